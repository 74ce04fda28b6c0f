/*
 * Groups two lists of EmblemBean, recommand and common, behind plain accessors. Both fields are
 * package-private and start null, so callers outside the package go through the getters and must
 * handle a null list.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.ArrayList;

public class IndexStampBean {
    ArrayList<EmblemBean> recommand;

    public ArrayList<EmblemBean> getRecommand() {
        return recommand;
    }

    public void setRecommand(ArrayList<EmblemBean> recommand) {
        this.recommand = recommand;
    }

    public ArrayList<EmblemBean> getCommon() {
        return common;
    }

    public void setCommon(ArrayList<EmblemBean> common) {
        this.common = common;
    }

    ArrayList<EmblemBean> common;
}
