/*
 * Supplies MainPresenter instances to the dependency graph. Each get builds a new presenter from
 * the current values of the view, DataRepository and UserPreferences providers, then runs the
 * members injector on the finished object for any field injection. The providers are stored once
 * at construction and queried on every get, so whether objects are shared is decided by the
 * providers passed in.
 */
package com.teltefen.crm.business.main;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<MainContract.MainView> viewProvider;
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserPreferences> dataSourceProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<MainContract.MainView> viewProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserPreferences> dataSourceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null provider fails later,
    // inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<MainContract.MainView> viewProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserPreferences> dataSourceProvider) {
    return new MainPresenter_Factory(membersInjector, viewProvider, dataRepositoryProvider, dataSourceProvider);
  }

  @Override
  public MainPresenter get() {
    // Constructor injection comes first, in view, repository, preferences order; member injection
    // then runs on the built presenter, which is returned.
    return MembersInjectors.injectMembers(membersInjector, new MainPresenter(viewProvider.get(), dataRepositoryProvider.get(), dataSourceProvider.get()));
  }
}
