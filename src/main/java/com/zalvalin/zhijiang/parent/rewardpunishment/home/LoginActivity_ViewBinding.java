/*
 * Links LoginActivity's @BindView fields to views found in the source view and wires debounced
 * click listeners on three views to forgetpwd, clearName and clearPwd. The login button is not
 * wired here; the activity sets its own listener. Those three views are kept in fields so unbind
 * can detach their listeners. unbind clears every field and works once only.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the forget_password view so unbind can remove its listener.
   */
  private View view2131296413;

  private View view2131296441;

  private View view2131296442;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the quoted text, when the id is missing
    // or the view has another type.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.keepPassword = Utils.findRequiredViewAsType(source, R.id.keep_password, "field 'keepPassword'", CheckBox.class);
    target.loginBt = Utils.findRequiredViewAsType(source, R.id.login_bt, "field 'loginBt'", Button.class);
    // Views bound as both a field and a click target are looked up once, cast for the field and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetOassword' and method 'forgetpwd'");
    target.forgetOassword = Utils.castView(view, R.id.forget_password, "field 'forgetOassword'", TextView.class);
    view2131296413 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so rapid taps call forgetpwd once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetpwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delName, "field 'iv_delName' and method 'clearName'");
    target.iv_delName = Utils.castView(view, R.id.iv_delName, "field 'iv_delName'", ImageView.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearName();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delPwd, "field 'iv_delPwd' and method 'clearPwd'");
    target.iv_delPwd = Utils.castView(view, R.id.iv_delPwd, "field 'iv_delPwd'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPwd();
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.iv_head = null;
    target.nameEt = null;
    target.passwordEt = null;
    target.keepPassword = null;
    target.loginBt = null;
    target.forgetOassword = null;
    target.iv_delName = null;
    target.iv_delPwd = null;
    target.tv_version = null;

    // Removing the listeners drops the views' references to the anonymous classes, and through
    // them to the activity.
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;

    this.target = null;
  }
}
