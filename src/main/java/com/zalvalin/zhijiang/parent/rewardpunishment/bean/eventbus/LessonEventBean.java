/*
 * Carries no data, so an instance can only signal by its type.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean.eventbus;

public class LessonEventBean {
}
