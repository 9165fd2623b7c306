/*
 * Builds a ContractListPresenter on each get call from a view provider and a repository provider,
 * then passes the new instance through the members injector before returning it. The providers and
 * the injector are fixed at construction, and create is a static shortcut for the constructor.
 */
package com.teltefen.crm.business.crm.contract.list;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractListPresenter_Factory implements Factory<ContractListPresenter> {
  private final MembersInjector<ContractListPresenter> membersInjector;

  private final Provider<ContractListContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public ContractListPresenter_Factory(
      MembersInjector<ContractListPresenter> membersInjector,
      Provider<ContractListContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {  
    // The asserts run only when assertions are enabled; otherwise a null provider first fails at
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContractListPresenter get() {  
    // Each call makes a new presenter, and nothing is cached here.
    return MembersInjectors.injectMembers(membersInjector, new ContractListPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<ContractListPresenter> create(
      MembersInjector<ContractListPresenter> membersInjector,
      Provider<ContractListContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {  
    return new ContractListPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
