package com.teltefen.crm.business.agents;

import b.a.d.e;

final class AgentIdConsumer implements e {
    private final AgentsListFragment fragment;

    private AgentIdConsumer(AgentsListFragment fragment) {
        this.fragment = fragment;
    }

    public static e create(AgentsListFragment fragment) {
        return new AgentIdConsumer(fragment);
    }

    /**
     * The value must be an Integer; another type throws ClassCastException, and null fails inside
     * deleteAgent.
     */
    @Override public void a(Object value) throws Exception {
        fragment.deleteAgent((Integer) value);
    }
}
