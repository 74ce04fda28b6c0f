/*
 * Bean filled from a poke-detail response, with two nested types for the reply and the
 * observation. Every image-list getter passes its joined string through the one shared split
 * helper.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * One poke in detail. extend (the parent's reply) and family_info (the family observation) are
 * an object, or [] when absent, so they are kept untyped and read as Extend / FamilyInfo by the
 * adapter. Image lists are sent as one string joined by "-_-".
 */
public class PokeInfoBean {
    private String gainer_name;
    /**
     * Gson fills an Object field with a map for a JSON object and a list for [], so callers must
     * check the runtime type before converting.
     */
    private Object extend;
    private Object family_info;
    private String chuo_src;
    private String grant_time;
    private String chuo_name;
    private String remark;
    private String img_src;
    private String video_src;
    private String is_family;
    private String content;
    private String can_reply;

    public String getGainer_name() {
        return gainer_name;
    }

    public Object getExtend() {
        return extend;
    }

    public Object getFamily_info() {
        return family_info;
    }

    public String getChuo_src() {
        return chuo_src;
    }

    public String getGrant_time() {
        return grant_time;
    }

    public String getChuo_name() {
        return chuo_name;
    }

    public String getRemark() {
        return remark;
    }

    public ArrayList<String> getImg_srcForArrayList() {
        return split(img_src);
    }

    public String getVideo_src() {
        return video_src;
    }

    public String getIs_family() {
        return is_family;
    }

    public String getContent() {
        return content;
    }

    public String getCan_reply() {
        return can_reply;
    }

    /**
     * Splits on "-_-"; null or empty gives an empty list.
     */
    static ArrayList<String> split(String joined) {
        // Each call builds a new list, so a caller may change it without touching the bean.
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(joined)) {
            // None of "-_-" is special in a regex, so it splits literally: "a.jpg-_-b.jpg" gives
            // [a.jpg, b.jpg]. A trailing "-_-" adds nothing, because split drops trailing empty
            // strings.
            for (String s : joined.split("-_-")) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * 家长评语
     */
    public static class Extend {
        /**
         * Fields of the reply object. Only getters exist, so deserialization is the only way they
         * get values.
         */
        private String content;
        private String cdate;
        private String img_src;
        private String audio_src;

        public String getContent() {
            return content;
        }

        public String getCdate() {
            return cdate;
        }

        public ArrayList<String> getImg_srcForArrayList() {
            return split(img_src);
        }

        public String getAudio_src() {
            return audio_src;
        }
    }

    /**
     * 家庭观察
     */
    public static class FamilyInfo {
        /**
         * Follows the same pattern for the observation object: read-only fields, with its images
         * split like the outer bean's.
         */
        private String cdate;
        private String remark;
        private String img_src;

        public String getCdate() {
            return cdate;
        }

        public String getRemark() {
            return remark;
        }

        public ArrayList<String> getImg_srcForArrayList() {
            return split(img_src);
        }
    }
}
