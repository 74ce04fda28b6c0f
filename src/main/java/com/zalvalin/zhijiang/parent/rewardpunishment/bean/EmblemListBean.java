/*
 * Groups a list of EmblemBean entries under one c_name label; the list is held by reference and
 * stays null unless set.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.List;

public class EmblemListBean {
    private String c_name;
    private List<EmblemBean> info;

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public List<EmblemBean> getInfo() {
        return info;
    }

    public void setInfo(List<EmblemBean> info) {
        this.info = info;
    }
}
