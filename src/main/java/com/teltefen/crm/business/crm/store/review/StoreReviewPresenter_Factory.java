/*
 * Dagger factory for StoreReviewPresenter. Each provide call pulls a view, a repository and user
 * preferences from their providers, builds the presenter through its injected constructor, then
 * runs the members injector on it. create wraps the four providers in a new factory.
 */
package com.teltefen.crm.business.crm.store.review;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreReviewPresenter_Factory implements Factory {
    private final MembersInjector<StoreReviewPresenter> membersInjector;

    private final Provider<StoreReviewContract.View2> viewProvider;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<UserPreferences> sessionProvider;

    public StoreReviewPresenter_Factory(
            MembersInjector<StoreReviewPresenter> membersInjector,
            Provider<StoreReviewContract.View2> viewProvider,
            Provider<DataRepository> repositoryProvider,
            Provider<UserPreferences> sessionProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // surfaces later, in provide.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    public StoreReviewPresenter provide() {
        // The constructor takes view, repository, then user preferences, which differs from this
        // factory's own parameter order.
        return MembersInjectors.injectMembers(
        membersInjector, new StoreReviewPresenter(viewProvider.get(), repositoryProvider.get(), sessionProvider.get()));
    }

    public static Factory<StoreReviewPresenter> create(
            MembersInjector<StoreReviewPresenter> membersInjector,
            Provider<StoreReviewContract.View2> viewProvider,
            Provider<DataRepository> repositoryProvider,
            Provider<UserPreferences> sessionProvider) {
        return new StoreReviewPresenter_Factory(membersInjector, viewProvider, repositoryProvider, sessionProvider);
    }

    @Override
    public Object get() {
        return provide();
    }
}
