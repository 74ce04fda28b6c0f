/*
 * Holds one student entry with user and student ids, a name, a stage, and two counts kept as
 * strings.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

public class DzTopClassInfoBean {

    private String get_num;
    private String u_name;
    private String u_id;
    private String stage;
    private String stu_id;
    private String no_get_num;

    /**
     * get_num and no_get_num are returned as strings, so arithmetic such as summing the two needs
     * Integer.parseInt first, which throws on null or non-numeric text.
     */
    public String getGet_num() {
        return get_num;
    }

    public void setGet_num(String get_num) {
        this.get_num = get_num;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    /**
     * u_id and stu_id are separate ids; nothing here links one to the other.
     */
    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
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

    public String getNo_get_num() {
        return no_get_num;
    }

    public void setNo_get_num(String no_get_num) {
        this.no_get_num = no_get_num;
    }
}
