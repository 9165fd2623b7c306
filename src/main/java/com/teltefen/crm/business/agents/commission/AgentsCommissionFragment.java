/*
 * Shows an agent's commission records as a list that can switch between monthly and quarterly rows
 * and is filtered by year. loadData sets year to the current year, sets up the RecyclerView with
 * CommissionAdapter and the refresh bindings, then requests the first load through setRefreshing.
 * Each request goes to the host activity's screen presenter with the current period, year and
 * needReset; results come back through showCommissions, which replaces the adapter's list. The
 * month and quarter tabs change period, set needReset and reload, while setYear changes year and
 * reloads. loadData must run before showCommissions, because it creates adapter3.
 */
package com.teltefen.crm.business.agents.commission;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.agents.detail.AgentsDetailActivity;
import com.teltefen.crm.data.model.CommissionRecord;
import com.teltefen.crm.util.UiHelper;

import java.util.Calendar;
import java.util.List;

/**
 * 经销商返佣
 */
public class AgentsCommissionFragment extends BaseFragment<AgentsDetailActivity> {
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.img_empty)
    TextView mImgEmpty;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    @BindView(R.id.btn_filter)
    TextView mBtnFilter;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.btn_month)
    TextView mBtnMonth;
    @BindView(R.id.btn_quarter)
    TextView mBtnQuarter;
    /**
     * 列表展示适配器
     */
    private CommissionAdapter adapter3;
    /**
     * "1" requests monthly records and "2" quarterly ones; onClick sets it, and every load call
     * passes it on.
     */
    private String period = "1";
    /**
     * Passed with every load request; the tab buttons set it to true, and showCommissions clears
     * it once data arrives.
     */
    private boolean needReset;
    /**
     * The year filter as text; loadData sets it to the current year and setYear replaces it.
     */
    private String year;
    /**
     * These four style values and padding are resolved on first use in updateTabStyle and then
     * reused; null or 0 means not yet resolved.
     */
    private Drawable bgSelected;
    private Drawable bgNormal;
    private int textColorSelected;
    private int textColorNormal;
    private int padding;

    /**
     * Row holder for monthly records, inflated from item_commission_month; besides the rebate
     * fields it shows commission proportion and commission money.
     */
    class CommissionMonthHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView mTextTitle;
        @BindView(R.id.text_targer_val)
        TextView mTextTargerVal;
        @BindView(R.id.text_real_val)
        TextView mTextRealVal;
        @BindView(R.id.text_commission_proportion_val)
        TextView mTextCommissionProportionVal;
        @BindView(R.id.text_commission_money_val)
        TextView mTextCommissionMoneyVal;
        @BindView(R.id.text_proportion_val)
        TextView mTextProportionVal;
        @BindView(R.id.text_money_val)
        TextView mTextMoneyVal;

        CommissionMonthHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder for quarterly records, inflated from item_commission_quarterly; it carries only
     * the target, actual and rebate fields.
     */
    class CommissionQiaryerlyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView mTextTitle;
        @BindView(R.id.text_targer_val)
        TextView mTextTargerVal;
        @BindView(R.id.text_real_val)
        TextView mTextRealVal;
        @BindView(R.id.text_proportion_val)
        TextView mTextProportionVal;
        @BindView(R.id.text_money_val)
        TextView mTextMoneyVal;

        CommissionQiaryerlyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 适配器
     */
    private class CommissionAdapter extends BaseClickAdapter<RecyclerView.ViewHolder> {
        /**
         * Null until the first setItems call, and while null the list shows no rows.
         */
        private List<CommissionRecord> items;

        CommissionAdapter setItems(List<CommissionRecord> items) {
            this.items = items;
            return this;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The record's type decides both which layout onCreateViewHolder inflates and which
            // holder cast onBindViewHolder makes, so the two must agree: 2 means quarterly and any
            // other value monthly.
            return items.get(position).getType();
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CommissionRecord item = items.get(position);
            // The holder cast relies on getItemViewType having returned this same type for this
            // position.
            if (item.getType() == Integer.parseInt("2")) {

                CommissionQiaryerlyHolder h = (CommissionQiaryerlyHolder) holder;
                // A quarter label holds the year before 'Q' and the quarter number after it. With
                // 'Q' at index 4 and "3" after it, the title becomes the first four characters
                // followed by 年第3季度. Labels without 'Q' are shown unchanged.
                if (item.getMonth().indexOf('Q') != -1) {
                    String m = item.getMonth();
                    int indexof = m.indexOf('Q');
                    String year = m.substring(0, indexof);
                    String quarter = m.substring(indexof + 1, item.getMonth().length());
                    h.mTextTitle.setText(String.format("%s年第%s季度", year, quarter));
                } else {
                    h.mTextTitle.setText(item.getMonth());
                }
                h.mTextTargerVal.setText(String.format("￥%s", UiHelper.formatMoney(item.getSalesTarget())));
                h.mTextRealVal.setText(String.format("￥%s", UiHelper.formatMoney(item.getSales())));

                // The fraction is scaled by 100 and printed as a raw double, so 0.5 shows as
                // "50.0%".
                h.mTextProportionVal.setText(item.getRebatePercent() * 100.0 + "%");
                h.mTextMoneyVal.setText(String.format("￥%s", UiHelper.formatMoney(item.getRebate())));

            } else {
                CommissionMonthHolder h = (CommissionMonthHolder) holder;
                // A six-character month label is read as characters 0–3 for the year and 4–5 for
                // the month, joined by a slash; labels of any other length are shown as given.
                if (item.getMonth().length() == 6) {
                    String m = item.getMonth();
                    String sub = m.substring(0, 4);
                    String sub2 = m.substring(4, 6);
                    h.mTextTitle.setText(String.format("%s/%s", sub, sub2));
                } else {
                    h.mTextTitle.setText(item.getMonth());
                }
                h.mTextTargerVal.setText(String.format("￥%s", UiHelper.formatMoney(item.getSalesTarget())));
                h.mTextRealVal.setText(String.format("￥%s", UiHelper.formatMoney(item.getSales())));

                h.mTextCommissionProportionVal.setText(item.getCommissionPercent() * 100.0 + "%");
                h.mTextCommissionMoneyVal.setText(String.format("￥%s", UiHelper.formatMoney(item.getCommission())));
                h.mTextProportionVal.setText(item.getRebatePercent() * 100.0 + "%");
                h.mTextMoneyVal.setText(String.format("￥%s", UiHelper.formatMoney(item.getRebate())));
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 2 gets the quarterly layout; every other type falls back to the monthly one.
            if (viewType == Integer.parseInt("2")) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_commission_quarterly, parent, false);
                return new CommissionQiaryerlyHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_commission_month, parent, false);
                return new CommissionMonthHolder(view);
            }
        }
    }

    /**
     * 选择 月或季
     */
    private void updateTabStyle(TextView viewSelected, TextView viewNormal) {

        // Marks the first view as the active tab with the green filled background and white text,
        // and the second as inactive with a green border and green text. Padding is set after each
        // setBackground because a background drawable with padding can replace the view's own
        // padding.
        if (padding == 0) {
            padding = getResources().getDimensionPixelSize(R.dimen.small_padding);
        }
        if (bgSelected == null) {
            bgSelected = UiHelper.getDrawable(getActivity(), R.drawable.bg_tag_green);
        }

        viewSelected.setBackground(bgSelected);
        if (textColorSelected == 0) {
            textColorSelected = UiHelper.getColor(getActivity(), R.color.white);
        }
        viewSelected.setTextColor(textColorSelected);
        viewSelected.setPadding(padding, padding, padding, padding);


        if (bgNormal == null) {
            bgNormal = UiHelper.getDrawable(getActivity(), R.drawable.bg_tag_green_border);
        }
        viewNormal.setBackground(bgNormal);
        if (textColorNormal == 0) {
            textColorNormal = UiHelper.getColor(getActivity(), R.color.main_green);
        }
        viewNormal.setTextColor(textColorNormal);
        viewNormal.setPadding(padding, padding, padding, padding);
    }

    /**
     * 按页加载返佣数据
     */
    @Override
    public void onItemRangeChanged(int code, int itemCount) {
        // code is forwarded in the slot where setRefreshing passes 1. needReset is cleared first,
        // so this path always sends it as false.
        super.onItemRangeChanged(code, itemCount);
        mRefreshFeatures.setRefreshing(Boolean.FALSE);
        needReset = Boolean.FALSE;
        //获取返佣数据
        activity.getScreenPresenter().loadCommissions(code, period, year, needReset);
    }

    /**
     * 显示数据
     */
    public void showCommissions(List<CommissionRecord> commissions) {
        // Clears needReset so later loads do not ask for another reset. The adapter then shows
        // exactly the passed list.
        needReset = Boolean.FALSE;
        adapter3.setItems(commissions);
        adapter3.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        super.setRefreshing(refresh);
        // The spinner is stopped at once rather than when data arrives, and the reload always
        // passes 1 with the current period, year and needReset.
        mRefreshFeatures.setRefreshing(Boolean.FALSE);
        activity.getScreenPresenter().loadCommissions(1, period, year, needReset);
    }

    public void setYear(String year) {
        // The label and the field are updated together so the button matches the active filter.
        // needReset is cleared before the reload, unlike on a tab change.
        mBtnFilter.setText(String.format("%s年", year));
        //赋值
        this.year = year;
        needReset = Boolean.FALSE;
        setRefreshing(false);
    }

    @Override
    public void loadData() {

        // Defaults the filter to the current calendar year before the first load.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        this.year = String.valueOf(year);
        //显示年份
        mBtnFilter.setText(String.format("%s年", year));
        //禁用嵌套滑动
        mRecyclerFeatures.setNestedScrollingEnabled(Boolean.FALSE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        mRecyclerFeatures.setLayoutManager(manager);
        //设置适配器
        mRecyclerFeatures.setAdapter(adapter3 = new CommissionAdapter());
        //设置刷新与加载
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindNestedScrollRefresh(mRefreshFeatures, mScrollView, manager, this);
        UiHelper.addThinDivider(mRecyclerFeatures, getActivity());
        // First request: monthly records, since period starts as "1", for the current year.
        setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agents_commission;
    }

    @OnClick({R.id.btn_month, R.id.btn_quarter, R.id.btn_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_month:
                // needReset is set before setRefreshing so the request for the new period asks for
                // a reset; the tab styling is updated after the reload is issued.
                period = "1";
                needReset = Boolean.TRUE;
                setRefreshing(false);
                updateTabStyle(mBtnMonth, mBtnQuarter);
                break;
            case R.id.btn_quarter:
                period = "2";
                needReset = Boolean.TRUE;
                setRefreshing(false);
                updateTabStyle(mBtnQuarter, mBtnMonth);
                break;
            case R.id.btn_filter:
                // The presenter handles choosing the year; this fragment's year changes only
                // through setYear.
                activity.getScreenPresenter().showYearPicker();
                break;
        }
    }
}
