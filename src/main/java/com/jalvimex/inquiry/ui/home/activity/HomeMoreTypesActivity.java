/*
 * Shows a four-column grid of home categories from HomeMoreTypesPresenter and opens a screen for a
 * tapped category, chosen by its jumpArea code. initViewsAndEvents builds the presenters, the
 * load-status controller and the grid, then requests the categories. The presenter answers through
 * getHomeCategoryInfoSuccess or getHomeCategoryInfoError, and pull-to-refresh or the reload action
 * repeat the same request. Codes that need a signed-in user first check userInfo and its
 * user_token and call displayLogin when either is empty. The three application codes then ask
 * PostStatePresenter for the current status and pick a page from it.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.adapter.HomeTypesAdapter;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeMoreTypesPresenter;
import com.jalvimex.inquiry.ui.home.presenter.PostStatePresenter;
import com.jalvimex.inquiry.ui.mine.dialog.Vip1Dialog;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyStausInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.ToastUtil2;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The activity is its own presenter listener, refresh listener and reload listener, so every
 * result and gesture callback arrives in this class.
 */
public class HomeMoreTypesActivity extends BaseTitleActivity implements HomeMoreTypesPresenter.OnHomeMoreTypesListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    /**
     * The three bound views are filled by HomeMoreTypesActivity_ViewBinding from the content
     * layout and set back to null by its unbind.
     */
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public HomeTypesAdapter mAdapter;
    public HomeMoreTypesPresenter mPresenter;
    /**
     * Shared by codes 9, 10 and 11; each call passes its own listener, so the status fields it
     * reads differ per route.
     */
    public PostStatePresenter statePresenter;
    /**
     * Wraps loaddataLayout and reports its reload action to onReload of this activity.
     */
    public LoadStatusController mLoadDataUtils;


    @Override
    public String getActionBarTitle() {
        return "更多分类";
    }

    /**
     * No extras are read; the screen depends only on the category request.
     */
    @Override
    public void getIntentData(Intent intent) {


    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_more_types;
    }

    /**
     * Order matters: initRecylerView creates mAdapter before initListener attaches the click
     * handler to it, and both run before getHomeCategory so the success callback has an adapter to
     * fill.
     */
    @Override
    public void initViewsAndEvents() {
        statePresenter = new PostStatePresenter(mActivity);
        mPresenter = new HomeMoreTypesPresenter(mActivity, this);
        // Pull-to-refresh reaches onRefresh; load-more reaches onLoadMore, which starts no
        // request.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initListener();
        mPresenter.getHomeCategory();
    }

    @Override
    public void getHomeCategoryInfoSuccess(List<MainItemInfo> itemInfoList) {
        // Every result first ends the refresh or load-more animation, so a pull-to-refresh never
        // stays spinning.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // The list counts as empty when EmptyUtils reports it empty or it has no items; only then
        // is the failure text shown instead of data.
        if (EmptyUtils.isNotEmpty(itemInfoList) && itemInfoList.size() > 0) {
            // The whole response list is handed to the adapter in a single call.
            mAdapter.addNewData(itemInfoList);
        } else {
            mLoadDataUtils.showFailure("空空如也~~");
        }
    }

    @Override
    public void getHomeCategoryInfoError() {
        // Any failed request, including one started by refresh or reload, ends the refresh state
        // and shows the error text in the load-status layout.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showFailure("加载错误~~");
    }

    /**
     * 初始化适配器
     */
    private void initRecylerView() {
        mAdapter = new HomeTypesAdapter();
        // Four columns; the decoration repeats the span count 4 with spacing 46, so changing the
        // column count means changing both lines.
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvContent.addItemDecoration(new GridSpacingItemDecoration(4, 46, false));
        rvContent.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current data, so the item is the one drawn in the
                // tapped cell.
                MainItemInfo info = (MainItemInfo) adapter.getData().get(position);


                // An item with a localPic named 全部分类 goes to Goto.goToMoreTypes and returns before
                // the jumpArea routing is reached.
                if (EmptyUtils.isNotEmpty(info.localPic) && info.name.equals("全部分类")) {
                    Goto.goToMoreTypes(mActivity);
                    return;
                }

                // The empty check keeps a null jumpArea from being unboxed in the switch. Codes 1
                // to 20 are handled and any other value does nothing. Example: jumpArea 2 posts
                // the string doctors on the default EventBus and finishes this screen, and 3 does
                // the same with shops.
                if (EmptyUtils.isNotEmpty(info.jumpArea)) {
                    switch (info.jumpArea) {
                        case 1:
                            Goto.goToMoreService(mActivity);
                            break;
                        case 2:
                            EventBus.getDefault().post("doctors");
                            finish();
                            break;
                        case 3:
                            EventBus.getDefault().post("shops");
                            finish();
                            break;
                        case 4:
                            jumpToHomeShop();
                            break;
                        case 5:
                            Goto.goToCoupons(mActivity);
                            break;
                        case 6:
                            jumpToVips();
                            break;
                        case 7:
                            Goto.goToHeHuaChi(mActivity);
                            break;
                        case 8:
                            Goto.goToMyInviteCode(mActivity);
                            break;
                        case 9:
                            jumpToBusnicessPost();
                            break;
                        case 10:
                            jumpToShopPost();
                            break;
                        case 11:
                            jumpToMedicaPost();
                            break;
                        case 12:
                            // Codes 12 and 13 open the same order list with first argument 0 and
                            // differ only in the second argument (1 or 2) and the title.
                            Goto.goToMyAllOrder(mActivity, 0, 1, "口腔订单");
                            break;
                        case 13:
                            Goto.goToMyAllOrder(mActivity, 0, 2, "商家优惠");
                            break;
                        case 14:
                            Goto.goToMyInjuryHistory(mActivity);
                            break;
                        case 15:
                            Goto.goToMyWallet(mActivity);
                            break;
                        case 16:
                            Goto.goToRewardHistory(mActivity);
                            break;
                        case 17:
                            Goto.goToVerificationCode(mActivity);
                            break;
                        case 18:
                            Goto.goToMyTeam(mActivity);
                            break;
                        case 19:
                            Goto.goToMyIntegral(mActivity);
                            break;
                        case 20:
                            Goto.goToCouponShops(mActivity);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 跳转到店铺
     */
    private void jumpToHomeShop() {
        // With GPS off a tap does nothing. With GPS on, the shop screen opens at once when
        // FusionType.GPSPERMISSION is already granted, otherwise only after the runtime request
        // below grants it.
        if (GpsUtils.isGpsOpen(mActivity)) {
            if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
                Goto.goToHomeShop(mActivity);
            } else {
                XXPermissions permissions = XXPermissions.with(mActivity);
                permissions.permission(FusionType.GPSPERMISSION);
                permissions.request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // After a permanent denial a toast is shown and the system
                                // permission page for the denied permissions is opened, since
                                // asking again would not show a prompt.
                                if (doNotAskAgain) {
                                    ToastUtil2.show(mActivity, "被永久拒绝授权，请手动授予定位权限");
                                    XXPermissions.startPermissionActivity(mActivity, permissions);
                                } else {
                                    ToastUtil2.show(mActivity, "请求权限失败");
                                }

                            }

                            @Override
                            public void onGranted(List<String> permissionsGranted, boolean allGranted) {
                                // A partial grant counts as a failure, so the shop screen opens
                                // only when allGranted is true.
                                if (allGranted) {
                                    Goto.goToHomeShop(mActivity);
                                } else {
                                    ToastUtil2.show(mActivity, "请求权限失败");
                                }
                            }
                        });
            }
        }
    }


    /**
     * 按商务入驻申请状态跳转
     */
    private void jumpToBusnicessPost() {
        // A missing userInfo or a missing token both lead to the login prompt before any status
        // request is sent.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // The route is decided only inside the listener. On error nothing is shown and no screen
        // opens.
        statePresenter.getApplyStatus(userInfo.user_token, new PostStatePresenter.OnApplyStatusListener() {
            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo statusInfo) {
                if (EmptyUtils.isNotEmpty(statusInfo) && EmptyUtils.isNotEmpty(statusInfo.businessStatus)) {
                    // Statuses 1 and 3 both open the state page; any value outside 0 to 3 does
                    // nothing.
                    switch (statusInfo.businessStatus) {
                        case 0:     //未申请
                            Goto.goToBusnicessVertifyApply(mActivity);
                            break;
                        case 1:
                            Goto.goToBusnicessState(mActivity);
                            break;
                        case 2:     //审核成功
                            Goto.goToApplySuccess(mActivity, String.valueOf(2));
                            break;
                        case 3:
                            Goto.goToBusnicessState(mActivity);
                            break;
                    }
                }
            }

            @Override
            public void getApplyStatusError() {

            }
        });
    }


    /**
     * 跳转到口腔申请入驻
     */
    private void jumpToMedicaPost() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        statePresenter.getApplyStatus(userInfo.user_token, new PostStatePresenter.OnApplyStatusListener() {
            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo statusInfo) {
                // Same shape as the business route but reads medicalSettlementStatus; statuses 1
                // and 3 open the doctor state page and success passes 3.
                if (EmptyUtils.isNotEmpty(statusInfo) && EmptyUtils.isNotEmpty(statusInfo.medicalSettlementStatus)) {
                    switch (statusInfo.medicalSettlementStatus) {
                        case 0:     //未申请
                            Goto.goToDoctorNurseStoreVertifyApply(mActivity);
                            break;
                        case 1:
                            Goto.goToDoctorAppState(mActivity);
                            break;
                        case 2:     //审核成功
                            Goto.goToApplySuccess(mActivity, String.valueOf(3));
                            break;
                        case 3:
                            Goto.goToDoctorAppState(mActivity);
                            break;
                    }
                }
            }

            @Override
            public void getApplyStatusError() {

            }
        });
    }


    /**
     * 跳转到商家申请入驻
     */
    private void jumpToShopPost() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Reads departmentStatus; success passes 1 to goToApplySuccess, while the business and
        // medical routes pass 2 and 3.
        statePresenter.getApplyStatus(userInfo.user_token, new PostStatePresenter.OnApplyStatusListener() {
            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo statusInfo) {
                // The login is checked again once the status request has returned.
                if (EmptyUtils.isEmpty(userInfo)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isNotEmpty(statusInfo) && EmptyUtils.isNotEmpty(statusInfo.departmentStatus)) {
                    switch (statusInfo.departmentStatus) {
                        case 0:     //未申请
                            Goto.goToStoreVertifyApply(mActivity);
                            break;
                        case 1:
                            Goto.goToInjuryState(mActivity);
                            break;
                        case 2:     //审核成功
                            Goto.goToApplySuccess(mActivity, String.valueOf(1));
                            break;
                        case 3:
                            Goto.goToInjuryState(mActivity);
                            break;
                    }
                }
            }

            @Override
            public void getApplyStatusError() {

            }
        });
    }

    /**
     * Categories come from a single request with no page value, so load-more starts nothing.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh and the reload action both repeat the first request, and the result goes
        // through getHomeCategoryInfoSuccess again.
        mPresenter.getHomeCategory();
    }

    @Override
    public void onReload(View v, int reloadType) {
        mPresenter.getHomeCategory();
    }

    /**
     * 跳转到我的会员
     */
    private void jumpToVips() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Only the strings 1 to 6 are matched, so parseInt always gets a valid number. Levels 1 to
        // 3 open goToVip and levels 4 to 6 open goToHeHuaChi when isOver is 0, any other isOver
        // shows the VIP dialog, and a null isOver does nothing. Example: vipMemberId 5 with isOver
        // 0 opens goToHeHuaChi, and with isOver 1 it shows the dialog.
        if (EmptyUtils.isNotEmpty(userInfo.vipMemberId)) {
            switch (userInfo.vipMemberId) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                    int levelType = Integer.parseInt(userInfo.vipMemberId);
                    switch (levelType) {
                        case 1:
                        case 2:
                        case 3:
                            if (EmptyUtils.isNotEmpty(userInfo.isOver)) {
                                if (userInfo.isOver == 0) {
                                    Goto.goToVip(mActivity);
                                } else {
                                    dispalyVipDialog();
                                }
                            }
                            break;
                        case 4:
                        case 5:
                        case 6:
                            if (EmptyUtils.isNotEmpty(userInfo.isOver)) {
                                if (userInfo.isOver == 0) {
                                    Goto.goToHeHuaChi(mActivity);
                                } else {
                                    dispalyVipDialog();
                                }
                            }
                            break;
                    }
                    break;

            }
        } else {
            // The dialog appears when vipMemberId is empty; a non-empty value outside 1 to 6 does
            // nothing.
            dispalyVipDialog();
        }
    }

    /**
     * 显示开通VIP
     */
    private void dispalyVipDialog() {
        // The dialog gets the current token; its only caller, jumpToVips, has already checked that
        // userInfo and user_token are set.
        BasePopupView popupView = new Vip1Dialog(mActivity, userInfo.user_token);
        XPopup.Builder popupBuilder = new XPopup.Builder(mActivity);
        // asCustom applies the builder's settings to popupView, which is then shown directly.
        popupBuilder.asCustom(popupView);
        popupView.show();
    }
}
