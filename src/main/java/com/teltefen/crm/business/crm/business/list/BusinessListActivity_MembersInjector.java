package com.teltefen.crm.business.crm.business.list;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter from the provider.
 */
public final class BusinessListActivity_MembersInjector implements MembersInjector<BusinessListActivity> {
  private final Provider<BusinessListPresenter> presenterProvider;

  public BusinessListActivity_MembersInjector(Provider<BusinessListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BusinessListActivity> create(Provider<BusinessListPresenter> presenterProvider) {
    return new BusinessListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BusinessListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
