/*
 * Serializable holder for two lists of LessonBean, interest and habit, with plain accessors; Java
 * serialization of an instance succeeds only if LessonBean and the stored list implementation are
 * serializable too.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;
import java.util.List;

public class GradeBean implements Serializable{


    private List<LessonBean> interest;
    private List<LessonBean> habit;

    public List<LessonBean> getInterest() {
        return interest;
    }

    public void setInterest(List<LessonBean> interest) {
        this.interest = interest;
    }

    public List<LessonBean> getHabit() {
        return habit;
    }

    public void setHabit(List<LessonBean> habit) {
        this.habit = habit;
    }
}
