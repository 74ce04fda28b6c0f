/*
 * Butter Knife binding for ReplyEvaluateActivity. The constructor looks up the three views by id
 * and fails if one is missing, then routes send_button clicks to onViewClicked. unbind nulls those
 * fields and the click listener, and it may run only once.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class ReplyEvaluateActivity_ViewBinding<T extends ReplyEvaluateActivity> implements Unbinder {
    protected T target;

    private View sendButton;

    @UiThread
    public ReplyEvaluateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.title_recycler, "field 'titleRecycler'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        target.recycler_photo = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'recycler_photo'", RecyclerView.class);
        sendButton = Utils.findRequiredView(source, R.id.send_button, "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps does not start
        // several sends.
        sendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.titleRecycler = null;
        target.editText = null;
        target.recycler_photo = null;

        // Removing the listener keeps the button from holding a reference back to the activity.
        sendButton.setOnClickListener(null);
        sendButton = null;

        this.target = null;
    }
}
