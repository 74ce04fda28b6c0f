/*
 * Plays audio files with an Android MediaPlayer while a Fresco SimpleDraweeView animates and an
 * ImageView overlay stays hidden. setDataSoure works as a toggle: a call for the playing path
 * stops it, any other path stops the current one and plays the new one, and a call while idle
 * simply plays. When playback ends, the internal completion listener stops the animation, shows
 * the overlay again and forwards the event to the UplayerListener. close releases the player,
 * after which no other method may be called.
 */
package com.zalvalin.zhijiang.parent.rewardpunishment.utils;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvalin.mvplibrary.utils.LogUtil;

import java.io.IOException;

public class UPlayer {

    private final String TAG = UPlayer.class.getName();

    private MediaPlayer mPlayer;

    private String path;

    SimpleDraweeView gifIv;
    ImageView gifUpIv;

    public UPlayer(UplayerListener listener) {
        mPlayer = new MediaPlayer();
        // Field initializers run before the constructor body, so the internal listener already
        // exists here.
        mPlayer.setOnCompletionListener(this.listener);
        uplayerListener = listener;

    }

    /**
     * Prepares the file right away with the caller's completion listener; the view handling and
     * UplayerListener of the other constructor are not used.
     */
    public UPlayer(String path, MediaPlayer.OnCompletionListener listener) {
        this.path = path;
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(listener);
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setDataSoure(String path, SimpleDraweeView gifIv, ImageView gifUpIv) {

        // When something is playing, the current animation is stopped and its overlay shown before
        // deciding, whatever path is passed.
        if (mPlayer.isPlaying()) {
            // The animation is null until the image has loaded.
            if (this.gifIv != null && this.gifIv.getController().getAnimatable() != null) {
                this.gifIv.getController().getAnimatable().stop();
            }
            if (this.gifUpIv != null) {
                this.gifUpIv.setVisibility(View.VISIBLE);
            }
            //为同一个
            if (this.path.equals(path)) {
                stop();
            } else {
                // Different path: the player is reset so a new data source may be set, then
                // prepared synchronously before starting.
                stop();
                this.path = path;
                try {
                    mPlayer.reset();
                    mPlayer.setDataSource(path);
                    mPlayer.prepare();
                    start();
                    // A null view leaves the previously stored one in place, so the completion
                    // listener still acts on it.
                    if (gifIv != null) {
                        this.gifIv = gifIv;
                        if (this.gifIv.getController().getAnimatable() != null)
                            this.gifIv.getController().getAnimatable().start();

                    }
                    if (gifUpIv != null) {
                        this.gifUpIv = gifUpIv;
                        this.gifUpIv.setVisibility(View.GONE);

                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } else {
            this.path = path;
            LogUtil.e("path" + path);
            try {
                mPlayer.reset();
                mPlayer.setDataSource(path);
                mPlayer.prepare();
                start();
                if (gifIv != null) {
                    this.gifIv = gifIv;
                    if (this.gifIv.getController().getAnimatable() != null)
                        this.gifIv.getController().getAnimatable().start();

                }
                if (gifUpIv != null) {
                    this.gifUpIv = gifUpIv;
                    this.gifUpIv.setVisibility(View.GONE);

                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }

    UplayerListener uplayerListener;

    public interface UplayerListener {
        void onUplayerCompletion(MediaPlayer mediaPlayer, SimpleDraweeView gifIv, ImageView gifUpIv);
    }

    MediaPlayer.OnCompletionListener listener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            try {
                if (gifIv != null) {
                    if (gifIv.getController().getAnimatable() != null)
                        gifIv.getController().getAnimatable().stop();
                    // Reached only when gifIv is set; gifUpIv may be null.
                    if (gifUpIv != null)
                        gifUpIv.setVisibility(View.VISIBLE);
                }

                // Runs after the views are restored, receiving the views stored for the finished
                // track.
                if (uplayerListener != null) {
                    uplayerListener.onUplayerCompletion(mediaPlayer, gifIv, gifUpIv);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //播放
    public boolean start() {
        try {
            //开始播放
            mPlayer.start();
        } catch (Exception e) {
            Log.e(TAG, "prepare() failed");
        }
        // Errors are only logged, and the result is always false, so it does not report whether
        // playback began.
        return false;
    }

    //播放状态
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    //停止
    public boolean stop() {
        // A stopped MediaPlayer must be prepared again before start, so this rewinds to 0 and
        // leaves it ready to replay.
        mPlayer.stop();
        try {
            mPlayer.prepare();
            mPlayer.seekTo(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //close
    public boolean close() {
        try {
            mPlayer.stop();
            mPlayer.release();
            // Nulling the field makes any later call on this instance fail, so close is final.
            mPlayer = null;
        } catch (IllegalStateException e) {
            // stop throws on a player that was never prepared; it is released all the same.
            e.printStackTrace();
            mPlayer.release();
            mPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
