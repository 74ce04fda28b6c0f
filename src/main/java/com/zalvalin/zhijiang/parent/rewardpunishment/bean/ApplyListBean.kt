package com.zalvalin.zhijiang.parent.rewardpunishment.bean

/**
 * Only status is var, so review state can change in place.
 */
data class ApplyListBean(
        val cdate: String, //创建时间
        val cta_id: String, //评分编号
        var status: String, //审核状态
        val stu_id: String, //学生编号
        val type: String, //兑奖类型
        val u_name: String   //学生
)
