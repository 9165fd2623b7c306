/*
 * Injects the list activity: it holds a presenter provider and, on each injectMembers call, stores
 * that provider's value in the activity's presenter field.
 */
package com.teltefen.crm.business.express.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link ExpressListActivity}.
 */
public final class ExpressListActivity_MembersInjector implements MembersInjector<ExpressListActivity> {
  private final Provider<ExpressListPresenter> presenterProvider;

  public ExpressListActivity_MembersInjector(Provider<ExpressListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpressListActivity> create(Provider<ExpressListPresenter> presenterProvider) {
    return new ExpressListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpressListActivity instance) {
    // Null targets are rejected with an explicit NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
