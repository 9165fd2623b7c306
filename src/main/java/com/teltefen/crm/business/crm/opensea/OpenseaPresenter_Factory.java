/*
 * Builds a new OpenseaPresenter on each get call from the view and repository that its providers
 * supply, then runs the members injector on the instance before returning it; create is a static
 * shortcut for the constructor.
 */
package com.teltefen.crm.business.crm.opensea;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OpenseaPresenter_Factory implements Factory<OpenseaPresenter> {
  private final MembersInjector<OpenseaPresenter> membersInjector;
  private final Provider<OpenseaContract.View2> viewProvider;
  private final Provider<DataRepository> repositoryProvider;

  public OpenseaPresenter_Factory(
      MembersInjector<OpenseaPresenter> membersInjector,
      Provider<OpenseaContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static Factory<OpenseaPresenter> create(
      MembersInjector<OpenseaPresenter> membersInjector,
      Provider<OpenseaContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new OpenseaPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }

  @Override
  public OpenseaPresenter get() {
    // Constructor injection happens first, and then field injection runs on the same instance,
    // which is returned.
    return MembersInjectors.injectMembers(
        membersInjector, new OpenseaPresenter(viewProvider.get(), repositoryProvider.get()));
  }
}
