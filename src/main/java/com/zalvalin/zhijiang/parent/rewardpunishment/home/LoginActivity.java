/*
 * Runs the login screen: the user enters a code and password, which are checked locally, the
 * password is AES-encrypted with Constant.PASSWORDKEY, and both go to the presenter's login call.
 * The presenter answers through loginResult or showError. On success the returned user bean is
 * merged with the form state and cached, and HomeActivity replaces this screen. On startup,
 * initView wires the clear icons and may show the privacy dialog, and initdata prefills the form
 * from the cached user. Pressing back twice within two seconds ends the app.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvalin.mvplibrary.utils.StatusBarUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog.PrivacyTipDialog;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.LoginModelImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.LoginPresenterImpl;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.AESHelper;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;

/**
 * 登录
 */
public class LoginActivity extends RpBaseActivity<LoginPresenterImpl, LoginModelImpl> implements IUserContract.LoginView, View.OnClickListener {
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.keep_password)
    CheckBox keepPassword;
    @BindView(R.id.login_bt)
    Button loginBt;
    @BindView(R.id.forget_password)
    TextView forgetOassword;
    @BindView(R.id.iv_delName)
    ImageView iv_delName;
    @BindView(R.id.iv_delPwd)
    ImageView iv_delPwd;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * veryfication sets both fields; onClick then sends name but reads the password from the
     * EditText again, which gives the same trimmed text.
     */
    String name;
    String password;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    private long exitTime = 0;

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setStatusBarLightMode(this, true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The login button is dispatched through this activity's onClick switch, not through an
        // @OnClick binding.
        loginBt.setOnClickListener(this);
        tv_version.setText("V1.1.2");
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text instead of s; INVISIBLE hides the clear icon but
                // keeps its layout space, so the field does not shift.
                if (nameEt.getText().toString().length() == 0)
                    iv_delName.setVisibility(View.INVISIBLE);
                else
                    iv_delName.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (passwordEt.getText().toString().length() == 0)
                    iv_delPwd.setVisibility(View.INVISIBLE);
                else
                    iv_delPwd.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The dialog appears when the "agreePrivacy" preference is missing, empty or "0"; any
        // other stored value skips it. The back key and touches outside do not close it.
        if (TextUtils.isEmpty(SpUtils.getString(this, "agreePrivacy")) || SpUtils.getString(this, "agreePrivacy").equals("0")) {
            PrivacyTipDialog privacyTipDialog = new PrivacyTipDialog(LoginActivity.this);
            privacyTipDialog.setCancelable(false);
            privacyTipDialog.setCanceledOnTouchOutside(false);
            privacyTipDialog.show();
        }
    }

    @Override
    public void initdata() {
        //判断是否勾选了记住密码
        UserZjBean user = CacheUtil.getUserZj();
        // The code is always prefilled from a cached user; the password and the checkbox are
        // restored only when keepInfo is true and a non-empty password was stored.
        if (user != null) {
            nameEt.setText(user.getT_code());
            if (user.isKeepInfo() && !TextUtils.isEmpty(user.getPassword())) {
                passwordEt.setText(user.getPassword());
                keepPassword.setChecked(true);
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        onDone();
        showToast(getString(R.string.netExceptionStr));
        e.printStackTrace();
    }

    @Override
    public void loginResult(BaseClassBean<UserZjBean> classBean) {
        onDone();
        // Only a code equal to Constant.HTTP_OK counts as success. The bean is then given the
        // checkbox state, the trimmed code and either the trimmed plain password or null, so a
        // later initdata restores the password only if "keep" was ticked.
        if (Constant.HTTP_OK.equals(classBean.getCode())) {
            classBean.getData().setKeepInfo(keepPassword.isChecked());
            classBean.getData().setT_code(nameEt.getText().toString().trim());
            if (keepPassword.isChecked())
                classBean.getData().setPassword(passwordEt.getText().toString().trim());
            else
                classBean.getData().setPassword(null);
            //第一次登陆
            SpUtils.putBoolean(this, "firstLogin", true);
            // The user is cached before HomeActivity starts; finish removes login from the back
            // stack.
            CacheUtil.putUserZj(classBean.getData());
            startActivity(new Intent(this,HomeActivity.class));
            finish();
        } else {
            // On failure the server's info text is shown and the form stays filled for another
            // try.
            showToast(classBean.getInfo());
        }
    }

    /**
     * 验证输入的心理编号和密码
     */
    private boolean veryfication() {
        // Checks run in order and stop at the first failure, which sets the error on that field.
        // Example: "  12345 " trims to "12345", length 5 < 6, so the length error is shown. Input
        // of only spaces counts as empty.
        name = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            nameEt.setError(getString(R.string.enterPsynumber));
            return false;
        }
        password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            passwordEt.setError(getString(R.string.pleaseEnterpwd));
            return false;
        }
        if (password.length() < 6) {
            passwordEt.setError(getString(R.string.enterMoreSixNumber));
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_bt:
                if (veryfication()) {
                    // The loading state starts here; showError and loginResult both call onDone.
                    onLoadingSubmit();
                    String encryptPassword = "";
                    try {
                        encryptPassword = AESHelper.encrypt(passwordEt.getText().toString().trim(), Constant.PASSWORDKEY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mPresenter.login(name, encryptPassword);
                }
                break;
        }
    }

    /**
     * GetUserInfoActivity is pushed on top, so back returns to this login screen.
     */
    @OnClick(R.id.forget_password)
    public void forgetpwd() {
        Intent intent = new Intent(LoginActivity.this, GetUserInfoActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_delName)
    public void clearName() {
        // Setting empty text fires the watcher, which hides this clear icon again.
        nameEt.setText("");
    }

    @OnClick(R.id.iv_delPwd)
    public void clearPwd() {
        passwordEt.setText("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 shows the toast and sets exitTime to 10000; a press at
            // 11500 differs by 1500 ≤ 2000, so the activity finishes and the process exits.
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast(getString(R.string.pressOutAPP));
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
        }
        // Returns false for every key, back included.
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public View getTitleView() {
        // Null means this screen supplies no title view, unlike the other screens, which build one
        // with TitleBuilder.
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
