package com.teltefen.crm.business.finacial.recharge;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> presenterProvider;

  public RechargeActivity_MembersInjector(Provider<RechargePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> presenterProvider) {
    return new RechargeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
