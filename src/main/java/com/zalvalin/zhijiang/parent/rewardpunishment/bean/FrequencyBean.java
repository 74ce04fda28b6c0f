/*
 * Holds one weekly-frequency record as strings plus a nullable Integer stu_dcz, and turns the
 * comma-separated week_info into chart points for MPAndroidChart through getWeek_infoForList; the
 * other members are plain accessors.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import android.text.TextUtils;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public class FrequencyBean {

    private String good_num;
    private String bad_num;
    private String tech_num;
    private String week_info;
    private Integer stu_dcz;

    public Integer getStu_dcz() {
        return stu_dcz;
    }

    public void setStu_dcz(Integer stu_dcz) {
        this.stu_dcz = stu_dcz;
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

    public String getTech_num() {
        return tech_num;
    }

    public void setTech_num(String tech_num) {
        this.tech_num = tech_num;
    }

    public String getWeek_info() {
        return week_info;
    }

    public void setWeek_info(String week_info) {
        this.week_info = week_info;
    }

    /**
     * Returns a series only when week_info splits into exactly six comma parts, and each part i
     * becomes Entry(x = i, y = its integer value), so "3,0,5,2,7,1" gives points (0,3) through
     * (5,1). Null or empty text, or any other count such as "3,0,5", returns null. A trailing
     * comma is dropped by split, so "3,0,5,2,7,1," still counts six. A part that is not an
     * integer, such as " 4" with a space, throws NumberFormatException.
     */
    public ArrayList<Entry> getWeek_infoForList() {
        if (!TextUtils.isEmpty(getWeek_info())) {
            String[] arr = getWeek_info().split(",");
            if (arr.length == 6) {
                ArrayList<Entry> list = new ArrayList<>();
                for (int i = 0; i < arr.length; i++) {
                    list.add(new Entry(i, Integer.valueOf(arr[i])));
                }
                return list;
            }
        }
        return null;
    }
}
