/*
 * Displays home banner entries as full-size, center-cropped images in a banner carousel.
 * onCreateHolder builds a bare ImageView for each page, and onBindView loads the entry's pic into
 * it with Glide.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvimex.inquiry.ui.home.model.HomeBannerInfo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.ui.util.EmptyUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageAdapter extends BannerAdapter<HomeBannerInfo, BannerImageHolder> {
    public Context mContext;

    /**
     * Glide.with in onBindView uses this stored context, so image loads are tied to it rather than
     * to the page's own view.
     */
    public ImageAdapter(List<HomeBannerInfo> data,Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeBannerInfo data, int position, int size) {
        if(EmptyUtils.isNotEmpty(data)){
            if(EmptyUtils.isNotEmpty(data.pic)){
                // This is a substring test: a pic containing http anywhere is loaded unchanged,
                // while "img/a.png" becomes the backend prefix plus "img/a.png". A null entry or
                // an empty pic skips loading.
                if(data.pic.contains("http")){
                    Glide.with(mContext).load(data.pic).into(holder.imageView);
                }else{
                    Glide.with(mContext).load("https://backend.example/stage-api/"+data.pic).into(holder.imageView);

                }

            }
        }


    }
}
