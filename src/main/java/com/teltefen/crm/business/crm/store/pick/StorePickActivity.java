/*
 * Screen that lists shops page by page, with pull-to-refresh, a search box and an empty-state
 * view, and returns the tapped shop to its caller. loadData injects the presenter, wires the
 * refresh and scroll helpers and the adapter's click stream, then asks for page 1. The presenter
 * fetches pages, keeps the list built up so far and pushes it back through showStores. Taps go
 * from the adapter through StorePickItemConsumer to onItemPicked and on to the presenter's
 * selectShop. The current search keyword is held here and sent with every page request.
 */
package com.teltefen.crm.business.crm.store.pick;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.SearchViewHelper;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/store/pick")
public class StorePickActivity extends BaseActivity implements StorePickContract.View2 {

    @Inject
    StorePickPresenter presenter;

    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    @BindView(R.id.img_empty)
    TextView mImgEmpty;

    private StorePickAdapter adapter;
    /**
     * Last submitted search text, null until the first search. Every later page and refresh
     * request reuses it, so paging stays inside the same search.
     */
    private String keyword;

    /**
     * Passes start on unchanged as the page number to load, along with the current keyword.
     */
    @Override
    public void onItemRangeChanged(int start, int count) {
        super.onItemRangeChanged(start, count);
        presenter.loadShops(start, keyword);
    }

    @Override
    public void showState(DataState dataState) {
        super.showState(dataState);
        // Only HAVA and EMPTY change visibility. HAVA shows the list and hides the empty text,
        // EMPTY does the reverse, and any other state leaves both views as they are.
        switch (dataState) {
            case HAVA:
                mRecyclerFeatures.setVisibility(View.VISIBLE);
                mImgEmpty.setVisibility(View.GONE);
                break;
            case EMPTY:
                mRecyclerFeatures.setVisibility(View.GONE);
                mImgEmpty.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * position is the adapter index. The presenter uses it to index its own shop list, which is
     * the same list the adapter shows, so the two line up.
     */
    void onItemPicked(Integer position) throws Exception {
        presenter.selectShop(position);
    }

    @Override
    public void showStores(List<Shop> stores) {
        // The list is kept by reference, not copied.
        adapter.setStores(stores);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Presenter getPresenter() {
        return getContractPresenter();
    }

    /**
     * A new keyword restarts from page 1, because setRefreshing always loads page 1.
     */
    void searchShop(String keyword) {
        this.keyword = keyword;
        setRefreshing(false);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        mRefreshFeatures.setRefreshing(false);
    }

    /**
     * Whatever requestData is, this reloads page 1 with the current keyword after the base class
     * has handled the flag.
     */
    @Override
    public void setRefreshing(boolean requestData) {
        super.setRefreshing(requestData);
        presenter.loadShops(1, keyword);
    }

    @Override
    public void loadData() {
        // Injection has to come first: presenter stays null until inject runs, and the
        // setRefreshing call at the end of this method uses it.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setStorePick(this))
                .build()
                .inject(this);
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindRecyclerRefresh(mRefreshFeatures, mRecyclerFeatures, this);
        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(StorePickActivity.this));
        // The adapter must exist before observePositionClick and before any showStores call
        // reaches it.
        mRecyclerFeatures.setAdapter(adapter = new StorePickAdapter());
        adapter.observePositionClick(StorePickItemConsumer.create(this));
        setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_pick;
    }

    public StorePickContract.Presenter getContractPresenter() {
        return presenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        // Submitted queries go to searchShop.
        SearchViewHelper.create(menu, StorePickSearchListener.create(this));
        return true;
    }

    /**
     * Row holder for one shop: a name text and a tag view that is shown only for VIP shops.
     */
    class StorePickHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.text_tag)
        TextView mTextTag;

        StorePickHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class StorePickAdapter extends BaseClickAdapter {
        private List<Shop> stores;

        public StorePickHolder createItemHolder(ViewGroup parent, int type) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_pick, parent, false);
            return new StorePickHolder(itemView);
        }

        public void bindItem(StorePickHolder holder, int position) {
            // Registers the row for clicks at this position, which feeds the click stream observed
            // in loadData.
            bindPositionClick(holder.itemView, position);

            Shop shop = stores.get(position);
            holder.mTextName.setText(shop.getShopBase().getName());
            // Visible only when the shop's base data reports VIP; otherwise GONE, so it takes no
            // space.
            holder.mTextTag.setVisibility(Boolean.valueOf(shop.getShopBase().isVip()) ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            // Reports zero rows until the first page arrives, so nothing binds against a null
            // list.
            return stores == null ? 0 : stores.size();
        }

        public StorePickAdapter setStores(List<Shop> stores) {
            this.stores = stores;
            return this;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from createItemHolder, so this cast holds.
            bindItem((StorePickHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            return createItemHolder(parent, type);
        }
    }

}
