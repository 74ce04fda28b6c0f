/*
 * Exit animation that shrinks the view while it nudges right and then slides left by its own
 * width, keeping full opacity until the midpoint and then fading.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.BaseAnimatorSet;

/**
 * 缩小并向左移出
 */
public class ZoomOutLeftExit extends BaseAnimatorSet {
    public ZoomOutLeftExit() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View target) {
        // The 0, 0 measure specs are unspecified, so the width is the view's natural size even
        // before layout; a 300 px view moves 42 px right, then ends 300 px left of its start.
        target.measure(0, 0);
        int Width= target.getMeasuredWidth();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 1, 1,0),
                ObjectAnimator.ofFloat(target, "scaleX",1,0.475f,0.1f),
                ObjectAnimator.ofFloat(target, "scaleY",1,0.475f,0.1f),
                ObjectAnimator.ofFloat(target, "translationX", 0, 42, -Width)
        );
    }
}
