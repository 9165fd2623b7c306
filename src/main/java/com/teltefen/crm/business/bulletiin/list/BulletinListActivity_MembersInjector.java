/*
 * Sets the presenter field of a BulletinListActivity, asking the provider for a presenter on each
 * injectMembers call.
 */
package com.teltefen.crm.business.bulletiin.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulletinListActivity_MembersInjector implements MembersInjector<BulletinListActivity> {
  private final Provider<BulletinListPresenter> presenterProvider;

  public BulletinListActivity_MembersInjector(Provider<BulletinListPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BulletinListActivity> create(
      Provider<BulletinListPresenter> presenterProvider) {
    return new BulletinListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BulletinListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so the field must stay non-private.
    instance.presenter = presenterProvider.get();
  }
}
