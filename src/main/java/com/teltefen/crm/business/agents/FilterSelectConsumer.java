package com.teltefen.crm.business.agents;

import b.a.d.e;

final class FilterSelectConsumer implements e {
    private final AgentsListFragment fragment;

    private FilterSelectConsumer(AgentsListFragment fragment) {
        this.fragment = fragment;
    }

    public static e create(AgentsListFragment fragment) {
        return new FilterSelectConsumer(fragment);
    }

    /**
     * The value is the chosen index; a non-Integer throws ClassCastException, and null fails when
     * onTypeSelected unboxes it.
     */
    @Override public void a(Object value) throws Exception {
        fragment.onTypeSelected((Integer) value);
    }
}
