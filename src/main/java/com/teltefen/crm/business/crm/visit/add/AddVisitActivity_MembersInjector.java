package com.teltefen.crm.business.crm.visit.add;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter from the provider.
 */
public final class AddVisitActivity_MembersInjector implements MembersInjector<AddVisitActivity> {
  private final Provider<VisitAddPresenter> presenterProvider;

  public AddVisitActivity_MembersInjector(Provider<VisitAddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddVisitActivity> create(Provider<VisitAddPresenter> presenterProvider) {
    return new AddVisitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddVisitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
