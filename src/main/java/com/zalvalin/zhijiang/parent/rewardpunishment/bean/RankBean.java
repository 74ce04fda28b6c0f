/*
 * Holds one ranking row as eight String fields with plain accessors. Fields and accessors are
 * interleaved, but declaration order has no effect on behaviour here.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

public class RankBean {

    private String grantor_id;

    public String getGrantor_id() {
        return grantor_id;
    }

    public void setGrantor_id(String grantor_id) {
        this.grantor_id = grantor_id;
    }

    public String getGrantor_name() {
        return grantor_name;
    }

    public void setGrantor_name(String grantor_name) {
        this.grantor_name = grantor_name;
    }

    public String getSa_name() {
        return sa_name;
    }

    public void setSa_name(String sa_name) {
        this.sa_name = sa_name;
    }

    private String grantor_name;
    private String sa_name;

    public String getGood() {
        return good;
    }

    public void setGood(String good) {
        this.good = good;
    }

    public String getBad() {
        return bad;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    /**
     * good, bad and jf are kept as text and start null, so sorting or summing needs parsing first.
     * Comparing them as strings would put "10" before "9".
     */
    private String good;
    private String bad;
    private String jf;
    private String gainer_name;
    private String class_name;

    public String getJf() {
        return jf;
    }

    public void setJf(String jf) {
        this.jf = jf;
    }

    public String getGainer_name() {
        return gainer_name;
    }

    public void setGainer_name(String gainer_name) {
        this.gainer_name = gainer_name;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
