/*
 * Shows a searchable, filterable, pull-to-refresh list of shop contracts. loadData injects the
 * presenter and wires up the list, the refresh layout and item clicks. Every reload goes through
 * setRefreshing, which asks the presenter for page 1 with the current keyword and filter. The
 * presenter answers through showContracts with its own list, which the adapter keeps, so a clicked
 * position indexes the same list that openDetail reads. The filter popup, the search menu and a
 * return from the detail screen each change state and then call setRefreshing.
 */
package com.teltefen.crm.business.crm.contract.list;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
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
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.ShopContract;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.util.SearchViewHelper;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/contract/list")
public class ContractListActivity extends BaseActivity implements ContractListContract.View2 {

    @Inject
    ContractListPresenter presenter;

    @BindView(R.id.recycler_constract)
    RecyclerView mRecyclerConstract;
    @BindView(R.id.refresh_constract)
    SwipeRefreshLayout mRefreshConstract;
    @BindView(R.id.text_count)
    TextView mTextCount;
    @BindView(R.id.text_type)
    TextView mTextType;

    private ContractAdapter contractAdapter;

    /**
     * Index into ContractListPresenter.filterTypes. The default of 0 makes the presenter send no
     * type.
     */
    private int filterType;
    /**
     * Stays null until a query is submitted; the presenter turns null or empty into no keyword.
     */
    private String searchKeyword;

    /**
     * Created on first show and dropped in releasePresenter, so a later show builds it again.
     */
    private PopupWindow filterPopup;

    /**
     * Each name becomes an unselected TaggedValue in the same order, so a chosen item's index
     * matches filterTypes.
     */
    private List<TaggedValue> buildFilterItems(String[] filterNames) {
        List<TaggedValue> filterItems = new ArrayList<>();
        for (String filterName: filterNames) {
            TaggedValue taggedValue = new TaggedValue();
            taggedValue.setFlag(false);
            taggedValue.setLabel(filterName);
            filterItems.add(taggedValue);
        }
        return filterItems;
    }

    private void showFilterPopup(View anchor) {
        if (filterPopup == null) {
            filterPopup = UiHelper.createFilterPopup(anchor,
                    buildFilterItems(ContractListPresenter.filterTypes),
                    FilterSelectConsumer.create(this));
        }

        // The same button toggles the popup: a press while it is open closes it.
        if (!filterPopup.isShowing()) {
            filterPopup.showAsDropDown(anchor);
        } else {
            filterPopup.dismiss();
        }
    }

    @Override
    public void releasePresenter() {
        super.releasePresenter();
        // Dismissing before dropping the reference keeps the window from staying on screen with
        // nothing left to close it.
        if (filterPopup != null) {
            filterPopup.dismiss();
            filterPopup = null;
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        // The start position is passed as the page number.
        presenter.loadContracts(positionStart, searchKeyword, filterType);
    }

    /**
     * Receives the index picked in the popup. For example, 2 sets filterType to 2, shows
     * filterTypes[2] as the label and reloads page 1.
     */
    void onFilterSelected(Integer integer) throws Exception {
        filterType = integer;
        // Passing false still reloads, because this class's setRefreshing always requests page 1.
        setRefreshing(false);
        mTextType.setText(ContractListPresenter.filterTypes[integer]);
        filterPopup.dismiss();
    }

    @Override
    public void showContracts(List<ShopContract> contracts, int totalCount) {
        // This is the presenter's own list instance, so later appends show up here after
        // notifying.
        contractAdapter.setData(contracts);
        contractAdapter.notifyDataSetChanged();

        // For example, a totalCount of 42 shows "42个".
        mTextCount.setText(String.format("%d个", totalCount));
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Whatever the flag, this restarts from page 1 with the current keyword and filter, so the
        // presenter must already be injected.
        super.setRefreshing(refreshing);
        presenter.loadContracts(1, searchKeyword, filterType);
    }

    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }

    void onItemClick(Integer position) throws Exception {
        presenter.openDetail(position);
    }

    void onSearch(String query) {
        searchKeyword = query;
        setRefreshing(false);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        mRefreshConstract.setRefreshing(false);
    }

    @Override
    public void loadData() {
        // Injection must come first: presenter is null until inject runs, and the setRefreshing
        // call below uses it.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setContractList(this))
                .build()
                .inject(this);

        mRecyclerConstract.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerConstract.setAdapter(contractAdapter = new ContractAdapter());
        UiHelper.bindRefreshListener(mRefreshConstract, this);
        UiHelper.bindRecyclerRefresh(mRefreshConstract, mRecyclerConstract, this);
        // Clicked positions go through ItemClickConsumer to onItemClick and then to openDetail.
        contractAdapter.observePositionClick(ItemClickConsumer.create(this));

        setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_constract;
    }

    public ContractListContract.Presenter getScreenPresenter() {
        return presenter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 123 matches the one ContractListPresenter.openDetail passes to navigation,
        // so only a successful return from that screen reloads.
        super.onActivityResult(requestCode, resultCode, data);
        // reload after returning from the contract detail screen
        if (requestCode == 123 && resultCode == RESULT_OK) {
            setRefreshing(false);
        }
    }

    @OnClick(R.id.btn_firter)
    public void onClick(View view) {
        // Only the filter button is wired to this method.
        switch (view.getId()) {
            case R.id.btn_firter:
                showFilterPopup(view);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        // Submitted queries go through SearchListener to onSearch.
        SearchViewHelper.create(menu, SearchListener.create(this));
        return true;
    }

    /**
     * Shows whatever list setData last received; while that is null there are no rows.
     */
    private class ContractAdapter extends BaseClickAdapter {

        private List<ShopContract> contracts;

        public ContractHolder createHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_constract, parent, false);
            return new ContractHolder(itemView);
        }

        public ContractAdapter setData(List<ShopContract> contracts) {
            this.contracts = contracts;
            return this;
        }

        public void bindHolder(ContractHolder holder, int position) {
            // The position registered here is the one ItemClickConsumer later hands to
            // onItemClick.
            bindPositionClick(holder.itemView, position);
            ShopContract shopContract = contracts.get(position);
            holder.mTextMoney.setText(UiHelper.formatMoney(shopContract.getPrice()));
            holder.mTextStoreName.setText(shopContract.getShopName());
            holder.mTextTitle.setText(shopContract.getContractName());
        }

        @Override
        public int getItemCount() {
            return contracts == null ? 0 : contracts.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ContractHolders.
            bindHolder((ContractHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    class ContractHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView mTextTitle;
        @BindView(R.id.text_store_name)
        TextView mTextStoreName;
        @BindView(R.id.text_money)
        TextView mTextMoney;

        ContractHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three annotated fields through
            // ContractListActivity$ContractHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
