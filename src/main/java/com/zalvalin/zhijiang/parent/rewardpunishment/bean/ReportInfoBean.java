package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

/**
 * One report; url is where its PDF is.
 */
public class ReportInfoBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
