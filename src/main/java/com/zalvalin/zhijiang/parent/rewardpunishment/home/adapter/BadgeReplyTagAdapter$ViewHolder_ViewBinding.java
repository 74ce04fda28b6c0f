/*
 * Binds BadgeReplyTagAdapter.ViewHolder's text and check-mark views by id in the constructor and
 * clears them in unbind. A lookup throws if the item layout lacks either id. A second unbind
 * throws IllegalStateException because target is already null.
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

public class BadgeReplyTagAdapter$ViewHolder_ViewBinding<T extends BadgeReplyTagAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BadgeReplyTagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_reply_extend = Utils.findRequiredViewAsType(source, R.id.tv_reply_extend, "field 'tv_reply_extend'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_reply_extend = null;
    target.iv_check = null;

    this.target = null;
  }
}
