/*
 * Counts seconds on a Timer thread and shows them as mm:ss in a TextView. Each tick the task posts
 * a message to a Handler on the constructing thread's Looper, which redraws the text and calls the
 * stop listener once the limit is reached. The task then sleeps, staying asleep while paused, and
 * increments the count. The count, limit and start delay are static, so all instances share them
 * and each new instance replaces the limit.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.TextView;

import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.adapter.PhotoGridAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class TimerUtils {
    private static final int UPDATE_TEXTVIEW = 0;
    private static String TAG = "<<<";
    private static int max_time = 10 * 60;
    private static long count = 0;
    /**
     * Starts at 0, so the first startTimer runs at once; stopTimer sets it to 1000 ms for every
     * later start.
     */
    private static int delay; //延迟时间
    private static int period = 1 * 1000; //执行的间隔 1s执行一次
    TextView mTextView;
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    private Handler mHandler = null;
    private boolean isPause = false;

    public TimerUtils(TextView textView, String path) {

        this.mTextView = textView;

        if (!TextUtils.isEmpty(path)) {
            long lduration = PhotoGridAdapter.getDuration(path);
            // The media duration is taken as milliseconds: 65000 gives a limit of 65 seconds, and
            // an empty path gives 600.
            max_time = (int) lduration / 1000;
        } else {
            max_time = 10 * 60;
        }


        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                //响应msg
                if (msg.what == UPDATE_TEXTVIEW) {
                    updateTextView();
                    // Checked on every tick, so the listener keeps being called each second until
                    // stopTimer stops the task.
                    if (count >= max_time) {
                        if (onStopTimerListener != null) {
                            onStopTimerListener.stoptimer(); //回调
                        }
                    }
                }
            }
        };

    }

    OnStopTimerListener onStopTimerListener;

    public void setOnStopTimerListener(OnStopTimerListener onStopTimerListener) {
        this.onStopTimerListener = onStopTimerListener;
    }

    //暂停
    public void puseTimer() {
        // While set, the running task loops in its sleep, so the count and the display freeze; a
        // second call resumes them.
        this.isPause = !this.isPause;
    }

    //更新UI
    private void updateTextView() {
        // Treats the count as milliseconds since the epoch: 75 seconds becomes 75000 and shows
        // 01:15.
        CharSequence charSequence = DateFormat.format("mm:ss", count * 1000);
        mTextView.setText(String.valueOf(charSequence));
    }

    public void startTimer() {

        Log.i(TAG, "startcount: " + String.valueOf(count));

        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {

                @Override
                public void run() {
                    Log.i(TAG, "count: " + String.valueOf(count));
                    // 发送带有what的消息
                    sendMessage(UPDATE_TEXTVIEW);

                    do {
                        try {
                            Log.i(TAG, "sleep(1000)...");
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                        }
                    } while (isPause);//暂停使用

                    ++count;
                    Log.i(TAG, "count22222: " + String.valueOf(count));

                }
            };
        }

        // A TimerTask can be scheduled only once, so calling start twice without stopTimer in
        // between makes Timer.schedule throw.
        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, delay, period);
        }

    }

    public void stopTimer() {

        if (mTimer != null) {
            mTimer.cancel();
            // Nulling both makes the next startTimer build a fresh Timer and task, since cancelled
            // ones cannot be reused.
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        count = 0;
        delay = 1 * 1000;
    }

    //发送带有what消息
    public void sendMessage(int what) {
        if (mHandler != null) {
            Message message = Message.obtain(mHandler, what);
            mHandler.sendMessage(message);
        }
    }

    //结束计时器回调
    public interface OnStopTimerListener {
        void stoptimer();
    }
}
