/*
 * Shows a store's contracts in a paged list inside a pull-to-refresh scroll view, and leaves
 * loading and navigation to the hosting activity's screen presenter. loadData sets up the list,
 * the row-click handler and the refresh and scroll listeners, then calls setRefreshing, which
 * requests page 1. The presenter sends results back through setContracts for a full redraw or
 * updateContractAt for a single row. Tapping a row asks the presenter to open that contract's
 * detail.
 */
package com.teltefen.crm.business.crm.store.contract;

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

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

public class ContractListFragment extends BaseFragment<StoredetailActivity> {
    @BindView(R.id.recycler_contract)
    RecyclerView mRecyclerContract;
    @BindView(R.id.refresh_contract)
    SwipeRefreshLayout mRefreshContract;
    @BindView(R.id.scrollView_contract)
    NestedScrollView mScrollViewContract;
    private ContractListFragment.ContractAdapter adapter;

    /**
     * Forwards position unchanged to loadContracts as the page number, after stopping the spinner.
     */
    @Override
    public void onItemRangeChanged(int position, int itemCount) {
        super.onItemRangeChanged(position, itemCount);

        mRefreshContract.setRefreshing(false);
        activity.getScreenPresenter().loadContracts(position);

    }

    @Override
    public void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerContract.setLayoutManager(layoutManager);
        // Turning off nested scrolling lets the surrounding NestedScrollView scroll the page as
        // one unit.
        mRecyclerContract.setNestedScrollingEnabled(false);

        // adapter is assigned here, so it is non-null for everything below in loadData.
        mRecyclerContract.setAdapter(adapter = new ContractListFragment.ContractAdapter());

        // The row position is cast to Integer and passed on to open that contract's detail.
        adapter.observePositionClick(position -> removeContract((Integer) position));

        UiHelper.bindRefreshListener(mRefreshContract, this);
        UiHelper.bindNestedScrollRefresh(mRefreshContract, mScrollViewContract, layoutManager, this);

        // Triggers the initial request; setRefreshing always loads page 1, so the argument does
        // not pick the page.
        setRefreshing(false);
    }

    void removeContract(Integer position) throws Exception {
        activity.getScreenPresenter().openContractDetail(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_detail_contract;
    }

    /**
     * Ignored before loadData has created the adapter; redraws all rows after replacing the list.
     */
    public void setContracts(List<ShopContract> contracts) {
        if (adapter != null) {
            adapter.setContracts(contracts);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * adapter is not null-checked, so this must come after loadData; only the row at index is
     * redrawn.
     */
    public void updateContractAt(List<ShopContract> contracts, int index) {
        adapter.setContracts(contracts);
        adapter.notifyItemChanged(index);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);

        // The spinner is always stopped here regardless of the argument, and page 1 is then
        // requested.
        mRefreshContract.setRefreshing(false);
        // reload from the first page
        activity.getScreenPresenter().loadContracts(1);
    }

    private class ContractAdapter extends BaseClickAdapter {
        private List<ShopContract> contracts;

        void setContracts(List<ShopContract> contracts) {
            this.contracts = contracts;
        }

        @Override
        public int getItemCount() {
            // A list that was never set is treated as empty.
            return contracts == null ? 0 : contracts.size();
        }

        public ContractHolder createContractHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.
                    item_store_contract, parent, false);
            return new ContractHolder(view);
        }

        public void bindContract(ContractHolder holder, int position) {
            bindPositionClick(holder.itemView, position);

            ShopContract contract = contracts.get(position);
            // The price is shown as UiHelper.formatMoney renders it, so changes to money display
            // belong there.
            holder.mTextMoney.setText(UiHelper.formatMoney(contract.getPrice()));
            holder.mTextName.setText(contract.getContractName());
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast is safe because onCreateViewHolder returns only ContractHolder.
            bindContract((ContractHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createContractHolder(parent, viewType);
        }
    }

    /**
     * One contract row's name and money views, set by ButterKnife.bind in the constructor.
     */
    class ContractHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.text_money)
        TextView mTextMoney;

        ContractHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
