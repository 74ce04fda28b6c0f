/*
 * Holds one student's record together with a few values used for selection and display. Most
 * fields are Strings that stay null until set; check starts false, viewStatus starts 0 and
 * selectLevel starts "0", so those three have usable values before any setter runs. The class is
 * Serializable and every field type is serializable, so an instance can be written out whole with
 * Java serialization, for example as an extra passed between Android components.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes earlier serialized copies fail to read with InvalidClassException.
 */
public class StudentBean implements Serializable {
    private String u_id;
    private String ryd;
    private String class_name;
    private String gu_code;
    private String u_name;
    private String g_id;
    private String sa_id;
    private String total_num;
    private String is_hot;
    private String reply;
    private String stu_id;
    private String stage;
    private String ct;
    private String c;
    /**
     * good_num and bad_num are text like total_num; nothing here keeps any relation among the
     * three or checks that they are digits.
     */
    private String good_num;
    private String bad_num;
    private String c_id;
    private String sa_name;
    private String level_desc;
    private String ccl_id;
    private String c_name;
    private String grade;
    private String status;
    /**
     * A boxed Boolean: it starts false, but setCheck(null) is accepted, and unboxing getCheck() in
     * a condition then throws NullPointerException.
     */
    private Boolean check=false;
    /**
     * Plain int that defaults to 0; this class puts no limit on its range and never derives it
     * from the other fields.
     */
    private int viewStatus;
    /**
     * Starts as the string "0" rather than null, so calling selectLevel.equals before any level is
     * chosen returns a result instead of throwing, unless setSelectLevel(null) has been called.
     */
    private String selectLevel="0";
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }

    public String getSelectLevel() {
        return selectLevel;
    }

    public void setSelectLevel(String selectLevel) {
        this.selectLevel = selectLevel;
    }

    public String getCcl_id() {
        return ccl_id;
    }

    public void setCcl_id(String ccl_id) {
        this.ccl_id = ccl_id;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public void setLevel_desc(String level_desc) {
        this.level_desc = level_desc;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getRyd() {
        return ryd;
    }

    public void setRyd(String ryd) {
        this.ryd = ryd;
    }

    public String getGood_num() {
        return good_num;
    }

    public void setGood_num(String good_num) {
        this.good_num = good_num;
    }

    public String getBad_num() {
        return bad_num;
    }

    public void setBad_num(String bad_num) {
        this.bad_num = bad_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getSa_id() {
        return sa_id;
    }

    public void setSa_id(String sa_id) {
        this.sa_id = sa_id;
    }

    public String getSa_name() {
        return sa_name;
    }

    public void setSa_name(String sa_name) {
        this.sa_name = sa_name;
    }

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getStu_id() {
        return stu_id;
    }

    public void setStu_id(String stu_id) {
        this.stu_id = stu_id;
    }

    public String getGu_code() {
        return gu_code;
    }

    public void setGu_code(String gu_code) {
        this.gu_code = gu_code;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }
}
