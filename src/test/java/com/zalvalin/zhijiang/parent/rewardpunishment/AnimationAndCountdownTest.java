/*
 * Plays each ZoomExit animator on a fresh view and checks that it is still moving shortly before
 * its duration and sits at its end state just after. It then runs ConstantMethod's SMS countdown
 * on three text views to check the ticks, the reset, that cancleTime stops the running count, and
 * that a later start counts from the top again. Time moves only by idling the main looper, which
 * drives both the animators and the countdown ticks.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalvalin.zhijiang.parent.rewardpunishment.animation.BaseAnimatorSet;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit.ZoomInExit;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit.ZoomOutBottomExit;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit.ZoomOutExit;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit.ZoomOutLeftExit;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit.ZoomOutRightExit;
import com.zalvalin.zhijiang.parent.rewardpunishment.animation.ZoomExit.ZoomOutTopExit;
import com.zalvalin.zhijiang.parent.rewardpunishment.constant.ConstantMethod;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ZoomExit animations and the SMS countdown. */
public class AnimationAndCountdownTest extends AppTest {

    /**
     * Idles the main looper for ms of its own clock, so animators and posted ticks run without
     * real waiting.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void eachZoomExitEndsAsItsCommentSays() {
        // {alpha, scale, translationX, translationY, duration}; the view measures 120 x 80
        Object[][] cases = {
                {new ZoomInExit(), 0f, 0f, 0f, 0f, 500},
                {new ZoomOutExit(), 0f, 0f, 0f, 0f, 500},
                {new ZoomOutBottomExit(), 0f, 0.1f, 0f, 80f, 600},
                {new ZoomOutTopExit(), 0f, 0.1f, 0f, -80f, 600},
                {new ZoomOutLeftExit(), 0f, 0.1f, -120f, 0f, 1000},
                {new ZoomOutRightExit(), 0f, 0.1f, 120f, 0f, 1000},
        };
        // Each row c holds the animator at c[0] and the expected alpha, scale, x and y translation
        // and duration at c[1] to c[5]. For ZoomOutLeftExit the view is checked at 900 ms, then at
        // 1100 ms, when translationX must be minus the 120 px minimum width.
        for (Object[] c : cases) {
            View view = new View(RuntimeEnvironment.getApplication());
            view.setMinimumWidth(120);
            view.setMinimumHeight(80);
            String name = c[0].getClass().getSimpleName();
            ((BaseAnimatorSet) c[0]).playOn(view);
            advance((int) c[5] - 100);
            // Mid-run the view must not yet have reached its end state: either the scale is above
            // its final value or alpha is above zero.
            assertTrue(name + " still running", view.getScaleX() > (float) c[2] || view.getAlpha() > 0);
            advance(200);
            assertEquals(name, (float) c[1], view.getAlpha(), 0.001f);
            assertEquals(name, (float) c[2], view.getScaleX(), 0.001f);
            assertEquals(name, (float) c[2], view.getScaleY(), 0.001f);
            assertEquals(name, (float) c[3], view.getTranslationX(), 0.001f);
            assertEquals(name, (float) c[4], view.getTranslationY(), 0.001f);
        }
    }

    @Test
    public void smsCountdownTicksThenReenablesAndCancelStopsItUntilTheNextStart() {
        Context context = RuntimeEnvironment.getApplication();
        TextView first = new TextView(context);
        ConstantMethod.startSMSTime(context, first);
        assertFalse(first.isEnabled());
        // The button is disabled at once, and after 1.5 s it shows one second gone from a count of
        // 120.
        advance(1500);
        assertEquals("重新发送119", first.getText().toString());
        // At 120.5 s in all, the original label returns and the button is enabled again.
        advance(119_000);
        assertEquals("发送验证码", first.getText().toString());
        assertTrue(first.isEnabled());

        TextView second = new TextView(context);
        ConstantMethod.startSMSTime(context, second);
        advance(2500);
        assertEquals("重新发送118", second.getText().toString());
        assertFalse(second.isEnabled());
        // cancleTime takes no view, so it stops whichever count is running; the second label then
        // stays frozen at 118.
        ConstantMethod.cancleTime();
        advance(120_000);
        assertEquals("重新发送118", second.getText().toString());

        TextView third = new TextView(context);
        ConstantMethod.startSMSTime(context, third);
        advance(1500);
        assertEquals("重新发送119", third.getText().toString());
    }
}
