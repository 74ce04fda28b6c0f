/*
 * Connects DeclareBadgeDetailActivity's fields to its layout and routes clicks on tv_start_declare
 * to onViewClicked. The constructor looks up four required views by type and wires one click
 * listener. unbind clears the fields, detaches that listener and drops the target.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class DeclareBadgeDetailActivity_ViewBinding<T extends DeclareBadgeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked view is kept so that unbind can remove its listener later.
   */
  private View startDeclareView;

  @UiThread
  public DeclareBadgeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_declare_time = Utils.findRequiredViewAsType(source, R.id.tv_declare_time, "field 'tv_declare_time'", TextView.class);
    target.tv_pass_time = Utils.findRequiredViewAsType(source, R.id.tv_pass_time, "field 'tv_pass_time'", TextView.class);
    target.tv_approval_time = Utils.findRequiredViewAsType(source, R.id.tv_approval_time, "field 'tv_approval_time'", TextView.class);
    target.recycler_declare_detail = Utils.findRequiredViewAsType(source, R.id.recycler_declare_detail, "field 'recycler_declare_detail'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_declare, "method 'onViewClicked'");
    startDeclareView = view;
    // The debouncing listener ignores taps that come too soon after one just handled, so a quick
    // double tap does not open the release screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_declare_time = null;
    target.tv_pass_time = null;
    target.tv_approval_time = null;
    target.recycler_declare_detail = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the activity.
    startDeclareView.setOnClickListener(null);
    startDeclareView = null;

    this.target = null;
  }
}
