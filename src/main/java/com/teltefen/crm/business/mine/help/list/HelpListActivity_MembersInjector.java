/*
 * Sets a HelpListActivity's presenter field from a provider. injectMembers casts its argument and
 * passes it to injectPresenter.
 */
package com.teltefen.crm.business.mine.help.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpListActivity_MembersInjector
    implements MembersInjector {
  private final Provider<HelpListPresenter> presenterProvider;
  
  public HelpListActivity_MembersInjector(Provider<HelpListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<HelpListActivity> create(Provider<HelpListPresenter> presenterProvider) {
    return new HelpListActivity_MembersInjector(presenterProvider);
  }
  
  /**
   * A null activity is rejected with NullPointerException. Each call asks the provider again, so
   * it may assign a different presenter.
   */
  public void injectPresenter(HelpListActivity instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    instance.presenter = this.presenterProvider.get();
  }

  @Override
  public void injectMembers(Object instance) {
    injectPresenter((HelpListActivity) instance);
  }
}
