/*
 * Sets up a VideoView with the system's playback controls, points it at the URL in the intent, and
 * starts playing at once. It sets no result.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.photopicker;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import com.zalvalin.zhijiang.parent.rewardpunishment.R;

/** Plays the URL in the String extra "video". */
public class VideoPagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photopicker_activity_video);
        VideoView videoView = findViewById(R.id.vv_video);
        // The MediaController attaches its play, pause and seek controls to the VideoView.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        videoView.start();
    }
}
