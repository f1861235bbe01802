/*
 * Binds VideoPlayerActivity.videoPlay to the VideoView with id video_play under a root view, which
 * defaults to the window's decor view, and clears the field on unbind.
 */
package com.jalvimex.inquiry.ui.currency;

import android.view.View;

import butterknife.Unbinder;

import com.dueeeke.videoplayer.player.VideoView;
import com.jalvimex.inquiry.R;

import butterknife.internal.Utils;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  public VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", VideoView.class);
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
  }
}
