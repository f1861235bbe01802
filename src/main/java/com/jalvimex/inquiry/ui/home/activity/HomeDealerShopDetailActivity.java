/*
 * Shows one dealer shop: it reads the shop id from the launching intent and asks
 * HomeNormalShopDetailPresenter for the detail. When getShopDetailSuccess delivers it, the result
 * is stored in shopDetailInfo and fills the header, logo, goods list and banner.
 * GoodDetailViewClickListener sends taps on the bound views to the back, favourite, share, dial,
 * navigate and chat actions. Most of these actions check shopDetailInfo and stop with a toast
 * while it is still null. Favourite taps go through CommonPresenter, whose success callbacks
 * update both the icon and shopDetailInfo.isCollect, so the next tap sends the opposite request.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuicore.TUICore;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.common.ShareUtil;
import com.jalvimex.inquiry.ui.common.dialog.ShareDialog;
import com.jalvimex.inquiry.ui.currency.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.helper.MapUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeDealerShopDetailGoodsAdapter;
import com.jalvimex.inquiry.ui.home.adapter.ImageShopBannerAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.CommonView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeNormalShopDetailView;
import com.jalvimex.inquiry.ui.home.model.HomeNormalShopDetailInfo;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeNormalShopDetailPresenter;
import com.youth.banner.Banner;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.TextDrawableUtil;
import app.ui.util.ToastUtil2;
import app.core.text.util.StringUtils;

import java.util.List;

public class HomeDealerShopDetailActivity extends BaseActivity implements HomeNormalShopDetailView, CommonView {

    /**
     * Stays empty unless the intent carries a "shopid" extra. While empty, no detail is requested
     * and favourite taps do nothing.
     */
    public String shopId = "";
    public HomeNormalShopDetailPresenter mPresenter;
    public CommonPresenter commonPresenter;
    public HomeDealerShopDetailGoodsAdapter mAdapter;
    public UserInfoPresenter userSignPresenter;
    /**
     * Null until the first successful detail load. The click actions test this before reading shop
     * fields.
     */
    public HomeNormalShopDetailInfo shopDetailInfo = null;
    @BindView(R.id.iv_good_detail_back)
    public ImageView ivGoodDetailBack;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_shop_logo)
    public RoundedImageView ivShopLogo;
    @BindView(R.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R.id.tv_shop_desc)
    public TextView tvShopDesc;
    @BindView(R.id.tv_service_num)
    public TextView tvServiceNum;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_shop_ask)
    public TextView tvShopAsk;
    @BindView(R.id.tv_shop_collection)
    public TextView tvShopCollection;
    @BindView(R.id.tv_shop_share)
    public TextView tvShopShare;
    @BindView(R.id.rlv_goods)
    public RecyclerView rlvGoods;
    @BindView(R.id.tv_shop_phone)
    public TextView tvShopPhone;
    @BindView(R.id.ll_left)
    public LinearLayout llLeft;

    @BindView(R.id.banner)
    public Banner banner;

    /**
     * A single handler covers all six ids and picks the action by the clicked view's id.
     */
    @OnClick({R.id.iv_good_detail_back, R.id.tv_shop_collection,
            R.id.tv_shop_share, R.id.tv_shop_phone, R.id.tv_location, R.id.tv_shop_ask})
    public void GoodDetailViewClickListener(final View view) {
        switch (view.getId()) {
            case R.id.iv_good_detail_back:
                finish();
                break;
            case R.id.tv_shop_collection:
                collection();
                break;
            case R.id.tv_shop_share:
                displayShareDialog();
                break;
            case R.id.tv_shop_phone:
                callPhone();
                break;
            case R.id.tv_location:
                startnvigation();
                break;
            case R.id.tv_shop_ask:
                startChat();
                break;
        }
    }

    /**
     * Checks run in order: logged-in user, token, GPS enabled, loaded shop, latitude. The first
     * check that fails shows its prompt and ends the call.
     */
    private void startnvigation() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (!GpsUtils.isGpsOpen(mActivity)) {
            displayOpenGpsDialog();
            return;
        }
        if (EmptyUtils.isEmpty(shopDetailInfo)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }

        if (EmptyUtils.isEmpty(shopDetailInfo.latitude)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }

        // Open the first installed map app: Baidu, then Gaode, then Tencent
        if (!XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            XXPermissions requestPM = XXPermissions.with(mActivity);

            requestPM.permission(FusionType.GPSPERMISSION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {
                                MapUtils.gotoBaiduMap(mActivity, shopDetailInfo.latitude, shopDetailInfo.longitude, shopDetailInfo.storeName);
                            } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                                MapUtils.gotoGaodeMap(mActivity, shopDetailInfo.latitude, shopDetailInfo.longitude, shopDetailInfo.storeName);
                            }else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
                                MapUtils.gotoTengxunMap(mActivity, shopDetailInfo.latitude,shopDetailInfo.longitude,shopDetailInfo.storeName);
                            } else {
                                toast("请安装地图");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never means the permission was denied permanently, so the system
                            // permission settings page is opened instead of asking again.
                            if (never) {
                                XXPermissions.startPermissionActivity(mActivity, permissions);
                            } else {
                                ToastUtil2.show(mActivity, "请求权限失败");
                            }
                        }
                    });
        } else {
            if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {
                MapUtils.gotoBaiduMap(mActivity, shopDetailInfo.latitude, shopDetailInfo.longitude, shopDetailInfo.storeName);
            } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                MapUtils.gotoGaodeMap(mActivity, shopDetailInfo.latitude, shopDetailInfo.longitude, shopDetailInfo.storeName);
            }else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
                MapUtils.gotoTengxunMap(mActivity, shopDetailInfo.latitude,shopDetailInfo.longitude,shopDetailInfo.storeName);
            } else {
                toast("请安装地图");
            }

        }

    }

    /**
     * Requires a login and a loaded shop with an IM id. It then builds the chat parameters.
     * faceUrl is added only when a logo exists, and chatName falls back to an empty string.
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
        if (EmptyUtils.isEmpty(shopDetailInfo)) {
            toast("数据不全,无法进行咨询");
            return;
        }
        if (EmptyUtils.isEmpty(shopDetailInfo.imId)) {
            toast("数据不全,无法进行咨询");
            return;
        }
        Bundle param = new Bundle();
        param.putInt("chatType", 1);
        param.putString("chatId", shopDetailInfo.imId);
        if (EmptyUtils.isNotEmpty(shopDetailInfo.logo)){
            param.putString("faceUrl", shopDetailInfo.logo);
        }
        param.putString("chatName", EmptyUtils.isEmpty(shopDetailInfo.storeName) ? "" : shopDetailInfo.storeName);

        // The chat screen is opened through TUICore by its registered name, not by an Intent to a
        // class.
        TUICore.startActivity("ChatActivity", param);

    }

    /**
     * Confirming calls GpsUtils.openGps. The cancel listener is empty, so cancelling just closes
     * the dialog.
     */
    public void displayOpenGpsDialog() {
        new XPopup.Builder(mActivity).asConfirm("开启GPS",
                "GPS未开启将影响应用的正常使用",
                "取消", "去开启", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        GpsUtils.openGps(mActivity);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                }, false).show();
    }

    /**
     * Needs no login. ACTION_DIAL only opens the dialer with the number filled in and places no
     * call, so no call permission is required.
     */
    private void callPhone() {
        if (EmptyUtils.isEmpty(shopDetailInfo)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        if (EmptyUtils.isEmpty(shopDetailInfo.servicePhone)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // For a servicePhone of 12345 the data becomes tel:12345.
        Uri data = Uri.parse("tel:" + shopDetailInfo.servicePhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Does nothing when shopId is empty, when the detail has not loaded, or when isCollect is
     * null. isCollect 0 sends a collect request and any other value sends a cancel. The UI changes
     * only when the presenter reports success.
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
        if (EmptyUtils.isEmpty(shopId)) {
            return;
        }

        if (EmptyUtils.isNotEmpty(shopDetailInfo)) {
            if (EmptyUtils.isNotEmpty(shopDetailInfo.isCollect)) {
                if (shopDetailInfo.isCollect == 0) {
                    commonPresenter.collection(shopId, String.valueOf(4), userInfo.user_token, mActivity);
                } else {
                    commonPresenter.cancleCollection(shopId, String.valueOf(4), userInfo.user_token);
                }
            }
        }

    }

    private void initBanner() {
    }

    /**
     * The adapter must exist before initListener attaches its click listener and before
     * setDataForShopDetail adds items.
     */
    private void initRecylerView() {
        mAdapter = new HomeDealerShopDetailGoodsAdapter();
        rlvGoods.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvGoods.setAdapter(mAdapter);
    }

    /**
     * Requests the detail only when logged in and shopId is set. The numeric userId is sent as a
     * string.
     */
    private void initData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isNotEmpty(shopId)) {
            mPresenter.getShopDetail(shopId, String.valueOf(userInfo.userId));
        }
    }

    private void initListener() {
        // The cast holds because the adapter is filled only with businessDiscountVos items. A
        // tapped item with no id is ignored.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeNormalShopDetailInfo.BusinessDiscountVosBean item = (HomeNormalShopDetailInfo.BusinessDiscountVosBean) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(item) && EmptyUtils.isNotEmpty(item.id)) {
                    Goto.goToDealerGoodDetail(mActivity, String.valueOf(item.id));
                }

            }
        });
    }

    /**
     * The listener receives the chosen share target as position and passes it to ShareUtil with
     * fixed title, text and link.
     */
    private void displayShareDialog() {
        ShareDialog dialog = new ShareDialog(mActivity);
        dialog.setOnShareDialogListener(new ShareDialog.OnShareDialogListener() {
            @Override
            public void share(int position) {
                if (EmptyUtils.isEmpty(position)) {
                    return;
                }
                ShareUtil.share(mActivity, position, "看牙去哪儿?来示例呀", "示例,健康口腔专家", "", "https://app.example/download/#/");
            }
        });
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }

    /**
     * Called before initViewsAndEvents reads shopId. A missing extra leaves shopId empty.
     */
    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("shopid")) {
                shopId = intent.getStringExtra("shopid");
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_dealer_shop_detail;
    }

    /**
     * Order matters: the presenters are created before initData uses mPresenter, and
     * initRecylerView runs before initListener uses mAdapter.
     */
    @Override
    public void initViewsAndEvents() {
        userSignPresenter = new UserInfoPresenter(mActivity);
        mPresenter = new HomeNormalShopDetailPresenter(this, this);
        commonPresenter = new CommonPresenter(mActivity, this);
        initBanner();
        initRecylerView();
        initListener();
        initData();
        if (EmptyUtils.isNotEmpty(shopId) && EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isEmpty(userInfo.user_token)) {
            mPresenter.getShopDetail(shopId, String.valueOf(userInfo.userId));
        }
    }

    /**
     * Requests a transparent status bar with no color of its own.
     */
    @Override
    public boolean setStatusBarTrans() {
        return true;
    }

    @Override
    public boolean setStatusBarColor() {
        return false;
    }

    @Override
    public boolean setStatusBar() {
        return false;
    }

    @Override
    public void getShopDetailError() {

    }

    /**
     * A null result is ignored, so any earlier shopDetailInfo and the fields already on screen
     * stay as they are.
     */
    @Override
    public void getShopDetailSuccess(HomeNormalShopDetailInfo result) {
        if (EmptyUtils.isNotEmpty(result)) {
            this.shopDetailInfo = result;
            setDataForShopDetail(result);
        }
    }

    private void setDataForShopDetail(HomeNormalShopDetailInfo result) {
        tvAddress.setText(EmptyUtils.isEmpty(result.addressDetail) ? "" : result.addressDetail);
        if (EmptyUtils.isNotEmpty(result.logo)) {
            // A logo containing "http" is loaded as a full URL. Any other value is appended to a
            // fixed server path, so "img/a.png" is loaded from that path plus "img/a.png".
            if (result.logo.contains("http")) {
                Glide.with(mActivity)
                        .load(result.logo)
                        .into(ivShopLogo);
            } else {
                Glide.with(mActivity)
                        .load("https://app.example/stage-api/" + result.logo)
                        .into(ivShopLogo);
            }
        }
        tvShopName.setText(EmptyUtils.isEmpty(result.storeName) ? "" : result.storeName);
        tvShopDesc.setText(EmptyUtils.isEmpty(result.storeIntroduce) ? "" : result.storeIntroduce);
        // A missing service count shows as "0".
        tvServiceNum.setText(EmptyUtils.isEmpty(result.serviceCount) ? "0" : String.valueOf(result.serviceCount));
        // Values 0 and 1 each select a different icon. Any other value leaves the icon as laid
        // out.
        if (EmptyUtils.isNotEmpty(result.isCollect)) {
            switch (result.isCollect) {
                case 0:
                    TextDrawableUtil.setDrawable(mActivity, tvShopCollection, R.mipmap.daohangshoucangyishoucang);
                    break;
                case 1:
                    TextDrawableUtil.setDrawable(mActivity, tvShopCollection, R.mipmap.ic_shoucang);
                    break;
            }
        }
        if (EmptyUtils.isNotEmpty(result.businessDiscountVos) && result.businessDiscountVos.size() > 0) {
            mAdapter.addNewData(result.businessDiscountVos);
        }
        if (EmptyUtils.isNotEmpty(result.gatehead)) {
            // gatehead holds image paths separated by commas, and each one becomes a banner page:
            // "a.jpg,b.jpg" gives two pages.
            List<String> bannerData = StringUtils.split(result.gatehead, ",");
            if (EmptyUtils.isNotEmpty(bannerData) && bannerData.size() > 0) {
                ImageShopBannerAdapter shopBannerAdapter = new ImageShopBannerAdapter(bannerData,mActivity);
                banner.setAdapter(shopBannerAdapter);
            }
        }
    }

    @Override
    public void attentionError() {

    }

    @Override
    public void attentionSuccess() {

    }

    @Override
    public void cancleAttentionError() {

    }

    @Override
    public void cancleAttentionSuccess() {

    }

    @Override
    public void cancleCollectionError() {
        // Only a toast is shown. The icon and isCollect keep their current values.
        toast("取消收藏店铺失败");
    }

    @Override
    public void cancleCollectionSuccess() {
        // Setting isCollect to 0 makes the next favourite tap send a collect request again.
        TextDrawableUtil.setDrawable(mActivity, tvShopCollection, R.mipmap.daohangshoucangyishoucang);
        if (EmptyUtils.isNotEmpty(shopDetailInfo)) {
            shopDetailInfo.isCollect = 0;
        }
    }

    @Override
    public void collectionError() {
        toast("收藏店铺失败");
    }

    @Override
    public void collectionSuccess() {
        // Setting isCollect to 1 makes the next favourite tap send a cancel request.
        TextDrawableUtil.setDrawable(mActivity, tvShopCollection, R.mipmap.ic_shoucang);
        if (EmptyUtils.isNotEmpty(shopDetailInfo)) {
            shopDetailInfo.isCollect = 1;
        }
    }

    @Override
    public void zanError() {

    }

    @Override
    public void zanSuccess() {

    }

    @Override
    public void cancleZanError() {

    }

    @Override
    public void cancleZanSuccess() {

    }

}
