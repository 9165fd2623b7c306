/*
 * Fills the presenter field of a ModifypwdActivity from a provider, and is reached from the
 * activity's loadData through the component's inject call. Each injectMembers call asks the
 * provider for a presenter again.
 */
package com.teltefen.crm.business.mine.password.modify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifypwdActivity_MembersInjector implements MembersInjector<ModifypwdActivity> {
  private final Provider<ModifypwdPresenter> presenterProvider;

  public ModifypwdActivity_MembersInjector(Provider<ModifypwdPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifypwdActivity> create(
      Provider<ModifypwdPresenter> presenterProvider) {  
    return new ModifypwdActivity_MembersInjector(presenterProvider);
  }

  @Override  
  public void injectMembers(ModifypwdActivity instance) {  
    // A null activity fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }
}
