/*
 * Dagger factory that keeps a members injector and providers for the repository and the view,
 * taken in the same order as SignListPresenter's constructor; get builds a new presenter on each
 * call.
 */
package com.teltefen.crm.business.crm.visit.check;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Produces {@link SignListPresenter} instances.
 */
public final class SignListPresenterFactory implements dagger.internal.Factory<SignListPresenter> {
  private final MembersInjector<SignListPresenter> membersInjector;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<SignListContract.View2> viewProvider;

  public SignListPresenterFactory(
      MembersInjector<SignListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<SignListContract.View2> viewProvider) {
    // Java asserts, which check for null only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public SignListPresenter get() {
    // Each call makes a new presenter and passes it with the members injector to dagger.internal.MembersInjectors.injectMembers,
    // returning its result.
    return dagger.internal.MembersInjectors.injectMembers(membersInjector, new SignListPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that calls the constructor with the same argument order.
   */
  public static dagger.internal.Factory<SignListPresenter> create(
      MembersInjector<SignListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<SignListContract.View2> viewProvider) {
    return new SignListPresenterFactory(membersInjector, repositoryProvider, viewProvider);
  }
}
