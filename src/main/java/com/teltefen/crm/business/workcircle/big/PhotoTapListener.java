/*
 * Forwards PhotoView taps, with the view and coordinates, to the activity's onPhotoTap, which
 * starts the exit animation. showImages creates one instance per PhotoView.
 */
package com.teltefen.crm.business.workcircle.big;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

final class PhotoTapListener implements PhotoViewAttacher.OnViewTapListener {

    private final ImageGalleryActivity activity;

    private PhotoTapListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    public static PhotoViewAttacher.OnViewTapListener of(ImageGalleryActivity activity) {
        return new PhotoTapListener(activity);
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        activity.onPhotoTap(view, x, y);
    }
}
