package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

/**
 * A lesson of a grade.
 */
public class LessonBean implements Serializable {
}
