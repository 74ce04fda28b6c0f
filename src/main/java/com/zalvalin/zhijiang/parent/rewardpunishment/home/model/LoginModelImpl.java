/*
 * Logs in by passing mobile and pwd unchanged to RpApi.loginZj and returning the resulting
 * Observable; the API is created from RxService on every call.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.model;

import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseClassBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.UserZjBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.home.contract.IUserContract;

import rx.Observable;

public class LoginModelImpl implements IUserContract.LoginModel {
    @Override
    public Observable<BaseClassBean<UserZjBean>> login(String mobile, String pwd) {
        return RxService.createApi(RpApi.class).loginZj(mobile,pwd);
    }
}
