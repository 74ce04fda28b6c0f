// Stand-in for the SwipeToLoadLayout library (com.github.Aspsine:SwipeToLoadLayout), which is not on
// Maven Central: a small replacement written from this app's callers. It holds its child (the
// swipe_target list) as a FrameLayout; there is no pull gesture: setRefreshing(true) and
// setLoadingMore(true) start a refresh or a load-more and call the listener, as a pull would.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    public SwipeToLoadLayout(Context context) {
        super(context);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        refreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        loadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** true starts a refresh (posted, like the end of a pull) unless disabled or busy; false ends it. */
    public void setRefreshing(boolean refresh) {
        if (!refresh) {
            refreshing = false;
        } else if (refreshEnabled && !refreshing && !loadingMore) {
            refreshing = true;
            post(() -> {
                if (refreshing && refreshListener != null) refreshListener.onRefresh();
            });
        }
    }

    /** true starts a load-more (posted, like the end of a pull) unless disabled or busy; false ends it. */
    public void setLoadingMore(boolean loadMore) {
        if (!loadMore) {
            loadingMore = false;
        } else if (loadMoreEnabled && !loadingMore && !refreshing) {
            loadingMore = true;
            post(() -> {
                if (loadingMore && loadMoreListener != null) loadMoreListener.onLoadMore();
            });
        }
    }
}
