/*
 * ButterKnife binding for SinglePickDialog. The constructor finds the wheel and the three buttons.
 * Each button gets a debouncing listener that calls onViewClicked, which switches on the view id.
 * The button views are kept so unbind can detach their listeners.
 */
package com.teltefen.crm.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.teltefen.crm.R;

public class SinglePickDialog_ViewBinding<T extends SinglePickDialog> implements Unbinder {
    protected T target;

    private View btnCancelView;
    private View btnResetView;
    private View btnConfirmView;

    public SinglePickDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.mPicker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'mPicker'", WheelPicker.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        btnCancelView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap does not confirm or
        // reset twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mPicker = null;
        // Detaching the listeners stops the buttons from calling into a target whose picker field
        // has just been cleared.
        btnCancelView.setOnClickListener(null);
        btnResetView.setOnClickListener(null);
        btnConfirmView.setOnClickListener(null);
        btnCancelView = btnResetView = btnConfirmView = null;
        target = null;
    }
}
