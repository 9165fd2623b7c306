package com.teltefen.crm.business.crm.subordinate.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter from the provider.
 */
public final class SubordinateListActivity_MembersInjector implements MembersInjector<SubordinateListActivity> {
  private final Provider<SubordinateListPresenter> presenterProvider;

  public SubordinateListActivity_MembersInjector(Provider<SubordinateListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubordinateListActivity> create(Provider<SubordinateListPresenter> presenterProvider) {
    return new SubordinateListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubordinateListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
