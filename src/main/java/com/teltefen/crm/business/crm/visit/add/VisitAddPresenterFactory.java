/*
 * Dagger factory that holds a members injector plus providers for the screen view and the
 * repository; create wraps them, and get builds a new presenter from them on each call.
 */
package com.teltefen.crm.business.crm.visit.add;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Produces {@link VisitAddPresenter} instances.
 */
public final class VisitAddPresenterFactory implements dagger.internal.Factory<VisitAddPresenter> {
  private final MembersInjector<VisitAddPresenter> membersInjector;
  private final Provider<AddVisitContract.View2> viewProvider;
  private final Provider<DataRepository> repositoryProvider;

  /**
   * These null checks are Java asserts, so they run only when assertions are enabled.
   */
  public VisitAddPresenterFactory(
      MembersInjector<VisitAddPresenter> membersInjector,
      Provider<AddVisitContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new presenter from the two providers and passes it with the members
   * injector to dagger.internal.MembersInjectors.injectMembers, returning its result.
   */
  @Override
  public VisitAddPresenter get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new VisitAddPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static entry point that calls the constructor, so the same asserts apply.
   */
  public static dagger.internal.Factory<VisitAddPresenter> create(
      MembersInjector<VisitAddPresenter> membersInjector,
      Provider<AddVisitContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new VisitAddPresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
