package com.teltefen.crm.business.agents.follow.list;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.adapter.SizedImageAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.agents.detail.AgentsDetailActivity;
import com.teltefen.crm.data.model.ImageItem;
import com.teltefen.crm.data.model.Post;
import com.teltefen.crm.listener.EndlessNestedScrollListener;
import com.teltefen.crm.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Follow-up tab of the agent detail screen: the agent's follow records with their images and
 * replies, paged, an inline reply box, delete for one's own records and a button to add one.
 * All data calls go through the host's presenter.
 */
public class FollowListAgentsFragment extends BaseFragment<AgentsDetailActivity> {
    @BindView(R.id.recycler_follow)
    RecyclerView mRecyclerFollow;
    @BindView(R.id.refresh_follow)
    SwipeRefreshLayout mRefreshFollow;
    @BindView(R.id.scrollview_follow)
    NestedScrollView mScrollviewFollw;
    @BindView(R.id.btn_addfollow)
    TextView mBtnAddfollow;
    @BindView(R.id.edit_comment)
    AppCompatEditText mEditComment;
    @BindView(R.id.btn_replay)
    TextView mBtnReplay;
    @BindView(R.id.layout_comment)
    LinearLayout mLayoutComment;

    private FollowAdapter adapter;
    private EndlessNestedScrollListener loadMoreHelper;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Position of the record being replied to, set when its reply button is tapped.
     */
    private int replyPosition;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agents_follow;
    }

    @Override
    public void loadData() {
        mBtnAddfollow.setVisibility(activity.getScreenPresenter().isChannelStaff() ? View.VISIBLE : View.GONE);
        mRecyclerFollow.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerFollow.setLayoutManager(layoutManager);
        mRecyclerFollow.setAdapter(adapter = new FollowAdapter());
        adapter.observePairClick(FollowListCommentConsumer.create(this));
        UiHelper.bindRefreshListener(mRefreshFollow, this);
        loadMoreHelper = UiHelper.bindNestedScrollRefresh(mRefreshFollow, mScrollviewFollw, layoutManager, this);
        setRefreshing(false);
    }

    /**
     * The argument is ignored: every refresh reloads page 1.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        mRefreshFollow.setRefreshing(false);
        activity.getScreenPresenter().reloadFollows();
    }

    /**
     * page is the next page to load.
     */
    @Override
    public void onItemRangeChanged(int page, int itemCount) {
        super.onItemRangeChanged(page, itemCount);
        mRefreshFollow.setRefreshing(false);
        activity.getScreenPresenter().loadFollows(page);
    }

    @OnClick({R.id.btn_addfollow, R.id.btn_replay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_addfollow:
                activity.getScreenPresenter().openAddFollow();
                break;
            case R.id.btn_replay:
                String content = mEditComment.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不能为空");
                } else {
                    activity.getScreenPresenter().addReply(replyPosition, content);
                }
                break;
        }
    }

    /**
     * A (view, position) pair from a row's reply or delete button.
     */
    void onCommentEvent(Pair pair) throws Exception {
        int position = (Integer) pair.second;
        switch (((View) pair.first).getId()) {
            case R.id.btn_comment:
                if (keyboardListener == null) {
                    keyboardListener = UiHelper.addKeyboardListener(getActivity(), FollowListFlagChangeListener.create(this));
                }
                replyPosition = position;
                mLayoutComment.setVisibility(View.VISIBLE);
                loadMoreHelper.setEnabled(false);
                UiHelper.focusAndShowKeyboard(getActivity(), mEditComment);
                break;
            case R.id.btn_del:
                activity.getScreenPresenter().deleteFollow(position);
                break;
        }
    }

    /**
     * Keyboard open or closed; closing it also closes the reply box.
     */
    void onLoadStateChanged(boolean opened, int height) {
        if (!opened) {
            mLayoutComment.setVisibility(View.GONE);
            loadMoreHelper.setEnabled(true);
        }
    }

    /**
     * A touch outside the reply field and its send button hides the keyboard; returns true when it
     * did.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        if (mLayoutComment == null || mLayoutComment.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] location = {0, 0};
        mBtnReplay.getLocationInWindow(location);
        if (event.getX() > location[0] && event.getX() < location[0] + mBtnReplay.getWidth()
                && event.getY() > location[1] && event.getY() < location[1] + mBtnReplay.getHeight()) {
            return false;
        }
        return UiHelper.hideKeyboardOnOutsideTouch(event, getActivity());
    }

    public void showFollowItems(List<Post> records) {
        adapter.items = records;
        adapter.notifyDataSetChanged();
    }

    /**
     * After a reply to the record at position.
     */
    public void showReplyAdded(List<Post> records, int position) {
        mEditComment.setText("");
        UiHelper.hideKeyboard(getActivity());
        adapter.items = records;
        adapter.notifyItemChanged(position);
    }

    /**
     * After the record at position was deleted.
     */
    public void showFollowRemoved(List<Post> records, int position) {
        adapter.items = records;
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, adapter.getItemCount() - position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the add-follow screen opened by the presenter.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            setRefreshing(false);
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        if (keyboardListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardListener = null;
    }

    class FollowAdapter extends BaseClickAdapter {
        List<Post> items;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WorkcircleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_agents_follow, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
            WorkcircleHolder holder = (WorkcircleHolder) holder0;
            Post post = items.get(position);
            if (post.getUserInfo() != null) {
                UiHelper.loadAvatar(post.getUserInfo().getAvatarPath(), holder.mImgAvatar);
                holder.mTextName.setText(post.getUserInfo().getShowName());
            }
            holder.mTextTime.setText(UiHelper.formatDateTime(post.getCreateTime()));
            holder.mTextContent.setText(post.getContent());
            List<ImageItem> images = new ArrayList<>();
            if (!TextUtils.isEmpty(post.getContentImgPath())) {
                for (String url : post.getContentImgPath().split(",")) {
                    ImageItem item = new ImageItem();
                    item.setUrl(url);
                    images.add(item);
                }
            }
            SizedImageAdapter imageAdapter = new SizedImageAdapter();
            imageAdapter.setImages(images);
            holder.mRecyclerImg.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
            holder.mRecyclerImg.setNestedScrollingEnabled(false);
            holder.mRecyclerImg.setAdapter(imageAdapter);
            holder.mRecyclerComment.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            holder.mRecyclerComment.setNestedScrollingEnabled(false);
            holder.mRecyclerComment.setAdapter(new CommentAdapter(post.getList()));
            // Only one's own records can be deleted.
            holder.mBtnDel.setVisibility(post.getUserInfo() != null
                    && activity.getScreenPresenter().canDeletePost(post.getUserInfo().getUserId()) ? View.VISIBLE : View.GONE);
            bindPairClick(holder.mBtnComment, position);
            bindPairClick(holder.mBtnDel, position);
        }
    }

    private static class CommentAdapter extends RecyclerView.Adapter<CommentHolder> {
        private final List<Post> replies;

        CommentAdapter(List<Post> replies) {
            this.replies = replies;
        }

        @Override
        public int getItemCount() {
            return replies == null ? 0 : replies.size();
        }

        @Override
        public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(CommentHolder holder, int position) {
            Post reply = replies.get(position);
            holder.mTextCommentUser.setText(String.format("%s:", reply.getUserInfo() == null ? "" : reply.getUserInfo().getShowName()));
            holder.mTextCommentContent.setText(reply.getContent());
        }
    }

    static class WorkcircleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_avatar)
        ImageView mImgAvatar;
        @BindView(R.id.text_name)
        TextView mTextName;
        @BindView(R.id.text_time)
        TextView mTextTime;
        @BindView(R.id.text_content)
        TextView mTextContent;
        @BindView(R.id.recycler_img)
        RecyclerView mRecyclerImg;
        @BindView(R.id.btn_comment)
        ImageView mBtnComment;
        @BindView(R.id.btn_del)
        ImageView mBtnDel;
        @BindView(R.id.recycler_comment)
        RecyclerView mRecyclerComment;

        WorkcircleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_comment_user)
        TextView mTextCommentUser;
        @BindView(R.id.text_comment_content)
        TextView mTextCommentContent;

        CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
