/*
 * The contract that SubscriberCallBack uses to report a request's result, its failure and its end.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.rxjava;

/**
 * 定义一个接口，与Callback类似
 */
public interface ApiCallback<T> {
    void onSuccess(T model);

    void onFailure(int code, String msg, Throwable throwable);

    void onCompleted();
}
