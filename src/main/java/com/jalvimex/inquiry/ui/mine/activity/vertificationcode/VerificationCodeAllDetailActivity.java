/*
 * Shows the details of one verification-code order and lets the user either transfer it or
 * activate it from a single bottom button. Setup reads the order id from the intent and builds
 * three presenters, each with this activity as a different listener. When an id is present, it
 * runs a chain: check login, get a GPS fix, map the first address's locality to province and city
 * codes through filterCity, then request the order detail. The detail callback stores detailData,
 * fills the views and labels the button by status. The button then opens the transfer dialog for
 * status 1 or the activation dialog for status 2. A successful activation opens the
 * reserve-service payment screen with the returned order info, while a transfer only shows a
 * toast.
 */
package com.jalvimex.inquiry.ui.mine.activity.vertificationcode;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.dialog.ActivateVetrifyCodeActivityDialog;
import com.jalvimex.inquiry.ui.mine.dialog.GiveAwayDialog;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeDetailInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVerificationCodeDetailPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.WebViewUtils;

import java.util.List;

/**
 * Implements three presenter listener interfaces, and each one is passed to its own presenter
 * instance in initViewsAndEvents, so detail, transfer and activation results come back through
 * separate callbacks.
 */
public class VerificationCodeAllDetailActivity extends BaseTitleActivity implements MyCenterVerificationCodeDetailPresenter.OnZhuangZengListener, MyCenterVerificationCodeDetailPresenter.OnVertifyCodeDetailListener, MyCenterVerificationCodeDetailPresenter.OnActivieVertifyCodeListener {
    
    @BindView(R.id.iv_detail_top)
    public ImageView ivDetailTop;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.tv_verification_code_bottom)
    public TextView tvVerificationCodeBottom;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_shop_range)
    public TextView tvShopRange;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    /**
     * Stays null when the intent has no "id" extra, and then no detail is loaded. It is also sent
     * as the id for transfers, while activation sends detailData.id instead.
     */
    public String orderId;//订单id
    public MyCenterVerificationCodeDetailPresenter mPresenter;//订单详情
    public MyCenterVerificationCodeDetailPresenter jihuoPresenter;//转赠控制器
    public MyCenterVerificationCodeDetailPresenter activitePresenter;//激活控制器
    /**
     * Null until the first successful detail response, and the bottom button does nothing while it
     * is null. A later response with null data leaves the previous value in place.
     */
    public MyCenterVertifyCodeDetailInfo detailData;//详情数据
    /**
     * Filled by the location chain. pId also decides whether activation must run the location
     * lookup again before its dialog can open.
     */
    public String cId;//区域id
    public String pId;//省id
    /**
     * Kept as strings from the Location fix and passed unchanged to the activation dialog.
     */
    public String lat;//纬度
    public String lng;//经度

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_verification_code_all_detail;
    }

    @Override
    public String getActionBarTitle() {
        return "服务详情";
    }

    @Override
    public void getIntentData(Intent intent) {
        // Without an "id" extra orderId stays null, which skips the detail load in
        // initViewsAndEvents.
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("id")) {
                orderId = intent.getStringExtra("id");
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        // The cast picks the constructor overload for this listener role; without it the call
        // would be ambiguous, because this activity implements all three interfaces.
        mPresenter = new MyCenterVerificationCodeDetailPresenter(mActivity, (MyCenterVerificationCodeDetailPresenter.OnVertifyCodeDetailListener) this);//初始化订单详情
        jihuoPresenter = new MyCenterVerificationCodeDetailPresenter(mActivity, (MyCenterVerificationCodeDetailPresenter.OnZhuangZengListener) this);//初始化转赠控制器
        activitePresenter = new MyCenterVerificationCodeDetailPresenter(mActivity, (MyCenterVerificationCodeDetailPresenter.OnActivieVertifyCodeListener) this);//初始化激活控制器
        // The WebView is prepared here, before the detail response loads HTML content into it.
        WebViewUtils.initWebView(webView);//初始化webview类容
        // Loads only when an order id was passed; otherwise detailData stays null and the bottom
        // button never acts.
        if (EmptyUtils.isNotEmpty(orderId)) {
            startLocation();//获取订单详情数据
        }
        tvVerificationCodeBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until details have loaded and carry a status. Any status other than
                // 1 or 2 falls through the switch with no action.
                if (EmptyUtils.isNotEmpty(detailData) && EmptyUtils.isNotEmpty(detailData.status)) {
                    switch (detailData.status) {
                        case 1://可以转赠
                            displayZhuangZengDialog();
                            break;
                        case 2://可以激活
                            if (EmptyUtils.isEmpty(detailData)) {
                                return;
                            }
                            if (EmptyUtils.isEmpty(detailData.wzptVerificationmealVo)) {
                                return;
                            }
                            // The price goes to the dialog as a string; String.valueOf is applied
                            // to it again in displayJihuoVertifyCodeDialog, which leaves a String
                            // unchanged.
                            displayJihuoVertifyCodeDialog(String.valueOf(detailData.wzptVerificationmealVo.price));
                            break;
                    }


                }
            }
        });
    }

    /**
     * Loads order details only after login and location both succeed. With no user or token it
     * shows login and stops, and with GPS off it shows the open-GPS dialog and stops. If the
     * address list comes back empty, nothing is requested, so getVertifyCodeDetailInfoSuccess is
     * never called.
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
                    // Coordinates are saved for the activation dialog even when the address list
                    // below is empty.
                    lat = String.valueOf(location.getLatitude());
                    lng = String.valueOf(location.getLongitude());
                    if (EmptyUtils.isNotEmpty(address) && address.size() > 0) {
                        // Only the first address's locality is matched, and the detail request
                        // runs only from filterCity's success callback.
                        mPresenter.filterCity(mActivity, address.get(0).getLocality(), new MyCenterVerificationCodeDetailPresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX info) {
                                // regionPCode becomes the province id and regionCode the area id;
                                // both go with the order id and token to getOrderDetail.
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
        // A null response keeps the old detailData and touches no view, because all the following
        // work sits inside non-null checks.
        if (EmptyUtils.isNotEmpty(data)) {
            detailData = data;
        }
        // Views are filled only when the nested package object is present. Without it, detailData
        // is still stored but the button label is not set.
        if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.wzptVerificationmealVo)) {
            if (EmptyUtils.isNotEmpty(data.wzptVerificationmealVo.pic)) {
                Glide.with(mActivity).load(data.wzptVerificationmealVo.pic).into(ivDetailTop);//设置图片
            }
            tvName.setText(EmptyUtils.isEmpty(data.wzptVerificationmealVo.name) ? "" : data.wzptVerificationmealVo.name);//设置名称
            tvPrice.setText(EmptyUtils.isEmpty(data.wzptVerificationmealVo.price) ? "" : String.valueOf(data.wzptVerificationmealVo.price));//设置价格
            if (EmptyUtils.isNotEmpty(data.wzptVerificationmealVo.storeNameList) && data.wzptVerificationmealVo.storeNameList.size() > 0) {
                // Joins store names with commas, for example ["A","B"] gives "A,B". An empty list
                // leaves tvShopRange unchanged.
                String leng = String.join(",", data.wzptVerificationmealVo.storeNameList);//将数组中的门店拼接起来
                tvShopRange.setText(leng);//适用范围
            }
            tvRule.setText(EmptyUtils.isEmpty(data.wzptVerificationmealVo.needAttention) ? "" : data.wzptVerificationmealVo.needAttention);//注意事项
            if (EmptyUtils.isNotEmpty(data.wzptVerificationmealVo.detail)) {
                // An empty detail leaves whatever the WebView showed before.
                WebViewUtils.loadContent(webView, data.wzptVerificationmealVo.detail);
            }
            // This label must match the click switch in initViewsAndEvents: 1 means transfer and 2
            // means activate. Other statuses leave the label unchanged.
            if (EmptyUtils.isNotEmpty(data.status)) {
                switch (data.status) {
                    case 1://可以转赠
                        tvVerificationCodeBottom.setText("转赠");
                        break;
                    case 2://可以激活
                        tvVerificationCodeBottom.setText("激活");
                        break;
                }
            }
        }
    }

    @Override
    public void getVertifyCodeDetailInfoError() {

    }

    /**
     * Opens the activation dialog once the user, the token, the loaded details and the region
     * codes are all known; a missing user, token or details sends the user to login. If pId is
     * still empty because the first location chain never finished, it runs the same location and
     * filterCity chain again and opens the dialog from inside the success callback. Otherwise it
     * opens the dialog at once with the stored pId, cId, lat and lng.
     */
    private void displayJihuoVertifyCodeDialog(String price) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(detailData)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(pId)) {
            if (GpsUtils.isGpsEnabled(mActivity)) {
                mPresenter.startLocation(mActivity, new MyCenterVerificationCodeDetailPresenter.OnLocationListener() {
                    @Override
                    public void onLocaton(List<Address> address, Location location) {
                        lat = String.valueOf(location.getLatitude());
                        lng = String.valueOf(location.getLongitude());
                        if (EmptyUtils.isNotEmpty(address) && address.size() > 0) {
                            mPresenter.filterCity(mActivity, address.get(0).getLocality(), new MyCenterVerificationCodeDetailPresenter.OnfilterLocationData() {
                                @Override
                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX info) {
                                    pId = info.regionPCode;
                                    cId = info.regionCode;
                                    // Built with the pId, cId and coordinates just stored, so it
                                    // receives the same arguments as the direct branch below.
                                    ActivateVetrifyCodeActivityDialog dialog = new ActivateVetrifyCodeActivityDialog(mActivity, String.valueOf(price), pId, cId, lat, lng, userInfo.user_token);
                                    dialog.setOnActivateVertifyCodeListener(new ActivateVetrifyCodeActivityDialog.OnActivateVertifyCodeListener() {
                                        @Override
                                        public void getActivateVertifyCode(String mark) {
                                            // The mark entered in the dialog is sent with the
                                            // detail record's own id, not orderId; on success
                                            // activeveVertifyCodeSuccess opens the payment screen.
                                            activitePresenter.activationVertifyCode(String.valueOf(detailData.id), mark, userInfo.user_token);
                                        }
                                    });
                                    new XPopup.Builder(mActivity).asCustom(dialog);
                                    dialog.show();
                                }
                            });
                        }
                    }
                });
            } else {
                mPresenter.displayOpenGpsDialog(mActivity);//判断并跳转到设置GPS界面
            }
        } else {
            // Reached when the region codes are already known from the detail load, so no second
            // location lookup is needed.
            ActivateVetrifyCodeActivityDialog dialog = new ActivateVetrifyCodeActivityDialog(mActivity, String.valueOf(price), pId, cId, lat, lng, userInfo.user_token);
            dialog.setOnActivateVertifyCodeListener(new ActivateVetrifyCodeActivityDialog.OnActivateVertifyCodeListener() {
                @Override
                public void getActivateVertifyCode(String mark) {
                    activitePresenter.activationVertifyCode(String.valueOf(detailData.id), mark, userInfo.user_token);
                }
            });
            new XPopup.Builder(mActivity).asCustom(dialog);
            dialog.show();
        }
    }

    @Override
    public void activeveVertifyCodeSuccess(CommonCreateOrderInfo info) {
        // Passes the order info returned by the activation request straight to the reserve-service
        // payment screen.
        Goto.goToReserveServicePay(mActivity, info);
    }

    @Override
    public void activeveVertifyCodeError() {

    }

    /**
     * Asks for a recipient phone number and sends it with orderId and the token to make the
     * transfer; an empty phone sends nothing.
     */
    private void displayZhuangZengDialog() {
        GiveAwayDialog dialog = new GiveAwayDialog(mActivity);
        dialog.setOnGiveAwayListener(new GiveAwayDialog.OnGiveAwayListener() {
            @Override
            public void getGiveAwayPhone(String phone) {
                if (EmptyUtils.isNotEmpty(phone)) {
                    jihuoPresenter.zhuanzeng(orderId, phone, userInfo.user_token);
                }
            }
        });
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }

    @Override
    public void getZhuangZengSuccess() {
        // Only a toast: the details are not reloaded, so the screen keeps showing the old status
        // and button label.
        toast("转增成功");
    }

    @Override
    public void getZhuangZengError() {
        toast("转增失败");
    }

}
