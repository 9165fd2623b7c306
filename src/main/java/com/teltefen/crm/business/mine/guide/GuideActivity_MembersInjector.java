/*
 * Dagger members injector that fills GuideActivity.presenter from its provider when injectMembers
 * is called. A null instance raises NullPointerException instead of being ignored.
 */
package com.teltefen.crm.business.mine.guide;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> presenterProvider;

  public GuideActivity_MembersInjector(Provider<GuidePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> presenterProvider) {
    return new GuideActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider, so whether instances are shared depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
