/*
 * Builds a new presenter on each get call from the view and repository providers, then runs the
 * members injector on it before returning it.
 */
package com.teltefen.crm.business.crm.forgotten;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgottenPresenter_Factory implements Factory<ForgottenPresenter> {
  private final MembersInjector<ForgottenPresenter> membersInjector;

  private final Provider<ForgottenContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public ForgottenPresenter_Factory(
          MembersInjector<ForgottenPresenter> membersInjector,
          Provider<ForgottenContract.View2> viewProvider,
          Provider<DataRepository> repositoryProvider) {  
    // These null checks only run with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgottenPresenter get() {  
    // Constructor injection supplies the view and repository; the members injector then handles
    // any field or method injection on the new instance.
    return MembersInjectors.injectMembers(
        membersInjector, new ForgottenPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  /**
   * Static entry point that forwards the three providers to the constructor.
   */
  public static Factory<ForgottenPresenter> create(
      MembersInjector<ForgottenPresenter> membersInjector,
      Provider<ForgottenContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {  
    return new ForgottenPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
