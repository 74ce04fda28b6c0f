/*
 * Models a list of stamp entries offered to a parent plus summary counts: info holds
 * StampApplyInfo items and num holds a Num of totals. Apart from field accessors, each item has
 * only compareTo, which orders items by status in descending string order, so Collections.sort or
 * a sorted collection puts higher status text first. StampApplyInfo and Num are non-static inner
 * classes, so new instances need an enclosing StampApplyJzBean, for example outer.new Num(). All
 * values are Strings, null until set.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.List;

/**
 * 获取印章申请
 */

public class StampApplyJzBean {

    /**
     * The list is kept by reference and is null until setInfo runs; sorting it in place reorders
     * this bean's own data.
     */
    private List<StampApplyInfo> info;
    private Num num;

    public List<StampApplyInfo> getInfo() {
        return info;
    }

    public void setInfo(List<StampApplyInfo> info) {
        this.info = info;
    }

    public Num getNum() {
        return num;
    }

    public void setNum(Num num) {
        this.num = num;
    }

    /**
     * Comparable so a list of items can be sorted directly; see compareTo for the order and its
     * null rule.
     */
    public class StampApplyInfo implements Comparable<StampApplyInfo> {

        private String category_name;
        private String type_id;
        private String status;
        private String sa_id;
        private String s_date;
        private String d_date;
        private String cdate;
        private String remark;
        private String chuo_name;
        private String chuo_src;
        private String chuo_grade;
        private String subject;
        private String content;
        private String level_1;
        private String level_2;
        /**
         * apply_status and status are separate fields; only status takes part in ordering.
         */
        private String apply_status;
        private String teacher_name;
        /**
         * Per-item counts, distinct from the response-wide totals in Num; both are text and must
         * be parsed by the caller.
         */
        private String total_num;
        private String accept_num;
        private String chuo_id;
        /**
         * is_must_img and is_must_remark are held as text; this class never reads them itself, so
         * whatever they govern is decided by the caller.
         */
        private String is_must_img;

        public String getIs_must_img() {
            return is_must_img;
        }

        public void setIs_must_img(String is_must_img) {
            this.is_must_img = is_must_img;
        }

        public String getIs_must_remark() {
            return is_must_remark;
        }

        public void setIs_must_remark(String is_must_remark) {
            this.is_must_remark = is_must_remark;
        }

        /**
         * Declared after its accessors; field position has no effect in Java, so this field
         * behaves like the ones at the top.
         */
        private String is_must_remark;

        public String getChuo_id() {
            return chuo_id;
        }

        public void setChuo_id(String chuo_id) {
            this.chuo_id = chuo_id;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getAccept_num() {
            return accept_num;
        }

        public void setAccept_num(String accept_num) {
            this.accept_num = accept_num;
        }

        public String getApply_status() {
            return apply_status;
        }

        public void setApply_status(String apply_status) {
            this.apply_status = apply_status;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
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

        private String t_type;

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

        /**
         * Compares the argument's status to this one's, the reverse of natural String order,
         * giving a descending sort. Example: statuses "0", "2", "1" sort to "2", "1", "0". The
         * comparison is by characters, so "9" sorts before "10". A null status on either item
         * throws NullPointerException. Items with equal status compare as 0: Collections.sort
         * keeps both in their prior order, while a TreeSet keeps only one.
         */
        @Override
        public int compareTo(StampApplyInfo stampApplyInfo) {
            return stampApplyInfo.getStatus().compareTo(this.getStatus());
        }
    }

    /**
     * Response-wide totals; the three counts are independent strings, and nothing checks that
     * ing_num and accept_num fit within total_num.
     */
    public class Num {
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
