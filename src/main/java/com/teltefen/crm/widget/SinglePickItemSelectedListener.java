/*
 * Passes each wheel selection from a SinglePickDialog's picker back to that dialog's
 * onPickerSelected, with picker, data and position unchanged. Instances are made only through
 * create.
 */
package com.teltefen.crm.widget;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * {@link SinglePickDialog} 内滚轮选中监听
 */
final class SinglePickItemSelectedListener implements WheelPicker.OnItemSelectedListener {
    private final SinglePickDialog dialog;

    private SinglePickItemSelectedListener(SinglePickDialog dialog) {
        this.dialog = dialog;
    }

    public static WheelPicker.OnItemSelectedListener create(SinglePickDialog dialog) {
        return new SinglePickItemSelectedListener(dialog);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        dialog.onPickerSelected(picker, data, position);
    }
}
