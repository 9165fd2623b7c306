/*
 * Fills a MainActivity's presenter and userSession fields from two Dagger providers. The
 * constructor and create only store the providers, and each injectMembers call draws one fresh
 * get() from each of them. Whether that gives a new or a shared object is up to the provider.
 */
package com.teltefen.crm.business.main;

import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<UserPreferences> dataSourceProvider;

  public MainActivityMembersInjector(
      Provider<MainPresenter> presenterProvider,
      Provider<UserPreferences> dataSourceProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> presenterProvider,
      Provider<UserPreferences> dataSourceProvider) {
    return new MainActivityMembersInjector(presenterProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here with a messaged NullPointerException, before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.userSession = dataSourceProvider.get();
  }
}
