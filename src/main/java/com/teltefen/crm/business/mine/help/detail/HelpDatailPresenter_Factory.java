/*
 * Builds a HelpDatailPresenter, taking its view from a provider. get delegates to newInstance.
 */
package com.teltefen.crm.business.mine.help.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpDatailPresenter_Factory implements Factory {
  private final Provider<HelpDatailContract.View2> provider;
  
  public HelpDatailPresenter_Factory(Provider<HelpDatailContract.View2> viewProvider) {
    assert viewProvider != null;
    this.provider = viewProvider;
  }
  
  public static Factory<HelpDatailPresenter> create(Provider<HelpDatailContract.View2> viewProvider) {
    return new HelpDatailPresenter_Factory(viewProvider);
  }
  
  /**
   * Nothing is cached, so every call builds a new presenter with the view the provider returns at
   * that moment.
   */
  public HelpDatailPresenter newInstance() {
    return new HelpDatailPresenter(this.provider.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }
}
