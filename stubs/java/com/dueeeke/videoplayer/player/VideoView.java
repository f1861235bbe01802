// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer.player.VideoView), not served here: plays through the platform's VideoView.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {

    private final android.widget.VideoView player;
    private PlayerFactory playerFactory = VideoViewManager.getConfig().playerFactory;
    private String url;
    private boolean prepared;
    private boolean started;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
        prepared = false;
    }

    public void setVideoController(BaseVideoController controller) {
        controller.setMediaPlayer(this);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * In this stub the factory is stored but never read, and playback always goes through
     * android.widget.VideoView; DKVideoPlayer builds its player from the factory.
     */
    public void setPlayerFactory(PlayerFactory playerFactory) {
        this.playerFactory = playerFactory;
    }

    public void start() {
        if (!prepared) {
            player.setVideoPath(url);
            prepared = true;
        }
        started = true;
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        if (started) {
            player.start();
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void release() {
        player.stopPlayback();
        started = false;
        prepared = false;
    }

    /** True when the player used the back press itself; this one has no full-screen mode to leave. */
    public boolean onBackPressed() {
        return false;
    }
}
