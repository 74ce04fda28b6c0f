package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.List;

/**
 * Response carrying a list in data.
 */
public class BaseListBean<T> extends BaseBean {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
