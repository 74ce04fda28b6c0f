// Stand-in for the SwipeToLoadLayout library (com.github.Aspsine:SwipeToLoadLayout), which is not on
// Maven Central: a small replacement written from this app's callers.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
