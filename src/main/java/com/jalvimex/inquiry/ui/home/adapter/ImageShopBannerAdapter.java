/*
 * Shows a list of plain image address strings as full-size, center-cropped banner pages and loads
 * each one with Glide. Unlike the other banner adapters, the item itself is the address rather
 * than a field of a model.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.ui.util.EmptyUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageShopBannerAdapter extends BannerAdapter<String, BannerImageHolder> {
    public Context mContext;

    /**
     * Each string in data becomes one page, and the context is used for every Glide load.
     */
    public ImageShopBannerAdapter(List<String> data,Context context) {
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
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        if(EmptyUtils.isNotEmpty(data)){
            if(EmptyUtils.isNotEmpty(data)){
                // A string containing http is treated as absolute. Otherwise it is appended to the
                // backend prefix, and an empty string loads nothing.
                if(data.contains("http")){
                    Glide.with(mContext).load(data).into(holder.imageView);
                }else{
                    Glide.with(mContext).load("https://backend.example/stage-api/"+data).into(holder.imageView);

                }
            }
        }


    }
}
