/*
 * Attaches the four view fields of EvaluateRecordActivity from a source view by resource id and
 * clears them again on unbind. The record list is the view with id swipe_target, the same id the
 * details screen uses for its list, and title_recycler holds the category tags.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class EvaluateRecordActivity_ViewBinding<T extends EvaluateRecordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public EvaluateRecordActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.title_recycler, "field 'titleRecycler'", RecyclerView.class);
        target.recordRecycler = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recordRecycler'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.tv_evaluate_num = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tv_evaluate_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target field is the bound flag: it is nulled before the views are cleared, so a
        // second unbind throws instead of passing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleRecycler = null;
        target.recordRecycler = null;
        target.swipeToLoadLayout = null;
        target.tv_evaluate_num = null;
    }
}
