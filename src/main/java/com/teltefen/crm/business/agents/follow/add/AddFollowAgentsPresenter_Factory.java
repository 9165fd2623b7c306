/*
 * Builds AddFollowAgentsPresenter instances for injection. Each get call asks the repository and
 * view providers for their values, constructs a new presenter with them, and runs the members
 * injector on it before returning it. create is a static shortcut for the constructor.
 */
package com.teltefen.crm.business.agents.follow.add;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddFollowAgentsPresenter_Factory implements Factory<AddFollowAgentsPresenter> {
  private final MembersInjector<AddFollowAgentsPresenter> membersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<AddFollowContract.View2> viewProvider;

  public AddFollowAgentsPresenter_Factory(
      MembersInjector<AddFollowAgentsPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AddFollowContract.View2> viewProvider) {
    // These asserts only check for null when JVM assertions are enabled; otherwise a null provider
    // fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddFollowAgentsPresenter get() {
    // Member injection runs after construction, so the constructor cannot rely on any field the
    // injector sets.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddFollowAgentsPresenter(
            dataRepositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<AddFollowAgentsPresenter> create(
      MembersInjector<AddFollowAgentsPresenter> membersInjector,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<AddFollowContract.View2> viewProvider) {
    return new AddFollowAgentsPresenter_Factory(membersInjector, dataRepositoryProvider, viewProvider);
  }
}
