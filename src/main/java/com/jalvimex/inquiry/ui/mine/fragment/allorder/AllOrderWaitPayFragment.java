/*
 * Shows a paged list of the user's orders for one order category and sends taps on each row to
 * navigation, confirm dialogs or presenter calls. initViewsAndEvents reads "type" and "token" from
 * the arguments, builds five presenters, sets up the list and refresh views, then loads page 1.
 * Presenter results come back through the AllOrderView and listener methods. List results fill or
 * extend the adapter, and cancel or delete results change the row at the given position, remove
 * it, or reload from page 1. The shared page and loadMore fields tie refresh, load-more, reload
 * and the list callbacks together.
 */
package com.jalvimex.inquiry.ui.mine.fragment.allorder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.currency.dialog.GiftDialog;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterAllOrderAdapter;
import com.jalvimex.inquiry.ui.mine.dialog.VertifyCodeDialog;
import com.jalvimex.inquiry.ui.mine.ivew.AllOrderView;
import com.jalvimex.inquiry.ui.mine.model.AllOrderInfoBean;
import com.jalvimex.inquiry.ui.mine.model.VipMenuInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AllOrderPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterBusnicessOrderPresenter;

import cn.hutool.core.util.NumberUtil;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the cancel and delete listener interfaces of both presenter classes, so this one
 * fragment receives the results of every presenter it builds.
 */
public class AllOrderWaitPayFragment extends BaseFragment implements AllOrderView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener,
        MyCenterBusnicessOrderPresenter.OnOrderDelListener
        , MyCenterBusnicessOrderPresenter.OnOrderCancleListener,
        AllOrderPresenter.OnOrderCancleListener, AllOrderPresenter.OnOrderDelListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Switches loaddataLayout between content and empty states; it is created with this fragment
     * passed as the reload listener.
     */
    public LoadStatusController mLoadDataUtils;
    public MyCenterAllOrderAdapter mAdapter;
    public String token;
    /**
     * Order category read from the "type" argument; it stays 0 when the argument is absent and is
     * sent with every list request.
     */
    public int type;
    /**
     * Cleared when a page comes back empty or with fewer than 10 items, and set to true again by
     * refresh and reload; while false, onLoadMore only stops the indicators.
     */
    public boolean loadMore = true;
    /**
     * Page number starting at 1. Refresh and reload set it to 1, load-more increments it before
     * the request, and a failed request steps it back, so it stays on the last page that loaded.
     */
    public int page = 1;
    /**
     * Two presenters of the same class built with different listener casts, one reporting cancel
     * results and one reporting delete results; mCanclePresenter1 and mDelPresenter1 pair up the
     * same way for AllOrderPresenter.
     */
    public MyCenterBusnicessOrderPresenter mCanclePresenter;
    public MyCenterBusnicessOrderPresenter mDelPresenter;
    public AllOrderPresenter mCanclePresenter1;
    public AllOrderPresenter mDelPresenter1;
    /**
     * Fetches the order list and reports back through the AllOrderView callbacks.
     */
    public AllOrderPresenter allOrderPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The explicit casts pick the constructor overload, because this fragment implements every
        // listener interface and an uncast this would match several.
        mCanclePresenter = new MyCenterBusnicessOrderPresenter(mActivity, this,
                (MyCenterBusnicessOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter = new MyCenterBusnicessOrderPresenter(mActivity, this,
                (MyCenterBusnicessOrderPresenter.OnOrderDelListener) this);
        mCanclePresenter1 = new AllOrderPresenter(mActivity, this, (AllOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter1 = new AllOrderPresenter(mActivity, this, (AllOrderPresenter.OnOrderDelListener) this);
        allOrderPresenter = new AllOrderPresenter(mActivity, this, (AllOrderView) this);
        // Arguments are optional; without them type stays 0 and token stays null.
        if (EmptyUtils.isNotEmpty(getArguments())) {
            if (getArguments().containsKey("type")) {
                this.type = getArguments().getInt("type");
            }
            if (getArguments().containsKey("token")) {
                this.token = getArguments().getString("token");
            }
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initListener();
        // Runs last, after the adapter and load controller exist, since the list callbacks write
        // to both.
        loadData();
    }

    // 初始化recylerView
    private void initRecylerView() {
        // Starts empty; getAllOrderListDataSuccess replaces the data on page 1 and appends on
        // later pages.
        mAdapter = new MyCenterAllOrderAdapter(new ArrayList<AllOrderInfoBean>());
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    private void initListener() {
        // Handles taps on child views inside a row, chosen by view id; position indexes the
        // adapter data and is the value the presenter callbacks later receive back.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position) {
                AllOrderInfoBean itemData = (AllOrderInfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_shop_bus:
                        // A row without a store id cannot open a shop page, so the tap is ignored.
                        if (EmptyUtils.isEmpty(itemData.storeId)) {
                            return;
                        }
                        // Dealer shop detail opens for item type 2. The plain shop branch tests
                        // the item's type, not this fragment's.
                        if (itemData.type == 2) {
                            Goto.goToDealerShopDetail(mActivity, String.valueOf(itemData.storeId));
                        } else if (itemData.type == 6) {
                            Goto.goToShopDetail(mActivity, String.valueOf(itemData.storeId));
                        }
                        break;
                    case R.id.ll_shop:
                        if (EmptyUtils.isEmpty(itemData.storeId)) {
                            return;
                        }
                        if (itemData.type == 3) {
                            Goto.goToShopDetail(mActivity, String.valueOf(itemData.storeId));
                        }
                        break;
                    case R.id.tv_btn_bottom_left:
                        // The left button needs a logged-in user with a token, since the cancel
                        // and delete dialogs send user_token to the presenter.
                        if (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        handlerLeftBtnClickListener(itemData, position);
                        break;
                    case R.id.tv_copy:
                        // Example: a row with no writeOffCode shows the failure toast and puts
                        // nothing on the clipboard.
                        if (EmptyUtils.isEmpty(itemData.writeOffCode)) {
                            toast("复制失败,核销码不存在");
                            return;
                        }
                        copyContentToClipboard(String.valueOf(itemData.writeOffCode), mActivity);
                        toast("复制成功");
                        break;
                    case R.id.tv_btn_bottom_right:
                        // No login check here; for status 2, ddisplayVertifyCode checks the login
                        // itself.
                        handlerRightBtnClickListener(itemData, position);
                        break;
                    case R.id.tv_del_order:
                        if (EmptyUtils.isEmpty(userInfo)) {
                            displayLogin();
                            return;
                        }
                        if (EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        // Goes to the handler that uses mCanclePresenter1 and mDelPresenter1
                        // rather than the first presenter pair.
                        handlerLeftOrderBtnClickListener(itemData, position);
                        break;
                    case R.id.tv_pay_money:
                        if (EmptyUtils.isEmpty(userInfo)) {
                            displayLogin();
                            return;
                        }
                        if (EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        handlerRightOrderBtnClickListener(itemData);
                        break;
                    default:
                        break;
                }
            }
        });
        // A tap on the whole row opens a screen chosen by the row's type, and for types 3 and 1
        // also by its status; any other type does nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AllOrderInfoBean itemData = (AllOrderInfoBean) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(itemData.type)) {
                    switch (itemData.type) {
                        case 2:
                        case 6:
                            Goto.goToIBusnicessOrderDetail(mActivity, String.valueOf(itemData.orderId));
                            break;
                        case 3:
                            // For type 3 with status 1, a missing placeOrderType or a
                            // placeOrderType of 2 opens the service test screen, which needs both
                            // serviceId and payOrderType; any other placeOrderType, or any other
                            // status, opens the order detail.
                            if (itemData.status == 1) {
                                if (EmptyUtils.isEmpty(itemData.placeOrderType)) {
                                    if (EmptyUtils.isEmpty(itemData.serviceId)) {
                                        return;
                                    }
                                    if (EmptyUtils.isEmpty(itemData.payOrderType)) {
                                        return;
                                    }
                                    String serviceId = NumberUtil.toStr(itemData.serviceId);
                                    Goto.goToServiceTest(mActivity, serviceId, itemData, itemData.payOrderType);
                                } else {
                                    if (itemData.placeOrderType == 2) {
                                        if (EmptyUtils.isEmpty(itemData.serviceId)) {
                                            return;
                                        }
                                        if (EmptyUtils.isEmpty(itemData.payOrderType)) {
                                            return;
                                        }
                                        String serviceId = NumberUtil.toStr(itemData.serviceId);
                                        Goto.goToServiceTest(mActivity, serviceId, itemData, itemData.payOrderType);
                                    } else {
                                        Goto.goToOrderDetail(mActivity, String.valueOf(itemData.orderId));
                                    }
                                }
                            } else {
                                Goto.goToOrderDetail(mActivity, String.valueOf(itemData.orderId));
                            }
                            break;
                        case 1:
                            // Type 1 rows open the package details only when status is 2; other
                            // statuses do nothing.
                            if (itemData.status == 2) {
                                VipMenuInfo vipMenuInfo = ConvertToVipData(itemData);
                                // The converted VipMenuInfo gets type 1 before it is passed on.
                                vipMenuInfo.type = 1;
                                Goto.goToMemberPackageDetails(mActivity, vipMenuInfo);
                            }
                            break;
                    }
                }
            }
        });
    }


    /**
     * Maps the row's status to an action through the first presenter pair: 1 asks to cancel and 5
     * asks to delete. A missing status or any other status does nothing.
     */
    private void handlerLeftBtnClickListener(AllOrderInfoBean itemData, int position) {
        if (!EmptyUtils.isNotEmpty(itemData.status)) {
            return;
        }
        switch (itemData.status) {
            case 1:
                displayCancleOrderDialog(itemData, position);
                break;
            case 5:
                displayDelOrderDialog(itemData, position);
                break;
        }
    }

    /**
     * Status 1 opens payment with the order number, price and type; 2 shows the verification-code
     * dialog; 3 opens the comment screen; any other status does nothing.
     */
    private void handlerRightBtnClickListener(AllOrderInfoBean itemData, int position) {
        if (!EmptyUtils.isNotEmpty(itemData.status)) {
            return;
        }
        switch (itemData.status) {
            case 1:
                CommonCreateOrderInfo commonCreateOrderInfo = new CommonCreateOrderInfo();
                commonCreateOrderInfo.orderNo = itemData.orderNo;
                commonCreateOrderInfo.payPrice = itemData.payPrice;
                commonCreateOrderInfo.type = itemData.type;
                Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
                break;
            case 2:
                ddisplayVertifyCode(itemData);
                break;
            case 3:
                Goto.goToInjuryOrderComment(mActivity, String.valueOf(itemData.orderId));
                break;
        }
    }

    /**
     * Used by the tv_del_order view. Status 1 cancels and 5 deletes through the second presenter
     * pair, and 3 opens the reward dialog for the row's doctor.
     */
    private void handlerLeftOrderBtnClickListener(AllOrderInfoBean itemData, int position) {
        if (EmptyUtils.isEmpty(itemData)) {
            return;
        }
        if (EmptyUtils.isEmpty(itemData.status)) {
            return;
        }
        switch (itemData.status) {
            case 1:
                displayCancleOrderDialog1(itemData, position);
                break;
            case 5:
                displayDelOrderDialog2(itemData, position);
                break;
            case 3:
                jumpToRewardPage(itemData);
                break;
        }
    }

    /**
     * Status 1 pays; 4 opens the liquidated-damages payment with the order, medical and service
     * ids and the people count; 5 opens the service test screen; 3 opens comments when orderId is
     * present; 6 only shows a toast.
     */
    private void handlerRightOrderBtnClickListener(AllOrderInfoBean itemData) {
        if (EmptyUtils.isEmpty(itemData)) {
            return;
        }
        if (EmptyUtils.isEmpty(itemData.status)) {
            return;
        }
        switch (itemData.status) {
            case 1:
                CommonCreateOrderInfo commonCreateOrderInfo = new CommonCreateOrderInfo();
                commonCreateOrderInfo.orderNo = itemData.orderNo;
                commonCreateOrderInfo.payPrice = itemData.payPrice;
                commonCreateOrderInfo.type = itemData.type;
                Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
                break;
            case 6:
                toast("跳转到详情页面");
                break;
            case 4:
                Goto.goToPayLiquidatedDamages(mActivity, itemData.type,
                        String.valueOf(itemData.orderId),
                        NumberUtil.toStr(itemData.medicalId),
                        NumberUtil.toStr(itemData.serviceId),
                        itemData.peopleCount
                );
                break;
            case 5:
                Goto.goToServiceTest(mActivity, NumberUtil.toStr(itemData.serviceId), itemData.payOrderType);
                break;
            case 3:
                if (EmptyUtils.isEmpty(itemData.orderId)) {
                    return;
                }
                Goto.goToInjuryOrderComment(mActivity, String.valueOf(itemData.orderId));
                break;
        }
    }

    /**
     * Copies the fields the package details screen uses: the row's joinId becomes mealId, and
     * orderId is turned into a string.
     */
    private VipMenuInfo ConvertToVipData(AllOrderInfoBean itemData) {
        VipMenuInfo vipMenuInfo = new VipMenuInfo();
        vipMenuInfo.mealName = itemData.mealName;
        vipMenuInfo.mealPic = itemData.mealPic;
        vipMenuInfo.overdueTime = itemData.overdueTime;
        vipMenuInfo.payTime = itemData.payTime;
        vipMenuInfo.writeOffCode = itemData.writeOffCode;
        vipMenuInfo.mealId = itemData.joinId;
        vipMenuInfo.orderid = String.valueOf(itemData.orderId);
        return vipMenuInfo;
    }

    /**
     * The request runs only if the user confirms. itemData and position are captured when the
     * dialog opens, so the presenter gets the position from the moment of the tap.
     */
    private void displayCancleOrderDialog(AllOrderInfoBean itemData, int position) {
        new XPopup.Builder(mActivity).asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // user_token is read when the user confirms; the caller checked that it was
                // present before opening the dialog.
                mCanclePresenter.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        }).show();
    }


    private void displayCancleOrderDialog1(AllOrderInfoBean itemData, int position) {
        new XPopup.Builder(mActivity).asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mCanclePresenter1.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        }).show();
    }

    private void displayDelOrderDialog(AllOrderInfoBean itemData, int position) {
        new XPopup.Builder(mActivity).asConfirm("删除订单", "删除之后订单无法恢复，无法处理您的\n问题，请慎重考虑", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mDelPresenter.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        }).show();
    }


    private void displayDelOrderDialog2(AllOrderInfoBean itemData, int position) {
        new XPopup.Builder(mActivity).asConfirm("删除订单", "删除后订单无法恢复,无法处理您的问题,请慎重考虑", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mDelPresenter1.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        }).show();
    }

    /**
     * Checks the login and that the row has an orderId, then shows the verification-code dialog
     * for that order with the user's token.
     */
    private void ddisplayVertifyCode(AllOrderInfoBean itemData) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(itemData)) {
            return;
        }
        if (EmptyUtils.isEmpty(itemData.orderId)) {
            return;
        }
        BasePopupView basePopupView = new VertifyCodeDialog(mActivity, String.valueOf(itemData.orderId), userInfo.user_token);
        new XPopup.Builder(mActivity).asCustom(basePopupView);
        basePopupView.show();
    }

    private void displayRewardDialog(String userId) {

        BasePopupView basePopupView = new GiftDialog(mActivity, userInfo.user_token, userId);
        new XPopup.Builder(mActivity).asCustom(basePopupView);
        basePopupView.show();
    }


    /**
     * A row without doctorUserId opens nothing; otherwise the id is passed as a string to the gift
     * dialog.
     */
    private void jumpToRewardPage(AllOrderInfoBean itemData) {
        if (EmptyUtils.isEmpty(itemData.doctorUserId)) {
            return;
        }
        displayRewardDialog(String.valueOf(itemData.doctorUserId));
    }

    /**
     * 数据加载
     */
    private void loadData() {
        // Without a login, no request is made and the login prompt is shown.
        if (!isLogin(true)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(type)) {
            return;
        }
        // The result arrives in getAllOrderListDataSuccess or getAllOrderListDataError.
        allOrderPresenter.getAttentionInfo(page, 1, type, mActivity, token);
    }


    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting page and loadMore before loading makes the next success replace the list
        // instead of adding to it.
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * 上拉加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after page 2 returned 10 items, page becomes 3 and is loaded. After a page with
        // fewer than 10 items, loadMore is false and only the indicators stop.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }


    @Override
    public void onReload(View v, int id) {
        // Same reset as onRefresh, started from the load-data layout.
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Puts content on the system clipboard as plain text with the label "Label".
     */
    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content); // 创建ClipData对象
        clipboardManager.setPrimaryClip(clipData); // 将ClipData内容放到系统剪贴板里。
    }

    /**
     * Returns a fragment with no arguments, so type stays 0 and token stays null unless arguments
     * are set later.
     */
    public static AllOrderWaitPayFragment newInstance() {
        return new AllOrderWaitPayFragment();
    }

    @Override
    public void getAllOrderListDataSuccess(List<AllOrderInfoBean> data) {
        // The indicators stop and content is shown before any check, so even an empty result
        // clears the loading state.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showContent();
        // An empty or null list ends paging. The empty state is shown only on page 1, so an empty
        // later page keeps the rows already loaded.
        if (EmptyUtils.isEmpty(data)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showEmptyWithText("空空如也");
            }
            return;
        }
        if (data.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showEmptyWithText("空空如也");
            }
            return;
        }
        // A page size of 10 is assumed, so a shorter page is the last one. Example: 7 items on
        // page 3 set loadMore to false, but the 7 rows are still appended.
        if (data.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the adapter data; later pages are appended.
        if (page == 1) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }


    /**
     * On failure the list and loadMore stay unchanged, the indicators stop and a failed later
     * page steps page back.
     */
    @Override
    public void getAllOrderListDataError(BaseBean errBean) {
        stopRefreshAndLoadMore(refreshLayout);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getOrderCancleSuccess(int position) {
        // Ignores a position outside the current data, which can happen if the list was reloaded
        // after the dialog opened.
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        if (position >= mAdapter.getData().size()) {
            return;
        }
        // The cancelled order stays in the list with status 5, so its left button now offers
        // delete; notifyDataSetChanged redraws every row.
        AllOrderInfoBean allOrderInfoBean = mAdapter.getData().get(position);
        allOrderInfoBean.status = 5;
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void getOrderCancleError() {

    }

    @Override
    public void getOrderDelSuccess(int position) {
        // A deletion reloads from page 1 instead of removing the row in place.
        onRefresh(refreshLayout);
    }

    @Override
    public void getOrderDelError() {

    }

    @Override
    public void getOrderCancleSuccess1(int position) {
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        if (position >= mAdapter.getData().size()) {
            return;
        }
        // The cancelled order is removed from the list, and the string event INJURY_ORDER_CANCLE
        // is posted on the default EventBus for any subscribers.
        mAdapter.remove(position);
        org.greenrobot.eventbus.EventBus.getDefault().post("INJURY_ORDER_CANCLE");
    }

    @Override
    public void getOrderCancleError1() {

    }

    @Override
    public void getOrderDelSuccess1(int position) {
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        if (position >= mAdapter.getData().size()) {
            return;
        }
        // Removes the deleted row in place, without a reload.
        mAdapter.remove(position);
    }

    @Override
    public void getOrderDelError1() {

    }


}
