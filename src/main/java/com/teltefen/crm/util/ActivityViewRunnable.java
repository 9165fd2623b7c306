/*
 * Holds an Activity and a View so that run() can later pass both to
 * CommonUtils.focusAndShowKeyboard; instances come only from create, as the constructor is
 * private.
 */
package com.teltefen.crm.util;

import android.app.Activity;
import android.view.View;

final class ActivityViewRunnable implements Runnable {

    private final Activity activity;
    private final View view;

    private ActivityViewRunnable(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static Runnable create(Activity activity, View view) {
        return new ActivityViewRunnable(activity, view);
    }

    @Override
    public void run() {
        CommonUtils.focusAndShowKeyboard(activity, view);
    }
}
