/*
 * Shows the details of one verification-code order that is activated, used, transferred or
 * received, and lets an activated code be refreshed. Loading needs a logged-in user, GPS and a
 * region match: startLocation gets a location, maps the first address's locality to province and
 * city codes, then asks the detail presenter for the order. The response fills the order fields
 * and uses the status to set the state label, the check-time row and the refresh button. Refresh
 * asks for confirmation, calls the refresh presenter, and on success runs startLocation again to
 * reload everything.
 */
package com.jalvimex.inquiry.ui.mine.activity.vertificationcode;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeDetailInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVerificationCodeDetailPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.common.util.ListUtils;

import java.util.List;

/**
 * Two presenter instances, one per listener interface, keep refresh results and detail results on
 * separate callbacks.
 */
public class VertificationCodeUsedActivity extends BaseTitleActivity implements MyCenterVerificationCodeDetailPresenter.OnRefreshVertifyCodeListener, MyCenterVerificationCodeDetailPresenter.OnVertifyCodeDetailListener {
    @BindView(R.id.iv_vertification_code)
    public RoundedImageView ivVertificationCode;
    @BindView(R.id.tv_good_name)
    public TextView tvGoodName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_qr_code)
    public TextView tvQrCode;
    @BindView(R.id.tv_shop_range)
    public TextView tvShopRange;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_order_pay_price)
    public TextView tvOrderPayPrice;
    @BindView(R.id.tv_order_pay_time)
    public TextView tvOrderPayTime;
    @BindView(R.id.tv_order_pay_type)
    public TextView tvOrderPayType;
    @BindView(R.id.tv_order_state)
    public TextView tvOrderState;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.ll_check_time)
    public LinearLayout llCheckTime;
    @BindView(R.id.tv_check_time)
    public TextView tvCheckTime;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    /**
     * Needed for both loading and refreshing; without it, neither happens.
     */
    public String orderId;//订单id
    public MyCenterVerificationCodeDetailPresenter mRefreshPresenter;//刷新订单
    public MyCenterVerificationCodeDetailPresenter mPresenter;//订单详情
    public MyCenterVertifyCodeDetailInfo detailData;//详情数据
    /**
     * Set by the filterCity callback each time startLocation runs, including after a refresh.
     */
    public String pId;//省id
    public String cId;//市id

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_vertification_code_used;
    }

    @Override
    public String getActionBarTitle() {
        return "服务详情";
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("id")) {
                orderId = intent.getStringExtra("id");
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        // The casts select the presenter constructor for each listener role, because this class
        // implements both interfaces.
        mRefreshPresenter = new MyCenterVerificationCodeDetailPresenter(mActivity, (MyCenterVerificationCodeDetailPresenter.OnRefreshVertifyCodeListener) this);//初始化刷新数据类
        mPresenter = new MyCenterVerificationCodeDetailPresenter(mActivity, (MyCenterVerificationCodeDetailPresenter.OnVertifyCodeDetailListener) this);//初始化订单详情
        if (EmptyUtils.isNotEmpty(orderId)) {
            startLocation();
        }
        // Acts only when an order id exists; the detail callback switches the button's visibility
        // by status.
        tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isNotEmpty(orderId)) {
                    displayRefershVertifyCodeDialog();
                }
            }
        });
    }

    /**
     * Missing user or token shows login, and GPS off shows the GPS dialog. An empty address list
     * ends the chain with no request. Only the region codes are kept here, not the coordinates.
     */
    public void startLocation() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (GpsUtils.isGpsEnabled(mActivity)) {
            mPresenter.startLocation(mActivity, new MyCenterVerificationCodeDetailPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> address, Location location) {
                    // Only the first address's locality is matched to region codes.
                    if (EmptyUtils.isNotEmpty(address) && address.size() > 0) {
                        mPresenter.filterCity(mActivity, address.get(0).getLocality(), new MyCenterVerificationCodeDetailPresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX info) {
                                pId = info.regionPCode;
                                cId = info.regionCode;
                                mPresenter.getOrderDetail(orderId, pId, cId, userInfo.user_token);//获取订单详情数据
                            }
                        });
                    }
                }
            });
        } else {
            mPresenter.displayOpenGpsDialog(mActivity);//判断并跳转到设置GPS界面
        }
    }

    @Override
    public void getVertifyCodeDetailInfoSuccess(MyCenterVertifyCodeDetailInfo data) {
        // A null response changes nothing on screen.
        if (EmptyUtils.isNotEmpty(data)) {
            detailData = data;
            if (EmptyUtils.isNotEmpty(data.wzptVerificationmealVo) && EmptyUtils.isNotEmpty(data.wzptVerificationmealVo.storeNameList)) {
                // Store names are joined with a comma separator for the scope line.
                String shopNames = ListUtils.join(data.wzptVerificationmealVo.storeNameList, ",");
                tvShopRange.setText(shopNames);
            }
            // Checks the package object first, so a missing package gives empty text instead of a
            // field read on null.
            tvDesc.setText(EmptyUtils.isEmpty(data.wzptVerificationmealVo) || EmptyUtils.isEmpty(data.wzptVerificationmealVo.needAttention) ? "" : data.wzptVerificationmealVo.needAttention);//注意事项
            // All fields below, including top-level ones such as writeOffCode and orderNo, are set
            // only when the package object exists.
            if (EmptyUtils.isNotEmpty(data.wzptVerificationmealVo)) {
                tvQrCode.setText(EmptyUtils.isEmpty(data.writeOffCode) ? "" : data.writeOffCode);//核销码
                tvOrderNum.setText(EmptyUtils.isEmpty(data.orderNo) ? "" : data.orderNo);//设置订单编号
                // Prefixes the amount with the currency sign, for example payPrice 12.5 shows
                // "¥12.5", and an empty payPrice shows "¥0".
                tvOrderPayPrice.setText(EmptyUtils.isEmpty(data.payPrice) ? "¥0" : "¥" + data.payPrice);//设置实付金额
                tvOrderPayTime.setText(EmptyUtils.isEmpty(data.payTime) ? "" : data.payTime);//设置支付时间
                // payType 1 picks the first label; any other non-empty value, not just 2, picks
                // the second.
                tvOrderPayType.setText(EmptyUtils.isEmpty(data.payType) ? "" : (data.payType == 1 ? "微信" : "支付宝"));//设置支付类型
                tvGoodName.setText(EmptyUtils.isEmpty(data.wzptVerificationmealVo.name) ? "" : data.wzptVerificationmealVo.name);//设置名字
                tvCheckTime.setText(EmptyUtils.isEmpty(data.writeOffTime) ? "" : String.valueOf(data.writeOffTime));//设置核销时间
                if (EmptyUtils.isNotEmpty(data.wzptVerificationmealVo.pic)) {
                    Glide.with(mActivity).load(data.wzptVerificationmealVo.pic).into(ivVertificationCode);
                }
                tvPrice.setText(EmptyUtils.isEmpty(data.wzptVerificationmealVo.price) ? "" : String.valueOf(data.wzptVerificationmealVo.price));//设置价格
            }
            // Each case sets the refresh button and the check-time row together: only status 3
            // shows refresh, and only 4 and 6 show the check time. Statuses outside 3 to 6 leave
            // both as they were.
            if (EmptyUtils.isNotEmpty(data.status)) {
                switch (data.status) {
                    case 3://已激活
                        tvRefresh.setVisibility(View.VISIBLE);
                        tvOrderState.setText("已激活");
                        llCheckTime.setVisibility(View.GONE);
                        break;
                    case 4://已使用
                        llCheckTime.setVisibility(View.VISIBLE);
                        tvRefresh.setVisibility(View.GONE);
                        tvOrderState.setText("已使用");
                        break;
                    case 5://已转赠
                        llCheckTime.setVisibility(View.GONE);
                        tvRefresh.setVisibility(View.GONE);
                        tvOrderState.setText("已转增");
                        break;
                    case 6://已收到
                        llCheckTime.setVisibility(View.VISIBLE);
                        tvRefresh.setVisibility(View.GONE);
                        tvOrderState.setText("已收到");
                        break;
                }
            }
        }
    }

    @Override
    public void getVertifyCodeDetailInfoError() {

    }


    /**
     * The refresh request is sent only after the user confirms the prompt.
     */
    private void displayRefershVertifyCodeDialog() {
        new XPopup.Builder(mActivity).asConfirm("是否刷新验证码", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mRefreshPresenter.RefreshVertifyCode(orderId, userInfo.user_token);
            }
        }).show();
    }

    @Override
    public void getRefreshVertifyCodeSuccess() {
        // Reloading runs the whole location chain again, so GPS must still be on, and the region
        // codes are recomputed before the new detail arrives.
        startLocation();//刷新订单数据
    }

    @Override
    public void getRefreshVertifyCodeError() {

    }

}
