// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer.player.AndroidMediaPlayerFactory), not served here.
package com.dueeeke.videoplayer.player;

public class AndroidMediaPlayerFactory extends PlayerFactory {

    public static AndroidMediaPlayerFactory create() {
        return new AndroidMediaPlayerFactory();
    }
}
