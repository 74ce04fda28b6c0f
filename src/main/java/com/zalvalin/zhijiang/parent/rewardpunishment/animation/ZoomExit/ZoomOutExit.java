/*
 * Exit animation that shrinks the view to 0.3 and then to nothing on both axes while it fades.
 * With three evenly spaced alpha keyframes, the view is already invisible by the midpoint.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.BaseAnimatorSet;

/**
 * 缩小淡出
 */
public class ZoomOutExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View target) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 0, 0),
                ObjectAnimator.ofFloat(target, "scaleX",1,0.3f,0),
                ObjectAnimator.ofFloat(target, "scaleY",1,0.3f,0)
        );
    }
}
