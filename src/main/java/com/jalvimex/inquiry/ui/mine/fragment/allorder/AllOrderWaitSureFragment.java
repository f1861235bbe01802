/*
 * Shows a paged, pull-to-refresh list of the user's orders of one kind, chosen by the "type" and
 * "token" arguments, and routes taps on a row or its buttons to navigation, dialogs or presenter
 * calls according to the order's type and status. Pages are requested through allOrderPresenter,
 * and the page and loadMore fields carry paging state between onRefresh, onLoadMore, onReload and
 * the list success and error callbacks. Cancel and delete requests go through four more
 * presenters, each built with this fragment in a different listener role. Their success callbacks
 * then mark a row cancelled, remove it, or reload from page one. initViewsAndEvents must create
 * the adapter before listeners attach and before the first load.
 */
package com.jalvimex.inquiry.ui.mine.fragment.allorder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *Describe: 所有订单
 */
public class AllOrderWaitSureFragment extends BaseFragment implements AllOrderView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener, MyCenterBusnicessOrderPresenter.OnOrderDelListener, MyCenterBusnicessOrderPresenter.OnOrderCancleListener, AllOrderPresenter.OnOrderCancleListener, AllOrderPresenter.OnOrderDelListener {
    /**
     * 1-based page number sent with each fetch. It is raised before a load-more request and
     * lowered again on error, so the failed page is asked for again next time.
     */
    public int page = 1;
    /**
     * Order kind read from the arguments and passed to every fetch. loadData sends nothing while
     * EmptyUtils reports it empty.
     */
    public int type;
    /**
     * Passed unchanged as the last argument of every list request.
     */
    public String token;
    public LoadStatusController mLoadDataUtils;
    public MyCenterAllOrderAdapter mAdapter;
    /**
     * Turns false once a page comes back empty or with fewer than 10 rows; onLoadMore then only
     * stops the spinner. onRefresh and onReload set it back to true.
     */
    public boolean loadMore = true; // 是否还有页数
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public AllOrderPresenter allOrderPresenter;
    public MyCenterBusnicessOrderPresenter mCanclePresenter;//业务订单取消
    public MyCenterBusnicessOrderPresenter mDelPresenter;//业务订单删除
    /**
     * Cancel presenter used by displayCancleOrderDialog1, built with this fragment as its
     * AllOrderPresenter cancel listener.
     */
    public AllOrderPresenter mCanclePresenter1;
    /**
     * Delete presenter used by displayDelOrderDialog2, built with this fragment as its
     * AllOrderPresenter delete listener.
     */
    public AllOrderPresenter mDelPresenter1;
    public static AllOrderWaitSureFragment newInstance() {
        AllOrderWaitSureFragment fragment = new AllOrderWaitSureFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }


    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The casts are needed because this fragment implements several listener interfaces; each
        // cast picks the role a presenter reports back through.
        mCanclePresenter = new MyCenterBusnicessOrderPresenter(mActivity,this,(MyCenterBusnicessOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter = new MyCenterBusnicessOrderPresenter(mActivity,this,(MyCenterBusnicessOrderPresenter.OnOrderDelListener) this);
        mCanclePresenter1 = new AllOrderPresenter(mActivity,this,(AllOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter1 = new AllOrderPresenter(mActivity,this,(AllOrderPresenter.OnOrderDelListener) this);
        allOrderPresenter = new AllOrderPresenter(mActivity, this,(AllOrderView) this);
        // Both arguments are optional. A missing key leaves the field at its default, and the
        // request is then sent with that value.
        if(EmptyUtils.isNotEmpty(getArguments())) {
            if(getArguments().containsKey("type")) {
                type = getArguments().getInt("type");
            }
            if(getArguments().containsKey("token")) {
                token = getArguments().getString("token");
            }
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Registers this fragment as the reload listener, so a retry on the load-state layout
        // calls onReload.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // Order matters: initListener attaches to mAdapter, which initRecylerView creates, and
        // loadData fills that adapter.
        initRecylerView();
        initListener();
        loadData();
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by position in the adapter's current data, so the tapped
                // position must still match the list.
                AllOrderInfoBean itemData = (AllOrderInfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Opens the shop only for type 3 orders that carry a storeId; any other case
                    // ignores the tap.
                    case R.id.ll_shop:                                //店铺跳转
                        if (EmptyUtils.isEmpty(itemData.storeId)) {
                            return;
                        }
                        if (itemData.type != 3) {
                            return;
                        }
                        Goto.goToShopDetail(mActivity, String.valueOf(itemData.storeId));
                        break;
                    // Type 2 orders open the dealer shop. Other types open the normal shop page
                    // only when the order's own type is 6.
                    case R.id.ll_shop_bus:                             //跳转店铺以及经销商
                        if (EmptyUtils.isEmpty(itemData.storeId)) {
                            return;
                        }
                        if (itemData.type != 2) {
                            if (itemData.type == 6) {
                                Goto.goToShopDetail(mActivity, String.valueOf(itemData.storeId));
                            }

                            return;
                        }
                        Goto.goToDealerShopDetail(mActivity, String.valueOf(itemData.storeId));
                        break;
                    // Login is required. The next handler picks an action by status: cancel,
                    // reward or delete, each going through the AllOrderPresenter path.
                    case R.id.tv_del_order:                         //删除订单
                        if (EmptyUtils.isEmpty(userInfo)) {
                            displayLogin();
                            return;
                        }
                        if (EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        handlerLeftOrderBtnClickListener(itemData, position);
                        break;
                    // Copies the write-off code as plain text. A missing code shows a failure
                    // toast and copies nothing.
                    case R.id.tv_copy:                    //核销码复制
                        if (EmptyUtils.isEmpty(itemData.writeOffCode)) {
                            toast("复制失败,核销码不存在");
                            return;
                        }
                        copyContentToClipboard(String.valueOf(itemData.writeOffCode), mActivity);
                        toast("复制成功");
                        break;
                    // Uses the business-order presenters through handlerLeftBtnClickListener,
                    // after the same login check.
                    case R.id.tv_btn_bottom_left:
                        if (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        handlerLeftBtnClickListener(itemData, position);
                        break;
                    // No login check here. Of the right button's actions, only the status 2 code
                    // dialog checks login; its payment and comment branches navigate directly.
                    case R.id.tv_btn_bottom_right:
                        handlerRightBtnClickListener(itemData, position);
                        break;
                    // Same login check, then acts by status through
                    // handlerRightOrderBtnClickListener.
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

                }
            }

        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AllOrderInfoBean itemData = (AllOrderInfoBean) adapter.getData().get(position);
                // Row taps by type: 1 opens the member package only when status is 2, 2 and 6 open
                // the business order detail, and 3 opens either the service test or the order
                // detail. Any other type does nothing.
                if (EmptyUtils.isNotEmpty(itemData.type)) {
                    switch (itemData.type) {
                        case 1://会员购买
                            if(itemData.status==2) {
                                VipMenuInfo data = ConvertToVipData(itemData);
                                data.type = 1;
                                Goto.goToMemberPackageDetails(mActivity, data);
                            }
                            break;
                        case 2:
                        case 6:
                            Goto.goToIBusnicessOrderDetail(mActivity, String.valueOf(itemData.orderId));
                            break;
                        case 3:
                            // A type 3 order at status 1 whose placeOrderType is empty or 2 opens
                            // the service test instead. That needs both serviceId and
                            // payOrderType; if either is missing, the tap is ignored.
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
                                    return;
                                }
                                if (itemData.placeOrderType == 2) {
                                    if (EmptyUtils.isEmpty(itemData.serviceId)) {
                                        return;
                                    }
                                    if (EmptyUtils.isEmpty(itemData.payOrderType)) {
                                        return;
                                    }
                                    String serviceId = NumberUtil.toStr(itemData.serviceId);
                                    Goto.goToServiceTest(mActivity, serviceId, itemData, itemData.payOrderType);
                                    return;
                                }
                            }
                            // Reached by every other type 3 case, for example status 1 with
                            // placeOrderType 1, or any status other than 1.
                            Goto.goToOrderDetail(mActivity, String.valueOf(itemData.orderId));
                            break;
                    }
                }
            }
        });


    }

    /**
     * 处理底下左按钮点击事件
     */
    private void handlerLeftBtnClickListener(AllOrderInfoBean itemData, int position) {
        // Status 1 opens the cancel dialog and status 5 the delete dialog, both on the
        // business-order presenters; any other status does nothing.
        if (EmptyUtils.isNotEmpty(itemData.status)) {
            switch (itemData.status) {
                case 1://待付款
                    displayCancleOrderDialog(itemData, position);
                    break;
                case 5://已取消
                    displayDelOrderDialog(itemData, position);
                    break;
            }
        }
    }

    /**
     * Status 1 cancels, 3 opens the reward gift dialog and 5 deletes. Other statuses and null
     * items are ignored.
     */
    private void handlerLeftOrderBtnClickListener(AllOrderInfoBean itemData, int position) {
        if (EmptyUtils.isEmpty(itemData)) {
            return;
        }
        if (EmptyUtils.isEmpty(itemData.status)) {
            return;
        }
        switch (itemData.status) {
            case 1://待付款             取消
                displayCancleOrderDialog1(itemData, position);
                break;
            case 3://已完成          打赏
                jumpToRewardPage(itemData);
                break;
            case 5://已取消          删除
                displayDelOrderDialog2(itemData, position);
                break;
        }
    }

    /**
     * 处理底下右按钮点击事件
     */
    private void handlerRightBtnClickListener(AllOrderInfoBean itemData, int position) {
        // Status 1 builds a payment request from orderNo, payPrice and type; 2 shows the code
        // dialog; 3 opens the comment page.
        if (EmptyUtils.isNotEmpty(itemData.status)) {
            switch (itemData.status) {
                case 1://待付款
                    CommonCreateOrderInfo info = new CommonCreateOrderInfo();
                    info.orderNo = itemData.orderNo;
                    info.payPrice = itemData.payPrice;
                    info.type = itemData.type;
                    Goto.goToReserveServicePay(mActivity, info);
                    break;
                case 2://待就诊       验证码
                    ddisplayVertifyCode(itemData);
                    break;
                case 3://已完成       去评论
                    Goto.goToInjuryOrderComment(mActivity, String.valueOf(itemData.orderId));
                    break;
            }
        }
    }

    /**
     * Like the right button, but also handles 4 (liquidated damages) and 5 (service test). Status
     * 3 additionally requires an orderId.
     */
    private void handlerRightOrderBtnClickListener(AllOrderInfoBean itemData) {
        if (EmptyUtils.isEmpty(itemData)) {
            return;
        }
        if (EmptyUtils.isEmpty(itemData.status)) {
            return;
        }
        switch (itemData.status) {
            case 1://待付款
                CommonCreateOrderInfo info = new CommonCreateOrderInfo();
                info.orderNo = itemData.orderNo;
                info.payPrice = itemData.payPrice;
                info.type = itemData.type;
                Goto.goToReserveServicePay(mActivity, info);
                break;
            case 3://已完成       去评论
                if (EmptyUtils.isEmpty(itemData.orderId)) {
                    return;
                }
                Goto.goToInjuryOrderComment(mActivity, String.valueOf(itemData.orderId));
                break;
            case 4://违约金       支付违约金
                // Passes the order type, the order, medical and service ids as strings, and
                // peopleCount.
                Goto.goToPayLiquidatedDamages(mActivity,itemData.type,String.valueOf(itemData.orderId), NumberUtil.toStr(itemData.medicalId), NumberUtil.toStr(itemData.serviceId), itemData.peopleCount);
                break;
            case 5:
                //跳转到服务测评页面
                Goto.goToServiceTest(mActivity, NumberUtil.toStr(itemData.serviceId),itemData.payOrderType);
                break;
            // Status 6 only shows a toast; it does not navigate.
            case 6:
                toast("跳转到详情页面");

                break;
        }
    }

    /**
     * Puts the text on the system primary clipboard as a plain-text clip labelled "Label".
     */
    public void copyContentToClipboard(String string, Context context) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", string);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * 弹出核销码
     */
    private void ddisplayVertifyCode(AllOrderInfoBean itemData) {
        // Requires a logged-in user with a token and an order id; it silently returns when the id
        // is missing.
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
        // The dialog receives the order id and the current user token.
        VertifyCodeDialog dialog = new VertifyCodeDialog(mActivity, String.valueOf(itemData.orderId), userInfo.user_token);
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }


    /**
     * 业务订单   显示取消订单Dialog
     */
    private void displayCancleOrderDialog(AllOrderInfoBean itemData, int position) {
        // The confirm callback captures itemData and position from when the dialog opened. The
        // success callback re-checks position against the list size, because the list may have
        // changed by then.
        BasePopupView confirmDialog = new XPopup.Builder(mActivity).asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Reads userInfo.user_token at confirm time; the click handler already checked
                // login before the dialog opened.
                mCanclePresenter.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        });
        confirmDialog.show();
    }

    /**
     * 显示取消订单Dialog
     */
    private void displayCancleOrderDialog1(AllOrderInfoBean itemData, int position) {
        // Same flow as the business cancel dialog, but its success arrives through the
        // AllOrderPresenter listener and removes the row.
        BasePopupView confirmDialog = new XPopup.Builder(mActivity).asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                        mCanclePresenter1.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        });
        confirmDialog.show();
    }

    /**
     * 业务订单     显示删除订单Dialog
     */

    private void displayDelOrderDialog(AllOrderInfoBean itemData, int position) {
        // On success the business delete path reloads the whole list from page 1.
        BasePopupView confirmDialog = new XPopup.Builder(mActivity).asConfirm("删除订单", "删除之后订单无法恢复，无法处理您的\n问题，请慎重考虑", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                        mDelPresenter.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        });
        confirmDialog.show();
    }

    /**
     * 显示删除订单Dialog
     */
    private void displayDelOrderDialog2(AllOrderInfoBean itemData, int position) {
        // On success this delete path removes only the one row.
        BasePopupView confirmDialog = new XPopup.Builder(mActivity).asConfirm("删除订单", "删除后订单无法恢复,无法处理您的问题,请慎重考虑", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                        mDelPresenter1.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        });
        confirmDialog.show();
    }

    private void initRecylerView() {
        // Starts with an empty list so the first page can replace it through setNewData.
        mAdapter = new MyCenterAllOrderAdapter(new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshView) {
        // When loadMore is already false, no request is sent and only the footer spinner stops.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshView) {
        // Refresh restarts from page 1 and re-enables paging, so the result replaces the list.
        page = 1;
        loadMore = true;
        loadData();
    }

    private void loadData() {
        // Without a login it shows the login prompt instead of requesting.
        if (!isLogin(true)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(type)) {
            return;
        }
        // Sends the current page, a fixed 2, the order type, the activity and the token.
        allOrderPresenter.getAttentionInfo(page, 2, type, mActivity, token);
    }

    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void getAllOrderListDataSuccess(List<AllOrderInfoBean> vipOrderInfoBeanList) {
        // Refresh and load-more indicators are stopped first, whatever the result.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // A null or empty result ends paging. Only on page 1 does it show the empty state "空空如也";
        // later pages keep the rows already shown.
        if (EmptyUtils.isEmpty(vipOrderInfoBeanList)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
            }
            return;
        }
        if (vipOrderInfoBeanList.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
            }
            return;
        }
        // Fewer than 10 rows marks the last page. For example, 7 rows set loadMore false and are
        // still shown.
        if (vipOrderInfoBeanList.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the adapter data; later pages are appended.
        if (page == 1) {
            mAdapter.setNewData(vipOrderInfoBeanList);
        } else {
            mAdapter.addData(vipOrderInfoBeanList);
        }
    }


    @Override
    public void getAllOrderListDataError(BaseBean e) {
        stopRefreshAndLoadMore(refreshLayout);
        // Undoes the increment from onLoadMore. For example, a failed page 3 sets page back to 2,
        // so the next load-more asks for 3 again; page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Business cancel success: marks the row as status 5 (cancelled) in place, so its left button
     * now offers delete. Out-of-range or empty cases are ignored.
     */
    @Override
    public void getOrderCancleSuccess(int position) {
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
        mAdapter.getData().get(position).status = 5;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Failures change nothing; the list stays as it was.
     */
    @Override
    public void getOrderCancleError() {

    }

    /**
     * The position is unused; the whole list reloads from page 1.
     */
    @Override
    public void getOrderDelSuccess(int position) {
        onRefresh(refreshLayout);
    }

    @Override
    public void getOrderDelError() {

    }

    /**
     * Removes the cancelled row, then posts the string "INJURY_ORDER_CANCLE" on the default
     * EventBus for any subscribers.
     */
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
        mAdapter.remove(position);
        EventBus.getDefault().post("INJURY_ORDER_CANCLE");
    }

    @Override
    public void getOrderCancleError1() {
    }

    /**
     * Removes the deleted row after the same bounds checks, without reloading.
     */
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
        mAdapter.remove(position);
    }

    @Override
    public void getOrderDelError1() {

    }

    /**
     * 数据转换
     */
    private VipMenuInfo ConvertToVipData(AllOrderInfoBean item) {
        // Copies the member package fields. joinId becomes mealId and orderId is stored as a
        // string; the caller sets type to 1.
        VipMenuInfo data = new VipMenuInfo();
        data.mealName = item.mealName;
        data.mealPic = item.mealPic;
        data.overdueTime = item.overdueTime;
        data.payTime = item.payTime;
        data.writeOffCode = item.writeOffCode;
        data.mealId = item.joinId;
        data.orderid = String.valueOf(item.orderId);
        return data;
    }

    /**
     * 跳转打赏
     */
    private void jumpToRewardPage(AllOrderInfoBean itemData) {
        // Without a doctorUserId, no reward dialog opens.
        if (EmptyUtils.isEmpty(itemData.doctorUserId)) {
            return;
        }
        displayRewardDialog(String.valueOf(itemData.doctorUserId));
    }

    private void displayRewardDialog(String doctorId) {
        // Depends on userInfo being non-null; the tv_del_order branch checks login before reaching
        // here.
        GiftDialog dialog = new GiftDialog(mActivity, userInfo.user_token, doctorId);
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }
}
