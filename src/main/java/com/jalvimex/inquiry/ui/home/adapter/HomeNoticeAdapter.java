/*
 * Binds one notice row: it loads the notice picture, resolving relative paths against a fixed
 * media base address, then writes the creation time and title.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class HomeNoticeAdapter extends BaseAdapter<HomeNoticeInfo> {

    public HomeNoticeAdapter() {
        super(R.layout.item_rlv_home_notice);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeNoticeInfo item) {
        RoundedImageView NoticeImgView = helper.getView(R.id.iv_notice_img);
        if (EmptyUtils.isNotEmpty(item)) {
            if (EmptyUtils.isNotEmpty(item.pic)) {
                String path ;
                // A picture path containing "http" is used as given; any other path gets the fixed
                // media base address prepended.
                if(item.pic.contains("http")){
                    path=item.pic;
                }else{
                    path= "https://media.example/stage-api/"+item.pic;
                }
                Glide.with(getContext()).load(path).into(NoticeImgView);
            }
        }
        // Appending to "" turns createTime into text whatever its type; an empty value shows
        // nothing.
        helper.setText(R.id.tv_time, EmptyUtils.isEmpty(item.createTime) ? "" : (item.createTime + ""));
        helper.setText(R.id.tv_title, EmptyUtils.isEmpty(item.title) ? "" : item.title);
    }
}
