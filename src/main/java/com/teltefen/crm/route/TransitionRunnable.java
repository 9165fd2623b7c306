/*
 * Runnable that sets right-in, left-out slide animations as an Activity's pending transition;
 * overridePendingTransition only affects the startActivity or finish call just made.
 */
package com.teltefen.crm.route;

import android.app.Activity;

import com.teltefen.crm.R;

final class TransitionRunnable implements Runnable {
    private final Activity activity;

    private TransitionRunnable(final Activity activity) {
        this.activity = activity;
    }

    public static Runnable create(Activity activity) {
        return new TransitionRunnable(activity);
    }

    @Override
    public void run() {
        activity.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out);
    }
}
