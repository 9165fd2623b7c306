/*
 * Shows a paged list of shops and narrows it with a keyword, a category dropdown and a full-screen
 * filter popup with three tabs (feature, type, maturity). Every reload goes through the activity's
 * OpenseaPresenter.loadPage and passes the shared fields keyword, category, featureFilter,
 * typeFilter and maturityFilter, so any change to them must be followed by a reload. Taps in the
 * popup collect chips in a local list. Confirm turns them into the three filter fields and copies
 * the chips into the header grid. The filter button asks the presenter for filters, and
 * setFilterOptions opens the popup, building it on first use from the type options it stores.
 */
package com.teltefen.crm.business.crm.opensea.shop;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 公海列表
 */

public class OpenseaShopFragment extends BaseFragment<OpenseaListActivity> {

    @BindView(R.id.text_type)
    TextView mTextCount;
    @BindView(R.id.text_all)
    TextView mTextAll;
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.img_empty)
    TextView mTextEmpty;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    @BindView(R.id.scrollView_opensea)
    NestedScrollView mScrollViewOpensea;
    @BindView(R.id.recycler_filter)
    RecyclerView mRecyclerFilter;
    @BindView(R.id.btn_type)
    LinearLayout mLayFilter;

    /**
     * Header chip grid that mirrors the confirmed picks; it is created in loadData, so reset and
     * apply need loadData to have run first.
     */
    private StoreListActivity.FilterAdapter filterAdapter;
    private PopupWindow popupWindow;
    private PopupWindow categoryPopup;
    private String keyword;
    private String category;
    private String featureFilter;
    private String typeFilter;
    private String maturityFilter;
    private PopupWindow filterPopup;
    /**
     * Labels for the type tab; they must be set before the filter popup is first built, because
     * the type list is made from them only once.
     */
    private String[] filterOptions;
    private OpenseaListActivity.OpenseaAdapter listAdapter;

    /**
     * The count text, the category text and its icon all open or close the same category dropdown,
     * anchored on mLayFilter. The filter button asks the presenter for filter data instead of
     * opening the popup directly.
     */
    @OnClick({R.id.text_type, R.id.text_all, R.id.img_type, R.id.btn_firter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_all:
            case R.id.text_type:
            case R.id.img_type:
                toggleCategoryPopup(mLayFilter);
                break;
            case R.id.btn_firter:
                activity.getOpenseaPresenter().loadFilters(0);
                break;
        }
    }

    /**
     * Builds the popup once from the lay_storefilter layout, sized to match the parent and
     * focusable so it takes input. Tapping its mask view closes it.
     */
    private void initFilterPopup(View anchor) {
        View view = LayoutInflater.from(anchor.getContext()).inflate(R.layout
                .lay_storefilter, null);

        initFilterViews(view);

        filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT);
        filterPopup.setFocusable(true);

        view.findViewById(R.id.btn_mask).setOnClickListener(this::dismissFilterPopup);
    }

    void dismissFilterPopup(View view) {
        filterPopup.dismiss();
    }

    /**
     * The dropdown is created lazily from OpenseaPresenter.SHOP_LEAVE_OPTIONS and reused, so a
     * second tap on the same anchor closes it.
     */
    private void toggleCategoryPopup(View anchor) {
        if (categoryPopup == null) {
            categoryPopup = UiHelper.createFilterPopup(anchor, createFilterItems
                    (OpenseaPresenter.SHOP_LEAVE_OPTIONS), this::onCategorySelected);
        }

        if (!categoryPopup.isShowing()) {
            categoryPopup.showAsDropDown(anchor);
        } else {
            categoryPopup.dismiss();
        }
    }


    /**
     * A single featureAdapter shows whichever of the three lists the last tab put into it. The
     * click handler tells the active tab apart by comparing list references with ==, not by
     * content, so the lists must never be replaced by copies.
     */
    private void initFilterViews(View view) {
        RecyclerView pickRecycler = view.findViewById(R.id.recycler_pick);
        pickRecycler.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        List<StoreListActivity.FilterOption> userPickedOptions = new ArrayList<>();
        StoreListActivity.FilterAdapter pickAdapter = new StoreListActivity.FilterAdapter
                (userPickedOptions);
        pickRecycler.setAdapter(pickAdapter);


        RecyclerView featureRecycler = view.findViewById(R.id.recycler_features);
        featureRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        final List<TaggedValue> features = createFilterItems(StoreListActivity.yesNoOptions);
        final List<TaggedValue> types = createFilterItems(filterOptions);
        final List<TaggedValue> maturities = createFilterItems(StoreListActivity.gradeOptions);
        final ReceivedListFragment.FilterAdapter featureAdapter = new ReceivedListFragment.FilterAdapter(features);
        featureRecycler.setAdapter(featureAdapter);

        TextView btnBabay = view.findViewById(R.id.btn_bady);
        TextView btnType = view.findViewById(R.id.btn_type);
        TextView btnMaturty = view.findViewById(R.id.btn_maturity);

        btnBabay.setOnClickListener(v -> selectFeatureTab(btnMaturty, btnType, featureAdapter, features, v));
        btnType.setOnClickListener(v -> selectTypeTab(btnBabay, btnMaturty, featureAdapter, types, v));
        btnMaturty.setOnClickListener(v -> selectMaturityTab(btnBabay, btnType, featureAdapter, maturities, v));

        // Feature is single-choice. Type and maturity are multi-choice, and position 0 acts as the
        // "all" slot. Example with types [全部, A, B]: tapping A flags A and unflags 0; tapping B
        // flags B; tapping A again unflags A, but B is still flagged, so 0 stays off. Unflagging B
        // too leaves nothing flagged, so 0 is reflagged and the value becomes 全部, which removes
        // the type chip.
        featureAdapter.observePositionClick(o -> {
            int position = (int) o;
            StoreListActivity.FilterOption selectedOption = new StoreListActivity
                    .FilterOption();
            TaggedValue taggedValue = featureAdapter.getItems().get(position);
            selectedOption.value = taggedValue.getLabel();
            // For a new chip, the id is the tapped position and the value is the tapped label.
            selectedOption.id = String.valueOf(position);

            // Single choice: clear every flag and then flag only the tapped item.
            if (featureAdapter.getItems() == features) {
                selectedOption.key = "开通宝店通";
                for (TaggedValue item : featureAdapter.getItems()) {
                    item.setFlag(false);
                }
                taggedValue.setFlag(true);

            } else if (featureAdapter.getItems() == types || featureAdapter.getItems() == maturities) {
                if (position != 0) {
                    taggedValue.setFlag(!taggedValue.isFlag());
                    if (!taggedValue.isFlag()) {
                        boolean hasselect = false;
                        for (TaggedValue item : featureAdapter.getItems()) {
                            if (item.isFlag()) {
                                hasselect = true;
                                break;
                            }
                        }
                        if (!hasselect) {
                            featureAdapter.getItems().get(0).setFlag(true);
                            selectedOption.value = "全部";
                        }

                    } else {
                        featureAdapter.getItems().get(0).setFlag(false);
                    }
                } else {
                    for (TaggedValue value : featureAdapter.getItems()) {
                        value.setFlag(false);
                    }
                    featureAdapter.getItems().get(0).setFlag(true);
                }

                if (featureAdapter.getItems() == types) {
                    selectedOption.key = "类型";
                } else {
                    selectedOption.key = "店铺成熟度";
                }
            }

            // The chip list is matched with FilterOption.equals. A chip found with value 全部 is
            // removed. A found feature chip takes the new label. A found type or maturity chip is
            // rebuilt from every flagged item.
            int index = userPickedOptions.indexOf(selectedOption);
            if (index > -1) {
                if (selectedOption.value.equals("全部")) {
                    userPickedOptions.remove(index);
                } else if (featureAdapter.getItems() == features) {

                    userPickedOptions.get(index).value = selectedOption.value;
                } else {
                    // Rebuilds a multi-choice chip as comma-joined labels. For types it also
                    // rebuilds the id as comma-joined positions, so flags at 1 and 3 give id
                    // "1,3". Maturity chips keep their first id.
                    StringBuilder valueBuilder = new StringBuilder();
                    StringBuilder idBuilder = null;
                    for (int i = 0; i < featureAdapter.getItems().size(); i++) {
                        if (featureAdapter.getItems().get(i).isFlag()) {
                            valueBuilder.append(featureAdapter.getItems().get(i).getLabel() + ",");
                            if (featureAdapter.getItems() == types) {
                                if (idBuilder == null) {
                                    idBuilder = new StringBuilder();
                                }
                                idBuilder.append(i + ",");
                            }
                        }
                    }
                    if (idBuilder != null) {
                        userPickedOptions.get(index).id = UiHelper.removeTrailingComma(idBuilder.toString());
                    }
                    userPickedOptions.get(index).value = UiHelper.removeTrailingComma(valueBuilder.toString());
                }

            } else if (!selectedOption.value.equals("全部")) {
                userPickedOptions.add(selectedOption);
            }
            pickAdapter.notifyDataSetChanged();
            featureAdapter.notifyDataSetChanged();
        });

        // Reset unflags all three lists and flags position 0 in each, empties the local and header
        // chips, clears the three filter fields and reloads page 1.
        view.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            userPickedOptions.clear();
            pickAdapter.notifyDataSetChanged();
            for (TaggedValue item : features) {
                item.setFlag(false);
            }

            for (TaggedValue item : types) {
                item.setFlag(false);
            }

            for (TaggedValue item : maturities) {
                item.setFlag(false);
            }
            features.get(0).setFlag(true);
            types.get(0).setFlag(true);
            maturities.get(0).setFlag(true);
            featureAdapter.notifyDataSetChanged();
            featureFilter = null;
            typeFilter = null;
            maturityFilter = null;
            setRefreshing(false);
            filterAdapter.getItems().clear();
            filterAdapter.notifyDataSetChanged();
        });
        // Confirm is wired through OpenseaShopClickListener.create with the same chip list and
        // chip adapter that applyFilters takes.
        view.findViewById(R.id.btn_confirm).setOnClickListener(OpenseaShopClickListener.create(this, userPickedOptions, pickAdapter));
    }

    /**
     * Each chip key picks its filter field. Types send the chip id, which holds comma-joined
     * positions, while feature and maturity send the label text. Fields are nulled first, so a key
     * with no chip clears its filter. The reload starts before the header grid is refilled from
     * pickAdapter's items.
     */
    void applyFilters(List<StoreListActivity.FilterOption> userPickedOptions, StoreListActivity.FilterAdapter pickAdapter, View v) {
            featureFilter = null;
            typeFilter = null;
            maturityFilter = null;
            for (StoreListActivity.FilterOption option : userPickedOptions) {
                switch (option.key) {
                    case "开通宝店通":
                        featureFilter = option.value;
                        break;
                    case "类型":
                        typeFilter = option.id;
                        break;
                    case "店铺成熟度":
                        maturityFilter = option.value;
                        break;
                }
            }
            filterPopup.dismiss();
            setRefreshing(false);
            filterAdapter.getItems().clear();
            for (StoreListActivity.FilterOption option : pickAdapter.getItems()) {
                filterAdapter.getItems().add(option.copy());
            }
            filterAdapter.notifyDataSetChanged();
    }

    /**
     * Each tab method whitens the pressed tab, sets the other two to the background colour and
     * swaps the shared adapter to that tab's list.
     */
    void selectFeatureTab(TextView btnMaturty, TextView btnType, ReceivedListFragment.FilterAdapter featureAdapter, List<TaggedValue> features, View view) {
        view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        btnType.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));
        btnMaturty.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));
        featureAdapter.setItems(features);
        featureAdapter.notifyDataSetChanged();
    }

    void selectTypeTab(TextView btnBabay, TextView btnMaturty, ReceivedListFragment.FilterAdapter featureAdapter, List<TaggedValue> types, View view) {
        view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        btnBabay.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));
        btnMaturty.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));
        featureAdapter.setItems(types);
        featureAdapter.notifyDataSetChanged();
    }

    void selectMaturityTab(TextView btnBabay, TextView btnType, ReceivedListFragment.FilterAdapter featureAdapter, List<TaggedValue> maturities, View view) {
        view.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        btnBabay.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));
        btnType.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.background, null));
        featureAdapter.setItems(maturities);
        featureAdapter.notifyDataSetChanged();
    }

    /**
     * Makes one unflagged item per string in array order, so list positions match array indices;
     * an empty array gives an empty list.
     */
    private List<TaggedValue> createFilterItems(String[] options) {
        List<TaggedValue> taggedValues = new ArrayList<>();
        for (String option : options) {
            TaggedValue taggedValue = new TaggedValue();
            taggedValue.setFlag(false);
            taggedValue.setLabel(option);
            taggedValues.add(taggedValue);
        }
        return taggedValues;
    }

    /**
     * Closes any popup still showing when the fragment releases its resources.
     */
    @Override
    public void releaseResources() {
        super.releaseResources();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (categoryPopup != null) {
            categoryPopup.dismiss();
        }
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    /**
     * Loads the page number given by the list's range callback with the current filters, after
     * stopping the spinner.
     */
    @Override
    public void onItemRangeChanged(int index, int count) {
        super.onItemRangeChanged(index, count);
        mRefreshFeatures.setRefreshing(false);
        activity.getOpenseaPresenter().loadPage(index, keyword, category, featureFilter, typeFilter, maturityFilter, 0);
    }

    /**
     * Whatever value is passed in, the spinner is stopped and page 1 is reloaded with the current
     * filters, so this is the common "restart from the top" path.
     */
    @Override
    public void setRefreshing(boolean refleshing) {
        super.setRefreshing(refleshing);
        mRefreshFeatures.setRefreshing(false);
        activity.getOpenseaPresenter().loadPage(1, keyword, category, featureFilter, typeFilter, maturityFilter, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_opensea;
    }

    /**
     * Order matters here: the list adapter and the refresh bindings are set up first, and the
     * header chip adapter must exist before setRefreshing triggers the first load. Nested
     * scrolling is turned off because the list sits inside mScrollViewOpensea.
     */
    @Override
    public void loadData() {
        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerFeatures.setAdapter(listAdapter = new OpenseaListActivity.OpenseaAdapter(0 ));
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindNestedScrollRefresh(mRefreshFeatures, mScrollViewOpensea,
                (LinearLayoutManager) mRecyclerFeatures.getLayoutManager(), this);
        // A tap on a list item passes its position to loadPage, which opens detail through the
        // presenter.
        listAdapter.observePositionClick(o -> {
            int pageIndex = (int) o;
            loadPage(pageIndex);
        });
        mRecyclerFeatures.setNestedScrollingEnabled(false);
        bindAdapter(listAdapter);
        mRecyclerFilter.setBackgroundColor(UiHelper.getColor((Context) getActivity(), R.color.white));
        mRecyclerFilter.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        filterAdapter = new StoreListActivity.FilterAdapter(new ArrayList<>());
        mRecyclerFilter.setAdapter(filterAdapter);
        setRefreshing(false);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        setRefreshing(false);
    }

    void loadPage(Integer page) throws Exception {
        activity.getOpenseaPresenter().openDetail(page, 0);
    }

    /**
     * Only HAVA and EMPTY change visibility; other states leave the list and the empty text as
     * they were.
     */
    @Override
    public void showState(DataState state) {
        super.showState(state);

        switch (state) {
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
     * integer is an index into OpenseaPresenter.SHOP_LEAVE_OPTIONS, the same array the popup was built
     * from.
     */
    void onCategorySelected(Integer integer) throws Exception {
        // The chosen label is shown in the header and sent as category on every later load.
        categoryPopup.dismiss();
        category = OpenseaPresenter.SHOP_LEAVE_OPTIONS[integer];
        mTextAll.setText(category);
        setRefreshing(false);
    }

    /**
     * The total is shown with the 个 suffix, so 12 is shown as "12个". The given list replaces the
     * adapter's items.
     */
    public void showStores(List<Shop> shops, int total) {
        mTextCount.setText(String.format("%d个", total));
        listAdapter.setItems(shops);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the type labels and opens the popup. Because the popup is built only once, a later
     * options array does not change the type tab.
     */
    public void setFilterOptions(String[] options) {
        filterOptions = options;
        showFilterPopup(mLayFilter);
    }

    private void showFilterPopup(View anchor) {
        if (filterPopup == null) {
            initFilterPopup(anchor);
        }
        filterPopup.showAsDropDown(anchor);
    }

}
