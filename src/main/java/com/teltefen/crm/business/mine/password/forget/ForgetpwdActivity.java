/*
 * Lets a user reset a forgotten password: they request an SMS code for a phone number, then submit
 * the code with a new password entered twice. Input is checked here before anything is sent, and
 * requests go through the injected ForgetpwdPresenter. The presenter calls startCountdown once the
 * code is sent, and the countdown timer is kept so that it can be cancelled when the presenter is
 * released. loadData must run before any click, because that is where the presenter is injected.
 */
package com.teltefen.crm.business.mine.password.forget;

import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.entity.LoginRequest;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.Timer;

import javax.inject.Inject;

/**
 * Registers the screen under this route path for ARouter navigation.
 */
@Route(path = "/business/mine/password/forget")
public class ForgetpwdActivity extends BaseActivity implements PwdContract.View2 {
    @BindView(R.id.edit_phone)
    TextInputEditText mEditPhone;

    @BindView(R.id.btn_code)
    TextView mBtnCode;

    @BindView(R.id.edit_newpwd)
    TextInputEditText mEditNewpwd;

    @BindView(R.id.edit_comfirm)
    TextInputEditText mEditComfirm;

    @BindView(R.id.edit_code)
    TextInputEditText mEditCode;

    @Inject
    ForgetpwdPresenter presenter;

    private Timer timer;

    /**
     * Text is trimmed, so whitespace-only input counts as empty; with no arguments the result is
     * true.
     */
    private boolean allFilled(EditText... extView) {
        for (EditText view : extView) {
            if (TextUtils.isEmpty(view.getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the phone field is checked; it is sent untrimmed.
     */
    private void sendCode() {
        if (allFilled(mEditPhone)) {
            presenter.sendPwdCode(mEditPhone.getText().toString());
        } else {
            showToast("请输入手机号码");
        }
    }

    private void submit() {
        // The code field is checked first, but all four fields must be non-empty before the
        // passwords are compared.
        if (allFilled(mEditCode, mEditPhone, mEditNewpwd, mEditComfirm)) {
            String newpwd = mEditNewpwd.getText().toString().trim();
            String comfirm = mEditComfirm.getText().toString().trim();
            // The passwords are compared after trimming and the trimmed value is sent; the code
            // and phone keep any surrounding spaces.
            if (newpwd.equals(comfirm)) {
                LoginRequest request = new LoginRequest();
                request.setCode(mEditCode.getText().toString());
                request.setPassword(newpwd);
                request.setPhoneno(mEditPhone.getText().toString());
                presenter.forgetPassword(request);
            } else {
                showToast("两次密码输入不一致");
            }
        } else {
            showToast("请输入完整");
        }
    }

    /**
     * Cancelling the timer keeps the countdown from updating the button after the presenter is
     * released.
     */
    @Override
    public void releasePresenter() {
        super.releasePresenter();
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    @Override
    public com.teltefen.crm.base.Presenter getPresenter() {
        return getPresenterImpl();
    }

    @Override
    public void loadData() {
        // Builds the component with this activity as the View2, which fills the presenter field.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setPasswordForget(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    public PwdContract.Presenter getPresenterImpl() {
        return presenter;
    }

    /**
     * Clicks from any other id fall through with no action.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_code:
                sendCode();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    @Override
    public void startCountdown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = UiHelper.startCountdown(mBtnCode, 60);
    }
}
