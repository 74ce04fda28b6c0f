/*
 * Exit animation that shrinks the view while it dips down and then rises by its own height,
 * holding full opacity until the midpoint before fading.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.BaseAnimatorSet;

/**
 * 缩小并向上移出
 */
public class ZoomOutTopExit extends BaseAnimatorSet {
    public ZoomOutTopExit() {
        duration = 600;
    }

    @Override
    public void setAnimation(View target) {
        // Measuring with unspecified 0, 0 specs gives the natural height without waiting for
        // layout; a 200 px view moves 60 px down, then finishes 200 px above its start.
        target.measure(0, 0);
        int Height= target.getMeasuredHeight();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1, 0),
                ObjectAnimator.ofFloat(target, "scaleX",1,0.475f, 0.1f),
                ObjectAnimator.ofFloat(target, "scaleY",1,0.475f, 0.1f),
                ObjectAnimator.ofFloat(target, "translationY", 0, 60, -Height)
        );
    }
}
