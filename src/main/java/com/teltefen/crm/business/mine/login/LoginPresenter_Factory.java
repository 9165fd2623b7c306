/*
 * Builds LoginPresenter instances for the dependency graph. Each get call pulls the view,
 * repository and preferences from their providers, constructs a new presenter, then runs the
 * members injector over it. The constructor asserts check for null providers only when Java
 * assertions are enabled. Otherwise a null provider surfaces later as a NullPointerException in
 * createInstance.
 */
package com.teltefen.crm.business.mine.login;

import com.teltefen.crm.data.source.DataRepository;
import com.teltefen.crm.data.source.UserPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<LoginContract.View> viewProvider;
  private final Provider<DataRepository> repositoryProvider;
  private final Provider<UserPreferences> userCacheProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserPreferences> userCacheProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userCacheProvider != null;
    this.userCacheProvider = userCacheProvider;
  }

  /**
   * Untyped Factory entry point. It delegates to createInstance, so each call returns a new
   * LoginPresenter.
   */
  @Override
  public Object get() {
    return createInstance();
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserPreferences> userCacheProvider) {
    return new LoginPresenter_Factory(membersInjector, viewProvider, repositoryProvider, userCacheProvider);
  }

	public LoginPresenter createInstance() {
		// Constructor injection happens first, then field injection on the finished object. The
		// providers are asked in the order view, repository, preferences.
		return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(viewProvider.get(),repositoryProvider.get(),userCacheProvider.get()));
	}
}
