/*
 * Binds UnBindphoneActivity's phone and password fields and its completion button from a root
 * view, and undoes that in unbind. The constructor looks up each id as a required view and wires
 * the button to target.onClick. unbind clears the fields, detaches the listener and drops the
 * target, so it can succeed only once.
 */
package com.teltefen.crm.business.mine.phone.unbind;

import android.support.design.widget.TextInputEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class UnBindphoneActivity_ViewBinding<T extends UnBindphoneActivity> implements Unbinder {
    protected T target;

    private View btnCompleView;

    public UnBindphoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextInputEditText.class);
        target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mEditPassword'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.btn_comple, "method 'onClick'");
        btnCompleView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTextPhone = null;
        target.mEditPassword = null;
        btnCompleView.setOnClickListener(null);
        btnCompleView = null;
        target = null;
    }
}
