/*
 * Carries two lists, stu_info of StudentBean and tj_info of TjInfoBean, behind plain accessors.
 * TjInfoBean holds one statistics row as strings. Several of its getters replace null with "0",
 * and the matching ForF methods parse that text to float. getS_dateForLong turns s_date into a
 * long through TimeUtils.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TimeUtils;

import java.util.List;

public class GroupUpinfoBean {
    private List<StudentBean> stu_info;
    private List<TjInfoBean> tj_info;

    public List<StudentBean> getStu_info() {
        return stu_info;
    }

    public void setStu_info(List<StudentBean> stu_info) {
        this.stu_info = stu_info;
    }

    public List<TjInfoBean> getTj_info() {
        return tj_info;
    }

    public void setTj_info(List<TjInfoBean> tj_info) {
        this.tj_info = tj_info;
    }

    /**
     * Static nested, so it can be created without a GroupUpinfoBean. Every field is a String, and
     * the numeric ones are parsed only on demand by the ForF methods.
     */
    public static class TjInfoBean {

        private String c_id;
        private String g_id;
        private String u_num;
        private String s_date;
        private String sum_cz;
        private String is_good;
        private String month_best_stu;
        private String ktbx;
        /**
         * The rank fields, zero_att, need_bett and fz_jhd start at "0" rather than null, so they
         * read "0" until a setter or deserializer overwrites them. The rank getters have no null
         * check, so a null set later comes back as null.
         */
        private String ktbx_rank = "0";
        private String xwgf;
        private String xwgf_rank = "0";
        private String sxpd;
        private String sxpd_rank = "0";
        private String ryhj;
        private String ryhj_rank = "0";
        private String zero_att = "0";
        private String need_bett = "0";
        private String stu_jhd;
        private String stu_jhd_rank = "0";
        private String fz_jhd = "0";
        private String fz_jhd_rank = "0";
        private String class_best;
        private String stage;

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getG_id() {
            return g_id;
        }

        public void setG_id(String g_id) {
            this.g_id = g_id;
        }

        public String getU_num() {
            return u_num;
        }

        public void setU_num(String u_num) {
            this.u_num = u_num;
        }

        public String getS_date() {
            return s_date;
        }

        public void setS_date(String s_date) {
            this.s_date = s_date;
        }

        /**
         * Passes s_date with the pattern "yyyy-MM-dd HH:mm:ss" to TimeUtils.getStringTOLoing, so
         * s_date is expected in that year-month-day hour:minute:second layout. The returned long,
         * and how null or mismatched text is handled, come from that helper.
         */
        public long getS_dateForLong() {
            return TimeUtils.getStringTOLoing(getS_date(), "yyyy-MM-dd HH:mm:ss");
        }

        public String getSum_cz() {
            return sum_cz;
        }

        public void setSum_cz(String sum_cz) {
            this.sum_cz = sum_cz;
        }

        public String getIs_good() {
            return is_good;
        }

        public void setIs_good(String is_good) {
            this.is_good = is_good;
        }

        public String getMonth_best_stu() {
            return month_best_stu;
        }

        public void setMonth_best_stu(String month_best_stu) {
            this.month_best_stu = month_best_stu;
        }

        /**
         * A null ktbx reads as "0", which keeps getKtbxForF from failing on a missing value; xwgf,
         * sxpd, ryhj, zero_att, need_bett, stu_jhd and fz_jhd use the same pattern.
         */
        public String getKtbx() {
            return ktbx == null ? "0" : ktbx;
        }

        /**
         * Float.valueOf parses the text from getKtbx, so null gives 0.0f and "12.5" gives 12.5f,
         * but an empty string or non-numeric text throws NumberFormatException. Each other ForF
         * method behaves the same way on its own field.
         */
        public float getKtbxForF() {
            return Float.valueOf(getKtbx());
        }

        public void setKtbx(String ktbx) {
            this.ktbx = ktbx;
        }

        public String getXwgf() {
            return xwgf == null ? "0" : xwgf;
        }

        public float getXwgfForF() {
            return Float.valueOf(getXwgf());
        }

        public void setXwgf(String xwgf) {
            this.xwgf = xwgf;
        }

        public String getSxpd() {
            return sxpd == null ? "0" : sxpd;
        }

        public float getSxpdForF() {
            return Float.valueOf(getSxpd());
        }

        public void setSxpd(String sxpd) {
            this.sxpd = sxpd;
        }

        public String getRyhj() {
            return ryhj == null ? "0" : ryhj;
        }

        public float getRyhjForF() {
            return Float.valueOf(getRyhj());
        }

        public void setRyhj(String ryhj) {
            this.ryhj = ryhj;
        }

        public String getKtbx_rank() {
            return ktbx_rank;
        }

        public void setKtbx_rank(String ktbx_rank) {
            this.ktbx_rank = ktbx_rank;
        }

        public String getXwgf_rank() {
            return xwgf_rank;
        }

        public void setXwgf_rank(String xwgf_rank) {
            this.xwgf_rank = xwgf_rank;
        }

        public String getSxpd_rank() {
            return sxpd_rank;
        }

        public void setSxpd_rank(String sxpd_rank) {
            this.sxpd_rank = sxpd_rank;
        }

        public String getRyhj_rank() {
            return ryhj_rank;
        }

        public void setRyhj_rank(String ryhj_rank) {
            this.ryhj_rank = ryhj_rank;
        }

        /**
         * zero_att starts at "0" and is also null-guarded here, so it reads "0" both before any
         * set and after setZero_att(null).
         */
        public String getZero_att() {
            return zero_att == null ? "0" : zero_att;
        }

        public float getZero_attForF() {
            return Float.valueOf(getZero_att());
        }

        public void setZero_att(String zero_att) {
            this.zero_att = zero_att;
        }

        public String getNeed_bett() {
            return need_bett == null ? "0" : need_bett;
        }

        public float getNeed_bettForF() {
            return Float.valueOf(getNeed_bett());
        }

        public void setNeed_bett(String need_bett) {
            this.need_bett = need_bett;
        }

        public String getStu_jhd() {
            return stu_jhd == null ? "0" : stu_jhd;
        }

        public float getStu_jhdForF() {
            return Float.valueOf(getStu_jhd());
        }

        public void setStu_jhd(String stu_jhd) {
            this.stu_jhd = stu_jhd;
        }

        public String getStu_jhd_rank() {
            return stu_jhd_rank;
        }

        public void setStu_jhd_rank(String stu_jhd_rank) {
            this.stu_jhd_rank = stu_jhd_rank;
        }

        public String getFz_jhd() {
            return fz_jhd == null ? "0" : fz_jhd;
        }

        public float getFz_jhdForF() {
            return Float.valueOf(getFz_jhd());
        }

        public void setFz_jhd(String fz_jhd) {
            this.fz_jhd = fz_jhd;
        }

        public String getFz_jhd_rank() {
            return fz_jhd_rank;
        }

        public void setFz_jhd_rank(String fz_jhd_rank) {
            this.fz_jhd_rank = fz_jhd_rank;
        }

        /**
         * class_best and stage have neither a default nor a null guard, so they stay null until
         * set.
         */
        public String getClass_best() {
            return class_best;
        }

        public void setClass_best(String class_best) {
            this.class_best = class_best;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }
    }
}
