/*
 * Builds WorkReplyListPresenter for the injection graph. get constructs it with the DataRepository
 * and View taken from their providers, then passes it through membersInjector before returning it.
 * All three dependencies are asserted non-null at construction, and create is a static shortcut
 * for the constructor.
 */
package com.teltefen.crm.business.workcircle.reply;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WorkReplyListPresenter_Factory implements Factory<WorkReplyListPresenter> {
  private final MembersInjector<WorkReplyListPresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<WorkReplyListContract.View> viewProvider;

  public WorkReplyListPresenter_Factory(
      MembersInjector<WorkReplyListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<WorkReplyListContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public WorkReplyListPresenter get() {
    // Each call to get constructs a new presenter instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new WorkReplyListPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<WorkReplyListPresenter> create(
      MembersInjector<WorkReplyListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<WorkReplyListContract.View> viewProvider) {
    return new WorkReplyListPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }
}
