/*
 * Plays one video whose address arrives as the "url" intent extra. getIntentData stores the
 * address in url. initViewsAndEvents builds a global player config and, only when url is
 * non-empty, attaches a StandardVideoController and starts the bound videoPlay view. Back presses
 * go to the player first, and onPause, onResume and onDestroy pass pause, resume and release to
 * the same view, so playback follows the screen's lifecycle.
 */
package com.jalvimex.inquiry.ui.currency;

import android.content.Intent;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.VideoView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

import app.ui.util.EmptyUtils;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.AndroidMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;

public class VideoPlayerActivity extends BaseTitleActivity {

    @BindView(R.id.video_play)
    public VideoView videoPlay;

    /**
     * Stays null when the intent or its "url" extra is missing, and initViewsAndEvents then starts
     * nothing.
     */
    public String url;

    @Override
    public String getActionBarTitle() {
        return "";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_video_player;
    }

    @Override
    public void getIntentData(Intent intent) {
        if(EmptyUtils.isEmpty(intent)){
            return;
        }
        if(!intent.hasExtra("url")){
            return;
        }
        this.url = intent.getStringExtra("url");
    }

    @Override
    public void initViewsAndEvents() {
        VideoViewConfig.Builder builder = VideoViewConfig.newBuilder();
        builder.setPlayerFactory(IjkPlayerFactory.create());
        builder.setPlayerFactory(ExoMediaPlayerFactory.create());
        builder.setPlayerFactory(AndroidMediaPlayerFactory.create());

        // The config is registered on the static VideoViewManager before setUrl and start run
        // below, so it is in place when this view begins playing.
        VideoViewManager.setConfig(builder.build());
        if(EmptyUtils.isNotEmpty(url)){
            //设置视频地址
            videoPlay.setUrl(url);
            //创建控制器
            StandardVideoController controller = new StandardVideoController(this);
            // The title text is a fixed string and does not come from the intent.
            controller.addDefaultControlComponent("标题", false);
            videoPlay.setVideoController(controller);
            videoPlay.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only leaves the screen when videoPlay.onBackPressed() returns false.
        if (!videoPlay.onBackPressed()) {
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // These null checks cover a videoPlay field that was never bound or that the binding's
        // unbind has set to null.
        if(EmptyUtils.isEmpty(videoPlay)){
            return;
        }
        videoPlay.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if(EmptyUtils.isEmpty(videoPlay)){
            return;
        }
        videoPlay.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(EmptyUtils.isEmpty(videoPlay)){
            return;
        }
        videoPlay.resume();
    }
}
