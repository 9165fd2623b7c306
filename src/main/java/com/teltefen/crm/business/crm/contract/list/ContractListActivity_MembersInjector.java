/*
 * Sets an activity's presenter field from a Provider. injectMembers must run before that field is
 * read, and a null activity throws NullPointerException.
 */
package com.teltefen.crm.business.crm.contract.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractListActivity_MembersInjector implements MembersInjector<ContractListActivity> {
  private final Provider<ContractListPresenter> presenterProvider;

  public ContractListActivity_MembersInjector(Provider<ContractListPresenter> presenterProvider) {  
    // The assert checks only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContractListActivity> create(Provider<ContractListPresenter> presenterProvider) {  
      return new ContractListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContractListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call stores whatever the provider returns at that moment.
    instance.presenter = presenterProvider.get();
  }
}
