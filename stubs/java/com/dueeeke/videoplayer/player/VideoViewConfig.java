// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer.player.VideoViewConfig), not served here.
package com.dueeeke.videoplayer.player;

public class VideoViewConfig {

    final PlayerFactory playerFactory;

    private VideoViewConfig(Builder builder) {
        // A null factory stays null in this stub; DKVideoPlayer falls back to
        // AndroidMediaPlayerFactory.
        playerFactory = builder.playerFactory;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private PlayerFactory playerFactory;

        public Builder setPlayerFactory(PlayerFactory playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
