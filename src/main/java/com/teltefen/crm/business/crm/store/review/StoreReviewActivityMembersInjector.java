/*
 * Fills StoreReviewActivity's presenter field from a provider. injectMembers rejects a null
 * activity with NullPointerException, then assigns provider.get(), so each call sets whatever
 * instance the provider returns.
 */
package com.teltefen.crm.business.crm.store.review;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreReviewActivityMembersInjector implements MembersInjector<StoreReviewActivity> {
  private final Provider<StoreReviewPresenter> provider;

  public StoreReviewActivityMembersInjector(Provider<StoreReviewPresenter> provider) {
    // Null is rejected here only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<StoreReviewActivity> create(Provider<StoreReviewPresenter> provider) {
    return new StoreReviewActivityMembersInjector(provider);
  }

  @Override public void injectMembers(StoreReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
