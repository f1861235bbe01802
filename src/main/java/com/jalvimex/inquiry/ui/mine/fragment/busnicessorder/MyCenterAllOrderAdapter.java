/*
 * Binds personal-center order rows to one of three layouts chosen by each item's type code. Code 1
 * gets the VIP meal card, codes 2 and 6 share the discount-order card, and code 3 gets the
 * service-order card. The constructor registers these type-to-layout pairs, and the base adapter
 * then calls convert for each row with a holder inflated for that row's type. convert fills the
 * text, loads images through Glide, and picks the state label and bottom buttons from the item's
 * status. The two private helpers switch the button pair of the service layout and of the discount
 * layout respectively.
 */
package com.jalvimex.inquiry.ui.mine.fragment.busnicessorder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.model.AllOrderInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;

import java.util.List;

/**
 * Order list of the personal center: VIP meal orders (type 1), discount orders (types 2 and 6)
 * and service orders (type 3).
 */
public class MyCenterAllOrderAdapter extends BaseMultiItemQuickAdapter<AllOrderInfoBean, BaseViewHolder> {

    /**
     * Passes the list to the base adapter, which keeps it as the adapter's data. The base class
     * inflates each row by looking up the item's type among the registrations below.
     */
    public MyCenterAllOrderAdapter(List<AllOrderInfoBean> data) {
        super(data);

        addItemType(1, R.layout.item_rlv_vip_menu_vertify_code);
        // Types 2 and 6 map to the same layout, so convert draws them in one shared branch and
        // they look the same.
        addItemType(2, R.layout.item_rlv_busnicess_order);
        addItemType(6, R.layout.item_rlv_busnicess_order);
        addItemType(3, R.layout.item_rlv_order);
    }

    /**
     * Shows or hides the two bottom buttons of the service-order layout (type 3). Each flag either
     * makes its button visible with the given label or sets it GONE so it takes no space. A null
     * or empty label becomes an empty string before it is set. Callers pass both flags on every
     * bind because holders are reused, and a button left alone would keep a previous row's state.
     */
    private void setBottomBtn(BaseViewHolder helper, boolean isShowDel, boolean isShowPay, String delText, String payText) {

        if (isShowDel) {

            delText = EmptyUtils.isEmpty(delText) ? "" : delText;
            helper.setText(R.id.tv_del_order, delText);
            helper.setVisible(R.id.tv_del_order, true);

        } else {

            helper.setGone(R.id.tv_del_order, true);
        }

        if (isShowPay) {

            payText = EmptyUtils.isEmpty(payText) ? "" : payText;
            helper.setText(R.id.tv_pay_money, payText);
            helper.setVisible(R.id.tv_pay_money, true);

        } else {

            helper.setGone(R.id.tv_pay_money, true);
        }
    }

    /**
     * Applies the same show-or-hide logic as setBottomBtn to the left and right buttons of the
     * discount-order layout (types 2 and 6). Here delText is the left button's label and payText
     * is the right one's.
     */
    private void setBottomBtn1(BaseViewHolder helper, boolean isShowLeft, boolean isShowRight, String delText, String payText) {

        if (isShowLeft) {

            delText = EmptyUtils.isEmpty(delText) ? "" : delText;
            helper.setText(R.id.tv_btn_bottom_left, delText);
            helper.setVisible(R.id.tv_btn_bottom_left, true);

        } else {

            helper.setGone(R.id.tv_btn_bottom_left, true);
        }

        if (isShowRight) {

            payText = EmptyUtils.isEmpty(payText) ? "" : payText;
            helper.setText(R.id.tv_btn_bottom_right, payText);
            helper.setVisible(R.id.tv_btn_bottom_right, true);

        } else {

            helper.setGone(R.id.tv_btn_bottom_right, true);
        }
    }


    /**
     * The branch is chosen by the holder's view type, which matches the type used to inflate the
     * row. Each branch therefore only looks up views that exist in its registered layout. Each
     * branch checks that the bean is not empty before reading fields, and uses a fixed label or
     * empty text for missing values.
     */
    @Override
    public void convert(BaseViewHolder helper, AllOrderInfoBean itmeBean) {

        switch (helper.getItemViewType()) {

            case 1:
                // This cast relies on the type-1 layout declaring iv_vip_menu as a
                // RoundedImageView. Changing that view's class in the layout breaks this line at
                // runtime.
                RoundedImageView icon = (RoundedImageView) helper.getView(R.id.iv_vip_menu);
                if (EmptyUtils.isNotEmpty(itmeBean)) {

                    if (EmptyUtils.isNotEmpty(itmeBean.orderStatus)) {

                    }

                    if (EmptyUtils.isNotEmpty(itmeBean.mealPic)) {

                        Glide.with(getContext()).load(itmeBean.mealPic).into(icon);
                    } else {

                        // Clearing cancels any pending load and empties the view. Without it, a
                        // recycled holder would keep showing the picture of the row it displayed
                        // before.
                        Glide.with(getContext()).clear(icon);
                    }

                    helper.setText(R.id.tv_name, EmptyUtils.isEmpty(itmeBean.mealName) ? "" : itmeBean.mealName);

                    // Each date line keeps its prefix label even when the value is missing, so an
                    // empty payTime shows the label alone.
                    helper.setText(R.id.tv_time_buy, EmptyUtils.isEmpty(itmeBean.payTime) ? "购买时间：" : "购买时间：" + itmeBean.payTime);

                    helper.setText(R.id.tv_time_pass, EmptyUtils.isEmpty(itmeBean.overdueTime) ? "到期时间：" : "到期时间：" + itmeBean.overdueTime);

                    helper.setText(R.id.tv_vertify_code, EmptyUtils.isEmpty(itmeBean.writeOffCode) ? "核销码：" : "核销码：" + itmeBean.writeOffCode);

                }


                break;
            case 2:
            case 6:
                // Both casts depend on the view classes declared for iv_goods and iv_shop_logo in
                // the shared discount-order layout.
                RoundedImageView iconSkuGoods = (RoundedImageView) helper.getView(R.id.iv_goods);
                CircleImageView iconShopLogo = (CircleImageView) helper.getView(R.id.iv_shop_logo);

                if (EmptyUtils.isNotEmpty(itmeBean)) {

                    // discountType chooses the price display. Code 1 shows money on the left and
                    // points on the right, with the price tag visible. Code 2 shows money only and
                    // hides the right text. Code 3 shows points only in the left text and hides
                    // both the tag and the right text.
                    if (EmptyUtils.isNotEmpty(itmeBean.discountType)) {

                        switch (itmeBean.discountType) {

                            case 1:
                                String mony1 = "";
                                if (EmptyUtils.isEmpty(itmeBean.price)) {

                                    mony1 = "";

                                } else {

                                    // The price becomes a string by concatenation, so a number or
                                    // a string both work. It is then passed through
                                    // NumberUtils.multiply with the factor "1", and "元" (yuan) is
                                    // appended to the result.
                                    String str = "" + itmeBean.price;
                                    str = NumberUtils.multiply(str, "1");
                                    mony1 = str + "元";
                                }


                                helper.setText(R.id.tv_price_left, mony1);

                                String jF;

                                // A missing integral still shows "+0积分" (plus zero points), so the
                                // right text is not blank in this mode. An integral of 30 gives
                                // "+30积分".
                                if (EmptyUtils.isEmpty(itmeBean.integral)) {

                                    jF = "+0积分";

                                } else {

                                    jF = "+" + itmeBean.integral + "积分";
                                }


                                helper.setText(R.id.tv_price_right, jF);
                                helper.setVisible(R.id.tv_price_tag, true);
                                helper.setVisible(R.id.tv_price_right, true);
                                break;
                            case 2:

                                helper.setVisible(R.id.tv_price_tag, true);
                                helper.setGone(R.id.tv_price_right, true);
                                String mony2 = "";
                                if (EmptyUtils.isEmpty(itmeBean.price)) {

                                    mony2 = "";

                                } else {

                                    String str = "" + itmeBean.price;
                                    str = NumberUtils.multiply(str, "1");
                                    mony2 = str + "元";
                                }
                                helper.setText(R.id.tv_price_left, mony2);

                                break;
                            // In points-only mode, a present integral of 30 gives "30积分" with no
                            // plus sign. A missing one falls back to "+0积分".
                            case 3:

                                helper.setGone(R.id.tv_price_tag, true);
                                helper.setGone(R.id.tv_price_right, true);

                                String jF3;
                                if (EmptyUtils.isEmpty(itmeBean.integral)) {

                                    jF3 = "+0积分";

                                } else {

                                    jF3 = itmeBean.integral + "积分";
                                }
                                helper.setText(R.id.tv_price_left, jF3);

                                break;
                        }
                    }

                    // A thumbnail path that contains "http" is loaded as given. Any other path is
                    // treated as relative and prefixed with the fixed server base address. An
                    // empty path clears the view so that a recycled holder shows no stale image.
                    if (EmptyUtils.isNotEmpty(itmeBean.discountThumbnail)) {

                        if (itmeBean.discountThumbnail.contains("http")) {

                            Glide.with(getContext()).load(itmeBean.discountThumbnail).into(iconSkuGoods);

                        } else {

                            Glide.with(getContext()).load("https://app.example/stage-api/" + itmeBean.discountThumbnail).into(iconSkuGoods);
                        }
                    } else {

                        Glide.with(getContext()).clear(iconSkuGoods);
                    }

                    // The store logo follows the same three rules as the thumbnail: absolute URLs
                    // are loaded as given, relative paths are prefixed, and empty values clear the
                    // view.
                    if (EmptyUtils.isNotEmpty(itmeBean.storeLogo)) {

                        if (itmeBean.storeLogo.contains("http")) {

                            Glide.with(getContext()).load(itmeBean.storeLogo).into(iconShopLogo);

                        } else {

                            Glide.with(getContext()).load("https://app.example/stage-api/" + itmeBean.storeLogo).into(iconShopLogo);
                        }
                    } else {

                        Glide.with(getContext()).clear(iconShopLogo);
                    }

                    helper.setText(R.id.tv_shop_name, EmptyUtils.isEmpty(itmeBean.storeName) ? "" : itmeBean.storeName);

                    helper.setText(R.id.tv_goods_name, EmptyUtils.isEmpty(itmeBean.discountName) ? "" : itmeBean.discountName);

                    // The status sets the state label, the time line and the bottom bar. Status 1
                    // (awaiting payment) shows cancel and pay buttons with the order time. Status
                    // 2 (awaiting redemption) shows only the right button with the payment time.
                    // Status 3 shows payTime under a redemption-time label. Status 5 (cancelled)
                    // shows delete and buy-again buttons with an empty time line. Missing times
                    // fall back to a zeroed date text.
                    if (EmptyUtils.isNotEmpty(itmeBean.status)) {

                        switch (itmeBean.status) {

                            case 1:
                                helper.setText(R.id.tv_time, EmptyUtils.isEmpty(itmeBean.createTime) ? "下单时间:0000-00-00" : "下单时间:" + itmeBean.createTime);
                                helper.setVisible(R.id.rl_bottom_btn, true);
                                helper.setText(R.id.tv_order_state, "待付款");
                                setBottomBtn1(helper, true, true, "取消订单", "去付款");
                                break;
                            case 2:
                                setBottomBtn1(helper, false, true, "", "核销码");
                                helper.setVisible(R.id.rl_bottom_btn, true);
                                helper.setText(R.id.tv_order_state, "待核销");
                                helper.setText(R.id.tv_time, EmptyUtils.isEmpty(itmeBean.payTime) ? "支付时间:0000-00-00" : "支付时间:" + itmeBean.payTime);
                                break;
                            case 3:
                                helper.setVisible(R.id.rl_bottom_btn, true);
                                setBottomBtn1(helper, false, true, "", "待评价");
                                helper.setText(R.id.tv_order_state, "已核销");
                                helper.setText(R.id.tv_time, EmptyUtils.isEmpty(itmeBean.payTime) ? "核销时间:0000-00-00" : "核销时间:" + itmeBean.payTime);
                                break;
                            case 4:
                                setBottomBtn1(helper, false, true, "", "再次购买");
                                // The right button is configured first, but the whole bar is then
                                // set GONE. As a result, expired orders show no bottom buttons at
                                // all.
                                helper.setGone(R.id.rl_bottom_btn, true);
                                helper.setText(R.id.tv_order_state, "已过期");
                                helper.setText(R.id.tv_time, EmptyUtils.isEmpty(itmeBean.overTime) ? "过期时间:0000-00-00" : "过期时间:" + itmeBean.overTime);
                                break;
                            case 5:
                                setBottomBtn1(helper, true, true, "删除订单", "再次购买");
                                helper.setVisible(R.id.rl_bottom_btn, true);
                                helper.setText(R.id.tv_order_state, "取消交易");
                                helper.setText(R.id.tv_time, "");
                                break;
                            case 6:
                                helper.setText(R.id.tv_order_state, "已完成");
                                helper.setGone(R.id.rl_bottom_btn, true);
                                // Status 6 hides both buttons through the helper and also hides
                                // the enclosing bar.
                                setBottomBtn1(helper, false, false, "", "再次购买");
                                helper.setText(R.id.tv_time, EmptyUtils.isEmpty(itmeBean.completeTime) ? "完成时间:0000-00-00" : "完成时间:" + itmeBean.completeTime);
                                break;

                            default:
                                break;
                        }
                    }

                }

                break;

            case 3:
                // Service orders use the same view ids, iv_goods and iv_shop_logo, as the discount
                // layout. The image loading below therefore repeats the same absolute, relative
                // and empty rules.
                RoundedImageView iconOrderGodds = (RoundedImageView) helper.getView(R.id.iv_goods);
                CircleImageView iconOrderShop = (CircleImageView) helper.getView(R.id.iv_shop_logo);

                if (EmptyUtils.isNotEmpty(itmeBean)) {


                    helper.setText(R.id.tv_shop_name, EmptyUtils.isEmpty(itmeBean.storeName) ? "" : itmeBean.storeName);

                    // A present time is shown as the raw value with no prefix. The prefix label
                    // appears only as the fallback text when the time is missing.
                    helper.setText(R.id.tv_statrt_time, EmptyUtils.isEmpty(itmeBean.setinTime) ? "预约时间:" : itmeBean.setinTime);

                    helper.setText(R.id.tv_end_time, EmptyUtils.isEmpty(itmeBean.createTime) ? "下单时间:" : itmeBean.createTime);

                    String totalPice;
                    // A missing payPrice shows "总价0.00" (total 0.00) with no yuan suffix. A
                    // payPrice of 88 is passed through NumberUtils.multiply with "1" and shown as
                    // "总价", then the result, then "元".
                    if (EmptyUtils.isEmpty(itmeBean.payPrice)) {

                        totalPice = "总价0.00";

                    } else {

                        String str = "" + itmeBean.payPrice;
                        str = NumberUtils.multiply(str, "1");
                        totalPice = "总价" + str + "元";
                    }


                    helper.setText(R.id.total_money, totalPice);


                    if (EmptyUtils.isNotEmpty(itmeBean.discountThumbnail)) {

                        if (itmeBean.discountThumbnail.contains("http")) {

                            Glide.with(getContext()).load(itmeBean.discountThumbnail).into(iconOrderGodds);

                        } else {

                            Glide.with(getContext()).load("https://app.example/stage-api/" + itmeBean.discountThumbnail).into(iconOrderGodds);
                        }
                    } else {

                        Glide.with(getContext()).clear(iconOrderGodds);
                    }

                    if (EmptyUtils.isNotEmpty(itmeBean.storeLogo)) {

                        if (itmeBean.storeLogo.contains("http")) {

                            Glide.with(getContext()).load(itmeBean.storeLogo).into(iconOrderShop);

                        } else {

                            Glide.with(getContext()).load("https://app.example/stage-api/" + itmeBean.storeLogo).into(iconOrderShop);
                        }
                    } else {

                        Glide.with(getContext()).clear(iconOrderShop);
                    }

                    helper.setText(R.id.tv_service_name, EmptyUtils.isEmpty(itmeBean.serviceName) ? "" : itmeBean.serviceName);

                    // Service statuses are handled as follows. Status 2 hides the bottom bar.
                    // Status 4 (expired) shows only the right button. Statuses 1, 3 and 5 show
                    // both buttons with labels suited to the state. Status 6 shows only the
                    // buy-again button. Any other code is labelled "未知" (unknown) and the bar is
                    // hidden.
                    if (EmptyUtils.isNotEmpty(itmeBean.status)) {

                        switch (itmeBean.status) {

                            case 3:
                                helper.setVisible(R.id.rl_bottom, true);
                                helper.setText(R.id.tv_order_state, "已核销");
                                setBottomBtn(helper, true, true, "服务打赏", "服务评价");
                                break;
                            case 4:
                                helper.setVisible(R.id.rl_bottom, true);
                                helper.setText(R.id.tv_order_state, "已过期");
                                setBottomBtn(helper, false, true, "", "支付违约");
                                break;
                            case 2:
                                // Status 2 hides the bar without calling setBottomBtn. The buttons
                                // inside keep their last state but cannot be seen while the bar is
                                // GONE.
                                helper.setGone(R.id.rl_bottom, true);
                                helper.setText(R.id.tv_order_state, "待核销");
                                break;
                            case 5:
                                helper.setVisible(R.id.rl_bottom, true);
                                helper.setText(R.id.tv_order_state, "已取消");
                                setBottomBtn(helper, true, true, "删除订单", "再次购买");
                                break;
                            case 6:
                                helper.setVisible(R.id.rl_bottom, true);
                                helper.setText(R.id.tv_order_state, "已完成");
                                setBottomBtn(helper, false, true, "", "再次购买");
                                break;
                            case 1:
                                helper.setVisible(R.id.rl_bottom, true);
                                helper.setText(R.id.tv_order_state, "待付款");
                                setBottomBtn(helper, true, true, "取消订单", "去支付");
                                break;

                            default:
                                helper.setGone(R.id.rl_bottom, true);
                                helper.setText(R.id.tv_order_state, "未知");
                                break;
                        }
                    }

                }


                break;
        }
    }
}
