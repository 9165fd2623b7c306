/*
 * Shows a store's visits in a paged, pull-to-refresh list and forwards every user action to the
 * host activity's screen presenter, which hands results back through showVisits and
 * updateVisitItem. loadData wires the adapter, the click stream and the refresh listeners, then
 * calls setRefreshing(false), which issues the first load of page one. Refresh, paging and row
 * clicks all become presenter calls. The fragment keeps no list of its own beyond the reference
 * given to the adapter.
 */
package com.teltefen.crm.business.crm.store.visit;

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
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

/**
 * Visit list shown inside the store detail screen. Adding, paging and refreshing all go through
 * the host activity's getScreenPresenter() result.
 */
public class VisitListFragment extends BaseFragment<StoredetailActivity> {

    @BindView(R.id.recycler_visit)
    RecyclerView mRecyclerVisit;
    @BindView(R.id.refresh_visit)
    SwipeRefreshLayout mRefreshVisit;
    @BindView(R.id.scrollView_visit)
    NestedScrollView mScrollViewVisit;
    @BindView(R.id.btn_addvisit)
    TextView mBtnAddvisit;

    private VisitAdapter visitAdapter;

    private class VisitAdapter extends BaseClickAdapter<StoreVisitHolder> {
        /**
         * Held by reference as passed in. It is null until the presenter first supplies a list,
         * and getItemCount treats null as an empty list.
         */
        private List<ShopVisit> visits;

        @Override
        public StoreVisitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_visit, parent, false);
            return new StoreVisitHolder(view);
        }

        @Override
        public void onBindViewHolder(StoreVisitHolder holder, int position) {
            bindPositionClick(holder.itemView, position);
            ShopVisit visit = visits.get(position);
            holder.mTextName.setText(visit.getVisitInfo().getShopName());
            holder.mTextTime.setText(UiHelper.formatDateTime(visit.getVisitInfo().getVisitTime()));
            // The first label is shown when the sign-in record says the visit is done, and the
            // second label otherwise.
            holder.mTextStatus.setText(visit.getVisitSignIn().isVisited() ? "已完成" : "未拜访");
        }

        void setVisits(List<ShopVisit> visits) {
            this.visits = visits;
        }

        @Override
        public int getItemCount() {
            return visits == null ? 0 : visits.size();
        }
    }

    @Override
    public void loadData() {
        // The add button is visible only when the presenter reports a business store.
        mBtnAddvisit.setVisibility(activity.getScreenPresenter().isBusinessStore() ? View.VISIBLE : View.GONE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerVisit.setLayoutManager(manager);
        // Nested scrolling is turned off so that the enclosing NestedScrollView does the
        // scrolling, not the list.
        mRecyclerVisit.setNestedScrollingEnabled(false);
        mRecyclerVisit.setAdapter(visitAdapter = new VisitAdapter());
        visitAdapter.observePositionClick(VisitIdConsumer.create(this));
        UiHelper.bindRefreshListener(mRefreshVisit, this);
        UiHelper.bindNestedScrollRefresh(mRefreshVisit, mScrollViewVisit, manager, this);
        // This call is what starts the first loadVisits(1), so the list is filled as soon as the
        // views are set up.
        setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_detail_visit;
    }

    @OnClick(R.id.btn_addvisit)
    public void onClick() {
        activity.getScreenPresenter().openAddVisit();
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Whatever the argument, the spinner is stopped at once and the presenter is asked to
        // reload from page one.
        super.setRefreshing(isRefreshing);
        mRefreshVisit.setRefreshing(false);
        activity.getScreenPresenter().loadVisits(1);
    }

    @Override
    public void onItemRangeChanged(int itemCount, int pageSize) {
        super.onItemRangeChanged(itemCount, pageSize);
        mRefreshVisit.setRefreshing(false);
        // The current item count, not pageSize, is passed to loadVisits. For example, with 20 rows
        // already loaded this calls loadVisits(20).
        activity.getScreenPresenter().loadVisits(itemCount);
    }

    public void showVisits(List<ShopVisit> visits) {
        // Replaces the whole list and redraws every row.
        visitAdapter.setVisits(visits);
        visitAdapter.notifyDataSetChanged();
    }

    public void updateVisitItem(List<ShopVisit> visits, int position){
        visitAdapter.setVisits(visits);
        // Only the row at position is redrawn, so the new list must keep every other row in the
        // same place as before.
        visitAdapter.notifyItemChanged(position);
    }

    /**
     * Receives the clicked row's position from VisitIdConsumer and asks the presenter to open that
     * visit's detail. No saving happens here.
     */
    void onVisitSaved(Integer position) throws Exception {
        activity.getScreenPresenter().openVisitDetail(position);
    }

    /**
     * Row holder whose three text views are filled in by ButterKnife.bind through
     * VisitListFragment$StoreVisitHolder_ViewBinding.
     */
    class StoreVisitHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.text_time)
        TextView mTextTime;
        @BindView(R.id.text_status)
        TextView mTextStatus;

        StoreVisitHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
