/*
 * Dagger factory that builds GuidePresenter by taking the view and UserPreferences from their
 * providers and then running members injection on the new instance. The asserts check the
 * constructor arguments only when assertions are enabled.
 */
package com.teltefen.crm.business.mine.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import com.teltefen.crm.data.source.UserPreferences;

public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> membersInjector;

  private final Provider<GuideContract.View2> viewProvider;

  private final Provider<UserPreferences> dataSourceProvider;

  public GuidePresenter_Factory(
      MembersInjector<GuidePresenter> membersInjector,
      Provider<GuideContract.View2> viewProvider,
      Provider<UserPreferences> dataSourceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GuidePresenter get() {
    // Each get builds a fresh presenter, pulling both dependencies from the providers at that
    // moment, and returns the instance after members injection has run on it.
    return MembersInjectors.injectMembers(
        membersInjector, new GuidePresenter(viewProvider.get(), dataSourceProvider.get()));
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> membersInjector,
      Provider<GuideContract.View2> viewProvider,
      Provider<UserPreferences> dataSourceProvider) {
    return new GuidePresenter_Factory(membersInjector, viewProvider, dataSourceProvider);
  }
}
