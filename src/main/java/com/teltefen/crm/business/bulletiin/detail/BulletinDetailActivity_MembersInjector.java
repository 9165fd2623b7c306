/*
 * Sets the presenter field of a BulletinDetailActivity, asking the provider for a presenter on
 * each injectMembers call.
 */
package com.teltefen.crm.business.bulletiin.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulletinDetailActivity_MembersInjector implements MembersInjector<BulletinDetailActivity> {
  private final Provider<BulletinDetailPresenter> presenterProvider;

  public BulletinDetailActivity_MembersInjector(Provider<BulletinDetailPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BulletinDetailActivity> create(
      Provider<BulletinDetailPresenter> presenterProvider) {
    return new BulletinDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BulletinDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so the field must stay non-private.
    instance.presenter = presenterProvider.get();
  }
}
