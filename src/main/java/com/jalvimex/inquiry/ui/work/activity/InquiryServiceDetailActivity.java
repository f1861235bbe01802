/*
 * Shows one bookable service: its store, prices and coupon tag, two web views for the service
 * content and buyer notes, and a paged, filterable comment list. The service id from the launching
 * intent drives a detail request, and the returned InjuryServiceDetailInfo is stored in
 * detailData. The comment, collect, chat, coupon and shop actions all read detailData, so they do
 * nothing until that first response arrives. The refresh layout's callbacks branch on the selected
 * tab in type: tabs 1 and 2 only re-fetch the detail, while tab 3 pages comments through page,
 * loadMore and showType.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.just.agentweb.AgentWebView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.ui.common.ShareUtil;
import com.jalvimex.inquiry.ui.common.dialog.ShareDialog;
import com.jalvimex.inquiry.ui.currency.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.work.adapter.CommentsTypesAdapter;
import com.jalvimex.inquiry.ui.work.adapter.ShopDetailCommentsAdapter;
import com.jalvimex.inquiry.ui.work.dialog.ServiceCouponDialog;
import com.jalvimex.inquiry.ui.work.model.CommentTypeInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceDetailInfo;
import com.jalvimex.inquiry.ui.work.presenter.InquiryServiceDetailPresenter;

import org.jetbrains.annotations.NotNull;

import app.ui.util.EmptyUtils;
import app.ui.util.NumberUtils;
import app.ui.util.TextDrawableUtil;
import app.ui.util.WebViewUtils;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class InquiryServiceDetailActivity extends BaseTitleActivity implements InquiryServiceDetailPresenter.OnCommentListener, OnRefreshLoadMoreListener, InquiryServiceDetailPresenter.OnServiceDetailListener, InquiryServiceDetailPresenter.OnCollectListener, InquiryServiceDetailPresenter.OnCancleCollectListener {


    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.tv_favorable)
    public TextView tvCouponTag;
    @BindView(R.id.tv_coupon)
    public TextView tvCoupon;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_service_desc_title)
    public TextView tvServiceDescTitle;
    @BindView(R.id.tv_service_num)
    public TextView tvServiceNum;
    @BindView(R.id.tv_price_online)
    public TextView tvPriceOnline;
    @BindView(R.id.tv_old_price)
    public TextView tvOldPrice;
    @BindView(R.id.ll_type_title1)
    public LinearLayout llTypeTitle1;
    @BindView(R.id.ll_type_title2)
    public LinearLayout llTypeTitle2;
    @BindView(R.id.ll_type_title3)
    public LinearLayout llTypeTitle3;
    @BindView(R.id.view_type1)
    public View viewType1;
    @BindView(R.id.view_type2)
    public View viewType2;
    @BindView(R.id.view_type3)
    public View viewType3;
    @BindView(R.id.tv_serviceed_daily)
    public TextView tvServiceeDetaily;
    @BindView(R.id.tv_comments)
    public TextView tvComments;
    @BindView(R.id.tv_buyer_know)
    public TextView tvBuyerKnow;
    @BindView(R.id.web_view1)
    public AgentWebView webView1;
    @BindView(R.id.web_view2)
    public AgentWebView webView2;
    @BindView(R.id.ll_type3)
    public LinearLayout llType3;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_ask)
    public TextView tvAsk;
    @BindView(R.id.tv_collection)
    public TextView tvCollection;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.tv_share)
    public TextView tvShare;

    @BindView(R.id.rlv_types)
    public RecyclerView rlvTypes;
    @BindView(R.id.rlv_comments)
    public RecyclerView rlvComments;

    /**
     * Selected tab: 1 is the content web view, 2 the buyer-notes web view and 3 the comment list;
     * onRefresh and onLoadMore branch on it.
     */
    public int type = 1;
    /**
     * One-based comment page sent to getComments; reset to 1 whenever the tab or filter changes,
     * raised by load-more and lowered again on error.
     */
    public int page = 1;
    /**
     * Comment filter code taken from the selected CommentTypeInfo; starts at "1", the first entry
     * built in initTitleData.
     */
    public String showType = String.valueOf(1);
    /**
     * Cleared once a comment page comes back empty or with fewer than 10 rows, after which
     * load-more only stops the spinner.
     */
    public boolean loadMore = true;

    /**
     * Four presenter instances, each built with a different listener interface, so each request's
     * result arrives on the matching callback of this activity.
     */
    public InquiryServiceDetailPresenter detailPresenter;
    public InquiryServiceDetailPresenter commentPresenter;
    public InquiryServiceDetailPresenter collectionPresenter;
    public InquiryServiceDetailPresenter cancleCollectionPresenter;

    public UserInfoPresenter userSignPresenter;
    public String id;
    /**
     * Last detail response; null until getServiceDetailSuccess or the coupon refresh fills it, and
     * every action that needs a store, id or collect flag returns early while it is empty.
     */
    public InjuryServiceDetailInfo detailData;

    public CommentsTypesAdapter couponsAdapter;
    public ShopDetailCommentsAdapter mAdapter;

    @Override
    public void getIntentData(Intent intent) {
        // Leaves id null when the extra is absent, which later skips the detail request entirely.
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("id")) {
                this.id = intent.getStringExtra("id");
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inquiry_service_detail;
    }

    @Override
    public void initViewsAndEvents() {
        // The casts pick the constructor overload for each listener type, because this activity
        // implements all of the interfaces at once.
        userSignPresenter = new UserInfoPresenter(mActivity);
        detailPresenter = new InquiryServiceDetailPresenter(mActivity,
                (InquiryServiceDetailPresenter.OnServiceDetailListener) this
        );
        commentPresenter = new InquiryServiceDetailPresenter(mActivity,
                (InquiryServiceDetailPresenter.OnCommentListener) this
        );
        collectionPresenter = new InquiryServiceDetailPresenter(mActivity,
                (InquiryServiceDetailPresenter.OnCollectListener) this
        );
        cancleCollectionPresenter = new InquiryServiceDetailPresenter(mActivity,
                (InquiryServiceDetailPresenter.OnCancleCollectListener) this
        );
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // initRecylerView must run before initTitleData and initListener, since both use
        // couponsAdapter, which it creates.
        initView();
        initRecylerView();
        initTitleData();
        initListener();
        if (EmptyUtils.isNotEmpty(id)) {
            // The user id is sent as an empty string for a guest, so the detail loads without
            // login; only later actions demand a token.
            detailPresenter.getServiceDetail(id, EmptyUtils.isEmpty(userInfo) ? "" :
                    EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId));
        }
    }

    /**
     * Same request as at start-up, used by pull-to-refresh on tabs 1 and 2.
     */
    public void loadServiceDetail() {
        if (EmptyUtils.isNotEmpty(id)) {
            detailPresenter.getServiceDetail(id, EmptyUtils.isEmpty(userInfo) ? "" :
                    EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId));
        }
    }

    private void initListener() {
        couponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NotNull View view, int i) {
                List<CommentTypeInfo> data = (List<CommentTypeInfo>) baseQuickAdapter.getData();
                for (int j = 0; j < data.size(); j++) {
                    CommentTypeInfo commentTypeInfo = data.get(j);
                    // Exactly one entry ends up selected: j == i holds for the tapped index only.
                    commentTypeInfo.selected = j == i;
                }
                couponsAdapter.notifyDataSetChanged();
                showType = data.get(i).type;
                page = 1;
                loadMore = true;
                loadData();
            }
        });
    }

    private void initRecylerView() {
        couponsAdapter = new CommentsTypesAdapter();
        rlvTypes.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvTypes.setAdapter(couponsAdapter);
        mAdapter = new ShopDetailCommentsAdapter();
        rlvComments.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rlvComments.setAdapter(mAdapter);
    }

    /**
     * Builds the four comment filters shown in the horizontal list, with type codes "1" to "4":
     * all, newest, with pictures and with video.
     */
    private void initTitleData() {
        List<CommentTypeInfo> data = new ArrayList<>();
        CommentTypeInfo commentTypeInfo1 = new CommentTypeInfo();
        commentTypeInfo1.name = "全部";
        commentTypeInfo1.type = "1";
        data.add(commentTypeInfo1);
        CommentTypeInfo commentTypeInfo2 = new CommentTypeInfo();
        commentTypeInfo2.name = "最新";
        commentTypeInfo2.type = "2";
        data.add(commentTypeInfo2);
        CommentTypeInfo commentTypeInfo3 = new CommentTypeInfo();
        commentTypeInfo3.name = "有图";
        commentTypeInfo3.type = "3";
        data.add(commentTypeInfo3);
        CommentTypeInfo commentTypeInfo4 = new CommentTypeInfo();
        commentTypeInfo4.name = "有视频";
        commentTypeInfo4.type = "4";
        data.add(commentTypeInfo4);
        couponsAdapter.setNewInstance(data);
    }

    private void initView() {
        // Starts with the content heading selected, matching tab 1, the default value of type.
        ctrlContentShowAndHint(true, false, false);
        WebViewUtils.setup(webView1);
        webView1.setWebViewClient(mClient);
        WebViewUtils.setup(webView2);
        webView2.setWebViewClient(mClient1);
    }

    /**
     * Each client re-measures its own web view once a page finishes loading, so the view can take
     * the height of the loaded content.
     */
    public WebViewClient mClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            new Mobile().onGetWebContentHeight();
        }
    };
    public WebViewClient mClient1 = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            new Mobile1().onGetWebContentHeight();
        }
    };

    /**
     * Instantiated here directly from onPageFinished; the posted measure(0, 0) passes MeasureSpec
     * UNSPECIFIED for both sides, which lets the WebView report its full content size.
     */
    public class Mobile {
        private Mobile() {
        }

        @JavascriptInterface
        public void onGetWebContentHeight() {
            // Returns when the bound view is already empty, for example after the activity's views
            // are gone.
            if (EmptyUtils.isEmpty(webView1)) {
                return;
            }
            webView1.post(() -> webView1.measure(0, 0));
        }
    }

    /**
     * Same as Mobile but works on webView2, the buyer-notes view.
     */
    public class Mobile1 {
        private Mobile1() {
        }

        @JavascriptInterface
        public void onGetWebContentHeight() {
            if (EmptyUtils.isEmpty(webView2)) {
                return;
            }
            webView2.post(() -> webView2.measure(0, 0));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Tabs 1 and 2 stop the spinner right after sending the detail request, without waiting
        // for its result.
        if (type == 1) {
            loadServiceDetail();
            stopRefreshAndLoadMore(this.refreshLayout);
        } else if (type == 2) {
            loadServiceDetail();
            stopRefreshAndLoadMore(this.refreshLayout);
        } else {
            // The comment tab restarts from page 1; getCommentSuccess stops the spinner once the
            // answer comes in.
            page = 1;
            loadMore = true;
            loadData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (type == 1) {
            stopRefreshAndLoadMore(this.refreshLayout);
        } else if (type == 2) {
            stopRefreshAndLoadMore(this.refreshLayout);
        } else {
            // Example: page 2 returned 10 rows, so loadMore is still true and this asks for page
            // 3; after a short page it just stops the spinner.
            if (loadMore) {
                page++;
                loadData();
            } else {
                stopRefreshAndLoadMore(this.refreshLayout);
            }
        }
    }

    @OnClick({R.id.tv_yuyue, R.id.tv_service, R.id.tv_share, R.id.ll_coupon, R.id.ll_coupon_innter, R.id.tv_ask, R.id.tv_collection, R.id.tv_store_name, R.id.ll_type_title1, R.id.ll_type_title2, R.id.ll_type_title3})
    public void serviceViewClickListener(View view) {
        // The coupon strip and its inner view share one handler; the three tab headers switch the
        // marker, the visible panel and the heading selection together.
        switch (view.getId()) {
            case R.id.ll_coupon:
            case R.id.ll_coupon_innter:
                showCouponDialog();
                break;
            case R.id.ll_type_title1:
                type = 1;
                changePageLayoutState(true, false, false);
                ctrlLayoutShow(true, false, false);
                ctrlContentShowAndHint(true, false, false);
                break;
            case R.id.ll_type_title2:
                type = 2;
                changePageLayoutState(false, true, false);
                ctrlLayoutShow(false, true, false);
                ctrlContentShowAndHint(false, true, false);
                break;
            case R.id.ll_type_title3:
                type = 3;
                changePageLayoutState(false, false, true);
                ctrlLayoutShow(false, false, true);
                ctrlContentShowAndHint(false, false, true);
                // Opening the comment tab always reloads comments from page 1 with the current
                // filter.
                page = 1;
                loadMore = true;
                loadData();
                break;
            case R.id.tv_ask:
                startChat();
                break;
            case R.id.tv_service:
                // Both booking buttons go to the same screen and differ only in the booking type
                // string, "2" here and "1" for tv_yuyue.
                service(String.valueOf(2));
                break;
            case R.id.tv_share:
                displayShareDialog();
                break;
            case R.id.tv_collection:
                collection();
                break;
            case R.id.tv_store_name:
                jumpToShop();
                break;
            case R.id.tv_yuyue:
                service(String.valueOf(1));
                break;
        }
    }

    private void jumpToShop() {
        // Login is required before opening the store; a missing detail or store id then ends
        // silently.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(detailData)) return;
        if (EmptyUtils.isEmpty(detailData.storeId)) return;
        Goto.goToShopDetail(mActivity, String.valueOf(detailData.storeId));
    }

    /**
     * Toggles the collected state: a flag of 0 sends a collect request and any other value sends a
     * cancel, both with the type value 6. The UI and flag change only in the success callbacks.
     */
    private void collection() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(detailData)) return;
        // With no collect flag in the response the tap does nothing, because neither request can
        // be chosen.
        if (EmptyUtils.isEmpty(detailData.isCollect)) return;
        if (detailData.isCollect == 0) {
            collectionPresenter.collection(
                    String.valueOf(detailData.id),
                    String.valueOf(6),
                    userInfo.user_token,
                    mActivity
            );
        } else {
            cancleCollectionPresenter.CancleCollection(String.valueOf(detailData.id),
                    String.valueOf(6),
                    userInfo.user_token,
                    mActivity
            );
        }
    }

    /**
     * Tab underline markers use INVISIBLE rather than GONE, so hiding one keeps its space and the
     * header row keeps its layout.
     */
    private void changePageLayoutState(boolean type1, boolean type2, boolean type3) {
        viewType1.setVisibility(type1 ? View.VISIBLE : View.INVISIBLE);
        viewType2.setVisibility(type2 ? View.VISIBLE : View.INVISIBLE);
        viewType3.setVisibility(type3 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Panels use GONE, so only the selected panel takes space inside the scrolling layout.
     */
    private void ctrlLayoutShow(boolean webView1Shw, boolean webView2Show, boolean webType3Show) {
        webView1.setVisibility(webView1Shw ? View.VISIBLE : View.GONE);
        webView2.setVisibility(webView2Show ? View.VISIBLE : View.GONE);
        llType3.setVisibility(webType3Show ? View.VISIBLE : View.GONE);
    }

    /**
     * The second flag selects the buyer-notes heading and the third the comments heading, which
     * matches tab 2 and tab 3 in the click handler.
     */
    private void ctrlContentShowAndHint(boolean content, boolean details, boolean comments) {
        tvServiceeDetaily.setSelected(content);
        tvComments.setSelected(comments);
        tvBuyerKnow.setSelected(details);
    }

    /**
     * A chat needs a token and also a userSig, the user's login signature; missing either one
     * opens login instead.
     */
    private void startChat() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.userSig)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(detailData)) {
            return;
        }
        if (EmptyUtils.isEmpty(detailData.imId)) {
            return;
        }
        // Blocks a chat where the store's chat id is the user's own id and shows a toast instead.
        if (detailData.imId.equals(userInfo.imId)) {
            toast("自己无法和自己进行聊天");
            return;
        }
        // The extras build a chat of type 1 with the store's chat id, an optional store logo as
        // avatar, and a title naming the store.
        Bundle extras = new Bundle();
        extras.putInt("chatType", 1);
        extras.putString("chatId", detailData.imId);
        if (EmptyUtils.isNotEmpty(detailData.storeLogo)) {
            extras.putString("faceUrl", detailData.storeLogo);
        }
        extras.putString("chatName", "与" + detailData.storeName + "对话");
        TUICore.startActivity("ChatActivity", extras);
    }

    private void displayShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mActivity);
        shareDialog.setOnShareDialogListener(new ShareDialog.OnShareDialogListener() {
            @Override
            public void share(int type) {
                if (EmptyUtils.isEmpty(type)) return;
                ShareUtil.share(mActivity, type, "看牙去哪儿?来齿悦呀", "齿悦,健康口腔专家", "", "https://app.example/download/#/");
            }
        });
        // The builder gets the dialog by asCustom, and show is then called on the dialog itself.
        new XPopup.Builder(mActivity).asCustom(shareDialog);
        shareDialog.show();
    }

    private void displayCouponDialog(InjuryServiceDetailInfo data) {
        // Reads userInfo.user_token with no null check; the only caller, showCouponDialog, has
        // already made sure the user is logged in.
        BasePopupView couponDialog = new ServiceCouponDialog(mActivity, data, userInfo.user_token);
        new XPopup.Builder(mActivity).asCustom(couponDialog);
        couponDialog.show();
    }

    private void service(String bookingType) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        Goto.goToServiceTest(mActivity, id, bookingType);
    }

    /**
     * Fetches the detail again with the user's token before opening the coupon dialog, so the
     * dialog shows coupon data for this user; the result also replaces detailData.
     */
    private void showCouponDialog() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(detailPresenter)) return;
        detailPresenter.getServiceDetail(id, EmptyUtils.isEmpty(userInfo) ? "" :
                EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId),
                EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token, new InquiryServiceDetailPresenter.OnServiceDetailListener() {
            @Override
            public void getServiceDetailSuccess(@NonNull InjuryServiceDetailInfo data) {
                if (EmptyUtils.isNotEmpty(data)) {
                    detailData = data;
                    displayCouponDialog(data);
                }
            }

            @Override
            public void getServiceDetailError() {
            }
        });
    }

    /**
     * Sends the request for the current page and filter. Without login it stops the spinner and
     * opens login; without a detail id it returns and sends no request.
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            stopRefreshAndLoadMore(refreshLayout);
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            stopRefreshAndLoadMore(refreshLayout);
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(detailData)) {
            return;
        }
        if (EmptyUtils.isEmpty(detailData.id)) {
            return;
        }
        // The comment request passes the fixed type value 3 next to the service id, then the
        // one-based page and the filter code.
        commentPresenter.getComments(userInfo.user_token, mActivity, String.valueOf(detailData.id), String.valueOf(3), page, String.valueOf(showType));
    }

    @Override
    public void getCommentSuccess(CommonComments data) {
        stopRefreshAndLoadMore(refreshLayout);
        // An empty first page clears rows left over from an earlier filter; an empty later page
        // leaves the list as it is.
        if (page == 1 && (EmptyUtils.isEmpty(data) || EmptyUtils.isEmpty(data.rows))) {
            mAdapter.setNewInstance(null);
        }
        if (EmptyUtils.isEmpty(data)) {
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(data.rows)) {
            loadMore = false;
            return;
        }
        if (data.rows.size() <= 0) {
            loadMore = false;
            return;
        }
        // Taken as a page size of 10: a page of 7 rows is still shown but ends paging.
        if (data.rows.size() < 10) {
            loadMore = false;
        }
        // Page 1 goes through addNewData, which starts the list over; later pages are appended
        // after the rows already shown.
        if (page == 1) {
            mAdapter.addNewData(data.rows);
        } else {
            mAdapter.addData(data.rows);
        }
    }

    @Override
    public void getCommentError() {
        stopRefreshAndLoadMore(refreshLayout);
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // e.g. a failed page 3 sets page back to 2, then load-more asks for 3.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getCancleCollectionErr() {

    }

    @Override
    public void getCancleCollectionSuccess() {
        // Safe to dereference, because collection() only sends a request when detailData is set.
        // Flag 0 means not collected, so the next tap collects again.
        detailData.isCollect = 0;
        TextDrawableUtil.setTextDrawable(mActivity, tvCollection, R.mipmap.daohangshoucangyishoucang);
    }

    @Override
    public void getCollectionSuccess() {
        // Flag 1 makes the next tap send a cancel request.
        detailData.isCollect = 1;
        TextDrawableUtil.setTextDrawable(mActivity, tvCollection, R.mipmap.ic_shoucang);
    }

    @Override
    public void getCollectionErr() {
        toast("收藏失败,请重试");
    }

    @Override
    public String getActionBarTitle() {
        return "预约详情";
    }


    /**
     * Fills the page from the response: the two HTML bodies, logo, coupon tag, counts, prices and
     * the collect icon. Empty text fields fall back to blank or zero labels.
     */
    @Override
    public void getServiceDetailSuccess(@NonNull InjuryServiceDetailInfo data) {
        if (EmptyUtils.isNotEmpty(data)) {
            detailData = data;
            if (EmptyUtils.isNotEmpty(data.content)) {
                WebViewUtils.loadContentHtml(webView1, data.content);
                // Posted so that, after the HTML load begins, the view's height is set to
                // WRAP_CONTENT and follows the content instead of any fixed height.
                webView1.post(new Runnable() {
                    @Override
                    public void run() {
                        webView1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                });
            }
            if (EmptyUtils.isNotEmpty(data.buyInstruction)) {
                WebViewUtils.loadHtml(webView2, data.buyInstruction);
            }
            if (EmptyUtils.isNotEmpty(data.logo)) {
                ivLogo.setVisibility(View.VISIBLE);
            }
            if (EmptyUtils.isNotEmpty(data.logo)) {
                Glide.with(mActivity).load(data.logo).into(ivLogo);
            }
            if (EmptyUtils.isNotEmpty(data.couponName)) {
                tvCouponTag.setText(data.couponName);
            }
            tvComments.setText(EmptyUtils.isEmpty(data.commentCount) ? "评论(0)" : "评论(" + data.commentCount + ")");
            tvStoreName.setText(EmptyUtils.isEmpty(data.storeName) ? "" : data.storeName);
            tvTitle.setText(EmptyUtils.isEmpty(data.title) ? "" : data.title);
            tvServiceDescTitle.setText(EmptyUtils.isEmpty(data.tag) ? "" : String.valueOf(data.tag));
            tvServiceNum.setText(EmptyUtils.isEmpty(data.serviceCount) ? "已服务0" : "已服务" + data.serviceCount);
            // Both prices are formatted by NumberUtils.format with the argument "1" and fall back
            // to a 0.00 label when empty.
            tvPriceOnline.setText(EmptyUtils.isEmpty(data.onlinePrice) ? "0.00元" : NumberUtils.format("" + data.onlinePrice, "1") + "元");
            tvOldPrice.setText(EmptyUtils.isEmpty(data.outpatientPrice) ? "门店价¥0.00元" : "门店价¥" + NumberUtils.format("" + data.outpatientPrice, "1") + "元");
            // The same flag rule as the collect callbacks: 0 shows the not-collected icon, any
            // other value the collected icon.
            if (EmptyUtils.isNotEmpty(data.isCollect)) {
                if (data.isCollect == 0) {
                    TextDrawableUtil.setTextDrawable(mActivity, tvCollection, R.mipmap.daohangshoucangyishoucang);
                } else {
                    TextDrawableUtil.setTextDrawable(mActivity, tvCollection, R.mipmap.ic_shoucang);
                }
            }
        }
    }

    @Override
    public void getServiceDetailError() {

    }
}
