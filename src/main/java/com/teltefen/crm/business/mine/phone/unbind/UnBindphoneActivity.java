/*
 * Screen at route /business/mine/phone/unbind that shows the user's phone number and takes a
 * password to start an unbind request. loadData builds a CrmComponent whose module holds this
 * activity, so the injected UnBindphonePresenter gets this screen as its view. The completion
 * button reads the password field and hands it to the presenter, which sends the request and
 * navigates.
 */
package com.teltefen.crm.business.mine.phone.unbind;

import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;

import javax.inject.Inject;

@Route(path = "/business/mine/phone/unbind")
public class UnBindphoneActivity extends BaseActivity implements UnBindphoneContract.View1{
    @BindView(R.id.text_phone)
    TextInputEditText mTextPhone;
    @BindView(R.id.edit_password)
    TextInputEditText mEditPassword;
    @Inject
    UnBindphonePresenter userPresenter;

    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }

    @Override
    public void showPhone(String phone) {
        mTextPhone.setText(phone);
    }

    @Override
    public void loadData() {
        // Injection has to run before any click, because onClick calls userPresenter directly and
        // would throw while it is still null.
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setPhoneUnbind(this))
                .build().inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_phone;
    }

    public UnBindphoneContract.Presenter getScreenPresenter() {
        return userPresenter;
    }


    @OnClick({R.id.btn_comple})
    public void onClick() {
        // The emptiness check uses the trimmed text, so input of only spaces counts as empty and
        // shows the toast, but the untrimmed text is what gets sent.
        if (!TextUtils.isEmpty(mEditPassword.getText().toString().trim())) {
            userPresenter.unbind(mEditPassword.getText().toString());
        }else {
            showToast("请输入完整");
        }
    }
}
