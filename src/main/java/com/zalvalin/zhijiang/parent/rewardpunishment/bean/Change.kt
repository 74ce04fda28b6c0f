/*
 * Serializable record of a student name, points type name, grantor and status, keyed by id; only
 * isCheck is mutable and it defaults to false.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

import java.io.Serializable

data class Change(
        val id: String,
        val u_name: String,//学生姓名
        val c_name: String,//积分类型名称
        val grantor_name: String,//授予人
        val status: String,//状态
       var isCheck: Boolean = false
):Serializable
