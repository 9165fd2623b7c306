package com.teltefen.crm.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Only raises a flag while scrolling and fires the request once the list comes to rest, so one
 * fling produces a single onLoadMore call.
 */
public abstract class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener {

    // 由于页面是从1开始的，这里当前也从1开始
    private int currentPage = 1;

    // 请求加载时的条目总数
    private int lastRequestedCount;

    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;

    // True if we are still waiting for the last set of data to load.
    private boolean isLoading = true;

    // Distance from the bottom, in pixels, at which the next page is requested.
    private int threshold = 100;

    /**
     * 标志当停止滚动时,是否需要开始请求的标志位
     */
    private boolean shouldLoad = false;

    /**
     * 这个方法会在滚动到底部并停止滚动时调用
     *
     * @param page            页索引
     * @param totalItemsCount 当前总条目数
     */
    public abstract void onLoadMore(int page, int totalItemsCount);

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE && shouldLoad) {
            currentPage = currentPage + 1;
            // Passes the count captured when the flag was raised, not the count at the moment
            // scrolling stopped.
            onLoadMore(currentPage, lastRequestedCount);
            // isLoading is set here rather than in onScrolled, so raising the flag repeatedly
            // during one scroll still yields one call.
            isLoading = true;
            shouldLoad = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        View lastView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        // No children are laid out, for example with an empty adapter, so there is nothing to
        // measure.
        if (lastView == null) {
            return;
        }

        int visibleThreshold = lastView.getBottom() - (recyclerView.getHeight() + recyclerView.getScrollY());
        // Requires a LinearLayoutManager; any other layout manager fails this cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();
        boolean scrollDown = dy > 0;

        // The data has been refreshed: start again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = 1;
            this.previousTotalItemCount = totalItemCount;
            // Refreshing to zero items keeps isLoading true until the count grows, so no page is
            // requested for an empty list.
            this.isLoading = totalItemCount == 0;
        }

        // If it's still loading, check whether the item count has grown;
        // if so, remember the new count and mark the load as finished.
        if (isLoading && (totalItemCount > previousTotalItemCount)) {
            isLoading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it's not loading and the last item is visible near the bottom while scrolling down,
        // request the next page once scrolling stops.
        if (!isLoading && (lastVisibleItemPosition == totalItemCount - 1)
                && (visibleThreshold <= threshold && scrollDown)) {
            // Requires all three: the last adapter item visible, its bottom within threshold
            // pixels, and dy positive. Scrolling up near the end never requests.
            lastRequestedCount = totalItemCount;
            shouldLoad = true;
        }
    }
}
