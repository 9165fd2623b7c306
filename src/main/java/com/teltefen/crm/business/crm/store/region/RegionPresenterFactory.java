/*
 * Builds RegionPresenter instances. get takes a view from the provider, constructs the presenter
 * with it, then runs the members injector on the new object before returning it. create is a
 * static shorthand for the constructor.
 */
package com.teltefen.crm.business.crm.store.region;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegionPresenterFactory implements Factory<RegionPresenter> {
  private final MembersInjector<RegionPresenter> membersInjector;

  private final Provider<RegionPickerContract.View2> provider;

  public RegionPresenterFactory(MembersInjector<RegionPresenter> membersInjector,
      Provider<RegionPickerContract.View2> provider) {
    // The asserts reject null arguments only when assertions are enabled; otherwise a null fails
    // later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override public RegionPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RegionPresenter(provider.get()));
  }

  public static Factory<RegionPresenter> create(MembersInjector<RegionPresenter> membersInjector,
      Provider<RegionPickerContract.View2> provider) {
    return new RegionPresenterFactory(membersInjector, provider);
  }
}
