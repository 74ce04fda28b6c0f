/*
 * Adds a single sum_dcz string to whatever BaseListBean<EmblemBean> already carries, leaving the
 * inherited behaviour unchanged.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

public class StuLevelTjBean extends BaseListBean<EmblemBean> {

    private String sum_dcz;


    public String getSum_dcz() {
        return sum_dcz;
    }

    public void setSum_dcz(String sum_dcz) {
        this.sum_dcz = sum_dcz;
    }
}
