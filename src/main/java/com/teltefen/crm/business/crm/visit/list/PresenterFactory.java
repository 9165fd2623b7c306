package com.teltefen.crm.business.crm.visit.list;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new VisitListPresenter on every get, then runs member injection on it.
 */
public final class PresenterFactory implements Factory<VisitListPresenter> {
  private final MembersInjector<VisitListPresenter> membersInjector;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<VisitContract.View> viewProvider;

  public PresenterFactory(MembersInjector<VisitListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider, Provider<VisitContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public VisitListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VisitListPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<VisitListPresenter> create(MembersInjector<VisitListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider, Provider<VisitContract.View> viewProvider) {
    return new PresenterFactory(membersInjector, repositoryProvider, viewProvider);
  }
}
