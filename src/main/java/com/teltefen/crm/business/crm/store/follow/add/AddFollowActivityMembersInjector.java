/*
 * Fills the presenter field of AddFollowActivity by calling the provider once per injectMembers
 * call, so the activity gets whatever instance the provider hands out at that moment.
 */
package com.teltefen.crm.business.crm.store.follow.add;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the {@link javax.inject.Inject @Inject} field of AddFollowActivity.
 */
public final class AddFollowActivityMembersInjector implements MembersInjector<AddFollowActivity> {
  private final Provider<AddFollowPresenterImpl> presenterProvider;

  public AddFollowActivityMembersInjector(Provider<AddFollowPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddFollowActivity instance) {
    // A null target fails fast with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddFollowActivity> create(Provider<AddFollowPresenterImpl> presenterProvider) {  
      return new AddFollowActivityMembersInjector(presenterProvider);
  }
}
