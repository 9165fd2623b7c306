/*
 * Dagger factory that builds a new LogDetailPresenter on every get. It takes the repository and
 * the view from their providers, then runs the members injector over the new instance before
 * returning it.
 */
package com.teltefen.crm.business.log.detail;

import com.teltefen.crm.data.source.DataRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogDetailPresenterFactory implements Factory<LogDetailPresenter> {
  private final MembersInjector<LogDetailPresenter> membersInjector;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<LogDetailContract.View2> viewProvider;

  /**
   * The asserts check for nulls only when the JVM runs with assertions enabled. Otherwise a null
   * provider fails later, inside get.
   */
  public LogDetailPresenterFactory(MembersInjector<LogDetailPresenter> membersInjector, Provider<DataRepository> repositoryProvider, Provider<LogDetailContract.View2> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public LogDetailPresenter get() {
    return newInstance();
  }

  public static Factory<LogDetailPresenter> create(MembersInjector<LogDetailPresenter> membersInjector, Provider<DataRepository> repositoryProvider, Provider<LogDetailContract.View2> viewProvider) {
    return new LogDetailPresenterFactory(membersInjector, repositoryProvider, viewProvider);
  }

  public LogDetailPresenter newInstance() {
    // Both providers are queried on every call, so each presenter receives whatever they return at
    // that moment.
    return MembersInjectors.injectMembers(membersInjector, new LogDetailPresenter(repositoryProvider.get(), viewProvider.get()));
  }
}
