/*
 * Binds one shop card on the home page. It loads the logo, with a fallback image when the logo is
 * empty, fills name, score, distance and address, sets the star rating, and toggles the
 * recommendation icon and the state label. When the shop has services, the card builds a nested
 * vertical list with InquiryShopSubAdapter. Clicks on that list are forwarded to an
 * OnSubItemClickListener together with the parent card's position. Clicks on the logo and the info
 * block go through the base adapter's child-click mechanism.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;
import com.jalvimex.inquiry.ui.work.adapter.InquiryShopSubAdapter;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

/**
 * Items are HomGoldShopInfo.RowsBean entries bound into item_rlv_home_shop.
 */
public class HomeShopAdapter extends BaseAdapter<HomGoldShopInfo.RowsBean> {
    public HomeShopAdapter() {
        super(R.layout.item_rlv_home_shop);
        // Registering these ids makes taps on the logo and the info area reach the adapter's
        // child-click listener rather than the whole-item click.
        addChildClickViewIds(R.id.iv_shop_logo,R.id.ll_shop_info);
    }

    /**
     * The listener is public and may be null. Sub-item clicks are simply dropped until it is set.
     */
    public OnSubItemClickListener onSubItemClickListener;

    /**
     * adapter and view come from the nested list. itemPosition is the tapped service's index in
     * that list, and pPosition is the layout position of the enclosing shop card.
     */
    public interface OnSubItemClickListener {
        void OnSubItemClick(BaseQuickAdapter<?, ?> adapter, View view, int itemPosition, int pPosition);
    }

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    /**
     * Every call creates a fresh sub-adapter and layout manager and attaches them to rlv_sub. So
     * each bind replaces the nested list rather than reusing the previous one.
     */
    private void setSubItem(BaseViewHolder baseViewHolder,HomGoldShopInfo.RowsBean rowsBean) {
        RecyclerView rv = baseViewHolder.getView(R.id.rlv_sub);
        InquiryShopSubAdapter subAdapter = new InquiryShopSubAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        rv.setAdapter(subAdapter);
        // The service list is only added when it is non-null and has at least one element. convert
        // already checks this before calling, so here it is a second guard.
        if (EmptyUtils.isNotEmpty(rowsBean) && EmptyUtils.isNotEmpty(rowsBean.serviceList) && rowsBean.serviceList.size() > 0)
            subAdapter.addNewData(rowsBean.serviceList);
        // The parent position is read with getLayoutPosition at click time, not captured at bind
        // time, so it stays correct if cards move after binding.
        subAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                if (onSubItemClickListener!=null) {
                    onSubItemClickListener.OnSubItemClick(adapter, view, i,baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Visibility of ll_sub decides whether setSubItem runs at all. Shops with no services never
     * get a nested adapter.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, HomGoldShopInfo.RowsBean homeShopInfo) {
        RoundedImageView imageView = baseViewHolder.getView(R.id.iv_shop_logo);
        ScaleRatingBar scaleRatingBar = baseViewHolder.getView(R.id.ratingbar_attitude);
        if (EmptyUtils.isNotEmpty(homeShopInfo)) {
            // An empty logo falls back to the bg_collection mipmap, so the image view is always
            // given something to load.
            if (EmptyUtils.isNotEmpty(homeShopInfo.logo)){
                Glide.with(getContext()).load(homeShopInfo.logo).into(imageView);
            } else {
                Glide.with(getContext()).load(R.mipmap.bg_collection).into(imageView);
            }

            // A null or empty serviceList and a size of zero both hide the nested section with
            // setGone, collapsing it from the card.
            if (EmptyUtils.isEmpty(homeShopInfo.serviceList)){
                baseViewHolder.setGone(R.id.ll_sub,true);
            } else if (homeShopInfo.serviceList.size() <= 0){
                baseViewHolder.setGone(R.id.ll_sub,true);
            } else {
                baseViewHolder.setVisible(R.id.ll_sub,true);
                setSubItem(baseViewHolder,homeShopInfo);
            }

            // A null isPlatformRecommend leaves iv_tuijian unchanged. A value of 0 hides it, and
            // any other value shows it.
            if (EmptyUtils.isNotEmpty(homeShopInfo.isPlatformRecommend)) {
                if (homeShopInfo.isPlatformRecommend == 0) {
                    baseViewHolder.setGone(R.id.iv_tuijian, true);
                }else {
                    baseViewHolder.setVisible(R.id.iv_tuijian, true);
                }
            }

            // tv_state is shown only when isJob is exactly 0. A null value and any other value
            // both remove it from the layout.
            if (EmptyUtils.isNotEmpty(homeShopInfo.isJob)) {
                if (homeShopInfo.isJob == 0){
                    baseViewHolder.setVisible(R.id.tv_state,true);
                } else {
                    baseViewHolder.setGone(R.id.tv_state,true);
                }
            } else {
                baseViewHolder.setGone(R.id.tv_state,true);
            }

            // Score 4.5 renders as "4.5" followed by the unit suffix, and an empty score shows
            // "0.00" with the suffix. An empty distance shows "0km", and otherwise the value is
            // followed directly by "km".
            baseViewHolder.setText(R.id.tv_store_name, EmptyUtils.isEmpty(homeShopInfo.storeName)?"" : homeShopInfo.storeName)
                    .setText(R.id.tv_fenshu, EmptyUtils.isEmpty(homeShopInfo.score)?"0.00分" : homeShopInfo.score+"分")
                    .setText(R.id.tv_distance, EmptyUtils.isEmpty(homeShopInfo.distance)?"0km" :  homeShopInfo.distance+"km")
                    .setText(R.id.tv_address, EmptyUtils.isEmpty(homeShopInfo.addressDetail)?"" : homeShopInfo.addressDetail)
            ;
            // The rating bar is only updated when score is present, matching the guard on the text
            // above.
            if(EmptyUtils.isNotEmpty(homeShopInfo.score)) {
                scaleRatingBar.setRating(homeShopInfo.score);
            }
        }
    }
}
