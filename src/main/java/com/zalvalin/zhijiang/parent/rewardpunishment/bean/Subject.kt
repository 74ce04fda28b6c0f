package com.zalvalin.zhijiang.parent.rewardpunishment.bean

/**
 * title: Subject
 * description: 维度信息
 */
data class Subject(

        val dzmfl: String,

        val dzmmc: String,

        val dzmbh: String,

        val is_select: Int
)
