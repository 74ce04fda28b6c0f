/*
 * Holds one row of per-class stamp counts: a class name, a level_1 value and the get_num and
 * not_get_num figures, all as plain text fields.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

public class StuStampFztjBean {
    /**
     * get_num and not_get_num are strings with no numeric check, so parse them with a fallback for
     * null or non-digit text.
     */
    private String get_num;
    private String class_name;
    private String level_1;
    private String not_get_num;

    public String getNot_get_num() {
        return not_get_num;
    }

    public void setNot_get_num(String not_get_num) {
        this.not_get_num = not_get_num;
    }

    public String getGet_num() {
        return get_num;
    }

    public void setGet_num(String get_num) {
        this.get_num = get_num;
    }

    public String getLevel_1() {
        return level_1;
    }

    public void setLevel_1(String level_1) {
        this.level_1 = level_1;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
