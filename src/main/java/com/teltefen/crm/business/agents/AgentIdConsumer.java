/*
 * Adapts the agents list's click stream to the fragment. Each emitted value is cast to Integer and
 * passed to deleteAgent, which forwards it to the presenter's onAgentClicked.
 */
package com.teltefen.crm.business.agents;

import io.reactivex.functions.Consumer;

final class AgentIdConsumer implements Consumer {
    private final AgentsListFragment fragment;

    private AgentIdConsumer(AgentsListFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(AgentsListFragment fragment) {
        return new AgentIdConsumer(fragment);
    }

    @Override public void accept(Object value) throws Exception {
        fragment.deleteAgent((Integer) value);
    }
}
