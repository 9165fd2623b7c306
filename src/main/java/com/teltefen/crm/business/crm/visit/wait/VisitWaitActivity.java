/*
 * Shows a refreshable list of shop visits and opens a detail screen for a tapped item. loadData
 * injects the presenter with this activity as its view, wires the recycler, refresh gestures and
 * item clicks, then starts the first load. The presenter fetches pages and pushes the whole
 * accumulated list back through showVisits. Taps travel through VisitWaitConsumer to onItemClick
 * and presenter.openDetail, and a RESULT_OK return from that screen reloads from page 1.
 */
package com.teltefen.crm.business.crm.visit.wait;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.business.App;
import com.teltefen.crm.business.crm.CrmHomeFragment;
import com.teltefen.crm.data.model.ShopVisit;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/crm/visit/wait")
public class VisitWaitActivity extends BaseActivity implements VisitWaitContract.View {

    @BindView(R.id.btn_firter)
    LinearLayout mBtnFirter;
    @BindView(R.id.recycler_visit)
    RecyclerView mRecyclerVisit;
    @BindView(R.id.refresh_visit)
    SwipeRefreshLayout mRefreshVisit;

    @Inject
    VisitWaitPresenter presenter;

    /**
     * Created in loadData; showVisits relies on it being set before any result arrives.
     */
    private CrmHomeFragment.WaitvisitAdapter adapter;

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        // The range start is passed straight through as the page number to load.
        presenter.loadPage(positionStart);
    }

    @Override
    public VisitWaitContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void loadData() {
        // Injection must come first: presenter stays null until this builder runs, and every later
        // line here depends on it.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setVisitWait(this))
                .build()
                .inject(this);

        mRecyclerVisit.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerVisit.setAdapter(adapter = new CrmHomeFragment.WaitvisitAdapter());

        UiHelper.bindRefreshListener(mRefreshVisit, this);
        UiHelper.bindRecyclerRefresh(mRefreshVisit, mRecyclerVisit, this);
        // Item clicks arrive as Integer positions and reach onItemClick through VisitWaitConsumer.
        adapter.observePositionClick(VisitWaitConsumer.create(this));

        mBtnFirter.setVisibility(android.view.View.GONE);

        // Because this class overrides setRefreshing, this call also triggers
        // presenter.loadPage(1), which is the initial load.
        setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code used when opening the visit detail
        if (requestCode == 123
                && resultCode == Activity.RESULT_OK) {
            // Goes through the overridden setRefreshing, so it reloads page 1.
            setRefreshing(false);
        }
    }

    @Override
    public void showVisits(List<ShopVisit> visits) {
        adapter.setItems(visits);
        // The whole list is replaced each time, so a full refresh is notified rather than a range.
        adapter.notifyDataSetChanged();
    }

    void onItemClick(Integer position) throws Exception {
        presenter.openDetail(position);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Every call, whatever its argument, reloads page 1, which resets the presenter's
        // accumulated list.
        presenter.loadPage(1);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Stops the swipe spinner as well as whatever loading UI the base class shows.
        mRefreshVisit.setRefreshing(false);
    }
}
