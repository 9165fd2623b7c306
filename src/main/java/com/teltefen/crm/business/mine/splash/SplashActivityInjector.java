/*
 * Sets SplashActivity's userPresenter from a Provider. injectMembers forwards to injectActivity,
 * which throws NullPointerException for a null activity and otherwise takes one presenter from the
 * provider on each call.
 */
package com.teltefen.crm.business.mine.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityInjector
    implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivityInjector(Provider<SplashPresenter> presenterProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPresenter = presenterProvider.get();
  }
}
