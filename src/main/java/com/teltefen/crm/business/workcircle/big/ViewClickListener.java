/*
 * Click listener set on the progress overlay that calls the activity's exitGallery, so clicking
 * the overlay runs the same exit animation as back.
 */
package com.teltefen.crm.business.workcircle.big;

import android.view.View;

final class ViewClickListener implements View.OnClickListener {

    private final ImageGalleryActivity activity;

    private ViewClickListener(ImageGalleryActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(ImageGalleryActivity activity) {
        return new ViewClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.exitGallery(view);
    }
}
