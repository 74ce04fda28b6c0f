package com.zalvalin.zhijiang.parent.rewardpunishment.constant;

import android.content.Context;
import android.widget.TextView;

import com.zalvalin.zhijiang.parent.rewardpunishment.utils.CountDownTimerUtil;

public class ConstantMethod {
    /**
     * One timer shared by all callers; later calls reuse it until cancleTime drops it.
     */
    private static CountDownTimerUtil countDownTimerUtil;

    public synchronized static void startSMSTime(Context context, TextView v) {
        if (countDownTimerUtil == null) {
            // 120000 ms at 1000 ms ticks gives 120 one-second steps.
            countDownTimerUtil = new CountDownTimerUtil(120000L, 1000L, context, v);
            countDownTimerUtil.start();
            v.setEnabled(false);
        } else {
            countDownTimerUtil.setContext(context);
            countDownTimerUtil.setTextView(v);
            v.setEnabled(false);
            // Start is skipped while a countdown runs (isRunning() true); it ticks on into v.
            if (!getCountDownTimerUtilIsRunning()){
                countDownTimerUtil.start();
            }
        }
    }
    public static void cancleTime(){
        if (countDownTimerUtil!=null){
            countDownTimerUtil.cancel();
            // cancel() leaves isRunning() true, so the next start makes a new timer.
            countDownTimerUtil = null;
        }
    }

    /**
     * Returns false when there is no timer.
     */
    public static boolean getCountDownTimerUtilIsRunning(){
        if (countDownTimerUtil!=null){
            return countDownTimerUtil.isRunning();
        }
        return false;
    }

}
