package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

/**
 * Answer of the version check.
 */
public class VersionBean {
}
