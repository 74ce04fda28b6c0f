package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

/**
 * Saved filter choices.
 */
public class FilterBean implements Serializable {
}
