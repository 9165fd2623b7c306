/*
 * Creates a new BulletinDetailPresenter on each get: it takes a view from the view provider, calls
 * the constructor, then runs the members injector on the result before returning it.
 */
package com.teltefen.crm.business.bulletiin.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BulletinDetailPresenter_Factory implements Factory<BulletinDetailPresenter> {
  private final MembersInjector<BulletinDetailPresenter> membersInjector;

  private final Provider<BulletinDetailContract.View2> viewProvider;

  public BulletinDetailPresenter_Factory(
      MembersInjector<BulletinDetailPresenter> membersInjector,
      Provider<BulletinDetailContract.View2> viewProvider) {
    // These asserts run only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BulletinDetailPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after injection.
    return MembersInjectors.injectMembers(
        membersInjector, new BulletinDetailPresenter(viewProvider.get()));
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<BulletinDetailPresenter> create(
      MembersInjector<BulletinDetailPresenter> membersInjector,
      Provider<BulletinDetailContract.View2> viewProvider) {
    return new BulletinDetailPresenter_Factory(membersInjector, viewProvider);
  }
}
