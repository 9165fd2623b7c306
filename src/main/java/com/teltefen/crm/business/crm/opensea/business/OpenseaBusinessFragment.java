/*
 * Shows a pull-to-refresh, paged list of business entries inside the host activity, with a sort
 * drop-down and a full-screen type filter popup. Every change to keyword, sort or type goes
 * through setRefreshing, which asks the activity's presenter for page 1 with the current keyword,
 * sortType and typeId. Results come back through updateList and showState. The filter popup is
 * built lazily the first time setFilterItems is called, and its labels come from that first array.
 * Confirmed filter choices are copied as chips into the grid adapter on the main screen.
 */
package com.teltefen.crm.business.crm.opensea.business;

import android.annotation.SuppressLint;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.business.crm.opensea.OpenseaListActivity;
import com.teltefen.crm.business.crm.opensea.OpenseaPresenter;
import com.teltefen.crm.business.crm.store.list.StoreListActivity;
import com.teltefen.crm.business.log.received.ReceivedListFragment;
import com.teltefen.crm.data.model.Shop;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.util.UiHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OpenseaBusinessFragment extends BaseFragment<OpenseaListActivity>
{
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.img_empty)
    TextView mTextEmpty;
    @BindView(R.id.btn_type)
    LinearLayout mLayFilter;
    @BindView(R.id.text_type)
    TextView mTextCount;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    @BindView(R.id.text_all)
    TextView mTextAll;
    @BindView(R.id.scrollView_opensea)
    NestedScrollView mScrollViewOpensea;
    @BindView(R.id.recycler_filter)
    RecyclerView mRecyclerFilter;
    /**
     * 字符串类型
     */
    private String typeId,keyword, sortType;
    /**
     * adapter 类型
     */
    private OpenseaListActivity.OpenseaAdapter listAdapter;
    /**
     * Grid adapter on the main screen that mirrors the options confirmed in the filter popup.
     */
    private StoreListActivity.FilterAdapter typeAdapter;
    /**
     * 选择类型
     */
    private PopupWindow filterPopup, typePopup;
    /**
     * Dismissed and cleared in releaseResources; no other shown code assigns it.
     */
    private PopupWindow popup;
    private String[] filterItems;

    /**
     * The count text, the "all" text and the arrow icon all toggle the sort drop-down; the filter
     * button asks the presenter for the filter labels, which come back through setFilterItems.
     */
    @OnClick({R.id.text_type, R.id.text_all, R.id.img_type, R.id.btn_firter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_all:
            case R.id.text_type:
            case R.id.img_type:
                toggleTypeMenu(mLayFilter);
                break;
            case R.id.btn_firter:
                activity.getOpenseaPresenter().loadFilters(1);
                break;
        }
    }

    private void toggleTypeMenu(View v) {
        // Built once from BUSINESS_TYPE_OPTIONS; a pick indexes the same array.
        if (typePopup == null) typePopup = UiHelper.createFilterPopup(v, buildItems(OpenseaPresenter.BUSINESS_TYPE_OPTIONS), p -> {
            onSortSelected(p);
        });
        if (!typePopup.isShowing()) typePopup.showAsDropDown(v);
        else typePopup.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_opensea;
    }

    /**
     * Turns each label into an unflagged TaggedValue, keeping array order so a clicked position
     * indexes the source array; a null array throws NullPointerException on length.
     */
    private List<TaggedValue> buildItems(String[] managers) {
        List<TaggedValue> models = new ArrayList<>();
        TaggedValue model;
        String username;
        for (int i = 0, z = managers.length; i < z; i++) {
            model = new TaggedValue();
            model.setFlag(false);
            username = managers[i];
            model.setLabel(username);
            models.add(model);
        }
        return models;
    }

    /**
     * The sort and filter popups are only dismissed and kept for reuse, while popup is also set to
     * null.
     */
    @Override
    public void releaseResources() {
        super.releaseResources();
        if (popup != null) {
            popup.dismiss();
            popup = null;
        }
        if (typePopup != null && typePopup.isShowing()) typePopup.dismiss();
        if (filterPopup != null && filterPopup.isShowing()) filterPopup.dismiss();
    }

    /**
     * Wires both recyclers, the refresh listeners and item clicks, then calls setRefreshing(false)
     * to fetch the first page. Nested scrolling is turned off so the NestedScrollView, not the
     * list, drives scrolling and load-more.
     */
    @Override
    public void loadData() {
        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerFeatures.setAdapter(listAdapter = new OpenseaListActivity.OpenseaAdapter(1));
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindNestedScrollRefresh(mRefreshFeatures, mScrollViewOpensea, (LinearLayoutManager) mRecyclerFeatures.getLayoutManager(), this);
        listAdapter.observePositionClick(p -> {
            loadPage((Integer) p);
        });
        mRecyclerFeatures.setNestedScrollingEnabled(Boolean.FALSE);
        bindAdapter(listAdapter);
        mRecyclerFilter.setBackgroundColor(UiHelper.getColor(getActivity(), R.color.white));
        mRecyclerFilter.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerFilter.setAdapter(typeAdapter = new StoreListActivity.FilterAdapter(new ArrayList<>()));
        setRefreshing(false);
    }

    /**
     * Hides the spinner whatever the argument is, then restarts from page 1 with the current
     * filters; every filter change calls this to reload.
     */
    @Override
    public void setRefreshing(boolean refresh) {
        super.setRefreshing(refresh);
        mRefreshFeatures.setRefreshing(Boolean.FALSE);
        activity.getOpenseaPresenter().loadPage(Integer.valueOf(1), keyword, sortType, null, typeId,null, 1);
    }

    /**
     * Requests the page number `value` with the same filters as setRefreshing, for paging driven
     * by the base class.
     */
    @Override
    public void onItemRangeChanged(int value, int totalValue) {
        super.onItemRangeChanged(value, totalValue);
        mRefreshFeatures.setRefreshing(Boolean.FALSE);
        activity.getOpenseaPresenter().loadPage(Integer.valueOf(value), keyword, sortType, null, typeId,null, 1);
    }

    /**
     * Entry point after the presenter loads filter labels; they must be set before the first popup
     * is created, because initFilterViews builds its models from them.
     */
    public void setFilterItems(String[] filterItems) {
        this.filterItems = filterItems;
        showFilterPopup(mLayFilter);
    }

    private void showFilterPopup(View v) {
        if (filterPopup == null) createFilterPopup(v);
        filterPopup.showAsDropDown(v);
    }

    @SuppressLint("InflateParams")
    private void createFilterPopup(View v) {
        View view = LayoutInflater.from(v.getContext()).inflate(R.layout.lay_storefilter, null);
        initFilterViews(view);
        // -1 is MATCH_PARENT for both sides, so the popup covers the screen and the mask view
        // closes it.
        filterPopup = new PopupWindow(view, -1, -1);
        filterPopup.setFocusable(true);
        view.findViewById(R.id.btn_mask).setOnClickListener(this::dismissFilterPopup);
    }

    void dismissFilterPopup(View v) {
        filterPopup.dismiss();
    }

    /**
     * Only HAVA and EMPTY switch between the list and the empty text; other states leave
     * visibility unchanged.
     */
    @Override
    public void showState(DataState dataState) {
        super.showState(dataState);
        switch (dataState) {
            case HAVA:
                mTextEmpty.setVisibility(View.GONE);
                mRecyclerFeatures.setVisibility(View.VISIBLE);
                break;
            case EMPTY:
                mTextEmpty.setVisibility(View.VISIBLE);
                mRecyclerFeatures.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Passes the clicked list position to the presenter's detail opener.
     */
    void loadPage(Integer position) throws Exception {
        activity.getOpenseaPresenter().openDetail(position,1);
    }

    /**
     * Rebuilds typeId from the option keyed "类型", whose id holds the comma-joined indexes of the
     * flagged labels, for example "1,2". It resets typeId to null first, so if no such option
     * exists the type filter is removed. After reloading, it copies each chip into typeAdapter so
     * the main screen shows the confirmed choices.
     */
    void onFilterConfirm(List<StoreListActivity.FilterOption> options, StoreListActivity.FilterAdapter filterAdapter, View v) {
        typeId = null;
        for (StoreListActivity.FilterOption option : options) {
            switch (option.key) {
                case "类型":
                    typeId = option.id;
                    break;
            }
        }
        filterPopup.dismiss();
        setRefreshing(false);
        typeAdapter.getItems().clear();
        for (StoreListActivity.FilterOption option : filterAdapter.getItems()) {
            typeAdapter.getItems().add(option.copy());
        }
        typeAdapter.notifyDataSetChanged();
    }

    public void setKeyword(String s) {
        keyword = s;
        setRefreshing(false);
    }

    @SuppressLint("DefaultLocale")
    public void updateList(List<Shop> list, int total) {
        // Shows the server total, not the size of this page.
        mTextCount.setText(String.format("%d个", total));
        listAdapter.setItems(list);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * p indexes the same BUSINESS_TYPE_OPTIONS array the drop-down was built from, so the label
     * matches the picked row.
     */
    void onSortSelected(Integer p) throws Exception {
        typePopup.dismiss();
        sortType = OpenseaPresenter.BUSINESS_TYPE_OPTIONS[p];
        mTextAll.setText(sortType);
        setRefreshing(false);
    }

    /**
     * Builds the popup's two lists. The upper grid shows the chosen options, and the lower list
     * holds the flaggable labels, where row 0 acts as the "no filter" row.
     */
    private void initFilterViews(View view) {
        view.findViewById(R.id.btn_bady).setVisibility(View.GONE);
        view.findViewById(R.id.btn_maturity).setVisibility(View.GONE);
        RecyclerView features = (RecyclerView) view.findViewById(R.id.recycler_pick);
        features.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        ArrayList<StoreListActivity.FilterOption> options = new ArrayList<>();
        StoreListActivity.FilterAdapter filterAdapter = new StoreListActivity.FilterAdapter(options);
        features.setAdapter(filterAdapter);
        RecyclerView filter = (RecyclerView) view.findViewById(R.id.recycler_features);
        filter.setLayoutManager(new LinearLayoutManager(view.getContext()));
        List<TaggedValue> models = buildItems(filterItems);
        ReceivedListFragment.FilterAdapter adapter = new ReceivedListFragment.FilterAdapter(models);
        filter.setAdapter(adapter);
        TextView typeView = (TextView) view.findViewById(R.id.btn_type);
        typeView.setBackgroundColor(UiHelper.getColor(getActivity(), R.color.white));
        typeView.setOnClickListener(v -> {
            onTypeSelected(adapter, models, v);
        });
        // Toggles the clicked label and keeps row 0 flagged exactly when nothing else is. The
        // option key is set only while the adapter shows models.
        adapter.observePositionClick((Consumer<Integer>) p -> {
            StoreListActivity.FilterOption option = new StoreListActivity.FilterOption();
            TaggedValue model = (TaggedValue) adapter.getItems().get(p);
            option.value = model.getLabel();
            option.id = String.valueOf(p);
            if (adapter.getItems() == models) {
                if (p != 0) {
                    model.setFlag(!model.isFlag());
                    boolean flag = model.isFlag();
                    // If the last flagged label was just cleared, row 0 is flagged again and the
                    // value becomes "全部", which removes the chip below or stops one being added.
                    if (!flag) {
                        boolean f = false;
                        for (TaggedValue m : adapter.getItems()) {
                            if (m.isFlag()) {
                                f = true;
                                break;
                            }
                        }
                        if (!f) {
                            ((TaggedValue) adapter.getItems().get(0)).setFlag(true);
                            option.value = "全部";
                        }
                    } else ((TaggedValue) adapter.getItems().get(0)).setFlag(false);
                } else {
                    for (TaggedValue m : adapter.getItems()) {
                        m.setFlag(false);
                    }
                    ((TaggedValue) adapter.getItems().get(0)).setFlag(true);
                }
                if (adapter.getItems() == models) {
                    option.key = "类型";
                }
            }
            // If an equal option already exists, as FilterOption's equality decides, it is either
            // removed for "全部" or rewritten from every flagged row. For example, with rows 1 "A"
            // and 2 "B" flagged, id becomes "1,2" and value becomes "A,B".
            int i = options.indexOf(option);
            if (i > -1) {
                if (option.value.equals("全部")) options.remove(i);
                else {
                    StringBuilder su = new StringBuilder();
                    StringBuilder ss = null;
                    for (int m = 0; m < adapter.getItems().size(); m++) {
                        if (((TaggedValue) adapter.getItems().get(m)).isFlag()) {
                            su.append(((TaggedValue) adapter.getItems().get(m)).getLabel()).append(",");
                            if (adapter.getItems() == models) {
                                if (ss == null) ss = new StringBuilder();
                                ss.append(m).append(",");
                            }
                        }
                    }
                    if (ss != null)
                        options.get(i).id = UiHelper.removeTrailingComma(ss.toString());
                    options.get(i).value = UiHelper.removeTrailingComma(su.toString());
                }
            } else {
                if (!option.value.equals("全部")) options.add(option);
            }
            filterAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
        });
        view.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            onFilterReset(options, filterAdapter, models, adapter, v);
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            onFilterConfirm(options, filterAdapter, v);
        });
    }

    /**
     * Shows the type labels in the lower list again and whitens the clicked tab.
     */
    void onTypeSelected(ReceivedListFragment.FilterAdapter adapter, List<TaggedValue> models, View v) {
        v.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        adapter.setItems(models);
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the chips and every flag, then flags row 0 again, so models must not be empty. It
     * also drops typeId and reloads, so the reset takes effect without pressing confirm.
     */
    void onFilterReset(List<StoreListActivity.FilterOption> options, StoreListActivity.FilterAdapter filterAdapter, List<TaggedValue> models, ReceivedListFragment.FilterAdapter adapter, View v) {
        options.clear();
        filterAdapter.notifyDataSetChanged();
        for (TaggedValue m : models) {
            m.setFlag(false);
        }
        models.get(0).setFlag(true);
        adapter.notifyDataSetChanged();
        typeId = null;
        setRefreshing(false);
        typeAdapter.getItems().clear();
        typeAdapter.notifyDataSetChanged();
    }
}
