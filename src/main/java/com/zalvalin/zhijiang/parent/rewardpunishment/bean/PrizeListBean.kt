/*
 * Holds one prize record as ten string fields plus two integer counts, p_num and r_num.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

/**
 * Equality and hashing compare all twelve fields.
 */
data class PrizeListBean(
        val p_id: String,
        val u_id: String,
        val p_name: String,
        val u_name: String,
        val range_type: String,
        val range_id: String,
        val p_num: Int,
        val r_num: Int,
        val ryd: String,
        val price: String,
        val img_src: String,
        val range: String
) {

}
