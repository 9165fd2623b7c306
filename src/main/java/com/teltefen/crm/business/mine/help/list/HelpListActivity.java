/*
 * Shows a searchable, pull-to-refresh list of help entries and opens the detail screen when an
 * entry is tapped. loadData injects the presenter, wires the list, refresh and search box, then
 * starts the first load. setRefreshing is the reload path: every call asks the presenter for page
 * 1 with the current keyword. The presenter collects pages into its own list and hands that list
 * over through showList, and the adapter reads it directly. A row tap goes through the page
 * consumer to the presenter, which finds the entry and calls showDetail to navigate.
 */
package com.teltefen.crm.business.mine.help.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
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
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.Help;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.listener.SimpleTextWatcher;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/mine/help/list")
public class HelpListActivity extends BaseActivity implements HelpListContract.View2 {


    @BindView(R.id.edit_search)
    AppCompatEditText mEditSearch;

    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;

    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;

    @Inject
    HelpListPresenter presenter;

    private HelpAdapter adapter;

    /**
     * This is the same list object the presenter fills. While it is null the adapter reports zero
     * rows.
     */
    private List<Help> entities;

    /**
     * Holds the last text typed in the search box, and is null before the first edit. The
     * presenter turns an empty string into null.
     */
    private String keyword;

    @Override
    public void onItemRangeChanged(int itemIndex, int itemCount) {
        super.onItemRangeChanged(itemIndex, itemCount);
        // The itemIndex reported by the base class is passed on as the page number to load.
        presenter.loadPage(itemIndex, keyword);
    }

    @Override
    public void showDetail(Help entity) {
        // The entry travels under the key the detail presenter reads back from its intent.
        ARouter.getInstance().build("/business/mine/help/detail")
                .withParcelable("external_entity", entity)
                .navigation(this);
    }

    /**
     * Receives the clicked row position. The presenter indexes its own list with it, and that list
     * is the one shown, so positions match entries.
     */
    void loadPage(Integer position) throws Exception {
        presenter.onItemClick(position);
    }

    @Override
    public void showList(List<Help> entities) {
        this.entities = entities;
        // Only the reference is stored. The whole list is redrawn because pages are appended and
        // page 1 clears the list first.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        // Whatever the flag, each call reloads page 1. loadData and the search watcher call this
        // with false just to start that load.
        presenter.loadPage(1, keyword);
    }

    public Presenter getScreenPresenter() {
        return getPresenter();
    }

    public HelpListContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Stops the swipe spinner when loading ends, whether or not a swipe started the load.
        mRefreshFeatures.setRefreshing(false);
    }

    @Override
    public void loadData() {
        // Injection must come first, because the setup below and setRefreshing use the presenter.
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setHelpList(this))
                .build()
                .inject(this);

        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerFeatures.setAdapter(adapter = new HelpAdapter());
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindRecyclerRefresh(mRefreshFeatures, mRecyclerFeatures, this);
        // Row clicks arrive as Integer positions and are passed on to loadPage.
        adapter.observePositionClick(HelpListActivity_PageConsumer.create(this));
        mEditSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each edit restarts the search from page 1 with the new text, so typing two
                // letters triggers two loads.
                keyword = s.toString();
                setRefreshing(false);
            }
        });
        // The first load is page 1 with a null keyword.
        setRefreshing(false);
    }


    class HelpHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_title)
        TextView mTextTitle;

        HelpHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private class HelpAdapter extends BaseClickAdapter {

        public HelpHolder createHelpHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help, parent, false);
            return new HelpHolder(itemView);
        }

        public void bindHelpHolder(HelpHolder holder, int position) {
            // Makes the row's title report this position when tapped.
            bindPositionClick(holder.mTextTitle, position);
            // entities is non-null here, because getItemCount returns 0 while it is null and no
            // rows are bound.
            holder.mTextTitle.setText(entities.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            return entities == null ? 0 : entities.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHelpHolder(parent, viewType);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHelpHolder((HelpHolder) holder, position);
        }
    }
}
