/*
 * Shares a single touch listener for the year-month picker dialog; every touch is handed to that
 * dialog's static blockTouch, whose result decides whether the event is consumed.
 */
package com.teltefen.crm.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * {@link YearMonthWheelPickDialog} 内的触摸监听
 */
final class PickerTouchListener implements View.OnTouchListener {
    private static final PickerTouchListener INSTANCE = new PickerTouchListener();

    private PickerTouchListener() {
    }

    public static View.OnTouchListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return YearMonthWheelPickDialog.blockTouch(view, motionEvent);
    }
}
