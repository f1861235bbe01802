// Stand-in for DKVideoPlayer (com.dueeeke.videoplayer.player.PlayerFactory), not served here.
package com.dueeeke.videoplayer.player;

/** Which decoder a VideoView asks for; the stand-in always plays through the platform's player. */
public abstract class PlayerFactory {
}
