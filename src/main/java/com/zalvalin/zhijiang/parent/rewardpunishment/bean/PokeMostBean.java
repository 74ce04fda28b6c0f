/*
 * Extends BaseBean with a raw data value that getData converts, on each call, into a PokeMostData.
 * PokeMostData holds reply_num, reply_most_name and a list of PostMost entries, each made of
 * strings.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import com.google.gson.Gson;

import java.util.ArrayList;

public class PokeMostBean extends BaseBean {

    /**
     * Declared as Object so it can hold whatever setDate stores; its toString() output is the text
     * that gets parsed.
     */
    private Object data;

    /**
     * Builds a new Gson and parses data.toString() as PokeMostData on every call, so nothing is
     * cached and each call returns a fresh object. Any exception, including NullPointerException
     * when data is null or a JSON syntax error, is caught and the method returns null, so callers
     * must null-check.
     */
    public PokeMostData getData() {
        PokeMostData result = null;
        try {
            result = new Gson().fromJson(data.toString(),PokeMostData.class);
        }catch (Exception e){

        }
        return result;
    }

    public void setDate(Object date) {
        this.data = date;
    }

    public class PokeMostData{

        private String reply_num;

        private String reply_most_name;

        public String getReply_most_name() {
            return reply_most_name;
        }

        public void setReply_most_name(String reply_most_name) {
            this.reply_most_name = reply_most_name;
        }

        public String getReply_num() {
            return reply_num;
        }

        public void setReply_num(String reply_num) {
            this.reply_num = reply_num;
        }

        private ArrayList<PostMost> info;

        public ArrayList<PostMost> getInfo() {
            return info;
        }

        public void setInfo(ArrayList<PostMost> info) {
            this.info = info;
        }
    }
    
    /**
     * Declared at the outer level rather than inside PokeMostData, but it is still a non-static
     * inner class of PokeMostBean. All its fields are strings.
     */
    public class PostMost{

        private String dcz;

        private String poke_num;
        private String gainer_name;
        private String gainer_ids;
        private String chuo_name;

        public String getPoke_num() {
            return poke_num;
        }

        public void setPoke_num(String poke_num) {
            this.poke_num = poke_num;
        }

        public String getDcz() {
            return dcz;
        }

        public void setDcz(String dcz) {
            this.dcz = dcz;
        }

        public String getGainer_name() {
            return gainer_name;
        }

        public void setGainer_name(String gainer_name) {
            this.gainer_name = gainer_name;
        }

        public String getGainer_ids() {
            return gainer_ids;
        }

        public void setGainer_ids(String gainer_ids) {
            this.gainer_ids = gainer_ids;
        }

        public String getChuo_name() {
            return chuo_name;
        }

        public void setChuo_name(String chuo_name) {
            this.chuo_name = chuo_name;
        }
    }
}
