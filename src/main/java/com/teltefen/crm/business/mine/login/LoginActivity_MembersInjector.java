/*
 * Fills LoginActivity's @Inject presenter field from a Provider when the CrmComponent injects the
 * activity in loadData. injectMembers is the untyped entry point and casts its argument, so any
 * other type fails with ClassCastException.
 */
package com.teltefen.crm.business.mine.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  public void injectActivity(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so whether the activity gets a fresh presenter
    // depends on the provider's binding.
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
		injectActivity((LoginActivity)instance);
  }

}
