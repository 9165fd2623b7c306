package com.teltefen.crm.business.crm.subordinate.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * The signed-in user's subordinates: pick one (the caller gets it back) or open its detail.
 */
@Route(path = "/business/crm/subordinate/list")
public class SubordinateListActivity extends BaseActivity implements SubordinateListContract.View {

    @Inject
    SubordinateListPresenter presenter;

    private SwipeRefreshLayout mRefresh;
    private final SubordinateAdapter adapter = new SubordinateAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.lay_refresh;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void loadData() {
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setSubordinateList(this)).build().inject(this);
        mRefresh = (SwipeRefreshLayout) findViewById(R.id.refresh_features);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler_features);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        UiHelper.bindRefreshListener(mRefresh, this);
        UiHelper.bindRecyclerRefresh(mRefresh, recycler, this);
        adapter.observePositionClick(position -> presenter.onSubordinateClick(position));
        setRefreshing(false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        presenter.loadSubordinates(1);
    }

    @Override
    public void onItemRangeChanged(int page, int itemCount) {
        super.onItemRangeChanged(page, itemCount);
        presenter.loadSubordinates(page);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        mRefresh.setRefreshing(false);
    }

    @Override
    public void showSubordinates(List<UserInfo> subordinates) {
        adapter.users = subordinates;
        adapter.notifyDataSetChanged();
        findViewById(R.id.img_empty).setVisibility(subordinates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static class SubordinateAdapter extends BaseClickAdapter<RecyclerView.ViewHolder> {
        List<UserInfo> users;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_subordinate, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPositionClick(holder.itemView, position);
            UserInfo user = users.get(position);
            UiHelper.loadAvatar(user.getAvatarPath(), (ImageView) holder.itemView.findViewById(R.id.img_avatar));
            ((TextView) holder.itemView.findViewById(R.id.text_name)).setText(user.getShowName());
            ((TextView) holder.itemView.findViewById(R.id.text_role)).setText(CrmUtils.translateRole(user.getRole()));
        }

        @Override
        public int getItemCount() {
            return users == null ? 0 : users.size();
        }
    }
}
