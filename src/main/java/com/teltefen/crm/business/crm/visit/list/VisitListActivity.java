package com.teltefen.crm.business.crm.visit.list;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.crm.CrmHomeFragment;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.SearchViewHelper;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * All visit plans the user may see, filtered by owner and searched by visit name.
 */
@Route(path = "/business/crm/visit/list")
public class VisitListActivity extends BaseActivity implements VisitContract.View {

    @Inject
    VisitListPresenter presenter;

    private SwipeRefreshLayout mRefreshVisit;
    private TextView mTextType;
    private CrmHomeFragment.WaitvisitAdapter adapter;
    private PopupWindow filterPopup;
    private int filter;
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void loadData() {
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setVisitList(this)).build().inject(this);
        mRefreshVisit = (SwipeRefreshLayout) findViewById(R.id.refresh_visit);
        mTextType = (TextView) findViewById(R.id.text_type);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler_visit);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new CrmHomeFragment.WaitvisitAdapter());
        UiHelper.bindRefreshListener(mRefreshVisit, this);
        UiHelper.bindRecyclerRefresh(mRefreshVisit, recycler, this);
        adapter.observePositionClick(position -> presenter.openDetail((Integer) position));
        findViewById(R.id.btn_firter).setOnClickListener(v -> {
            if (filterPopup == null) {
                List<TaggedValue> items = new ArrayList<>();
                for (String title : VisitListPresenter.FILTER_TITLES) {
                    TaggedValue item = new TaggedValue();
                    item.setLabel(title);
                    items.add(item);
                }
                filterPopup = UiHelper.createFilterPopup(v, items, this::onFilterSelected);
            }
            if (filterPopup.isShowing()) filterPopup.dismiss();
            else filterPopup.showAsDropDown(v);
        });
        setRefreshing(false);
    }

    void onFilterSelected(Integer position) {
        filter = position;
        mTextType.setText(VisitListPresenter.FILTER_TITLES[position]);
        filterPopup.dismiss();
        setRefreshing(false);
    }

    void onSearch(String query) {
        keyword = query;
        setRefreshing(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        SearchViewHelper.create(menu, this::onSearch);
        return true;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        presenter.loadPage(1, keyword, filter);
    }

    @Override
    public void onItemRangeChanged(int page, int itemCount) {
        super.onItemRangeChanged(page, itemCount);
        presenter.loadPage(page, keyword, filter);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        mRefreshVisit.setRefreshing(false);
    }

    @Override
    public void showVisits(List<ShopVisit> visits) {
        adapter.setItems(visits);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK) setRefreshing(false);
    }

    @Override
    public void releasePresenter() {
        super.releasePresenter();
        if (filterPopup != null) filterPopup.dismiss();
        filterPopup = null;
    }
}
