/*
 * Shows a searchable, pull-to-refresh list of bulletins and opens the detail screen for a tapped
 * row. loadData injects the presenter, wires the adapter and refresh hooks, then calls
 * setRefreshing to load page 1. The presenter owns the bulletin list and passes that same list
 * back through showBulletins, where the adapter reads it. A tap sends the row position to the
 * presenter, which calls openDetail with the matching bulletin.
 */
package com.teltefen.crm.business.bulletiin.list;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.SearchViewHelper;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * 公告列表
 */
@Route(path = "/business/bulletiin/list")
public class BulletinListActivity extends BaseActivity implements BulletinListContract.View2 {

    /**
     * Holds the last search text; it is null until a search and goes out with every page load.
     */
    private String keyword;
    /**
     * This is the same list object the presenter keeps appending to; it is null until the first
     * showBulletins.
     */
    private List<Bulletin> bulletins;
    private BulletinAdapter adapter;
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    @BindView(R.id.img_empty)
    TextView mImgEmpty;

    @Inject
    BulletinListPresenter presenter;

    /**
     * After the base handling, positionStart is passed to the presenter as the page number,
     * together with the current keyword.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        presenter.loadPage(positionStart, keyword);
    }

    /**
     * EMPTY shows the empty text and hides the list, and HAVA does the reverse; other states get
     * only the base handling.
     */
    @Override
    public void showState(DataState dataState) {
        super.showState(dataState);
        switch (dataState) {
            case EMPTY:
                mImgEmpty.setVisibility(View.VISIBLE);
                mRecyclerFeatures.setVisibility(View.GONE);
                break;
            case HAVA:
                mImgEmpty.setVisibility(View.GONE);
                mRecyclerFeatures.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The route matches the detail activity, and the extra key matches what
     * BulletinDetailPresenter reads.
     */
    @Override
    public void openDetail(Bulletin bulletin) {
        ARouter.getInstance()
                .build("/business/bulletiin/detail")
                .withParcelable("external_entity", bulletin)
                .navigation(this);
    }

    @Override
    public BulletinListContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showBulletins(List<Bulletin> bulletins) {
        this.bulletins = bulletins;
        adapter.notifyDataSetChanged();
    }

    /**
     * Whatever the flag, each call reloads page 1 with the current keyword, and page 1 empties the
     * presenter's list first.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        presenter.loadPage(1, keyword);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Also stops the swipe spinner, so a pull-to-refresh ends when loading ends.
        mRefreshFeatures.setRefreshing(false);
    }

    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setBulletinList(this))
                .build()
                .inject(this);
        // Runs after inject, since the refresh and click hooks below call into presenter.
        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerFeatures.setAdapter(adapter = new BulletinAdapter());
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindRecyclerRefresh(mRefreshFeatures, mRecyclerFeatures, this);
        bindAdapter(adapter);

        // Click positions arrive as Object and are cast to Integer; loadPage then opens that row's
        // bulletin.
        adapter.observePositionClick(o -> loadPage((Integer) o));

        setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bulletin_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);
        SearchViewHelper.create(menu, keyword -> {
            search(keyword);
        });
        return true;
    }

    void search(String keyword) {
        this.keyword = keyword;
        setRefreshing(false);
    }

    /**
     * Opens the detail screen for the row at position; no page is loaded here.
     */
    void loadPage(Integer position) throws Exception {
        presenter.openBulletin(position);
    }

    /**
     * Reads the activity's bulletins field directly, so it shows whatever list showBulletins last
     * set.
     */
    private class BulletinAdapter extends BaseClickAdapter {

        public BulletinHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bulletin, parent, false);
            return new BulletinHolder(view);
        }

        public void bindHolder(BulletinHolder holder, int position) {
            bindPositionClick(holder.itemView, position);
            Bulletin bulletin = bulletins.get(position);
            holder.mTextContent.setText(bulletin.getContent());
            holder.mTextTitle.setText(bulletin.getTitle());
            // Shown with the pattern MM月dd日 HH:mm, while mTextTime below shows the same time
            // through formatDateTime.
            holder.mTextDate.setText(UiHelper.formatDate(bulletin.getCreateTime(), "MM月dd日 HH:mm"));
            holder.mTextTime.setText(UiHelper.formatDateTime(bulletin.getCreateTime()));
        }

        @Override
        public int getItemCount() {
            return bulletins == null ? 0 : bulletins.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((BulletinHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    /**
     * Views are bound by ButterKnife in the constructor, and the fields are package-private so the
     * binding class can assign them.
     */
    class BulletinHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_date)
        TextView mTextDate;
        @BindView(R.id.text_title)
        TextView mTextTitle;
        @BindView(R.id.text_content)
        TextView mTextContent;
        @BindView(R.id.text_time)
        TextView mTextTime;

        BulletinHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
