/*
 * Creates FinacialBillPresenter on demand: get builds it from the repository and view providers,
 * then runs the members injector on the new instance before returning it. create is the static way
 * to build the factory. The constructor checks its arguments only with assert, so null inputs pass
 * unless assertions are enabled.
 */
package com.teltefen.crm.business.finacial.detail;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinacialBillPresenter_Factory implements Factory<FinacialBillPresenter> {
  private final MembersInjector<FinacialBillPresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FinacialBillContract.View2> viewProvider;

  public FinacialBillPresenter_Factory(
      MembersInjector<FinacialBillPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<FinacialBillContract.View2> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FinacialBillPresenter get() {
    // Each call asks both providers again and builds a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new FinacialBillPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<FinacialBillPresenter> create(
      MembersInjector<FinacialBillPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<FinacialBillContract.View2> viewProvider) {
    return new FinacialBillPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }
}
