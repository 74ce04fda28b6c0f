/*
 * Holds the detail of a single stamp application as mutable fields, all null until set, with one
 * helper that turns the packed img_src text into a list. Apart from getImg_srcForArrayList, every
 * method stores or returns a field unchanged. The two list fields are kept by reference, and
 * chuo_level_desc uses the nested ChuoLevelDesc type from EmblemBean, so changing that type
 * changes what this bean can hold.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取印章申请详细信息
 */

public class StampApplyInfoBean {
    private String c_id;
    private String u_id;
    private String ccl_id;
    private String cdate;
    private String chuo_id;
    private String chuo_name;
    private String status;
    private String remark;
    private String reason;
    private String chuo_src;
    private String stu_id;
    private String fa_id;
    /**
     * Several image paths packed into one string with "-_-" between them; read it through
     * getImg_srcForArrayList to get them one per entry.
     */
    private String img_src;
    private String sa_name;
    private String grade;
    private String stamp_type;
    private String u_name;
    private String poke_remark;

    private String c_name;
    private String ryd;

    /**
     * Both lists are stored and returned as the same objects, not copies; each stays null until
     * its setter runs.
     */
    private List<String> simp_content;
    private List<EmblemBean.ChuoLevelDesc> chuo_level_desc;

    /**
     * Builds a fresh ArrayList on each call, so callers may add or remove entries without touching
     * img_src. Example: "a.jpg-_-b.jpg" gives [a.jpg, b.jpg]; "a.jpg-_-" gives [a.jpg] because
     * split drops trailing empty strings; "-_-a.jpg" gives ["", a.jpg] because leading empty
     * strings are kept.
     */
    public ArrayList<String> getImg_srcForArrayList(){
        ArrayList<String> stringArrayList = new ArrayList<>();
        // TextUtils.isEmpty is true for both null and "", so either yields an empty list rather
        // than a NullPointerException or a list holding one empty string.
        if(!TextUtils.isEmpty(img_src)){
            // split treats its argument as a regular expression; "-_-" has no special characters,
            // so it matches the literal separator, but a separator such as "|" or "." would need
            // escaping.
            String[] strings = img_src.split("-_-");
            for(int i=0;i<strings.length;i++){
                stringArrayList.add(strings[i]);
            }
        }
        return stringArrayList;
    }

    public String getRyd() {
        return ryd;
    }

    public void setRyd(String ryd) {
        this.ryd = ryd;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getC_name() {
        return c_name;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public String getCcl_id() {
        return ccl_id;
    }

    public void setCcl_id(String ccl_id) {
        this.ccl_id = ccl_id;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getChuo_id() {
        return chuo_id;
    }

    public void setChuo_id(String chuo_id) {
        this.chuo_id = chuo_id;
    }

    public List<EmblemBean.ChuoLevelDesc> getChuo_level_desc() {
        return chuo_level_desc;
    }

    public void setChuo_level_desc(List<EmblemBean.ChuoLevelDesc> chuo_level_desc) {
        this.chuo_level_desc = chuo_level_desc;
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

    public String getFa_id() {
        return fa_id;
    }

    public void setFa_id(String fa_id) {
        this.fa_id = fa_id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }

    public String getPoke_remark() {
        return poke_remark;
    }

    public void setPoke_remark(String poke_remark) {
        this.poke_remark = poke_remark;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSa_name() {
        return sa_name;
    }

    public void setSa_name(String sa_name) {
        this.sa_name = sa_name;
    }

    public List<String> getSimp_content() {
        return simp_content;
    }

    public void setSimp_content(List<String> simp_content) {
        this.simp_content = simp_content;
    }

    public String getStamp_type() {
        return stamp_type;
    }

    public void setStamp_type(String stamp_type) {
        this.stamp_type = stamp_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStu_id() {
        return stu_id;
    }

    public void setStu_id(String stu_id) {
        this.stu_id = stu_id;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }
}
