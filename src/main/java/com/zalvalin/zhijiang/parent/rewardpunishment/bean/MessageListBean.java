package com.zalvalin.zhijiang.parent.rewardpunishment.bean;

import java.io.Serializable;

/**
 * Cached message list.
 */
public class MessageListBean implements Serializable {
}
