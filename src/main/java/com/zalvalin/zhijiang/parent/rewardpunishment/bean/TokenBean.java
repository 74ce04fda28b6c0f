package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

/**
 * Token from auth/fetchToken; it is sent with every request and keys the mac.
 */
public class TokenBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
