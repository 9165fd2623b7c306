/*
 * Sets the activity's presenter field from a provider when the activity is injected. Each
 * injectMembers call asks the provider again, so whether the presenter is new depends on that
 * provider.
 */
package com.teltefen.crm.business.crm.opensea;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenseaListActivityInjector implements MembersInjector<OpenseaListActivity> {
  private final Provider<OpenseaPresenter> provider;

  public OpenseaListActivityInjector(Provider<OpenseaPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OpenseaListActivity> create(Provider<OpenseaPresenter> provider) {
    return new OpenseaListActivityInjector(provider);
  }

  @Override
  public void injectMembers(OpenseaListActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
