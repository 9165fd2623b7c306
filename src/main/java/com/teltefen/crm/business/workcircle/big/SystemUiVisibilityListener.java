/*
 * Forwards system UI visibility changes from the decor view to the presenter's
 * onSystemUiFlagsChanged, which drops the root layout's padding once fullscreen is set. The
 * presenter registers it at the end of start.
 */
package com.teltefen.crm.business.workcircle.big;

import android.view.View;

final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    private final GalleryPresenter presenter;

    private SystemUiVisibilityListener(GalleryPresenter presenter) {
        this.presenter = presenter;
    }

    public static View.OnSystemUiVisibilityChangeListener of(GalleryPresenter presenter) {
        return new SystemUiVisibilityListener(presenter);
    }

    @Override
    public void onSystemUiVisibilityChange(int flags) {
        presenter.onSystemUiFlagsChanged(flags);
    }
}
