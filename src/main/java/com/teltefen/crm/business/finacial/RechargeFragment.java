/*
 * Shows a refreshable list of recharge records filtered by a time range and a keyword, inside a
 * nested scroll view. loadData sets up the list, creates the adapter in recharge mode, attaches
 * the refresh hooks and asks for the first load. Changing the range or the keyword reloads from
 * page 1, and the host activity's presenter returns results through setItems. Item clicks reach
 * onResult through RechargeFragmentConsumer and open the recharge detail.
 */
package com.teltefen.crm.business.finacial;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.finacial.management.FinacialManagementActivity;
import com.teltefen.crm.data.model.Order;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

public class RechargeFragment extends BaseFragment<FinacialManagementActivity> {
    /**
     * Created in loadData, so setItems before loadData dereferences a null adapter.
     */
    private FinacialAdapter adapter;

    private long startTime;
    private long endTime;
    /**
     * Sent with every load request together with the range; null until setKeyword is called.
     */
    private String keyword;

    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;

    /**
     * Stores the range and reloads from page 1; needs bound views because setRefreshing uses
     * mRefreshFeatures.
     */
    public RechargeFragment setTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        setRefreshing(false);
        return this;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        mRefreshFeatures.setRefreshing(false);
        activity.getScreenPresenter().loadRecharges(positionStart, startTime, endTime, keyword);
    }

    /**
     * Receives the Integer from the adapter's click observer and opens the recharge detail for it.
     */
    void onResult(Integer balance) throws Exception {
        activity.getScreenPresenter().openRechargeDetail(balance.intValue());
    }

    public void setItems(List<Order> items) {
        adapter.setRechargeList(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        mRefreshFeatures.setRefreshing(false);
        activity.getScreenPresenter().loadRecharges(1, startTime, endTime, keyword);
    }

    /**
     * Stores the keyword and reloads from page 1 with the current range.
     */
    public RechargeFragment setKeyword(String keyword) {
        this.keyword = keyword;
        setRefreshing(false);
        return this;
    }

    @Override
    public void loadData() {
        mRecyclerFeatures.setNestedScrollingEnabled(false);
        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Type 0 puts FinacialAdapter in recharge mode, so it reads the Order list.
        mRecyclerFeatures.setAdapter(adapter = new FinacialAdapter(0));
        adapter.observePositionClick(RechargeFragmentConsumer.of(this));
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        // The cast holds because a LinearLayoutManager was set just above.
        UiHelper.bindNestedScrollRefresh(mRefreshFeatures, mNestedScrollView, (LinearLayoutManager)mRecyclerFeatures.getLayoutManager(), this);
        UiHelper.addThinDivider(mRecyclerFeatures, getActivity());

        // Triggers the first load once everything is wired.
        setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lay_refresh_srcollview;
    }
}
