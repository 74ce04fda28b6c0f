/*
 * Connects a HomeFragment to its inflated layout. The constructor writes eight TextView fields on
 * the target and gives five entry views click listeners that all call onViewClicked, which tells
 * them apart by view id. The five entry views are kept here only so unbind can detach their
 * listeners. unbind clears the fields and listeners and then nulls target, so an instance can be
 * unbound only once.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

/**
 * Butter Knife binding for HomeFragment: finds the count views and routes the entries to
 * onViewClicked; unbind undoes both.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  private View tvEvaluateRecord;

  private View tvPokeTech;

  private View tvDeclareBadge;

  private View tvReportList;

  private View tvUserList;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source, and the quoted text names the
    // field or method in that error; the typed lookup also requires a TextView.
    target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_dcz = Utils.findRequiredViewAsType(source, R.id.tv_dcz, "field 'tv_dcz'", TextView.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    target.tv_tech_num = Utils.findRequiredViewAsType(source, R.id.tv_tech_num, "field 'tv_tech_num'", TextView.class);
    target.tv_misson_totle_num = Utils.findRequiredViewAsType(source, R.id.tv_misson_totle_num, "field 'tv_misson_totle_num'", TextView.class);
    target.tv_misson_cp_num = Utils.findRequiredViewAsType(source, R.id.tv_misson_cp_num, "field 'tv_misson_cp_num'", TextView.class);
    target.tv_report_num = Utils.findRequiredViewAsType(source, R.id.tv_report_num, "field 'tv_report_num'", TextView.class);
    // One local is reused for each entry view before it is stored in its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_evaluate_record, "method 'onViewClicked'");
    tvEvaluateRecord = view;
    // The debouncing listener drops a click that follows another before the reset runs, so a quick
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_poke_tech, "method 'onViewClicked'");
    tvPokeTech = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_declare_badge, "method 'onViewClicked'");
    tvDeclareBadge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_list, "method 'onViewClicked'");
    tvReportList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_list, "method 'onViewClicked'");
    tvUserList = view;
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
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views of a layout that is gone.
    target.tv_account_name = null;
    target.tv_total = null;
    target.tv_dcz = null;
    target.tv_reply_num = null;
    target.tv_tech_num = null;
    target.tv_misson_totle_num = null;
    target.tv_misson_cp_num = null;
    target.tv_report_num = null;

    // Listeners are removed before the views are dropped, since each one refers to target.
    tvEvaluateRecord.setOnClickListener(null);
    tvEvaluateRecord = null;
    tvPokeTech.setOnClickListener(null);
    tvPokeTech = null;
    tvDeclareBadge.setOnClickListener(null);
    tvDeclareBadge = null;
    tvReportList.setOnClickListener(null);
    tvReportList = null;
    tvUserList.setOnClickListener(null);
    tvUserList = null;

    this.target = null;
  }
}
