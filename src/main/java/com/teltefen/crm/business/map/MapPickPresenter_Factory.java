/*
 * Supplies MapPickPresenter instances: each get builds a new presenter around the current value of
 * viewProvider, then runs the members injector on it before returning it.
 */
package com.teltefen.crm.business.map;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MapPickPresenter_Factory implements Factory<MapPickPresenter> {
  private final MembersInjector<MapPickPresenter> membersInjector;
  private final Provider<MapPickContract.View2> viewProvider;

  public MapPickPresenter_Factory(
      MembersInjector<MapPickPresenter> membersInjector,
      Provider<MapPickContract.View2> viewProvider) {
    // These asserts run only when assertions are enabled, so a null is not always rejected here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static Factory<MapPickPresenter> create(
      MembersInjector<MapPickPresenter> membersInjector,
      Provider<MapPickContract.View2> viewProvider) {
    return new MapPickPresenter_Factory(membersInjector, viewProvider);
  }

  @Override
  public MapPickPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MapPickPresenter(viewProvider.get()));
  }
}
