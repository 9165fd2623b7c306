/*
 * Lets the user enter a phone number, request a verification code for it, and submit the number
 * and code to bind it. Taps on the code button and the submit button both reach onClick, which
 * dispatches by view id to sendCode or submit. Each of these checks its fields for non-empty
 * trimmed text before calling the injected presenter. loadData builds the component with this
 * activity as the phone-complete view, so presenter is set only after loadData runs. After a code
 * is sent, the presenter calls startCountdown, which keeps one Timer in countdownTimer, and
 * releasePresenter cancels and clears it.
 */
package com.teltefen.crm.business.mine.phone.comple;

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
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.entity.PhoneVerification;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.Timer;

import javax.inject.Inject;

@Route(path = "/business/mine/phone/comple")
public class ComplephoneActivity extends BaseActivity implements ComplephoneContract.View {

    @Inject
    ComplephonePresenter presenter;

    @BindView(R.id.edit_phone)
    TextInputEditText mEditPhone;

    @BindView(R.id.edit_code)
    TextInputEditText mEditCode;

    @BindView(R.id.btn_code)
    TextView mBtnCode;

    /**
     * Holds the one running countdown. startCountdown cancels the old timer before replacing it,
     * so repeated sends never leave two timers driving the same button.
     */
    private Timer countdownTimer;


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

    private void submit() {
        // The check trims both fields, but the request carries the text as typed, spaces included.
        if (allFilled(mEditCode, mEditPhone)) {
            PhoneVerification phoneVerification = new PhoneVerification();
            phoneVerification.setPhoneno(mEditPhone.getText().toString());
            phoneVerification.setCode(mEditCode.getText().toString());
            presenter.bindPhone(phoneVerification);
        } else {
            showToast("请输入完整");
        }
    }

    private void sendCode() {
        // Only the phone field is checked here, since the code field may still be empty when a
        // code is requested.
        if (allFilled(mEditPhone)) {
            presenter.sendCode(mEditPhone.getText().toString());
        } else {
            showToast("请输入手机号码");
        }
    }

    @Override
    public void releasePresenter() {
        super.releasePresenter();
        // The null check covers release before any code was sent, when no timer exists yet.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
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
                        new ComponentModule().setPhoneComplete(this)
                ).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_complete;
    }

    public ComplephoneContract.Presenter getScreenPresenter() {
        return presenter;
    }

    @OnClick({R.id.btn_submit, R.id.btn_code})
    public void onClick(View v) {
        // Both bound buttons call this one method, so the id selects the action; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.btn_code:
                sendCode();
                break;
            case R.id.btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void startCountdown() {
        // Cancel the countdown timer
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // The code button and 60 are passed to UiHelper.startCountdown, and the returned Timer is
        // kept so the next send or the release can cancel it.
        countdownTimer = UiHelper.startCountdown(mBtnCode, 60);
    }
}
