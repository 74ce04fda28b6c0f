/*
 * Immutable value holding a tag's three string fields and an integer is_select.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

data class Tag(
    val dzmfl: String,
    val dzmmc: String,
    val dzmbh: String,
    val is_select: Int,
)
