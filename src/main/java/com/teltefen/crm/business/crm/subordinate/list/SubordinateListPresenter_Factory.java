package com.teltefen.crm.business.crm.subordinate.list;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get, then runs member injection on it.
 */
public final class SubordinateListPresenter_Factory implements Factory<SubordinateListPresenter> {
  private final MembersInjector<SubordinateListPresenter> membersInjector;
  private final Provider<SubordinateListContract.View> viewProvider;
  private final Provider<DataRepository> repositoryProvider;

  public SubordinateListPresenter_Factory(MembersInjector<SubordinateListPresenter> membersInjector,
      Provider<SubordinateListContract.View> viewProvider, Provider<DataRepository> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubordinateListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SubordinateListPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<SubordinateListPresenter> create(MembersInjector<SubordinateListPresenter> membersInjector,
      Provider<SubordinateListContract.View> viewProvider, Provider<DataRepository> repositoryProvider) {
    return new SubordinateListPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
