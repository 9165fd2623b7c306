/*
 * Binds the forgot-password form's views by id and sends clicks on the code and submit buttons to
 * the activity's onClick. Both button views are kept here so that their listeners can be removed
 * on unbind.
 */
package com.teltefen.crm.business.mine.password.forget;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teltefen.crm.R;

public class ForgetpwdActivity_ViewBinding<T extends ForgetpwdActivity> implements Unbinder {
    protected T target;

    private View codeButton;
    private View submitButton;

    public ForgetpwdActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", TextInputEditText.class);
        // One lookup serves both the mBtnCode field and the click listener, so the view is cast
        // only after it is found.
        View codeView = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onClick'");
        target.mBtnCode = Utils.castView(codeView, R.id.btn_code, "field 'mBtnCode'", TextView.class);
        codeButton = codeView;
        // Clicks go through ButterKnife's debouncing listener before they reach onClick.
        codeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEditNewpwd = Utils.findRequiredViewAsType(source, R.id.edit_newpwd, "field 'mEditNewpwd'", TextInputEditText.class);
        target.mEditComfirm = Utils.findRequiredViewAsType(source, R.id.edit_comfirm, "field 'mEditComfirm'", TextInputEditText.class);
        target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", TextInputEditText.class);
        // The submit button has no field on the activity; it is kept only so its listener can be
        // cleared.
        View submitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitButton = submitView;
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mEditPhone = null;
        target.mBtnCode = null;
        target.mEditNewpwd = null;
        target.mEditComfirm = null;
        target.mEditCode = null;
        codeButton.setOnClickListener(null);
        submitButton.setOnClickListener(null);
        codeButton = submitButton = null;
        target = null;
    }
}
