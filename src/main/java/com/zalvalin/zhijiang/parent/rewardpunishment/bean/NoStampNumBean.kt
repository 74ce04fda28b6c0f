/*
 * Holds an Int num alongside list, which is a single String rather than a parsed collection.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

data class NoStampNumBean(
    val num: Int,
    val list: String
)
