/*
 * Binds circle posts (CircleInfo.RowsBean) into the main circle item layout, with a nested
 * three-column media grid for each post. convert fills the avatar, names, VIP and position labels,
 * time, comment and like counts, follow text, like icon and address. When picVoid is non-empty,
 * setSubData parses it into MediaInfo items and attaches a fresh CircleSubImageAdapter. Taps
 * inside that inner grid are forwarded through the OnSubMediaListener set by the host. Taps on the
 * row's own controls reach the outer child-click listener through the ids registered in the
 * constructor.
 */
package com.jalvimex.inquiry.ui.currency.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.currency.model.MediaInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;
import app.ui.util.TextDrawableUtil;
import app.net.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CircleUserAdapter extends BaseAdapter<CircleInfo.RowsBean> {
    public CircleUserAdapter() {
        super(R.layout.item_rlv_circle);
        // Taps on these views go to the outer adapter's child-click listener, which tells them
        // apart by view id.
        addChildClickViewIds(R.id.ll_more, R.id.tv_chare, R.id.tv_attention, R.id.iv_more,
                R.id.tv_number, R.id.tv_zan,R.id.iv_cus_header,R.id.tv_name,R.id.tv_nick_name);
    }

    /**
     * Returns an empty list for a missing picVoid, so the caller never gets null. Otherwise the
     * string is parsed by BaseResponse.parseArray as an array of MediaInfo.
     */
    private List<MediaInfo> handlerMediaData(CircleInfo.RowsBean item) {
        if (EmptyUtils.isEmpty(item.picVoid)) {
            return new ArrayList<>();
        }
        return BaseResponse.parseArray(item.picVoid, MediaInfo.class);
    }

    /**
     * 设置 图片数据
     * @param holder holder
     * @param item item
     */
    private void setSubData(BaseViewHolder holder, CircleInfo.RowsBean item) {
        RecyclerView rlvMedia = holder.getView(R.id.rlv_circle_media);
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never shows media from the post it held before.
        CircleSubImageAdapter adapter = new CircleSubImageAdapter();
        rlvMedia.setLayoutManager(new GridLayoutManager(getContext(),3));
        rlvMedia.setAdapter(adapter);
        List<MediaInfo> list = handlerMediaData(item);
        if(EmptyUtils.isNotEmpty(list) && list.size()>0) {
            adapter.addNewData(list);
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The list passed on is the inner adapter's own data, so position indexes it
                // directly: position 2 is the third thumbnail.
                List<MediaInfo> datas = (List<MediaInfo>) adapter.getData();
                if(EmptyUtils.isEmpty(onSubMediaListener)) return;
                onSubMediaListener.onSubMediaListener(adapter,position,datas);
            }
        });
    }
    public interface OnSubMediaListener {
        void onSubMediaListener(BaseQuickAdapter adapter, int position,List<MediaInfo> list);
    }
    /**
     * The click handler reads this field when the tap happens, not at bind time, so a listener set
     * after rows are bound still receives taps.
     */
    public OnSubMediaListener onSubMediaListener;

    public void setOnSubMediaListener(OnSubMediaListener onSubMediaListener) {
        this.onSubMediaListener = onSubMediaListener;
    }

    @Override
    public void convert(BaseViewHolder holder, CircleInfo.RowsBean item) {
        CircleImageView ivHeader = holder.getView(R.id.iv_cus_header);
        TextView tvZan = holder.getView(R.id.tv_zan);
        holder.setGone(R.id.tv_attention, true);
        if (EmptyUtils.isNotEmpty(item)) {
            //图片
            if (EmptyUtils.isNotEmpty(item.picVoid)) {
                holder.setVisible(R.id.rlv_circle_media, true);
                setSubData(holder,item);
            } else {
                holder.setGone(R.id.rlv_circle_media, true);
            }
            //头像
            if (EmptyUtils.isNotEmpty(item.userHeadPic)) {
                // Same avatar rule as the share list: a path containing "http" loads as given, any
                // other path gets the fixed media base prefix, and an empty path clears the view.
                if(item.userHeadPic.contains("http")) {
                    Glide.with(getContext()).load(item.userHeadPic).into(ivHeader);
                } else {
                    String picUrl = "https://media.example/stage-api/" + item.userHeadPic;
                    Glide.with(getContext()).load(picUrl).into(ivHeader);
                }
            } else {
                Glide.with(getContext()).clear(ivHeader);
            }
            holder.setText(R.id.tv_name, EmptyUtils.isEmpty(item.nickName) ? "" : item.nickName);
            if (EmptyUtils.isNotEmpty(item.vipMemberName)) {
                holder.setVisible(R.id.tv_vip_level, true);
                holder.setText(R.id.tv_vip_level, EmptyUtils.isEmpty(item.vipMemberName) ? "" : item.vipMemberName);
            } else {
                holder.setGone(R.id.tv_vip_level, true);
            }
            if (EmptyUtils.isNotEmpty(item.medicalCareName)) {
                holder.setVisible(R.id.tv_position, true);
                holder.setText(R.id.tv_position, EmptyUtils.isEmpty(item.medicalCareName) ? "" : String.valueOf(item.medicalCareName));
            } else {
                holder.setGone(R.id.tv_position, true);
            }
            holder.setText(R.id.tv_nick_name, EmptyUtils.isEmpty(item.nickName) ? "" : String.valueOf(item.nickName));
            holder.setText(R.id.tv_time, EmptyUtils.isEmpty(item.examineTime) ? "" : String.valueOf(item.examineTime));
            //评论
            holder.setText(R.id.tv_number, EmptyUtils.isEmpty(item.commonCount) ? "0" : String.valueOf(item.commonCount));
            //点赞
            holder.setText(R.id.tv_zan, EmptyUtils.isEmpty(item.praiseQuantity) ? "0" : String.valueOf(item.praiseQuantity));
            //关注 非0已关注  0未关注
            if (EmptyUtils.isNotEmpty(item)) {
                if (EmptyUtils.isNotEmpty(item.isFollow)) {
                    // Any non-zero isFollow shows the followed label and 0 shows the follow label.
                    // If the emptiness check fails, the text is left as the recycled view had it.
                    if (item.isFollow != 0) {
                        holder.setText(R.id.tv_attention, "已关注");
                    } else {
                        holder.setText(R.id.tv_attention, "关注");
                    }
                }
            }
            //内容
            holder.setText(R.id.tv_content, EmptyUtils.isEmpty(item.content) ? "" : item.content);
            //点赞 非0已点赞
            if (EmptyUtils.isNotEmpty(item)) {
                if (EmptyUtils.isNotEmpty(item.isLike)) {
                    // Like state picks the drawable on tvZan: non-zero uses the liked icon and 0
                    // uses the plain one.
                    if (item.isLike != 0) {
                        TextDrawableUtil.setDrawable(getContext(), tvZan, R.mipmap.icon_circle_zaned);
                    } else {
                        TextDrawableUtil.setDrawable(getContext(), tvZan, R.mipmap.zan);
                    }
                }
            }

            //有经纬度和地址时显示地址
            if (EmptyUtils.isNotEmpty(item.latitude) && EmptyUtils.isNotEmpty(item.longitude) && EmptyUtils.isNotEmpty(item.addressDetail)) {
                holder.setVisible(R.id.tv_address, true);
                holder.setText(R.id.tv_address, String.valueOf(item.addressDetail));
            } else {
                holder.setVisible(R.id.tv_address, false);
            }
        }
    }
}
