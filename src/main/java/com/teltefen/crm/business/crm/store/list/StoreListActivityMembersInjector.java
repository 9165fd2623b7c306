/*
 * Dagger members injector that fills StoreListActivity's presenter field from a provider each time
 * injectMembers runs.
 */
package com.teltefen.crm.business.crm.store.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListActivityMembersInjector
    implements MembersInjector<StoreListActivity> {
  private final Provider<StoreListPresenterImpl> presenterProvider;

  public StoreListActivityMembersInjector(
      Provider<StoreListPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreListActivity> create(
      Provider<StoreListPresenterImpl> presenterProvider) {
    return new StoreListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The null check above stops injection before the provider is touched. get() is called on
    // every injection, so whether two activities share a presenter depends on the provider's
    // scope.
    instance.presenter = presenterProvider.get();
  }
}
