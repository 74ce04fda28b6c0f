/*
 * Holds one row of stamp-application statistics for a class, pairing class identity fields with
 * total, rejected and accepted counts, all stored as text with plain accessors.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

public class StampApplyTjBean {

    /**
     * total_num : 1
     * reject_num : 0
     * accept_num : 1
     * c_id : 35
     * grade : 一年级
     * c_name : #1班
     */


    private String total_num;
    /**
     * Counts are strings, so callers parse them; nothing enforces that reject_num plus accept_num
     * stays within total_num, even though the sample above fits that pattern.
     */
    private String reject_num;
    private String accept_num;
    private String c_id;
    private String grade;
    private String c_name;
    /**
     * sa_name and u_name are not in the sample above and stay null unless set.
     */
    private String sa_name;
    private String u_name;


    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getReject_num() {
        return reject_num;
    }

    public void setReject_num(String reject_num) {
        this.reject_num = reject_num;
    }

    public String getAccept_num() {
        return accept_num;
    }

    public void setAccept_num(String accept_num) {
        this.accept_num = accept_num;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSa_name() {
        return sa_name;
    }

    public void setSa_name(String sa_name) {
        this.sa_name = sa_name;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }
}
