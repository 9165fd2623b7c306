/*
 * Builds a new UnBindphonePresenter on each get. It asks the three providers for a repository, a
 * view and user preferences, runs the constructor with them, and then lets the members injector
 * fill any injected fields before returning. The factory keeps no instance, so any reuse of a
 * presenter depends on whatever wraps it. create is a static shortcut for the constructor.
 */
package com.teltefen.crm.business.mine.phone.unbind;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UnBindphonePresenter_Factory implements Factory<UnBindphonePresenter> {
  private final MembersInjector<UnBindphonePresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UnBindphoneContract.View1> viewProvider;

  private final Provider<UserPreferences> userSessionProvider;

  public UnBindphonePresenter_Factory(
      MembersInjector<UnBindphonePresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<UnBindphoneContract.View1> viewProvider,
      Provider<UserPreferences> userSessionProvider) {
    // These asserts apply only with assertions enabled; without them a null provider is stored and
    // fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UnBindphonePresenter get() {
    // The providers are called in constructor-argument order, and members are injected only after
    // construction, so injected fields are not yet set inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UnBindphonePresenter(
            repositoryProvider.get(), viewProvider.get(), userSessionProvider.get()));
  }

  public static Factory<UnBindphonePresenter> create(
      MembersInjector<UnBindphonePresenter> membersInjector,
      Provider<DataRepository> repositoryProvider,
      Provider<UnBindphoneContract.View1> viewProvider,
      Provider<UserPreferences> userSessionProvider) {
    return new UnBindphonePresenter_Factory(
        membersInjector, repositoryProvider, viewProvider, userSessionProvider);
  }
}
