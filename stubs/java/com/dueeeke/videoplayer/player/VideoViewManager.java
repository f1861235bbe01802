// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer.player.VideoViewManager), not served here.
package com.dueeeke.videoplayer.player;

/** Holds the app-wide config that new VideoViews start from. */
public class VideoViewManager {

    private static VideoViewConfig config = VideoViewConfig.newBuilder().build();

    public static void setConfig(VideoViewConfig videoViewConfig) {
        config = videoViewConfig;
    }

    static VideoViewConfig getConfig() {
        return config;
    }
}
