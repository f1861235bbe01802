/*
 * Shows a dealer product's detail page: it reads the goods id from the launching intent, requests
 * the detail from HomeNormalGoodsDetailPresenter and the first comment page from a
 * CommonPresenter, then fills price, countdown, shop, banner, rich content and collection state
 * when the detail callback arrives. The received detail is cached in data, and the order, chat,
 * call, navigation, shop and collection handlers all read it, so most of them do nothing until it
 * exists. Comment paging is shared state: page, loadMore and showType are written by the type
 * tabs, pull-to-refresh, load-more and the comment callbacks. Collection callbacks update both the
 * icon and data.isCollect, so the next tap sends the opposite request.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.util.DateUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.NumberUtils;
import app.ui.util.TextDrawableUtil;
import app.ui.util.ToastUtil2;
import app.ui.util.WebViewUtils;
import app.ui.util.JsonHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.just.agentweb.AgentWebView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.common.ShareUtil;
import com.jalvimex.inquiry.ui.common.dialog.ShareDialog;
import com.jalvimex.inquiry.ui.currency.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.helper.MapUtils;
import com.jalvimex.inquiry.ui.home.adapter.ImageBannerAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.CommonView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeNormalGoodsDetailView;
import com.jalvimex.inquiry.ui.home.model.HomeDetailBannerInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNormalGoodsDetailInfo;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeNormalGoodsDetailPresenter;
import com.jalvimex.inquiry.ui.work.adapter.CommentsTypesAdapter;
import com.jalvimex.inquiry.ui.work.adapter.ShopDetailCommentsAdapter;
import com.jalvimex.inquiry.ui.work.model.CommentTypeInfo;
import com.jalvimex.inquiry.widget.countdown.CountdownView;
import com.youth.banner.Banner;

import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 经销商商品详情
 */
public class HomeDealerGoodDetailActivity extends BaseActivity implements HomeNormalGoodsDetailView, CommonView, CommonPresenter.OnCommentListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {


    @BindView(R.id.iv_good_detail_back)
    public ImageView ivGoodDetailBack;

    @BindView(R.id.tv_share)
    public TextView tvShare;

    @BindView(R.id.banner)
    public Banner banner;

    @BindView(R.id.tv_priceTag)
    public TextView tvPriceTag;

    @BindView(R.id.tv_good_price)
    public TextView tvGoodPrice;

    @BindView(R.id.tv_priceTag1)
    public TextView tvPriceTag1;

    @BindView(R.id.tv_jifeng)
    public TextView tvJifeng;

    @BindView(R.id.tv_good_name)
    public TextView tvGoodName;

    @BindView(R.id.tv_countTime)
    public TextView tvCountTime;

    @BindView(R.id.cv_countdownView)
    public CountdownView cvCountdownView;

    @BindView(R.id.tv_timer)
    public TextView tvTimer;

    @BindView(R.id.tv_goodActivityDesc)
    public TextView tvGoodActivityDesc;

    @BindView(R.id.tv_collection)
    public TextView tvCollection;

    @BindView(R.id.tv_navigation)
    public TextView tvNavigation;

    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @BindView(R.id.tv_goods_address)
    public TextView tvGoodsAddress;

    @BindView(R.id.tv_service_nums)
    public TextView tvServiceNums;

    @BindView(R.id.iv_good_detail_shop_logo)
    public RoundedImageView ivGoodDetailShopLogo;

    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;

    @BindView(R.id.tv_shop_store)
    public TextView tvShopStore;

    @BindView(R.id.ratingbar_attitude)
    public ScaleRatingBar ratingbarAttitude;

    @BindView(R.id.tv_goodsDetail_shop)
    public TextView tvGoodsDetailShop;

    @BindView(R.id.rl_shop)
    public RelativeLayout rlShop;

    @BindView(R.id.tv_pay_store)
    public TextView tvPayStore;

    @BindView(R.id.tv_pay_price)
    public TextView tvPayPrice;

    @BindView(R.id.ll_bottom_btn)
    public LinearLayout llBottomBtn;

    @BindView(R.id.tv_ask)
    public TextView tvAsk;

    /**
     * Comment filter type sent with every comment request. It starts as "1", which matches the
     * first tab built in initTitleData, and is replaced by the type of whichever tab is tapped.
     */
    public String showType = String.valueOf(1);

    @BindView(R.id.rlv_comments_types)
    public RecyclerView rlvCommentsTypes;

    @BindView(R.id.tv_more_comment)
    public TextView tvMoreComment;

    @BindView(R.id.tv_commentsNum)
    public TextView tvCommentsNum;

    @BindView(R.id.rlv_comments)
    public RecyclerView rlvComments;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_left)
    public LinearLayout llLeft;

    @BindView(R.id.webView)
    public AgentWebView webView;

    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;

    /**
     * Holds the horizontal strip of comment-type tabs filled by initTitleData.
     */
    public CommentsTypesAdapter couponsAdapter;

    /**
     * Holds the vertical comment list. Page 1 replaces its contents and later pages append to it.
     */
    public ShopDetailCommentsAdapter mAdapter;

    public HomeNormalGoodsDetailPresenter mPresenter;

    //查询商品的id
    public String goodsid;

    /**
     * Last detail received in getGoodsDetailSuccess. It stays null until then, and every action
     * that needs shop or price data checks it first.
     */
    public HomeNormalGoodsDetailInfo data;

    /**
     * One-based comment page number. onLoadMore increments it, getCommentsError rolls it back, and
     * a tab tap, refresh or reload resets it to 1.
     */
    public int page = 1;

    /**
     * Cleared once a comment page comes back empty or with fewer than 10 rows. After that,
     * onLoadMore only stops the loading indicator.
     */
    public boolean loadMore = true;

    public UserInfoPresenter userSignPresenter;

    /**
     * Bound as CommonView, so the collection results arrive in collectionSuccess and the related
     * callbacks below.
     */
    public CommonPresenter commonPresenter;

    /**
     * A second CommonPresenter bound as OnCommentListener, so comment results arrive in
     * getCommentsSuccess and getCommentsError rather than in the CommonView callbacks.
     */
    public CommonPresenter commentsPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_dealer_good_detail;
    }

    @Override
    public void getIntentData(Intent intent) {
        // With no intent, goodsid stays null and initViewsAndEvents skips all loading.
        if (!EmptyUtils.isNotEmpty(intent)) {
            return;
        }
        if (intent.hasExtra("id")) {
            goodsid = intent.getStringExtra("id");
        }
    }

    @Override
    public void initViewsAndEvents() {
        userSignPresenter = new UserInfoPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mPresenter = new HomeNormalGoodsDetailPresenter(mActivity, this);
        commonPresenter = new CommonPresenter((Context) mActivity, (CommonView) this);
        commentsPresenter = new CommonPresenter((Context) mActivity, (CommonPresenter.OnCommentListener) this);
        // Order matters: initRecylerView creates couponsAdapter before initLIstener attaches to it
        // and before initTitleData calls addNewData on it.
        initBanner();
        initRecylerView();
        initLIstener();
        initTitleData();
        // The web view is set up by WebViewUtils before mClient is installed, so the page-finished
        // hook applies to every content load.
        WebViewUtils.init(webView);
        webView.setWebViewClient(mClient);
        if (EmptyUtils.isNotEmpty(goodsid)) {
            // The detail is requested with the user id, or an empty string when there is no user
            // or id, so a guest still sees the product. loadData then asks for the first comment
            // page, but only for a logged-in user.
            mPresenter.getGoodsDetail(goodsid, !EmptyUtils.isEmpty(userInfo)&&!EmptyUtils.isEmpty(userInfo.userId)?String.valueOf(userInfo.userId):"");
            loadData();
        }
    }

    private void initTitleData() {
        // Builds four fixed tabs with types "1" to "4". The selected tab's type string becomes
        // showType and goes into each getComments call.
        List<CommentTypeInfo> titles = new ArrayList<>();
        CommentTypeInfo titlesInfo1 = new CommentTypeInfo();
        titlesInfo1.name = "全部";
        titlesInfo1.type = "1";
        titles.add(titlesInfo1);
        CommentTypeInfo titlesInfo2 = new CommentTypeInfo();
        titlesInfo2.name = "最新";
        titlesInfo2.type = "2";
        titles.add(titlesInfo2);
        CommentTypeInfo titlesInfo3 = new CommentTypeInfo();
        titlesInfo3.name = "有图";
        titlesInfo3.type = "3";
        titles.add(titlesInfo3);
        CommentTypeInfo titlesInfo4 = new CommentTypeInfo();
        titlesInfo4.name = "有视频";
        titlesInfo4.type = "4";
        titles.add(titlesInfo4);
        couponsAdapter.addNewData(titles);
    }

    private void initBanner() {
        List<Object> list = new ArrayList<>();
        list.add(R.mipmap.img_banner1);
        list.add(R.mipmap.img_banner1);
        list.add(R.mipmap.img_banner1);
    }

    private void initRecylerView() {
        couponsAdapter = new CommentsTypesAdapter();
        // Tabs scroll horizontally, and comments scroll vertically in their own RecyclerView.
        rlvCommentsTypes.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        rlvCommentsTypes.setAdapter(couponsAdapter);

        mAdapter = new ShopDetailCommentsAdapter();
        rlvComments.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvComments.setAdapter(mAdapter);
    }

    private void initLIstener() {
        couponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks only the tapped tab as selected, clears all the others, and redraws the
                // whole strip.
                List<?> datas = adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    ((CommentTypeInfo) datas.get(i)).selected = (i == position ? true : false);
                }
                couponsAdapter.notifyDataSetChanged();
                showType = ((CommentTypeInfo) datas.get(position)).type;
                // Changing the filter restarts at page 1 with load-more enabled again, so
                // getCommentsSuccess takes its page == 1 branch and replaces the list instead of
                // appending to it.
                page = 1;
                loadMore = true;
                loadCommentsData();
            }
        });
    }

    @OnClick({R.id.tv_share, R.id.ll_left,R.id.tv_phone,R.id.tv_ask,R.id.tv_collection,R.id.tv_navigation,R.id.iv_good_detail_back,R.id.ll_bottom_btn,R.id.rl_shop,R.id.tv_more_comment})
    public void GoodDetailViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_good_detail_back:
                finish();
                break;
            case R.id.ll_bottom_btn:
                //去下单，确认订单
                goToCreateOrder();
                break;
            case R.id.rl_shop:
                //点击店铺
                if(!EmptyUtils.isNotEmpty(data)){
                    return;
                }
                Goto.goToDealerShopDetail(mActivity,String.valueOf(data.businessId));
                break;
            case R.id.tv_more_comment:
                // The full comment list is keyed only by goodsid, so it can open before the detail
                // arrives.
                if(EmptyUtils.isNotEmpty(goodsid)) {
                    Goto.goToMoreComments(mActivity, goodsid);
                }
                break;
            case R.id.tv_share:
                displayShareDialog();
                break;
            case R.id.tv_ask:
                //和店铺聊天
                startChat();
                break;
            case R.id.tv_collection:
                //收藏商品
                collection();
                break;
            case R.id.tv_navigation:
                //导航到店铺
                startnvigation();
                break;
            case R.id.tv_phone:
                //打电话
                if(!EmptyUtils.isNotEmpty(data)||!EmptyUtils.isNotEmpty(data.servicePhone)){
                    return;
                }
                callPhone(data.servicePhone);
                break;
        }
    }

    private void callPhone(String phone){
        // ACTION_DIAL opens the dialer with the number filled in from the tel: URI and does not
        // place the call itself.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone)));
    }

    /**
     * After each page in the web view finishes loading, this triggers
     * Mobile.onGetWebContentHeight, which re-measures the web view against its loaded content.
     */
    public WebViewClient mClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            new Mobile().onGetWebContentHeight();
        }
    };

    private void collection(){
        // Collecting needs a logged-in user with a token; otherwise the login prompt is shown.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Sends nothing until the detail and its isCollect flag exist. A value of 0 sends a
        // collect request and any other value sends a cancel, both with type "3". The success
        // callbacks then flip the flag.
        if(EmptyUtils.isNotEmpty(data)&&EmptyUtils.isNotEmpty(data.isCollect)){
            if(data.isCollect==0){
                commonPresenter.collection(goodsid,String.valueOf(3),userInfo.user_token,mActivity);
            }else{
                commonPresenter.cancleCollection(goodsid,String.valueOf(3),userInfo.user_token);
            }
        }
    }
    /**
     * 分享
     */
    private void displayShareDialog() {
        ShareDialog dialog = new ShareDialog(mActivity);
        dialog.setOnShareDialogListener(new ShareDialog.OnShareDialogListener() {

            @Override
            public void share(int index) {

                if (EmptyUtils.isEmpty(index)) {
                    return;
                }
                // The chosen share channel index is passed to ShareUtil.share together with fixed
                // title, description and download-link text.
                ShareUtil.share(mActivity, index, "看牙去哪儿?来齿悦呀", "齿悦,健康口腔专家", "", "https://app.example/download/#/");
            }
        });

        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }

    private void goToCreateOrder() {

        // Ordering requires a logged-in user with a token.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        //商品购买逻辑判断
        if (EmptyUtils.isNotEmpty(data)) {
            //商品过期时间判断
            if(EmptyUtils.isNotEmpty(data.discountOverTime)){
                // The discount end time is parsed with the pattern "yyyy-MM-dd HH:mm:ss". If it
                // lies even one millisecond before the current time, the order is refused with an
                // "expired" toast.
                Long now = System.currentTimeMillis();
                Long time = DateUtils.getInstance().parseToMillis(data.discountOverTime, "yyyy-MM-dd HH:mm:ss");
                if(time<now){
                    toast("商品已过期");
                    return;
                }
            }
            // The cached detail object is handed to the order-submit screen.
            Goto.goToDealerGoodsSumbitOrder(mActivity, data);
        } else if (EmptyUtils.isNotEmpty(goodsid)) {
            // If the detail has not arrived yet, it is fetched again with a one-off listener. A
            // 401 error code shows the login prompt, and success runs the same expiry check before
            // opening the order screen with the fresh data.
            mPresenter.getGoodsDetail(goodsid, userInfo.user_token, new HomeNormalGoodsDetailPresenter.OnDetailGoodsListener() {
                @Override
                public void getDetailError(BaseBean baseBean) {
                    if (EmptyUtils.isNotEmpty(baseBean) && baseBean.getCode() == 401) {
                        displayLogin();
                    }
                }

                @Override
                public void getDetailSuccess(HomeNormalGoodsDetailInfo data) {
                    if (EmptyUtils.isNotEmpty(data)) {
                        if(EmptyUtils.isNotEmpty(data.discountOverTime)){
                           Long now = System.currentTimeMillis();
                            Long time = DateUtils.getInstance().parseToMillis(data.discountOverTime, "yyyy-MM-dd HH:mm:ss");
                            if(time<now){
                                toast("商品已过期");
                                return;
                            }
                        }
                        Goto.goToDealerGoodsSumbitOrder(mActivity, data);
                    }
                }
            });
        }
    }

    private void setDataForLayout(HomeNormalGoodsDetailInfo data) {
        // The countdown logic runs only when a discount end time exists. Otherwise the visibility
        // of the timer views is left as the layout set it.
        if (EmptyUtils.isNotEmpty(data.discountOverTime)) {
            //当前时间
            Long now = System.currentTimeMillis();
            Long time = DateUtils.getInstance().parseToMillis(data.discountOverTime, "yyyy-MM-dd HH:mm:ss");
            // While the discount is still running, the countdown starts from the remaining
            // milliseconds. For example, an end time 90000 ms ahead starts it at 1 minute 30
            // seconds. Once the end time has passed, the countdown and timer are hidden and
            // tvCountTime is shown instead.
            if (now < time) {
                cvCountdownView.setVisibility(View.VISIBLE);
                tvTimer.setVisibility(View.VISIBLE);
                tvCountTime.setVisibility(View.GONE);
                Long duration = time - now;
                cvCountdownView.start(duration);
                cvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                    }
                });
            } else {
                cvCountdownView.setVisibility(View.GONE);
                tvTimer.setVisibility(View.GONE);
                tvCountTime.setVisibility(View.VISIBLE);
            }
        }
        //商品价格
        tvGoodPrice.setText(EmptyUtils.isEmpty(data.price) ? "" : NumberUtils.formatNumber(data.price + "", "1") + "元");
        tvPayPrice.setText(EmptyUtils.isEmpty(data.price) ? "" : NumberUtils.formatNumber(data.price + "", "1") + "元");
        tvJifeng.setText(EmptyUtils.isEmpty(data.integral) ? "+0分" : data.integral + "分");
        //按支付方式调整价格和积分的显示
        if (EmptyUtils.isNotEmpty(data.payType)) {
            // payType 1 shows price plus points, 2 shows price only, and 3 shows only points in
            // both price views. For example, 200 points with payType 3 puts "200分" in both views.
            // Any other value keeps the defaults above.
            switch (data.payType) {
                case 1:
                    tvPriceTag1.setVisibility(View.VISIBLE);
                    tvPayStore.setVisibility(View.VISIBLE);
                    tvJifeng.setVisibility(View.VISIBLE);
                    tvPayStore.setText(EmptyUtils.isEmpty(data.integral) ? "+0" : "+" + data.integral);
                    tvGoodPrice.setText(EmptyUtils.isEmpty(data.price) ? "" : NumberUtils.formatNumber(data.price + "", "1") + "元");
                    tvPayPrice.setText(EmptyUtils.isEmpty(data.price) ? "" : NumberUtils.formatNumber(data.price + "", "1") + "元");
                    tvJifeng.setText(EmptyUtils.isEmpty(data.integral) ? "+0分" : data.integral + "分");
                    break;
                case 2:
                    tvPriceTag1.setVisibility(View.VISIBLE);
                    tvJifeng.setVisibility(View.GONE);
                    tvPayStore.setVisibility(View.GONE);
                    break;
                case 3:
                    //只显示积分
                    tvPriceTag.setVisibility(View.GONE);
                    tvJifeng.setVisibility(View.GONE);
                    tvPriceTag1.setVisibility(View.GONE);
                    tvPayStore.setVisibility(View.GONE);
                    tvGoodPrice.setText(EmptyUtils.isEmpty(data.integral) ? "+0分" : data.integral + "分");
                    tvPayPrice.setText(EmptyUtils.isEmpty(data.integral) ? "+0分" : data.integral + "分");
                    break;
            }
        }
        //商品名
        tvGoodName.setText(EmptyUtils.isEmpty(data.name) ? "" : data.name);
        //商品活动描述
        tvGoodActivityDesc.setText(EmptyUtils.isEmpty(data.tag) ? "" : data.tag);
        //商品地址
        tvGoodsAddress.setText(EmptyUtils.isEmpty(data.storeAddressDetail) ? "地址:" : "地址:" + data.storeAddressDetail);
        //服务次数
        tvServiceNums.setText(EmptyUtils.isEmpty(data.serviceCount) ? "近期服务:" + 0 : "近期服务:" + data.serviceCount);
        //店铺名
        tvShopName.setText(EmptyUtils.isEmpty(data.storeName) ? "" : data.storeName);
        //店铺logo
        if (EmptyUtils.isNotEmpty(data.storeLogo)) {
            // A logo value containing "http" is loaded as given. Any other value is treated as a
            // relative path and prefixed with the fixed server base before Glide loads it.
            if (data.storeLogo.contains("http")) {
                //完整地址
                Glide.with(mActivity).load(data.storeLogo).into(ivGoodDetailShopLogo);
            } else {
                //相对路径,拼接服务器地址
                Glide.with(mActivity).load("https://app.example/stage-api/" + data.storeLogo).into(ivGoodDetailShopLogo);
            }
        }
        //轮播图
        if (EmptyUtils.isNotEmpty(data.rotationMap)) {
            // rotationMap is a JSON string parsed into banner entries. A new adapter replaces the
            // old one on every detail load, including refreshes.
            List<HomeDetailBannerInfo> banners = JsonHelper.toList(data.rotationMap, HomeDetailBannerInfo.class);
            ImageBannerAdapter adapter = new ImageBannerAdapter(banners, mActivity);
            banner.setAdapter(adapter);
        }
        //详情
        if (EmptyUtils.isNotEmpty(data.content)) {
            if (EmptyUtils.isNotEmpty(data.content)) {
                // The content is rendered in the web view through WebViewUtils, and finishing that
                // load fires mClient's re-measure.
                WebViewUtils.loadContent(webView, data.content);
            }
        }
        //店铺评分
        if(EmptyUtils.isNotEmpty(data.storeScore)){
            // The rating bar and score text are set only when a store score exists. Otherwise they
            // keep their layout defaults.
            ratingbarAttitude.setRating(data.storeScore);
            tvShopStore.setText(EmptyUtils.isEmpty(data.storeScore) ? "0"+"分" : data.storeScore+"分");
        }
        //是否收藏
        if(EmptyUtils.isNotEmpty(data.isCollect)){
            // Any non-zero isCollect shows ic_shoucang and 0 shows the other icon.
            // collectionSuccess and cancleCollectionSuccess use the same mapping, so the icon
            // stays consistent with the flag.
            if(data.isCollect!=0){
                TextDrawableUtil.setTextDrawable(mActivity,tvCollection,R.mipmap.ic_shoucang);
            }else{
                TextDrawableUtil.setTextDrawable(mActivity,tvCollection,R.mipmap.daohangshoucangyishoucang);
            }
        }
    }

    /**
     * 和店铺聊天
     */
    private void startChat() {
        // Chatting requires a logged-in user with a token.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Without the detail or the shop's IM id there is nobody to chat with, so the tap does
        // nothing.
        if(EmptyUtils.isEmpty(data)||EmptyUtils.isEmpty(data.imId)){
            return;
        }
        // The shop's IM id is compared with the user's own, which prevents opening a chat with
        // oneself.
        if(data.imId.equals(userInfo.imId)){
            toast("自己无法和自己进行聊天");
            return;
        }
        // The chat screen is started by name through TUICore. It receives chat type 1, the shop's
        // IM id, its logo as the avatar, and its name as the title.
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", data.imId);
        bundle.putString("faceUrl", data.storeLogo);
        bundle.putString("chatName", data.storeName);
        TUICore.startActivity("ChatActivity", bundle);
    }

    /**
     * 直接打开导航
     */
    private void startnvigation() {
        // Navigation requires a logged-in user with a token.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        //先判断gps是否开启,再判断是否获取了定位权限
        if (!GpsUtils.isGpsOpen(mActivity)) {
            //去打开gps
            displayOpenGpsDialog();
            return;
        }
        if (EmptyUtils.isEmpty(data)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        // Only the latitude is checked. The longitude and store name are passed on as they are.
        if (EmptyUtils.isEmpty(data.storeLatitude)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        // If the location permission is missing it is requested first, and the map apps are tried
        // only in onGranted.
        if (!XXPermissions.hasPermission(mActivity, FusionType.GPSPERMISSION)) {
            XXPermissions.with(mActivity).permission(FusionType.GPSPERMISSION).request(new OnPermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean all) {

                    // Three map app packages are tried in a fixed order, and the first one
                    // installed is opened with the store's coordinates and name. If none is
                    // installed, the user is asked to install a map app.
                    if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {
                        MapUtils.gotoBaiduMap(mActivity, data.storeLatitude, data.storeLongitude, data.storeName);
                    } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                        MapUtils.gotoGaodeMap(mActivity, data.storeLatitude, data.storeLongitude, data.storeName);
                    } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
                        MapUtils.gotoTengxunMap(mActivity, data.storeLatitude, data.storeLongitude, data.storeName);
                    } else {
                        toast("请安装地图");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {

                    // A permanent denial opens the app's permission settings page, because the
                    // runtime prompt cannot appear again. A one-time denial only shows a toast.
                    if (never) {

                        XXPermissions.startPermissionActivity(mActivity, permissions);
                    } else {

                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }
            });
        } else {
            // The permission is already held, so the same map app preference chain runs
            // immediately.
            if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {
                MapUtils.gotoBaiduMap(mActivity, data.storeLatitude, data.storeLongitude, data.storeName);
            } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                MapUtils.gotoGaodeMap(mActivity, data.storeLatitude, data.storeLongitude, data.storeName);
            } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
                MapUtils.gotoTengxunMap(mActivity, data.storeLatitude, data.storeLongitude, data.storeName);
            } else {
                toast("请安装地图");
            }
        }
    }

    /**
     * 直接去开启定位的弹窗
     */
    public void displayOpenGpsDialog() {
        // Confirming opens the system GPS settings through GpsUtils. Cancelling only closes the
        // dialog.
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {

            @Override
            public void onConfirm() {
                //去开启定位
                GpsUtils.openGpsSettings(mActivity);
            }
        }, new OnCancelListener() {

            @Override
            public void onCancel() {

            }
        }, false).show();
    }

    /**
     * Required by CommonView. This screen takes no action on follow or like results, so these
     * callbacks are left empty.
     */
    @Override
    public void attentionSuccess() {

    }

    @Override
    public void attentionError() {

    }

    @Override
    public void cancleAttentionSuccess() {

    }

    @Override
    public void cancleAttentionError() {

    }

    @Override
    public void zanSuccess() {

    }

    @Override
    public void zanError() {

    }

    @Override
    public void cancleZanSuccess() {

    }

    @Override
    public void cancleZanError() {

    }

    @Override
    public void collectionSuccess() {
        // Switches to the collected icon and sets the flag to 1, so the next tap on tv_collection
        // sends a cancel.
        TextDrawableUtil.setTextDrawable(mActivity,tvCollection,R.mipmap.ic_shoucang);
        if(EmptyUtils.isNotEmpty(data)){
            data.isCollect = 1;
        }
    }

    @Override
    public void collectionError() {
        toast("收藏商品失败");
    }

    @Override
    public void cancleCollectionSuccess() {
        // Switches back to the uncollected icon and sets the flag to 0, so the next tap sends a
        // collect request.
        TextDrawableUtil.setTextDrawable(mActivity,tvCollection,R.mipmap.daohangshoucangyishoucang);
        if(EmptyUtils.isNotEmpty(data)){
            data.isCollect = 0;
        }
    }

    @Override
    public void cancleCollectionError() {
        toast("取消收藏商品失败");
    }

    @Override
    public void getCommentsSuccess(CommonComments comments) {
        // The refresh or load indicator is stopped first, so it ends on every return path below.
        stopRefreshAndLoadMore(refreshLayout);
        if (EmptyUtils.isEmpty(comments)) {
            this.loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(comments.rows)) {
            this.loadMore = false;
            return;
        }
        if (comments.rows.size() <= 0) {
            this.loadMore = false;
            return;
        }
        // Pages hold 10 rows. A page with fewer rows, for example 7, is still shown but marks the
        // end, and later pull-ups only stop the indicator.
        if (comments.rows.size() < 10) {
            this.loadMore = false;
        }
        // The first page replaces the list, covering a refresh or a tab change. Later pages are
        // appended.
        if (this.page == 1) {
            mAdapter.addNewData(comments.rows);
        } else {
            mAdapter.addData(comments.rows);
        }
    }

    @Override
    public void getCommentsError() {
        stopRefreshAndLoadMore(refreshLayout);
        // Rolls back the increment made in onLoadMore. For example, if page 3 fails, page returns
        // to 2 and the next pull-up requests 3 again. Page 1 is never decremented.
        if (this.page > 1) {
            this.page--;
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pull-up loading requires a user with an id. The indicator is stopped before the login
        // prompt so it does not spin.
        if (EmptyUtils.isEmpty(userInfo)) {
            stopRefreshAndLoadMore(this.refreshLayout);
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.userId)) {
            stopRefreshAndLoadMore(this.refreshLayout);
            displayLogin();
            return;
        }
        if (this.loadMore) {
            // The page is incremented before the request, so getCommentsSuccess sees page > 1 and
            // appends.
            this.page++;
            //加载更多
            if(EmptyUtils.isNotEmpty(goodsid)) {
                commentsPresenter.getComments(userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", showType, "", String.valueOf(userInfo.userId));
            }
        } else {
            // With no more pages, the pull-up just ends.
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新
        if (EmptyUtils.isEmpty(userInfo)) {
            stopRefreshAndLoadMore(this.refreshLayout);
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.userId)) {
            stopRefreshAndLoadMore(this.refreshLayout);
            displayLogin();
            return;
        }
        // A refresh resets paging and reloads both the detail and the first comment page for the
        // current filter.
        this.page = 1;
        this.loadMore = true;
        if(EmptyUtils.isNotEmpty(goodsid)) {
            mPresenter.getGoodsDetail(goodsid, String.valueOf(userInfo.userId));
            commentsPresenter.getComments(userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", showType, "", String.valueOf(userInfo.userId));
        }
    }

    @Override
    public void onReload(View v, int index) {
        //刷新
        if (EmptyUtils.isEmpty(userInfo)) {
            stopRefreshAndLoadMore(this.refreshLayout);
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.userId)) {
            stopRefreshAndLoadMore(this.refreshLayout);
            displayLogin();
            return;
        }
        // Reload from the load-data layout follows the same reset-and-reload steps as onRefresh.
        this.page = 1;
        this.loadMore = true;
        if(EmptyUtils.isNotEmpty(goodsid)) {
            mPresenter.getGoodsDetail(goodsid, String.valueOf(userInfo.userId));
            commentsPresenter.getComments(userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", showType, "", String.valueOf(userInfo.userId));
        }
    }

    /**
     * Initial comment load, run once from initViewsAndEvents with page 1 and showType "1".
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if(EmptyUtils.isNotEmpty(goodsid)) {
            commentsPresenter.getComments(userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", showType, "", String.valueOf(userInfo.userId));
        }
    }

    /**
     * Loads comments for the current page and showType. It is called by tab taps after they reset
     * page to 1.
     */
    public void loadCommentsData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        //按当前分类加载评论
        if(EmptyUtils.isNotEmpty(goodsid)) {
            commentsPresenter.getComments(userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", showType, "", String.valueOf(userInfo.userId));
        }
    }

    @Override
    public void getGoodsDetailSuccess(HomeNormalGoodsDetailInfo data) {
        // A null detail is ignored, so the previous data and layout stay in place.
        if(EmptyUtils.isNotEmpty(data)){
            this.data = data;
            setDataForLayout(data);
        }
    }

    @Override
    public void getGoodsDetailError() {

    }


    /**
     * Exposes onGetWebContentHeight as a JavaScript-callable method. Its constructor is private,
     * so only this activity creates it, which mClient does after each page load.
     */
    public class Mobile {

        private Mobile() {
        }

        @JavascriptInterface
        public void onGetWebContentHeight() {

            // The web view can be gone by the time this runs, so a missing view ends the call.
            if (EmptyUtils.isEmpty(webView)) {
                return;
            }
            // Posting puts the measure on the view's UI thread. JavaScript interface methods are
            // called on a non-UI thread, so this holds whichever way the method is reached.
            webView.post(new Runnable() {

                @Override
                public void run() {

                    // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both dimensions, so the web
                    // view sizes itself to its loaded content.
                    webView.measure(0, 0);
                }
            });
        }
    }

}
