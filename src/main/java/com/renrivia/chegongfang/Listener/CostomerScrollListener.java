package com.renrivia.chegongfang.Listener;

import android.widget.AbsListView;

/**
 * Asks for the next page when the list is scrolled to within visibleThreshold rows of its end.
 */
public abstract class CostomerScrollListener implements AbsListView.OnScrollListener {

    private final int visibleThreshold;
    private final int startingPageIndex;
    private int currentPage;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    public CostomerScrollListener(int visibleThreshold, int startPage) {
        this.visibleThreshold = visibleThreshold;
        this.startingPageIndex = startPage;
        this.currentPage = startPage;
    }

    /**
     * Starts counting pages again, for a list that has been reloaded from its first page.
     */
    public void reSet() {
        currentPage = startingPageIndex;
        previousTotalItemCount = 0;
        loading = true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
            currentPage++;
        }
        if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount + visibleThreshold >= totalItemCount) {
            loading = onLoadMore(currentPage + 1, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Returns true while the next page is being loaded.
     */
    public abstract boolean onLoadMore(int page, int totalItemsCount);
}
