package com.zalvalin.mvplibrary;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 收集一个页面的订阅，页面销毁时统一取消
 */
public class RxManager {

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * Cancels every subscription. It is final: a subscription added afterwards is cancelled at once.
     */
    public void unsubscribe() {
        mCompositeSubscription.unsubscribe();
    }
}
