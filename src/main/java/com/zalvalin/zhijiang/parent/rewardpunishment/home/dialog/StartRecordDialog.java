/*
 * A dialog that switches between two panels, one for recording and one for playback. The recorder
 * field doubles as the recording state: it is non-null only between a successful start and the
 * stop. The uPlayer field marks playback the same way. The record button starts or stops a take. A
 * clean stop promotes the new file to path and switches to the playback panel. Restart returns to
 * the recording panel without touching path, and dismiss releases whichever of the recorder or
 * player is still held.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.Timer2Utils;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.TimerUtils;
import com.zalvalin.zhijiang.parent.rewardpunishment.utils.UPlayer;

import java.io.File;

/**
 * 录音：录制（最长10分钟，TimerUtils 计时）、试听（Timer2Utils 倒计时）、重录、确定。
 * An existing recording passed in opens in the playback part; every new recording goes to a new
 * file in the cache dir, and confirm hands its path to the listener.
 */
public class StartRecordDialog extends Dialog {
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.layout_record_get)
    LinearLayout layout_record_get;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.btn_start_record)
    TextView btn_start_record;
    @BindView(R.id.layout_record_play)
    LinearLayout layout_record_play;
    @BindView(R.id.tv_playtime)
    TextView tv_playtime;
    @BindView(R.id.btn_restart)
    TextView btn_restart;
    @BindView(R.id.btn_sure)
    TextView btn_sure;

    private Context context;
    /** The recording offered for playback and returned on confirm. */
    private String path;
    /** The file being recorded; it becomes path once the recording stops cleanly. */
    private String recordPath;
    private MediaRecorder recorder;
    private UPlayer uPlayer;
    private TimerUtils timerUtils;
    private Timer2Utils timer2Utils;
    /**
     * When set, confirm leaves closing the dialog to this listener.
     */
    OnClickListener onClickListener;

    public StartRecordDialog(Context context, String path) {
        super(context, R.style.dialog);
        this.context = context;
        this.path = path;
        // Content is set and bound in the constructor, so the views exist before showPlay or
        // showRecord touch them.
        setContentView(R.layout.dialog_start_record);
        ButterKnife.bind(this);
        // Created once and reused for every take.
        timerUtils = new TimerUtils(tv_time, null);
        // Reached the 10-minute limit: stop as if the button was pressed.
        timerUtils.setOnStopTimerListener(() -> stopRecord());
        // An empty path, or a file that no longer exists, opens the recording panel instead.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            showPlay();
        } else {
            showRecord();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @OnClick({R.id.iv_right, R.id.btn_start_record, R.id.tv_playtime, R.id.btn_restart, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                dismiss();
                break;
            case R.id.btn_start_record:
                if (recorder == null) {
                    startRecord();
                } else {
                    stopRecord();
                }
                break;
            case R.id.tv_playtime:
                if (uPlayer == null) {
                    // The completion callback runs stopPlay, which sets uPlayer back to null, so
                    // the next tap plays from the start. timer2Utils already exists here, because
                    // this button only shows in the playback panel, and showPlay creates it.
                    uPlayer = new UPlayer(path, mediaPlayer -> stopPlay());
                    uPlayer.start();
                    timer2Utils.startTimer();
                } else {
                    stopPlay();
                }
                break;
            case R.id.btn_restart:
                // path keeps the earlier recording until a new take stops cleanly.
                stopPlay();
                showRecord();
                break;
            case R.id.btn_sure:
                // Without a listener, confirm only closes the dialog.
                stopPlay();
                if (onClickListener != null) {
                    onClickListener.onClick(path);
                } else {
                    dismiss();
                }
                break;
        }
    }

    private void showRecord() {
        layout_record_get.setVisibility(View.VISIBLE);
        layout_record_play.setVisibility(View.GONE);
        tv_time.setText("00:00");
        btn_start_record.setText(R.string.record_start);
    }

    private void showPlay() {
        layout_record_get.setVisibility(View.GONE);
        layout_record_play.setVisibility(View.VISIBLE);
        // A new Timer2Utils each time, because path may now point to the take just recorded.
        timer2Utils = new Timer2Utils(tv_playtime, path);
        // stopTimer also shows the full length of the recording.
        timer2Utils.stopTimer();
    }

    private void startRecord() {
        // The timestamp gives each take its own file, so the recording in path is not overwritten.
        recordPath = new File(context.getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        recorder = new MediaRecorder();
        // MediaRecorder needs the source and the output format set before the encoder, and all of
        // them before prepare.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordPath);
        try {
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return;
        }
        // The timer starts only after the recorder has started, so a failed start shows no running
        // time.
        timerUtils.startTimer();
        btn_start_record.setText(R.string.record_stop);
    }

    private void stopRecord() {
        // Guards the case where the timer's limit fires after the user has already stopped.
        if (recorder == null)
            return;
        if (releaseRecorder()) {
            // Only a clean stop replaces path, so a failed take is never offered for playback.
            path = recordPath;
            showPlay();
        } else {
            // stop() fails when nothing usable was recorded, e.g. a very short tap.
            showRecord();
        }
    }

    /**
     * @return false when the recorder had no valid recording to finish
     */
    private boolean releaseRecorder() {
        // The timer stops whatever stop() does.
        timerUtils.stopTimer();
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        // Released on both outcomes and set to null, so the next tap starts a new recorder.
        recorder.release();
        recorder = null;
        return ok;
    }

    private void stopPlay() {
        if (uPlayer != null) {
            uPlayer.close();
            uPlayer = null;
        }
        if (timer2Utils != null) {
            timer2Utils.stopTimer();
        }
    }

    @Override
    public void dismiss() {
        // A recording still running when the dialog closes is discarded.
        if (recorder != null) {
            // Its result is ignored, and path stays at the last confirmed recording.
            releaseRecorder();
        }
        // Covers every close: the close icon, confirm without a listener, and a listener that
        // dismisses.
        stopPlay();
        super.dismiss();
    }

    public interface OnClickListener {
        void onClick(String path);
    }
}
