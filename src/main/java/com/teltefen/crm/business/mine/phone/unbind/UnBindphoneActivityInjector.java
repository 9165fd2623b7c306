/*
 * Fills UnBindphoneActivity's userPresenter field from a Provider. injectMembers forwards to
 * injectActivity, which throws NullPointerException for a null activity and otherwise asks the
 * provider for one presenter on each call.
 */
package com.teltefen.crm.business.mine.phone.unbind;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnBindphoneActivityInjector
    implements MembersInjector<UnBindphoneActivity> {
  private final Provider<UnBindphonePresenter> presenterProvider;

  public UnBindphoneActivityInjector(Provider<UnBindphonePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnBindphoneActivity> create(
      Provider<UnBindphonePresenter> presenterProvider) {
    return new UnBindphoneActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnBindphoneActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(UnBindphoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPresenter = presenterProvider.get();
  }
}
