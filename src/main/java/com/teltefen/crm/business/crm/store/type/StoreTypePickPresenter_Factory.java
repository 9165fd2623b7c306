/*
 * Dagger factory for StoreTypePickPresenter. provide takes a repository and a view from their
 * providers, builds the presenter with its injected constructor, then runs the members injector on
 * the new instance. create wraps the three providers in a new factory.
 */
package com.teltefen.crm.business.crm.store.type;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreTypePickPresenter_Factory implements Factory {
    private final MembersInjector<StoreTypePickPresenter> membersInjector;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<StoreTypeContract.View2> viewProvider;

    public StoreTypePickPresenter_Factory(
            MembersInjector<StoreTypePickPresenter> membersInjector,
            Provider<DataRepository> repositoryProvider,
            Provider<StoreTypeContract.View2> viewProvider) {
        // These null checks run only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public StoreTypePickPresenter provide() {
        return MembersInjectors.injectMembers(membersInjector,
                new StoreTypePickPresenter(repositoryProvider.get(), viewProvider.get()));
    }

    public static Factory<StoreTypePickPresenter> create(
            MembersInjector<StoreTypePickPresenter> membersInjector,
            Provider<DataRepository> repositoryProvider,
            Provider<StoreTypeContract.View2> viewProvider) {
        return new StoreTypePickPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
    }

    @Override
    public Object get() {
        // Each get call goes through provide and so builds a new presenter.
        return provide();
    }
}
