/*
 * Adapts the type popup's selection stream to the fragment: each emitted value is cast to Integer
 * and passed to onTypeSelected as the new filter index.
 */
package com.teltefen.crm.business.agents;

import io.reactivex.functions.Consumer;

final class FilterSelectConsumer implements Consumer {
    private final AgentsListFragment fragment;

    private FilterSelectConsumer(AgentsListFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(AgentsListFragment fragment) {
        return new FilterSelectConsumer(fragment);
    }

    @Override public void accept(Object value) throws Exception {
        fragment.onTypeSelected((Integer) value);
    }
}
