/*
 * Supplies a transformer, applied with compose, that subscribes on the io scheduler and delivers
 * items, errors and completion on the main thread.
 */
package com.zalvalin.mvplibrary.utils.helper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtil {

    /**
     * 网络请求在io线程执行，结果回到主线程
     */
    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
