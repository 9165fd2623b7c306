/*
 * Wraps a presenter and a root layout into a Runnable that calls prepareExit on that layout.
 * GalleryPresenter passes it as the start action of its exit animation.
 */
package com.teltefen.crm.business.workcircle.big;

import android.widget.FrameLayout;

final class ClearBackgroundRunnable implements Runnable {

    private final GalleryPresenter presenter;
    private final FrameLayout rootLayout;

    private ClearBackgroundRunnable(GalleryPresenter presenter, FrameLayout rootLayout) {
        this.presenter = presenter;
        this.rootLayout = rootLayout;
    }

    public static Runnable of(GalleryPresenter presenter, FrameLayout rootLayout) {
        return new ClearBackgroundRunnable(presenter, rootLayout);
    }

    @Override
    public void run() {
        presenter.prepareExit(rootLayout);
    }
}
