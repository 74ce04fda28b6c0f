/*
 * Binds a StartRecordDialog to its layout. The constructor looks up eight required views under
 * source by id, casts each to its declared type and stores it in the target's fields. It also
 * attaches a click listener to five of those views, and every listener forwards the click to the
 * target's single onViewClicked method. The constructor must run on the UI thread after the layout
 * exists. unbind may run once, and it clears the target's fields, then the listeners, then the
 * target reference.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class StartRecordDialog_ViewBinding<T extends StartRecordDialog> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clickable views only so unbind can remove their listeners; views
   * without a click handler, such as layout_record_get, are not kept here.
   */
  private View ivRightView;

  private View btnStartRecordView;

  private View tvPlaytimeView;

  private View btnRestartView;

  private View btnSureView;

  @UiThread
  public StartRecordDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description string when the id is absent
    // from source, so a layout lacking any of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same method, so onViewClicked must tell them apart by
        // the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.layout_record_get = Utils.findRequiredViewAsType(source, R.id.layout_record_get, "field 'layout_record_get'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_record, "field 'btn_start_record' and method 'onViewClicked'");
    target.btn_start_record = Utils.castView(view, R.id.btn_start_record, "field 'btn_start_record'", TextView.class);
    btnStartRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_record_play = Utils.findRequiredViewAsType(source, R.id.layout_record_play, "field 'layout_record_play'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_playtime, "field 'tv_playtime' and method 'onViewClicked'");
    target.tv_playtime = Utils.castView(view, R.id.tv_playtime, "field 'tv_playtime'", TextView.class);
    tvPlaytimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_restart, "field 'btn_restart' and method 'onViewClicked'");
    target.btn_restart = Utils.castView(view, R.id.btn_restart, "field 'btn_restart'", TextView.class);
    btnRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onViewClicked'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    btnSureView = view;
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
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_right = null;
    target.layout_record_get = null;
    target.tv_time = null;
    target.btn_start_record = null;
    target.layout_record_play = null;
    target.tv_playtime = null;
    target.btn_restart = null;
    target.btn_sure = null;

    // The listeners are removed as well as the references dropped, because each anonymous listener
    // captures target and would keep the dialog reachable from the views.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    btnStartRecordView.setOnClickListener(null);
    btnStartRecordView = null;
    tvPlaytimeView.setOnClickListener(null);
    tvPlaytimeView = null;
    btnRestartView.setOnClickListener(null);
    btnRestartView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
