/*
 * Hosts a two-page pager of recharge and expenditure fragments, plus a balance display and time
 * and type filter buttons, and acts as the View2 that the presenter drives. loadData builds the
 * Dagger component with this activity as the view and injects the presenter before anything reads
 * it. Clicks go to the presenter, which opens pickers and calls back through setTimeFilter and
 * setTypeFilter; these forward the chosen range or keyword to the fragments. The fragments array
 * is shared with the adapter, which swaps in the instances the fragment manager actually attaches.
 */
package com.teltefen.crm.business.finacial.management;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.finacial.ExpenditureFragment;
import com.teltefen.crm.business.finacial.RechargeFragment;
import com.teltefen.crm.data.model.AgentInfo;
import com.teltefen.crm.data.model.Order;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/finacial/management")
public class FinacialManagementActivity extends BaseActivity implements FinacialManagementContract.View2{
    @BindView(R.id.text_balance)
    TextView mTextBalance;
    @BindView(R.id.btn_timefilter)
    FrameLayout mBtnTimefilter;
    @BindView(R.id.btn_typefilter)
    FrameLayout mBtnTypefilter;
    @BindView(R.id.viewpager_finacial)
    ViewPager mViewpagerFinacial;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.btn_filter_recharge)
    TextView mBtnFilterRecharge;
    @BindView(R.id.btn_filter_expenditure)
    TextView mBtnFilterExpenditure;
    @BindView(R.id.text_timefilter)
    TextView mTextTimeFilter;
    @BindView(R.id.text_typefilter)
    TextView mTextTypeFilter;

    /**
     * Set by the inject call in loadData, so it is null before that and no presenter call may come
     * earlier.
     */
    @Inject FinacialManagementPresenter presenter;

    /**
     * Index 0 holds the recharge page and index 1 the expenditure page; the casts in the View2
     * methods depend on this order.
     */
    private BaseFragment[] fragments;

    @Override public int getLayoutId() {
        return R.layout.activity_finacialmanagement;
    }

    @Override public void loadData() {
        // The module receives this activity as the View2, so the presenter's view is this screen;
        // injection has to finish before the label below reads presenter.
        CrmComponent.builder().setComponentModule(new ComponentModule().setFinancialManagement(this))
            .setAppComponent2(((App) getApplication()).getAppComponent())
            .build()
            .inject(this);
        // Finance roles start with the expenditure-time prompt, all other roles with the
        // transaction-time prompt.
        mTextTimeFilter.setText(presenter.isFinanceRole() ? "选择支出时间" : "选择交易时间");
        initPages();
    }

    private void initPages() {
        fragments = new BaseFragment[2];
        fragments[0] = new RechargeFragment();
        fragments[1] = new ExpenditureFragment();
        mViewpagerFinacial.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 keeps both pages alive, so neither fragment is torn down while the other
        // page is showing.
        mViewpagerFinacial.setOffscreenPageLimit(2);
        mViewpagerFinacial.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateTabs(position);
                // On a page switch the label the presenter stored for that page is restored, so
                // each page keeps its own time range text.
                mTextTimeFilter.setText(presenter.getTimeLabel(position));
            }
        });
        // Starts on the recharge page, with its tab marked and the type filter visible.
        updateTabs(0);
    }

    /**
     * Keeps the tab highlights, pager position and type-filter visibility in step; the type filter
     * applies only to recharges, so it is hidden on page 1.
     */
    private void updateTabs(int position) {
        mBtnFilterRecharge.setSelected(position == 0);
        mBtnFilterExpenditure.setSelected(position == 1);
        mViewpagerFinacial.setCurrentItem(position);
        mBtnTypefilter.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_recharge, R.id.btn_filter_recharge, R.id.btn_filter_expenditure, R.id.btn_timefilter, R.id.btn_typefilter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                presenter.openRecharge();
                break;
            case R.id.btn_filter_recharge:
                updateTabs(0);
                break;
            case R.id.btn_filter_expenditure:
                updateTabs(1);
                break;
            case R.id.btn_timefilter:
                // Passes the current page so the presenter knows which page's label the chosen
                // range belongs to.
                presenter.showMonthPicker(mViewpagerFinacial.getCurrentItem());
                break;
            case R.id.btn_typefilter:
                presenter.showTypePicker();
                break;
            default:
                break;
        }
    }

    @Override public void showRecharges(List<Order> orderList) {
        ((RechargeFragment)fragments[0]).setItems(orderList);
    }

    @Override public void showExpenditures(List<AgentInfo> agentInfoList) {
        ((ExpenditureFragment)fragments[1]).setItems(agentInfoList);
    }

    /**
     * The label always changes, but the range goes only to the fragment on the current page; a
     * reset arrives as 0, 0.
     */
    @Override public void setTimeFilter(String text, long startTime, long endTime) {
        mTextTimeFilter.setText(text);
        switch (mViewpagerFinacial.getCurrentItem()) {
            case 0:
                ((RechargeFragment)fragments[0]).setTimeRange(startTime, endTime);
                break;
            case 1:
                ((ExpenditureFragment)fragments[1]).setTimeRange(startTime, endTime);
                break;
            default:
                break;
        }
    }

    @Override
    public void setTypeFilter(int index) {
        // -1 means cleared, restoring the prompt and an empty keyword. Otherwise the index selects
        // a TYPE_NAMES entry for the label and, through CrmUtils.rechargeTypeCode, the keyword;
        // for example, index 1 shows 财务充值.
        if (index != -1) {
            mTextTypeFilter.setText(FinacialManagementPresenter.TYPE_NAMES[index]);
            ((RechargeFragment)fragments[0]).setKeyword(CrmUtils.rechargeTypeCode(FinacialManagementPresenter.TYPE_NAMES[index]));
        } else {
            mTextTypeFilter.setText("选择充值类型");
            ((RechargeFragment)fragments[0]).setKeyword("");
        }
    }

    @Override public void setBalance(int cents) {
        // Dividing by 100d keeps the fraction, so 12345 cents are formatted as 123.45.
        mTextBalance.setText(UiHelper.formatMoney(cents / 100d));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the request code used in presenter.openRecharge. Only a successful return
        // refreshes the balance.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            presenter.refreshBalance();
        }
    }

    @Override public Presenter getPresenter() {
        // Exposes the injected presenter through the base Presenter type.
        return getScreenPresenter();
    }

    @Override public void stopRefreshing() {
        // Only the recharge page's refresh indicator is turned off here.
        fragments[0].setRefreshing(false);
    }

    public FinacialManagementContract.Presenter getScreenPresenter() {
        return presenter;
    }

    /**
     * Holds the same array reference as the activity, so a replacement made in instantiateItem is
     * seen by the View2 methods too.
     */
    private class FragmentAdapter extends android.support.v4.app.FragmentPagerAdapter {

        private BaseFragment[] adapterFragments;

        FragmentAdapter(FragmentManager fm, BaseFragment[] fragments) {
            super(fm);
            this.adapterFragments = fragments;
        }

        @Override public Fragment getItem(int position) {
            return adapterFragments[position];
        }

        @Override public int getCount() {
            return adapterFragments.length;
        }

        @Override public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the fragment manager can return a restored fragment without calling
            // getItem, so the slot is overwritten with the instance that is actually attached.
            BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
            adapterFragments[position] = fragment;
            return fragment;
        }
    }
}
