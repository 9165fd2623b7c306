/*
 * Builds a VisitDetailPresenterImpl on each get by passing the current repository and view from
 * their providers to the constructor, then running the members injector on the new object before
 * returning it. create is a static wrapper around the constructor. The asserts reject null
 * arguments only when assertions are enabled.
 */
package com.teltefen.crm.business.crm.visit.detail;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VisitDetailPresenterFactory implements Factory<VisitDetailPresenterImpl> {
  private final MembersInjector<VisitDetailPresenterImpl> membersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<VisitDetailContract.VisitDetailPresenter> viewProvider;

  public VisitDetailPresenterFactory(
      MembersInjector<VisitDetailPresenterImpl> membersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<VisitDetailContract.VisitDetailPresenter> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public VisitDetailPresenterImpl get() {
    // The constructor runs before member injection, so injected fields are not set yet while the
    // constructor body executes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new VisitDetailPresenterImpl(dataRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<VisitDetailPresenterImpl> create(
      MembersInjector<VisitDetailPresenterImpl> membersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<VisitDetailContract.VisitDetailPresenter> viewProvider) {
    return new VisitDetailPresenterFactory(membersInjector, dataRepositoryProvider, viewProvider);
  }
}
