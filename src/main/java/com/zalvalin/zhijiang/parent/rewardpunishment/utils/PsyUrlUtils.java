/*
 * Runs an API request through the shared scheduler transformer and reports its outcome to an
 * ApiCallback wrapped in SubscriberCallBack. When the application holds no token, it first fetches
 * one and stores it on RpApplication, and only then subscribes the original request. A token
 * failure goes straight to the callback instead. Each subscription made is added to the given
 * RxManager when one is passed.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import com.zalvalin.mvplibrary.RxManager;
import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.mvplibrary.utils.helper.RxUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.RpApplication;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.ApiCallback;
import com.zalvalin.zhijiang.parent.rewardpunishment.rxjava.SubscriberCallBack;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class PsyUrlUtils {

    public static void sendNet(Observable observable, final ApiCallback apiCallback, final RxManager rxManager){
        // The transformed observable is built once and reused, both for subscribing and as the
        // first argument to SubscriberCallBack.
        final Observable compose = observable.compose(RxUtil.rxSchedulerHelper());
        if(RpApplication.getInstance().getToken()!=null){
            Subscription subscription = compose.subscribe(new SubscriberCallBack(compose, apiCallback, rxManager));
            if(rxManager!=null) {
                rxManager.add(subscription);
            }
        }else {
            // 无Token时先获取Token，再发起原请求
            Subscription subscription = getToken("YOUR_CLIENT_ID","YOUR_CLIENT_SECRET")
                        .subscribe(new Action1<TokenBean>() {
                            @Override
                            public void call(TokenBean tokenBean) {
                                RpApplication.getInstance().setToken(tokenBean);
                                Subscription subscription = compose.subscribe(new SubscriberCallBack(compose, apiCallback, rxManager));
                                if(rxManager!=null) {
                                    rxManager.add(subscription);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Token errors are reported with code 0 and the throwable's
                                // message, and the original request is then never subscribed.
                                apiCallback.onFailure(0,throwable.getMessage(),throwable);
                            }
                        });

            // Registers the token request itself, so it is tracked alongside the request it later
            // starts.
            if(rxManager!=null) {
                rxManager.add(subscription);
            }
        }
    }

    /**
     * Creates the RpApi client through RxService and applies the same scheduler transformer as
     * sendNet; nothing is stored here, since storing is left to the subscriber.
     */
    public static Observable<TokenBean> getToken(String client_id, String client_secret) {
        return RxService.createApi(RpApi.class)
                .getToken(client_id, client_secret)
                .compose(RxUtil.rxSchedulerHelper());
    }



}
