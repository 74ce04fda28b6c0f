/*
 * Connects a ChoosePhotoHolder to the three views of its item layout: the constructor finds each
 * view by id inside the source view and stores it in the holder's field. Later, unbind sets those
 * fields back to null. Between the two calls the binding keeps the holder in target, and unbind
 * uses that reference to reject a second call.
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

public class ChoosePhotoAdapter$ChoosePhotoHolder_ViewBinding<T extends ChoosePhotoAdapter.ChoosePhotoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChoosePhotoAdapter$ChoosePhotoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.choosePhoto = Utils.findRequiredViewAsType(source, R.id.choosePhoto, "field 'choosePhoto'", ImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.v_delete = Utils.findRequiredView(source, R.id.v_delete, "field 'v_delete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so any later call throws here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.choosePhoto = null;
    target.tv_time = null;
    target.v_delete = null;

    this.target = null;
  }
}
