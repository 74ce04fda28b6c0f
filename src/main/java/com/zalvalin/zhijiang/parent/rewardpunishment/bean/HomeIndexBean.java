/*
 * Holds seven values as Strings with plain get and set methods, with no derived values or
 * validation.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

public class HomeIndexBean {

    /**
     * Every field starts null and stays text, so a caller that needs a number must parse it and
     * handle null or non-numeric values itself.
     */
    private String total;
    private String dcz;
    private String reply_num;
    private String tech_num;
    private String misson_totle_num;
    private String misson_cp_num;
    private String report_num;

    public String getDcz() {
        return dcz;
    }

    public void setDcz(String dcz) {
        this.dcz = dcz;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getReply_num() {
        return reply_num;
    }

    public void setReply_num(String reply_num) {
        this.reply_num = reply_num;
    }

    public String getTech_num() {
        return tech_num;
    }

    public void setTech_num(String tech_num) {
        this.tech_num = tech_num;
    }

    public String getMisson_totle_num() {
        return misson_totle_num;
    }

    public void setMisson_totle_num(String misson_totle_num) {
        this.misson_totle_num = misson_totle_num;
    }

    public String getMisson_cp_num() {
        return misson_cp_num;
    }

    public void setMisson_cp_num(String misson_cp_num) {
        this.misson_cp_num = misson_cp_num;
    }

    public String getReport_num() {
        return report_num;
    }

    public void setReport_num(String report_num) {
        this.report_num = report_num;
    }
}
