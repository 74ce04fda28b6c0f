/*
 * Carries one stamp-application record as plain mutable state with no logic: each field starts
 * null, each setter stores its argument as given, and each getter hands back whatever was last
 * stored, with no parsing, trimming or range check. Every value, including dates and counts, is
 * held as a String, so callers that need numbers or dates must convert them and handle null or
 * malformed text themselves. Fields can be set in any order and none depends on another.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.List;

public class StampApplyBean {


    /**
     * Descriptive fields stay null until set; nothing here fills in defaults, so code that reads
     * one before data arrives gets null.
     */
    private String category_name;
    private String type_id;
    private String status;
    private String sa_id;
    /**
     * s_date, d_date and cdate are raw text; no format is checked and no ordering between them is
     * enforced.
     */
    private String s_date;
    private String d_date;
    private String cdate;
    private String remark;
    private String chuo_name;
    private String chuo_src;
    private String chuo_grade;
    private String subject;
    private String content;
    /**
     * level_1 and level_2 are independent strings; the class does not relate them or require both
     * to be present.
     */
    private String level_1;
    private String level_2;
    private String t_type;
    private String range;
    /**
     * The setter keeps the caller's list and the getter returns that same object, so changes made
     * through either reference show up in this bean.
     */
    private List<String> simp_content;

    /**
     * Counts arrive as text: nothing keeps pass_num or sp_num within total_num or ensures they are
     * digits, so parse with a fallback, since Integer.parseInt throws NumberFormatException on
     * null, empty or non-numeric values.
     */
    private String total_num;
    private String pass_num;
    private String sp_num;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSa_id() {
        return sa_id;
    }

    public void setSa_id(String sa_id) {
        this.sa_id = sa_id;
    }

    public String getT_type() {
        return t_type;
    }

    public void setT_type(String t_type) {
        this.t_type = t_type;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getS_date() {
        return s_date;
    }

    public void setS_date(String s_date) {
        this.s_date = s_date;
    }

    public String getD_date() {
        return d_date;
    }

    public void setD_date(String d_date) {
        this.d_date = d_date;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPass_num() {
        return pass_num;
    }

    public void setPass_num(String pass_num) {
        this.pass_num = pass_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getSp_num() {
        return sp_num;
    }

    public void setSp_num(String sp_num) {
        this.sp_num = sp_num;
    }

    public String getChuo_name() {
        return chuo_name;
    }

    public void setChuo_name(String chuo_name) {
        this.chuo_name = chuo_name;
    }

    public String getChuo_src() {
        return chuo_src;
    }

    public void setChuo_src(String chuo_src) {
        this.chuo_src = chuo_src;
    }

    public String getChuo_grade() {
        return chuo_grade;
    }

    public void setChuo_grade(String chuo_grade) {
        this.chuo_grade = chuo_grade;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel_1() {
        return level_1;
    }

    public void setLevel_1(String level_1) {
        this.level_1 = level_1;
    }

    public String getLevel_2() {
        return level_2;
    }

    public void setLevel_2(String level_2) {
        this.level_2 = level_2;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public List<String> getSimp_content() {
        return simp_content;
    }

    public void setSimp_content(List<String> simp_content) {
        this.simp_content = simp_content;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
