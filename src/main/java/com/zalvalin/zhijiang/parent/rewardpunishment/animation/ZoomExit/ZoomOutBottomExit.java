/*
 * Exit animation that shrinks the view while it first lifts slightly and then drops down by its
 * own height, fading out only in the second half.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.BaseAnimatorSet;

/**
 * 缩小并向下移出
 */
public class ZoomOutBottomExit extends BaseAnimatorSet {
    public ZoomOutBottomExit() {
        // Replaces the inherited duration before any animation is built.
        duration = 600;
    }

    @Override
    public void setAnimation(View target) {
        // Measuring with 0, 0 (unspecified specs) gives the view's unconstrained height even
        // before layout; with a height of 200 the view rises 60 px, then ends 200 px below its
        // start.
        target.measure(0, 0);
        int Height= target.getMeasuredHeight();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1,0),
                ObjectAnimator.ofFloat(target, "scaleX",1,0.475f,0.1f),
                ObjectAnimator.ofFloat(target, "scaleY",1,0.475f,0.1f),
                ObjectAnimator.ofFloat(target, "translationY", 0, -60,Height)
        );
    }
}
