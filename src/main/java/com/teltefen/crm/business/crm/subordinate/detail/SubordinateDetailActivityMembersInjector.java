/*
 * Sets the activity's presenter field by calling the provider's get on each injection. The
 * provider must be non-null at construction, which is checked only when assertions are enabled. A
 * null activity throws NullPointerException.
 */
package com.teltefen.crm.business.crm.subordinate.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubordinateDetailActivityMembersInjector implements MembersInjector<SubordinateDetailActivity> {
  private final Provider<SubordinatePresenter> presenterProvider;

  public SubordinateDetailActivityMembersInjector(Provider<SubordinatePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubordinateDetailActivity> create(
      Provider<SubordinatePresenter> presenterProvider) {
    return new SubordinateDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubordinateDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
