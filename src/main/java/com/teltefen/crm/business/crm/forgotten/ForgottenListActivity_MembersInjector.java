/*
 * Sets the activity's presenter field from a provider when the component injects it, which
 * loadData triggers.
 */
package com.teltefen.crm.business.crm.forgotten;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgottenListActivity_MembersInjector implements MembersInjector<ForgottenListActivity> {
  private final Provider<ForgottenPresenter> presenterProvider;

  public ForgottenListActivity_MembersInjector(Provider<ForgottenPresenter> presenterProvider) {  
    // Only checked when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgottenListActivity> create(Provider<ForgottenPresenter> presenterProvider) {
      return new ForgottenListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgottenListActivity instance) {
    // Injecting into a null activity fails fast with NullPointerException rather than on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
