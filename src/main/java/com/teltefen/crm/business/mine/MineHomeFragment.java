/*
 * Runs the "mine" tab: loadData hooks the toolbar menu, asks the host presenter for user info and
 * cache size, and shows or hides the help, subordinate and financial entries from presenter flags.
 * The presenter then fills the views through showUserInfo, setCacheText, showCacheCleared and
 * showBalance. The settings menu opens the material page for a result, and a successful return
 * reloads user info. The view fields are assigned by MineHomeFragment_ViewBinding and must be
 * bound before any of these methods touch them.
 */
package com.teltefen.crm.business.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The "mine" tab hosted by MainActivity. Every load and action goes through MainActivity's
 * presenter via activity, and results come back through the public show/set methods.
 */
public class MineHomeFragment extends BaseFragment<MainActivity> {
    /**
     * Assigned by MineHomeFragment_ViewBinding from the inflated layout and set back to null by
     * its unbind.
     */
    @BindView(R.id.btn_avatar)
    CircleImageView mBtnAvatar;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_position)
    TextView mTextPosition;
    @BindView(R.id.text_cache)
    TextView mTextCache;
    @BindView(R.id.img_sex)
    ImageView mImgSex;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_help)
    TextView mBtnHelp;
    @BindView(R.id.btn_subordinate)
    TextView mBtnSubordinate;
    @BindView(R.id.text_balance)
    TextView mTextBalance;
    /**
     * The financial entry is a LinearLayout rather than a TextView, and it is shown only when the
     * presenter reports the feature as visible.
     */
    @BindView(R.id.btn_finacial)
    LinearLayout mBtnFinalcial;

    /**
     * Called through MineHomeMenuListener; returning true tells the toolbar the click was
     * consumed, which happens only for the settings item.
     */
    boolean onSettingClick(MenuItem item) {
        boolean result = false;
        if (item.getItemId() == R.id.action_setting) {
            // 111 is the request code checked in onActivityResult
            ARouter.getInstance().build("/business/mine/material")
                    .navigation(getActivity(), 111);
            result = true;
        }
        return result;
    }

    @Override
    public void loadData() {
        mToolbar.inflateMenu(R.menu.menu_mine_setting);
        mToolbar.setOnMenuItemClickListener(MineHomeMenuListener.create(this));
        activity.getPresenter().loadUserInfo();
        activity.getPresenter().loadCacheSize();
        mBtnHelp.setVisibility(activity.getPresenter().isHelpHidden() ? View.GONE : View.VISIBLE);
        mBtnSubordinate.setVisibility(activity.getPresenter().isSubordinateHidden() ? View.GONE : View.VISIBLE);
        // The financial flag is a "visible" flag while the other two are "hidden" flags, so it is
        // negated to pick GONE when the flag is false.
        mBtnFinalcial.setVisibility(!activity.getPresenter().isFinancialVisible() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or a cancelled result leaves the shown info untouched.
        super.onActivityResult(requestCode, resultCode, data);
        //素材库，修改信息回调
        if (requestCode == 111
                && resultCode == Activity.RESULT_OK) {
            activity.getPresenter().loadUserInfo();
        }
    }

    /**
     * Reached through the debounced listeners set up in MineHomeFragment_ViewBinding; btn_pwd,
     * btn_clear and btn_logout have no field here and exist only as click targets.
     */
    @OnClick({R.id.btn_avatar, R.id.btn_pwd, R.id.btn_clear, R.id.btn_logout, R.id.btn_help, R.id.btn_subordinate, R.id.btn_finacial})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_avatar: {
                activity.getPresenter().changeAvatar();
                break;
            }
            case R.id.btn_pwd: {
                ARouter.getInstance().build("/business/mine/password/modify")
                        .navigation(getActivity());
                break;
            }
            case R.id.btn_clear: {
                activity.getPresenter().clearCache();
                break;
            }
            case R.id.btn_logout: {
                activity.getPresenter().logout();
                break;
            }
            case R.id.btn_help: {
                ARouter.getInstance().build("/business/mine/help/list")
                        .navigation(getActivity());
                break;
            }
            case R.id.btn_subordinate:{
                // external_type is passed as false when opening the list from this tab.
                ARouter.getInstance().build("/business/crm/subordinate/list")
                        .withBoolean("external_type", false)
                        .navigation(getActivity());
                break;
            }
            case R.id.btn_finacial:{
                ARouter.getInstance().build("/business/finacial/management")
                        .navigation(getActivity());
                break;
            }
        }
    }

    public void setCacheText(String size) {
        mTextCache.setText(size);
    }

    @SuppressLint("SetTextI18n")
    public void showCacheCleared() {
        // Writes a fixed zero label instead of asking the presenter for the new size again.
        mTextCache.setText("0MB");
    }

    @SuppressLint("SetTextI18n")
    public void showUserInfo(UserInfo userInfo) {
        UiHelper.loadAvatar(userInfo.getAvatarPath(), mBtnAvatar);
        mTextPosition.setText(CrmUtils.translateRole(userInfo.getRole()));
        mTextName.setText(userInfo.getShowName());

        if (!TextUtils.isEmpty(userInfo.getSex())) {
            // The sex string goes through Boolean.parseBoolean, so "true" in any case gives the
            // men icon and every other non-empty value gives the women icon; for example "1" shows
            // the women icon.
            mImgSex.setImageResource(Boolean.parseBoolean(userInfo.getSex()) ? R.mipmap.icon_men : R.mipmap.icon_women);
            mImgSex.setVisibility(View.VISIBLE);
        } else {
            mImgSex.setVisibility(View.GONE);
        }
        // Balance is held in hundredths, so 12345 becomes 123.45f before formatting; the float
        // division can lose precision for very large amounts.
        mTextBalance.setText("余额:" + UiHelper.formatMoney(userInfo.getBalance() / 100.0f));
    }

    public void showBalance(int balance) {
        // Writes to the same view as showUserInfo but with a different label, so whichever call
        // runs last decides the text.
        mTextBalance.setText("可用余额:" + UiHelper.formatMoney(balance / 100.0f));
    }
}
