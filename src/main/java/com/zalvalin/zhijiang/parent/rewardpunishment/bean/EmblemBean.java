/*
 * Describes one emblem entry as a wide set of string fields, plus a list of level descriptions and
 * a list of per-class entries. Field names act as the Gson JSON keys, except where SerializedName
 * renames one. The only logic is ordering and counting: EmblemBean sorts by its c value parsed as
 * an integer in descending order, ChuoLevelDesc sorts by its level string, and getnoNumCount
 * totals the no_num of every class entry. Both nested classes are inner classes, so each of their
 * instances holds a reference to an enclosing EmblemBean.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EmblemBean implements Serializable, Comparable<EmblemBean> {
    /**
     * chuo_id, chuo_name and chuo_src are passed through unchanged, and chuo_grade is a code
     * string, not a number.
     */
    private String chuo_id;
    private String chuo_name;
    private String chuo_src;
    private String chuo_grade; //1:金牌  2：银牌 3:铜牌
    /**
     * level_1 to level_3 and category_name are separate label strings, with no link to the level
     * field further down.
     */
    private String level_1;
    private String level_2;
    private String level_3;
    private String category_name;
    /**
     * Read only through getC and getCForInt; compareTo parses it, so it must hold a decimal
     * integer whenever instances are sorted.
     */
    private String c;

    /**
     * 勋章随机生成的唯一id
     */
    private String ccl_id;
    /**
     * 统计类型 0：小红花  1：超级徽章
     */
    private String dcz;
    /**
     * 日勇敢(次)
     */
    private String ryd;
    /**
     * 徽章级别描述
     */
    private String level_desc;
    /**
     * 徽章等级 0，1，2，3，4，5
     */
    private String level;
    /**
     * 勇敢等级名称 新兵，小袥，大袥，英雄，勇者，队长
     */
    private String level_name;

    /**
     * 图片
     */
    private String img_src;

    /**
     * 勋章说明
     */
    private String content;

    /**
     * 颜色
     */
    private String property;

    /**
     * 超级徽章统计: 100
     */
    private int viewStatus = 0;

    /**
     * 超级徽章说明
     */
    private List<ChuoLevelDesc> chuo_level_desc;

    /**
     * A list of strings that stays null unless set.
     */
    private List<String> simp_content;
    //1：超级徽章
    // 2：勋章
    // 3：奖状
    private String user_status;
    /**
     * grant_time is stored as the string it was given; nothing here parses it.
     */
    private String grant_time;

    private String grantor_name;//点赞者

    private String subject_name;
    /**
     * 学科id
     */
    private String subject;
    /**
     * Per-class entries that getnoNumCount sums; the list may stay null, which that method treats
     * as a total of zero.
     */
    private List<ClassListBean> class_list;

    /**
     * 正选状态
     */
    private int selectClassList;
    /**
     * 班级
     */
    private String class_name;

    /**
     * num and chuo_num are separate string counts, and neither is parsed in this class.
     */
    private String num;

    /**
     * 星 1，2，3
     */
    private String star;


    /**
     * Non-static, so an instance can only be created within an enclosing EmblemBean. It repeats
     * the outer ryd, dcz, level_desc and level fields for a single level entry, and instances sort
     * by their level string.
     */
    public class ChuoLevelDesc implements Serializable, Comparable<ChuoLevelDesc> {
        /**
         * ccl_id and chuo_id repeat the outer fields of the same names as plain strings.
         */
        private String ccl_id;
        private String chuo_id;
        private String level_name;
        /**
         * 日勇敢(次)
         */
        private String ryd;
        /**
         * 统计类型 0：小红花  1：超级徽章
         */
        private String dcz;
        /**
         * 徽章级别描述
         */
        private String level_desc;
        /**
         * 徽章等级 0，1，2，3，4，5
         */
        private String level;

        public String getCcl_id() {
            return ccl_id;
        }

        public void setCcl_id(String ccl_id) {
            this.ccl_id = ccl_id;
        }

        public String getChuo_id() {
            return chuo_id;
        }

        public void setChuo_id(String chuo_id) {
            this.chuo_id = chuo_id;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getRyd() {
            return ryd;
        }

        public void setRyd(String ryd) {
            this.ryd = ryd;
        }

        public String getDcz() {
            return dcz;
        }

        public void setDcz(String dcz) {
            this.dcz = dcz;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public void setLevel_desc(String level_desc) {
            this.level_desc = level_desc;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        /**
         * Compares level strings lexicographically: "1" sorts before "3" as the numbers would, but
         * "10" would sort before "2", so the order matches numeric order only while levels stay
         * single digits. Both levels must be non-null.
         */
        @Override
        public int compareTo(ChuoLevelDesc o) {
            return getLevel().compareTo(o.getLevel());
        }
    }


    /**
     * Non-static inner class holding one class's ids, names and grade, an int no_num and a
     * no_stu_list string.
     */
    public class ClassListBean implements Serializable {
        private String c_id;
        /**
         * Gson reads the JSON key "class" into classX, because class is a reserved word in Java
         * and cannot be a field name.
         */
        @SerializedName("class")
        private String classX;
        private String c_name;
        private String grade;
        private String grade_name;

        /**
         * An int, so an unset value reads as 0 and adds nothing to getnoNumCount.
         */
        private int no_num;
        private String no_stu_list;

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getC_name() {
            return c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name;
        }

        public int getNo_num() {
            return no_num;
        }

        public void setNo_num(int no_num) {
            this.no_num = no_num;
        }

        public String getNo_stu_list() {
            return no_stu_list;
        }

        public void setNo_stu_list(String no_stu_list) {
            this.no_stu_list = no_stu_list;
        }
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    /**
     * viewStatus starts at 0 and changes only through setViewStatus.
     */
    public int getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }

    public List<ChuoLevelDesc> getChuo_level_desc() {
        return chuo_level_desc;
    }

    public void setChuo_level_desc(List<ChuoLevelDesc> chuo_level_desc) {
        this.chuo_level_desc = chuo_level_desc;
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

    public String getChuo_src() {
        return chuo_src;
    }

    public void setChuo_src(String chuo_src) {
        this.chuo_src = chuo_src;
    }

    public String getImg_src() {
        return img_src;
    }

    public void setImg_src(String img_src) {
        this.img_src = img_src;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getChuo_grade() {
        return chuo_grade;
    }

    public void setChuo_grade(String chuo_grade) {
        this.chuo_grade = chuo_grade;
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

    public String getLevel_3() {
        return level_3;
    }

    public void setLevel_3(String level_3) {
        this.level_3 = level_3;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public List<String> getSimp_content() {
        return simp_content;
    }

    public void setSimp_content(List<String> simp_content) {
        this.simp_content = simp_content;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getGrant_time() {
        return grant_time;
    }

    public void setGrant_time(String grant_time) {
        this.grant_time = grant_time;
    }

    public String getGrantor_name() {
        return grantor_name;
    }

    public void setGrantor_name(String grantor_name) {
        this.grantor_name = grantor_name;
    }

    public List<ClassListBean> getClass_list() {
        return class_list;
    }

    public void setClass_list(List<ClassListBean> class_list) {
        this.class_list = class_list;
    }

    /**
     * selectClassList is an int that starts at 0; this class only stores and returns it.
     */
    public int getSelectClassList() {
        return selectClassList;
    }

    public void setSelectClassList(int selectClassList) {
        this.selectClassList = selectClassList;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * Adds up no_num over class_list, reading the field directly, and returns 0 when the list is
     * null or empty. For entries with no_num 2, 0 and 5, the total is 7.
     */
    public int getnoNumCount() {
        int count = 0;
        if (class_list != null && class_list.size() > 0) {
            for (ClassListBean bean : class_list) {
                count += bean.no_num;
            }
        }
        return count;
    }

    public String getCcl_id() {
        return ccl_id;
    }

    public void setCcl_id(String ccl_id) {
        this.ccl_id = ccl_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getRyd() {
        return ryd;
    }

    public void setRyd(String ryd) {
        this.ryd = ryd;
    }

    public String getDcz() {
        return dcz;
    }

    public void setDcz(String dcz) {
        this.dcz = dcz;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public void setLevel_desc(String level_desc) {
        this.level_desc = level_desc;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Parses c with Integer.valueOf and auto-unboxes the result, so a null or non-numeric c throws
     * NumberFormatException.
     */
    public int getCForInt() {
        return Integer.valueOf(getC());
    }

    /**
     * Subtracts this value from the other's, so a larger c sorts first: with c values 4 and 9,
     * comparing the 4 entry with the 9 entry yields 5, which places the 9 entry ahead.
     */
    @Override
    public int compareTo(EmblemBean o) {
        return o.getCForInt() - getCForInt();
    }

    /**
     * Declared after the methods, but it behaves like any other field; it is a string and is not
     * parsed here.
     */
    private String chuo_num;

    public String getChuo_num() {
        return chuo_num;
    }

    public void setChuo_num(String chuo_num) {
        this.chuo_num = chuo_num;
    }
}
