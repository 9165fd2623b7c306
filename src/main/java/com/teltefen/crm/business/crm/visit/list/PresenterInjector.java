package com.teltefen.crm.business.crm.visit.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets VisitListActivity's presenter from the provider.
 */
public final class PresenterInjector implements MembersInjector<VisitListActivity> {
  private final Provider<VisitListPresenter> presenterProvider;

  public PresenterInjector(Provider<VisitListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisitListActivity> create(Provider<VisitListPresenter> presenterProvider) {
    return new PresenterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisitListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
