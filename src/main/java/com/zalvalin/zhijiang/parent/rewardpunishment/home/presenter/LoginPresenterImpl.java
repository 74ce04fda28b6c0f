/*
 * Logs a user in by chaining two requests. The inherited getToken runs first, and only its success
 * callback calls getData, which sends loginName and password through the model and returns the
 * UserZjBean wrapper to loginResult. A token failure goes to showError and skips the login
 * request. A login failure also goes to showError, with only the throwable.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class LoginPresenterImpl extends IUserContract.LoginPresenter {

    public LoginPresenterImpl() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void login(final String loginName, final String password) {
        getToken((TokenBean bean) -> getData(loginName, password),
                throwable -> mView.showError(throwable));
    }

    private void getData(String loginName, String password) {
        // This check runs after the token step, so a missing model at that point ends the flow
        // with no view callback.
        if (mModel == null)
            return;
        PsyUrlUtils.sendNet(mModel.login(loginName, password), new ApiCallback<BaseClassBean<UserZjBean>>() {
            @Override
            public void onSuccess(BaseClassBean<UserZjBean> bean) {
                mView.loginResult(bean);
            }

            @Override
            public void onFailure(int code, String message, Throwable throwable) {
                mView.showError(throwable);
            }

            @Override
            public void onCompleted() {

            }
        }, mRxManager);
    }
}
