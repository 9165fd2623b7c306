/*
 * Listens for wheel selections in the year-month picker dialog and passes each selection to that
 * dialog's onEndYearSelected. The three item lists given to create are stored as references, not
 * copied, and are sent along with the picker, data and position on every call. Changes made to
 * those lists after creation are therefore visible to the dialog.
 */
package com.teltefen.crm.widget;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.List;

/**
 * {@link YearMonthWheelPickDialog} 内滚轮选中监听
 */
final class YearMonthSelectListener implements WheelPicker.OnItemSelectedListener {
    private final YearMonthWheelPickDialog dialog;
    private final List firstItems;
    private final List secondItems;
    private final List thirdItems;

    private YearMonthSelectListener(YearMonthWheelPickDialog dialog, List firstItems, List secondItems, List thirdItems) {
        this.dialog = dialog;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
    }

    public static WheelPicker.OnItemSelectedListener create(YearMonthWheelPickDialog dialog, List firstItems, List secondItems, List thirdItems) {
        return new YearMonthSelectListener(dialog, firstItems, secondItems, thirdItems);
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        dialog.onEndYearSelected(firstItems, secondItems, thirdItems, picker, data, position);
    }
}
