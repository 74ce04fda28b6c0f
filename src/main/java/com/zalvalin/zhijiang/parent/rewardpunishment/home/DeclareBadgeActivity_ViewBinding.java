/*
 * Connects DeclareBadgeActivity's annotated fields to views in its layout. The constructor looks
 * up each required view by id in source, checks its type, and assigns it to the target's field.
 * unbind nulls those fields and drops the target, so the view hierarchy is no longer reachable
 * through it.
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

public class DeclareBadgeActivity_ViewBinding<T extends DeclareBadgeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DeclareBadgeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.tv_declare_time = Utils.findRequiredViewAsType(source, R.id.tv_declare_time, "field 'tv_declare_time'", TextView.class);
    target.tv_pass_time = Utils.findRequiredViewAsType(source, R.id.tv_pass_time, "field 'tv_pass_time'", TextView.class);
    target.tv_approval_time = Utils.findRequiredViewAsType(source, R.id.tv_approval_time, "field 'tv_approval_time'", TextView.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so it must be called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_declare_time = null;
    target.tv_pass_time = null;
    target.tv_approval_time = null;
    target.swipe_target = null;
    target.swipeToLoadLayout = null;

    // Clearing target here is what makes any later unbind call fail.
    this.target = null;
  }
}
