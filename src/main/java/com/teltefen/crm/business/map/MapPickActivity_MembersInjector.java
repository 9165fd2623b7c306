/*
 * Injects MapPickActivity's presenter field from a provider; each injectMembers call takes a new
 * value from the provider and rejects a null target with a NullPointerException.
 */
package com.teltefen.crm.business.map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPickActivity_MembersInjector implements MembersInjector<MapPickActivity> {
  private final Provider<MapPickPresenter> presenterProvider;

  public MapPickActivity_MembersInjector(Provider<MapPickPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MapPickActivity> create(Provider<MapPickPresenter> presenterProvider) {
    return new MapPickActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MapPickActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-visible field directly, which requires presenter not to be private in the
    // activity.
    instance.presenter = presenterProvider.get();
  }
}
