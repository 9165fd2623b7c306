/*
 * Route /business/mine/user: a pull-to-refresh list for picking one user, with a search box in the
 * menu. loadData injects UserListPresenter with this activity as its view, sets up the
 * RecyclerView and refresh listeners, and subscribes to item clicks. The presenter loads data and
 * pushes its accumulated list back through showUsers. A search stores a keyword that later reloads
 * reuse, and tapping a row hands its position to the presenter, which returns that user as the
 * result.
 */
package com.teltefen.crm.business.mine.user;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.util.SearchViewHelper;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/business/mine/user")
public class UserListActivity extends BaseActivity implements UserListContract.View2 {
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;

    /**
     * adapter25 is created in loadData, so showUsers depends on loadData having run first.
     */
    private UserListAdapter adapter25;
    /**
     * This stays null until a search runs; every later reload, from refresh or paging, sends this
     * keyword.
     */
    private String searchKeyword;

    @Inject
    UserListPresenter userPresenter;

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        userPresenter.loadUsers(positionStart, searchKeyword);
    }

    /**
     * The position comes from the adapter's click stream, where loadData casts it from Object to
     * Integer.
     */
    void onItemSelected(Integer position) throws Exception {
        userPresenter.selectUser(position);
    }

    @Override
    public void showUsers(List<UserInfo> users) {
        adapter25.setUsers(users);
        adapter25.notifyDataSetChanged();
    }

    @Override
    public void setRefreshing(boolean flag) {
        super.setRefreshing(flag);
        userPresenter.loadUsers(1, searchKeyword);
    }

    @Override
    public Presenter getPresenter() {
        return getScreenPresenter();
    }

    void search(String keyword) {
        searchKeyword = keyword;
        setRefreshing(false);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // This also stops the swipe spinner that a pull started.
        mRefreshFeatures.setRefreshing(false);
    }

    @Override
    public void loadData() {
        CrmComponent.builder().setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setUser(this))
                .build()
                .inject(this);

        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerFeatures.setAdapter(adapter25 = new UserListAdapter());
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        // Only non-admin roles get bindRecyclerRefresh, matching the presenter, where only that
        // branch pages its results; the agent_admin branch loads its whole list in one call.
        if (!userPresenter.isAgentAdmin()) {
            UiHelper.bindRecyclerRefresh(mRefreshFeatures, mRecyclerFeatures, this);
        }
        adapter25.observePositionClick(o -> onItemSelected((Integer) o));
    }

    @Override
    public int getLayoutId() {
        return R.layout.lay_refresh;
    }

    public UserListContract.Presenter getScreenPresenter() {
        return userPresenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_single_search, menu);

        // Each submitted keyword goes to search, which stores it and reloads page 1.
        SearchViewHelper.create(menu, keyword -> search(keyword));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter over the list handed in by showUsers; it shows no rows until then, because
     * getItemCount treats a null list as zero.
     */
    private class UserListAdapter extends BaseClickAdapter {

        private List<UserInfo> users;

        public UserPickHolder createHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_userpick, parent, false);
            return new UserPickHolder(itemView);
        }

        public void bindHolder(UserPickHolder holder, int position) {
            // Registers the row for clicks with the position being bound now, which changes as
            // rows are recycled.
            bindPositionClick(holder.itemView, position);
            UserInfo userInfo = users.get(position);
            holder.mTextName.setText(userInfo.getShowName());
            UiHelper.loadAvatar(userInfo.getAvatarPath(), holder.mImgAvatar);
        }

        public void setUsers(List<UserInfo> users) {
            this.users = users;
        }

        @Override
        public int getItemCount() {
            // Before the first showUsers the list is null, and this gives an empty list rather
            // than an exception.
            return null == users ? 0 : users.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder always returns the UserPickHolder built by
            // createHolder.
            bindHolder((UserPickHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    static class UserPickHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.text_name)
        AppCompatTextView mTextName;

        UserPickHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills mImgAvatar and mTextName from the inflated item_userpick row.
            ButterKnife.bind(this, itemView);
        }
    }
}
