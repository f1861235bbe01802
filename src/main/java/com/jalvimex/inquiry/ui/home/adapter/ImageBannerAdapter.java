/*
 * Displays detail-page banner entries as full-size, center-cropped images in a banner carousel. It
 * uses the same create-then-bind flow as the home banner adapter but reads each entry's url field.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvimex.inquiry.ui.home.model.HomeDetailBannerInfo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.ui.util.EmptyUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<HomeDetailBannerInfo, BannerImageHolder> {
    public Context mContext;

    /**
     * Glide.with in onBindView uses this context, so every image load is bound to it.
     */
    public ImageBannerAdapter(List<HomeDetailBannerInfo> data,Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the MATCH_PARENT page and trims the edges, instead of leaving bars,
        // when the image's ratio differs from the banner's.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeDetailBannerInfo data, int position, int size) {
        if(EmptyUtils.isNotEmpty(data)){
            if(EmptyUtils.isNotEmpty(data.url)){
                // A relative path such as "a.jpg" gets the fixed backend prefix, and anything
                // containing http is loaded as-is.
                if(data.url.contains("http")){
                    Glide.with(mContext).load(data.url).into(holder.imageView);
                }else{
                    Glide.with(mContext).load("https://backend.example/stage-api/"+data.url).into(holder.imageView);

                }
            }
        }
    }
}
