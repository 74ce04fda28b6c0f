/*
 * Serves the home tab with four network actions: index info for the cached user, the OSS config, a
 * login, and a version check. login first calls the inherited getToken, and only that call's
 * success callback calls getData, which posts the credentials. A token error goes straight to
 * showError, and no login request is sent. Each action passes a success bean unchanged to a view
 * method and a failure's throwable to showError, dropping the code and message.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.presenter;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.HomeIndexBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.OSSBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.VersionBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CacheUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.PsyUrlUtils;

public class HomeTabPresenter extends IUserContract.HomeTabPresenter {
    @Override
    public void onStart() {

    }

    @Override
    public void getIndexInfo() {
        // Returns without a request or a callback when no model is attached.
        if (mModel == null)
            return;

        PsyUrlUtils.sendNet(mModel.getIndexInfo(CacheUtil.getUserZj().getU_id()), new ApiCallback<BaseClassBean<HomeIndexBean>>() {
            @Override
            public void onSuccess(BaseClassBean<HomeIndexBean> bean) {
                mView.getIndexInfoResult(bean);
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

    @Override
    public void getOSSConfig() {
        // The request takes no arguments, so it does not depend on the cached user. The response
        // type is OSSBean itself rather than a BaseClassBean wrapper.
        PsyUrlUtils.sendNet(mModel.getOSSConfig(), new ApiCallback<OSSBean>() {
            @Override
            public void onSuccess(OSSBean bean) {
                mView.getOSSConfigResult(bean);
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

    @Override
    public void login(final String account, final String password) {
        // The TokenBean given to the success lambda is not used. Its arrival only triggers getData
        // with the captured account and password.
        getToken((TokenBean bean) -> getData(account, password),
                throwable -> mView.showError(throwable));
    }

    /**
     * Called only from login's token callback in this class. If mModel is null at that point, the
     * flow ends with no result and no error.
     */
    private void getData(String loginName, String password) {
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

    @Override
    public void checkVersion(String versionName) {
        // With no model, no version request is sent and showcheckVersion is never called.
        if (mModel == null)
            return;

        // The platform is fixed to "android", and the caller's versionName goes as the second
        // argument.
        PsyUrlUtils.sendNet(mModel.checkVersion("android", versionName), new ApiCallback<BaseClassBean<VersionBean>>() {
            @Override
            public void onSuccess(BaseClassBean<VersionBean> bean) {
                mView.showcheckVersion(bean);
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
