/*
 * Fills the presenter field of a SignListActivity from a provider, with create as a static
 * constructor. A null activity throws NullPointerException.
 */
package com.teltefen.crm.business.crm.visit.check;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 通过injectMembers方法往SignListActivity对象里填充presenter
 */
public final class SignListActivity_MembersInjector implements MembersInjector<SignListActivity> {
  private final Provider<SignListPresenter> presenterProvider;

  public SignListActivity_MembersInjector(Provider<SignListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignListActivity> create(Provider<SignListPresenter> presenterProvider) {
    return new SignListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether activities share one presenter depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }
}
