/*
 * Dagger members injector for the activity: it wraps a presenter provider, and injectMembers sets
 * the activity's presenter field from it, throwing a NullPointerException for a null target.
 */
package com.teltefen.crm.business.finacial.management;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinacialManagementActivity_MembersInjector
    implements MembersInjector<FinacialManagementActivity> {
  private final Provider<FinacialManagementPresenter> presenterProvider;

  public FinacialManagementActivity_MembersInjector(Provider<FinacialManagementPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinacialManagementActivity> create(Provider<FinacialManagementPresenter> presenterProvider) {
    return new FinacialManagementActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinacialManagementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again; whether this yields a new presenter depends on the provider.
    instance.presenter = presenterProvider.get();
  }
}
