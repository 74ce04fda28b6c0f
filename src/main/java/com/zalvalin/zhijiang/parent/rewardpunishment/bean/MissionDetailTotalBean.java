/*
 * Holds five String values, num, teacher_num, self_score, other_score and p_name, with plain
 * accessors and no parsing.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

public class MissionDetailTotalBean {

    /**
     * Scores and counts are kept as text and start null, so any arithmetic on them, such as
     * comparing self_score with other_score, has to parse and null-check first.
     */
    private String num;
    private String teacher_num;
    private String self_score;
    private String other_score;
    private String p_name;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTeacher_num() {
        return teacher_num;
    }

    public void setTeacher_num(String teacher_num) {
        this.teacher_num = teacher_num;
    }

    public String getSelf_score() {
        return self_score;
    }

    public void setSelf_score(String self_score) {
        this.self_score = self_score;
    }

    public String getOther_score() {
        return other_score;
    }

    public void setOther_score(String other_score) {
        this.other_score = other_score;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }
}
