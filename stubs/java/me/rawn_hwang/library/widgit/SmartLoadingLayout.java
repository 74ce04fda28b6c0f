// Stand-in for the me.rawn_hwang SmartLoadingLayout library (not on Maven Central): the base of
// com.zalvalin.mvplibrary.widget.WrLoadingLayout, with only the fields and state methods it uses.
package me.rawn_hwang.library.widgit;

import android.view.View;

/**
 * Holds the content view and the state views (loading, empty, error). Subclasses create the state
 * views, add them next to the content view and switch between them.
 */
public abstract class SmartLoadingLayout {

    protected View mContentView;
    protected View mLoadingView;
    protected View mEmptyView;
    protected View mErrorView;

    /** Whether each state view has been added to the layout yet. */
    protected boolean mLoadingAdded;
    protected boolean mEmptyAdded;
    protected boolean mErrorAdded;

    public abstract void onLoading();

    public abstract void onDone();

    public abstract void onEmpty();

    public abstract void onError();
}
