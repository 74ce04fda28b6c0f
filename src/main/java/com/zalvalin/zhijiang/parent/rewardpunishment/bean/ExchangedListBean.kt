/*
 * Pairs a change_num count with a list of ChangeBean entries; nothing here keeps the count equal
 * to the list size.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

data class ExchangedListBean(
        val change_num: Int,
        val change_list: List<ChangeBean>
)
