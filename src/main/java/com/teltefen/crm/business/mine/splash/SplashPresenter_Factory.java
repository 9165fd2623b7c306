/*
 * Creates a new SplashPresenter on each get. It pulls a view and user preferences from its
 * providers, calls the constructor with them, and runs the members injector on the result. create
 * is a static alternative to the constructor, and the asserts reject null providers only when
 * assertions are enabled.
 */
package com.teltefen.crm.business.mine.splash;

import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<SplashContract.View> viewProvider;

  private final Provider<UserPreferences> userSessionProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<SplashContract.View> viewProvider,
      Provider<UserPreferences> userSessionProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SplashPresenter get() {
    // Members injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(
            membersInjector,
            new SplashPresenter(viewProvider.get(), userSessionProvider.get()));
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<SplashContract.View> viewProvider,
      Provider<UserPreferences> userSessionProvider) {
    return new SplashPresenter_Factory(membersInjector, viewProvider, userSessionProvider);
  }
}
