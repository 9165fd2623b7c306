package com.teltefen.crm.business.crm.contract.add;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's presenter from the provider.
 */
public final class AddContractActivity_MembersInjector implements MembersInjector<AddContractActivity> {
  private final Provider<ContractAddPresenterImpl> presenterProvider;

  public AddContractActivity_MembersInjector(Provider<ContractAddPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddContractActivity> create(Provider<ContractAddPresenterImpl> presenterProvider) {
    return new AddContractActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddContractActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
