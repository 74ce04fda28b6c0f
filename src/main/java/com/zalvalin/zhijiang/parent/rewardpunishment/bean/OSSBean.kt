/*
 * Immutable holder for a status code plus temporary access credentials, expiry values, bucket and
 * endpoint.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

data class OSSBean (
    val status : Int,
    val AccessKeyId : String,
    val AccessKeySecret : String,
    val Expiration : String,
    val ExpTime : Int,
    val SecurityToken : String,
    val Bucket : String,
    val EndPoint : String
)
