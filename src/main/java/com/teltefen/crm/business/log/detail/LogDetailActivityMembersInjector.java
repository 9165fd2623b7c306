/*
 * Dagger members injector that sets the presenter field of a LogDetailActivity each time
 * injectMembers runs. The static create method builds it from a presenter provider.
 */
package com.teltefen.crm.business.log.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogDetailActivityMembersInjector implements MembersInjector<LogDetailActivity> {
  private final Provider<LogDetailPresenter> presenterProvider;

  public LogDetailActivityMembersInjector(Provider<LogDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogDetailActivity> create(Provider<LogDetailPresenter> presenterProvider) {
    return new LogDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called once per injection, and any presenter already set on the activity is
    // overwritten.
    instance.presenter = presenterProvider.get();
  }
}
