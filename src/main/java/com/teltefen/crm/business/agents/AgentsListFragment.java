/*
 * Shows a searchable, filterable list of agent overviews that the host MainActivity's presenter
 * loads. loadData wires the toolbar search, the recycler adapter, pull-to-refresh and row clicks,
 * then triggers the first load. Every reload goes through setRefreshing or onItemRangeChanged,
 * which pass the current keyword and typeIndex to presenter.loadAgents. The presenter answers
 * through showAgents and showState. Search, filter popup and row-click helpers in this package
 * call back into package-private methods here.
 */
package com.teltefen.crm.business.agents;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.business.main.MainPresenter;
import com.teltefen.crm.data.model.AgentOverview;
import com.teltefen.crm.data.model.TaggedValue;
import com.teltefen.crm.util.SearchViewHelper;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AgentsListFragment extends BaseFragment<MainActivity>{
    /**
     * Stays null until a query is submitted, and is sent with every load. onSearchClosed does not
     * reset it, so closing the search keeps the last query.
     */
    private String keyword;
    /**
     * Index into MainPresenter.FILTER_LABELS. It starts at 0 to match buildTypeItems, which flags
     * the first popup item.
     */
    private int typeIndex = 0;

    @BindView(R.id.tv_toolbar_title) TextView mTvToolbarTitle;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.text_all) TextView mTextAll;
    @BindView(R.id.text_type) TextView mTextType;
    @BindView(R.id.img_type) ImageView mImgType;
    @BindView(R.id.btn_type) LinearLayout mBtnType;
    @BindView(R.id.recycler_agents) RecyclerView mRecyclerAgents;
    @BindView(R.id.img_empty) TextView mImgEmpty;
    @BindView(R.id.refresh_agents) SwipeRefreshLayout mRefreshAgents;

    private SearchViewHelper searchHelper;
    private PopupWindow typePopup;
    /**
     * Created in loadData, so showAgents depends on loadData having run first.
     */
    private AgentsAdapter adapter2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agents_list;
    }

    @Override
    public void loadData() {
        mTvToolbarTitle.setText(getResources().getString(R.string.agents));
        mToolbar.inflateMenu(R.menu.menu_single_search);

        // Query submits go to search, and closing the search view goes to onSearchClosed.
        searchHelper = SearchViewHelper.create(mToolbar.getMenu(),
                SearchQueryListener.create(this),
                SearchCloseListener.create(this));
        searchHelper.setSearchClickListener(HideTitleClickListener.create(this));

        mRecyclerAgents.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerAgents.setAdapter(adapter2 = new AgentsAdapter());


        UiHelper.bindRefreshListener(mRefreshAgents, this);
        UiHelper.bindRecyclerRefresh(mRefreshAgents, mRecyclerAgents, this);
        UiHelper.addDividerDecoration(mRecyclerAgents, getActivity());
        bindAdapter(adapter2);

        // Row clicks reach deleteAgent through AgentIdConsumer.
        adapter2.observePositionClick(AgentIdConsumer.create(this));
        // setRefreshing reloads page 1, so this call makes the first request once everything is
        // wired.
        setRefreshing(false);
    }

    @OnClick({R.id.text_all, R.id.text_type, R.id.img_type})
    public void onClick(View view){
        // All three ids do the same thing: toggle the type popup anchored under mBtnType.
        switch (view.getId()){
            case R.id.text_all:
            case R.id.text_type:
            case R.id.img_type:
                showTypePopup(mBtnType);
                break;
        }
    }

    void hideTitle(View view){
        // Hides the title when the search icon is clicked. onSearchClosed and onVisibilityChanged
        // show it again.
        mTvToolbarTitle.setVisibility(View.GONE);
    }

    boolean onSearchClosed(){
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        // Returning false from a SearchView close listener lets the default close behaviour
        // (clearing and collapsing the field) go ahead.
        return false;
    }

    private void showTypePopup(View view) {
        // The popup is built once and then reused; releaseResources nulls it so the next call
        // rebuilds it.
        if(typePopup == null)
            typePopup = UiHelper.createFilterPopup(view, buildTypeItems(MainPresenter.FILTER_LABELS), FilterSelectConsumer.create(this));

        // A second tap on any of the type views closes an open popup instead of reopening it.
        if(typePopup.isShowing()) typePopup.dismiss();
        else typePopup.showAsDropDown(view);
    }

    @Override protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // searchHelper is null before loadData and after releaseResources, so the search is
        // collapsed only when it exists.
        if(!visible && searchHelper != null) {
            searchHelper.collapseLater();
            mTvToolbarTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 555 with RESULT_OK reloads page 1; any other result is ignored.
        if(requestCode == 555) {
            if(resultCode == Activity.RESULT_OK)
                setRefreshing(false);
        }
    }

    void deleteAgent(Integer identify) throws Exception {
        // Unboxes the value from AgentIdConsumer; a null Integer would throw here.
        activity.getPresenter().onAgentClicked(identify.intValue());
    }

    @SuppressLint("DefaultLocale")
    public void showAgents(List<AgentOverview> agents, int count) {
        // The adapter keeps this list reference itself, and setData does not notify, so the notify
        // call after it is needed.
        adapter2.setData(agents);
        adapter2.notifyDataSetChanged();

        // Shows the count, not the filter label (that one goes to mTextAll); for example, a count
        // of 12 gives "12个".
        mTextType.setText(String.format("%d个", count));
    }

    @Override public void setRefreshing(boolean isPullUp) {
        super.setRefreshing(isPullUp);
        // The spinner is stopped at once and the request always asks for page 1 with the current
        // keyword and type, whatever isPullUp is.
        mRefreshAgents.setRefreshing(false);
        activity.getPresenter().loadAgents(1, keyword, typeIndex);
    }

    @Override public void onItemRangeChanged(int start, int itemCount) {
        super.onItemRangeChanged(start, itemCount);
        mRefreshAgents.setRefreshing(false);
        // Passes start as the first loadAgents argument, where setRefreshing passes 1.
        activity.getPresenter().loadAgents(start, keyword, typeIndex);
    }

    void onTypeSelected(Integer which) throws Exception {
        typePopup.dismiss();
        // which comes from FilterSelectConsumer. For example, 2 sets typeIndex to 2, shows
        // FILTER_LABELS[2] and reloads page 1; an index past the array end throws here.
        typeIndex = which;
        mTextAll.setText(MainPresenter.FILTER_LABELS[typeIndex]);
        setRefreshing(false);
    }

    @Override public void releaseResources() {
        super.releaseResources();
        // Dismisses before dropping the reference so a visible popup does not stay on screen.
        if(typePopup != null) typePopup.dismiss();
        typePopup = null;

        if(searchHelper != null) searchHelper.release();
        searchHelper = null;
    }

    @Override public void showState(DataState state) {
        super.showState(state);
        // Only EMPTY and HAVA change visibility; any other state leaves the list and placeholder
        // as they are.
        switch (state) {
            case EMPTY:
                mImgEmpty.setVisibility(View.VISIBLE);
                mRecyclerAgents.setVisibility(View.GONE);
                break;
            case HAVA:
                mImgEmpty.setVisibility(View.GONE);
                mRecyclerAgents.setVisibility(View.VISIBLE);
                break;
        }
    }

    //搜索
    void search(String query) {
        // Stores the submitted query, empty strings included, for all later loads, then reloads
        // page 1.
        this.keyword = query;
        setRefreshing(false);
    }

    /**
     * Builds one unflagged item per label, then flags the first one to match typeIndex 0. For
     * example, three labels give flags true, false, false; an empty array gives an empty list.
     */
    private List<TaggedValue> buildTypeItems(String[] items) {
        List<TaggedValue> list = new ArrayList<>();
        for(String str : items) {
            TaggedValue tv = new TaggedValue();
            tv.setFlag(false);
            tv.setLabel(str);

            list.add(tv);
        }

        if(!list.isEmpty()) list.get(0).setFlag(true);
        return list;
    }

    /**
     * Row adapter over the list last given to setData. One StringBuilder is reused for every row's
     * area text, so it must be cleared at the start of each bind.
     */
    private class AgentsAdapter extends BaseClickAdapter{
        private List<AgentOverview> agents;
        private StringBuilder areaBuilder = new StringBuilder();

        public AgentsHolder createHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agents, parent, false);
            return new AgentsHolder(root);
        }

        AgentsAdapter setData(List<AgentOverview> dataList){
            // Returns this so calls can be chained.
            this.agents = dataList;
            return this;
        }

        @SuppressLint("SetTextI18n")
        public void bindHolder(AgentsHolder holder, int position) {
            // Called on every bind because a recycled holder moves to a new position.
            bindPositionClick(holder.itemView, position);

            AgentOverview agent = agents.get(position);
            // When a sub-object is null, its views are cleared so this recycled holder shows
            // nothing from an earlier row.
            if (agent.getLoginUserInfo() != null) {
                UiHelper.loadAvatar(agent.getLoginUserInfo().getAvatarPath(), holder.mImgAvatar);
                holder.mTextName.setText(agent.getLoginUserInfo().getShowName());
            } else {
                holder.mImgAvatar.setImageDrawable(null);
                holder.mTextName.setText("");
            }

            // Empty province or city names are skipped and the parts are joined with no separator.
            // For example, province "A" and city "B" give "AB", and only city "B" gives "B".
            areaBuilder.delete(0, areaBuilder.length());
            if (agent.getAgent()!= null) {
                if (!TextUtils.isEmpty(agent.getAgent().getAgentProvinceName()))
                    areaBuilder.append(agent.getAgent().getAgentProvinceName());

                if (!TextUtils.isEmpty(agent.getAgent().getAgentCityName()))
                    areaBuilder.append(agent.getAgent().getAgentCityName());

                holder.mTextArea.setText(areaBuilder.toString());
                holder.mTextCompanyName.setText(agent.getAgent().getCompanyName());
                // The end-agent marker shows only for agents that are not active.
                holder.mTextEndagents.setVisibility(agent.getAgent().isActived() ? View.GONE : View.VISIBLE);
            } else {
                holder.mTextArea.setText("");
                holder.mTextCompanyName.setText("");
                holder.mTextEndagents.setVisibility(View.GONE);
            }
            if (agent.getAgentUserInfo() != null) {
                holder.mTextPrincipal.setText(agent.getAgentUserInfo().getShowName());
            } else {
                holder.mTextPrincipal.setText("");
            }
        }


        @Override public int getItemCount() {
            // Reports 0 before setData is called or when it was given null.
            return agents == null ? 0 : agents.size();
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only returns holders from createHolder,
            // which are AgentsHolder instances.
            bindHolder((AgentsHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    class AgentsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar) CircleImageView mImgAvatar;
        @BindView(R.id.text_name) TextView mTextName;
        @BindView(R.id.text_endagents) TextView mTextEndagents;
        @BindView(R.id.text_principal) TextView mTextPrincipal;
        @BindView(R.id.text_area) TextView mTextArea;
        @BindView(R.id.text_companyname) TextView mTextCompanyName;

        AgentsHolder(View itemView) {
            super(itemView);
            // Fills the six @BindView fields from the row view through the generated holder
            // binding.
            ButterKnife.bind(this, itemView);
        }
    }

}
