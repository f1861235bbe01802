/*
 * Drives a banner whose pages are either images or videos, chosen per SplashModel by its isVedio
 * flag. getItemViewType maps each position to IMAGE or VEDIO, and onCreateHolder inflates the
 * matching layout. onBindView then dispatches on the holder class to load an image with Glide or
 * start a video. The most recently bound VideoView is kept in myvideo, which getMyvideo and
 * setVideoStop expose to the owning screen.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.SplashModel;
import com.youth.banner.adapter.BannerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;

public class MyBannerAdapter extends BannerAdapter<SplashModel, RecyclerView.ViewHolder> {
    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateHolder, so
     * they must stay distinct.
     */
    public final static int IMAGE = 1;
    public final static int VEDIO = 2;

    /**
     * This is the same list passed to super, and it is read directly for the item count and the
     * view types.
     */
    public List<SplashModel> mDataList = new ArrayList<>();

    public LayoutInflater mInflater;

    public Context mContext;

    /**
     * This is the only player the adapter tracks; it stays null until the first video page is
     * bound.
     */
    public VideoView myvideo = null;

    public MyBannerAdapter(Context c, List<SplashModel> datas) {
        super(datas);
        mContext = c;
        this.mDataList = datas;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case IMAGE:
            // Any unknown view type falls through to the image layout, so a holder is always
            // assigned.
            default:
                View viewImage = mInflater.inflate(R.layout.item_banner_image, parent, false);
                holder = new ImageHolder(viewImage);
                break;
            case VEDIO:
                View viewVedio = mInflater.inflate(R.layout.item_banner_video, parent, false);
                holder = new VideoHolder(viewVedio);
                break;
        }
        return holder;
    }

    /**
     * 普通布局
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageHolder(View howtoplay) {
            super(howtoplay);
            image = (ImageView) howtoplay.findViewById(R.id.banner_iv);
        }
    }

    /**
     * 视频布局
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        public VideoView video;
        public VideoHolder(View howtoplay) {
            super(howtoplay);
            video = (VideoView) howtoplay.findViewById(R.id.banner_vp);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A model that reports isVedio true gets the video layout, and all others get the image
        // layout.
        return mDataList.get(position).isVedio() ? VEDIO : IMAGE;
    }

    private void setImage(RecyclerView.ViewHolder holder, SplashModel mBean, final int position, int size) {
        ImageView mImage = ((ImageHolder) holder).image;
        Glide.with(mContext).load(mBean.url).into(mImage);
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void setVideo(RecyclerView.ViewHolder holder, SplashModel mBean, final int position, int size) {
        // The previous player is released before the reference is replaced, so it is not left
        // playing untracked once myvideo points to the new page.
        if (myvideo != null) {
            myvideo.release();
        }
        myvideo = ((VideoHolder) holder).video;
        myvideo.setUrl(mBean.url);
        // 设置控制器
        StandardVideoController controller = new StandardVideoController(mContext);
        controller.addDefaultControlComponent("", false);
        myvideo.setVideoController(controller);

        // The IJK factory is set before start, so playback begins through it as soon as the page
        // is bound.
        myvideo.setPlayerFactory(IjkPlayerFactory.create());
        myvideo.start();
    }

    public VideoView getMyvideo() {
        return myvideo;
    }

    /**
     * Releases the tracked player but keeps the reference, so getMyvideo still returns it
     * afterwards.
     */
    public void setVideoStop() {
        if (myvideo != null) {
            myvideo.release();
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, SplashModel splashModel, int position, int size) {
            // Dispatch goes by holder class, which onCreateHolder chose from the view type.
            if (holder instanceof VideoHolder) {
                setVideo(holder, splashModel, position,size);
            } else {
                setImage(holder, splashModel, position,size);
            }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * A plain holder that pairs a media address with a video flag, read and written through its
     * getters and setters.
     */
    public static class BannerListBean {
        public String url;
        public boolean Vedio = false;

        public String getUrl() {
            return url;
        }

        public boolean isVedio() {
            return Vedio;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVedio(boolean vedio) {
            Vedio = vedio;
        }
    }

}
