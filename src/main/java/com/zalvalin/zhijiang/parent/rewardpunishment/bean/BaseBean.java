package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

/**
 * Common response head: code is "200" on success, info is the server's message.
 */
public class BaseBean {
    private String code;
    private String info;

    public String getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
