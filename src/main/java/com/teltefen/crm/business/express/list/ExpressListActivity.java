/*
 * List screen of shops, routed at "/business/express/list". loadData injects the presenter, sets
 * up the recycler with its adapter, divider and click consumer, and binds pull-to-refresh and
 * recycler refresh to this activity. It then calls setRefreshing to fetch page 1. The presenter
 * keeps the accumulated list and sends it back through showExpressList. A row click goes through
 * the consumer to onItemClick, and the presenter opens that row's detail.
 */
package com.teltefen.crm.business.express.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/express/list")
public class ExpressListActivity extends BaseActivity implements ExpressListContract.View2 {
    @Inject
    ExpressListPresenter presenter;
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.img_empty)
    TextView mImgEmpty;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    private Adapter adapter;

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // Clears the refresh spinner and loads the page whose number arrives as positionStart.
        super.onItemRangeChanged(positionStart, itemCount);
        mRefreshFeatures.setRefreshing(Boolean.FALSE);
        presenter.loadPage(positionStart);
    }

    void onItemClick(Integer position) throws Exception {
        presenter.openDetail(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lay_refresh;
    }

    public ExpressListContract.Presenter getScreenPresenter() {
        return presenter;
    }

    @Override
    public void loadData() {
        // Injection must come before the setRefreshing call at the end, which calls
        // presenter.loadPage.
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setExpressList(this)).build().inject(this);

        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field is assigned here; showExpressList dereferences it, so that method must
        // not run before loadData.
        mRecyclerFeatures.setAdapter(adapter = new Adapter());
        adapter.observePositionClick(ExpressListItemClickConsumer.create(this));
        UiHelper.addDividerDecoration(mRecyclerFeatures, this);

        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindRecyclerRefresh(mRefreshFeatures, mRecyclerFeatures, this);

        setRefreshing(false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // The spinner is cleared right away rather than when loading finishes, then the list
        // restarts from page 1, which the presenter treats as a reset.
        mRefreshFeatures.setRefreshing(Boolean.FALSE);
        presenter.loadPage(1);
    }

    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }


    @Override
    public void showExpressList(List<Shop> items) {
        adapter.setItems(items);
        // The adapter keeps the presenter's list object itself, and each loaded page redraws the
        // whole list.
        adapter.notifyDataSetChanged();
    }

    private class Adapter extends BaseClickAdapter<ExpressListActivity.ItemViewHolder> {
        private List<Shop> items;

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_express, parent, false);
            return new ExpressListActivity.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ExpressListActivity.ItemViewHolder holder, int position) {
            // The click position is rebound on every bind, because recycled holders move to new
            // positions.
            bindPositionClick(holder.itemView, position);
            Shop Shop = items.get(position);
            // The title is the shop name followed by fixed text; the address line puts fixed text
            // before province and city, joined with no separator.
            holder.titleText.setText(String.format("%s加入宝店通!", Shop.getShopBase().getName()));
            holder.addressText.setText(String.format("地区: %s%s", Shop.getShopBase().getProvinceName(),Shop.getShopBase().getCityName()));

        }

        public void setItems(List<Shop> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // The count is zero until the first setItems, so the recycler can be attached before
            // any data exists.
            return items == null ? 0 : items.size();
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView addressText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_title);
            addressText = itemView.findViewById(R.id.text_adress);
        }
    }
}
