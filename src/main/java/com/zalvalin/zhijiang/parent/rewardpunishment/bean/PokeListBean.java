package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

/**
 * One page of pokes plus the number of pokes over all pages.
 */
public class PokeListBean extends BaseListBean<PokeBean> {
    private String total_num;

    public String getTotal_num() {
        return total_num;
    }
}
