/*
 * Captures a TextView so that each run() calls CommonUtils.TextViewTask.tick on it, wherever a
 * Runnable is accepted.
 */
package com.teltefen.crm.util;

import android.widget.TextView;

final class TextViewRunnable implements Runnable {

    final private TextView view;

    private TextViewRunnable(TextView view) {
        this.view = view;
    }

    public static Runnable create(TextView view) {
        return new TextViewRunnable(view);
    }

    @Override
    public void run() {
        CommonUtils.TextViewTask.tick(view);
    }
}
