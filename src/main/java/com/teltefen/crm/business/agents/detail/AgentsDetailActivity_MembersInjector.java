/*
 * Fills the activity's injected presenter field from a Dagger Provider; create wraps the
 * constructor, and each injectMembers call sets the field to whatever the provider's get returns.
 */
package com.teltefen.crm.business.agents.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentsDetailActivity_MembersInjector implements MembersInjector<AgentsDetailActivity> {

    private final Provider<AgentDetailPresenter> presenterProvider;

    public AgentsDetailActivity_MembersInjector(Provider<AgentDetailPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AgentsDetailActivity> create(Provider<AgentDetailPresenter> presenterProvider) {
        return new AgentsDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AgentsDetailActivity instance) {
        // A null activity is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
