/*
 * Attaches and releases the view fields of EvaluateDetailsActivity: the constructor finds the list
 * and swipe layout by id in the source view and assigns them, and unbind clears them.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class EvaluateDetailsActivity_ViewBinding<T extends EvaluateDetailsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public EvaluateDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.recycle = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recycle'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;
        target.swipeToLoadLayout = null;
    }
}
