/*
 * Dagger factory that builds a StoreListPresenterImpl from three providers and runs the members
 * injector on it before returning it. Each get call produces a new presenter and pulls a fresh
 * view, repository and preferences from their providers.
 */
package com.teltefen.crm.business.crm.store.list;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreListPresenterFactory
    implements Factory<StoreListPresenterImpl> {
  private final MembersInjector<StoreListPresenterImpl> membersInjector;

  private final Provider<StoreListContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserPreferences> userInfoProvider;

  public StoreListPresenterFactory(
      MembersInjector<StoreListPresenterImpl> membersInjector,
      Provider<StoreListContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserPreferences> userInfoProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up
    // later, as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userInfoProvider != null;
    this.userInfoProvider = userInfoProvider;
  }

  public static Factory<StoreListPresenterImpl> create(
      MembersInjector<StoreListPresenterImpl> membersInjector,
      Provider<StoreListContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserPreferences> userInfoProvider) {
    return new StoreListPresenterFactory(membersInjector, viewProvider, repositoryProvider, userInfoProvider);
  }

  @Override
  public StoreListPresenterImpl get() {
    // Constructor injection happens first, then MembersInjectors.injectMembers applies any field
    // or method injection to that same instance and returns it.
    return MembersInjectors.injectMembers(
        membersInjector,
        new StoreListPresenterImpl(
            viewProvider.get(), repositoryProvider.get(), userInfoProvider.get()));
  }
}
