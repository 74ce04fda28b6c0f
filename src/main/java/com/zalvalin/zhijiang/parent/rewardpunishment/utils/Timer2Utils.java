/*
 * Counts an audio clip down second by second on a java.util.Timer thread and shows the remaining
 * time as mm:ss in a TextView. The timer task never touches the view itself: it posts
 * UPDATE_TEXTVIEW to a Handler, which calls updateTextView on the thread that built this object.
 * Pausing holds the task in its sleep loop. Reaching zero notifies the listener, stops the timer
 * and resets the count to the clip's full length.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.TextView;

import com.zalvalin.zhijiang.parent.rewardpunishment.photopicker.adapter.PhotoGridAdapter;

import java.util.Timer;
import java.util.TimerTask;

public class Timer2Utils
{
    TextView mTextView=null;
    private Timer mTimer = null;
	private TimerTask mTimerTask = null;
	private Handler mHandler = null;
    private String audio_src;
    OnStopTimerListener onStopTimerListener;
    private static final int UPDATE_TEXTVIEW = 0;
    private static String TAG = "<<<";

	private static int delay = 1000;  //1s
	private static int period = 1000; //1s
	/**
	 * Static, so every instance reads and writes the same remaining seconds, and constructing
	 * another instance resets it for all of them.
	 */
	private static long count = 0;
    private static int max_time = 600;
    /* 是否暂停 */
    private boolean isPause = false;



    public Timer2Utils(TextView mTextView, String audio_src) {
        this.mTextView=mTextView;
        count=PhotoGridAdapter.getDuration(audio_src)/1000;
        this.audio_src=audio_src;
        // The no-argument Handler binds to the constructing thread's Looper, so this object must
        // be built on a thread that has one, normally the UI thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage (Message msg) {
                switch (msg.what) {
                    case (UPDATE_TEXTVIEW):
                        updateTextView();
                        break;
                    default:
                        break;
                }
            }
        };
    }


    public void setOnStopTimerListener(OnStopTimerListener onStopTimerListener){
        this.onStopTimerListener=onStopTimerListener;
    }

	public interface OnStopTimerListener {
		public void stoptimer();
	}
    public void puseTimer(){
        // Toggles rather than sets, so each call flips between paused and running; the timer
        // thread reads this flag.
        isPause = !isPause;
    }

    private void updateTextView(){
        // count is in seconds, so it is scaled to milliseconds before formatting; 75 shows 01:15.
        CharSequence time = DateFormat.format("mm:ss", count*1000);
        mTextView.setText(String.valueOf(time));
    }

	public void startTimer() {
		if (mTimer == null) {
			mTimer = new Timer();
		}
		if(mTimerTask == null) {
			mTimerTask = new TimerTask() {
				public void run() {
                    Log.i(TAG, "count: "+String.valueOf(count));
                    sendMessage(UPDATE_TEXTVIEW);
					// Each run sleeps one second on top of the timer period and keeps sleeping
					// while paused; because java.util.Timer runs its tasks on one thread in
					// sequence, a paused run delays all later runs.
					do {
						try {
                            Log.i(TAG, "sleep(1000)...");
							Thread.sleep(1000);
						} catch (InterruptedException e) {
						}
					} while (isPause);
					Timer2Utils.count--;
					// Only an exact hit on zero stops the timer, and the listener is then called
					// on the timer thread, not the UI thread.
					if(Timer2Utils.count==0){
                        if(onStopTimerListener!=null)
                            onStopTimerListener.stoptimer();
                        stopTimer();
					}

				}
			};
		}
		
		if (mTimer != null && mTimerTask != null )
			mTimer.schedule(mTimerTask, delay, period);
	}

	public void stopTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		
		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
        // Resetting here makes a stopped timer show the full duration again rather than the value
        // it had reached.
        count=PhotoGridAdapter.getDuration(audio_src)/1000;
        // Through the Handler: the timer thread calls this when the countdown ends.
        sendMessage(UPDATE_TEXTVIEW);
	}
	
	public void sendMessage(int id){
        if (mHandler != null) {
            Message message = Message.obtain(mHandler, id);
            mHandler.sendMessage(message);
        }
		
	}
}
