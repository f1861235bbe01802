/*
 * Binds a main-menu type tile: it shows the name and loads the icon into a RoundedImageView. A
 * bundled drawable resource is preferred over a remote picture whenever the item carries one.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeTypesAdapter extends BaseAdapter<MainItemInfo> {

    public HomeTypesAdapter() {
        super(R.layout.item_rlv_home_types);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MainItemInfo mainItemInfo) {
        RoundedImageView imageView = baseViewHolder.getView(R.id.iv_img_type);
        if (EmptyUtils.isNotEmpty(mainItemInfo)) {

            // localPic is treated as a resource id, and only a non-null, non-zero id is loaded. An
            // item with localPic 0 or null falls through to the remote pic.
            if (EmptyUtils.isNotEmpty(mainItemInfo.localPic) && mainItemInfo.localPic!=0){
                Glide.with(getContext()).load(mainItemInfo.localPic).into(imageView);
            } else {
                if (EmptyUtils.isNotEmpty(mainItemInfo.pic)) {
                    // A pic containing "http" loads as given. Any other non-empty path gets a
                    // fixed base URL prefix, and an empty pic loads nothing.
                    if (mainItemInfo.pic.contains("http")){
                        Glide.with(getContext()).load(mainItemInfo.pic).into(imageView);
                    } else {
                        Glide.with(getContext()).load("https://app.example/stage-api/"+mainItemInfo.pic).into(imageView);
                    }
                }
            }

            // The name is set on every non-null item, and an empty name clears the label.
            baseViewHolder.setText(R.id.tv_type, EmptyUtils.isEmpty(mainItemInfo.name)?"":mainItemInfo.name);
        }
    }
}
