/*
 * Injects the detail activity: it holds a presenter provider and, on each injectMembers call,
 * stores that provider's value in the activity's package-visible presenter field.
 */
package com.teltefen.crm.business.express.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ExpressDetailActivity}.
 */
public final class ExpressDetailActivity_MembersInjector implements MembersInjector<ExpressDetailActivity> {
  private final Provider<ExpressDetailPresenter> presenterProvider;

  public ExpressDetailActivity_MembersInjector(Provider<ExpressDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpressDetailActivity> create(Provider<ExpressDetailPresenter> presenterProvider) {
    return new ExpressDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpressDetailActivity instance) {
    // A null target fails fast with an explicit NullPointerException instead of a field write on
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
