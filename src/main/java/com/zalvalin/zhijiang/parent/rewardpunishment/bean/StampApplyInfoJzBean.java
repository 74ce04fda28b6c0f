/*
 * Wraps a parent-side response in two parts: a list of StampApplyDetailInfo records in info and a
 * Num block of totals in num. Each detail record may carry a ChuoLevel and can expand its packed
 * img_src into a list. StampApplyDetailInfo, ChuoLevel and Num are non-static inner classes, so
 * building one with new needs an enclosing instance, for example outer.new Num(), and a ChuoLevel
 * needs a StampApplyDetailInfo. Every value is a String or a nested object, null until set.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取家长申请详细信息
 */

public class StampApplyInfoJzBean {


    /**
     * Stored and returned by reference; null until setInfo is called, so check it before
     * iterating.
     */
    private List<StampApplyDetailInfo> info;
    /**
     * Aggregate counts for the whole response, separate from the per-record fields in info.
     */
    private Num num;

    public List<StampApplyDetailInfo> getInfo() {
        return info;
    }

    public void setInfo(List<StampApplyDetailInfo> info) {
        this.info = info;
    }

    public Num getNum() {
        return num;
    }

    public void setNum(Num num) {
        this.num = num;
    }

    /**
     * One application record; all fields are text and none is checked against the others.
     */
    public class StampApplyDetailInfo {

        private String stu_id;
        private String fa_id;
        private String chuo_id;
        private String remark;
        /**
         * Packed list of image paths separated by "-_-"; use getImg_srcForArrayList for the split
         * form.
         */
        private String img_src;
        private String chuo_name;
        private String udate;
        private String status;
        private String cdate;
        private String stamp_type;
        private String reason;
        /**
         * Nested level object; null when no level was set, so guard before calling its getters.
         */
        private ChuoLevel chuo_level;
        private String teacher_name;

        public ChuoLevel getChuo_level() {
            return chuo_level;
        }

        public void setChuo_level(ChuoLevel chuo_level) {
            this.chuo_level = chuo_level;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getStamp_type() {
            return stamp_type;
        }

        public void setStamp_type(String stamp_type) {
            this.stamp_type = stamp_type;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getUdate() {
            return udate;
        }

        public void setUdate(String udate) {
            this.udate = udate;
        }

        public String getFa_id() {
            return fa_id;
        }

        public void setFa_id(String fa_id) {
            this.fa_id = fa_id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getImg_src() {
            return img_src;
        }

        public void setImg_src(String img_src) {
            this.img_src = img_src;
        }

        public String getStu_id() {
            return stu_id;
        }

        public void setStu_id(String stu_id) {
            this.stu_id = stu_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        public String getChuo_name() {
            return chuo_name;
        }

        public void setChuo_name(String chuo_name) {
            this.chuo_name = chuo_name;
        }

        /**
         * Same splitting as the single-record detail bean: null or empty gives an empty list,
         * "x-_-y" gives [x, y], a trailing separator adds nothing and a leading one adds an empty
         * first entry. A new list is returned on each call.
         */
        public ArrayList<String> getImg_srcForArrayList(){
            ArrayList<String> stringArrayList = new ArrayList<>();
            if(!TextUtils.isEmpty(img_src)){
                String[] strings = img_src.split("-_-");
                for(int i=0;i<strings.length;i++){
                    stringArrayList.add(strings[i]);
                }
            }
            return stringArrayList;
        }

        /**
         * level and max_level are both strings; nothing here parses them or keeps level at or
         * below max_level, so any progress display must do that itself.
         */
        public class ChuoLevel{
            private String level_name;
            private String level;
            private String max_level;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getLevel_name() {
                return level_name;
            }

            public void setLevel_name(String level_name) {
                this.level_name = level_name;
            }

            public String getMax_level() {
                return max_level;
            }

            public void setMax_level(String max_level) {
                this.max_level = max_level;
            }
        }
    }

    /**
     * total_num, ing_num and accept_num are independent text values; no relation among them is
     * enforced, so ing_num plus accept_num need not equal total_num.
     */
    public class Num{
        private String total_num;
        private String ing_num;
        private String accept_num;

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getIng_num() {
            return ing_num;
        }

        public void setIng_num(String ing_num) {
            this.ing_num = ing_num;
        }

        public String getAccept_num() {
            return accept_num;
        }

        public void setAccept_num(String accept_num) {
            this.accept_num = accept_num;
        }
    }
}
