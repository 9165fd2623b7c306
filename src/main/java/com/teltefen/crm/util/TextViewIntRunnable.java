/*
 * Captures a TextView and an int so that a later run() passes both to
 * CommonUtils.TextViewTask.updateText, wherever a Runnable can be queued.
 */
package com.teltefen.crm.util;

import android.widget.TextView;

final class TextViewIntRunnable implements Runnable {

    private final int value;
    private final TextView view;

    private TextViewIntRunnable(TextView view, int value) {
        this.view = view;
        this.value = value;
    }

    public static Runnable create(TextView view,int value) {
        return new TextViewIntRunnable(view,value);
    }

    @Override
    public void run() {
        CommonUtils.TextViewTask.updateText(view, value);
    }
}
