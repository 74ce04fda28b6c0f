/*
 * Exit animation that swells the view to 1.25 times its size and then shrinks it to nothing on
 * both axes while it fades. All three properties play together on the inherited animatorSet, and
 * with evenly spaced alpha keyframes the view is already invisible by the midpoint.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.BaseAnimatorSet;

/**
 * 先放大再缩小淡出
 */
public class ZoomInExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX",1,1.25f,0),
                ObjectAnimator.ofFloat(target, "scaleY",1,1.25f,0),
                ObjectAnimator.ofFloat(target, "alpha", 1, 0,0)
        );
    }
}
