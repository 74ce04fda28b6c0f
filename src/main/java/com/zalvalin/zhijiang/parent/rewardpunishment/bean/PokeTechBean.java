/*
 * Holds three String values, all_num, grantor_name and gz_num, with plain get and set methods.
 * Counts stay as text and start null, so callers must parse and null-check them.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

public class PokeTechBean {

    private String all_num;
    private String grantor_name;
    private String gz_num;

    public String getAll_num() {
        return all_num;
    }

    public void setAll_num(String all_num) {
        this.all_num = all_num;
    }

    public String getGrantor_name() {
        return grantor_name;
    }

    public void setGrantor_name(String grantor_name) {
        this.grantor_name = grantor_name;
    }

    public String getGz_num() {
        return gz_num;
    }

    public void setGz_num(String gz_num) {
        this.gz_num = gz_num;
    }
}
