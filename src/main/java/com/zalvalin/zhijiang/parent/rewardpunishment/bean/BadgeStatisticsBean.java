/*
 * Pairs a low-grade and a high-grade GradeBean, held by reference through plain accessors; Java
 * serialization of it succeeds only if any non-null GradeBean is serializable too.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

public class BadgeStatisticsBean implements Serializable {
    private GradeBean low_grade;
    private GradeBean high_grade;

    public GradeBean getLow_grade() {
        return low_grade;
    }

    public void setLow_grade(GradeBean low_grade) {
        this.low_grade = low_grade;
    }

    public GradeBean getHigh_grade() {
        return high_grade;
    }

    public void setHigh_grade(GradeBean high_grade) {
        this.high_grade = high_grade;
    }
}
