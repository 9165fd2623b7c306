/*
 * Dagger factory for the list presenter: each get call builds a new presenter from the current
 * view and repository provider values, runs the members injector on it and returns it.
 */
package com.teltefen.crm.business.express.list;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpressListPresenter_Factory implements Factory<ExpressListPresenter> {
  private final MembersInjector<ExpressListPresenter> membersInjector;
  private final Provider<ExpressListContract.View2> viewProvider;
  private final Provider<DataRepository> repositoryProvider;

  public ExpressListPresenter_Factory(
      MembersInjector<ExpressListPresenter> membersInjector,
      Provider<ExpressListContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    // These null checks are assertions and are active only when the JVM runs with assertions
    // enabled; otherwise a null provider fails later, when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpressListPresenter get() {
    // Constructor injection happens first, then member injection runs on the finished instance.
    return MembersInjectors.injectMembers(
        membersInjector, new ExpressListPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<ExpressListPresenter> create(
      MembersInjector<ExpressListPresenter> membersInjector,
      Provider<ExpressListContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new ExpressListPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
