/*
 * Binds one store row of the item_rlv_home_shop layout: logo, rating, recommend tag, name, score,
 * distance, address and a nested vertical list of the store's services. convert shows the nested
 * container ll_sub only when serviceList has items, then calls setSubItem, which gives the row's
 * RecyclerView a fresh InquiryShopSubAdapter. Taps on nested rows are passed to the
 * onSubItemClickListener field together with the store row's position. Taps on the store info
 * block and the logo go through the child-click ids registered in the constructor.
 */
package com.jalvimex.inquiry.ui.work.adapter;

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

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class InquiryShopAdapter extends BaseAdapter<HomGoldShopInfo.RowsBean> {
    public InquiryShopAdapter() {
        super(R.layout.item_rlv_home_shop);
        // Registers rl_shop_info and iv_shop_logo as child-click views, so the base adapter's
        // child click listener receives taps on them.
        addChildClickViewIds(R.id.rl_shop_info, R.id.iv_shop_logo);
    }

    /**
     * A new sub adapter and layout manager are created on every bind, so the nested list holds
     * only this store's services and never a recycled row's.
     */
    private void setSubItem(BaseViewHolder holder, HomGoldShopInfo.RowsBean rowsBean) {
        RecyclerView rlv_sub = holder.getView(R.id.rlv_sub);
        InquiryShopSubAdapter adapter = new InquiryShopSubAdapter();
        rlv_sub.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rlv_sub.setAdapter(adapter);
        if (EmptyUtils.isNotEmpty(rowsBean) && EmptyUtils.isNotEmpty(rowsBean.serviceList)) {
            int size = rowsBean.serviceList.size();
            if (size > 0) {
                adapter.addNewData(rowsBean.serviceList);
            }
        }
        // holder.getLayoutPosition() is read at tap time, so the parent position matches the store
        // row's current place in the list; with no listener set, the tap is ignored.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (onSubItemClickListener != null) {
                    onSubItemClickListener.OnSubItemClick(adapter, view, position, holder.getLayoutPosition());
                }
            }
        });
    }


    @Override
    public void convert(BaseViewHolder holder, HomGoldShopInfo.RowsBean bean) {
        RoundedImageView iv_shop_logo = holder.getView(R.id.iv_shop_logo);
        ScaleRatingBar ratingbar_attitude = holder.getView(R.id.ratingbar_attitude);
        if (!EmptyUtils.isNotEmpty(bean)) {
            return;
        }
        if (EmptyUtils.isNotEmpty(bean.logo)) {
            Glide.with(getContext()).load(bean.logo).into(iv_shop_logo);
        }
        if (EmptyUtils.isNotEmpty(bean.score)) {
            ratingbar_attitude.setRating(bean.score);
        }
        if (EmptyUtils.isEmpty(bean.serviceList)) {
            holder.setGone(R.id.ll_sub, true);
        } else {
            int size = bean.serviceList.size();
            if (size <= 0) {
                holder.setGone(R.id.ll_sub, true);
            } else {
                holder.setVisible(R.id.ll_sub, true);
                setSubItem(holder, bean);
            }
        }
        // The recommend tag is hidden when isPlatformRecommend is 0 and shown for any other value;
        // when the field is empty, the tag's visibility is not changed.
        if (EmptyUtils.isNotEmpty(bean.isPlatformRecommend)) {
            if (bean.isPlatformRecommend == 0) {
                holder.setGone(R.id.iv_tuijian, true);
            } else {
                holder.setVisible(R.id.iv_tuijian, true);
            }
        }
        holder.setText(R.id.tv_store_name, EmptyUtils.isEmpty(bean.storeName) ? "" : bean.storeName);
        // The score text is score followed by 分, falling back to 0.00分; distance gets km appended,
        // falling back to "0 km".
        holder.setText(R.id.tv_fenshu, EmptyUtils.isEmpty(bean.score) ? "0.00分" : bean.score + "分");
        holder.setText(R.id.tv_distance, EmptyUtils.isEmpty(bean.distance) ? "0 km" : bean.distance + "km");
        holder.setText(R.id.tv_address, EmptyUtils.isEmpty(bean.addressDetail) ? "" : bean.addressDetail);
    }

    /**
     * This is set through the setter below, and null means sub-item taps are ignored.
     */
    public OnSubItemClickListener onSubItemClickListener;

    public void setOnSubItemClickListener(OnSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    /**
     * parentPostion is the store row's layout position, and position is the index within that
     * store's service list.
     */
    public interface OnSubItemClickListener {
        public void OnSubItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position, int parentPostion);
    }
}
