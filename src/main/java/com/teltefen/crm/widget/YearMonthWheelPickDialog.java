/*
 * A bottom sheet for choosing a start and an end year-month, with four wheels and a separator
 * wheel between them. createDialog builds the lists from the current date, selects the newest
 * entries, and saves those positions for reset. Year-wheel changes switch each month wheel between
 * a list limited to the allowed months and the full twelve months. Confirm emits the four picked
 * values joined by spaces, while reset notifies subscribers and restores the saved positions.
 */
package com.teltefen.crm.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.teltefen.crm.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Description：日期滚轮选择框
 */
public class YearMonthWheelPickDialog {
    private Activity activity;
    private HideableBottomSheetDialog dialog;

    private io.reactivex.subjects.PublishSubject<Boolean> resetSubject;
    private io.reactivex.subjects.PublishSubject<String> confirmSubject;

    @BindView(R.id.pick_startyear)
    WheelPicker mPickStartyear;
    @BindView(R.id.pick_startmonth)
    WheelPicker mPickStartmonth;
    @BindView(R.id.pick_text)
    WheelPicker mPickText;
    @BindView(R.id.pick_endyear)
    WheelPicker mPickEndyear;
    @BindView(R.id.pick_endmonth)
    WheelPicker mPickEndmonth;

    /**
     * Read at construction, so the lists reflect when this object was created, not when the dialog
     * is first shown.
     */
    private final Calendar calendar;
    /**
     * Positions chosen in createDialog and restored by resetPickers.
     */
    private int startYearIndex, startMonthIndex, endYearIndex, endMonthIndex;
    /**
     * The limited month lists that resetPickers puts back on the month wheels.
     */
    private List<String> defaultStartMonths, defaultEndMonths;

    public YearMonthWheelPickDialog(Activity activity) {
        this.activity = activity;
        calendar = Calendar.getInstance();
    }

    // Consumes every touch so the separator wheel cannot be scrolled.
    static boolean blockTouch(View view, MotionEvent event) {
        return true;
    }

    private void ensureDialog() {
        if (dialog == null)
            createDialog();
    }

    @SuppressLint("InflateParams")
    private void createDialog() {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_wheel_year_month, null);
        ButterKnife.bind(this, dialogView);

        // 年月数据源
        List<String> towords = new ArrayList<>(100);
        for (int i = 0; i < 100; i++) {
            towords.add("至");
        }
        int year = calendar.get(Calendar.YEAR);
        List<String> startYears = new ArrayList<>(100);
        List<String> endYears = new ArrayList<>(100);
        for (int i = 0; i < 100; i++) {
            // With i = 0 this gives year - 99 and with i = 99 the current year, so each list runs
            // oldest first and ends at the current year.
            startYears.add(String.valueOf(year - (100 - (i + 1))));
            endYears.add(String.valueOf(year - (100 - (i + 1))));
        }
        // Calendar.MONTH is zero-based, so the value ranges from 0 for January to 11 for December.
        int month = calendar.get(Calendar.MONTH);
        List<String> months = new ArrayList<>(12);
        List<String> startMonths = new ArrayList<>(12);
        List<String> endMonths = new ArrayList<>(12);
        for (int i = 0; i < 12; i++) {
            months.add(String.valueOf(i + 1));
        }
        // If month is 4, both lists become "1" to "5", ending at the current month.
        for (int i = 0; i < month + 1; i++) {
            startMonths.add(String.valueOf(i + 1));
            endMonths.add(String.valueOf(i + 1));
        }
        // 若当前是12月，那么结束年月需要向后推至未来一个月
        if (month == 11) {
            // In December, end years grow to 101 entries and the end-month list becomes just "1",
            // meaning January of next year.
            endYears.add(String.valueOf(year + 1));
            endMonths.clear();
            endMonths.add(months.get(0));
        } else {
            // Otherwise the end list reaches one month ahead: with month 4 it runs from "1" to
            // "6".
            endMonths.add(String.valueOf(month + 1 + 1));
        }

        mPickText.setData(towords);
        mPickText.setOnTouchListener(PickerTouchListener.getInstance());

        mPickStartyear.setData(startYears);
        mPickStartmonth.setData(startMonths);
        mPickEndyear.setData(endYears);
        mPickEndmonth.setData(endMonths);
        // These are the same list instances handed to the year-wheel listeners below.
        defaultStartMonths = startMonths;
        defaultEndMonths = endMonths;

        // 设置各WheelPicker
        startYearIndex = startYears.size() - 1;
        mPickStartyear.setSelectedItemPosition(startYearIndex);
        startMonthIndex = startMonths.size() - 1;
        mPickStartmonth.setSelectedItemPosition(startMonthIndex);
        endYearIndex = endYears.size() - 1;
        mPickEndyear.setSelectedItemPosition(endYearIndex);
        endMonthIndex = endMonths.size() - 1;
        mPickEndmonth.setSelectedItemPosition(endMonthIndex);

        mPickStartyear.setOnItemSelectedListener(YearMonthChangeListener.create(this, startYears, startMonths, months));
        mPickEndyear.setOnItemSelectedListener(YearMonthSelectListener.create(this, endYears, endMonths, months));

        dialog = new HideableBottomSheetDialog(activity);
        dialog.setHideable(false);
        dialog.setAdjustHeight(false);
        dialog.setContentView(dialogView);
    }

    /**
     * Restores the saved positions and switches the month wheel data back to the default lists.
     */
    private void resetPickers() {
        // Month data is restored before month positions are set, so each saved index refers to the
        // limited list it came from.
        mPickStartyear.setSelectedItemPosition(startYearIndex);
        mPickStartmonth.setData(defaultStartMonths);
        mPickStartmonth.setSelectedItemPosition(startMonthIndex);
        mPickEndyear.setSelectedItemPosition(endYearIndex);
        mPickEndmonth.setData(defaultEndMonths);
        mPickEndmonth.setSelectedItemPosition(endMonthIndex);
    }

    public void dismissDialog() {
        if (dialog != null)
            dialog.dismiss();
        dialog = null;
    }

    void onEndYearSelected(List<String> endYears,
                           List<String> endMonths, List<String> months,
                           WheelPicker picker, Object o, int index) {
        // The last end year offers only the limited end months, while earlier years offer all
        // twelve. The wheel then moves to the last entry of whichever list it holds.
        if (index == endYears.size() - 1) {
            mPickEndmonth.setData(endMonths);
        } else {
            mPickEndmonth.setData(months);
        }
        mPickEndmonth.setSelectedItemPosition(mPickEndmonth.getData().size() - 1);
    }

    void onStartYearSelected(List<String> startYears,
                             List<String> startMonths, List<String> months,
                             WheelPicker picker, Object o, int index) {
        // Same rule for the start wheels: the current year is limited to months up to now, and
        // earlier years get all twelve.
        if (index == startYears.size() - 1) {
            mPickStartmonth.setData(startMonths);
        } else {
            mPickStartmonth.setData(months);
        }
        mPickStartmonth.setSelectedItemPosition(mPickStartmonth.getData().size() - 1);
    }

    /**
     * Each call adds another subscriber to a subject created on first use.
     */
    public void setOnResetListener(io.reactivex.functions.Consumer<Boolean> listener) {
        if (resetSubject == null)
            resetSubject = io.reactivex.subjects.PublishSubject.create();
        resetSubject.subscribe(listener);
    }

    public void setOnConfirmListener(io.reactivex.functions.Consumer<String> listener) {
        if (confirmSubject == null)
            confirmSubject = io.reactivex.subjects.PublishSubject.create();
        confirmSubject.subscribe(listener);
    }

    public void showDialog() {
        ensureDialog();
        dialog.show();
    }

    public void hideDialog() {
        if (dialog != null)
            dialog.hide();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_reset, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                hideDialog();
                break;
            case R.id.btn_reset:
                // Subscribers are notified before the wheels move back to their saved positions.
                if (resetSubject != null)
                    resetSubject.onNext(true);
                resetPickers();
                break;
            case R.id.btn_confirm:
                if (confirmSubject != null) {
                    String tpl = "%s %s %s %s";
                    // Reads each wheel's current list at its position. Month values are not
                    // zero-padded, so start 3 and end 11 appear as "3" and "11" in the string.
                    Object year1 = mPickStartyear.getData().get(mPickStartyear.getCurrentItemPosition()),
                            month1 = mPickStartmonth.getData().get(mPickStartmonth.getCurrentItemPosition()),
                            year2 = mPickEndyear.getData().get(mPickEndyear.getCurrentItemPosition()),
                            month2 = mPickEndmonth.getData().get(mPickEndmonth.getCurrentItemPosition());
                    String date = String.format(tpl, year1, month1, year2, month2);
                    // The dialog stays open after confirm.
                    confirmSubject.onNext(date);
                }
                break;
            default:
                break;
        }
    }
}
