package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

/**
 * One ability dimension; d_name labels its axis.
 */
public class AbilityLevelBean {
    private String d_name;

    public String getD_name() {
        return d_name;
    }
}
