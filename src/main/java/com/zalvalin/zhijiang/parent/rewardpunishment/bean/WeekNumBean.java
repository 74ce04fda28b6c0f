/*
 * Holds one week's figures as plain fields: the counts fz_count and gz_count kept as strings, and
 * an fz_list of DaysNumBean entries. It has getters and setters only, with no checks, so any field
 * may be null.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.List;

public class WeekNumBean {
    private String fz_count;
    private List<DaysNumBean> fz_list;
    private String gz_count;

    public String getFz_count() {
        return fz_count;
    }

    public void setFz_count(String fz_count) {
        this.fz_count = fz_count;
    }

    public String getGz_count() {
        return gz_count;
    }

    public void setGz_count(String gz_count) {
        this.gz_count = gz_count;
    }

    public List<DaysNumBean> getFz_list() {
        return fz_list;
    }

    public void setFz_list(List<DaysNumBean> fz_list) {
        this.fz_list = fz_list;
    }
}
