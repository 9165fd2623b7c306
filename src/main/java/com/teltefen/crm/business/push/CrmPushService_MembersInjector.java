/*
 * Dagger members injector that assigns CrmPushService's dataRepository and dataSource fields from
 * two providers, reading each provider once per injectMembers call.
 */
package com.teltefen.crm.business.push;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrmPushService_MembersInjector implements MembersInjector<CrmPushService> {
  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<UserPreferences> dataSourceProvider;

  public CrmPushService_MembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserPreferences> dataSourceProvider) {
    // These null checks only take effect when assertions are enabled.
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<CrmPushService> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserPreferences> dataSourceProvider) {
    return new CrmPushService_MembersInjector(dataRepositoryProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(CrmPushService instance) {
    // A null instance fails fast with a clear message instead of an NPE at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is assigned before the preferences, and each call gets fresh values from the
    // providers.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.dataSource = dataSourceProvider.get();
  }

}
