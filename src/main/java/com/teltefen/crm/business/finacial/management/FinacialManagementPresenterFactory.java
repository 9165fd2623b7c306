/*
 * Builds presenter instances for Dagger. The constructor stores a members injector and three
 * providers. Each get builds a new presenter from the repository, preferences and view providers,
 * then runs the members injector on it. create is a static shortcut for the constructor.
 */
package com.teltefen.crm.business.finacial.management;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinacialManagementPresenterFactory implements Factory {
  private final MembersInjector<FinacialManagementPresenter> membersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserPreferences> dataSourceProvider;
  private final Provider<FinacialManagementContract.View2> viewProvider;

  /**
   * assert checks only when assertions are enabled, so otherwise a null provider is stored and
   * fails later, at get.
   */
  public FinacialManagementPresenterFactory(MembersInjector<FinacialManagementPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider,Provider<UserPreferences> dataSourceProvider,Provider<FinacialManagementContract.View2> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static Factory<FinacialManagementPresenter> create(
      MembersInjector<FinacialManagementPresenter> membersInjector, Provider<DataRepository> dataRepositoryProvider,Provider<UserPreferences> dataSourceProvider,Provider<FinacialManagementContract.View2> viewProvider) {
    return new FinacialManagementPresenterFactory(membersInjector, dataRepositoryProvider,dataSourceProvider,viewProvider);
  }

  @Override
  public FinacialManagementPresenter get() {
    return newPresenter();
  }

  public FinacialManagementPresenter newPresenter() {
    // The provider order follows the presenter constructor: repository, preferences, then view.
    // Every call returns a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new FinacialManagementPresenter(dataRepositoryProvider.get(),dataSourceProvider.get(),viewProvider.get()));
  }
}
