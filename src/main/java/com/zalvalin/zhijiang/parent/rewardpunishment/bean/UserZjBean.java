/*
 * Serializable holder of one parent account, with setters only for the four values the app
 * supplies.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

/**
 * The logged-in parent account. keepInfo, username, password and t_code are set by the app
 * before caching; the rest comes from loginZj.
 */
public class UserZjBean implements Serializable {
    /**
     * This is a plain boolean, so a bean built by the app without setKeepInfo reads false.
     */
    private boolean keepInfo;
    private String username;
    private String password;
    private String t_code;
    /**
     * gu_code, u_id and s_id have getters only, so only deserialization sets them.
     */
    private String gu_code;
    private String u_id;
    private String s_id;

    public boolean isKeepInfo() {
        return keepInfo;
    }

    public void setKeepInfo(boolean keepInfo) {
        this.keepInfo = keepInfo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getT_code() {
        return t_code;
    }

    public void setT_code(String t_code) {
        this.t_code = t_code;
    }

    public String getGu_code() {
        return gu_code;
    }

    public String getU_id() {
        return u_id;
    }

    public String getS_id() {
        return s_id;
    }
}
