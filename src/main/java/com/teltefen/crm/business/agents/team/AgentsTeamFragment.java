/*
 * Lists an agent's team members inside a pull-to-refresh scroll view, each row showing an avatar,
 * a display name and a role text. loadData sets up the list, the click observer and the refresh
 * listeners, then asks the host activity's presenter for page 1 of the team. The presenter fills
 * the list through setTeamMembers and switches to the empty view through showState. Tapping a row
 * sends its position through TeamLoadConsumer to loadTeam, which asks the presenter to open that
 * subordinate.
 */
package com.teltefen.crm.business.agents.team;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.business.agents.detail.AgentsDetailActivity;
import com.teltefen.crm.data.model.UserInfo;
import com.teltefen.crm.util.CrmUtils;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AgentsTeamFragment extends BaseFragment<AgentsDetailActivity> {
    @BindView(R.id.img_empty)
    TextView mImgEmpty;
    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    private TeamAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agents_team;
    }

    @Override
    public void loadData() {
        // Nested scrolling is off so the outer NestedScrollView does the scrolling for the whole
        // list.
        mRecyclerFeatures.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerFeatures.setLayoutManager(layoutManager);
        mRecyclerFeatures.setAdapter(adapter = new TeamAdapter());

        adapter.observePositionClick(TeamLoadConsumer.create(this));

        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        UiHelper.bindNestedScrollRefresh(mRefreshFeatures, mScrollView, layoutManager, this);
        UiHelper.addThinDivider(mRecyclerFeatures, getActivity());

        bindAdapter(adapter);
        // Starts the first loadTeam(1) request; the adapter shows no rows until setTeamMembers is
        // called.
        setRefreshing(false);
    }

    /**
     * Hides the spinner and passes positionStart to loadTeam in place of the 1 that setRefreshing
     * uses.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        mRefreshFeatures.setRefreshing(false);
        activity.getScreenPresenter().loadTeam(positionStart);
    }

    /**
     * The flag passed in goes only to BaseFragment; the spinner is hidden and loadTeam(1) runs for
     * both true and false.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        mRefreshFeatures.setRefreshing(false);
        activity.getScreenPresenter().loadTeam(1);
    }

    /**
     * There is no default case: states other than HAVA and EMPTY leave the list and empty view as
     * they were.
     */
    @Override
    public void showState(DataState state) {
        super.showState(state);

        switch (state) {
            case HAVA:
                mRecyclerFeatures.setVisibility(View.VISIBLE);
                mImgEmpty.setVisibility(View.GONE);
                break;
            case EMPTY:
                mRecyclerFeatures.setVisibility(View.GONE);
                mImgEmpty.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Receives the tapped row position, already cast to Integer by TeamLoadConsumer.
     */
    void loadTeam(Integer position) throws Exception {
        activity.getScreenPresenter().openSubordinate(position);
    }

    /**
     * Stores the given list itself, not a copy, and redraws every row; null shows no rows.
     */
    public void setTeamMembers(List<UserInfo> teamMembers) {
        adapter.setItems(teamMembers);
        adapter.notifyDataSetChanged();
    }

    private class TeamAdapter extends BaseClickAdapter {

        private List<UserInfo> items;

        TeamAdapter setItems(List<UserInfo> items) {
            this.items = items;
            return this;
        }

        /**
         * One layout for every row, so the view type is ignored.
         */
        @Override
        public TeamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new TeamHolder(inflater.inflate(R.layout.item_agents_team, parent, false));
        }

        /**
         * items needs no null or bounds check here, because getItemCount reports 0 for null and
         * items.size() otherwise, so positions stay in range.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
            TeamHolder holder = (TeamHolder) holder0;
            bindPositionClick(holder.itemView, position);

            UserInfo userInfo = items.get(position);
            UiHelper.loadAvatar(userInfo.getAvatarPath(), holder.mImgAvatar);
            holder.mTextName.setText(userInfo.getShowName());
            holder.mTextDuties.setText(CrmUtils.translateRole(userInfo.getRole()));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    /**
     * Row holder whose package-private fields are assigned by
     * AgentsTeamFragment$TeamHolder_ViewBinding when ButterKnife.bind runs.
     */
    class TeamHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        CircleImageView mImgAvatar;
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.text_duties)
        TextView mTextDuties;

        TeamHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
