// Stand-in for the me.rawn_hwang SmartLoadingLayout library (not on Maven Central): DotsTextView, a
// TextView that animates "", ".", "..", "..." while playing.
package me.rawn_hwang.library.widgit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class DotsTextView extends TextView {

    private static final long PERIOD = 300;
    private static final String[] FRAMES = {"", ".", "..", "..."};

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPlaying;
    private int mFrame;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mFrame = (mFrame + 1) % FRAMES.length;
            setText(FRAMES[mFrame]);
            mHandler.postDelayed(this, PERIOD);
        }
    };

    public DotsTextView(Context context) {
        super(context);
    }

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the dots animation; calling it while playing changes nothing. */
    public void showAndPlay() {
        if (mPlaying) {
            return;
        }
        mPlaying = true;
        mFrame = 0;
        setText(FRAMES[0]);
        mHandler.postDelayed(mTick, PERIOD);
    }

    /** Stops the animation and clears the dots. */
    public void hideAndStop() {
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
        setText(FRAMES[0]);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A screen closed while loading stops the ticks here.
        hideAndStop();
        super.onDetachedFromWindow();
    }
}
