package com.teltefen.crm.business.crm.business.list;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get, then runs member injection on it.
 */
public final class BusinessListPresenter_Factory implements Factory<BusinessListPresenter> {
  private final MembersInjector<BusinessListPresenter> membersInjector;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<BusinessListContract.BusinessListContractView> viewProvider;

  public BusinessListPresenter_Factory(MembersInjector<BusinessListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<BusinessListContract.BusinessListContractView> viewProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BusinessListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BusinessListPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<BusinessListPresenter> create(MembersInjector<BusinessListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<BusinessListContract.BusinessListContractView> viewProvider) {
    return new BusinessListPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }
}
