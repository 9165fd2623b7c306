/*
 * Shows the reply list in a RecyclerView with pull-to-refresh and acts as the View side of
 * WorkReplyListContract. loadData injects the presenter and wires up the adapter and the refresh
 * listener, then calls setRefreshing, which asks the presenter for replies; the presenter sends
 * results back through showReplies. Tapping a row passes its position to presenter.openDetail, and
 * the detail screen's result comes back through onActivityResult to presenter.handleDetailResult.
 * The adapter keeps the same list reference that showReplies receives, so removals made by the
 * presenter appear after the next notifyDataSetChanged.
 */
package com.teltefen.crm.business.workcircle.reply;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseActivity;
import com.teltefen.crm.base.Presenter;
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

/**
 * 动态回复列表页
 */
@Route(path = "/business/workcircle/reply")
public class WorkReplyListActivity extends BaseActivity implements WorkReplyListContract.View {

    @BindView(R.id.recycler_features)
    RecyclerView mRecyclerFeatures;
    @BindView(R.id.refresh_features)
    SwipeRefreshLayout mRefreshFeatures;

    /**
     * Filled by the CrmComponent injection in loadData and null until then, so nothing that uses
     * the presenter may run before that point.
     */
    @Inject
    WorkReplyListPresenter presenter;
    private ReplyAdapter adapter;


    @Override
    public void loadData() {
        // Injection has to come first because setRefreshing at the end of this method calls
        // presenter.loadReplies; the module receives this activity through setWorkcircleReply.
        CrmComponent.builder()
                .setAppComponent2(((App) (getApplication())).getAppComponent())
                .setComponentModule(new ComponentModule().setWorkcircleReply(this))
                .build().inject(this);
        mRecyclerFeatures.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no list, so getItemCount returns 0 until showReplies runs.
        mRecyclerFeatures.setAdapter(adapter = new ReplyAdapter());
        UiHelper.bindRefreshListener(mRefreshFeatures, this);
        // The clicked adapter position is used by openDetail as an index into the presenter's
        // list, which is the same list the adapter shows.
        adapter.observePositionClick(this::onItemSelected);
        // The argument is false, but this call still triggers the first load because setRefreshing
        // always asks the presenter for replies.
        setRefreshing(false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 与打开详情页时使用的请求码一致
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            // Any other request code, or a cancelled result, leaves the list as it is.
            presenter.handleDetailResult(data);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        presenter.loadReplies();
        mRefreshFeatures.setRefreshing(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lay_refresh;
    }

    /**
     * Returns the same presenter as getPresenter, typed as the base Presenter.
     */
    public Presenter getScreenPresenter() {
        return getPresenter();
    }

    public WorkReplyListContract.Presenter getPresenter() {
        return presenter;
    }


    /**
     * Receives the clicked row's position from the adapter's click observer.
     */
    void onItemSelected(Integer position) throws Exception {
        presenter.openDetail(position);
    }


    @Override
    public void showReplies(List<FeedItem> replies) {
        adapter.setReplies(replies);
        adapter.notifyDataSetChanged();
    }

    /**
     * The typed createHolder and bindHolder do the work, and the RecyclerView overrides only cast
     * and delegate to them; clicks are reported through BaseClickAdapter's bindPositionClick.
     */
    private class ReplyAdapter extends BaseClickAdapter<RecyclerView.ViewHolder> {

        private List<FeedItem> replies;

        public ReplyViewHolder createHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_list, parent, false);
            return new ReplyViewHolder(view);
        }

        public void bindHolder(ReplyViewHolder holder, int position) {
            // The click is registered again on every bind because a recycled holder can move to a
            // different position.
            bindPositionClick(holder.itemView, position);
            FeedItem item = replies.get(position);
            UiHelper.loadAvatar(item.getCreateAvatar(), holder.avatar);
            holder.name.setText(item.getCreateName());
            // Only month, day, hour and minute are shown, so the year is dropped.
            holder.time.setText(UiHelper.formatDate(item.getCreateTime(), "MM-dd HH:mm"));
            holder.content.setText(item.getContent());
        }

        private void setReplies(List<FeedItem> replies) {
            this.replies = replies;
        }

        @Override
        public int getItemCount() {
            // A null list, which is the state before the first showReplies, counts as empty.
            return replies == null ? 0 : replies.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ReplyViewHolder.
            bindHolder((ReplyViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    private class ReplyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView name, content, time;

        /**
         * Looks up the four row views once per inflated row, so later binds do not search the view
         * tree again.
         */
        private ReplyViewHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.img_avatar);
            name = (TextView) itemView.findViewById(R.id.text_name);
            content = (TextView) itemView.findViewById(R.id.text_content);
            time = (TextView) itemView.findViewById(R.id.text_time);
        }
    }

}
