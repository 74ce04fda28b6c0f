/*
 * Drives a verification-code button: on each tick it shows the resend text followed by the whole
 * seconds left, and on finish it shows the send text again and re-enables the view. Only onFinish
 * touches the enabled state; nothing here disables the view.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

/**
 * 验证码
 */

public class CountDownTimerUtil extends CountDownTimer {

    /**
     * True from the first tick until onFinish, so isRunning reports false before the first tick
     * has fired.
     */
    private boolean mRunning = false;

    TextView textView;
    Context context;

    /**
     *
     * @param millisInFuture
     *            总时间
     * @param countDownInterval
     *            count down时间间隔
     */
    public CountDownTimerUtil(long millisInFuture, long countDownInterval,Context context,TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView=textView;
        this.context=context;
    }

    /**
     * 重新获取验证码
     */

    @Override
    public void onFinish() {
        mRunning = false;
        // Either reference can be cleared through the setters, which makes later ticks and the
        // finish leave the UI untouched.
        if (textView!= null&&context!=null) {
            textView.setText(context.getString(R.string.sendVerificationCode));
            textView.setEnabled(true);
        }
    }

    /**
     * 秒
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mRunning = true;
        if (textView!= null&&context!=null) {
            // Integer division drops the fraction, so 59500 ms left shows 59.
            textView.setText(context.getString(R.string.reSend)+ millisUntilFinished / 1000);
        }
    }

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isRunning() {
        return mRunning;
    }

}
