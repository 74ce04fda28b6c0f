/*
 * Links an RxJava request to an ApiCallback and turns errors into failure codes. When a response
 * carries one of three listed codes, it clears the stored token, fetches a new one through
 * getToken and saves it in RpApplication. It then resubscribes the original observable with a new
 * instance that carries a higher retry count. Each subscription it creates is added to the
 * RxManager when one is given, so the owner can cancel them together. Only the three- and
 * four-argument constructors supply the observable that a retry needs.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.rxjava;

import com.bugtags.library.Bugtags;
import com.zalvalin.mvplibrary.RxManager;
import com.zalvalin.mvplibrary.data.net.RxService;
import com.zalvalin.mvplibrary.utils.helper.RxUtil;
import com.zalvalin.zhijiang.parent.rewardpunishment.api.RpApi;
import com.zalvalin.zhijiang.parent.rewardpunishment.application.RpApplication;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.BaseBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.bean.TokenBean;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.Constant;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class SubscriberCallBack<T> extends Subscriber<T> {
    private ApiCallback<T> apiCallback;
    private Observable observable;
    /**
     * Retry count; each resubscription carries retryCount+1, so values 0 to 4 retry and 5 fails.
     */
    private int retryCount;
    /**
     * This is optional; when it is null, subscriptions are simply not registered.
     */
    private RxManager mRxManager;

    /**
     * With no observable, the token refresh in onNext still runs, but the request is not repeated.
     */
    public SubscriberCallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    public SubscriberCallBack(final Observable observable, ApiCallback<T> apiCallback, final RxManager mRxManager) {
        this.observable = observable;
        this.apiCallback = apiCallback;
        this.mRxManager = mRxManager;
    }

    /**
     * The retry path uses this constructor to pass the count on to the next subscriber.
     */
    public SubscriberCallBack(final Observable observable, ApiCallback<T> apiCallback, final RxManager mRxManager, int retryCount) {
        this.observable = observable;
        this.apiCallback = apiCallback;
        this.mRxManager = mRxManager;
        this.retryCount = retryCount;
    }

    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Bugtags.setUserData("onError", e.getMessage());
        // HTTP errors keep their status code, and a 504 gets a readable network message in place
        // of the exception text.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            final int code = httpException.code();
            String msg = httpException.getMessage();
            if (code == 504) {
                msg = "Network is unavailable";
            }
            apiCallback.onFailure(code, msg, e);
        } else {
            // Any other throwable is reported with code 0 and its own message.
            apiCallback.onFailure(0, e.getMessage(), e);
        }
        // RxJava calls onError in place of onCompleted, so the callback is told here that the
        // request has ended.
        apiCallback.onCompleted();
    }

    @Override
    public void onNext(T model) {
        if(model instanceof BaseBean){
            BaseBean baseBean = (BaseBean) model;
            // A null code, or any code other than the three listed, falls through to onSuccess.
            if(baseBean.getCode()!=null&&(baseBean.getCode().equals("80010002")||baseBean.getCode().equals("80010000")||baseBean.getCode().equals("4000012"))){
                if(retryCount>4){
                    apiCallback.onFailure(0, "token can't get", new Exception());
                }else {
                    // The token is cleared before the refresh, so it stays cleared if the token
                    // request fails.
                    RpApplication.getInstance().clearToken();
                    Subscription subscription = getToken(Constant.API_ID,"YOUR_TOKEN_SECRET").subscribe(new Action1<TokenBean>() {
                        @Override
                        public void call(TokenBean tokenBean) {
                            RpApplication.getInstance().setToken(tokenBean);
                            if (observable != null) {
                                // The incremented count goes to the new subscriber; e.g. a
                                // subscriber at 4 creates one at 5, whose next matching response
                                // hits the limit check and fails.
                                retryCount++;
                                // Resubscribing runs the original request again through a new
                                // subscriber that reports to the same callback.
                                Subscription subscription = observable.subscribe(new SubscriberCallBack(observable, apiCallback, mRxManager, retryCount));
                                if (mRxManager != null) {
                                    mRxManager.add(subscription);
                                }
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            e.printStackTrace();
                            Bugtags.setUserData("onError",e.getMessage());
                            //网络
                            if (e instanceof HttpException) {
                                HttpException httpException = (HttpException) e;

                                final int code = httpException.code();

                                String msg = httpException.getMessage();

                                if (code == 504) {
                                    msg = "Network is unavailable";
                                }

                                apiCallback.onFailure(code, msg, e);

                            } else {
                                apiCallback.onFailure(0, e.getMessage(), e);
                            }
                        }
                    });
                    // Registering the token request lets the owner cancel it while it is still
                    // pending.
                    if (mRxManager != null) {
                        mRxManager.add(subscription);
                    }
                }
                // Returning skips onSuccess, because the outcome now comes from the retried
                // request or from a failure.
                return;
            }
        }
            // Any other value, whether it is a BaseBean or not, is passed on unchanged.
            apiCallback.onSuccess(model);

    }

    /**
     * Builds the token request through the RpApi service and applies RxUtil's scheduler
     * transformer; onNext subscribes to it directly.
     */
    public static Observable<TokenBean> getToken(String appid,String secret){
        return RxService.createApi(RpApi.class).getToken(appid,secret)
                .compose(RxUtil.rxSchedulerHelper());
    }
}
