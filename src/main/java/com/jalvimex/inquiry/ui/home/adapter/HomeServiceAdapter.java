/*
 * Binds one home-page service row into item_rlv_home_service, the layout the search-result service
 * adapter also uses. Unlike that adapter, both image fields are loaded exactly as given, with no
 * base URL prefix. Prices go through NumberUtils.format and get a currency suffix, and a
 * recommendation flag toggles the tv_tag badge.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;
import app.ui.util.NumberUtils;

/**
 * Items are HomeServiceInfo.RowsBean entries.
 */
public class HomeServiceAdapter extends BaseAdapter<HomeServiceInfo.RowsBean> {

    public HomeServiceAdapter() {
        super(R.layout.item_rlv_home_service);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeServiceInfo.RowsBean service) {
        ImageView ivAvatar = baseViewHolder.getView(R.id.iv_user_avaral);
        ImageView ivLogo = baseViewHolder.getView(R.id.iv_service_img);
        if(EmptyUtils.isNotEmpty(service)) {
            // The department logo goes into the avatar view, and the service logo into the large
            // image view.
            if (EmptyUtils.isNotEmpty(service.outpatientDepartmentLogo)) {
                Glide.with(getContext()).load(service.outpatientDepartmentLogo).into(ivAvatar);
            }

            if (EmptyUtils.isNotEmpty(service.logo)) {
                Glide.with(getContext()).load(service.logo).into(ivLogo);
            }

            // integral is tested with TextUtils.isEmpty, so it is a CharSequence. A value of 20
            // renders as "+20" followed by the points suffix. Each price is turned into a string
            // by concatenating it with "" before NumberUtils.format.
            baseViewHolder.setText(R.id.tv_name, EmptyUtils.isEmpty(service.outpatientDepartmentName)?"": String.valueOf(service.outpatientDepartmentName))
                    .setText(R.id.tv_distance, EmptyUtils.isEmpty(service.distance)?"距x km":"距"+String.valueOf(service.distance)+"km")
                    .setText(R.id.tv_goods_title, EmptyUtils.isEmpty(service.title)?"":String.valueOf(service.title))
                    .setText(R.id.tv_tags, TextUtils.isEmpty(service.integral)?"":"+"+ service.integral +"积分")

                    .setText(R.id.tv_goods_price, EmptyUtils.isEmpty(service.onlinePrice)?"0.00+元":
                            NumberUtils.format(""+service.onlinePrice, "1")+"元")
                .setText(R.id.tv_old_price, EmptyUtils.isEmpty(service.outpatientPrice)?"门店价":"门店价￥"+
                                NumberUtils.format(""+service.outpatientPrice, "1")+"元")
                .setText(R.id.tv_service_num, EmptyUtils.isEmpty(service.serviceCount)?"近期服务:":"近期服务:"+String.valueOf(service.serviceCount));

            // A null isPlatformRecommend leaves tv_tag's visibility untouched. A value of 0
            // removes the badge, and any other value shows it.
            if(EmptyUtils.isNotEmpty(service.isPlatformRecommend)){
                if(service.isPlatformRecommend == 0){
                    baseViewHolder.setGone(R.id.tv_tag,true);
                }else {
                    baseViewHolder.setVisible(R.id.tv_tag,true);
                }
            }
        }
    }
}
