/*
 * Same fields as Change but not Serializable, and isCheck has no default, so callers must supply
 * it.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

data class ChangeBean(
        val id: String,
        val u_name: String,
        val c_name: String,
        val grantor_name: String,
        val status: String,
        var isCheck: Boolean
)
