/*
 * Dagger factory for the detail presenter: each get call builds a new presenter from the view
 * provider's current value, runs the members injector on it and returns the result.
 */
package com.teltefen.crm.business.express.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpressDetailPresenter_Factory implements Factory<ExpressDetailPresenter> {
  private final MembersInjector<ExpressDetailPresenter> membersInjector;
  /**
   * Supplies the View2 that is passed to the presenter's constructor.
   */
  private final Provider<ExpressDetailContract.View2> presenterProvider;

  public ExpressDetailPresenter_Factory(
      MembersInjector<ExpressDetailPresenter> membersInjector,
      Provider<ExpressDetailContract.View2> presenterProvider) {
    // These checks are assertions and run only when the JVM enables assertions; otherwise a null
    // provider fails later, when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExpressDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ExpressDetailPresenter(presenterProvider.get()));
  }

  public static Factory<ExpressDetailPresenter> create(
      MembersInjector<ExpressDetailPresenter> membersInjector,
      Provider<ExpressDetailContract.View2> presenterProvider) {
    return new ExpressDetailPresenter_Factory(membersInjector, presenterProvider);
  }
}
