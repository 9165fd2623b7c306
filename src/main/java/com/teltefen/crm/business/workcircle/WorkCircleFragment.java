/*
 * Runs the work-circle screen inside MainActivity. The screen has a bulletin slider, a flipping
 * news strip, an unread-reply banner and a feed list whose rows contain an image grid and a
 * comment list. Most actions go to activity.getScreenPresenter(), and the fragment's public show
 * and on methods (showFeed, showBulletins, onCommentInserted, onFeedRemoved and others) update the
 * views. loadData sets up the toolbar, listeners and list, then starts the first load through
 * setRefreshing. For comments, a row's comment button records commentPosition and opens the
 * keyboard, and a keyboard listener toggles commentShowing and scrolls that row into view;
 * releaseResources removes the listeners added along the way.
 */
package com.teltefen.crm.business.workcircle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.teltefen.crm.R;
import com.teltefen.crm.adapter.BaseClickAdapter;
import com.teltefen.crm.base.BaseFragment;
import com.teltefen.crm.base.DataState;
import com.teltefen.crm.business.main.MainActivity;
import com.teltefen.crm.data.model.Bulletin;
import com.teltefen.crm.data.model.FeedItem;
import com.teltefen.crm.data.source.UserPreferences;
import com.teltefen.crm.listener.EndlessNestedScrollListener;
import com.teltefen.crm.util.UiHelper;
import com.teltefen.crm.widget.AutoSrollTextView;
import com.teltefen.crm.widget.BadgeActionProvider;
import com.teltefen.crm.widget.BulletinSliderView;

import java.util.Arrays;
import java.util.List;

public class WorkCircleFragment extends BaseFragment<MainActivity> {

    /**
     * Request codes checked in onActivityResult to decide what to reload when a launched screen
     * returns RESULT_OK.
     */
    private static final int REQUEST_CODE_POST_DYNAMIC = 444;
    private static final int REQUEST_CODE_IGNORE_DIALOG = 222;
    private static final int REQUEST_CODE_REPLY = 888;

    /**
     * Set in loadData from the notify menu item and null before that, so the badge methods check
     * it first.
     */
    private BadgeActionProvider badgeProvider;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.btn_postdynamic)
    RelativeLayout mBtnPostdynamic;
    @BindView(R.id.btn_bulletion)
    RelativeLayout mBtnBulletion;
    @BindView(R.id.btn_unread)
    TextView mBtnUnread;
    @BindView(R.id.btn_replay)
    TextView mBtnReplay;
    @BindView(R.id.btn_more)
    TextView mBtnMore;
    @BindView(R.id.refresh_workcircle)
    SwipeRefreshLayout mRefreshworkcircle;
    @BindView(R.id.scrollview_workcircle)
    NestedScrollView mScrollViewWorkcircle;
    @BindView(R.id.layout_comment)
    LinearLayout mLayoutComment;
    @BindView(R.id.lay_unread)
    FrameLayout mLayUnread;
    @BindView(R.id.edit_comment)
    AppCompatEditText mEditComment;
    @BindView(R.id.img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.img_empty)
    TextView mImgEmpty;

    @BindView(R.id.btn_express_more)
    TextView mBtnExpressMore;
    @BindView(R.id.lay_express)
    RelativeLayout mLayExpress;
    @BindView(R.id.btn_exprss)
    AutoSrollTextView mBtnExprss;

    @BindView(R.id.slider_bulletiin)
    SliderLayout mSliderBulletiin;
    @BindView(R.id.indicator_bulletiin)
    PagerIndicator mIndicatorBulletiin;
    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.recycler_workcircle)
    RecyclerView mRecyclerWorkcircle;

    /**
     * Integer.MAX_VALUE means no row has been chosen, and onCommentSubmit then refuses to submit,
     * the same as for empty text.
     */
    private int commentPosition = Integer.MAX_VALUE;// 显示评论框的位置
    /**
     * Set only by toggleCommentBox, so show and hide each run once per keyboard change; while it
     * is true, comment clicks are ignored.
     */
    private boolean commentShowing = false;

    /**
     * Stored so releaseResources can remove the same listener instance that was added.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    private WorkcircleAdapter adapter;
    /**
     * Largest feed image size, computed in createWorkcircleHolder and read by the image holders
     * and the grid adapter; both are 0 until the first row holder exists.
     */
    private int imageMaxWidth;
    private int imageMaxHeight;
    /**
     * Keyboard listener on the window's decor view, created on the first comment click and removed
     * in releaseResources.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Returned by bindNestedScrollRefresh in initRecyclerView; the comment flow switches it off
     * and back on.
     */
    private EndlessNestedScrollListener scrollHelper;

    /**
     * 添加offset改变时监听
     */
    private void addOffsetListener() {
        // The null check makes sure repeated calls add only one listener.
        if (offsetChangedListener == null) {
            offsetChangedListener = this::onAppBarOffsetChanged;
            mAppBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        }
    }

    /**
     * 刷新动态文案
     */
    private void refreshExpress() {
        // Reloads the feed list by calling loadFeeds with 1; runs on each refresh and when the
        // post or reply screens return OK.
        activity.getScreenPresenter().loadFeeds(1);
    }

    /**
     * 初始化数据列表
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        // Nested scrolling is off so the outer NestedScrollView handles scrolling instead of the
        // list.
        mRecyclerWorkcircle.setNestedScrollingEnabled(false);
        mRecyclerWorkcircle.setLayoutManager(layoutManager);
        // adapter is assigned here, so code that uses it must run after initRecyclerView.
        mRecyclerWorkcircle.setAdapter(adapter = new WorkcircleAdapter());
        UiHelper.addDividerDecoration(mRecyclerWorkcircle, getActivity());

        // 评论、删除、忽略按钮回调事件
        adapter.observePairClick(this::onCommentActionClick);
        // The submit button is in the fragment's own comment box, not in a row, so it is bound
        // here and not through the adapter.
        mBtnReplay.setOnClickListener(this::onCommentSubmit);

        // 下拉刷新
        UiHelper.bindRefreshListener(mRefreshworkcircle, this);

        // 加载更多
        scrollHelper = UiHelper.bindNestedScrollRefresh(mRefreshworkcircle, mScrollViewWorkcircle, layoutManager, this);
        bindAdapter(adapter);
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // The slider is set to null after it stops, so the null check in onVisibilityChanged skips
        // later start and stop calls.
        if (mSliderBulletiin != null) {
            mSliderBulletiin.stopAutoCycle();
            mSliderBulletiin = null;
        }
        // The listener must be removed from the same decor-view observer it was added to.
        if (globalLayoutListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
        // Clearing these fields lets a later comment click or addOffsetListener call register
        // fresh listeners.
        globalLayoutListener = null;

        // 移除AppBar偏移监听
        if (offsetChangedListener != null) {
            mAppBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        offsetChangedListener = null;
    }

    @Override
    public void onItemRangeChanged(int method, int code) {
        super.onItemRangeChanged(method, code);
        mRefreshworkcircle.setRefreshing(false);
        activity.getScreenPresenter().loadFeeds(method);

    }

    void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0). Any
        // collapse disables it, so the swipe gesture can't start while the bar is partly
        // collapsed.
        if (offset == 0) {
            mRefreshworkcircle.setEnabled(true);
        } else {
            mRefreshworkcircle.setEnabled(false);
        }
    }

    @SuppressWarnings("unchecked")
    void onCommentActionClick(Pair pair) throws Exception {
        View pairKey = (View) pair.first;
        switch (pairKey.getId()) {
            case R.id.btn_comment:
                // The keyboard listener is created on the first comment click and reused after
                // that; it calls toggleCommentBox.
                if (globalLayoutListener == null) {
                    globalLayoutListener = UiHelper.addKeyboardListener(getActivity(), this::toggleCommentBox);
                }

                if (!commentShowing) {// 评论框不显示
                    scrollHelper.setEnabled(false);// 暂停加载更多
                    mLayoutComment.setVisibility(View.VISIBLE);
                    activity.setCommentMode(true);
                    UiHelper.focusAndShowKeyboard(getActivity(), mEditComment);
                    // toggleCommentBox reads this when the keyboard appears, to find the row it
                    // must scroll into view.
                    commentPosition = (int) pair.second;// 需要评论的位置
                }
                break;
            case R.id.btn_del:
                activity.getScreenPresenter().deleteFeed((int)pair.second);// 需要删除的位置
                break;
            case R.id.btn_ignore:
                activity.getScreenPresenter().ignoreFeed((int)pair.second);// 需要忽略的位置
                break;
        }
    }

    /**
     * 提交评论事件
     */
    void onCommentSubmit(View view) {
        // A comment can be submitted only with non-empty text and a chosen row; if either is
        // missing, the same prompt is shown.
        if (TextUtils.isEmpty(mEditComment.getText().toString()) || commentPosition == Integer.MAX_VALUE) {
            showToast("请输入评论内容");
        } else {
            // The input text is kept until onCommentInserted runs, which clears it and hides the
            // keyboard.
            activity.getScreenPresenter().addComment(commentPosition, mEditComment.getText().toString());// 添加评论内容
        }
    }

    /**
     * 公告点击效果
     */
    void onBulletinSliderClick(BaseSliderView sliderView) {
        // showBulletins adds only BulletinSliderView slides, so the cast holds; the bulletin goes
        // to the detail route as a parcelable extra.
        ARouter.getInstance().build("/business/bulletiin/detail")
                .withParcelable("external_entity", ((BulletinSliderView) sliderView).getBulletin())
                .navigation(getActivity());
    }

    @Override
    public void showState(DataState state) {
        super.showState(state);
        // Any other state gets only the base class handling.
        switch (state) {
            case HAVA:// 有数据
                mRecyclerWorkcircle.setVisibility(View.VISIBLE);
                mImgEmpty.setVisibility(View.GONE);
                break;
            case EMPTY:// 没数据
                mRecyclerWorkcircle.setVisibility(View.GONE);
                mImgEmpty.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Receives the index of the clicked line in the news strip and asks the presenter to open it.
     */
    void onFeedPositionSelected(Integer position) throws Exception {
        activity.getScreenPresenter().openExpress(position);
    }

    /**
     * 展示公告内容
     */
    public void showBulletins(List<Bulletin> bullets) {
        // Old slides are removed first, so each call replaces the bulletin set instead of adding
        // to it.
        mSliderBulletiin.removeAllSliders();
        // The more button shows only with three or more bulletins; for example, two bulletins hide
        // it.
        mBtnMore.setVisibility(bullets.size() >= 3 ? View.VISIBLE : View.GONE);
        // Ends true only if bullets had at least one entry.
        boolean hasItems = false;
        for (Bulletin bulletin : bullets) {
            BulletinSliderView sliderView = new BulletinSliderView(getActivity(), bulletin);
            sliderView.setOnSliderClickListener(this::onBulletinSliderClick);
            mSliderBulletiin.addSlider(sliderView);
            hasItems = true;
        }
        // 改变指示器的大小
        LinearLayout.LayoutParams indicatorParams = (LinearLayout.LayoutParams) mIndicatorBulletiin.getLayoutParams();
        if (indicatorParams == null) {
            indicatorParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (hasItems) {
            // 设置滑块高度为文本框高度
            View firstSlider = mSliderBulletiin.getCurrentSlider().getView();
            int[] measureSlider = UiHelper.measureView(firstSlider);
            ViewGroup.LayoutParams layoutParams = mSliderBulletiin.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.height = measureSlider[1];
            mSliderBulletiin.setLayoutParams(layoutParams);
            mBtnBulletion.setVisibility(View.VISIBLE);
            mSliderBulletiin.setVisibility(View.VISIBLE);
            // With slides, the indicator gets main_margin on all four sides. Without slides, its
            // margins are set to 0 so the hidden bulletin area takes no space.
            int margin = getActivity().getResources().getDimensionPixelOffset(R.dimen.main_margin);
            indicatorParams.setMargins(margin, margin, margin, margin);
        } else {// 没有内容 去除指示器的边距和公告控件
            mBtnBulletion.setVisibility(View.GONE);
            mSliderBulletiin.setVisibility(View.GONE);
            indicatorParams.setMargins(0, 0, 0, 0);
        }
        mIndicatorBulletiin.setLayoutParams(indicatorParams);
        // The transformer and indicator are set again on every call, whether or not there are
        // slides.
        mSliderBulletiin.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mSliderBulletiin.setCustomIndicator(mIndicatorBulletiin);

    }

    /**
     * 显示评论完的列表
     */
    public void onCommentInserted(List<FeedItem> feeds, int position) {
        // Clears the input and hides the keyboard, then replaces the list with the new one and
        // redraws only the row that got the comment.
        mEditComment.setText("");
        UiHelper.hideKeyboard(getActivity());
        adapter.setFeeds(feeds);
        adapter.notifyItemChanged(position);
    }

    /**
     * 显示删除后的列表
     */
    public void onFeedRemoved(List<FeedItem> feeds, int position) {
        // notifyItemRemoved animates the removed row. notifyItemRangeChanged rebinds the rows from
        // position on, because each row's click bindings hold the position it had when bound.
        adapter.setFeeds(feeds);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(position, feeds.size());
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Whatever the argument, each call reloads bulletins, unread count, feeds, notify badge
        // and news, and stops the spinner at once.
        super.setRefreshing(refreshing);
        activity.getScreenPresenter().loadBulletins();
        mRefreshworkcircle.setRefreshing(false);

        activity.getScreenPresenter().loadUnreadCount();
        refreshExpress();
        activity.getScreenPresenter().loadNotifyBadge();
        activity.getScreenPresenter().loadExpressNews();
    }

    @SuppressLint("DefaultLocale")
    public void showUnreadBadge(boolean unread, int unreadCount) {
        // The banner text is set even when the banner is hidden, so it is already correct when
        // unread becomes true.
        mLayUnread.setVisibility(unread ? View.VISIBLE : View.GONE);
        mBtnUnread.setText(String.format("有%d条新的回复", unreadCount));
    }

    /**
     * 展示列表内容
     */
    public void showFeed(boolean force, List<FeedItem> feeds) {
        if (force) {// 强制复位
            // Without force, the current scroll position is kept while the list is replaced.
            mScrollViewWorkcircle.scrollTo(0, 0);
        }
        adapter.setFeeds(feeds);
        // The whole list is replaced, so a full notifyDataSetChanged is used instead of range
        // updates.
        adapter.notifyDataSetChanged();
    }

    public boolean isTouchOutsideReply(MotionEvent ev) {
        int[] location = {0, 0};
        // The button's bounds come from getLocationInWindow, so ev's x and y are compared as
        // window coordinates. The edges are exclusive, so a touch exactly on the border counts as
        // outside.
        mBtnReplay.getLocationInWindow(location);
        final int left = location[0];
        final int top = location[1];
        final int bottom = top + mBtnReplay.getHeight();
        final int right = left + mBtnReplay.getWidth();
        if (ev.getX() > left && ev.getX() < right && ev.getY() > top
                && ev.getY() < bottom) {
            // 点击位置在回复按钮内部，直接返回false
            return false;
        } else {
            // 不在回复按钮上，关闭软键盘
            return UiHelper.hideKeyboardOnOutsideTouch(ev, getActivity());
        }
    }

    void onNotifyClick(View view) {
        // Started with REQUEST_CODE_IGNORE_DIALOG, so an OK result reloads the notify badge in
        // onActivityResult.
        ARouter.getInstance().build("/business/mine/notify").navigation(getActivity(), REQUEST_CODE_IGNORE_DIALOG);
    }

    public void showExpressNews(List<String> contents) {
        // An empty list only hides the strip; new texts are set and flipping starts only when the
        // list is not empty.
        mLayExpress.setVisibility(contents.isEmpty() ? View.GONE : View.VISIBLE);
        if (!contents.isEmpty()) {
            mBtnExprss.setTexts(contents);
            mBtnExprss.startFlipping();
        }

    }

    /**
     * One feed row; ButterKnife.bind in the constructor fills these fields from the inflated item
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
        @BindView(R.id.btn_del)
        ImageView mBtnDel;
        @BindView(R.id.recycler_comment)
        RecyclerView mRecyclerComment;
        @BindView(R.id.btn_ignore)
        TextView mBtnIgnore;

        WorkcircleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Also a Picasso Target: for a feed with one image, Picasso delivers the bitmap here so the
     * view can be sized to it. Grid images load straight into image instead. The class is inner so
     * it can read imageMaxWidth and imageMaxHeight.
     */
    private class WorkcircleImageHolder extends RecyclerView.ViewHolder implements Target {

        ImageView image;

        WorkcircleImageHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img_workcircle);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Null or zero-sized bitmaps are ignored, and the view stays unchanged.
            if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
                return;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // scale is height divided by width, used to keep the aspect ratio while shrinking.
            float scale = height / (float) width;

            // 获取大小并设置给控件
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();

            // Halves the side that is too large and recomputes the other side from scale, until
            // both fit. Example: with a max of 600×1200 and a 2000×1000 bitmap (scale 0.5), the
            // size becomes 1000×500, then 500×250, which fits.
            while (width > imageMaxWidth || height > imageMaxHeight) {
                if (width > imageMaxWidth) {
                    width = width / 2;
                    height = (int) (width * scale);
                } else {
                    height = height / 2;
                    width = (int) (height / scale);
                }
            }

            layoutParams.width = width;
            layoutParams.height = height;

            image.setLayoutParams(layoutParams);
            image.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    }

    /**
     * 嵌套的图片适配器（根据图片的数量设置样式）
     */
    private class ImageGridAdapter extends BaseClickAdapter<RecyclerView.ViewHolder> {

        /**
         * URLs from one feed's comma-separated path. Their count sets the layout: one URL gives a
         * single wide cell, two or more give a three-column grid.
         */
        private List<String> imageUrls;

        /**
         * Cell size stored when a holder is created and used by bindImage as Picasso's resize
         * target; it stays 0 in the single-image case, which uses the max size instead.
         */
        private int itemWidth;
        private int itemHeight;

        ImageGridAdapter(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public WorkcircleImageHolder createImageHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // Example: one URL gives a cell imageMaxWidth wide and 180sp tall. Four URLs give
            // cells imageMaxWidth / 3 wide and 100sp tall, matching the three spans set in
            // bindWorkcircle.
            if (imageUrls.size() == 1) {
                layoutParams.width = imageMaxWidth;
                layoutParams.height = UiHelper.spToPx(parent.getContext(), 180);
            } else if (imageUrls.size() >= 2) {// 2张以上 布局为三列
                layoutParams.width = this.itemWidth = imageMaxWidth / 3;
                layoutParams.height = this.itemHeight = UiHelper.spToPx(parent.getContext(), 100);
            }
            view.setLayoutParams(layoutParams);
            return new WorkcircleImageHolder(view);
        }

        public void bindImage(WorkcircleImageHolder holder, int position) {

            // Clears any transition name left on a recycled view; setTransitionName exists only
            // from Lollipop, hence the version check.
            if (UiHelper.isLollipopOrLater()) {
                holder.image.setTransitionName("");
            }

            // A single image loads into the holder as a Target, so onBitmapLoaded can size the
            // view to the bitmap's shape, and onlyScaleDown keeps smaller images at their own
            // size. Several images are center-cropped into the fixed cells. Empty entries, such as
            // the middle one from "a,,b", are skipped and leave their cell blank.
            if (imageUrls.size() == 1) {
                if (!TextUtils.isEmpty(imageUrls.get(position))) {
                    Picasso.with(holder.itemView.getContext()).load(imageUrls.get(position)).resize(imageMaxWidth, imageMaxHeight).centerInside().onlyScaleDown().into(holder);
                }
            } else {
                if (!TextUtils.isEmpty(imageUrls.get(position))) {
                    Picasso.with(holder.itemView.getContext()).load(imageUrls.get(position)).resize(this.itemWidth, this.itemHeight).centerCrop().into(holder.image);
                }
            }
            // Cell clicks reach previewImage through the observePositionClick set in
            // bindWorkcircle.
            this.bindPositionClick(holder.itemView, position);
        }

        @Override
        public int getItemCount() {
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.bindImage((WorkcircleImageHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createImageHolder(parent, viewType);
        }

    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_comment_user)
        TextView mTextCommentUser;
        @BindView(R.id.text_comment_content)
        TextView mTextCommentContent;

        CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows one feed's child items as "name: content" lines; it is static because it needs no
     * fragment state.
     */
    public static class CommentAdapter extends RecyclerView.Adapter {

        private List<FeedItem> comments;

        public CommentAdapter(List<FeedItem> comments) {
            this.comments = comments;
        }

        public CommentHolder createCommentHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new CommentHolder(view);
        }

        @SuppressLint("SetTextI18n")
        public void bindComment(CommentHolder holder, int position) {
            FeedItem feed = comments.get(position);
            holder.mTextCommentContent.setText(feed.getContent());
            holder.mTextCommentUser.setText(feed.getCreateName() + ":");
        }

        @Override
        public int getItemCount() {
            return comments == null? 0 : comments.size();
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.bindComment((CommentHolder)holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createCommentHolder(parent, viewType);
        }
    }

    /**
     * Inner class, so it writes the fragment's imageMaxWidth and imageMaxHeight and calls into
     * activity.
     */
    class WorkcircleAdapter extends BaseClickAdapter<RecyclerView.ViewHolder> {

        /**
         * setFeeds stores the given list as it is; size and item lookups read that same list.
         */
        private List<FeedItem> feeds;

        private WorkcircleAdapter() {}

        public WorkcircleHolder createWorkcircleHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workcircle, parent, false);

            // The max width is the screen width minus small_margin, two main_margins and the
            // avatar size; for example, 1080 − 16 − 2×32 − 96 gives 904, with a max height of
            // 1808. It is recomputed for each new row holder.
            int[] screenSize = UiHelper.getScreenSize(parent.getContext());
            float margin = parent.getContext().getResources().getDimension(R.dimen.small_margin);
            float mainMargin = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.main_margin);
            float avatarSize = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.size_avatar);
            imageMaxWidth = (int) (screenSize[0]- margin - 2f * mainMargin - avatarSize);
            imageMaxHeight = 2 * imageMaxWidth;

            return new WorkcircleHolder(view);
        }

        public void bindWorkcircle(WorkcircleHolder holder, int position) {

            FeedItem feed = feeds.get(position);

            if (!TextUtils.isEmpty(feed.getContentImgPath())) {
                // A non-empty path splits into one or more URLs, so spanCount is 1 for a single
                // image and 3 for two or more.
                List<String> imageUrls = Arrays.asList(feed.getContentImgPath().split(","));
                // 设置GridManager
                int spanCount = imageUrls.size() >= 2 ? 3 : imageUrls.size();
                holder.mRecyclerImg.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), spanCount));
                // A new grid adapter is made on every bind because each feed has its own URL list.
                ImageGridAdapter imageAdapter = new ImageGridAdapter(imageUrls);
                imageAdapter.observePositionClick(imagePosition -> previewImage(feed, holder, imagePosition));
                holder.mRecyclerImg.setNestedScrollingEnabled(false);
                holder.mRecyclerImg.setAdapter(imageAdapter);
                holder.mRecyclerImg.setNestedScrollingEnabled(false);
                holder.mRecyclerImg.setVisibility(View.VISIBLE);
            } else {
                holder.mRecyclerImg.setVisibility(View.GONE);
            }
            // getChildren must not be null; an empty list hides the comment list.
            if (!feed.getChildren().isEmpty()) {
                holder.mRecyclerComment.setNestedScrollingEnabled(false);
                holder.mRecyclerComment.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                holder.mRecyclerComment.setAdapter(new CommentAdapter(feed.getChildren()));
                holder.mRecyclerComment.setNestedScrollingEnabled(false);
                holder.mRecyclerComment.setVisibility(View.VISIBLE);
            } else {
                holder.mRecyclerComment.setVisibility(View.GONE);
            }

            UiHelper.loadAvatar(feed.getCreateAvatar(), holder.mImgAvatar);// 头像地址
            holder.mTextContent.setText(feed.getContent());// 内容
            holder.mTextTime.setText(UiHelper.formatDateTime(feed.getCreateTime()));
            holder.mTextName.setText(feed.getCreateName());
            // 若为当前用户发布，显示删除按钮
            boolean isOwner = feed.getCreateId() != null && feed.getCreateId().equals(UserPreferences.getInstance(holder.itemView.getContext()).getUserId());
            // A feed counts as a system feed unless contentType is exactly "1". System feeds hide
            // both comment and delete, and other feeds show delete only to their owner. For
            // example, a null contentType hides both buttons.
            boolean isSys = TextUtils.isEmpty(feed.getContentType()) || !feed.getContentType().equals("1");
            holder.mBtnDel.setVisibility(isOwner && !isSys ? View.VISIBLE : View.GONE);
            holder.mBtnComment.setVisibility(isSys? View.GONE : View.VISIBLE);
            // Binding again on every bind keeps the position in each click current when a holder
            // is reused for another row.
            this.bindPairClick(holder.mBtnComment, position);// 评论按钮事件绑定
            this.bindPairClick(holder.mBtnDel, position);// 删除按钮事件绑定
            this.bindPairClick(holder.mBtnIgnore, position);// 忽略按钮事件绑定
            this.bindPositionClick(holder.itemView, position);// 条目点击事件绑定
        }

        @SuppressWarnings("unchecked")
        void previewImage(FeedItem feed, WorkcircleHolder holder, Integer position) throws Exception {
            ((MainActivity) WorkCircleFragment.this.activity).getScreenPresenter()
                    .previewImages(feed.getContentImgPath(), position, holder.mRecyclerImg
                            .getLayoutManager()
                            .findViewByPosition(position)
                            .findViewById(R.id.img_workcircle));
        }

        void setFeeds(List<FeedItem> feeds) {
            this.feeds = feeds;
        }

        @Override
        public int getItemCount() {
            return this.feeds == null ? 0 : this.feeds.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // There is only one view type, so every holder here is a WorkcircleHolder.
            this.bindWorkcircle((WorkcircleHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createWorkcircleHolder(parent, viewType);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_workcircle;
    }

    @Override
    public void loadData() {
        // The menu must be inflated before the badge provider is read from it. initRecyclerView
        // runs before setRefreshing, so adapter and scrollHelper exist when the presenter calls
        // back.
        mToolbarTitle.setText(getResources().getString(R.string.workcircle));
        mToolbar.inflateMenu(R.menu.menu_notify);
        badgeProvider = (BadgeActionProvider) MenuItemCompat.getActionProvider(mToolbar.getMenu().findItem(R.id.btn_notify));

        // Sets up the news strip; clicking a line passes its index to onFeedPositionSelected.
        mBtnExprss.setAnimDuration(500)
                .setTextSize(18f)
                .setItemTextColor(UiHelper.getColor(getActivity(), R.color.main_red))
                .setItemPadding(UiHelper.spToPx(getActivity(), 10))
                .addClickConsumer(this::onFeedPositionSelected);

        this.addOffsetListener();// 监听AppBar偏移
        this.initRecyclerView();// 初始化列表
        this.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the post or reply screen reloads feeds, and one from the notify screen
        // reloads the badge; any other result does nothing.
        if (requestCode == REQUEST_CODE_POST_DYNAMIC && resultCode == Activity.RESULT_OK) {
            refreshExpress();
        } else if (requestCode == REQUEST_CODE_IGNORE_DIALOG && resultCode == Activity.RESULT_OK) {// 返回成功
            activity.getScreenPresenter().loadNotifyBadge();
        } else if (requestCode == REQUEST_CODE_REPLY && resultCode == Activity.RESULT_OK) {// 返回成功
            refreshExpress();
        }
    }

    public void loadAvatar(String avatarPath) {
        // Skipped while the avatar view is not bound.
        if (mImgAvatar != null) {
            UiHelper.loadAvatar(avatarPath, mImgAvatar);
        }
    }

    public void bindNotifyBadge(boolean isAuth) {
        if (badgeProvider != null) {
            // Attaches onNotifyClick to the badge's action view once loadData has created the
            // provider.
            badgeProvider.getActionView().setOnClickListener(this::onNotifyClick);
        }
    }

    public void setBadgeVisible(boolean visible) {
        if (badgeProvider != null && badgeProvider.getBadgeImage() != null) {
            badgeProvider.getBadgeImage().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // 滚动事件暂停
        if (mSliderBulletiin != null) {
            // Starts or stops the slider and news strip with the fragment's visibility; after
            // releaseResources sets the slider to null, nothing happens here.
            if (visible) {
                mSliderBulletiin.startAutoCycle();
                mBtnExprss.startFlipping();
            } else {
                mSliderBulletiin.stopAutoCycle();
                mBtnExprss.stopFlipping();
            }
        }

    }

    void toggleCommentBox(boolean hasFocus, int hedgt) {
        // 根据键盘状态显示或隐藏评论框
        if (!hasFocus && commentShowing) {// 隐藏
            mLayoutComment.setVisibility(View.GONE);
            scrollHelper.setEnabled(true);
            activity.setCommentMode(false);
            commentShowing = false;

        } else if (hasFocus && !commentShowing) {// 显示
            commentShowing = true;

            // Scrolls so the commented row sits above the box. top is the space from the row's top
            // down to the screen bottom. useFullHeight takes off the row and a divider, and
            // editHeight is the space the box needs. Example: screen 1920, row at y=1200, height
            // 300, divider 20, so top is 720 and useFullHeight 400; a box at y=1000 gives
            // editHeight 920, so dy = 920 − 400 + 500 = 1020. The row at commentPosition must be
            // laid out.
            int[] location = new int[2];
            // 获取当前条目位置
            View commentItem = mRecyclerWorkcircle.getLayoutManager().findViewByPosition(commentPosition);

            int totalHeight = UiHelper.getScreenSize(commentItem.getContext())[1];
            commentItem.getLocationInWindow(location);
            int top = totalHeight - location[1];

            int height = commentItem.getHeight();
            int otherHeight = commentItem.getContext().getResources().getDimensionPixelSize(R.dimen.height_divider_medium);
            int useFullHeight = top - (height + otherHeight);

            int[] locationEdit = new int[2];
            mLayoutComment.getLocationInWindow(locationEdit);
            int editHeight = totalHeight - locationEdit[1];

            int marginEdit = 500;
            int dy = editHeight - useFullHeight + marginEdit;
            mScrollViewWorkcircle.scrollBy(0, dy);
        }
    }

    @OnClick({R.id.btn_unread, R.id.btn_bulletion, R.id.btn_express_more, R.id.btn_postdynamic})
    public void onClick(View ivew) {
        // Handles the four buttons bound with @OnClick. The unread button hides its banner first,
        // then opens the reply list for a result; an OK result reloads feeds.
        switch (ivew.getId()) {
            case R.id.btn_unread:
                mLayUnread.setVisibility(View.GONE);
                ARouter.getInstance().build("/business/workcircle/reply").navigation(getActivity(), REQUEST_CODE_REPLY);
                break;
            case R.id.btn_bulletion:
                ARouter.getInstance().build("/business/bulletiin/list").navigation(getActivity());
                break;
            case R.id.btn_express_more:
                activity.getScreenPresenter().showMoreExpress();
                break;
            case R.id.btn_postdynamic:
                activity.getScreenPresenter().postDynamic();
                break;
        }
    }

}
