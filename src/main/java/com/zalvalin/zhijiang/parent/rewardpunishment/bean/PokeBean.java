/*
 * Holds one poke record as nine String fields with plain accessors. It rebuilds multiple reply
 * texts from reply_content, which stores them joined by "-_-".
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.util.ArrayList;

public class PokeBean {

    private String reply_content;
    private String poke_id;
    private String chuo_src;
    private String grant_time;
    private String grantor_name;
    private String chuo_name;
    private String property;
    private String w_id;

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getPoke_id() {
        return poke_id;
    }

    public void setPoke_id(String poke_id) {
        this.poke_id = poke_id;
    }

    public String getChuo_src() {
        return chuo_src;
    }

    public void setChuo_src(String chuo_src) {
        this.chuo_src = chuo_src;
    }

    /**
     * can_reply is declared between accessors but is an ordinary field like the rest. It holds
     * text, not a boolean, so any yes/no meaning needs a string comparison.
     */
    private String can_reply;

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

    /**
     * Splits reply_content on the literal "-_-", so "hi-_-thanks" gives [hi, thanks]. Unlike the
     * ObserveBean splitters there is no empty check: null reply_content throws
     * NullPointerException, and an empty string yields a one-element list holding "", not an empty
     * list.
     */
    public ArrayList<String> getReply_contentForArrayList() {
        ArrayList<String> list = new ArrayList<>();
        String[] contents = reply_content.split("-_-");
        for (int i = 0; i < contents.length; i++) {
            list.add(contents[i]);
        }
        return list;
    }
}
