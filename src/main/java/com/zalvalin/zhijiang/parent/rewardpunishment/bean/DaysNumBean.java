package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

/**
 * One day of WeekNumBean.fz_list; days labels its axis.
 */
public class DaysNumBean {
    private String days;

    public String getDays() {
        return days;
    }
}
