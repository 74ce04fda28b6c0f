/*
 * Exit animation that shrinks the view while it nudges left and then slides right by its own
 * width, staying opaque until the midpoint and then fading out.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.BaseAnimatorSet;

/**
 * 缩小并向右移出
 */
public class ZoomOutRightExit extends BaseAnimatorSet {
    public ZoomOutRightExit() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View target) {
        // Unspecified 0, 0 specs yield the natural width without a prior layout pass; for a 300 px
        // view the horizontal path runs 0, -42, then 300.
        target.measure(0, 0);
        int Width= target.getMeasuredWidth();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "scaleX",1,0.475f,0.1f),
                ObjectAnimator.ofFloat(target, "scaleY",1,0.475f,0.1f),
                ObjectAnimator.ofFloat(target, "translationX", 0, -42,Width),
                ObjectAnimator.ofFloat(target, "alpha", 1, 1,0)
        );
    }
}
