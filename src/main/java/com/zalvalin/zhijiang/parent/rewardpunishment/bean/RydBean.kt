/*
 * Wraps a single integer ryd as an immutable data class value.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

data class RydBean(
        val ryd: Int
) {
}
