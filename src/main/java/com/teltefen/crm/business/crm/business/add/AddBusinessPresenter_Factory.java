/*
 * Builds AddBusinessPresenter for Dagger: each get creates a new presenter from the repository and
 * view providers, then runs the members injector on it. This class sits in the presenter's package
 * because the constructor it calls is package-private.
 */
package com.teltefen.crm.business.crm.business.add;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBusinessPresenter_Factory implements dagger.internal.Factory<AddBusinessPresenter> {
    private final MembersInjector<AddBusinessPresenter> membersInjector;
    private final Provider<DataRepository> repositoryProvider;
    private final Provider<AddBusinessContract.View2> viewProvider;

    public AddBusinessPresenter_Factory(MembersInjector<AddBusinessPresenter> membersInjector,
                                        Provider<DataRepository> repositoryProvider, Provider<AddBusinessContract.View2> viewProvider) {
        // Java assert statements only run when assertions are enabled, so these null checks may be
        // skipped.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public AddBusinessPresenter get() {
        return newPresenter();
    }

    public static dagger.internal.Factory<AddBusinessPresenter> create(MembersInjector<AddBusinessPresenter> membersInjector,
                                                   Provider<DataRepository> repositoryProvider, Provider<AddBusinessContract.View2> viewProvider) {
        return new AddBusinessPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
    }

    public AddBusinessPresenter newPresenter() {
        // Constructor arguments are supplied first, then members injection runs, so any injected
        // fields or methods inherited from BasePresenter are set after construction.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new AddBusinessPresenter(repositoryProvider.get(), viewProvider.get()));
    }
}
