/*
 * Groups subject, grade and tag lists with one ctf_id string as a single value.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

data class TeacherTagFilterBean(
    val subject: List<Subject>,
    val grade: List<Grade>,
    val tag: List<Tag>,
    val ctf_id: String,
)
