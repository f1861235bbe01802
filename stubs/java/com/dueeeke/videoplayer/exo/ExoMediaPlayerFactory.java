// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory), not served here.
package com.dueeeke.videoplayer.exo;

import com.dueeeke.videoplayer.player.PlayerFactory;

/**
 * Choosing this factory changes nothing in this stub, because VideoView always plays through the
 * platform player rather than ExoPlayer.
 */
public class ExoMediaPlayerFactory extends PlayerFactory {

    public static ExoMediaPlayerFactory create() {
        return new ExoMediaPlayerFactory();
    }
}
