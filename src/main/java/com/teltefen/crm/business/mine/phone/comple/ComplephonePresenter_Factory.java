/*
 * Builds ComplephonePresenter instances. get asks the repository and view providers for their
 * values, calls the constructor, then passes the new object through the members injector before
 * returning it. Each get call creates a new presenter. The three constructor arguments are checked
 * for null only when Java assertions are enabled.
 */
package com.teltefen.crm.business.mine.phone.comple;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComplephonePresenter_Factory implements Factory<ComplephonePresenter> {
  private final MembersInjector<ComplephonePresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<ComplephoneContract.View> viewProvider;

  public ComplephonePresenter_Factory(
      MembersInjector<ComplephonePresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<ComplephoneContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ComplephonePresenter get() {  
    // Constructor arguments come first and member injection second, so anything membersInjector
    // sets sees a presenter whose repository and view are already assigned.
    return MembersInjectors.injectMembers(membersInjector, new ComplephonePresenter(repositoryProvider.get(), viewProvider.get()));  
  }

  public static Factory<ComplephonePresenter> create(
      MembersInjector<ComplephonePresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<ComplephoneContract.View> viewProvider) {
    return new ComplephonePresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }
}
