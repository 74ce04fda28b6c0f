/*
 * Splash screen that decides where to go at startup. initdata runs goTask. When the "firstLogin"
 * flag is set and the cached account has a non-empty code and password, the password is
 * AES-encrypted with Constant.PASSWORDKEY and sent to the presenter's login. Otherwise, or if that
 * step throws, LoginActivity opens. The presenter reports back through loginResult or showError:
 * success stores the returned user and opens HomeActivity, and anything else opens LoginActivity.
 * Every navigation here also finishes this activity, so back does not return to the splash.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalvalin.mvplibrary.utils.StatusBarUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.base.RpBaseActivity;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.HomeIndexBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.OSSBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.VersionBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.model.HomeTabModel;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter.HomeTabPresenter;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.AESHelper;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.SpUtils;

public class WelcomeActivity extends RpBaseActivity<HomeTabPresenter, HomeTabModel> implements IUserContract.HomeTabView {

    @Override
    public int getLayoutId() {
        return R.layout.welcome_layout;
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setStatusBarLightMode(this, true);
    }

    @Override
    public void initdata() {
        goTask();


    }

    // log in automatically with the cached account, otherwise open the login screen
    private void goTask() {
        // Each check calls CacheUtil.getUserZj again, and short-circuit && stops at a null account
        // before any of its fields are read.
        if (SpUtils.getBoolean(this, "firstLogin") && CacheUtil.getUserZj() != null && !TextUtils.isEmpty(CacheUtil.getUserZj().getT_code()) && !TextUtils.isEmpty(CacheUtil.getUserZj().getPassword())) {
            try {
                // The password is encrypted only for the request. The cache keeps the form read
                // here, which loginResult copies back onto the saved user.
                String pwd = AESHelper.encrypt(CacheUtil.getUserZj().getPassword(), Constant.PASSWORDKEY);
                mPresenter.login(CacheUtil.getUserZj().getT_code(), pwd);
            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void showError(Throwable e) {
        // A failed auto-login request shows the error and opens the login screen.
        showToast(e.getMessage());
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * This screen uses only login and showError, so the index, OSS and version callbacks are left
     * empty.
     */
    @Override
    public void getIndexInfoResult(BaseClassBean<HomeIndexBean> result) {


    }

    @Override
    public void getOSSConfigResult(OSSBean result) {

    }

    @Override
    public void loginResult(BaseClassBean<UserZjBean> result) {
        if (Constant.HTTP_OK.equals(result.getCode())) {
            // The user returned by the server is saved with the cached username, password and
            // account code copied onto it, so the next launch can log in again.
            UserZjBean userZj = CacheUtil.getUserZj();
            // The cached account read here is the one goTask checked. result.getData() is used
            // without a null check, so a success response needs a data object.
            result.getData().setUsername(userZj.getUsername());
            result.getData().setPassword(userZj.getPassword());
            result.getData().setT_code(userZj.getT_code());
            CacheUtil.putUserZj(result.getData());
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            // Any code other than "200", including a null one, sends the user to log in by hand.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void showcheckVersion(BaseClassBean<VersionBean> result) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
