package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

/**
 * Response carrying one object in data.
 */
public class BaseClassBean<T> extends BaseBean {
    private T data;

    public T getData() {
        return data;
    }
}
