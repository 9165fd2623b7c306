/*
 * ButterKnife binding for YearMonthWheelPickDialog. The constructor assigns all five wheels,
 * including the separator, to the target's fields, and fails if any id is missing or has the wrong
 * type. It attaches debouncing listeners to cancel, reset and confirm that all call the single
 * onClick, which tells them apart by view id. The button views are kept so unbind can remove those
 * listeners, clear every wheel field and drop the target. Calling unbind twice throws.
 */
package com.teltefen.crm.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.teltefen.crm.R;

/**
 * Description：日期滚轮选择框
 */
public class YearMonthWheelPickDialog_ViewBinding<T extends YearMonthWheelPickDialog> implements Unbinder {
    protected T target;

    private View btnCancelView;
    private View btnResetView;
    private View btnConfirmView;

    public YearMonthWheelPickDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.mPickStartyear = Utils.findRequiredViewAsType(source, R.id.pick_startyear, "field 'mPickStartyear'", WheelPicker.class);
        target.mPickStartmonth = Utils.findRequiredViewAsType(source, R.id.pick_startmonth, "field 'mPickStartmonth'", WheelPicker.class);
        // The separator wheel must be bound too, because createDialog sets its data and touch
        // listener.
        target.mPickText = Utils.findRequiredViewAsType(source, R.id.pick_text, "field 'mPickText'", WheelPicker.class);
        target.mPickEndyear = Utils.findRequiredViewAsType(source, R.id.pick_endyear, "field 'mPickEndyear'", WheelPicker.class);
        target.mPickEndmonth = Utils.findRequiredViewAsType(source, R.id.pick_endmonth, "field 'mPickEndmonth'", WheelPicker.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        btnCancelView = view;
        // Debouncing drops rapid repeat taps, so one press does not emit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mPickStartyear = target.mPickStartmonth = target.mPickText = target.mPickEndyear = target.mPickEndmonth = null;
        // Removing the listeners keeps stale buttons from calling onClick on a target whose wheels
        // are now null.
        btnCancelView.setOnClickListener(null);
        btnResetView.setOnClickListener(null);
        btnConfirmView.setOnClickListener(null);
        btnCancelView = btnResetView = btnConfirmView = null;
        target = null;
    }
}
