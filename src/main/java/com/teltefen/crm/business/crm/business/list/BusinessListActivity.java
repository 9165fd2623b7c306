/*
 * Shows the paged list of business opportunities, with search, a type dropdown and a filter popup.
 * Every change of keyword, type index or type ids ends in setRefreshing, which reloads page 1 from
 * BusinessListPresenter using the current values, and results come back through showItems and
 * showFilters. The filter popup is built once and keeps its own options list, which
 * StoreFilterConsumer edits. confirmFilter turns that list into typeIds and copies it into the
 * chip grid under the header, while resetFilters clears both. loadData must run first, because it
 * injects the presenter and creates the adapters that all later calls use.
 */
package com.teltefen.crm.business.crm.business.list;

import android.content.Intent;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.log.received.ReceivedListFragment;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.data.model.ShopVisit2;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.util.SearchViewHelper;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商机列表页、搜索列表结果页
 */
@Route(path = "/business/crm/business/list")
public class BusinessListActivity extends BaseActivity implements BusinessListContract.BusinessListContractView {

    @BindView(R.id.text_all)
    TextView mTextAll;

    @BindView(R.id.btn_type)
    LinearLayout mLayFilter;

    @BindView(R.id.text_type)
    TextView mTextCount;

    @BindView(R.id.img_empty)
    TextView mTextEmpty;

    @BindView(R.id.recycle_business)
    RecyclerView mRecycleBusiness;

    @BindView(R.id.refresh_business)
    SwipeRefreshLayout mRefreshBusiness;

    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;

    /**
     * Injected in loadData; null before that call.
     */
    @Inject
    BusinessListPresenter presenter;
    /**
     * Chips for the confirmed filters, shown in mRecyclerFeatures; they hold copies, not the
     * popup's own options.
     */
    private StoreListActivity.FilterAdapter featureAdapter;
    /**
     * Type dropdown, created on the first toggle from presenter.getDefaultFilters().
     */
    private PopupWindow typePopup;
    /**
     * Labels for the filter popup's type list, set by showFilters before the popup is first built.
     */
    private String[] typeNames;
    private PopupWindow filterPopup;
    /**
     * Comma-separated positions in the popup's type list, such as "1,3", or null when no type
     * filter is confirmed.
     */
    private String typeIds;
    private BusinessAdapter businessAdapter;
    private String keyword;
    /**
     * Index into presenter.getDefaultFilters() chosen in the type dropdown; it is 0 until a choice
     * is made.
     */
    private int typeIndex;

    @Override
    public void showItems(List<ShopVisit2> businesses, int totalElements) {

        // The adapter shows exactly the list passed in, replacing the previous one.
        businessAdapter.setBusinesses(businesses);
        businessAdapter.notifyDataSetChanged();
        // Shows totalElements, which can differ from the number of rows loaded.
        mTextCount.setText(String.format("%d个", totalElements));
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        // Passes positionStart where setRefreshing passes 1, with the same keyword and filters.
        presenter.loadOpportunities(positionStart, keyword, typeIndex, typeIds);
    }

    @Override
    public void showFilters(String[] typeFilters) {
        typeNames = typeFilters;
        // typeNames must be set before showFilterPopup, because the first call builds the popup's
        // type list from it.
        showFilterPopup(mLayFilter);
    }

    private List<TaggedValue> buildFilterItems(String[] items) {

        List<TaggedValue> list = new ArrayList<>();
        // A null array throws here, and every label starts unflagged.
        for (String s : items) {
            TaggedValue taggedValue = new TaggedValue();
            taggedValue.setFlag(false);
            taggedValue.setLabel(s);
            list.add(taggedValue);
        }
        return list;
    }

    /*
     * 显示类型选项弹窗
     */
    private void toggleTypePopup(View view) {

        // Built once; later calls reuse the same popup and its items.
        if (typePopup == null)
            typePopup = UiHelper.createFilterPopup(view, buildFilterItems(presenter.getDefaultFilters()), FilterSelectConsumer.create(this));
        // The same call opens or closes the dropdown, depending on whether it is currently
        // showing.
        if (!typePopup.isShowing())
            typePopup.showAsDropDown(view);
        else
            typePopup.dismiss();
    }

    void dismissFilter(View view) {
        filterPopup.dismiss();
    }

    void selectTypeTab(ReceivedListFragment.FilterAdapter adapter, List items, View view) {

        // Highlights the tapped tab and reloads the type items into the list adapter.
        view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /*
     * 选中类型时处理
     */
    void onTypeSelected(Integer position) throws Exception {

        typePopup.dismiss();
        // Stored before the reload so loadOpportunities receives the new index; position must lie
        // within getDefaultFilters(), or the label lookup throws.
        typeIndex = position;

        mTextAll.setText(presenter.getDefaultFilters()[typeIndex]);
        setRefreshing(false);
    }

    private void showFilterPopup(View view) {

        // Created on first use only, so typeNames from later showFilters calls do not change a
        // popup that already exists.
        if (filterPopup == null)
            createFilterPopup(view);
        filterPopup.showAsDropDown(view);
    }

    private void createFilterPopup(View view) {

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        View inflate = inflater.inflate(R.layout.lay_storefilter, null);
        setupFilterViews(inflate);

        // Full-screen and focusable, so the popup takes all touches; the mask button inside it
        // closes the popup.
        filterPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setFocusable(true);
        inflate.findViewById(R.id.btn_mask).setOnClickListener(DismissClickListener.create(this));
    }

    private void setupFilterViews(View inflate) {

        final RecyclerView recycle_pick = (RecyclerView) inflate.findViewById(R.id.recycler_pick);
        final RecyclerView recyclerFeatures = (RecyclerView) inflate.findViewById(R.id.recycler_features);

        recycle_pick.setLayoutManager(new GridLayoutManager(inflate.getContext(), 4));

        // This one list is shared by the chosen-option grid, StoreFilterConsumer, reset and
        // confirm, and all of them edit it.
        final List<StoreListActivity.FilterOption> filterOptions = new ArrayList<>();
        final StoreListActivity.FilterAdapter adapter = new StoreListActivity.FilterAdapter(filterOptions);
        recycle_pick.setAdapter(adapter);

        recyclerFeatures.setLayoutManager(new LinearLayoutManager(inflate.getContext()));

        List<TaggedValue> tagItems = buildFilterItems(typeNames);

        final ReceivedListFragment.FilterAdapter filterAdapter = new ReceivedListFragment.FilterAdapter(tagItems);
        recyclerFeatures.setAdapter(filterAdapter);

        // Only the type section is used on this screen, so the other two filter buttons in the
        // layout are hidden.
        inflate.findViewById(R.id.btn_bady).setVisibility(View.GONE);
        inflate.findViewById(R.id.btn_maturity).setVisibility(View.GONE);

        TextView btnType = (TextView) inflate.findViewById(R.id.btn_type);
        btnType.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        btnType.setOnClickListener(TypeClickListener.create(this, filterAdapter, tagItems));

        // Taps in the type list go to StoreFilterConsumer, which flags entries and updates
        // filterOptions.
        filterAdapter.observePositionClick(StoreFilterConsumer.create(filterAdapter, tagItems, filterOptions, adapter));
        inflate.findViewById(R.id.btn_reset).setOnClickListener(v -> resetFilters(filterOptions, adapter, tagItems, filterAdapter, v));
        inflate.findViewById(R.id.btn_confirm).setOnClickListener(v -> confirmFilter(filterOptions, adapter, v));
    }

    void confirmFilter(List filterOptions, StoreListActivity.FilterAdapter adapter, View view) {
        // Cleared first so that confirming without a type option removes the type filter; if
        // several options carry that key, the last one wins.
        typeIds = null;
        for (StoreListActivity.FilterOption filterOption : (List<StoreListActivity.FilterOption>) filterOptions) {
            switch (filterOption.key) {
                case "类型":
                    typeIds = filterOption.id;
                    break;
            }
        }

        // typeIds is set before setRefreshing, so the reload uses the confirmed value.
        filterPopup.dismiss();
        setRefreshing(false);
        // Each option is copied, so later picks in the popup do not change the applied chips.
        featureAdapter.getItems().clear();
        for (StoreListActivity.FilterOption option : adapter.getItems()) {
            featureAdapter.getItems().add(option.copy());
        }
        featureAdapter.notifyDataSetChanged();
    }

    void resetFilters(List filterOptions, StoreListActivity.FilterAdapter adapter, List tagItems, ReceivedListFragment.FilterAdapter filterAdapter, View view) {

        filterOptions.clear();
        adapter.notifyDataSetChanged();
        // Afterwards only entry 0 is flagged; tagItems must not be empty, or get(0) throws.
        for (TaggedValue tagItem : (List<TaggedValue>) tagItems)
            tagItem.setFlag(false);
        ((TaggedValue) tagItems.get(0)).setFlag(true);
        filterAdapter.notifyDataSetChanged();

        // Cleared before reloading so the list comes back without a type filter.
        typeIds = null;
        setRefreshing(false);

        featureAdapter.getItems().clear();
        featureAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Reloads from page 1 whatever the argument is; search, type changes, confirm, reset and a
        // returning screen all go through here.
        presenter.loadOpportunities(1, keyword, typeIndex, typeIds);
    }

    @Override
    public Presenter getPresenter() {
        return getListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_list;
    }

    @Override
    public void loadData() {

        // The component must be built and injected before anything below touches presenter.
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setBusinessList(this)).build().inject(this);

        mRecycleBusiness.setAdapter(businessAdapter = new BusinessAdapter());
        mRecycleBusiness.setLayoutManager(new LinearLayoutManager(this));
        UiHelper.bindRefreshListener(mRefreshBusiness, this);
        UiHelper.bindRecyclerRefresh(mRefreshBusiness, mRecycleBusiness, this);
        this.bindAdapter(businessAdapter);
        // Row clicks reach loadPage through LoadPageConsumer.
        businessAdapter.observePositionClick(LoadPageConsumer.create(this));

        mRecyclerFeatures.setBackgroundColor(UiHelper.getColor(this, R.color.white));
        mRecyclerFeatures.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerFeatures.setAdapter(featureAdapter = new StoreListActivity.FilterAdapter(new ArrayList<>()));

        // First load, made once all adapters exist.
        setRefreshing(false);
    }

    @Override
    public void dismissLoading() {

        super.dismissLoading();
        // Also stops the swipe spinner, so a pull-to-refresh ends when loading does.
        mRefreshBusiness.setRefreshing(false);
    }

    void onSearch(String text) {

        // The keyword is kept for later reloads and page loads until the next search.
        keyword = text;
        setRefreshing(false);
    }

    void loadPage(Integer position) throws Exception {
        presenter.openOpportunity(position);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        SearchViewHelper.create(menu, SearchQueryListener.create(this));
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 123 with resultCode -1, which is Activity.RESULT_OK.
        if (requestCode == 123 && resultCode == -1)
            setRefreshing(false);
    }

    public BusinessListContract.BusinessListContractPresenter getListPresenter() {
        return presenter;
    }

    @OnClick({R.id.text_type, R.id.text_all, R.id.img_type, R.id.btn_firter})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.text_all:
            case R.id.text_type:
            case R.id.img_type:
                // All three header views open or close the same type dropdown, anchored at
                // mLayFilter.
                toggleTypePopup(mLayFilter);
                break;
            case R.id.btn_firter:
                // The filter popup itself is opened in showFilters, not here.
                presenter.loadFilters();
                break;
        }
    }

    private class BusinessAdapter extends BaseClickAdapter<BusinessHolder> {

        /**
         * Null until setBusinesses is called, and getItemCount then reports 0.
         */
        private List<ShopVisit2> businesses;

        @Override
        public BusinessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business, parent, false);
            return new BusinessHolder(inflate);
        }

        @Override
        public void onBindViewHolder(BusinessHolder holder, int position) {

            // Registers the row for click reporting with its adapter position, which
            // LoadPageConsumer receives.
            bindPositionClick(holder.itemView, position);

            ShopVisit2 shopVisit2 = businesses.get(position);
            holder.mTextShopname.setText(shopVisit2.getShopBase().getName());
            holder.mTextTime.setText(UiHelper.formatDate(shopVisit2.getCreateTime(), "MM-dd HH:mm"));
        }

        public void setBusinesses(List<ShopVisit2> businesses) {
            this.businesses = businesses;
        }

        @Override
        public int getItemCount() {
            return businesses == null ? 0 : businesses.size();
        }
    }

    static class BusinessHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_shopname)
        TextView mTextShopname;
        @BindView(R.id.text_time)
        TextView mTextTime;

        BusinessHolder(View itemView) {
            super(itemView);
            // Fills the holder's fields from the row view through its ButterKnife binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
