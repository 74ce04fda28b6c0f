package com.zalvalin.zhijiang.parent.rewardpunishment.bean

import java.io.Serializable

data class RangeBean( val ryd:Int,val money:Int,val long:Long):Serializable {

    /**
     * Equality and the hash use only ryd and money; beans differing only in long compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val other: RangeBean = other as RangeBean
        return (this.ryd==other.ryd && this.money==other.money)
    }

    override fun hashCode(): Int {
        return 31 * ryd + money
    }
}
