package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

/**
 * Answer of the version check: is_update is "1" when the given version is not the newest.
 */
public class VersionBean {

    private String is_update;
    private String version;
    private String content;
    private String url;

    public String getIs_update() {
        return is_update;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
