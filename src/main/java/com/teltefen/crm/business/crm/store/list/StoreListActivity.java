/*
 * Shows a searchable list of shops and lets the user narrow it with a header dropdown, search text
 * and a popup of three filter tabs. Every change to a query field ends in setRefreshing, which
 * asks the injected presenter for loadStores from 1 with the current keyword and four filter
 * values. The presenter answers through showStores, showCount, showState and showTypes. The filter
 * popup keeps unconfirmed picks in lists captured by its listeners, and only confirmFilter copies
 * them into the filter fields and the on-screen summary. Both popups are built on first use and
 * reused until releasePresenter dismisses and drops them.
 */
package com.teltefen.crm.business.crm.store.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.log.received.ReceivedListFragment;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.util.SearchViewHelper;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Registered under this path for ARouter navigation; the class implements the View2 contract that
 * the presenter calls back into.
 */
@Route(path = "/business/crm/store/list")
public class StoreListActivity extends BaseActivity implements StoreListContract.View2 {

    /**
     * Option labels. In each array the first entry "全部" (all) is the one createOptions
     * pre-selects. yesNoOptions feeds the popup's first tab and gradeOptions its third.
     */
    public static final String[] ownershipOptions={ "全部","我负责的店铺","我下属的店铺","未审核通过的店铺","待审核的店铺"};
    static final String[] approvalOptions={ "全部","未审核通过的店铺","待审核的店铺"};
    public static final String[] yesNoOptions={"全部","是","否"};
    public static final String[] gradeOptions={"全部","A类","B类","C类","D类","E类"};
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Injected in loadData; it must be set before the first setRefreshing call, since that call
     * goes straight to loadStores on it.
     */
    @Inject
    StoreListPresenterImpl presenter;

    private SearchViewHelper searchMenu;
    private PopupWindow dropdownPopup;
    private PopupWindow filterPopup;
    private StoreAdapter storeAdapter;
    /**
     * Store-type labels from the presenter, set by showTypes before the filter popup is built;
     * they fill the popup's second tab.
     */
    private String[] typeOptions;
    /**
     * Summary of the confirmed filters on the main screen. confirmFilter and resetFilters edit its
     * list in place, so it has to keep the list created in loadData.
     */
    private FilterAdapter featureAdapter;

    @BindView(R.id.text_all)
    TextView mTextAll;

    @BindView(R.id.text_storage)
    TextView mTextStorage;

    @BindView(R.id.text_type)
    TextView mTextType;

    @BindView(R.id.refresh_store)
    SwipeRefreshLayout mRefreshStore;

    @BindView(R.id.recycler_store)
    RecyclerView mRecyclerStore;

    @BindView(R.id.lay_title)
    LinearLayout mLayTitle;

    @BindView(R.id.img_empty)
    TextView mImgEmpty;

    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolbarTitle;

    @BindView(R.id.btn_type)
    LinearLayout mLayFilter;

    /**
     * Current query parameters, passed together to every loadStores call; null means no filter.
     * resetFilters clears only the chain, type and maturity values and leaves searchKeyword and
     * areaFilter as they are.
     */
    private String searchKeyword;
    private String areaFilter;
    private String chainFilter;
    private String typeFilter;
    private String maturityFilter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_crm_store;
    }


    /**
     * Order matters here: the component injects presenter before setRefreshing uses it, and
     * storeAdapter is created before the click observer and bindAdapter receive it.
     */
    @Override
    public void loadData() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mTvToolbarTitle.setText(getResources().getString(R.string.store));

        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setStoreList(this))
                .build()
                .inject(this);

        // The argument is false, yet the override below still loads from 1, so this is the initial
        // fetch.
        setRefreshing(false);

        mRecyclerStore.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerStore.setAdapter(storeAdapter = new StoreAdapter());
        // A row tap reports its position, which onIndexSelected hands to presenter.openStore.
        storeAdapter.observePositionClick(this::onIndexSelected);


        //监听刷新事件
        UiHelper.bindRefreshListener(mRefreshStore, this);

        UiHelper.bindRecyclerRefresh(mRefreshStore, mRecyclerStore, this);

        bindAdapter(storeAdapter);


        mRecyclerFeatures.setBackgroundColor(UiHelper.getColor(this, R.color.white));
        // The main-screen summary of confirmed filters, four chips per row; it starts empty.
        mRecyclerFeatures.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerFeatures.setAdapter(featureAdapter = new FilterAdapter(new ArrayList<>()));

    }

    public StoreListPresenterImpl getStorePresenter() {
        return presenter;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showStores(List<Shop> stores,int allCount) {
        mTextType.setText(String.format("%d个",allCount));

        storeAdapter.setStores(stores);
        storeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 222 with RESULT_OK triggers a reload from 1; other results do nothing
        // here.
        if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            setRefreshing(false);
        }
    }

    @Override
    public void showCount(String storageCount) {
        mTextStorage.setText(storageCount);

    }

    @Override
    public Presenter getPresenter() {
        return getStorePresenter();
    }

    /**
     * Switches between the empty placeholder and the list. States other than EMPTY and HAVA get
     * only the base handling and leave both views as they were.
     */
    @Override
    public void showState(DataState state) {
        super.showState(state);
        switch (state) {
            case EMPTY:
                mImgEmpty.setVisibility(View.VISIBLE);
                mRecyclerStore.setVisibility(View.GONE);
                break;
            case HAVA:
                mImgEmpty.setVisibility(View.GONE);
                mRecyclerStore.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Also stops the swipe-to-refresh spinner, so it does not keep turning after a load ends.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        mRefreshStore.setRefreshing(false);
    }

    /**
     * Passes positionStart as the first loadStores argument, where a full refresh passes 1, along
     * with the same keyword and filters.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        presenter.loadStores(positionStart, searchKeyword,areaFilter,chainFilter,typeFilter,maturityFilter);
    }

    /**
     * The flag does not affect loading. Search, filter changes, dropdown picks and activity
     * results all come through here and reload from 1 with the current fields.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        presenter.loadStores(1, searchKeyword,areaFilter,chainFilter,typeFilter,maturityFilter);
    }

    /**
     * Presenter reply to loadShopTypes. typeOptions must be set before the popup is built, because the
     * popup reads it once; a popup that already exists keeps its first type list.
     */
    @Override
    public void showTypes(String[] typeStore) {
        this.typeOptions=typeStore;
        showFilterPopup(mLayFilter);
    }

    /**
     * Submitted search text goes to setSearchKeyword. Opening the search view hides the title bar,
     * and setSearchKeyword shows it again once the keyword is empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        searchMenu = SearchViewHelper.create(menu, this::setSearchKeyword);
        searchMenu.setSearchClickListener(this::hideTitle);

        return true;
    }


    /**
     * Dismisses both popups and releases the search helper, nulling each one. A later
     * toggleDropdown or showFilterPopup would then build a fresh popup rather than reuse a
     * released one.
     */
    @Override
    public void releasePresenter() {

        super.releasePresenter();
        if (dropdownPopup != null) {
            dropdownPopup.dismiss();
        }
        dropdownPopup = null;

        if (filterPopup!=null){
           filterPopup.dismiss();
        }
        filterPopup=null;

        if (searchMenu != null) {
            searchMenu.release();
        }
        searchMenu = null;
    }

    /**
     * One picked filter. key names the tab, value is the chosen label or comma-joined labels, and
     * id holds index text, which only the type tab reads back.
     */
    public static class FilterOption {
        public String key;
        public String value;
        public String id;

        @Override
        public boolean equals(Object obj) {
            // Equality looks only at key, so pickOptions.indexOf finds a tab's single entry
            // whatever its value. A different key falls back to identity.
            if (obj instanceof FilterOption && ((FilterOption) obj).key.equals(key)) {
                return true;
            }
            return super.equals(obj);
        }

        /**
         * Shallow copy used on confirm. Later in-place edits to the popup's picks then do not
         * change the on-screen summary until the next confirm.
         */
        public FilterOption copy() {
            FilterOption copy = new FilterOption();
            copy.key = key;
            copy.value = value;
            copy.id = id;
            return copy;
        }
    }

    /**
     * The three header views share one dropdown toggle. The filter button asks the presenter for
     * store types, and the popup opens only when the showTypes reply arrives.
     */
    @OnClick({R.id.text_all, R.id.text_type, R.id.btn_firter,R.id.img_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_all:
            case R.id.text_type:
            case R.id.img_type:
                toggleDropdown(mLayFilter);
                break;

            case R.id.btn_firter:
                presenter.loadShopTypes();
                break;
        }
    }

    /**
     * Holds the list given by showStores and reports row clicks by position through
     * bindPositionClick.
     */
    private class StoreAdapter extends BaseClickAdapter {

        private List<Shop> stores;

        void setStores(List<Shop> stores) {
            this.stores = stores;
        }

        @Override
        public int getItemCount() {
            // A null list, before the first showStores, counts as no rows.
            return stores == null ? 0 : stores.size();
        }

        /**
         * Status "5" gives type 0, a plain store row, and any other non-null status gives 1, a
         * review row. With no status, or past the list end, the base class decides the type.
         */
        @Override
        public int getItemViewType(int position) {
            if (stores != null && stores.size() > position) {
                if (stores.get(position).getShopStatus()!=null) {
                    if(stores.get(position).getShopStatus().getStatus().equals("5")){
                            return 0;
                    }else {
                        return 1;
                    }
                }
            }
            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            RecyclerView.ViewHolder viewHolder;
            View itemView;
            // Type 0 inflates the plain store row; every other type, including 1, gets the
            // review-status row.
            if (viewType ==0) {
                itemView = layoutInflater.inflate(R.layout.item_crm_store, parent, false);
                viewHolder = new StoreHolder(itemView);
            } else {
                itemView = layoutInflater.inflate(R.layout.item_crm_store_status, parent, false);
                viewHolder = new StoreStatusHolder(itemView);
            }
            return viewHolder;
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Click binding runs before the bounds check, so even a row with no matching store
            // reports its position.
            bindPositionClick(holder.itemView, position);

            if (stores != null && stores.size() > position) {
                Shop store = stores.get(position);
                // The type is recomputed with the same rule as in onCreateViewHolder, so the cast
                // matches the holder created for this position.
                if (getItemViewType(position) ==0) {
                    StoreHolder storeHolder = (StoreHolder) holder;

                    storeHolder.mTextName.setText(store.getShopBase().getName());
                    // A missing status, or a contact time of 0 or less, shows "无跟进" (no follow-up)
                    // instead of a date.
                    if (store.getShopStatus() != null && store.getShopStatus().getLastContactTime() > 0) {
                        storeHolder.mTextLast.setText(String.format("最后跟进: %s", UiHelper.formatDateTime(store.getShopStatus().getLastContactTime())));
                    } else {
                        storeHolder.mTextLast.setText("无跟进");
                    }
                    // The tag is shown only for VIP shops and removed from the layout otherwise.
                    storeHolder.mTextTag.setVisibility(store.getShopBase().isVip() ? View.VISIBLE : View.GONE);
                    // With no status the principal line still shows, with an empty name after the
                    // label.
                    storeHolder.mTextPrincipal.setText(String.format("负责人: %s", store.getShopStatus() != null ? store.getShopStatus().getSellerName() : ""));

                } else {
                    StoreStatusHolder statueHolder = (StoreStatusHolder) holder;
                    statueHolder.mTextName.setText(store.getShopBase().getName());
                    String status = store.getShopStatus().getStatus();
                    // Status "1" or "3" shows orange "待审核" (pending review), and "2" or "4" shows
                    // red "审核未通过" (not approved). Any other value leaves the text and color the
                    // recycled view already had.
                    if (status.equals("1") || status.equals("3")) {
                        statueHolder.mTextStatus.setTextColor(UiHelper.getColor(StoreListActivity.this.getHostActivity(), R.color.main_orange));
                        statueHolder.mTextStatus.setText("待审核");
                    }else if (status.equals("2") || status.equals("4")){
                        statueHolder.mTextStatus.setTextColor(UiHelper.getColor(StoreListActivity.this.getHostActivity(), R.color.main_red));
                        statueHolder.mTextStatus.setText("审核未通过");
                    }
                    // Review rows show the submission time from getCreateTime, not the
                    // last-contact time used by plain rows.
                    statueHolder.mTextTime.setText(String.format("提交时间: %s", UiHelper.formatDateTime(store.getShopStatus().getCreateTime())));
                }
            }
        }


    }

    /**
     * Row for a store whose status is not "5"; ButterKnife.bind in the constructor fills its
     * fields.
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
     * Row for a store with status "5"; ButterKnife.bind in the constructor fills its fields.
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
     * Builds selectable entries from labels with only the first one flagged. For example,
     * gradeOptions gives six entries with only "全部" flagged. An empty array gives an empty list
     * with nothing flagged.
     */
    private List<TaggedValue> createOptions(String[] rawOptions) {
        List<TaggedValue> options = new ArrayList<>();
        for (String option : rawOptions) {
            TaggedValue entry = new TaggedValue();
            entry.setFlag(false);
            entry.setLabel(option);

            options.add(entry);
        }
        if (!options.isEmpty()) {
            options.get(0).setFlag(true);
        }
        return options;
    }

    /**
     * Called by the search helper. It stores the keyword and reloads, and an empty or null keyword
     * also makes the title visible again.
     */
    void setSearchKeyword(String keyword) {
        searchKeyword = keyword;

        if (TextUtils.isEmpty(keyword)) {
            mLayTitle.setVisibility(View.VISIBLE);
        }

        setRefreshing(false);
    }


    /**
     * Built once, then reused and shown again below the anchor on each later call.
     */
    private void showFilterPopup(View anchor){
        //筛选PopupMenu
        if (filterPopup == null) {
            createFilterPopup(anchor);
        }

        filterPopup.showAsDropDown(anchor);
    }


    @SuppressLint("InflateParams")
    private void createFilterPopup(View source) {
        Context context = source.getContext();
        // Inflated with no parent because the view becomes the popup's root, which is why the lint
        // warning is suppressed.
        View view = LayoutInflater.from(context).inflate(R.layout.lay_storefilter, null);

        setupFilterViews(view);

        // Full-size and focusable, so the popup takes input while shown; a tap on the btn_mask
        // view dismisses it.
        filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setFocusable(true);

        view.findViewById(R.id.btn_mask).setOnClickListener(this::dismissFilterPopup);
    }

    /**
     * All popup state lives in local lists captured by the listeners. pickOptions holds picks not
     * yet confirmed, and each tab has its own list of flags. One tab adapter shows one of those
     * lists at a time, and onOptionPicked tells the tabs apart by which list object it holds, so
     * the lists must never be replaced.
     */
    private void setupFilterViews(View rootView) {

        // The popup's own pick summary, four per row; it starts empty for each popup built.
        RecyclerView pickRecycler = rootView.findViewById(R.id.recycler_pick);
        pickRecycler.setLayoutManager(new GridLayoutManager(rootView.getContext(), 4));
        List<FilterOption> pickOptions = new ArrayList<FilterOption>();
        FilterAdapter pickAdapter = new FilterAdapter(pickOptions);
        pickRecycler.setAdapter(pickAdapter);



        // Looked up inside the popup view, so this is the popup's option list, not the main
        // screen's recycler with the same id.
        RecyclerView featuresRecycler = rootView.findViewById(R.id.recycler_features);
        featuresRecycler.setLayoutManager(new LinearLayoutManager(rootView.getContext()));


        List<TaggedValue> bizTypes = createOptions(yesNoOptions);
        // Each list is built once per popup, so the flags survive closing and reopening the popup.
        List<TaggedValue> storeTypes = createOptions(typeOptions);
        List<TaggedValue> gradeTypes = createOptions(gradeOptions);


        TextView textBady = rootView.findViewById(R.id.btn_bady);
        TextView textType = rootView.findViewById(R.id.btn_type);
        TextView textMaturity = rootView.findViewById(R.id.btn_maturity);


        // Starts on the yes/no list; the tab clicks swap which list it shows.
        ReceivedListFragment.FilterAdapter typeTabAdapter = new ReceivedListFragment.FilterAdapter(bizTypes);
        featuresRecycler.setAdapter(typeTabAdapter);

        textBady.setOnClickListener(v -> selectAllTab(textMaturity, textType, typeTabAdapter, bizTypes, v));
        textType.setOnClickListener(v -> selectTypeTab(textBady, textMaturity, typeTabAdapter, storeTypes, v));
        textMaturity.setOnClickListener(v -> selectMaturityTab(textBady, textType, typeTabAdapter, gradeTypes, v));

        // The click index arrives as Object and is cast to Integer for onOptionPicked.
        typeTabAdapter.observePositionClick(index -> onOptionPicked(typeTabAdapter, bizTypes, storeTypes, gradeTypes, pickOptions, pickAdapter, (Integer) index));


        rootView.findViewById(R.id.btn_reset).setOnClickListener(v -> resetFilters(pickOptions, pickAdapter, bizTypes, storeTypes,gradeTypes,typeTabAdapter, v));

        rootView.findViewById(R.id.btn_confirm).setOnClickListener(v -> confirmFilter(pickOptions, pickAdapter, v));


    }

    /**
     * Shows FilterOption key/value pairs. It keeps the list passed in rather than a copy, so
     * callers edit that list and then notify the adapter.
     */
    public static class FilterAdapter extends RecyclerView.Adapter {

        List<FilterOption> items;

        public FilterAdapter(List<FilterOption> items) {
            this.items = items;
        }

        public List<FilterOption> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createPickHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPickHolder((PickHolder) holder, position);
        }

        public PickHolder createPickHolder(ViewGroup parent,int viewType){
           View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_filter,parent,false);
            return new PickHolder(view);
        }

        public void bindPickHolder(PickHolder holder, int position){
            // For multi-pick tabs value is already a comma-joined label list, e.g. "A类,C类".
            holder.mTextTitle.setText(items.get(position).key);
            holder.mTextContent.setText(items.get(position).value);
        }

    }

    static class PickHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView mTextTitle;

        @BindView(R.id.text_content)
        TextView mTextContent;

        PickHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * The dropdown is built on the first tap from presenter.getTypeNames, and its entries stay
     * fixed from then on. Later taps only show or hide the same popup.
     */
    private void toggleDropdown(View anchor) {
        if (dropdownPopup == null) {
            List<TaggedValue> storeType = createOptions(presenter.getTypeNames());
            dropdownPopup = UiHelper.createFilterPopup(anchor, storeType, index -> selectArea(storeType, index));
        }
        if (dropdownPopup.isShowing()) {
            dropdownPopup.dismiss();
        } else {
            dropdownPopup.showAsDropDown(anchor);
        }
    }

    void hideTitle(View v) {
        mLayTitle.setVisibility(View.GONE);
    }

    /**
     * Puts every tab back to only "全部" flagged and empties both the popup picks and the on-screen
     * summary. It then reloads without chain, type or maturity filters while the popup stays open.
     * get(0) needs each tab list to be non-empty.
     */
    void resetFilters(List<FilterOption> pickOptions, FilterAdapter pickAdapter, List<TaggedValue> bizTypes, List<TaggedValue> storeTypes,List<TaggedValue> gradeTypes, ReceivedListFragment.FilterAdapter typeTabAdapter, View view) {

        //重置上方的
        pickOptions.clear();
        pickAdapter.notifyDataSetChanged();

        //重置下方的
        for (TaggedValue entry : bizTypes) {
            entry.setFlag(false);
        }
        for (TaggedValue entry : storeTypes) {
            entry.setFlag(false);
        }
        for (TaggedValue entry : gradeTypes) {
            entry.setFlag(false);
        }
        bizTypes.get(0).setFlag(true);
        storeTypes.get(0).setFlag(true);
        gradeTypes.get(0).setFlag(true);

        typeTabAdapter.notifyDataSetChanged();

        // Cleared before setRefreshing so the reload carries no popup filters.
        chainFilter=null;
        typeFilter=null;
        maturityFilter=null;
        setRefreshing(false);
        featureAdapter.getItems().clear();
        featureAdapter.notifyDataSetChanged();

    }

    void dismissFilterPopup(View v) {
        filterPopup.dismiss();
    }


    /**
     * Each tab handler paints its own tab white, paints the other two with the background color
     * and swaps its list into the shared adapter. That swap is what lets onOptionPicked know the
     * current tab.
     */
    void selectAllTab(TextView textMaturity, TextView textType, ReceivedListFragment.FilterAdapter typeTabAdapter, List<TaggedValue> bizTypes, View view) {
        view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        textMaturity.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));
        textType.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));

        typeTabAdapter.setItems(bizTypes);
        typeTabAdapter.notifyDataSetChanged();
    }

    void selectTypeTab(TextView textBady, TextView textMaturity, ReceivedListFragment.FilterAdapter typeTabAdapter, List<TaggedValue> storeTypes, View view) {
        view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        textBady.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));
        textMaturity.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));

        typeTabAdapter.setItems(storeTypes);
        typeTabAdapter.notifyDataSetChanged();
    }

    void selectMaturityTab(TextView textBady, TextView textType, ReceivedListFragment.FilterAdapter typeTabAdapter, List<TaggedValue> gradeTypes, View view) {
        view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        textBady.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));
        textType.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));

        typeTabAdapter.setItems(gradeTypes);
        typeTabAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the three popup filters from the picks by key. Yes/no and maturity use the label
     * text, and type uses id, the comma-joined indexes into typeOptions; for example, types at
     * indexes 1 and 3 give "1,3". The fields are cleared first, so a tab with no pick ends up
     * null.
     */
    void confirmFilter(List<FilterOption> pickOptions, FilterAdapter pickAdapter, View dialog) {
        chainFilter=null;
        typeFilter=null;
        maturityFilter=null;

        for (FilterOption entry : pickOptions) {
            switch (entry.key) {
                case "开通宝店通":
                    chainFilter = entry.value;
                    break;
                case "类型":
                    typeFilter = entry.id;
                    break;
                case "店铺成熟度":
                    maturityFilter = entry.value;
                    break;
            }
        }
        // The fields are already set when setRefreshing runs, so the reload uses them; the summary
        // then gets copies of the picks.
        filterPopup.dismiss();
        setRefreshing(false);
        featureAdapter.getItems().clear();
        for (FilterOption entry : pickAdapter.getItems()) {
            featureAdapter.getItems().add(entry.copy());
        }
        featureAdapter.notifyDataSetChanged();
    }


    // Updates the option list of the shown tab and the picked summary above it
    static void onOptionPicked(ReceivedListFragment.FilterAdapter typeTabAdapter, List<TaggedValue> bizTypes,
            List<TaggedValue> storeTypes, List<TaggedValue> gradeTypes, List<FilterOption> pickOptions,
            FilterAdapter pickAdapter, Integer index) {
        // The current tab is found by list identity, and yes/no is single choice. Types and grades
        // are multi-choice with "全部" at index 0. Tapping another entry toggles it and unflags
        // "全部", and turning off the last flagged entry flags "全部" again. Tapping "全部" clears the
        // rest.
        FilterOption option = new FilterOption();
        TaggedValue picked = typeTabAdapter.getItems().get(index);
        option.value = picked.getLabel();
        option.id = String.valueOf(index);
        if (typeTabAdapter.getItems() == bizTypes) {
            option.key = "开通宝店通";
            for (TaggedValue entry : typeTabAdapter.getItems()) {
                entry.setFlag(false);
            }
            picked.setFlag(true);
        } else if (typeTabAdapter.getItems() == storeTypes || typeTabAdapter.getItems() == gradeTypes) {
            if (index != 0) {
                picked.setFlag(!picked.isFlag());
                if (!picked.isFlag()) {
                    boolean anySelected = false;
                    for (TaggedValue entry : typeTabAdapter.getItems()) {
                        if (entry.isFlag()) {
                            anySelected = true;
                            break;
                        }
                    }
                    if (!anySelected) {
                        typeTabAdapter.getItems().get(0).setFlag(true);
                        option.value = "全部";
                    }
                } else {
                    typeTabAdapter.getItems().get(0).setFlag(false);
                }
            } else {
                for (TaggedValue entry : typeTabAdapter.getItems()) {
                    entry.setFlag(false);
                }
                typeTabAdapter.getItems().get(0).setFlag(true);
            }
            if (typeTabAdapter.getItems() == storeTypes) {
                option.key = "类型";
            } else {
                option.key = "店铺成熟度";
            }
        }
        // indexOf matches by key, so it finds this tab's entry. A "全部" value removes that entry,
        // and yes/no overwrites its value. The multi tabs rebuild value, and for types also id,
        // from every flagged entry. For example, on grades tapping A类 adds {店铺成熟度, A类} and tapping
        // C类 makes it "A类,C类". Tapping A类 again gives "C类", and tapping C类 leaves nothing flagged,
        // so the entry is removed.
        int existing = pickOptions.indexOf(option);
        if (existing > -1) {
            if (option.value.equals("全部")) {
                pickOptions.remove(existing);
            } else if (typeTabAdapter.getItems() == bizTypes) {
                pickOptions.get(existing).value = option.value;
            } else {
                StringBuilder values = new StringBuilder();
                StringBuilder ids = null;
                for (int i = 0; i < typeTabAdapter.getItems().size(); i++) {
                    if (typeTabAdapter.getItems().get(i).isFlag()) {
                        values.append(typeTabAdapter.getItems().get(i).getLabel()).append(",");
                        if (typeTabAdapter.getItems() == storeTypes) {
                            if (ids == null) {
                                ids = new StringBuilder();
                            }
                            ids.append(i).append(",");
                        }
                    }
                }
                if (ids != null) {
                    pickOptions.get(existing).id = UiHelper.trimLastComma(ids.toString());
                }
                pickOptions.get(existing).value = UiHelper.trimLastComma(values.toString());
            }
        } else if (!option.value.equals("全部")) {
            pickOptions.add(option);
        }
        pickAdapter.notifyDataSetChanged();
        typeTabAdapter.notifyDataSetChanged();
    }

    void onIndexSelected(Object index) throws Exception {
        // The index is the row position passed from StoreAdapter's click observer.
        presenter.openStore((int) index);
    }


    /**
     * Any entry's label, the first included, becomes areaFilter and the header text; nothing here
     * sets it back to null. The dropdown is closed before the reload.
     */
    void selectArea(List<TaggedValue> storeType, Integer integer) throws Exception {
        dropdownPopup.dismiss();
        areaFilter=storeType.get(integer).getLabel();
        mTextAll.setText(areaFilter);
        setRefreshing(false);
    }

}
