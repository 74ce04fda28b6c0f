package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

/**
 * One entry of the report list.
 */
public class ReportBean {
    private String ccr_id;
    private String name;

    public String getCcr_id() {
        return ccr_id;
    }

    public String getName() {
        return name;
    }
}
