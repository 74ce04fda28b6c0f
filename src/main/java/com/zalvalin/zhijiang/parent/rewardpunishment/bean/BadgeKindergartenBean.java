/*
 * Holds three lists of LessonBean objects, one per grade band; the getters and setters store and
 * return the same list references, and a list that is never set stays null, so callers must check
 * it before iterating.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.List;

public class BadgeKindergartenBean {

    private List<LessonBean> low_grade;
    private List<LessonBean> mid_grade;
    private List<LessonBean> high_grade;

    public List<LessonBean> getLow_grade() {
        return low_grade;
    }

    public void setLow_grade(List<LessonBean> low_grade) {
        this.low_grade = low_grade;
    }

    public List<LessonBean> getMid_grade() {
        return mid_grade;
    }

    public void setMid_grade(List<LessonBean> mid_grade) {
        this.mid_grade = mid_grade;
    }

    public List<LessonBean> getHigh_grade() {
        return high_grade;
    }

    public void setHigh_grade(List<LessonBean> high_grade) {
        this.high_grade = high_grade;
    }
}
