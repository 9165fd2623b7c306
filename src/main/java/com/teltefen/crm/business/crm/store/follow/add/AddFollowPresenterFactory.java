/*
 * Builds AddFollowPresenterImpl objects for injection. Each get takes a DataRepository and a view
 * from their providers and constructs the presenter with them. It then runs the members injector
 * on the presenter before returning it.
 */
package com.teltefen.crm.business.crm.store.follow.add;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Creates AddFollowPresenterImpl instances through its constructor and injects their members.
 */
public final class AddFollowPresenterFactory implements dagger.internal.Factory<AddFollowPresenterImpl> {
  private final MembersInjector<AddFollowPresenterImpl> membersInjector;

  private final Provider<DataRepository> dataRepositoryProvider;
  private final Provider<AddFollowContract.AddFollowView> viewProvider;

  /**
   * The null asserts only run when assertions are enabled.
   */
  public AddFollowPresenterFactory(MembersInjector<AddFollowPresenterImpl> membersInjector, Provider<DataRepository> dataRepositoryProvider1, Provider<AddFollowContract.AddFollowView> viewProvider1) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataRepositoryProvider1 != null;
    this.dataRepositoryProvider = dataRepositoryProvider1;
    assert viewProvider1 != null;
    this.viewProvider = viewProvider1;
  }

  @Override
  public AddFollowPresenterImpl get() {
    return createPresenter();
  }

  /**
   * A new presenter is made on every call, and nothing here caches it.
   */
  public AddFollowPresenterImpl createPresenter() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new AddFollowPresenterImpl(dataRepositoryProvider.get(), viewProvider.get()));
  }

  public static dagger.internal.Factory<AddFollowPresenterImpl> create(MembersInjector<AddFollowPresenterImpl> membersInjector, Provider<DataRepository> dataRepositoryProvider1, Provider<AddFollowContract.AddFollowView> viewProvider1) {
    return new AddFollowPresenterFactory(membersInjector, dataRepositoryProvider1, viewProvider1);
  }
}
