/*
 * Holds six string ids and names plus a mutable check flag that defaults to false; check takes
 * part in equality, so toggling it changes hashCode.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

data class SelectionRangeBean (
        val sa_id :String,
        val sa_name: String,
        val g_id:String,
        val g_name:String,
        val c_id: String,
        val c_name:String,
        var check :Boolean = false
)
