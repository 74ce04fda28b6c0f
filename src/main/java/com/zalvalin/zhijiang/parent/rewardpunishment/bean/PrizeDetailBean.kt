/*
 * Immutable record of ids, names, string-typed amounts and prices, an image path and a list of
 * Change entries, which Java serialization can write as one object.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

import java.io.Serializable

/**
 * Only p_num and r_num default to 0, so every other field must be supplied; serializing an
 * instance also requires each Change in change_list to be serializable.
 */
data class PrizeDetailBean(
        val p_id: String,
        val u_id: String,
        val p_name: String,
        val u_name: String,
        val range_type: String,
        val range_id: String,
        val p_num: Int = 0,
        val r_num: Int = 0,
        val ryd: String,
        val price: String,
        val img_src: String,
        val min_ryd: String,
        val min_price: String,
        val can_update: Int,
        val no_change_num: String,
        val change_list: List<Change>,
        val ddate: String,
        val get_name: String,
        val p_desc: String,
        val status: String
) : Serializable
