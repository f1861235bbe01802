/*
 * Fills newcomer coupon rows with the coupon's name, price, usage rule and validity period. Each
 * row also shows a description or store list, plus a claim button whose label reflects whether the
 * coupon was received.
 */
package com.jalvimex.inquiry.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.widget.expandabletextview.ExpandableTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;

import app.common.util.ListUtils;
import app.ui.util.NumberUtils;

import app.ui.common.base.BaseAdapter;
import app.ui.util.EmptyUtils;

public class NewComerWelfareAdapter extends BaseAdapter<HomeNewPeopleCouponInfo.WzptCouponVosBean> {
    public NewComerWelfareAdapter() {
        super(R.layout.item_rlv_coupons);
        // Registering tv_get_coupon makes taps on it reach the adapter's child-click listener
        // rather than the item click.
        addChildClickViewIds(R.id.tv_get_coupon);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeNewPeopleCouponInfo.WzptCouponVosBean item) {
        ExpandableTextView expandableTextView = helper.getView(R.id.tv_expand);
        if(EmptyUtils.isNotEmpty(item)){
           helper.setText(R.id.tv_title,EmptyUtils.isEmpty(item.couponName)?"":String.valueOf(item.couponName));
            String tg_bg = NumberUtils.formatPrice(item.couponPrice);

            String priceLog = "convert: "+tg_bg;
            String discountLog = "convert: "+ NumberUtils.subtract(tg_bg,"1");

            // The price text is the result of NumberUtils.subtract on the formatted price and "1",
            // followed by 元. An empty couponPrice shows a fixed zero amount instead.
            helper.setText(R.id.tv_coupon_price,EmptyUtils.isEmpty(item.couponPrice)?"￥0.00元":NumberUtils.subtract(tg_bg,"1")+"元");
            expandableTextView.setText(EmptyUtils.isEmpty(item.content)?"":String.valueOf(item.content));

            // Type 1 shows the spend threshold from fullMinusPrice and type 2 shows a no-threshold
            // label. Any other type, or a null type, leaves the text untouched.
            if(EmptyUtils.isNotEmpty(item.couponType)){
                switch(item.couponType){
                    case 1://满减卷,
                        helper.setText(R.id.tv_coupon_type,"满"+(EmptyUtils.isEmpty(item.fullMinusPrice)?"": NumberUtils.formatPrice(item.fullMinusPrice))+"可用");
                        break;
                    case 2://无门槛卷
                        helper.setText(R.id.tv_coupon_type,"无门槛通用");
                        break;
                }

            }
            String timeInTo ="";

            // With effectiveTime "A" and no overdueTime, the text is "A-". Without effectiveTime
            // it stays empty even if overdueTime is set.
            if(!EmptyUtils.isEmpty(item.effectiveTime)){
                timeInTo+=item.effectiveTime+"-";
                if(!EmptyUtils.isEmpty(item.overdueTime)){
                    timeInTo+=item.overdueTime;
                }
            }
            helper.setText(R.id.tv_time,timeInTo);
            ExpandableTextView tv_expand = helper.getView(R.id.tv_expand);
            // tv_expand is the same view as expandableTextView, so a non-empty store list replaces
            // the content text set above.
            if(EmptyUtils.isNotEmpty(item.storeNameList) && item.storeNameList.size()>0){
               tv_expand.setText(ListUtils.join(item.storeNameList));
            }
            if(EmptyUtils.isNotEmpty(item.isReceive)){
                // Zero means not yet received, and any other non-null value shows the received
                // label.
                if(item.isReceive == 0){
                    helper.setText(R.id.tv_get_coupon,"领取");
                }else{
                    helper.setText(R.id.tv_get_coupon,"已领取");
                }
            }

        }

    }
}
