/*
 * Presenter base that gives subclasses an access token, cached on RpApplication. getToken(success,
 * error) hands over the cached token at once when one exists. Otherwise it requests one through
 * getToken(appid, secret), stores the result on the application and then calls success.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.base;

import com.zalvalin.mvplibrary.base.WRBasePresenter;
import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.mvplibrary.utils.helper.RxUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.RpApplication;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;

import rx.Observable;
import rx.functions.Action1;

public abstract class RpBasePresenter<M, T> extends WRBasePresenter<M, T> {


    /**
     * 获取token，已缓存时直接返回
     *
     * @param success 成功回调
     * @param error 失败回调
     */
    public void getToken(Action1<TokenBean> success, Action1<Throwable> error) {
        // Only a null cache triggers a network request, and calls made before the first response
        // arrives each start their own request.
        TokenBean tokenBean = RpApplication.getInstance().getToken();
        if (tokenBean != null) {
            success.call(tokenBean);
            return;
        }
        // The subscription is added to mRxManager from the base presenter. On failure, error is
        // called and nothing is cached, so the next call requests again.
        mRxManager.add(getToken("YOUR_APP_ID", "YOUR_APP_SECRET").subscribe(newToken -> {
            RpApplication.getInstance().setToken(newToken);
            success.call(newToken);
        }, error));

    }

    /**
     * 请求服务器，获取token
     *
     * @param appid  appid
     * @param secret secret
     * @return Observable
     */
    public Observable<TokenBean> getToken(String appid, String secret) {
        // rxSchedulerHelper is composed here, so callers of this overload get the scheduler setup
        // without adding it themselves.
        return RxService.createApi(RpApi.class).getToken(appid, secret)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
