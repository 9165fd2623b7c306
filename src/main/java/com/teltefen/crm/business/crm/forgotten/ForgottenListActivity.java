/*
 * Shows a paged list of shops filtered by how long they have gone without contact, with a filter
 * popup, swipe refresh and load-more. loadData injects the presenter, sets up the list and starts
 * the first load through setRefreshing, which always asks the presenter for page 1 with the
 * current filter. The presenter sends results back through showShops. The adapter keeps the
 * presenter's own list object, so a row position is also an index into the list that
 * openShopDetail reads. Filter choices and row clicks arrive through FilterClickConsumer and
 * StoreClickConsumer.
 */
package com.teltefen.crm.business.crm.forgotten;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/forgotten")
public class ForgottenListActivity extends BaseActivity
    implements ForgottenContract.View2 {
    @BindView(R.id.recycler_forgotten)
    RecyclerView mRecyclerForgotten;
    @BindView(R.id.refresh_forgotten)
    SwipeRefreshLayout mRefreshForgotten;
    @BindView(R.id.text_content)
    TextView mTextCount;
    @BindView(R.id.text_type)
    TextView mTextType;

    private ForgottenAdapter mAdapter;

    private PopupWindow mFilterPopup;

    /**
     * Index into ForgottenPresenter.FILTER_TITLES and the filter code sent to the presenter; 0 is
     * the first entry, for which filterToDays yields null.
     */
    private int selectedType = 0;

    @Inject
    ForgottenPresenter presenter;

    /**
     * Builds one unflagged entry per label and keeps array order, so a popup position equals the
     * filter code.
     */
    private List<TaggedValue> createFilterItems(String[] strings) {
        List<TaggedValue> result = new ArrayList<>();
        for (String s : strings) {
            TaggedValue taggedValue = new TaggedValue();
            taggedValue.setFlag(false);
            taggedValue.setLabel(s);
            result.add(taggedValue);
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgotten_store;
    }

    public ForgottenContract.Presenter getForgottenPresenter() {
        return presenter;
    }

    @Override
    public Presenter getPresenter() {
        return getForgottenPresenter();
    }

    @Override
    public void loadData() {
        // Injection must run first, because presenter stays null until here and setRefreshing at
        // the end calls it.
        CrmComponent.builder()
            .setAppComponent2(((App) getApplication()).getAppComponent())
            .setComponentModule(new ComponentModule()
                .setForgotten(this)).build()
            .inject(this);

        mRecyclerForgotten.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerForgotten.setAdapter(mAdapter = new ForgottenAdapter());

        UiHelper.setRefreshListener(mRefreshForgotten, this);
        UiHelper.setLoadMoreCallback(mRefreshForgotten, mRecyclerForgotten, this);

        // Row clicks come back as positions through StoreClickConsumer to onStoreClick.
        mAdapter.observePositionClick(StoreClickConsumer.create(this));

        // Starts the first load, since the override below requests page 1 with the current filter.
        setRefreshing(false);
    }

    @OnClick(R.id.btn_firter)
    public void onClick(View view) {
        showFilterPopup(view);
    }

    private void showFilterPopup(View view) {
        // The popup is built once, on the first click, and then reused; releasePresenter clears
        // it.
        if (mFilterPopup == null) {
            mFilterPopup = UiHelper.createPopup(view,
                createFilterItems(ForgottenPresenter.FILTER_TITLES),
                 FilterClickConsumer.create(this)
            );
        }

        // 显示或关闭筛选框
        if (mFilterPopup.isShowing()) {
            mFilterPopup.dismiss();
        } else {
            mFilterPopup.showAsDropDown(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 从店铺详情页(请求码 123)成功返回后刷新列表
        if (requestCode == 123 &&
            resultCode == RESULT_OK) {
            setRefreshing(false);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Also stops the swipe spinner along with the base loading indicator.
        mRefreshForgotten.setRefreshing(false);
    }

    @Override
    public void onItemRangeChanged(int lastPage, int currentPage) {
        super.onItemRangeChanged(lastPage, currentPage);
        // Load-more path: the page number comes from lastPage, and the current filter is kept.
        presenter.loadForgottenShops(lastPage, selectedType);
    }

    @Override
    public void releasePresenter() {
        super.releasePresenter();
        // Dismisses and drops the popup so no window outlives the activity, and a later click
        // builds a new one.
        if (mFilterPopup != null) {
            mFilterPopup.dismiss();
            mFilterPopup = null;
        }
    }

    /**
     * Example: choosing the third entry gives position 2, which the presenter maps to 15 days, and
     * the list reloads from page 1.
     */
    void onFilterSelected(Integer position) throws Exception {
        selectedType = position;
        setRefreshing(false);
        mFilterPopup.dismiss();
        mTextType.setText(ForgottenPresenter.FILTER_TITLES[position]);
    }

    void onStoreClick(Integer position) throws Exception {
        presenter.openShopDetail(position);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Every refresh, whatever the flag, restarts from page 1 with the selected filter, and the
        // presenter clears its list for page 1.
        presenter.loadForgottenShops(1, selectedType);
    }

    @Override
    public void showShops(List<Shop> shops, int totalCount) {
        // The list is the presenter's live list, so notifyDataSetChanged redraws all rows,
        // including newly appended pages.
        mAdapter.setShops(shops);
        mAdapter.notifyDataSetChanged();
        mTextCount.setText(String.format("%d个", totalCount));
    }

    /**
     * Renders shops from the shared list; getItemCount treats a null list as empty before the
     * first result.
     */
    private class ForgottenAdapter extends BaseClickAdapter {

        private List<Shop> mShops;

        public ForgottenHolder createHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_forgotten_store, parent, false);
            return new ForgottenHolder(convertView);
        }

        public void bindHolder(ForgottenHolder holder, int position) {
            // Click wiring uses the adapter position, which matches the index openShopDetail
            // reads.
            bindPositionClick(holder.itemView, position);
            Shop shop = mShops.get(position);
            holder.mTextTitle.setText(shop.getShopBase().getName());

            long lasttime = shop.getShopStatus().getLastContactTime();
            // A non-positive last contact time means no contact, shown with an empty day count.
            if (lasttime > 0) {
                holder.mTextLasttime.setText(String.format("最后跟进: %s",
                    UiHelper.formatDateTime(lasttime)));
                // Whole days since last contact, truncated: a day is 86,400,000 ms, so a contact
                // 2.5 days ago shows 2.
                holder.mTextTime.setText(
                    String.valueOf((int)((System.currentTimeMillis() - lasttime) / (24 * 3600 * 1000))));
            } else {
                holder.mTextLasttime.setText("无跟进");
                holder.mTextTime.setText("");
            }
        }

        public void setShops(List<Shop> shops) {
            mShops = shops;
        }

        @Override
        public int getItemCount() {
            return mShops == null ? 0 : mShops.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ForgottenHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    class ForgottenHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView mTextTitle;
        @BindView(R.id.text_lasttime)
        TextView mTextLasttime;
        @BindView(R.id.text_time)
        TextView mTextTime;

        ForgottenHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
