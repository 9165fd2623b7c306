/*
 * Sets the presenter field of an AddFollowAgentsActivity from a provider. create wraps the
 * provider, and injectMembers delegates to injectActivity, which asks the provider for a presenter
 * on every call.
 */
package com.teltefen.crm.business.agents.follow.add;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFollowAgentsActivityMembersInjector
    implements MembersInjector<AddFollowAgentsActivity> {
  private final Provider<AddFollowAgentsPresenter> presenterProvider;

  public AddFollowAgentsActivityMembersInjector(Provider<AddFollowAgentsPresenter> presenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider fails later,
    // in injectActivity.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddFollowAgentsActivity> create(
      Provider<AddFollowAgentsPresenter> presenterProvider) {
    return new AddFollowAgentsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddFollowAgentsActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(AddFollowAgentsActivity instance) {
    // A null activity raises NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
    instance.presenter = presenterProvider.get();
    }
  }
}
