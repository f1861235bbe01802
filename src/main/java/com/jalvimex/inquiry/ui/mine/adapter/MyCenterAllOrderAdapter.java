/*
 * Binds one list of order beans to three row layouts in a multi-type RecyclerView adapter: meal
 * write-off code rows, merchant orders and service orders. The constructor maps each item type to
 * a layout and registers clickable child views. convert then branches on the holder's view type,
 * and inside that on the bean's status, to choose labels, button texts and which views show. The
 * two bottom-button helpers show or hide a pair of buttons: setBottomBtn1 in the merchant branch
 * and setBottomBtn in the service branch. Images load with Glide, and relative image paths get a
 * fixed server base path in front.
 */
package com.jalvimex.inquiry.ui.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.AllOrderInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

import java.util.List;

/**
 * Rows are recycled, so each branch of convert sets visibility explicitly. A status value with no
 * matching case leaves those views as the previous item bound to that holder left them.
 */
public class MyCenterAllOrderAdapter extends BaseMultiItemQuickAdapter<AllOrderInfoBean, BaseViewHolder> {

    /**
     * The list is handed to the base adapter as given. The item type each bean reports selects one
     * of the layouts registered below, so only types 1, 2, 3 and 6 have a layout here.
     */
    public MyCenterAllOrderAdapter(List<AllOrderInfoBean> data) {
        super(data);

        addItemType(1, R.layout.item_rlv_vip_menu_vertify_code);
        // Types 2 and 6 share this layout and the same branch of convert, so both render the same
        // way.
        addItemType(2, R.layout.item_rlv_busnicess_order);
        addItemType(6, R.layout.item_rlv_busnicess_order);
        addItemType(3, R.layout.item_rlv_order_all);

        // Clicks on these child views go to the adapter's child-click listener rather than the row
        // click. tv_del_order and tv_pay_money are driven in the service branch, and
        // tv_btn_bottom_left and tv_btn_bottom_right in the merchant branch.
        addChildClickViewIds(R.id.ll_shop_bus, R.id.tv_btn_bottom_left, R.id.tv_btn_bottom_right, R.id.tv_del_order, R.id.tv_pay_money,
                R.id.tv_copy, R.id.ll_shop);
    }

    /**
     * Shows or hides the pair of service-order buttons. A hidden button is set gone so it takes no
     * space; a shown one gets its text first, and null or empty text becomes an empty label.
     * Example: (true, true, "A", "B") shows both with those texts, while (false, true, "", "B")
     * removes the left button and keeps the right one.
     */
    private void setBottomBtn(BaseViewHolder holder, boolean leftIsVisible, boolean rightIsVisible, String text1, String text2) {
        if (leftIsVisible) {
            holder.setText(R.id.tv_del_order, EmptyUtils.isEmpty(text1)?"":text1);
            holder.setVisible(R.id.tv_del_order, true);
        } else {
            holder.setGone(R.id.tv_del_order, true);
        }

        if (rightIsVisible) {
            holder.setText(R.id.tv_pay_money, EmptyUtils.isEmpty(text2)?"":text2);
            holder.setVisible(R.id.tv_pay_money, true);
        } else {
            holder.setGone(R.id.tv_pay_money, true);
        }

    }

    /**
     * Same show-or-gone logic as setBottomBtn, applied to the merchant-order pair
     * tv_btn_bottom_left and tv_btn_bottom_right.
     */
    private void setBottomBtn1(BaseViewHolder holder,boolean leftIsVisible, boolean rightIsVisible, String text1, String text2) {
        if (leftIsVisible) {
            holder.setText(R.id.tv_btn_bottom_left, EmptyUtils.isEmpty(text1)?"":text1);
            holder.setVisible(R.id.tv_btn_bottom_left, true);
        } else {
            holder.setGone(R.id.tv_btn_bottom_left, true);
        }

        if (rightIsVisible) {
            holder.setText(R.id.tv_btn_bottom_right, EmptyUtils.isEmpty(text2)?"":text2);
            holder.setVisible(R.id.tv_btn_bottom_right, true);
        } else {
            holder.setGone(R.id.tv_btn_bottom_right, true);
        }

    }

    /**
     * Dispatches on the holder's view type, which the base adapter set from the bean's item type
     * when the row was created. That keeps the view lookups in each branch matched to the layout
     * inflated for that type.
     */
    @Override
    public void convert(BaseViewHolder holder, AllOrderInfoBean allOrderInfoBean) {
        switch (holder.getItemViewType()){
            //vip套餐核销码
            case 1:
                // The image view is fetched before the null check. When the bean is empty, nothing
                // else in the row is touched.
                RoundedImageView imageView = holder.getView(R.id.iv_vip_menu);
                if (EmptyUtils.isNotEmpty(allOrderInfoBean)){
                    holder.setText(R.id.tv_name, EmptyUtils.isEmpty(allOrderInfoBean.mealName) ? "" : allOrderInfoBean.mealName);
                    
                    // Status 2 shows the pending block and hides the store line and second state
                    // label. Status 3 does the reverse and fills the store line. Any other status
                    // changes none of these views.
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.status)){
                        if (allOrderInfoBean.status == 2){
                            holder.setVisible(R.id.rl_wait_sure, true);
                            holder.setGone(R.id.tv_sure_shop, true);
                            holder.setGone(R.id.tv_state1, true);
                            holder.setText(R.id.tv_state, "待使用");
                        }else if (allOrderInfoBean.status == 3){
                            holder.setGone(R.id.rl_wait_sure, true);
                            holder.setVisible(R.id.tv_sure_shop, true);
                            holder.setVisible(R.id.tv_state1, true);
                            // The store name is appended after the label prefix; with no name only
                            // the prefix shows.
                            holder.setText(R.id.tv_sure_shop, EmptyUtils.isEmpty(allOrderInfoBean.storeName)?"核销门店:":"核销门店:"+allOrderInfoBean.storeName);
                        }
                    }
                    // With no picture there is no Glide call, so the view keeps whatever image it
                    // last held.
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.mealPic)){
                        Glide.with(getContext()).load(allOrderInfoBean.mealPic).into(imageView);
                    }
                    // Each of these three lines keeps its label prefix and appends the purchase
                    // time, expiry time or write-off code only when that value is present.
                    holder.setText(R.id.tv_time_buy, EmptyUtils.isEmpty(allOrderInfoBean.payTime)?"购买时间：":"购买时间："+allOrderInfoBean.payTime);
                    holder.setText(R.id.tv_time_pass, EmptyUtils.isEmpty(allOrderInfoBean.overdueTime)?"到期时间：":"到期时间："+allOrderInfoBean.overdueTime);
                    holder.setText(R.id.tv_vertify_code, EmptyUtils.isEmpty(allOrderInfoBean.writeOffCode)?"核销码：":"核销码："+allOrderInfoBean.writeOffCode);
                }
                break;
                //商家订单
            case 2:
            case 6:

                RoundedImageView iv_good = holder.getView(R.id.iv_goods);
                CircleImageView iv_shopLogo = holder.getView(R.id.iv_shop_logo);
                if (EmptyUtils.isNotEmpty(allOrderInfoBean)){
                    // discountType chooses how the price is shown: 1 shows money plus points, 2
                    // shows money only, and 3 shows points only with the price tag hidden.
                    // Example: with integral 100, type 1 puts +100积分 in the right label, while
                    // type 3 puts 100积分 alone in the left label.
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.discountType)){
                        switch (allOrderInfoBean.discountType){
                            case 1:
                                // The price is turned into a string and passed through
                                // NumberUtils.multiply with "1" before the yuan suffix is added. A
                                // missing price leaves the left label empty.
                                holder.setText(R.id.tv_price_left, EmptyUtils.isEmpty(allOrderInfoBean.price)?"":NumberUtils.multiply(allOrderInfoBean.price+"","1")+"元");
                                holder.setText(R.id.tv_price_right, EmptyUtils.isEmpty(allOrderInfoBean.integral)?"+0积分":"+"+allOrderInfoBean.integral+"积分");
                                holder.setVisible(R.id.tv_price_tag, true);
                                holder.setVisible(R.id.tv_price_right, true);
                                break;
                            case 2:
                                holder.setVisible(R.id.tv_price_tag, true);
                                holder.setGone(R.id.tv_price_right, true);
                                holder.setText(R.id.tv_price_left, EmptyUtils.isEmpty(allOrderInfoBean.price)?"":NumberUtils.multiply(allOrderInfoBean.price+"","1")+"元");
                                break;
                            case 3:
                                holder.setGone(R.id.tv_price_tag, true);
                                holder.setGone(R.id.tv_price_right, true);
                                // Here the points take the left label without a plus sign, unlike
                                // the right label in type 1. Missing points still show as +0积分.
                                holder.setText(R.id.tv_price_left, EmptyUtils.isEmpty(allOrderInfoBean.integral)?"+0积分":allOrderInfoBean.integral+"积分");
                                break;
                        }
                    }
                    // A value containing "http" anywhere is loaded as a full URL. Otherwise it is
                    // treated as a server-relative path and appended to the fixed base path, so
                    // upload/a.png becomes the base path followed by upload/a.png.
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.discountThumbnail)){
                        if (allOrderInfoBean.discountThumbnail.contains("http")){
                            Glide.with(getContext()).load(allOrderInfoBean.discountThumbnail).into(iv_good);
                        }else {
                            Glide.with(getContext()).load("https://app-server.example/stage-api/"+allOrderInfoBean.discountThumbnail).into(iv_good);
                        }
                    }
                    // The store logo follows the same full-or-relative rule.
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.storeLogo)){
                        if (allOrderInfoBean.storeLogo.contains("http")){
                            Glide.with(getContext()).load(allOrderInfoBean.storeLogo).into(iv_shopLogo);
                        }else {
                            Glide.with(getContext()).load("https://app-server.example/stage-api/"+allOrderInfoBean.storeLogo).into(iv_shopLogo);
                        }
                    }
                    
                    holder.setText(R.id.tv_shop_name, EmptyUtils.isEmpty(allOrderInfoBean.storeName) ? "" : allOrderInfoBean.storeName);
                    holder.setText(R.id.tv_goods_name, EmptyUtils.isEmpty(allOrderInfoBean.discountName) ? "" : allOrderInfoBean.discountName);
                    // Each status sets the state label, the bottom button pair and one timestamp
                    // line. Status 1 uses createTime, then statuses 2 to 6 use payTime,
                    // writeOffTime, overTime, cancelTime and completeTime. A missing time falls
                    // back to its label followed by 0000-00-00.
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.status)){
                        switch (allOrderInfoBean.status){
                            case 1:
                                holder.setVisible(R.id.rl_bottom_btn, true);
                                holder.setText(R.id.tv_order_state, "待付款");
                                // Awaiting payment shows both buttons: cancel on the left and pay
                                // on the right.
                                setBottomBtn1(holder,true,true,"取消订单","去付款");
                                holder.setText(R.id.tv_time, EmptyUtils.isEmpty(allOrderInfoBean.createTime)?"下单时间:0000-00-00":"下单时间:"+allOrderInfoBean.createTime);
                                break;
                            case 2:
                                // Statuses 2 and 3 hide the left button and show one right-hand
                                // action, the code button or the review button.
                                setBottomBtn1(holder,false, true, "", "核销码");
                                holder.setVisible(R.id.rl_bottom_btn, true);
                                holder.setText(R.id.tv_order_state, "待核销");
                                holder.setText(R.id.tv_time, EmptyUtils.isEmpty(allOrderInfoBean.payTime)?"支付时间:0000-00-00":"支付时间:"+allOrderInfoBean.payTime);
                                break;
                            case 3:
                                holder.setVisible(R.id.rl_bottom_btn, true);
                                setBottomBtn1(holder,false, true,"", "待评价");
                                holder.setText(R.id.tv_order_state, "已核销");
                                holder.setText(R.id.tv_time, EmptyUtils.isEmpty(allOrderInfoBean.writeOffTime)?"核销时间:0000-00-00":"核销时间:"+allOrderInfoBean.writeOffTime);
                                break;
                            case 4:
                                // Statuses 4 and 6 set button texts but also set the whole bottom
                                // bar gone. The buttons inside it stay hidden regardless of the
                                // order of these calls.
                                setBottomBtn1(holder,false, true, "", "再次购买");
                                holder.setGone(R.id.rl_bottom_btn, true);
                                holder.setText(R.id.tv_order_state, "已过期");
                                holder.setText(R.id.tv_time, EmptyUtils.isEmpty(allOrderInfoBean.overTime)?"过期时间:0000-00-00":"过期时间:"+allOrderInfoBean.overTime);
                                break;
                            case 5:
                                // A cancelled order shows delete on the left and buy-again on the
                                // right.
                                setBottomBtn1(holder,true, true, "删除订单", "再次购买");
                                holder.setVisible(R.id.rl_bottom_btn, true);
                                holder.setText(R.id.tv_order_state, "取消交易");
                                holder.setText(R.id.tv_time, EmptyUtils.isEmpty(allOrderInfoBean.cancelTime)?"取消时间:0000-00-00":"取消时间:"+allOrderInfoBean.cancelTime);
                                break;
                            case 6:
                                holder.setText(R.id.tv_order_state, "已完成");
                                holder.setGone(R.id.rl_bottom_btn, true);
                                setBottomBtn1(holder,true, true, "删除订单", "再次购买");
                                holder.setText(R.id.tv_time, EmptyUtils.isEmpty(allOrderInfoBean.completeTime)?"完成时间:0000-00-00":"完成时间:"+allOrderInfoBean.completeTime);
                                break;

                        }
                    }
                }
                break;

                //服务订单
            case 3:
                // The service layout reuses the iv_goods and iv_shop_logo ids, so the same image
                // loading applies to this layout's views.
                RoundedImageView iv_good1 = holder.getView(R.id.iv_goods);
                CircleImageView iv_shopLogo1 = holder.getView(R.id.iv_shop_logo);
                if (EmptyUtils.isNotEmpty(allOrderInfoBean)){
                    holder.setText(R.id.tv_shop_name, EmptyUtils.isEmpty(allOrderInfoBean.storeName) ? "" : allOrderInfoBean.storeName);
                    // A placeOrderType of 2, or a missing value, hides the order-type tag; any
                    // other value shows it.
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.placeOrderType)){
                        if (allOrderInfoBean.placeOrderType == 2){
                            holder.setGone(R.id.tv_order_type, true);
                        }else{
                            holder.setVisible(R.id.tv_order_type, true);
                        }
                    }else{
                        holder.setGone(R.id.tv_order_type, true);
                    }
                    // The total runs payPrice through NumberUtils.multiply with "1". A missing
                    // payPrice shows the fixed text 总价¥0.00元.
                    holder.setText(R.id.total_money, EmptyUtils.isEmpty(allOrderInfoBean.payPrice)?"总价¥0.00元":"总价¥"+NumberUtils.multiply(allOrderInfoBean.payPrice+"","1")+"元");
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.discountThumbnail)){
                        if (allOrderInfoBean.discountThumbnail.contains("http")){
                            Glide.with(getContext()).load(allOrderInfoBean.discountThumbnail).into(iv_good1);
                        }else {
                            Glide.with(getContext()).load("https://app-server.example/stage-api/"+allOrderInfoBean.discountThumbnail).into(iv_good1);
                        }
                    }
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.storeLogo)){
                        if (allOrderInfoBean.storeLogo.contains("http")){
                            Glide.with(getContext()).load(allOrderInfoBean.storeLogo).into(iv_shopLogo1);
                        }else {
                            Glide.with(getContext()).load("https://app-server.example/stage-api/"+allOrderInfoBean.storeLogo).into(iv_shopLogo1);
                        }
                    }
                    // The service name, appointment time and order time are set for every status.
                    // A missing time leaves just its label.
                    holder.setText(R.id.tv_service_name, EmptyUtils.isEmpty(allOrderInfoBean.serviceName) ? "" : allOrderInfoBean.serviceName);
                    holder.setText(R.id.tv_statrt_time, EmptyUtils.isEmpty(allOrderInfoBean.subscribeTime)?"预约时间:":"预约时间:"+allOrderInfoBean.subscribeTime);
                    holder.setText(R.id.tv_end_time, EmptyUtils.isEmpty(allOrderInfoBean.createTime)?"下单时间:":"下单时间:"+allOrderInfoBean.createTime);
                    // Unlike the merchant branch, a default case here hides the bottom bar and
                    // shows an unknown-state label for any present status outside 1 to 6. A
                    // recycled row therefore does not keep earlier buttons in that case.
                    if (EmptyUtils.isNotEmpty(allOrderInfoBean.status)){
                        switch (allOrderInfoBean.status){
                            case 1:
                                // Awaiting payment shows both buttons, cancel and pay, and makes
                                // the bottom bar visible.
                                setBottomBtn(holder, true, true, "取消订单", "去支付");
                                holder.setVisible(R.id.rl_bottom, true);
                                holder.setText(R.id.tv_order_state, "待付款");
                                break;
                            case 2:
                                // Status 2 sets the whole bottom bar gone and leaves its buttons
                                // unchanged.
                                holder.setGone(R.id.rl_bottom, true);
                                holder.setText(R.id.tv_order_state, "待核销");
                                break;
                            case 3:
                                setBottomBtn(holder,true,true,"服务打赏","服务评价");
                                holder.setVisible(R.id.rl_bottom, true);
                                holder.setText(R.id.tv_order_state, "已核销");
                                break;
                            case 4:
                                // Expired orders always show the right-hand penalty-payment
                                // button. The left delete button shows only when payPrice is
                                // present and not above zero. Example: payPrice 0 shows delete
                                // plus penalty, while payPrice 15 or a missing payPrice shows
                                // penalty alone.
                                if (EmptyUtils.isEmpty(allOrderInfoBean.payPrice)){
                                    setBottomBtn(holder, false, true, "","支付违约");
                                    holder.setVisible(R.id.rl_bottom, true);
                                    holder.setText(R.id.tv_order_state, "已过期");
                                }else if (allOrderInfoBean.payPrice > 0){
                                    setBottomBtn(holder, false, true,"", "支付违约");
                                    holder.setVisible(R.id.rl_bottom, true);
                                    holder.setText(R.id.tv_order_state, "已过期");
                                }else {
                                    setBottomBtn(holder, true, true, "删除订单","支付违约");
                                    holder.setVisible(R.id.rl_bottom, true);
                                    holder.setText(R.id.tv_order_state, "已过期");
                                }
                                break;
                            case 5:
                                // Cancelled and completed service orders both offer delete and
                                // buy-again.
                                setBottomBtn(holder, true, true, "删除订单","再次购买");
                                holder.setVisible(R.id.rl_bottom, true);
                                holder.setText(R.id.tv_order_state, "已取消");
                                break;
                            case 6:
                                setBottomBtn(holder,true, true, "删除订单", "再次购买");
                                holder.setVisible(R.id.rl_bottom, true);
                                holder.setText(R.id.tv_order_state, "已完成");
                                break;
                            default:
                                holder.setGone(R.id.rl_bottom, true);
                                holder.setText(R.id.tv_order_state, "未知");
                                break;
                        }
                    }
                }
                break;
        }
    }
}
