/*
 * Assigns UserListActivity's userPresenter from a Provider. injectMembers forwards to
 * injectActivity, which throws NullPointerException for a null activity and takes one presenter
 * from the provider on each call.
 */
package com.teltefen.crm.business.mine.user;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListActivityInjector implements MembersInjector<UserListActivity> {
  private final Provider<UserListPresenter> presenterProvider;

  public UserListActivityInjector(Provider<UserListPresenter> presenterProvider) {
    // This is enforced only with assertions on; otherwise a null provider fails at the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserListActivity> create(
      Provider<UserListPresenter> presenterProvider) {
    return new UserListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(UserListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userPresenter = presenterProvider.get();
  }
}
