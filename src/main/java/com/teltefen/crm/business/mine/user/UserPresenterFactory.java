/*
 * Dagger factory that builds a new UserListPresenter on each get call. It reads one value from
 * each of three providers: the data repository, user preferences and the View2 view. It passes
 * them to the presenter constructor in that order. It then runs the members injector on the new
 * object, so fields the presenter marks for injection are filled only after construction.
 */
package com.teltefen.crm.business.mine.user;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserPresenterFactory implements dagger.internal.Factory<UserListPresenter> {

    private final MembersInjector<UserListPresenter> membersInjector;
    private final Provider<DataRepository> dataRepositoryProvider;
    private final Provider<UserPreferences> dataSourceProvider;
    private final Provider<UserListContract.View2> viewProvider;

    public UserPresenterFactory(
            MembersInjector<UserListPresenter> membersInjector,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<UserPreferences> dataSourceProvider,
            Provider<UserListContract.View2> viewProvider) {
        // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
        // null provider is stored and fails later, when get dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public static dagger.internal.Factory<UserListPresenter> create(
            MembersInjector<UserListPresenter> membersInjector,
            Provider<DataRepository> dataRepositoryProvider,
            Provider<UserPreferences> dataSourceProvider,
            Provider<UserListContract.View2> viewProvider) {
        return new UserPresenterFactory(membersInjector, dataRepositoryProvider, dataSourceProvider, viewProvider);
    }

    @Override
    public UserListPresenter get() {
        // Nothing is cached, so every call pulls fresh values from the providers and returns a
        // distinct presenter; MembersInjectors.injectMembers returns that same instance after
        // injecting it.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new UserListPresenter(dataRepositoryProvider.get(), dataSourceProvider.get(), viewProvider.get()));
    }
}
