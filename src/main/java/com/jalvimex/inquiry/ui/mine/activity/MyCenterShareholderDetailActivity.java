/*
 * Shows the details of one package object received as the serializable "data" extra, and lets a
 * logged-in user buy it. initViewsAndEvents sizes the banner, creates the order presenter, and
 * fills the text views and an optional HTML body from detailData. After that it wires the pay
 * button. Paying goes through a login check and a confirm dialog. Confirming asks the presenter to
 * create an order, and a successful order opens the payment screen. If detailData is null, the
 * screen stays unfilled and pay only shows a toast.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import app.ui.util.DensityUtils;
import app.ui.util.EmptyUtils;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.common.CreateOrderPresenter;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;

import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 股东详情
 */
public class MyCenterShareholderDetailActivity extends BaseTitleActivity {

    @BindView(R.id.tv_pay)
    public ShapeTextView tvPay;
    @BindView(R.id.banner)
    public ImageView banner;
    @BindView(R.id.tv_vip_name)
    public TextView tvVipName;

    @BindView(R.id.tv_vip_time)
    public TextView tvVipTime;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_need_attention)
    public TextView tvNeedAttention;
    @BindView(R.id.ll_webView)
    public LinearLayout llWebView;
    /**
     * Created in initViewsAndEvents. The confirm dialog's callback depends on it already existing.
     */
    public CreateOrderPresenter createOrderPresenter;

    /**
     * Remains null when the intent has no "data" extra. Both the display code and pay check for
     * that before reading it.
     */
    public GuDongInfo detailData;

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("data")) {
                detailData = (GuDongInfo) intent.getSerializableExtra("data");
            }
        }
    }

    @Override
    public String getActionBarTitle() {
        return "服务详情";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_gudong_detail;
    }

    @Override
    public void initViewsAndEvents() {
        // Sets the banner height to 350/960 of the screen width. For example, a width of 1080
        // gives 1080*350/960 = 393 after integer division.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Falls back to measuring the screen when the base class has no width stored yet.
        if (EmptyUtils.isEmpty(mScreenWidth)) {
            mScreenWidth = DensityUtils.getScreenWidth(mActivity);
        }
        layoutParams.height = mScreenWidth * 350 / 960;
        banner.setLayoutParams(layoutParams);

        createOrderPresenter = new CreateOrderPresenter(mActivity);

        // Fills content before the pay button is wired. This returns at once if detailData is
        // null.
        getVipDetailInfoSuccess();
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
    }

    public void getVipDetailInfoSuccess() {
        if (EmptyUtils.isEmpty(detailData)) {
            return;
        }
        //设置内容
        if (EmptyUtils.isNotEmpty(detailData.mealPic))
            Glide.with(mActivity).load(detailData.mealPic).into(banner);
        tvVipName.setText(EmptyUtils.isEmpty(detailData.mealName) ? "" : detailData.mealName);
        // With limitationPeriod 3 the label reads "使用年限:3年". price is concatenated as a double, so
        // 99 shows as "¥99.0元".
        tvVipTime.setText(!EmptyUtils.isEmpty(Integer.valueOf(detailData.limitationPeriod)) ? "使用年限:" + detailData.limitationPeriod + "年" : "使用年限:");
        tvPrice.setText(!EmptyUtils.isEmpty(Double.valueOf(detailData.price)) ? "¥" + detailData.price + "元" : "¥");
        tvNeedAttention.setText(!EmptyUtils.isEmpty(detailData.mealExplain) ? detailData.mealExplain : "");
        // The WebView is only created when there is HTML content. Otherwise the container is left
        // as laid out.
        if (EmptyUtils.isNotEmpty(detailData.content)) {
            addWebView(detailData.content);
        }
    }


    /**
     * Requires a user and a non-empty token, and sends the user to login otherwise. It then
     * requires detailData before the dialog can open.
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
        if (EmptyUtils.isEmpty(detailData)) {
            toast("无法支付");
            return;
        }
        displayPayDialog();
    }

    /**
     * On confirm, it creates an order from the package id as a string plus the user token. Success
     * navigates to the payment page with the returned order info.
     */
    private void displayPayDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("是否购买此套餐", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //创建vip买流程的订单
                        createOrderPresenter.createVipOrder(String.valueOf(detailData.id), userInfo.user_token, new CreateOrderPresenter.OnCreateVipOrderListener() {
                            @Override
                            public void createVipOrderSuccess(CommonCreateOrderInfo orderInfo) {
                                //跳转到预约支付页面
                                Goto.goToReserveServicePay(mActivity, orderInfo);
                            }

                            // On failure nothing is shown, and the user stays on this screen.
                            @Override
                            public void createVipOrderError() {

                            }
                        });
                    }
                }).show();
    }

    /**
     * When a page finishes loading, this client asks the Mobile helper to re-measure the WebView
     * against its new content.
     */
    public WebViewClient mClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            new MyCenterShareholderDetailActivity.Mobile().onGetWebContentHeight(view);
        }

    };

    /**
     * Builds a new WebView on each call. Wide viewport plus overview mode scales the page to the
     * view width, and JavaScript and DOM storage are turned on. Because removeAllViews runs before
     * addView, the container only ever holds the latest WebView.
     */
    private void addWebView(String htmlText) {
        WebView mWebView = new WebView(mActivity);
        WebSettings settings = mWebView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //为js做准备
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // A null base URL makes the page load with an about:blank base, so relative links and
        // image paths in the content will not resolve.
        mWebView.loadDataWithBaseURL(null, getHtmlData(htmlText), "text/html", "UTF-8", null);
        llWebView.removeAllViews();
        llWebView.addView(mWebView);
    }

    /**
     * Wraps an HTML fragment in a full page. The viewport meta tag fixes the scale, and the CSS
     * stretches images to full width and removes default margins. For example, "<p>x</p>" becomes
     * head + "<p>x</p>" + foot.
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    /**
     * The private constructor means only the enclosing activity creates this helper.
     */
    public class Mobile {
        private Mobile() {}

        @JavascriptInterface
        public void onGetWebContentHeight(WebView webView) {
            if (EmptyUtils.isEmpty(webView)) {
                return;
            }
            // measure(0, 0) passes an UNSPECIFIED spec in both directions, so the WebView sizes
            // itself to its content. Posting it defers the measure to the view's message queue
            // rather than running it inside the callback.
            webView.post(() -> webView.measure(0, 0));
        }
    }
}
