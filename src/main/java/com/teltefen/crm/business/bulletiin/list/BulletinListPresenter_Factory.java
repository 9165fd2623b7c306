/*
 * Creates a new BulletinListPresenter on each get: it takes a repository and a view from their
 * providers, calls the constructor, then runs the members injector on the result before returning
 * it.
 */
package com.teltefen.crm.business.bulletiin.list;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BulletinListPresenter_Factory implements Factory<BulletinListPresenter> {
  private final MembersInjector<BulletinListPresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<BulletinListContract.View2> viewProvider;

  public BulletinListPresenter_Factory(
      MembersInjector<BulletinListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<BulletinListContract.View2> viewProvider) {
    // These asserts run only when Java assertions are enabled, so a null provider is not caught
    // here otherwise.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public BulletinListPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it was given, after injection.
    return MembersInjectors.injectMembers(
        membersInjector, new BulletinListPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<BulletinListPresenter> create(
      MembersInjector<BulletinListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<BulletinListContract.View2> viewProvider) {
    return new BulletinListPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }
}
