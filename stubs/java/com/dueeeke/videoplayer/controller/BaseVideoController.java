// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer.controller.BaseVideoController), not served here.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

/** The layer over a VideoView; a tap pauses or resumes playback. */
public class BaseVideoController extends FrameLayout {

    protected VideoView mediaPlayer;

    public BaseVideoController(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            } else {
                mediaPlayer.resume();
            }
        });
    }

    public void setMediaPlayer(VideoView mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
