/*
 * Carries an Int result, starting at 0, together with an Intent.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.bean

import android.content.Intent

class AddPrizeCrop{
    var result= 0
    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var data: Intent
}
