/*
 * Binds one purchase order per row: price text by discount type, product and store images, store
 * and product names, a time line, and an order status. The status sets the status label and the
 * two bottom buttons. tv_btn_bottom_left and tv_btn_bottom_right are registered for child clicks,
 * so the screen handling those clicks acts on them; setBottomBtn only sets their text and
 * visibility. Image paths without "http" get a fixed base URL prefix before loading.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.OrderBusnicessListInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import app.ui.common.base.BaseAdapter;
import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

public class BusnicessOrderAdapter extends BaseAdapter<OrderBusnicessListInfo> {
    public   BusnicessOrderAdapter(){
        super(R.layout.item_rlv_busnicess_order);
        addChildClickViewIds(R.id.tv_btn_bottom_left,R.id.tv_btn_bottom_right);
    }
    @Override
    public void convert(BaseViewHolder holder, OrderBusnicessListInfo o) {
        RoundedImageView goods = holder.getView(R.id.iv_goods);
        CircleImageView shopLogo = holder.getView(R.id.iv_shop_logo);
        if (EmptyUtils.isNotEmpty(o)){
            if (EmptyUtils.isNotEmpty(o.discountType)){
                // discountType 1 shows price plus points with the tag, 2 shows the price alone
                // with the tag, and 3 shows points alone in the left field without the tag. For
                // price 12.5 and integral 30 under type 1, the left field gets
                // NumberUtils.formatDecimal of "12.5" with "1", followed by 元, and the right field
                // gets "+30积分".
                switch (o.discountType){
                    case 1:
                        holder.setText(R.id.tv_price_left,EmptyUtils.isEmpty(o.price)?"":NumberUtils.formatDecimal(o.price+"","1")+"元");
                        holder.setText(R.id.tv_price_right,EmptyUtils.isEmpty(o.integral)?"+0积分":"+"+o.integral+"积分");
                        holder.setVisible(R.id.tv_price_tag,true);
                        holder.setVisible(R.id.tv_price_right,true);
                        break;
                    case 2:
                        holder.setVisible(R.id.tv_price_tag,true);
                        holder.setGone(R.id.tv_price_right,true);
                        holder.setText(R.id.tv_price_left,EmptyUtils.isEmpty(o.price)?"":NumberUtils.formatDecimal(o.price+"","1")+"元");
                        break;
                    case 3:
                        holder.setGone(R.id.tv_price_tag,true);
                        holder.setGone(R.id.tv_price_right,true);
                        // Unlike case 1, the points text here has no leading plus, except for the
                        // empty fallback "+0积分".
                        holder.setText(R.id.tv_price_left,EmptyUtils.isEmpty(o.integral)?"+0积分":""+o.integral+"积分");
                        break;
                }
            }
            if (EmptyUtils.isNotEmpty(o.discountThumbnail)){
                // A path that contains "http" anywhere is loaded as is. Any other path gets the
                // base URL prefix, so "a/b.png" becomes the prefix followed by "a/b.png". An empty
                // path starts no load, so a recycled row keeps its previous image.
                if (o.discountThumbnail.contains("http")){
                    Glide.with(getContext()).load(o.discountThumbnail).into(goods);
                }else {
                    Glide.with(getContext()).load("https://media.example/stage-api/"+o.discountThumbnail).into(goods);
                }
            }
            if (EmptyUtils.isNotEmpty(o.storeLogo)){
                if (o.storeLogo.contains("http")){
                    Glide.with(getContext()).load(o.storeLogo).into(shopLogo);
                }else {
                    Glide.with(getContext()).load("https://media.example/stage-api/"+o.storeLogo).into(shopLogo);
                }
            }
            holder.setText(R.id.tv_shop_name,EmptyUtils.isEmpty(o.storeName)?"":o.storeName);
            holder.setText(R.id.tv_goods_name,EmptyUtils.isEmpty(o.discountName)?"":o.discountName);
            // An empty overdueTime shows a zero-date placeholder after the label.
            holder.setText(R.id.tv_time,EmptyUtils.isEmpty(o.overdueTime)?"时间:0000-00-00":"时间:"+o.overdueTime );
            if (EmptyUtils.isNotEmpty(o.status)){
                // Status 1 to 6 each set the status text and both buttons. rl_bottom_btn is shown
                // for 1, 2, 3 and 5 and removed for 4 and 6, so the button labels set for 4 and 6
                // cannot be seen. Any other status leaves the row's previous status and buttons.
                switch (o.status){
                    case 1:
                        holder.setVisible(R.id.rl_bottom_btn,true);
                        holder.setText(R.id.tv_order_state,"待付款");
                        setBottomBtn(holder,true,true,"取消订单","去付款");
                        break;
                    case 2:
                        setBottomBtn(holder,false,true,"","核销码");
                        holder.setVisible(R.id.rl_bottom_btn,true);
                        holder.setText(R.id.tv_order_state,"待核销");
                        break;
                    case 3:
                        holder.setVisible(R.id.rl_bottom_btn,true);
                        setBottomBtn(holder,false,true,"","待评价");
                        holder.setText(R.id.tv_order_state,"已核销");
                        break;
                    case 4:
                        setBottomBtn(holder,false,true,"","再次购买");
                        holder.setGone(R.id.rl_bottom_btn,true);
                        holder.setText(R.id.tv_order_state,"已过期");
                        break;
                    case 5:
                        setBottomBtn(holder,true,true,"删除订单","再次购买");
                        holder.setVisible(R.id.rl_bottom_btn,true);
                        holder.setText(R.id.tv_order_state,"取消交易");
                        break;
                    case 6:
                        holder.setText(R.id.tv_order_state,"已完成");
                        holder.setGone(R.id.rl_bottom_btn,true);
                        setBottomBtn(holder,false,false,"","再次购买");
                        break;
                }
            }
        }
    }

    /**
     * Shows a button with its label when its flag is true and removes it from layout when false;
     * an empty label becomes blank text. Each call sets both buttons, so neither one keeps the
     * state of a recycled row.
     */
    private void setBottomBtn(BaseViewHolder holder,boolean hasLeftBtn ,boolean hasRightBtn,String  leftString,String rightString){
        if (hasLeftBtn){
            holder.setText(R.id.tv_btn_bottom_left,EmptyUtils.isEmpty(leftString)?"":leftString);
            holder.setVisible(R.id.tv_btn_bottom_left,true);
        }else {
            holder.setGone(R.id.tv_btn_bottom_left,true);
        }
        if (hasRightBtn){
            holder.setText(R.id.tv_btn_bottom_right,EmptyUtils.isEmpty(rightString)?"":rightString);
            holder.setVisible(R.id.tv_btn_bottom_right,true);
        }else {
            holder.setGone(R.id.tv_btn_bottom_right,true);
        }
    }
}
