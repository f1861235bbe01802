/*
 * Renders the user's order list from OrderListInfo items: store name and logo, goods thumbnail,
 * service name, appointment and order times, total paid, and a status label with up to two action
 * buttons. convert fills the common fields, then switches on the order status and calls
 * setBottomBtn to decide which buttons appear and what they say. Because the button text changes
 * with status, the same button id stands for different actions on different rows.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.OrderListInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

public class MyCenterOrderAdapter extends BaseAdapter<OrderListInfo> {

    public MyCenterOrderAdapter() {
        super(R.layout.item_rlv_order);
        // tv_del_order is the left button and tv_pay_money the right one in setBottomBtn. Their
        // meaning depends on the row's order status.
        addChildClickViewIds(R.id.tv_del_order, R.id.tv_pay_money);

    }

    /**
     * 设置底部的按钮
     */
    private void setBottomBtn(BaseViewHolder holder, boolean isLeftRightShow, boolean isRightShow, String cancelOrder, String rightContents) {
        // Each flag either shows its button with the given text, or empty text when that is null
        // or empty, or removes it with setGone so it takes no space. Example: status 4 passes
        // false, true, so only the right button remains.
        if (isLeftRightShow) {
            holder.setText(R.id.tv_del_order, EmptyUtils.isEmpty(cancelOrder) ? "" : cancelOrder);
            holder.setVisible(R.id.tv_del_order, true);
        } else {
            holder.setGone(R.id.tv_del_order, true);
        }
        if (isRightShow) {
            holder.setText(R.id.tv_pay_money, EmptyUtils.isEmpty(rightContents) ? "" : rightContents);
            holder.setVisible(R.id.tv_pay_money, true);
        } else {
            holder.setGone(R.id.tv_pay_money, true);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, OrderListInfo item) {
        RoundedImageView iv_order_goods = (RoundedImageView) holder.getView(R.id.iv_goods);

        CircleImageView iv_shop_logo = (CircleImageView) holder.getView(R.id.iv_shop_logo);
        if (!EmptyUtils.isNotEmpty(item)) {
            return;
        }

        holder.setText(R.id.tv_shop_name, EmptyUtils.isEmpty(item.storeName) ? "" : item.storeName);
        // An empty appointment or order time falls back to its bare caption; a present value is
        // shown without that caption.
        holder.setText(R.id.tv_statrt_time, EmptyUtils.isEmpty(item.setinTime) ? "预约时间:" : item.setinTime);
        holder.setText(R.id.tv_end_time, EmptyUtils.isEmpty(item.createTime) ? "下单时间:" : item.createTime);
        // payPrice is turned into a string and formatted by NumberUtils.formatNumber before the
        // total caption and yuan suffix are added. An empty price shows a fixed zero total.
        holder.setText(R.id.total_money, EmptyUtils.isEmpty(item.payPrice) ? "总价0.00" : "总价" + NumberUtils.formatNumber(item.payPrice + "", "1") + "元");


        // Paths containing "http" are loaded as given. Other values are treated as relative and
        // prefixed with the fixed stage API base address, and nothing is loaded when the path is
        // empty.
        if (EmptyUtils.isNotEmpty(item.discountThumbnail)) {
            if (item.discountThumbnail.contains("http")) {
                Glide.with(getContext()).load(item.discountThumbnail).into(iv_order_goods);
            } else {
                Glide.with(getContext()).load("https://api.example/stage-api/" + item.discountThumbnail).into(iv_order_goods);
            }
        }


        if (EmptyUtils.isNotEmpty(item.storeLogo)) {
            if (item.storeLogo.contains("http")) {
                Glide.with(getContext()).load(item.storeLogo).into(iv_shop_logo);
            } else {
                Glide.with(getContext()).load("https://api.example/stage-api/" + item.storeLogo).into(iv_shop_logo);
            }
        }

        holder.setText(R.id.tv_service_name, EmptyUtils.isEmpty(item.serviceName) ? "" : item.serviceName);


        // Statuses 1, 3 and 5 show both buttons with status-specific text, and 4 and 6 show only
        // the right button. Status 2 and unknown values hide the whole rl_bottom bar.
        if (EmptyUtils.isNotEmpty(item.status)) {
            switch (item.status) {
                case 1:
//待付款

                    setBottomBtn(holder, true, true, "取消订单", "去支付");
                    holder.setVisible(R.id.rl_bottom, true);
                    holder.setText(R.id.tv_order_state, "待付款");
                    break;
                case 2:

                    holder.setGone(R.id.rl_bottom, true);
                    holder.setText(R.id.tv_order_state, "待核销");
//待核销

                    break;
                case 3:

                    setBottomBtn(holder, true, true, "服务打赏", "服务评价");
                    holder.setVisible(R.id.rl_bottom, true);
                    holder.setText(R.id.tv_order_state, "已核销");
//已核销

                    break;
                case 4:
                    setBottomBtn(holder, false, true, "", "支付违约");
                    holder.setVisible(R.id.rl_bottom, true);
                    holder.setText(R.id.tv_order_state, "已过期");

//已过期

                    break;
                case 5:

                    setBottomBtn(holder, true, true, "删除订单", "再次购买");
                    holder.setVisible(R.id.rl_bottom, true);
                    holder.setText(R.id.tv_order_state, "已取消");
//已取消


                    break;
                case 6:
                    setBottomBtn(holder, false, true, "", "再次购买");
                    holder.setVisible(R.id.rl_bottom, true);
                    holder.setText(R.id.tv_order_state, "已完成");

//已完成

                    break;
                // Any status outside 1 to 6 is labelled unknown and gets no buttons.
                default:

                    holder.setGone(R.id.rl_bottom, true);
                    holder.setText(R.id.tv_order_state, "未知");
                    break;
            }
        }


    }
}
