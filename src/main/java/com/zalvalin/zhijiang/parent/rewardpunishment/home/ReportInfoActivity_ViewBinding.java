/*
 * Assigns the target's PDFView from the layout on construction and nulls it on unbind, after which
 * target is null too.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;

/**
 * Butter Knife binding for ReportInfoActivity: finds its one bound view, and unbind clears it.
 */
public class ReportInfoActivity_ViewBinding<T extends ReportInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReportInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if pdfView is missing from source or is not a PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pdfView = null;

    this.target = null;
  }
}
