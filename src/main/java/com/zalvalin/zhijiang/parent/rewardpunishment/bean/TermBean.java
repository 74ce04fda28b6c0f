package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

/**
 * Cached school term.
 */
public class TermBean implements Serializable {
}
