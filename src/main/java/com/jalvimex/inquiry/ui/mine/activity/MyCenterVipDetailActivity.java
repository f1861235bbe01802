/*
 * Shows one membership package's details and starts its purchase. The package comes from one of
 * two places. The first is a GuDongInfo passed in the launching Intent under "data". Otherwise
 * MyCenterVipDetailPresenter fetches it, its reply arrives in getVipDetailInfoSuccess, and the
 * first entry is kept in detailData. onStart fills the banner, name, period, price, store list,
 * notes and an HTML body in the WebView, and it needs both presenters built by initViewsAndEvents.
 * The pay button and the store row read data first and fall back to detailData, and a created
 * order is passed to Goto.goToReserveServicePay.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.common.CreateOrderPresenter;
import com.jalvimex.inquiry.ui.home.activity.ShopListActivity;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVipDetailInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVipDetailPresenter;

import com.bumptech.glide.Glide;
import app.ui.util.NumberUtils;
import app.ui.util.WebViewUtils;
import app.ui.util.EmptyUtils;
import lib.web.client.WebPageClient;

import java.util.List;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Implements the detail listener so the presenter built in initViewsAndEvents can hand the fetched
 * package list back to getVipDetailInfoSuccess.
 */
public class MyCenterVipDetailActivity extends BaseTitleActivity implements MyCenterVipDetailPresenter.OnGetVipDetailInfoListener {

    @BindView(R.id.banner)
    public ImageView banner;
    @BindView(R.id.tv_vip_name)
    public TextView tvVipName;
    @BindView(R.id.tv_vip_time)
    public TextView tvVipTime;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_vip_range)
    public TextView tvVipRange;
    @BindView(R.id.tv_need_attention)
    public TextView tvNeedAttention;
    @BindView(R.id.webview)
    public WebView webview;
    @BindView(R.id.tv_pay)
    public ShapeTextView tvPay;
    /**
     * Package handed in by the caller. When non-null it wins over detailData in onStart, pay and
     * the store link.
     */
    public GuDongInfo data;
    /**
     * First entry of the presenter's reply. It is set in getVipDetailInfoSuccess or in pay's
     * one-off lookup, and stays null until one of them succeeds.
     */
    public MyCenterVipDetailInfo detailData;
    public MyCenterVipDetailPresenter mPresnetr;
    public CreateOrderPresenter createOrderPresenter;

    /**
     * When a page finishes loading, builds a Mobile helper and calls it directly so the WebView is
     * re-measured against the loaded content.
     */
    public WebPageClient mClient = new WebPageClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            Mobile mb = new Mobile();
            mb.onGetWebContentHeight();
        }
    };

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            // With no "data" extra, the data field stays null and onStart falls back to loadData.
            if (intent.hasExtra("data")) {
                // The cast requires the sender to have stored a GuDongInfo under "data"; any other
                // Serializable type throws ClassCastException here.
                data = (GuDongInfo) intent.getSerializableExtra("data");
                String resultString = "getIntentData: " + data.toString();
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        // Settings and the page client are applied before any HTML is loaded, because setData and
        // getVipDetailInfoSuccess both load content into this WebView.
        WebViewUtils.initSettings(webview);
        webview.setWebViewClient(mClient);
        createOrderPresenter = new CreateOrderPresenter(mActivity);
        // Passing this registers the activity as the listener for the single-argument
        // getVipDetailInfo call made in loadData.
        mPresnetr = new MyCenterVipDetailPresenter(mActivity, this);
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Vip套餐 详情 支付按钮
                pay();
            }
        });
        // Opens ShopListActivity with the package id as a String extra "id", taken from data if
        // present and otherwise from detailData, so an id of 12 is sent as "12". With neither
        // loaded, the tap does nothing.
        findViewById(R.id.ll_shop).setOnClickListener(v -> {
            if (data == null && detailData == null) {
                return;
            }
            startActivity(new Intent(this, ShopListActivity.class).putExtra("id", data != null ? data.id + "" : detailData.id + ""));
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so the views are refilled
        // each time. When data is present, no request is made.
        if (data != null) {
            setData(data);
        } else {
            loadData();
        }
    }

    @Override
    public String getActionBarTitle() {
        return "服务详情";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_vip_detail;
    }


    /**
     * Fills the views from the passed package. The banner and the store list are left as they were
     * when their field is empty.
     */
    private void setData(GuDongInfo item) {

        if (EmptyUtils.isNotEmpty(item.mealPic)) {
            Glide.with(mActivity).load(item.mealPic).into(banner);
        }

        // Each label falls back to empty or label-only text when its field is empty. For example,
        // the price goes through NumberUtils.divide with divisor "1" and becomes "¥" + result +
        // "元", or just "¥" when missing.
        tvVipName.setText(EmptyUtils.isEmpty(item.mealName) ? "" : item.mealName);
        //使用年限:1年
        tvVipTime.setText(!EmptyUtils.isEmpty(item.limitationPeriod) ? "使用年限:" + item.limitationPeriod + "年" : "使用年限:");
        // price
        tvPrice.setText(!EmptyUtils.isEmpty(item.price) ? ("¥" + NumberUtils.divide("" + item.price, "1") + "元") : "¥");

        // Store names are joined with commas, so ["A", "B"] shows "A,B". With no stores,
        // tvVipRange keeps its earlier text. String.join needs API 26.
        if (EmptyUtils.isNotEmpty(item.storeNameList)) {
            if (item.storeNameList.size() > 0) {
                String result = String.join(",", item.storeNameList); // 门店名称
                tvVipRange.setText(result);
            }
        }

        tvNeedAttention.setText(!EmptyUtils.isEmpty(item.mealExplain) ? item.mealExplain : ""); // 需要注意
        // The content is handed to WebViewUtils as an HTML string. When it is empty, the WebView
        // keeps its previous page.
        if (EmptyUtils.isNotEmpty(item.content)) {
            String html = item.content;
            WebViewUtils.loadHtml(webview, html);
        }
    }

    /**
     * Fills the views the same way as setData but reads the data field directly. loadData calls it
     * only on API 26 or newer.
     */
    private void setDataForView() {

        if (EmptyUtils.isNotEmpty(data.mealPic)) {
            Glide.with(mActivity).load(data.mealPic).into(banner);
        }

        tvVipName.setText(EmptyUtils.isEmpty(data.mealName) ? "" : data.mealName);
        //使用年限:1年
        tvVipTime.setText(!EmptyUtils.isEmpty(data.limitationPeriod) ? "使用年限:" + data.limitationPeriod + "年" : "使用年限:");
        // price
        tvPrice.setText(!EmptyUtils.isEmpty(data.price) ? ("¥" + NumberUtils.divide("" + data.price, "1") + "元") : "¥");

        if (EmptyUtils.isNotEmpty(data.storeNameList)) {
            if (data.storeNameList.size() > 0) {
                String result = String.join(",", data.storeNameList); // 门店名称
                tvVipRange.setText(result);
            }
        }

        tvNeedAttention.setText(!EmptyUtils.isEmpty(data.mealExplain) ? data.mealExplain : ""); // 需要注意
        if (EmptyUtils.isNotEmpty(data.content)) {
            String html = data.content;
            WebViewUtils.loadHtml(webview, html);
        }
    }

    /**
     * 请求服务接口获取套餐详情
     */
    private void loadData() {
        // A passed package needs no request. On older API levels the views are simply left
        // unfilled.
        if (EmptyUtils.isNotEmpty(data)) {
            // String.join needs API 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setDataForView();
            }
            return;
        }

        // Without a logged-in user or a token, the request is skipped silently and the screen
        // stays empty.
        if (EmptyUtils.isEmpty(userInfo)) {
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            return;
        }

        mPresnetr.getVipDetailInfo(userInfo.user_token);
    }

    /**
     * Picks the order id in steps. A missing user or token opens the login prompt. A passed
     * package orders by data.id. If nothing has been fetched yet, the detail is requested first
     * and the order uses its first entry. Otherwise detailData.id is used. Every route sends a
     * successful order to the reserve-service payment screen, and an order error gives no
     * feedback.
     */
    private void pay() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isNotEmpty(data)) {
            createOrderPresenter.createVipOrder(String.valueOf(data.id), userInfo.user_token, new CreateOrderPresenter.OnCreateVipOrderListener() {
                @Override
                public void createVipOrderSuccess(CommonCreateOrderInfo commonCreateOrderInfo) {
                    Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
                }

                @Override
                public void createVipOrderError() {

                }
            });
            return;
        }

        if (EmptyUtils.isEmpty(detailData)) {
            // This one-off listener takes the place of the activity's own callback for this
            // request. It does not refill the views; it only stores detailData before ordering.
            mPresnetr.getVipDetailInfo(userInfo.user_token, new MyCenterVipDetailPresenter.OnGetVipDetailInfoListener() {
                @Override
                public void getVipDetailInfoSuccess(List<MyCenterVipDetailInfo> myCenterVipDetailInfoList) {
                    // An empty or null reply ends the purchase without a message.
                    if (EmptyUtils.isEmpty(myCenterVipDetailInfoList)) {
                        return;
                    }

                    if (myCenterVipDetailInfoList.size() <= 0) {
                        return;
                    }

                    MyCenterVipDetailInfo info = myCenterVipDetailInfoList.get(0);
                    detailData = info;
                    createOrderPresenter.createVipOrder(String.valueOf(detailData.id), userInfo.user_token, new CreateOrderPresenter.OnCreateVipOrderListener() {
                        @Override
                        public void createVipOrderSuccess(CommonCreateOrderInfo commonCreateOrderInfo) {
                            Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
                        }

                        @Override
                        public void createVipOrderError() {

                        }
                    });
                }
            });
            return;
        }

        createOrderPresenter.createVipOrder(String.valueOf(detailData.id), userInfo.user_token, new CreateOrderPresenter.OnCreateVipOrderListener() {
            @Override
            public void createVipOrderSuccess(CommonCreateOrderInfo commonCreateOrderInfo) {
                Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
            }

            @Override
            public void createVipOrderError() {

            }
        });
    }


    /**
     * Keeps the first package of the reply and fills the views the same way as setData. A null or
     * empty list changes nothing.
     */
    @Override
    public void getVipDetailInfoSuccess(List<MyCenterVipDetailInfo> myCenterVipDetailInfoList) {

        if (EmptyUtils.isEmpty(myCenterVipDetailInfoList)) {
            return;
        }

        if (myCenterVipDetailInfoList.size() <= 0) {
            return;
        }

        MyCenterVipDetailInfo info = myCenterVipDetailInfoList.get(0);
        detailData = info;

        if (EmptyUtils.isNotEmpty(detailData.mealPic)) {
            Glide.with(mActivity).load(detailData.mealPic).into(banner);
        }

        tvVipName.setText(EmptyUtils.isEmpty(detailData.mealName) ? "" : detailData.mealName);
        //使用年限:1年
        tvVipTime.setText(!EmptyUtils.isEmpty(detailData.limitationPeriod) ? "使用年限:" + detailData.limitationPeriod + "年" : "使用年限:");
        // price
        tvPrice.setText(!EmptyUtils.isEmpty(detailData.price) ? ("¥" + NumberUtils.divide("" + detailData.price, "1") + "元") : "¥");

        if (EmptyUtils.isNotEmpty(detailData.storeNameList)) {
            if (detailData.storeNameList.size() > 0) {
                String result = String.join(",", detailData.storeNameList); // 门店名称
                tvVipRange.setText(result);
            }
        }

        tvNeedAttention.setText(!EmptyUtils.isEmpty(detailData.mealExplain) ? detailData.mealExplain : ""); // 需要注意
        if (EmptyUtils.isNotEmpty(detailData.content)) {
            String html = detailData.content;
            WebViewUtils.loadHtml(webview, html);
        }
    }

    /**
     * Asks for confirmation before ordering by data.id, so data and userInfo must be set by the
     * time onConfirm runs.
     */
    private void displayPayVip() {
        new XPopup.Builder(mActivity).asConfirm(
                "是否购买此套餐",
                "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        createOrderPresenter.createVipOrder(String.valueOf(data.id), userInfo.user_token, new CreateOrderPresenter.OnCreateVipOrderListener() {
                            @Override
                            public void createVipOrderSuccess(CommonCreateOrderInfo commonCreateOrderInfo) {
                                Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
                            }

                            @Override
                            public void createVipOrderError() {

                            }
                        });
                    }
                }).show();
    }

    /**
     * Same confirmation as displayPayVip, but orders by detailData.id, which must already be
     * loaded.
     */
    private void displayPayDialog() {
        new XPopup.Builder(mActivity).asConfirm(
                "是否购买此套餐",
                "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        createOrderPresenter.createVipOrder(String.valueOf(detailData.id), userInfo.user_token, new CreateOrderPresenter.OnCreateVipOrderListener() {
                            @Override
                            public void createVipOrderSuccess(CommonCreateOrderInfo commonCreateOrderInfo) {
                                Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
                            }

                            @Override
                            public void createVipOrderError() {

                            }
                        });
                    }
                }).show();
    }

    public class Mobile {
        private Mobile() {
        }

        @JavascriptInterface
        public void onGetWebContentHeight() {
            if (EmptyUtils.isEmpty(webview)) {
                return;
            }
            // Posting keeps the measure on the UI thread, which JavaScript interface calls do not
            // run on. measure(0, 0) passes two UNSPECIFIED specs, so the WebView sizes itself to
            // its content.
            webview.post(() -> {
                webview.measure(0, 0);
            });
        }
    }
}
