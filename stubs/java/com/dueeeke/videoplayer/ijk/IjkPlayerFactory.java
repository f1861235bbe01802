// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer.ijk.IjkPlayerFactory), not served here: ijkplayer is native.
package com.dueeeke.videoplayer.ijk;

import com.dueeeke.videoplayer.player.PlayerFactory;

/**
 * Choosing this factory changes nothing in this stub, because VideoView always plays through the
 * platform player rather than ijkplayer.
 */
public class IjkPlayerFactory extends PlayerFactory {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }
}
