/*
 * Collects the old password, the new password and its confirmation from three text fields, checks
 * them when the modify button is tapped, and passes a ChangePasswordRequest to the injected
 * presenter. loadData builds the dependency component with this activity as the password-modify
 * view and injects the presenter field, so presenter stays null until loadData has run.
 * getPresenter and getScreenPresenter both return that same field. Validation happens here: the
 * presenter is called only when all three trimmed fields are non-empty and the new password equals
 * its confirmation, and otherwise a toast is shown and nothing is sent.
 */
package com.teltefen.crm.business.mine.password.modify;

import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.entity.ChangePasswordRequest;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import javax.inject.Inject;

@Route(path = "/business/mine/password/modify")
public class ModifypwdActivity extends BaseActivity implements ModifypwdContract.View {

    @Inject
    ModifypwdPresenter presenter;

    @BindView(R.id.edit_oldpwd)
    TextInputEditText mEditOldpwd;

    @BindView(R.id.edit_newpwd)
    TextInputEditText mEditNewpwd;

    @BindView(R.id.edit_comfirm)
    TextInputEditText mEditComfirm;

    /**
     * Returns false at the first field whose trimmed text is empty, so a field holding only spaces
     * counts as unfilled; with no arguments the loop never runs and the result is true.
     */
    private boolean allFilled(EditText... args) {
        boolean allFilled = true;
        for (EditText arg : args) {
            if (TextUtils.isEmpty(arg.getText().toString().trim())) {
                allFilled = false;
                break;
            }
        }
        return allFilled;
    }

    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }

    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(
                        new ComponentModule().setPasswordModify(this)
                ).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    public ModifypwdContract.Presenter getScreenPresenter() {
        return presenter;
    }

    @OnClick(R.id.btn_modify)
    public void onClick() {
        if (allFilled(mEditOldpwd, mEditNewpwd, mEditComfirm)) {
            String newPwd = mEditNewpwd.getText().toString().trim();
            String comfirm = mEditComfirm.getText().toString().trim();
            // Both sides are trimmed before comparing, so "abc " and "abc" match; the old password
            // is trimmed the same way before it goes into the request.
            if (newPwd.equals(comfirm)) {
                ChangePasswordRequest request = new ChangePasswordRequest();
                request.setNewPassword(newPwd);
                request.setOldPassword(mEditOldpwd.getText().toString().trim());
                presenter.changePassword(request);
            } else {
                // Reached when both fields are filled but differ; the toast says the two entries
                // don't match, and no request is built.
                showToast("两次密码输入不一致");
            }
        } else {
            showToast("请输入完整");
        }
    }
}
