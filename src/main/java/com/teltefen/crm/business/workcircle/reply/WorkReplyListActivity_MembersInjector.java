/*
 * Sets the activity's presenter field to whatever presenterProvider.get() returns each time
 * injectMembers runs. The constructor asserts that the provider is non-null. injectMembers throws
 * NullPointerException for a null target before it touches any field, and create is a static
 * shortcut for the constructor.
 */
package com.teltefen.crm.business.workcircle.reply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkReplyListActivity_MembersInjector implements MembersInjector<WorkReplyListActivity> {
  private final Provider<WorkReplyListPresenter> presenterProvider;

  public WorkReplyListActivity_MembersInjector(Provider<WorkReplyListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkReplyListActivity> create(
      Provider<WorkReplyListPresenter> presenterProvider) {
    return new WorkReplyListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WorkReplyListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
