/*
 * Dagger factory that builds a new GalleryPresenter on each get. It passes the gallery view and
 * root layout from their providers to the constructor, then runs the members injector on the
 * result. The constructor asserts that each provider is non-null.
 */
package com.teltefen.crm.business.workcircle.big;

import android.widget.FrameLayout;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GalleryPresenterFactory implements Factory<GalleryPresenter> {
  private final MembersInjector<GalleryPresenter> membersInjector;
  private final Provider<GalleryContract.GalleryView> viewProvider;
  private final Provider<FrameLayout> rootLayoutProvider;

  public GalleryPresenterFactory(MembersInjector<GalleryPresenter> membersInjector,
      Provider<GalleryContract.GalleryView> viewProvider,
      Provider<FrameLayout> rootLayoutProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert rootLayoutProvider != null;
    this.rootLayoutProvider = rootLayoutProvider;
  }

  public static Factory<GalleryPresenter> create(
      MembersInjector<GalleryPresenter> membersInjector,
      Provider<GalleryContract.GalleryView> viewProvider,
      Provider<FrameLayout> rootLayoutProvider) {
    return new GalleryPresenterFactory(membersInjector, viewProvider, rootLayoutProvider);
  }

  /**
   * The providers are asked for the view and layout before the presenter exists; injectMembers
   * then applies member injection and returns that same instance.
   */
  public GalleryPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new GalleryPresenter(viewProvider.get(), rootLayoutProvider.get()));
  }

  @Override
  public GalleryPresenter get() {
    return createPresenter();
  }
}
