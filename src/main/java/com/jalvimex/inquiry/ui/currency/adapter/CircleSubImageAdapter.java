/*
 * Binds MediaInfo entries into rounded thumbnails for the media grid of a circle post. The url is
 * loaded first. For type 0 or 2 a play overlay is shown and a non-empty cover image replaces the
 * thumbnail; for any other type the overlay is hidden.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.MediaInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class CircleSubImageAdapter extends BaseAdapter<MediaInfo> {
    public CircleSubImageAdapter() {
        super(R.layout.item_rlv_circle_sub);
    }

    @Override
    public void convert(BaseViewHolder holder, MediaInfo item) {
        RoundedImageView ivImage = holder.getView(R.id.image);
        if (EmptyUtils.isNotEmpty(item)) {
            Glide.with(getContext()).load(item.url).into(ivImage);
        }
        //类型 0 或 2 显示播放图标和封面
        if (EmptyUtils.isNotEmpty(item.type)) {
            // For a type of 1, for example, the url image stays and rl_play is set gone. A null
            // type leaves the overlay visibility untouched.
            if (item.type == 0 || item.type == 2) {
                holder.setVisible(R.id.rl_play, true);
                if (EmptyUtils.isNotEmpty(item.coverImg)) {
                    Glide.with(getContext()).load(item.coverImg).into(ivImage);
                }
            } else {
                Glide.with(getContext()).load(item.url).into(ivImage);
                holder.setGone(R.id.rl_play, true);
            }
        }
    }
}
