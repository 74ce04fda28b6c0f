package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

/**
 * A class, kept in the cached class list.
 */
public class ClassBean implements Serializable {
}
