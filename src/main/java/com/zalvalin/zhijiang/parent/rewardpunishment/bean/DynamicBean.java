/*
 * Holds one record of a granted item: the w_id, grantor id and poke_id, the names of the grantor
 * and the gainer, class and category labels, the item's name and image source, reply text and the
 * grant time. Every value is kept exactly as set, with no parsing or checks. Flags such as
 * can_reply, property or chuo_level must therefore be compared as strings, for example
 * "1".equals(getProperty()), and any of them may be null.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.List;

public class DynamicBean {
    private String w_id;
    /**
     * A string flag rather than a boolean, so it must be compared by value.
     */
    private String can_reply;
    private String grantor_id;
    private String poke_id;
    private String gainer_name;
    private String grantor_name;

    /**
     * 班级名字
     */
    private String class_name;

    /**
     *1 ：默认班级
     * 2：教师私有
     */
    private String property;

    /**
     * 2: 常规勋章
     * 1：超级徽章   有点赞并回复    否则隐藏
     */
    private String chuo_level;

    /**
     * Only stored and returned; nothing in this class reads stamp_type.
     */
    private String stamp_type;

    /**
     * 评语
     */
    private String reply_content;

    /**
     * 排名
     */
    private Object chuo_rank;

    /**
     * 时间
     */
    private String grant_time;

    /**
     *  老师id
     */
    private String  extend1;

    /**
     * 老师名字
     */
    private String  extend2;

    /**
     * 点赞的家长名字
     */
    private String  extend3;

    /**
     * 超级徽章名字
     */
    private String  extend4;

    /**
     * chuo_name and chuo_src are passed through unchanged; chuo_src is a plain string, not a
     * loaded resource.
     */
    private String chuo_name;
    private String chuo_src;
    private String sa_name;
    /**
     * Three label levels held as separate strings, unlike CategoryBean, where level_2 is a list of
     * child nodes.
     */
    private String level_1;
    private String level_2;
    private String level_3;
    private String category_name;

    /**
     * A list of reply strings, separate from the single reply_content string; it stays null unless
     * set.
     */
    private List<String> reply;

    /**
     * pc_no and is_pc are both strings, so is_pc is a string flag that must be compared by value
     * rather than read as a boolean.
     */
    private String pc_no;
    private String is_pc;

    public String getW_id() {
        return w_id;
    }

    public void setW_id(String w_id) {
        this.w_id = w_id;
    }

    public String getCan_reply() {
        return can_reply;
    }

    public void setCan_reply(String can_reply) {
        this.can_reply = can_reply;
    }

    public String getGrantor_id() {
        return grantor_id;
    }

    public void setGrantor_id(String grantor_id) {
        this.grantor_id = grantor_id;
    }

    public String getPoke_id() {
        return poke_id;
    }

    public void setPoke_id(String poke_id) {
        this.poke_id = poke_id;
    }

    public String getGainer_name() {
        return gainer_name;
    }

    public void setGainer_name(String gainer_name) {
        this.gainer_name = gainer_name;
    }

    public String getGrantor_name() {
        return grantor_name;
    }

    public void setGrantor_name(String grantor_name) {
        this.grantor_name = grantor_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getChuo_level() {
        return chuo_level;
    }

    public void setChuo_level(String chuo_level) {
        this.chuo_level = chuo_level;
    }

    public String getStamp_type() {
        return stamp_type;
    }

    public void setStamp_type(String stamp_type) {
        this.stamp_type = stamp_type;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    /**
     * Returns the rank as a bare Object, so callers must check its runtime type, such as a number
     * or a string, before using it.
     */
    public Object getChuo_rank() {
        return chuo_rank;
    }

    public void setChuo_rank(Object chuo_rank) {
        this.chuo_rank = chuo_rank;
    }

    /**
     * The time comes back as the same string that was stored; nothing here parses or formats it.
     */
    public String getGrant_time() {
        return grant_time;
    }

    public void setGrant_time(String grant_time) {
        this.grant_time = grant_time;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public String getExtend3() {
        return extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public String getExtend4() {
        return extend4;
    }

    public void setExtend4(String extend4) {
        this.extend4 = extend4;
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

    public String getSa_name() {
        return sa_name;
    }

    public void setSa_name(String sa_name) {
        this.sa_name = sa_name;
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

    public List<String> getReply() {
        return reply;
    }

    public void setReply(List<String> reply) {
        this.reply = reply;
    }

    public String getPc_no() {
        return pc_no;
    }

    public void setPc_no(String pc_no) {
        this.pc_no = pc_no;
    }

    public String getIs_pc() {
        return is_pc;
    }

    public void setIs_pc(String is_pc) {
        this.is_pc = is_pc;
    }
}
