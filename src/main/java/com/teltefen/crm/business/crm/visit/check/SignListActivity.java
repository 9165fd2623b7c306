/*
 * Screen at the route /business/crm/visit/check that shows the arrival and leave time and position
 * of a visit. loadData builds a CrmComponent, passing this activity through
 * ComponentModule.setVisitCheck, and injects the presenter. showSignInInfo and showSignBackInfo
 * each fill only their own pair of labels, and only when their time string is non-empty.
 */
package com.teltefen.crm.business.crm.visit.check;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ShopVisitSignIn;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import javax.inject.Inject;

@Route(path = "/business/crm/visit/check")
public class SignListActivity extends BaseActivity implements SignListContract.View2 {

    /**
     * Bound from the activity_signlist layout by SignListActivity_ViewBinding.
     */
    @BindView(R.id.text_signin_time)
    TextView mTextSigninTime;
    @BindView(R.id.text_signin_adress)
    TextView mTextSigninAdress;
    @BindView(R.id.text_signback_time)
    TextView mTextSignbackTime;
    @BindView(R.id.text_signback_adress)
    TextView mTextSignbackAdress;

    @Inject
    SignListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_signlist;
    }

    /**
     * The presenter field stays null until this injection has run.
     */
    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setVisitCheck(this))
                .build()
                .inject(this);
    }

    /**
     * arriveTime is a numeric string parsed with Long.valueOf. A null or empty value leaves both
     * labels unchanged, and a non-numeric value throws NumberFormatException.
     */
    @Override
    public void showSignInInfo(ShopVisitSignIn signInInfo) {
        if (!TextUtils.isEmpty(signInInfo.getArriveTime())) {
            mTextSigninTime.setText(UiHelper.formatDateTime(Long.valueOf(signInInfo.getArriveTime())));
            mTextSigninAdress.setText(signInInfo.getArrivePosition());
        }

    }

    /**
     * Returns the injected presenter through getScreenPresenter.
     */
    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }

    /**
     * Same rule as showSignInInfo, using the leave time and the leave position.
     */
    @Override
    public void showSignBackInfo(ShopVisitSignIn signBackInfo) {
        if (!TextUtils.isEmpty(signBackInfo.getLeaveTime())) {
            mTextSignbackTime.setText(UiHelper.formatDateTime(Long.valueOf(signBackInfo.getLeaveTime())));
            mTextSignbackAdress.setText(signBackInfo.getLeavePosition());
        }

    }

    public SignListContract.Presenter getScreenPresenter() {
        return this.presenter;
    }

}
