/*
 * Holds one teacher's evaluation summary as text: an id and name, plus a score and a count for
 * self evaluations and for other evaluations, with plain accessors.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

public class TeacherDevelopBean {


    /**
     * t_id : 58
     * t_name : test123
     * self_score : 90
     * self_num : 1
     * other_score : 80
     * other_num : 1
     */

    private String t_id;
    private String t_name;
    /**
     * Each score and its count are separate strings; nothing here parses or combines them, so any
     * average or total must be computed by the caller, handling null and non-numeric text.
     */
    private String self_score;
    private String self_num;
    private String other_score;
    private String other_num;

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public String getSelf_score() {
        return self_score;
    }

    public void setSelf_score(String self_score) {
        this.self_score = self_score;
    }

    public String getSelf_num() {
        return self_num;
    }

    public void setSelf_num(String self_num) {
        this.self_num = self_num;
    }

    public String getOther_score() {
        return other_score;
    }

    public void setOther_score(String other_score) {
        this.other_score = other_score;
    }

    public String getOther_num() {
        return other_num;
    }

    public void setOther_num(String other_num) {
        this.other_num = other_num;
    }
}
