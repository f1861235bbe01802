package com.jalvimex.inquiry.ui.currency;

import android.content.Intent;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.VideoView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;

import app.ui.util.EmptyUtils;

/**
 * Plays the single video whose address arrives in the "url" extra. When the extra is missing,
 * nothing is played.
 */
public class VideoPlayerActivity extends BaseTitleActivity {

    @BindView(R.id.video_play)
    public VideoView videoPlay;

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
        // url stays null when there is no intent or no "url" extra, so initViewsAndEvents skips
        // playback.
        this.url = intent.getStringExtra("url");
    }

    @Override
    public void initViewsAndEvents() {
        i.j.b.d.g_2.b builder = i.j.b.d.g_2.a();
        builder.k(i.j.b.c.b.b());
        builder.k(i.j.b.b.b.b());
        builder.k(i.j.b.d.c.b());

        // This runs before the url check, so the player setup happens even when no video will be
        // played.
        i.j.b.d.h_2.d(builder.j());
        if(EmptyUtils.isNotEmpty(url)){
            //设置视频地址
            videoPlay.setUrl(url);
            //创建控制器
            i.j.a.a controller = new i.j.a.a(this);
            controller.O("标题", false);
            videoPlay.setVideoController(controller);
            videoPlay.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only leaves the screen when videoPlay.s() returns false.
        if (!videoPlay.s()) {
            super.onBackPressed();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind sets videoPlay to null, so each lifecycle callback checks for null before
        // touching the view.
        if(EmptyUtils.isEmpty(videoPlay)){
            return;
        }
        videoPlay.u();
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
        videoPlay.v();
    }
}
