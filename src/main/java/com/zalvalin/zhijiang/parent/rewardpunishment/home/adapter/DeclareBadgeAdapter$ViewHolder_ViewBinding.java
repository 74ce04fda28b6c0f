/*
 * Connects a DeclareBadgeAdapter.ViewHolder to the thirteen views of its badge card: the
 * constructor finds each view by id inside the source view, casts it to the field's type and
 * stores it. unbind sets all thirteen fields back to null. Between the two calls the binding keeps
 * the holder in target, and unbind uses it to tell whether bindings were already cleared.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class DeclareBadgeAdapter$ViewHolder_ViewBinding<T extends DeclareBadgeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DeclareBadgeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout without one of these ids, or with a view of
    // the wrong class, fails here when the holder is created, not later when the adapter binds
    // data.
    target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", ImageView.class);
    target.tv_badgeName = Utils.findRequiredViewAsType(source, R.id.tv_badgeName, "field 'tv_badgeName'", TextView.class);
    target.tv_declare_tag = Utils.findRequiredViewAsType(source, R.id.tv_declare_tag, "field 'tv_declare_tag'", TextView.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_classify_name = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tv_classify_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_pass_num = Utils.findRequiredViewAsType(source, R.id.tv_pass_num, "field 'tv_pass_num'", TextView.class);
    target.tv_declare_num = Utils.findRequiredViewAsType(source, R.id.tv_declare_num, "field 'tv_declare_num'", TextView.class);
    target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // Both buttons are bound as TextView; the adapter styles them through their background and
    // enabled state.
    target.btn_start_declare = Utils.findRequiredViewAsType(source, R.id.btn_start_declare, "field 'btn_start_declare'", TextView.class);
    target.btn_checkrecord = Utils.findRequiredViewAsType(source, R.id.btn_checkrecord, "field 'btn_checkrecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_badge = null;
    target.tv_badgeName = null;
    target.tv_declare_tag = null;
    target.tv_days = null;
    target.tv_classify_name = null;
    target.tv_content = null;
    target.tv_pass_num = null;
    target.tv_declare_num = null;
    target.tv_teacher = null;
    target.tv_time = null;
    target.tv_remark = null;
    target.btn_start_declare = null;
    target.btn_checkrecord = null;

    // Dropping the holder reference also marks this binding as spent for the check above.
    this.target = null;
  }
}
