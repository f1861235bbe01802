/*
 * Renders coupon rows in two layouts, chosen by each CouponVosBean's item type (1 or 2) as
 * registered in the constructor. For both types, convert fills the coupon kind label, the claim
 * button label, price, name and validity time. Type 2 also lists store names in an expandable text
 * view and shows or hides a coupon source label. The two claim buttons are registered as
 * child-click views, so the screen's child-click listener handles a tap on either.
 */
package com.jalvimex.inquiry.ui.work.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.widget.expandabletextview.ExpandableTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceDetailInfo;

import app.common.util.ListUtils;

import app.ui.util.EmptyUtils;

public class ServiceDetailCouponAdapter extends BaseMultiItemQuickAdapter<InjuryServiceDetailInfo.CouponVosBean, BaseViewHolder> {

    public ServiceDetailCouponAdapter() {
        // The item type each bean reports selects which of these two layouts is inflated for its
        // row.
        addItemType(1, R.layout.item_rlv_service_detail_coupon_type);
        addItemType(2, R.layout.item_rlv_service_detail_coupon_type2);

        // tv_get_coupon1 is the button filled for type 1 rows and tv_get_coupon the one for type 2
        // rows; registering both sends taps on either to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_get_coupon1,R.id.tv_get_coupon);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, InjuryServiceDetailInfo.CouponVosBean item) {
        switch (baseViewHolder.getItemViewType()){
            case 1:
                if (EmptyUtils.isNotEmpty(item.type)){
                    int couponType = item.type;
                    // Coupon kind to label: 1 full-reduction coupon, 2 no-threshold general
                    // coupon, 3 category coupon, 4 service coupon; any other value sets no text on
                    // tv_coupon_status.
                    switch (couponType){
                        case 1:
                            baseViewHolder.setText(R.id.tv_coupon_status,"满减券");
                            break;
                        case 2:
                            baseViewHolder.setText(R.id.tv_coupon_status,"无门槛通用卷");
                            break;
                        case 3:
                            baseViewHolder.setText(R.id.tv_coupon_status,"品类卷");
                            break;
                        case 4:
                            baseViewHolder.setText(R.id.tv_coupon_status,"服务卷");
                            break;
                    }
                }
                if (EmptyUtils.isNotEmpty(item.isReceive)){
                    // isReceive 0 means not yet claimed and shows the claim label; every other
                    // non-empty value, such as 1, shows the claimed label.
                    if (item.isReceive == 0){
                        baseViewHolder.setText(R.id.tv_get_coupon1,"领取");
                    }else {
                        baseViewHolder.setText(R.id.tv_get_coupon1,"已领取");
                    }
                }
                // Empty fields fall back to an empty string, so a recycled row does not keep the
                // previous coupon's text.
                baseViewHolder.setText(R.id.tv_price,EmptyUtils.isEmpty(item.couponPrice)?"":String.valueOf(item.couponPrice));
                baseViewHolder.setText(R.id.tv_title,EmptyUtils.isEmpty(item.couponName)?"":item.couponName);
                baseViewHolder.setText(R.id.tv_time,EmptyUtils.isEmpty(item.effectiveTime)?"":item.effectiveTime);
                break;
            case 2:
                if (EmptyUtils.isNotEmpty(item)){
                    // Type 2 reads the same claim state but writes it to tv_get_coupon, the button
                    // used by this layout.
                    if (EmptyUtils.isNotEmpty(item.isReceive)){
                        if (item.isReceive == 0){
                            baseViewHolder.setText(R.id.tv_get_coupon,"领取");
                        }else {
                            baseViewHolder.setText(R.id.tv_get_coupon,"已领取");
                        }
                    }
                    baseViewHolder.setText(R.id.tv_price,EmptyUtils.isEmpty(item.couponPrice)?"":String.valueOf(item.couponPrice));
                    baseViewHolder.setText(R.id.tv_title,EmptyUtils.isEmpty(item.couponName)?"":item.couponName);
                    baseViewHolder.setText(R.id.tv_time,EmptyUtils.isEmpty(item.effectiveTime)?"":item.effectiveTime);

                    // The store names are joined into one string for the expandable view. With no
                    // store names, the view is cleared.
                    ExpandableTextView expand = baseViewHolder.getView(R.id.tv_expand);

                    if (EmptyUtils.isNotEmpty(item.storeNameList)&&item.storeNameList.size()>0){
                        expand.setText(ListUtils.listToString(item.storeNameList));
                    }else {
                        expand.setText("");
                    }
                }
                /**
                 * couponStatusType
                 * 1.平台优惠券
                 * 其他.门店优惠券
                 */
                if (EmptyUtils.isNotEmpty(item.couponStatusType)){
                    // The source label is made visible before its text is set, because a recycled
                    // holder may have been hidden by the gone branch below; couponStatusType 1
                    // gives the platform label and any other value gives the store label.
                    baseViewHolder.setVisible(R.id.tv_coupon_type,true);
                    if (item.couponStatusType == 1){
                        baseViewHolder.setText(R.id.tv_coupon_type,"平台优惠券");
                    }else {
                        baseViewHolder.setText(R.id.tv_coupon_type,"门店优惠券");
                    }
                }else {
                    // With no couponStatusType the label is removed from the layout rather than
                    // left blank.
                    baseViewHolder.setGone(R.id.tv_coupon_type,true);
                }

                if (EmptyUtils.isNotEmpty(item.type)){
                    int couponType = item.type;
                    switch (couponType){
                        case 1:
                            baseViewHolder.setText(R.id.tv_coupon_status,"满减券");
                            break;
                        case 2:
                            baseViewHolder.setText(R.id.tv_coupon_status,"无门槛通用卷");
                            break;
                        case 3:
                            baseViewHolder.setText(R.id.tv_coupon_status,"品类卷");
                            break;
                        case 4:
                            baseViewHolder.setText(R.id.tv_coupon_status,"服务卷");
                            break;
                    }
                }
                break;
        }
    }
}
