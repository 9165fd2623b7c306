/*
 * Builds ModifypwdPresenter instances. get asks the repository and view providers for their
 * values, calls the constructor, then passes the new object through the members injector before
 * returning it. Each get call creates a new presenter. The three constructor arguments are checked
 * for null only when Java assertions are enabled.
 */
package com.teltefen.crm.business.mine.password.modify;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ModifypwdPresenter_Factory implements Factory<ModifypwdPresenter> {
  private final MembersInjector<ModifypwdPresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<ModifypwdContract.View> viewProvider;

  public ModifypwdPresenter_Factory(
      MembersInjector<ModifypwdPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<ModifypwdContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ModifypwdPresenter get() {  
    // Constructor arguments come first and member injection second, so anything membersInjector
    // sets sees a presenter whose repository and view are already assigned.
    return MembersInjectors.injectMembers(membersInjector, new ModifypwdPresenter(repositoryProvider.get(), viewProvider.get()));  
  }

  public static Factory<ModifypwdPresenter> create(
      MembersInjector<ModifypwdPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<ModifypwdContract.View> viewProvider) {
    return new ModifypwdPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }
}
