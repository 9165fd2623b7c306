/*
 * Dagger members injector that sets the presenter field of an ImageGalleryActivity from a
 * provider. injectMembers delegates to injectPresenter, which asks the provider for a value on
 * each call.
 */
package com.teltefen.crm.business.workcircle.big;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryMembersInjector implements MembersInjector<ImageGalleryActivity> {
  private final Provider<GalleryPresenter> presenterProvider;

  public GalleryMembersInjector(Provider<GalleryPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageGalleryActivity> create(
      Provider<GalleryPresenter> presenterProvider) {
    return new GalleryMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageGalleryActivity instance) {
    injectPresenter(instance);
  }

  public void injectPresenter(ImageGalleryActivity instance) {
    // A null activity fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }
}
