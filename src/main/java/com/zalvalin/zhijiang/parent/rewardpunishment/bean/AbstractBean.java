/*
 * Holds a summary record: ten numeric-looking string fields and a tech_ph list of EmblemBean,
 * exposed through getters and setters that do no conversion.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.ArrayList;

public class AbstractBean {
    /**
     * Each figure is a string such as "123" or "10", so sums or comparisons need parsing first; as
     * text, "10" sorts before "9". Any field left unset stays null.
     */
    private String all_num;//"123"
    private String gz_num;//"123"
    private String day;//"90"
    private String good;//"10"
    private String bad;//"10"
    private String avg_fz;//"10"
    private String avg_good;//"10"
    private String avg_bad;//"10"
    private String acg_gz;//"5"
    private String rank;//"3"

    /**
     * Declared as ArrayList rather than List, so setTech_ph accepts only ArrayList instances; it
     * is null until set.
     */
    private ArrayList<EmblemBean> tech_ph;

    public String getAll_num() {
        return all_num;
    }

    public void setAll_num(String all_num) {
        this.all_num = all_num;
    }

    public String getGz_num() {
        return gz_num;
    }

    public void setGz_num(String gz_num) {
        this.gz_num = gz_num;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getBad() {
        return bad;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public String getAvg_fz() {
        return avg_fz;
    }

    public void setAvg_fz(String avg_fz) {
        this.avg_fz = avg_fz;
    }

    public String getAvg_good() {
        return avg_good;
    }

    public void setAvg_good(String avg_good) {
        this.avg_good = avg_good;
    }

    public String getAvg_bad() {
        return avg_bad;
    }

    public void setAvg_bad(String avg_bad) {
        this.avg_bad = avg_bad;
    }

    public String getAcg_gz() {
        return acg_gz;
    }

    public void setAcg_gz(String acg_gz) {
        this.acg_gz = acg_gz;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Returns the stored list, not a copy, so edits by the caller change this bean.
     */
    public ArrayList<EmblemBean> getTech_ph() {
        return tech_ph;
    }

    public void setTech_ph(ArrayList<EmblemBean> tech_ph) {
        this.tech_ph = tech_ph;
    }
}
