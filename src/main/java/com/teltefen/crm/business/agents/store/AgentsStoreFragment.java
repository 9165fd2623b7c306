/*
 * Shows an agent's shops as a list inside a pull-to-refresh scroll view, with the store count and
 * open count above it. loadData sets up the list, the refresh listeners and the row-click
 * observer, then asks the host activity's presenter for the counts and page 1 of the shops. The
 * presenter pushes results back through showCounts, setStores and showState. Rows whose shop
 * status is "5" use the full store layout and rows with any other status use the review-status
 * layout. Tapping a row sends its position through StoreLoadConsumer to loadStore, which asks the
 * presenter to open that shop.
 */
package com.teltefen.crm.business.agents.store;

import android.app.Activity;
import android.content.Intent;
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
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.business.agents.detail.AgentsDetailActivity;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

public class AgentsStoreFragment extends BaseFragment<AgentsDetailActivity> {
    /**
     * The view fields are package-private so AgentsStoreFragment_ViewBinding can assign them from
     * the layout by id.
     */
    @BindView(R.id.text_store)
    TextView mTextStore;
    @BindView(R.id.text_open)
    TextView mTextOpen;
    /**
     * Shown in place of the list when showState receives EMPTY.
     */
    @BindView(R.id.img_empty)
    TextView mImgEmpty;
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    /**
     * Created in loadData, so setStores must not be called before loadData has run.
     */
    private StoreAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agents_store;
    }

    @Override
    public void loadData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // With nested scrolling off, the enclosing NestedScrollView scrolls the list together with
        // the count labels.
        mRecyclerFeatures.setNestedScrollingEnabled(false);
        mRecyclerFeatures.setLayoutManager(layoutManager);
        mRecyclerFeatures.setAdapter(adapter = new StoreAdapter());
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindNestedScrollRefresh(mRefreshFeatures, mScrollView, layoutManager, this);
        UiHelper.addDividerDecoration(mRecyclerFeatures, getActivity());
        // The adapter is handed to BaseFragment only after it has been attached to the
        // RecyclerView.
        bindAdapter(adapter);

        // Row taps arrive as positions from bindPositionClick in onBindViewHolder and end in
        // loadStore.
        adapter.observePositionClick(StoreLoadConsumer.create(this));

        // The counts are requested only here; the setRefreshing call that follows requests shop
        // list page 1.
        activity.getScreenPresenter().showStoreStats();
        setRefreshing(false);
    }

    /**
     * Hides the spinner and passes positionStart to loadShops as the argument that setRefreshing
     * fixes at 1.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        mRefreshFeatures.setRefreshing(false);

        activity.getScreenPresenter().loadShops(positionStart);
    }

    /**
     * The spinner is hidden at once and loadShops is called with 1 for both true and false, so
     * every call reloads from the start.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        mRefreshFeatures.setRefreshing(false);
        activity.getScreenPresenter().loadShops(1);
    }

    /**
     * After BaseFragment has handled the state, only HAVA and EMPTY switch between the list and
     * the empty view; any other state leaves both as they were.
     */
    @Override
    public void showState(DataState state) {
        super.showState(state);

        switch (state) {
            default:
                break;
            case HAVA:// 正常
                mImgEmpty.setVisibility(View.GONE);
                mRecyclerFeatures.setVisibility(View.VISIBLE);
                break;
            case EMPTY:// 空
                mImgEmpty.setVisibility(View.VISIBLE);
                mRecyclerFeatures.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * position comes from the click consumer as an Object and must be an Integer, or the cast
     * throws ClassCastException.
     */
    void loadStore(Object position) throws Exception {
        activity.getScreenPresenter().openShop(((Integer) position).intValue());
    }

    /**
     * Both numbers are shown as plain decimal text, for example 12 and 7 become "12" and "7".
     */
    public void showCounts(int storeCounts, int openCounts) {
        mTextStore.setText(String.valueOf(storeCounts));
        mTextOpen.setText(String.valueOf(openCounts));
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row; a null list shows no
     * rows.
     */
    public void setStores(List<Shop> stores) {
        adapter.setData(stores);
        adapter.notifyDataSetChanged();
    }

    /**
     * Holds the current shop list from setStores and picks one of two row layouts for each shop.
     */
    private class StoreAdapter extends BaseClickAdapter {

        private List<Shop> items;

        void setData(List<Shop> items) {
            this.items = items;
        }

        /**
         * Status "5" gives type 0 and "1" gives 1. A shop without status, or a position beyond the
         * list, keeps the type from the base adapter.
         */
        @Override
        public int getItemViewType(int position) {
            int type = super.getItemViewType(position);

            if (items != null && items.size() > position && items.get(position).getShopStatus() != null) {
                String status = items.get(position).getShopStatus().getStatus();
                if (status.equals("5")) {
                    type = 0;
                } else {
                    type = 1;
                }
            }
            return type;
        }

        /**
         * A null list counts as empty, so the RecyclerView asks for no rows before setStores has
         * been called.
         */
        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Type 0 gets the store layout; every other type, including one returned by the base
         * adapter, gets the review-status layout.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder holder;

            if (viewType == 0) {
                holder = new StoreHolder(inflater.inflate(R.layout.item_crm_store, parent, false));
            } else {
                holder = new StoreStatusHolder(inflater.inflate(R.layout.item_crm_store_status, parent, false));
            }
            return holder;
        }

        /**
         * Click binding happens before the bounds check, so every row that is bound reports its
         * position when tapped.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPositionClick(holder.itemView, position);

            if (items != null && items.size() > position) {
                Shop shop = items.get(position);
                // Calls getItemViewType again so the cast matches the holder type that
                // onCreateViewHolder built for this position.
                if (getItemViewType(position) == 0) {
                    StoreHolder holder1 = (StoreHolder) holder;
                    holder1.mTextName.setText(shop.getShopBase().getName());

                    // Without a status, or with a lastContactTime of 0 or less, the row shows the
                    // no-follow-up text instead of a date.
                    if (shop.getShopStatus() != null && shop.getShopStatus().getLastContactTime() > 0) {
                        holder1.mTextLast.setText(String.format("最后跟进: %s", UiHelper.formatDateTime(shop.getShopStatus().getLastContactTime())));
                    } else {
                        holder1.mTextLast.setText("无跟进");
                    }
                    // INVISIBLE rather than GONE keeps the tag's space, so VIP and other rows line
                    // up the same.
                    holder1.mTextTag.setVisibility(shop.getShopBase().isVip() ? View.VISIBLE : View.INVISIBLE);
                    // Without a status the label shows the prefix followed by an empty name.
                    holder1.mTextPrincipal.setText(String.format("负责人: %s", shop.getShopStatus() == null ? "" : shop.getShopStatus().getSellerName()));
                } else {
                    StoreStatusHolder holder1 = (StoreStatusHolder) holder;
                    holder1.mTextName.setText(shop.getShopBase().getName());

                    String status = shop.getShopStatus().getStatus();
                    // Statuses "1" and "3" get an orange pending label and "2" and "4" a red
                    // rejected label; any other status leaves the label's current text and color
                    // unchanged.
                    if (status.equals("1") || status.equals("3")) {
                        holder1.mTextStatus.setTextColor(UiHelper.getColor(getActivity(), R.color.main_orange));
                        holder1.mTextStatus.setText("待审核");
                    } else if (status.equals("2") || status.equals("4")) {
                        holder1.mTextStatus.setTextColor(UiHelper.getColor(getActivity(), R.color.main_red));
                        holder1.mTextStatus.setText("审核未通过");
                    }

                    holder1.mTextTime.setText(String.format("提交时间: %s", UiHelper.formatDateTime(shop.getShopStatus().getCreateTime())));
                }
            }
        }
    }

    /**
     * Row holder for the store layout; its fields are package-private so the matching ViewBinding
     * class can assign them when ButterKnife.bind runs.
     */
    class StoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.text_tag)
        TextView mTextTag;
        @BindView(R.id.text_principal)
        TextView mTextPrincipal;
        @BindView(R.id.text_last)
        TextView mTextLast;

        StoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row holder for the review-status layout, filled through its own ViewBinding class in the
     * same way.
     */
    class StoreStatusHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.text_time)
        TextView mTextTime;
        @BindView(R.id.text_status)
        TextView mTextStatus;

        StoreStatusHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only request code 222 together with RESULT_OK reloads the list from page 1; cancelled or
     * other results change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            setRefreshing(false);
        }
    }
}
