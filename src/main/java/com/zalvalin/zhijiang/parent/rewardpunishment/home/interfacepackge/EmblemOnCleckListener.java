/*
 * Callback that hands a single EmblemBean to whoever implements it.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.interfacepackge;

import com.zalvalin.zhijiang.parent.rewardpunishment.bean.EmblemBean;

public interface EmblemOnCleckListener {
    void EmblemOnCleck(EmblemBean emblemBean);
}
