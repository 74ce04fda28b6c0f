/*
 * Assigns the target's RecyclerView from the layout on construction and nulls it on unbind; target
 * stays set between the two calls.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.v7.widget.RecyclerView;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;

/**
 * Butter Knife binding for PokeTechActivity: finds its one bound view, and unbind clears it.
 */
public class PokeTechActivity_ViewBinding<T extends PokeTechActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PokeTechActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if recycler_poketech is missing from source or is not a RecyclerView.
    target.recycler_poketech = Utils.findRequiredViewAsType(source, R.id.recycler_poketech, "field 'recycler_poketech'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_poketech = null;

    this.target = null;
  }
}
