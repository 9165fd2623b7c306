/*
 * Finds the restart button in the source view and attaches a listener that calls
 * ErrorActivity.onClick. It keeps the button so unbind can detach the listener and drop the
 * references.
 */
package com.teltefen.crm.business.error;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ErrorActivity_ViewBinding<T extends ErrorActivity> implements Unbinder {

    protected T target;

    private View restartButton;

    public ErrorActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_restart, "method 'onClick'");
        restartButton = view;
        // The debouncing listener collapses rapid repeated clicks, so a burst of taps triggers one
        // restart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Both references are cleared below, so a second unbind throws instead of touching a null
        // button.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        restartButton.setOnClickListener(null);
        restartButton = null;
        target = null;
    }
}
