/*
 * Sets a HelpDatailActivity's presenter field from a provider. injectMembers casts its argument
 * and passes it to injectPresenter.
 */
package com.teltefen.crm.business.mine.help.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDatailActivity_MembersInjector
    implements MembersInjector {
  private final Provider<HelpDatailPresenter> presenterProvider;
  
  public HelpDatailActivity_MembersInjector(Provider<HelpDatailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<HelpDatailActivity> create(Provider<HelpDatailPresenter> presenterProvider) {
    return new HelpDatailActivity_MembersInjector(presenterProvider);
  }
  
  /**
   * A null activity is rejected with NullPointerException. Each call asks the provider again, so
   * repeated calls may assign a different presenter.
   */
  public void injectPresenter(HelpDatailActivity instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    instance.presenter = this.presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    injectPresenter((HelpDatailActivity) instance);
  }
}
