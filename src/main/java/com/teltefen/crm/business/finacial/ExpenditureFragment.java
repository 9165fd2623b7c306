/*
 * Shows a refreshable list of expenditure records for the time range in startTime and endTime,
 * inside a nested scroll view. loadData sets up the list, creates the adapter in expenditure mode,
 * attaches the refresh hooks and then asks for the first load. The host activity's presenter does
 * the loading and hands results back through setItems. Item clicks reach onResult through
 * ExpenditureFragmentConsumer and open the detail screen for the clicked entry.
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
import com.teltefen.crm.data.model.AgentInfo;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

public class ExpenditureFragment extends BaseFragment<FinacialManagementActivity> {
    /**
     * Created in loadData, so calling setItems before loadData dereferences a null adapter.
     */
    private FinacialAdapter adapter;

    /**
     * Bounds sent with every load request; both stay 0 until setTimeRange is called.
     */
    private long startTime;
    private long endTime;

    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;

    /**
     * Stores the new range and reloads from page 1. setRefreshing uses mRefreshFeatures and
     * activity, so call this only after the views are bound.
     */
    public ExpenditureFragment setTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        setRefreshing(false);
        return this;
    }

    /**
     * Load-more path: positionStart goes to the presenter in the same argument slot where a
     * refresh passes 1, with the same time range.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        mRefreshFeatures.setRefreshing(false);
        activity.getScreenPresenter().loadExpenditures(positionStart, startTime, endTime);
    }

    /**
     * Receives the Integer from the adapter's click observer and opens the expenditure detail for
     * it.
     */
    void onResult(Integer balance) throws Exception {
        activity.getScreenPresenter().openExpenditureDetail(balance.intValue());
    }

    public void setItems(List<AgentInfo> items) {
        adapter.setExpenditureList(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Whatever the argument, the spinner is stopped and page 1 is requested again with the current
     * range.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        mRefreshFeatures.setRefreshing(false);
        activity.getScreenPresenter().loadExpenditures(1, startTime, endTime);
    }

    @Override
    public void loadData() {
        // Nested scrolling is off so that the NestedScrollView, not the RecyclerView, does the
        // scrolling.
        mRecyclerFeatures.setNestedScrollingEnabled(false);
        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Type 1 puts FinacialAdapter in expenditure mode, so it reads the AgentInfo list.
        mRecyclerFeatures.setAdapter(adapter = new FinacialAdapter(1));
        adapter.observePositionClick(ExpenditureFragmentConsumer.of(this));
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        // The cast holds because a LinearLayoutManager was set just above.
        UiHelper.bindNestedScrollRefresh(mRefreshFeatures, mNestedScrollView, (LinearLayoutManager) mRecyclerFeatures.getLayoutManager(), this);
        UiHelper.addThinDivider(mRecyclerFeatures, getActivity());

        // Triggers the first load once everything is wired.
        setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lay_refresh_srcollview;
    }
}
