package com.zalvalin.zhijiang.parent.rewardpunishment.bean.eventbus;

/**
 * EventBus event about the home screen's results; it carries no data beyond its type.
 */
public class HomeResultBean {
}
