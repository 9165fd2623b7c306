/*
 * Screen showing one subordinate's avatar, name, phone, role and hire date. loadData builds the
 * dependency component with this activity as the view, and that injects the presenter. When
 * started, the presenter reads the user from the launching intent and calls showDetail. Taps on
 * the avatar and phone buttons go straight to the presenter.
 */
package com.teltefen.crm.business.crm.subordinate.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

@Route(path = "/business/crm/subordinate/detail")
public class SubordinateDetailActivity extends BaseActivity implements SubordinateContract.View2 {

    @BindView(R.id.btn_avatar)
    CircleImageView mBtnAvatar;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_phone)
    TextView mTextPhone;
    @BindView(R.id.text_role)
    TextView mTextRole;
    @BindView(R.id.text_time)
    TextView mTextTime;
    /**
     * Null until loadData runs the injection, and both onClick and getScreenPresenter depend on it
     * being set.
     */
    @Inject
    SubordinatePresenter presenter;

    @Override
    public void showDetail(UserInfo userInfo) {
        UiHelper.loadAvatar(userInfo.getAvatarPath(), mBtnAvatar);
        mTextName.setText(userInfo.getShowName());
        mTextPhone.setText(userInfo.getPhoneNo());
        mTextRole.setText(CrmUtils.translateRole(userInfo.getRole()));
        // The hire date is shown in the year-month-day pattern.
        mTextTime.setText(UiHelper.formatDate(userInfo.getHireDate(), "yyyy-MM-dd"));
    }

    @Override
    public Presenter getPresenter() {
        // Returns the same injected presenter as getScreenPresenter().
        return getScreenPresenter();
    }

    @Override
    public void loadData() {
        // presenter stays null until this runs. setSubordinateDetail hands this activity to the module,
        // so it can serve as the presenter's view.
        CrmComponent.builder()
                .setAppComponent2(((App)getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setSubordinateDetail(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_detail;
    }

    /**
     * Returned under the contract type. onClick uses the field directly instead, because
     * openAvatar and dialPhone exist only on SubordinatePresenter.
     */
    public SubordinateContract.Presenter getScreenPresenter() {
        return presenter;
    }

    @OnClick({R.id.btn_avatar, R.id.btn_phone})
    public void onClick(View v) {
        // The avatar tap opens the full image only when the user has an avatar path. The phone tap
        // dials the user's number.
        switch (v.getId()) {
            case R.id.btn_avatar:
                presenter.openAvatar();
                break;
            case R.id.btn_phone:
                presenter.dialPhone();
                break;
        }
    }

}
