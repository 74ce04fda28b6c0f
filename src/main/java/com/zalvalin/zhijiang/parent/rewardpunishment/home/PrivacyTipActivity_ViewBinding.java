/*
 * Assigns the target's WebView from the layout on construction and nulls it on unbind, after which
 * target is null too.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.webkit.WebView;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;

/**
 * Butter Knife binding for PrivacyTipActivity: finds its one bound view, and unbind clears it.
 */
public class PrivacyTipActivity_ViewBinding<T extends PrivacyTipActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrivacyTipActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if wv_webview is missing from source or is not a WebView.
    target.wv_webview = Utils.findRequiredViewAsType(source, R.id.wv_webview, "field 'wv_webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv_webview = null;

    this.target = null;
  }
}
