package com.teltefen.crm.business.log.reply;

import android.content.Intent;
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
import com.teltefen.crm.business.App;
import com.teltefen.crm.data.model.WorkLogReply;
import com.teltefen.crm.di.ComponentModule;
import com.teltefen.crm.di.CrmComponent;
import com.teltefen.crm.util.UiHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * 日志回复列表页
 */
@Route(path = "/business/log/reply")
public class LogReplyListActivity extends BaseActivity implements LogReplyContract.LogReplyView {

    @Inject
    LogReplyListPresenter presenter;

    private SwipeRefreshLayout mRefresh;
    private ReplyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.lay_refresh;
    }

    @Override
    public void loadData() {
        CrmComponent.builder()
                .setAppComponent2(((App) getApplication()).getAppComponent())
                .setComponentModule(new ComponentModule().setLogReply(this))
                .build().inject(this);
        mRefresh = (SwipeRefreshLayout) findViewById(R.id.refresh_features);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler_features);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter = new ReplyAdapter());
        adapter.observePositionClick(position -> presenter.openLog((Integer) position));
        UiHelper.bindRefreshListener(mRefresh, this);
        setRefreshing(false);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefresh.setRefreshing(false);
        presenter.loadReplies();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request the presenter opens a log with.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            presenter.loadReplies();
        }
    }

    @Override
    public LogReplyContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void showReplies(List<WorkLogReply> replies) {
        adapter.replies = replies;
        adapter.notifyDataSetChanged();
    }

    private class ReplyAdapter extends BaseClickAdapter {
        private List<WorkLogReply> replies;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_reply_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindPositionClick(holder.itemView, position);
            WorkLogReply reply = replies.get(position);
            View item = holder.itemView;
            UiHelper.loadAvatar(reply.getCreateAvatar(), (ImageView) item.findViewById(R.id.img_avatar));
            ((TextView) item.findViewById(R.id.text_name)).setText(reply.getCreateName());
            ((TextView) item.findViewById(R.id.text_time)).setText(UiHelper.formatDate(reply.getCreateTime(), "MM-dd HH:mm"));
            ((TextView) item.findViewById(R.id.text_content)).setText(reply.getReplyContent());
        }

        @Override
        public int getItemCount() {
            return replies == null ? 0 : replies.size();
        }
    }
}
