package com.teltefen.crm.business.mine.notify;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new NotifyListPresenter on every get() and never caches one.
 */
public final class NotifyListPresenter_Factory implements Factory<NotifyListPresenter> {
  private final MembersInjector<NotifyListPresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<NotifyListContract.View2> viewProvider;

  public NotifyListPresenter_Factory(
      MembersInjector<NotifyListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<NotifyListContract.View2> viewProvider) {
    // These asserts only run with assertions enabled. Otherwise a null provider fails later, at
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public NotifyListPresenter get() {
    // The constructor arguments come from the providers first, and member injection runs on the
    // built instance afterwards.
    return MembersInjectors.injectMembers(
        membersInjector, new NotifyListPresenter(repositoryProvider.get(), viewProvider.get()));
  }

  public static Factory<NotifyListPresenter> create(
      MembersInjector<NotifyListPresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<NotifyListContract.View2> viewProvider) {
    return new NotifyListPresenter_Factory(membersInjector, repositoryProvider, viewProvider);
  }
}
