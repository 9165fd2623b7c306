/*
 * Dagger members injector: injectMembers fills the activity's presenter field by calling the
 * provider once per injection.
 */
package com.teltefen.crm.business.crm.store.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoredetailActivityMembersInjector  implements MembersInjector<StoredetailActivity> {
  private final Provider<StoreDetailPresenter> presenterProvider;

  public StoredetailActivityMembersInjector(Provider<StoreDetailPresenter> presenterProvider) { 
    // The assert runs only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoredetailActivity> create(
        Provider<StoreDetailPresenter> presenterProvider) { 
    return new StoredetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoredetailActivity instance) { 
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again; whether that returns a new presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
