/*
 * Wires the activity's annotated fields and its send-button click to views found under the given
 * source view, and undoes that in unbind. The constructor looks up each required view by id,
 * assigns it to the target, and installs a debouncing listener that forwards to onViewClicked.
 * unbind nulls the fields and removes the listener, and it may be called only once.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class ReleaseDeclareActivity_ViewBinding<T extends ReleaseDeclareActivity> implements Unbinder {
  protected T target;

  /**
   * The send button is kept here so that unbind can remove its listener.
   */
  private View view2131296656;

  @UiThread
  public ReleaseDeclareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of the wrong type throws here instead of leaving
    // the field null.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.wordsNumTv = Utils.findRequiredViewAsType(source, R.id.words_num_tv, "field 'wordsNumTv'", TextView.class);
    target.ck_uploadorginal = Utils.findRequiredViewAsType(source, R.id.ck_uploadorginal, "field 'ck_uploadorginal'", CheckBox.class);
    target.tv_photo_num = Utils.findRequiredViewAsType(source, R.id.tv_photo_num, "field 'tv_photo_num'", TextView.class);
    target.recycler_photo = Utils.findRequiredViewAsType(source, R.id.recycler_photo, "field 'recycler_photo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_button, "method 'onViewClicked'");
    view2131296656 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables, so a fast double
    // tap calls onViewClicked once.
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
    // The target is cleared at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editText = null;
    target.wordsNumTv = null;
    target.ck_uploadorginal = null;
    target.tv_photo_num = null;
    target.recycler_photo = null;

    view2131296656.setOnClickListener(null);
    view2131296656 = null;

    this.target = null;
  }
}
