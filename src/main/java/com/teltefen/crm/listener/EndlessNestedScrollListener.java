package com.teltefen.crm.listener;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

/**
 * Abstract Listener class that implements a {@link NestedScrollView.OnScrollChangeListener} used for load
 * more data automatically when a list based scroll view is scrolls to the end.
 */
public abstract class EndlessNestedScrollListener implements NestedScrollView.OnScrollChangeListener {

    /**
     * Only the item count comes from here; the distance to the bottom is measured on the scroll
     * view itself.
     */
    private RecyclerView.LayoutManager layoutManager;

    // 由于页面是从1开始的，这里当前也从1开始
    private int currentPage = 1;

    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;

    // True if we are still waiting for the last set of data to load.
    private boolean isLoading = true;

    // Distance from the bottom, in pixels, at which the next page is requested.
    private int threshold = 100;

    private boolean enabled = Boolean.TRUE;

    public EndlessNestedScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * 当到达底部时，如果希望继续使用加载服务，请设置为true
     *
     * @param enabled 是否可用的标志位
     */
    public EndlessNestedScrollListener setEnabled(boolean enabled) {
        // Returns this so calls can be chained. While false, onScrollChange changes no counters,
        // so re-enabling resumes from the same page.
        this.enabled = enabled;
        return this;
    }

    /**
     * 当到达底部时，这个方法会触发
     *
     * @param page            页索引
     * @param totalItemsCount 当前总条目数
     */
    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!enabled) {
            return;
        }

        // 距离 scrollView 底部的剩余距离
        int visibleThreshold = (scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()) - (scrollView.getHeight() + scrollView.getScrollY());
        // The scroll view's last child must be laid out; remaining distance is its bottom minus
        // the height plus scrollY.
        int totalItemCount = layoutManager.getItemCount();

        // The data has been refreshed: start again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = 1;
            this.previousTotalItemCount = totalItemCount;
            // An emptied list stays in the loading state until items arrive, so empty data never
            // asks for the next page.
            this.isLoading = totalItemCount == 0;
        }
        // If it's still loading, check whether the item count has grown;
        // if so, remember the new count and mark the load as finished.
        if (isLoading && (totalItemCount > previousTotalItemCount)) {
            isLoading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it's not loading, check whether we've scrolled close enough to the bottom to load more.
        if (!isLoading && (visibleThreshold <= threshold)) {
            // The page advances before the callback, so the first request is page 2. Example: 20
            // items, bottom within 100px, gives onLoadMore(2, 20); isLoading then blocks repeats
            // until the item count grows.
            currentPage = currentPage + 1;
            onLoadMore(currentPage, totalItemCount);
            isLoading = true;
        }
    }

}
