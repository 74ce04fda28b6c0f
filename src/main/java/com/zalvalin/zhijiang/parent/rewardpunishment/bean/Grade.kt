/*
 * Three string fields plus an Int is_select flag recording whether the entry may be chosen.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

data class Grade(
    val dzmfl: String,
    val dzmmc: String,
    val dzmbh: String,
    val is_select:Int //是否可选
)
