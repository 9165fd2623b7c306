/*
 * Fills the presenter field of a ComplephoneActivity from a provider, and is reached from the
 * activity's loadData through the component's inject call. Each injectMembers call asks the
 * provider for a presenter again.
 */
package com.teltefen.crm.business.mine.phone.comple;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplephoneActivity_MembersInjector implements MembersInjector<ComplephoneActivity> {
  private final Provider<ComplephonePresenter> presenterProvider;

  public ComplephoneActivity_MembersInjector(Provider<ComplephonePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplephoneActivity> create(
      Provider<ComplephonePresenter> presenterProvider) {  
    return new ComplephoneActivity_MembersInjector(presenterProvider);
  }

  @Override  
  public void injectMembers(ComplephoneActivity instance) {  
    // A null activity fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }
}
