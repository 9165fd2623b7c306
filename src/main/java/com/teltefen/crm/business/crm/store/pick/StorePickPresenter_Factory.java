/*
 * Builds StorePickPresenter objects for the dependency graph. Each get call takes a view and a
 * repository from their providers, constructs a new presenter with them, then runs the members
 * injector on it. The factory keeps no instance between calls.
 */
package com.teltefen.crm.business.crm.store.pick;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StorePickPresenter_Factory implements Factory<StorePickPresenter> {
    private final MembersInjector<StorePickPresenter> membersInjector;
    private final Provider<StorePickContract.View2> viewProvider;
    private final Provider<DataRepository> repositoryProvider;

    public StorePickPresenter_Factory(
            MembersInjector<StorePickPresenter> membersInjector,
            Provider<StorePickContract.View2> viewProvider,
            Provider<DataRepository> repositoryProvider) {
        // These asserts run only when assertions are enabled, so null providers are not always
        // caught here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public StorePickPresenter get() {
        return createPresenter();
    }

    public static Factory<StorePickPresenter> create(
            MembersInjector<StorePickPresenter> membersInjector,
            Provider<StorePickContract.View2> viewProvider,
            Provider<DataRepository> repositoryProvider) {
        return new StorePickPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
    }

    public StorePickPresenter createPresenter() {
        // Constructor injection happens first; field injection through membersInjector then runs
        // on the finished object.
        return MembersInjectors.injectMembers(
                membersInjector, new StorePickPresenter(viewProvider.get(), repositoryProvider.get()));
    }
}
