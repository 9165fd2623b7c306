/*
 * Builds AgentDetailPresenter for Dagger. get creates a fresh presenter from the current values of
 * the repository, view and preferences providers, then runs the members injector on it. Nothing is
 * cached, so each get returns a new instance. The asserts on null providers run only when Java
 * assertions are enabled.
 */
package com.teltefen.crm.business.agents.detail;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgentDetailPresenterFactory implements Factory<AgentDetailPresenter> {
    private final MembersInjector<AgentDetailPresenter> membersInjector;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<AgentsDetailContract.View2> viewProvider;
    private final Provider<UserPreferences> userManagerProvider;

    public AgentDetailPresenterFactory(MembersInjector<AgentDetailPresenter> membersInjector, Provider<DataRepository> repositoryProvider, Provider<AgentsDetailContract.View2> viewProvider, Provider<UserPreferences> userManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert userManagerProvider != null;
        this.userManagerProvider = userManagerProvider;
    }

    public static Factory<AgentDetailPresenter> create(MembersInjector<AgentDetailPresenter> membersInjector, Provider<DataRepository> repositoryProvider, Provider<AgentsDetailContract.View2> viewProvider, Provider<UserPreferences> userManagerProvider) {
        return new AgentDetailPresenterFactory(membersInjector, repositoryProvider, viewProvider, userManagerProvider);
    }

    @Override
    public AgentDetailPresenter get() {
        // Constructor injection happens first, and then membersInjector fills any injected members
        // of the new instance.
        return MembersInjectors.injectMembers(membersInjector, new AgentDetailPresenter(repositoryProvider.get(), viewProvider.get(), userManagerProvider.get()));
    }
}
