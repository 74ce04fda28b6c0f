/*
 * Connects UserListActivity's views for ButterKnife. The constructor looks up the RecyclerView by
 * id into the activity's field. It then wires the add, exit and privacy views to onViewClicked
 * through DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears the field
 * and the listeners, and it may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class UserListActivity_ViewBinding<T extends UserListActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View btnAddUser;

  private View btnExitUser;

  private View tvPrivacy;

  @UiThread
  public UserListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequired lookups throw if the id is missing from the layout, and the quoted text names
    // the field or method that needed it.
    target.recycler_user = Utils.findRequiredViewAsType(source, R.id.recycler_user, "field 'recycler_user'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_addUser, "method 'onViewClicked'");
    btnAddUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exitUser, "method 'onViewClicked'");
    btnExitUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacy = view;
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

    target.recycler_user = null;

    btnAddUser.setOnClickListener(null);
    btnAddUser = null;
    btnExitUser.setOnClickListener(null);
    btnExitUser = null;
    tvPrivacy.setOnClickListener(null);
    tvPrivacy = null;

    // Clearing target marks the binding as released for the check at the top of unbind.
    this.target = null;
  }
}
