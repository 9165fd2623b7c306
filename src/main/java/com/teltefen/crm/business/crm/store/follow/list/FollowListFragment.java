/*
 * Shows a store's follow-up records in a RecyclerView inside a NestedScrollView, with radio tabs
 * that switch between all, sales and service records. loadData wires the adapter and the refresh
 * and load-more helpers, then checks the all tab, which reaches onFilterChanged; that either
 * reuses the tab's cached list or, through setRefreshing, asks the presenter for page 1.
 * setFollowList stores a delivered list in the current tab's cache and shows it. Tapping a row's
 * comment button goes through onCommentClick and showCommentBox, keyboard events then drive
 * toggleCommentBox, and the reply button sends the text through the presenter, after which
 * onCommentAdded takes the updated list.
 */
package com.teltefen.crm.business.crm.store.follow.list;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.business.crm.store.detail.StoredetailActivity;
import com.teltefen.crm.data.model.ShopComment;
import com.teltefen.crm.listener.EndlessNestedScrollListener;
import com.teltefen.crm.util.UiHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Store-detail tab listing follow-up records. It has filters for all, sales and service, an image
 * grid and comment list per record, and an inline reply box. All data calls go through
 * activity.getScreenPresenter().
 */
public class FollowListFragment extends BaseFragment<StoredetailActivity> {

    @BindView(R.id.btn_all)
    RadioButton mBtnAll;
    @BindView(R.id.btn_sales)
    RadioButton mBtnSales;
    @BindView(R.id.btn_service)
    RadioButton mBtnService;
    @BindView(R.id.radio_follow)
    RadioGroup mRadioFollow;
    @BindView(R.id.recycler_follow)
    RecyclerView mRecyclerFollow;
    @BindView(R.id.refresh_follow)
    SwipeRefreshLayout mRefreshFollow;
    @BindView(R.id.scrollview_follow)
    NestedScrollView mScrollviewFollw;
    @BindView(R.id.btn_addfollow)
    TextView mBtnAddfollow;
    @BindView(R.id.btn_replay)
    TextView mBtnReplay;
    @BindView(R.id.layout_comment)
    LinearLayout mLayoutComment;
    @BindView(R.id.edit_comment)
    AppCompatEditText mEditComment;

    /**
     * Per-tab caches. null means the tab has not been loaded since creation or since the last
     * reloadFollows, which makes refreshAdapterData fetch page 1 instead of reusing a list.
     */
    private List<ShopComment> allFollows;
    private List<ShopComment> salesFollows;
    private List<ShopComment> serviceFollows;
    // 0 全部, 3 客服跟进, 4 销售跟进
    private int followType = 0;
    /**
     * Load-more helper bound to the outer scroll view; showCommentBox disables it while the reply
     * box is open, and toggleCommentBox re-enables it when the keyboard closes.
     */
    private EndlessNestedScrollListener loadMoreHelper;
    private FollowAdapter followAdapter;
    /**
     * Keyboard layout listener, created lazily on the first comment-button tap and unregistered
     * from the window's decor view in releaseResources.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Read once from presenter.isOpenSea() in loadData; while true, comment-button taps are
     * ignored.
     */
    private boolean readOnly = false;
    /**
     * Whether the reply box is currently open. It lets toggleCommentBox ignore repeated keyboard
     * callbacks that report the same state.
     */
    private boolean commentShowing = false;
    /**
     * Adapter position of the record being replied to. It is passed to addReply and used by
     * toggleCommentBox to find the row to scroll to, and stays null until the first comment tap.
     */
    private Integer replyPosition;

    /**
     * Largest image box for a row, recomputed in createWorkcircleHolder from the screen width; the
     * height limit is always twice the width.
     */
    private int imageMaxWidth, imageMaxHeight;

    /**
     * View holder for one follow record; ButterKnife.bind fills the annotated fields from the row
     * view.
     */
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
        @BindView(R.id.recycler_comment)
        RecyclerView mRecyclerComment;

        WorkcircleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * View holder for one nested comment line, bound the same way as WorkcircleHolder.
     */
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

    /**
     * Read-only adapter over a record's nested comments; a null list yields zero rows.
     */
    private static class CommentAdapter extends RecyclerView.Adapter {

        private List<ShopComment> comments;

        CommentAdapter(List<ShopComment> comments) {
            this.comments = comments;
        }

        public CommentHolder createCommentHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment,
                    parent, false);
            return new CommentHolder(view);
        }

        public void bindCommentHolder(CommentHolder holder, int position) {
            final ShopComment model = comments.get(position);
            holder.mTextCommentContent.setText(model.getCommentContent());
            // Appends a colon to the commenter name, so a name "Wang" is shown as "Wang:".
            holder.mTextCommentUser.setText(String.format("%s:", model.getCommentatorName()));
        }

        @Override
        public int getItemCount() {
            return comments == null ? 0 : comments.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCommentHolder((CommentHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createCommentHolder(parent, viewType);
        }
    }

    /**
     * Holder that is also a Picasso Target, so a single-image row can size its ImageView to the
     * loaded bitmap before showing it.
     */
    private class ImageHolder extends RecyclerView.ViewHolder implements Target {

        ImageView imageView;

        ImageHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.img_workcircle);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                return;
            }
            int readWidth, readHeight;
            readWidth = bitmap.getWidth();
            readHeight = bitmap.getHeight();
            // Height-to-width ratio, kept so that each halving step preserves the bitmap's shape.
            float scaling = ((float) readHeight / (float) readWidth);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // Halves the offending side until both fit within imageMaxWidth x imageMaxHeight.
            // Example: a 2000x1000 bitmap with limits 600x1200 gives scaling 0.5; the width halves
            // to 1000 (height 500), then to 500 (height 250), and the loop stops at 500x250.
            while (readWidth > imageMaxWidth || readHeight > imageMaxHeight) {
                if (readWidth > imageMaxWidth) {
                    readWidth = readWidth / 2;
                    readHeight = (int) (readWidth * scaling);
                } else {
                    readHeight = readHeight / 2;
                    readWidth = (int) (readHeight / scaling);
                }
            }
            // Only the view's layout params change here; the bitmap itself is not resized before
            // it is set.
            params.width = readWidth;
            params.height = readHeight;
            imageView.setLayoutParams(params);
            imageView.setImageBitmap(bitmap);
        }

        /**
         * Failed loads and placeholders are ignored, so the view keeps its inflated state.
         */
        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    }

    /**
     * Grid adapter for a record's image URLs: one image is shown large, two or more as fixed-size
     * cells.
     */
    private class ImageAdapter extends BaseClickAdapter {

        private List<String> imageUrls;
        private int imageWidth, imageHeight;

        public ImageHolder createImageHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img,
                    parent, false);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // Cell size depends on the count. One image gets the full imageMaxWidth and 180sp of
            // height; two or more get a third of the width and 100sp, and that size is also stored
            // for the Picasso resize in bindImageHolder. Example: with imageMaxWidth 900, a
            // three-image record gets 300-pixel-wide cells.
            if (imageUrls.size() == 1) {
                params.width = imageMaxWidth;
                params.height = UiHelper.spToPx(parent.getContext(), 180);
            } else if (imageUrls.size() >= 2) {
                params.width = imageWidth = imageMaxWidth / 3;
                params.height = imageHeight = UiHelper.spToPx(parent.getContext(), 100);
            }
            view.setLayoutParams(params);
            return new ImageHolder(view);
        }

        public void bindImageHolder(ImageHolder holder, int position) {
            // A single image loads into the holder as a Target, so onBitmapLoaded can size the
            // view; onlyScaleDown keeps small images at their own size. Several images load
            // straight into the ImageView, center-cropped to the cell size. Blank URLs load
            // nothing.
            if (imageUrls.size() == 1) {
                if (!TextUtils.isEmpty(imageUrls.get(position))) {
                    Picasso.with(holder.itemView.getContext())
                            .load(imageUrls.get(position))
                            .resize(imageMaxWidth, imageMaxHeight).onlyScaleDown().centerInside().into(holder);
                }
            } else {
                if (!TextUtils.isEmpty(imageUrls.get(position))) {
                    Picasso.with(holder.itemView.getContext())
                            .load(imageUrls.get(position))
                            .resize(imageWidth, imageHeight).centerCrop().into(holder.imageView);
                }
            }
            // Ties a tap on the cell to its index; FollowAdapter listens for these through
            // observePositionClick.
            bindPositionClick(holder.itemView, position);
        }

        ImageAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getItemCount() {
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindImageHolder((ImageHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createImageHolder(parent, viewType);
        }
    }

    /**
     * Adapter for follow records. Its list is swapped by refreshAdapterData, setFollowList and
     * onCommentAdded, and a null list shows no rows.
     */
    class FollowAdapter extends BaseClickAdapter {
        private List<ShopComment> follows;

        private FollowAdapter() {
        }

        public WorkcircleHolder createWorkcircleHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow,
                    parent, false);
            // Every new row recomputes the fragment-wide image limits: screen width minus one
            // small margin, two main margins and the avatar width. Example: a 1080 px screen with
            // margins of 24 and 32 and an avatar of 120 gives 1080-24-64-120 = 872 wide and 1744
            // tall.
            int screenWidth = UiHelper.getScreenSize(parent.getContext())[0];
            float marginWidth = parent.getContext().getResources().getDimension(R.dimen.small_margin);
            float follwMarginWidth = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.main_margin);
            float avatarWidth = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.size_avatar);
            imageMaxWidth = (int) (screenWidth - marginWidth - 2.0f * follwMarginWidth - avatarWidth);
            imageMaxHeight = imageMaxWidth * 2;
            return new WorkcircleHolder(view);
        }

        public void bindWorkcircleHolder(WorkcircleHolder holder, int position) {
            ShopComment follow = follows.get(position);
            if (!TextUtils.isEmpty(follow.getCommentContentImgPath())) {
                // The image path is a comma-separated URL list. Two or more images use three
                // columns and a single one uses one column, so "a.jpg,b.jpg" yields two images in
                // a three-column grid.
                List<String> images = Arrays.asList(follow.getCommentContentImgPath().split(","));
                int columns = images.size() >= 2 ? 3 : images.size();
                holder.mRecyclerImg.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), columns));
                ImageAdapter adapter = new ImageAdapter(images);
                // An image tap asks the presenter to open images for this record, passing the row
                // position, the current tab's followType and the tapped index.
                adapter.observePositionClick(index -> loadComments(position, (Integer) index));
                holder.mRecyclerImg.setAdapter(adapter);
                holder.mRecyclerImg.setNestedScrollingEnabled(false);
                holder.mRecyclerImg.setVisibility(View.VISIBLE);
            } else {
                holder.mRecyclerImg.setVisibility(View.GONE);
            }
            // Rows are recycled, so each branch sets visibility explicitly to clear the state a
            // previous record left behind.
            if (follow.getComments() == null || follow.getComments().isEmpty()) {
                holder.mRecyclerComment.setVisibility(View.GONE);
            } else {
                final LinearLayoutManager layoutManager = new LinearLayoutManager(holder.itemView.getContext());
                holder.mRecyclerComment.setLayoutManager(layoutManager);
                holder.mRecyclerComment.setAdapter(new CommentAdapter(follow.getComments()));
                holder.mRecyclerComment.setNestedScrollingEnabled(false);
                holder.mRecyclerComment.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(follow.getAvatarPath())) {
                Picasso.with(holder.itemView.getContext())
                        .load(follow.getAvatarPath()).noFade()
                        .into(holder.mImgAvatar);
            }
            holder.mTextContent.setText(follow.getCommentContent());
            holder.mTextTime.setText(UiHelper.formatDateTime(follow.getCreateTime()));
            holder.mTextName.setText(follow.getCommentatorName());
            // The comment button is hidden when presenter isOpenSea() is true, the same condition
            // loadData stores in readOnly.
            holder.mBtnComment.setVisibility(activity.getScreenPresenter().isOpenSea() ? View.GONE : View.VISIBLE);
            // Comment-button taps reach onCommentClick as a (view, position) Pair through the
            // consumer registered in loadData; whole-row taps go to the position-click stream.
            bindPairClick(holder.mBtnComment, position);
            bindPositionClick(holder.itemView, position);
        }

        /**
         * Receives the tapped image index; the tab filter sent with it is the fragment's
         * followType field.
         */
        void loadComments(int position, Integer follwType) throws Exception {
            activity.getScreenPresenter().openFollowImage(position, followType, follwType);
        }

        List<ShopComment> getFollows() {
            return follows;
        }

        void setFollows(List<ShopComment> follows) {
            this.follows = follows;
        }

        @Override
        public int getItemCount() {
            return follows == null ? 0 : follows.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindWorkcircleHolder((WorkcircleHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createWorkcircleHolder(parent, viewType);
        }
    }

    /**
     * 根据条件刷新数据
     */
    private void refreshAdapterData() {
        // Shows the cached list for the current tab, and notifies only when the adapter holds a
        // different list instance. An uncached tab calls setRefreshing(false), which requests page
        // 1. Example: opening sales for the first time finds salesFollows null and fetches, while
        // switching back to all reuses allFollows without a request.
        switch (followType) {
            case 0:
                if (allFollows != null) {
                    if (followAdapter.getFollows() != allFollows) {
                        followAdapter.setFollows(allFollows);
                        followAdapter.notifyDataSetChanged();
                    }
                } else {
                    setRefreshing(false);
                }
                break;
            case 4:
                if (salesFollows != null) {
                    if (followAdapter.getFollows() != salesFollows) {
                        followAdapter.setFollows(salesFollows);
                        followAdapter.notifyDataSetChanged();
                    }
                } else {
                    setRefreshing(false);
                }
                break;
            case 3:
                if (serviceFollows != null) {
                    if (followAdapter.getFollows() != serviceFollows) {
                        followAdapter.setFollows(serviceFollows);
                        followAdapter.notifyDataSetChanged();
                    }
                } else {
                    setRefreshing(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Unregisters the keyboard listener from the decor view's observer, then clears the field
        // so a later comment tap creates a new one.
        if (keyboardListener != null) {
            getActivity().getWindow().getDecorView()
                    .getViewTreeObserver()
                    .removeOnGlobalLayoutListener(keyboardListener);
        }
        keyboardListener = null;
    }

    @OnClick(value = {R.id.btn_addfollow, R.id.btn_replay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_addfollow:
                activity.getScreenPresenter().openAddFollow();
                break;
            case R.id.btn_replay:
                // Empty text shows a toast instead of calling addReply. Any other text is sent
                // with replyPosition and the current followType, and the box is only cleared
                // later, in onCommentAdded.
                if (!TextUtils.isEmpty(mEditComment.getText().toString())) {
                    activity.getScreenPresenter().addReply(mEditComment.getText().toString(),
                            replyPosition, followType);
                } else {
                    showToast("评论内容不能为空");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData() {
        // The add-follow button is shown only when the presenter reports a business store.
        mBtnAddfollow.setVisibility(activity.getScreenPresenter().isBusinessStore() ? View.VISIBLE : View.GONE);
        readOnly = activity.getScreenPresenter().isOpenSea();
        // With nested scrolling off, the list scrolls with the outer NestedScrollView instead of
        // on its own.
        mRecyclerFollow.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerFollow.setLayoutManager(layoutManager);
        mRecyclerFollow.setAdapter(followAdapter = new FollowAdapter());
        // Must come after followAdapter is assigned on the line above; comment-button Pairs from
        // the adapter go to onCommentClick.
        followAdapter.observePairClick(CommentClickListener.create(this));
        UiHelper.bindRefreshListener(mRefreshFollow, this);
        // Load-more is driven by the outer scroll view, and the helper is kept so the reply box
        // can pause it.
        loadMoreHelper = UiHelper.bindNestedScrollRefresh(mRefreshFollow, mScrollviewFollw, layoutManager, this);
        // The listener is set before check(R.id.btn_all), so the initial selection, when it
        // changes the checked id, reaches onFilterChanged and loads the all tab.
        mRadioFollow.setOnCheckedChangeListener(FilterChangeListener.create(this));
        mRadioFollow.check(R.id.btn_all);
    }

    void onFilterChanged(RadioGroup group, int checkedId) {
        // Maps each tab to its follow type: all 0, sales 4, service 3. clearCheck in reloadFollows
        // delivers -1, which falls to default and leaves followType unchanged.
        switch (checkedId) {
            case R.id.btn_all:
                followType = 0;
                refreshAdapterData();
                break;
            case R.id.btn_sales:
                followType = 4;
                refreshAdapterData();
                break;
            case R.id.btn_service:
                followType = 3;
                refreshAdapterData();
                break;
            default:
                break;
        }
    }

    /**
     * @param position   加载更多时的页码
     */
    @Override
    public void onItemRangeChanged(int position, int followType) {
        // Load-more hook where position is the page number. The filter sent is the field
        // this.followType, not the parameter of the same name, and 0 (all) is sent as null.
        super.onItemRangeChanged(position, followType);
        mRefreshFollow.setRefreshing(false);
        activity.getScreenPresenter().loadFollows(position, this.followType == 0
                ? null : String.valueOf(this.followType));
    }

    void onCommentClick(Pair pairs) throws Exception {
        // Taps are ignored in read-only mode. The Pair arrives unchecked from the Consumer and is
        // expected to hold the clicked View and the row position.
        if (!readOnly) {
            showCommentBox(pairs);
        }
    }

    /**
     * 显示评论展开模块
     */
    private void showCommentBox(Pair<View, Integer> pairs) {
        // Only the comment button opens the box; a Pair carrying any other view is ignored.
        switch (pairs.first.getId()) {
            case R.id.btn_comment:
                // The keyboard listener is registered once and reused until releaseResources.
                if (keyboardListener == null) {
                    keyboardListener = UiHelper.addKeyboardListener(getActivity(), CommentToggleListener.create(this));
                }
                // While the box is open, a further tap does nothing and replyPosition keeps the
                // first row. commentShowing itself is only set once toggleCommentBox sees the
                // keyboard open.
                if (!commentShowing) {
                    mLayoutComment.setVisibility(View.VISIBLE);
                    loadMoreHelper.setEnabled(false);
                    UiHelper.focusAndShowKeyboard(getActivity(), mEditComment);
                    replyPosition = pairs.second;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 选项卡中统计数量
     */
    @SuppressLint("DefaultLocale")
    public void updateCounts(int
                                     allCount, int salesCount, int serviceCount) {
        // Overwrites all three tab labels with the given counts; allCount 12, for example, makes
        // the all label end in (12).
        mBtnAll.setText(String.format("全部(%d)", allCount));
        mBtnSales.setText(String.format("销售跟进(%d)", salesCount));
        mBtnService.setText(String.format("客服跟进(%d)", serviceCount));
    }

    @SuppressLint("DefaultLocale")
    public void setFollowList(List<ShopComment> follows) {
        // Caches the list under the current tab and relabels only that tab with the list's size.
        // For the three known tabs, follows must be non-null because size() is called.
        switch (followType) {
            case 0:
                allFollows = follows;
                mBtnAll.setText(String.format("全部(%d)", allFollows.size()));
                break;
            case 4:
                salesFollows = follows;
                mBtnSales.setText(String.format("销售跟进(%d)", salesFollows.size()));
                break;
            case 3:
                serviceFollows = follows;
                mBtnService.setText(String.format("客服跟进(%d)", serviceFollows.size()));
                break;
            default:
                break;
        }
        // The adapter is updated even for an unknown followType, where nothing is cached.
        followAdapter.setFollows(follows);
        followAdapter.notifyDataSetChanged();
    }

    public void onCommentAdded(List<ShopComment> shopComments, int replyPosition) {
        // Clears the reply text and hides the keyboard. Only the replied row is redrawn, although
        // the adapter's whole list instance is replaced; the per-tab caches keep their previous
        // lists.
        mEditComment.setText("");
        UiHelper.hideKeyboard(getActivity());
        followAdapter.setFollows(shopComments);
        followAdapter.notifyItemChanged(replyPosition);
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // Whatever value is passed, the spinner is stopped and page 1 of the current tab is
        // requested; this is also how refreshAdapterData fetches an uncached tab.
        super.setRefreshing(refresh);
        mRefreshFollow.setRefreshing(false);
        activity.getScreenPresenter().loadFollows(1, this.followType == 0
                ? null : String.valueOf(this.followType));
    }

    void toggleCommentBox(boolean shown, int height) {
        // Keyboard closed: hide the box, resume load-more and reset the flag. Keyboard opened:
        // mark it shown and scroll so the replied row sits just above the reply box.
        if (!shown && commentShowing) {
            mLayoutComment.setVisibility(View.GONE);
            loadMoreHelper.setEnabled(true);
            commentShowing = false;
        } else if (shown && !commentShowing) {
            commentShowing = true;
            int[] location = new int[2];
            // 滚动使被回复的条目位于评论框上方
            final View itemView = mRecyclerFollow.getLayoutManager().findViewByPosition(replyPosition);
            int screenHeight = UiHelper.getScreenSize(itemView.getContext())[1];
            itemView.getLocationInWindow(location);
            // itemBottom is the gap from the row's bottom to the screen's bottom, and left holds
            // the box's top y. Scrolling by screenHeight - left - itemBottom moves the row's
            // bottom onto the box's top. Example: screen 1920, row bottom at 1500 (itemBottom
            // 420), box top at 1100: the scroll is 1920-1100-420 = 400, lifting the row's bottom
            // to 1100.
            int itemBottom = screenHeight - location[1] - itemView.getHeight();
            mLayoutComment.getLocationInWindow(location);
            int left = location[1];
            mScrollviewFollw.scrollBy(0, screenHeight - left - itemBottom);
        }
    }

    public boolean shouldHideCommentBox(MotionEvent event) {
        // Touches strictly inside the reply button's window bounds return false, so a tap on send
        // never triggers hiding; every other touch is decided by hideKeyboardOnOutsideTouch.
        int[] location = {0, 0};
        mBtnReplay.getLocationInWindow(location);
        int left = location[0], top = location[1],
                bottom = top + mBtnReplay.getHeight(), right = left + mBtnReplay.getWidth();
        if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom) {
            return false;
        }
        return UiHelper.hideKeyboardOnOutsideTouch(event, getActivity());
    }

    public void reloadFollows() {
        // Drops all three caches, then clears and re-checks the all tab. clearCheck makes the
        // following check a real change, so onFilterChanged runs and, with allFollows null,
        // fetches page 1.
        allFollows = null;
        salesFollows = null;
        serviceFollows = null;
        mRadioFollow.clearCheck();
        mRadioFollow.check(R.id.btn_all);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_detail_follow;
    }
}
