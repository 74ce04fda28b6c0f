/*
 * Holds the details of one badge grant: names, grant time, level data, media paths, replies and
 * extension fields, mostly as raw strings. Several getters unpack strings into lists: image, video
 * and reply fields split on "-_-", and the extend*_info fields split on commas. Each of these
 * getters builds a new ArrayList per call and returns an empty list for null or empty input.
 * Replies can also arrive as ReplycontentInfoBean objects in replycontent_info.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BadgeDetailsBean {

    private String category_name;
    private String chuo_name;
    private String chuo_src;
    private String class_name;
    /**
     * Typed Object, so the runtime type depends on what the deserializer builds from the JSON
     * value; check with instanceof before casting.
     */
    private Object chuo_rank;
    /**
     * Kept as raw text; no date parsing happens in this class.
     */
    private String grant_time;
    /**
     * level, level_1 and max_level are strings; parse them before numeric comparison, since "10"
     * sorts before "9" as text.
     */
    private String level;
    private String level_1;
    private String level_desc;
    private String level_name;
    private String max_level;

    /**
     * The explicit null equals the default for an object field; property stays null until set or
     * filled from data.
     */
    private String property = null;

    private String stamp_type;
    private String num;
    /**
     * May pack several paths; getVideo_srcForArrayList unpacks them.
     */
    private String video_src;
    private String grantor_id;
    private String poke_id;
    private String gainer_name;
    private String grantor_name;

    private String remark;
    /**
     * May pack several replies joined by "-_-"; getReply_contentForArrayList unpacks them, while
     * getReply_content returns the packed text.
     */
    private String reply_content;
    private String img_src_ori;
    private String chuo_src_ori;
    private String sa_name;
    /**
     * May pack several image paths joined by "-_-". getImg_srcForArrayList unpacks them;
     * getImg_src returns the packed string unchanged.
     */
    private String img_src;
    private String pc_no;

    //扩展字段
    private String extend1,extend1_info;
    /**
     * Each extendN has a matching extendN_info string, which its ...ForArrayList getter splits on
     * commas.
     */
    private String extend2,extend2_info;
    private String extend3,extend3_info;
    private String extend4,extend4_info;
    /**
     * Split on commas by getextend_infoForArrayList.
     */
    private String extend_info;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel_1() {
        return level_1;
    }

    public void setLevel_1(String level_1) {
        this.level_1 = level_1;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public void setLevel_desc(String level_desc) {
        this.level_desc = level_desc;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getVideo_src() {
        return video_src;
    }

    public void setVideo_src(String video_src) {
        this.video_src = video_src;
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

    public Object getChuo_rank() {
        return chuo_rank;
    }

    public void setChuo_rank(Object chuo_rank) {
        this.chuo_rank = chuo_rank;
    }

    public String getGrant_time() {
        return grant_time;
    }

    public void setGrant_time(String grant_time) {
        this.grant_time = grant_time;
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

    //按 "-_-" 拆分图片路径
    public ArrayList<String> getImg_srcForArrayList() {
        ArrayList<String> imgSrc = new ArrayList<>();
        // TextUtils.isEmpty covers both null and "", so either input yields an empty list rather
        // than null.
        if (!TextUtils.isEmpty(img_src)) {
            // split takes a regex, but "-_-" contains no special characters and matches literally.
            // Trailing empty pieces are dropped, so "a.jpg-_-b.jpg-_-" gives [a.jpg, b.jpg]. A
            // leading separator keeps an empty first entry: "-_-b.jpg" gives ["", b.jpg].
            String[] strings = img_src.split("-_-");
            for (int i = 0; i < strings.length; i++) {
                imgSrc.add(strings[i]);
            }
        }
        // A fresh list is built on each call, so callers may modify it without affecting img_src.
        return imgSrc;
    }

    //按 "-_-" 拆分视频路径
    public ArrayList<String> getVideo_srcForArrayList() {
        ArrayList<String> videoSrc = new ArrayList<>();
        // Same rules as the image helper, applied to video_src; for example, "v1.mp4-_-v2.mp4"
        // gives [v1.mp4, v2.mp4].
        if (!TextUtils.isEmpty(video_src)) {
            String[] strings = video_src.split("-_-");
            for (int i = 0; i < strings.length; i++) {
                videoSrc.add(strings[i]);
            }
        }
        return videoSrc;
    }

    public String getChuo_src() {
        return chuo_src;
    }

    public void setChuo_src(String chuo_src) {
        this.chuo_src = chuo_src;
    }

    public String getChuo_name() {
        return chuo_name;
    }

    public void setChuo_name(String chuo_name) {
        this.chuo_name = chuo_name;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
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

    public ArrayList<String> getReply_contentForArrayList() {
        ArrayList<String> replies = new ArrayList<>();
        // Replies are packed the same way as media paths; for example, "ok-_-thanks" gives [ok,
        // thanks].
        if (!TextUtils.isEmpty(reply_content)) {
            String[] strings = reply_content.split("-_-");
            for (int i = 0; i < strings.length; i++) {
                replies.add(strings[i]);
            }
        }
        return replies;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getChuo_src_ori() {
        return chuo_src_ori;
    }

    public void setChuo_src_ori(String chuo_src_ori) {
        this.chuo_src_ori = chuo_src_ori;
    }

    public String getSa_name() {
        return sa_name;
    }

    public void setSa_name(String sa_name) {
        this.sa_name = sa_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getImg_src_ori() {
        return img_src_ori;
    }

    public void setImg_src_ori(String img_src_ori) {
        this.img_src_ori = img_src_ori;
    }

    public String getPc_no() {
        return pc_no;
    }

    public void setPc_no(String pc_no) {
        this.pc_no = pc_no;
    }

    //按逗号拆分 extend_info
    public ArrayList<String> getextend_infoForArrayList() {

        ArrayList<String> id_or_type = new ArrayList<>();
        // These null and length checks match TextUtils.isEmpty above. A non-empty value without
        // commas gives a one-element list.
        if (getExtend_info()!=null && getExtend_info().length()>0){
            // For example, "3,7,12" gives ["3","7","12"]. Spaces are kept, so "3, 7" gives "3" and
            // " 7", and ",5" keeps an empty first entry.
            String[] split = getExtend_info().split(",");
            for (int i = 0; i < split.length; i++) {
                id_or_type.add(split[i]);
            }
        }
        return id_or_type;
    }

    public String getExtend_info() {
        return extend_info;
    }

    public void setExtend_info(String extend_info) {
        this.extend_info = extend_info;
    }

    public String getExtend1_info() {
        return extend1_info;
    }

    public void setExtend1_info(String extend1_info) {
        this.extend1_info = extend1_info;
    }

    /**
     * The same comma split as getextend_infoForArrayList, applied to extend1_info; the extend2,
     * extend3 and extend4 versions below differ only in the field they read.
     */
    public ArrayList<String> getExtend1_infoForArrayList() {

        ArrayList<String> id_or_type = new ArrayList<>();
        if (getExtend1_info()!=null && getExtend1_info().length()>0){
            String[] split = getExtend1_info().split(",");
            for (int i = 0; i < split.length; i++) {
                id_or_type.add(split[i]);
            }
        }
        return id_or_type;
    }

    public String getExtend2_info() {
        return extend2_info;
    }

    public void setExtend2_info(String extend2_info) {
        this.extend2_info = extend2_info;
    }

    public ArrayList<String> getExtend2_infoForArrayList() {

        ArrayList<String> id_or_type = new ArrayList<>();
        if (getExtend2_info()!=null && getExtend2_info().length()>0){
            String[] split = getExtend2_info().split(",");
            for (int i = 0; i < split.length; i++) {
                id_or_type.add(split[i]);
            }
        }
        return id_or_type;
    }

    public String getExtend3_info() {
        return extend3_info;
    }

    public void setExtend3_info(String extend3_info) {
        this.extend3_info = extend3_info;
    }

    public ArrayList<String> getExtend3_infoForArrayList() {

        ArrayList<String> id_or_type = new ArrayList<>();
        if (getExtend3_info()!=null && getExtend3_info().length()>0){
            String[] split = getExtend3_info().split(",");
            for (int i = 0; i < split.length; i++) {
                id_or_type.add(split[i]);
            }
        }
        return id_or_type;
    }

    public String getExtend4_info() {
        return extend4_info;
    }

    public void setExtend4_info(String extend4_info) {
        this.extend4_info = extend4_info;
    }

    public ArrayList<String> getExtend4_infoForArrayList() {

        ArrayList<String> id_or_type = new ArrayList<>();
        // Same rules again: null or "" gives an empty list, and trailing empty pieces after the
        // last comma are dropped.
        if (getExtend4_info()!=null && getExtend4_info().length()>0){
            String[] split = getExtend4_info().split(",");
            for (int i = 0; i < split.length; i++) {
                id_or_type.add(split[i]);
            }
        }
        return id_or_type;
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

    /**
     * A structured reply list, separate from the packed reply_content string; it is null when
     * never set.
     */
    private List<ReplycontentInfoBean> replycontent_info;

    public List<ReplycontentInfoBean> getReplycontent_info() {
        return replycontent_info;
    }

    public void setReplycontent_info(List<ReplycontentInfoBean> replycontent_info) {
        this.replycontent_info = replycontent_info;
    }


    /**
     * A static nested class, so it can be created without a BadgeDetailsBean instance.
     */
    public static class ReplycontentInfoBean {
        String test;

        public String getHyt() {
            return test;
        }

        /**
         * The Gson annotation maps the JSON key gainer_name onto this field, while its getter and
         * setter use the gainer_nameX name.
         */
        @SerializedName("gainer_name")
        private String gainer_nameX;
        private String audio_src;
        private String reply_src;
        /**
         * Kept as raw text; nothing here parses it as a date.
         */
        private String cdate;
        /**
         * A plain string with no splitting helper, unlike the packed reply_content on the outer
         * bean.
         */
        private String reply_info;


        public String getGainer_nameX() {
            return gainer_nameX;
        }

        public void setGainer_nameX(String gainer_nameX) {
            this.gainer_nameX = gainer_nameX;
        }

        public String getReply_info() {
            return reply_info;
        }

        public void setReply_info(String reply_info) {
            this.reply_info = reply_info;
        }

        public String getAudio_src() {
            return audio_src;
        }

        public void setAudio_src(String audio_src) {
            this.audio_src = audio_src;
        }

        public String getReply_src() {
            return reply_src;
        }

        public void setReply_src(String reply_src) {
            this.reply_src = reply_src;
        }

        public String getCdate() {
            return cdate;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }
    }
}
