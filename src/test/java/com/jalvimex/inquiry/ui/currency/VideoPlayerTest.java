/*
 * Calls Goto.goToVideoPlay from a bare, set-up Activity with a video URL. It then builds the
 * VideoPlayerActivity the app asked for through UiSteps.follow and checks that its player reports
 * playing right after setup, with no looper idle.
 */
package com.jalvimex.inquiry.ui.currency;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A circle video opens in the player and plays. */
public class VideoPlayerTest extends AppTestBase {

    @Test
    public void videoPlays() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToVideoPlay(from, "https://img.example/v1.mp4");
        VideoPlayerActivity player = UiSteps.follow(VideoPlayerActivity.class);
        assertTrue(player.videoPlay.isPlaying());
    }
}
