/*
 * Builds a SubordinatePresenter on each get. It pulls the view and repository from their
 * providers, calls the constructor, then runs the members injector on the new instance before
 * returning it. All three dependencies must be non-null at construction, which is checked only
 * when assertions are enabled.
 */
package com.teltefen.crm.business.crm.subordinate.detail;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubordinatePresenter_Factory implements Factory<SubordinatePresenter> {
  private final MembersInjector<SubordinatePresenter> membersInjector;

  private final Provider<SubordinateContract.View2> viewProvider;

  private final Provider<DataRepository> repositoryProvider;

  public SubordinatePresenter_Factory(
      MembersInjector<SubordinatePresenter> membersInjector,
      Provider<SubordinateContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubordinatePresenter get() {
    // Members are injected after construction, so any injected fields are still unset while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector, new SubordinatePresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<SubordinatePresenter> create(
      MembersInjector<SubordinatePresenter> membersInjector,
      Provider<SubordinateContract.View2> viewProvider,
      Provider<DataRepository> repositoryProvider) {
    return new SubordinatePresenter_Factory(membersInjector, viewProvider, repositoryProvider);
  }
}
