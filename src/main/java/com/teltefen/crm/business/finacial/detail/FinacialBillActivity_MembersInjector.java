/*
 * Sets FinacialBillActivity's presenter field from a Provider. injectMembers delegates to
 * injectPresenter, which rejects a null activity with NullPointerException and stores whatever the
 * provider returns. The constructor's null check is an assert, so it only runs when assertions are
 * enabled.
 */
package com.teltefen.crm.business.finacial.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinacialBillActivity_MembersInjector implements MembersInjector<FinacialBillActivity> {
  private final Provider<FinacialBillPresenter> provider;

  public FinacialBillActivity_MembersInjector(Provider<FinacialBillPresenter> presenter) {
    assert presenter != null;
    this.provider = presenter;
  }

  public static MembersInjector<FinacialBillActivity> create(Provider<FinacialBillPresenter> presenter) {

    return new FinacialBillActivity_MembersInjector(presenter);
  }

  public void injectPresenter(FinacialBillActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Calls the provider on each injection, so the activity holds the instance the provider
    // returned for that call.
    instance.presenter = provider.get();}


  @Override
  public void injectMembers(FinacialBillActivity instance) {
    injectPresenter(instance);
  }
}
