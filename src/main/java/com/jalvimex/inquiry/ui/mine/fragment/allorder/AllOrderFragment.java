/*
 * Shows the user's orders of one type as a paged list, and lets each row cancel, delete, pay,
 * rate, tip, copy a code or show a verification code. Taps on a row open the detail screen that
 * fits the order type. initViewsAndEvents reads type and token from the arguments, builds the
 * presenters, the adapter and the listeners, and then calls loadData. Results come back through
 * the AllOrderView callbacks. Refresh and reload set page to 1, load-more raises it, and an error
 * rolls it back. Cancel and delete go through two presenter families whose success callbacks
 * update the list in different ways.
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

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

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

import app.core.text.util.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AllOrderFragment extends BaseFragment implements AllOrderView, OnRefreshLoadMoreListener,
        LoadDataLayout.OnReloadListener, MyCenterBusnicessOrderPresenter.OnOrderDelListener,
        MyCenterBusnicessOrderPresenter.OnOrderCancleListener, AllOrderPresenter.OnOrderCancleListener,
        AllOrderPresenter.OnOrderDelListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecylerView; every click and success callback reads rows from its data list
     * by adapter position.
     */
    public MyCenterAllOrderAdapter mAdapter;
    /**
     * Cancel and delete for the bottom-left bar button go through these two presenters, while the
     * ones suffixed 1 serve the tv_del_order button.
     */
    public MyCenterBusnicessOrderPresenter mCanclePresenter;
    public AllOrderPresenter mCanclePresenter1;
    public MyCenterBusnicessOrderPresenter mDelPresenter;
    public AllOrderPresenter mDelPresenter1;
    public AllOrderPresenter allOrderPresenter;
    /**
     * 1-based page sent with each list request: refresh and reload set it to 1, load-more
     * increments it, and a failed request past page 1 decrements it.
     */
    public int page = 1;
    public String token;
    /**
     * Order type from the arguments, passed to every list request; loadData sends nothing when
     * EmptyUtils judges it empty.
     */
    public int type;
    public LoadStatusController mLoadDataUtils;
    /**
     * Cleared when a page comes back empty or with fewer than 10 rows; while false, onLoadMore
     * only stops the footer instead of requesting.
     */
    public boolean loadMore = true;
    public static AllOrderFragment newInstance() {
        return new AllOrderFragment();
    }

    /**
     * 布局界面
     */
    @Override
    public int getContentViewLayoutID() {
        // The binding requires rv_content, loaddata_layout and refresh_layout, so this layout must
        // contain all three ids.
        return R.layout.fragment_coupon;
    }

    /**
     * Runs after the views are bound; the adapter has to exist before initListener attaches to it
     * and before loadData can deliver rows into it.
     */
    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The casts choose which listener role each presenter receives, since this fragment
        // implements several listener interfaces of both presenter classes.
        mCanclePresenter = new MyCenterBusnicessOrderPresenter(mActivity, this,
                (MyCenterBusnicessOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter = new MyCenterBusnicessOrderPresenter(mActivity, this,
                (MyCenterBusnicessOrderPresenter.OnOrderDelListener) this);
        mCanclePresenter1 = new AllOrderPresenter(mActivity, this, (AllOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter1 = new AllOrderPresenter(mActivity, this, (AllOrderPresenter.OnOrderDelListener) this);
        allOrderPresenter = new AllOrderPresenter(mActivity, this, (AllOrderView) this);
        // Arguments are optional; a missing key leaves type at 0 or token at null.
        if (EmptyUtils.notEmpty(getArguments())) {
            if (getArguments().containsKey("type")) {
                type = getArguments().getInt("type");
            }
            if (getArguments().containsKey("token")) {
                token = getArguments().getString("token");
            }
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Passing this as reload listener makes the load-state layout's reload action call
        // onReload, which restarts from page 1.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initListener();
        loadData();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    /**
     * Ends the refresh or load-more animation, then sorts the page. A null or empty page ends
     * paging and, on page 1, shows the empty-state text. Otherwise page 1 replaces the adapter
     * data and later pages are appended. Example: page 2 returns 4 orders, so they are appended
     * and loadMore becomes false.
     */
    @Override
    public void getAllOrderListDataSuccess(List<AllOrderInfoBean> value) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(value)) {
            loadMore = false;
            if (page == 1) {
               mLoadDataUtils.showEmptyWithText("空空如也");
                return;
            }
            return;
        }
        if (value.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showEmptyWithText("空空如也");
                return;
            }
            return;
        }
        // A page of 10 rows counts as full, so anything shorter is treated as the last page.
        if (value.size() < 10) {
            loadMore = false;
        }
        if (page == 1) {
            mAdapter.setNewData(value);
        } else {
            mAdapter.addData(value);
        }
    }

    @Override
    public void getAllOrderListDataError(BaseBean value) {
        stopRefreshAndLoadMore(refreshLayout);
        if (page > 1) {
            page--;
        }
    }

    /**
     * Every path that does not send a request still stops the refresh and footer animations, so a
     * spinner never stays running. Without a login the login prompt is shown first.
     */
    private void loadData() {
        if (!isLogin(true)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if (EmptyUtils.isEmpty(type)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        allOrderPresenter.getAttentionInfo(page, 0, type, mActivity, token);
    }


    private void initListener() {
        // Each child view id maps to one action on the order at the clicked position.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AllOrderInfoBean bean = (AllOrderInfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Only type 3 orders with a store id open the shop detail; a tap on any other
                    // row does nothing.
                    case R.id.ll_shop:
                        if (EmptyUtils.isEmpty(bean.storeId)) {
                            return;
                        }
                        if (bean.type != 3) {
                            return;
                        }
                        Goto.goToShopDetail(mActivity, String.valueOf(bean.storeId));
                        break;
                    // Type 2 orders open the dealer shop. Other orders open the ordinary shop only
                    // when their own type (bean.type) is 6.
                    case R.id.ll_shop_bus:
                        if (EmptyUtils.isEmpty(bean.storeId)) {
                            return;
                        }
                        if (bean.type != 2) {
                            if (bean.type == 6) {
                                Goto.goToShopDetail(mActivity, String.valueOf(bean.storeId));
                            }
                            return;
                        }
                        //经销商
                        Goto.goToDealerShopDetail(mActivity, String.valueOf(bean.storeId));
                        break;
                    // Needs both userInfo and its token; the action then depends on the order
                    // status in handlerLeftOrderBtnClickListener.
                    case R.id.tv_del_order:
                        if (EmptyUtils.isEmpty(userInfo)) {//未登录
                            displayLogin();
                            return;
                        }
                        if (EmptyUtils.isEmpty(userInfo.user_token)) {//未登录
                            displayLogin();
                            return;
                        }
                        handlerLeftOrderBtnClickListener(bean, position);
                        break;
                    case R.id.tv_pay_money:
                        if (EmptyUtils.isEmpty(userInfo)) {//未登录
                            displayLogin();
                            return;
                        }
                        if (EmptyUtils.isEmpty(userInfo.user_token)) {//未登录
                            displayLogin();
                            return;
                        }
                        handlerRightOrderBtnClickListener(bean);
                        break;
                    // Copies the write-off code as plain text and confirms with a toast; without a
                    // code only a failure toast is shown.
                    case R.id.tv_copy:
                        if (EmptyUtils.isEmpty(bean.writeOffCode)) {
                            toast("复制失败,核销码不存在");
                            return;
                        }
                        copyContentToClipboard(String.valueOf(bean.writeOffCode), mActivity);
                        toast("复制成功");
                        break;
                    // Same login check as the buttons above, merged into one condition.
                    case R.id.tv_btn_bottom_left:
                        if (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        handlerLeftBtnClickListener(bean, position);
                        break;
                    // No login check here; of the right-hand actions only the status 2
                    // verification-code branch checks login, inside ddisplayVertifyCode.
                    case R.id.tv_btn_bottom_right:
                        handlerRightBtnClickListener(bean, position);
                        break;
                    default:
                        break;
                }
            }
        });
        // A row tap routes by order type. Type 1 with status 2 opens the member package screen,
        // types 2 and 6 open the business order detail, and type 3 opens either the service test
        // or the order detail. Any other type does nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AllOrderInfoBean bean = (AllOrderInfoBean) adapter.getData().get(position);
                if (EmptyUtils.notEmpty(bean.type)) {
                    switch (bean.type) {
                        case 1:
                            if (bean.status == 2) {
                                VipMenuInfo info = ConvertToVipData(bean);
                                info.type = 1;
                                Goto.goToMemberPackageDetails(mActivity, info);
                            }
                            break;
                        case 2:
                        case 6:
                            Goto.goToIBusnicessOrderDetail(mActivity, String.valueOf(bean.orderId));
                            break;
                        case 3:
                            // A pending type 3 order whose placeOrderType is empty or 2 goes to
                            // the service test screen, and only if serviceId and payOrderType are
                            // both present; otherwise the tap ends there. Any other
                            // placeOrderType, for example 1, falls through to the order detail.
                            if (bean.status == 1) {
                                //未设置下单方式
                                if (EmptyUtils.isEmpty(bean.placeOrderType)) {
                                    if (EmptyUtils.isEmpty(bean.serviceId)) {
                                        return;
                                    }
                                    if (EmptyUtils.isEmpty(bean.payOrderType)) {
                                        return;
                                    }
                                    String serviceID = StringUtils.toStr(bean.serviceId);
                                    Goto.goToServiceTest(mActivity, serviceID, bean, bean.payOrderType);
                                    return;
                                }
                                if (bean.placeOrderType == 2) {
                                    if (EmptyUtils.isEmpty(bean.serviceId)) {
                                        return;
                                    }
                                    if (EmptyUtils.isEmpty(bean.payOrderType)) {
                                        return;
                                    }
                                    String serviceID = StringUtils.toStr(bean.serviceId);
                                    Goto.goToServiceTest(mActivity, serviceID, bean, bean.payOrderType);
                                    return;
                                }
                            }
                            //订单详情
                            Goto.goToOrderDetail(mActivity, String.valueOf(bean.orderId));
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Copies the package fields that the member package screen needs: joinId becomes mealId and
     * the numeric orderId becomes the string orderid. The caller sets info.type itself.
     */
    private VipMenuInfo ConvertToVipData(AllOrderInfoBean bean) {
        VipMenuInfo info = new VipMenuInfo();
        info.mealName = bean.mealName;
        info.mealPic = bean.mealPic;
        info.overdueTime = bean.overdueTime;
        info.payTime = bean.payTime;
        info.writeOffCode = bean.writeOffCode;
        info.mealId = bean.joinId;
        info.orderid = String.valueOf(bean.orderId);
        return info;
    }

    /**
     * Handles tv_del_order by status. Status 1 asks to cancel through mCanclePresenter1, status 3
     * opens the tip dialog, and statuses 4 and 5 ask to delete through mDelPresenter1. Other
     * statuses do nothing.
     */
    private void handlerLeftOrderBtnClickListener(AllOrderInfoBean bean, int pos) {
        if (EmptyUtils.isEmpty(bean)) {
            return;
        }
        if (EmptyUtils.isEmpty(bean.status)) {
            return;
        }
        switch (bean.status) {
            case 1:
                //取消订单
                displayCancleOrderDialog1(bean, pos);
                break;
            case 3:
                //打赏
                jumpToRewardPage(bean);
                break;
            case 4:
            case 5:
                //删除订单
                displayDelOrderDialog2(bean, pos);
                break;
        }
    }

    /**
     * Handles tv_pay_money by status. Status 1 pays using the order number, price and type, status
     * 3 opens the comment screen if there is an orderId, and status 5 opens the service test.
     * Status 4 opens the damages payment page with the order, medical and service ids and the
     * people count, and status 6 only shows a toast.
     */
    private void handlerRightOrderBtnClickListener(AllOrderInfoBean bean) {
        if (EmptyUtils.isEmpty(bean)) {
            return;
        }
        if (EmptyUtils.isEmpty(bean.status)) {
            return;
        }
        switch (bean.status) {
            case 1:
                //去支付
                CommonCreateOrderInfo inforigit = new CommonCreateOrderInfo();
                inforigit.orderNo = bean.orderNo;
                inforigit.payPrice = bean.payPrice;
                inforigit.type = bean.type;
                Goto.goToReserveServicePay(mActivity, inforigit);
                break;
            case 3:
                //评价
                if (EmptyUtils.isEmpty(bean.orderId)) {
                    return;
                }
                Goto.goToInjuryOrderComment(mActivity, String.valueOf(bean.orderId));
                break;
            case 5:
                Goto.goToServiceTest(mActivity, StringUtils.toStr(bean.serviceId), bean.payOrderType);
                break;
            case 4:
                //跳转赔付页面
                Goto.goToPayLiquidatedDamages(mActivity, bean.type, String.valueOf(bean.orderId),
                        StringUtils.toStr(bean.medicalId), StringUtils.toStr(bean.serviceId), bean.peopleCount);
                break;
            case 6:
                toast("跳转到详情页面");
                break;
        }
    }

    /**
     * Handles the bottom-left bar button. Status 1 cancels and status 5 deletes, both through the
     * MyCenterBusnicessOrderPresenter instances, so their results reach that presenter family's
     * listener callbacks.
     */
    private void handlerLeftBtnClickListener(AllOrderInfoBean bean, int pos) {
        if (EmptyUtils.notEmpty(bean.status)) {
            switch (bean.status) {
                case 1:
                    //取消订单
                    displayCancleOrderDialog(bean, pos);
                    break;
                case 5:
                    //删除订单
                    displayDelOrderDialog(bean, pos);
                    break;
            }
        }
    }

    /**
     * Handles the bottom-right bar button. Status 1 pays the same way as tv_pay_money, status 2
     * shows the verification code, and status 3 opens the comment screen.
     */
    private void handlerRightBtnClickListener(AllOrderInfoBean bean, int pos) {
        if (EmptyUtils.notEmpty(bean.status)) {
            switch (bean.status) {
                case 1:
                    //去支付
                    CommonCreateOrderInfo inforigit = new CommonCreateOrderInfo();
                    inforigit.orderNo = bean.orderNo;
                    inforigit.payPrice = bean.payPrice;
                    inforigit.type = bean.type;
                    Goto.goToReserveServicePay(mActivity, inforigit);
                    break;
                case 2:
                    //核销码
                    ddisplayVertifyCode(bean);
                    break;
                case 3:
                    //评价
                    Goto.goToInjuryOrderComment(mActivity, String.valueOf(bean.orderId));
                    break;
            }
        }
    }

    /**
     * The request is sent only on confirm; the captured position lets the success callback update
     * that same row. The token is read from userInfo when the user confirms.
     */
    private void displayCancleOrderDialog(AllOrderInfoBean itemData, int position) {
        BasePopupView view = new XPopup.Builder(mActivity).asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mCanclePresenter.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        });
        view.show();
    }


    /**
     * The delete request is sent only on confirm, through mDelPresenter, and carries the row
     * position for its callback.
     */
    private void displayDelOrderDialog(AllOrderInfoBean itemData, int position) {
        BasePopupView view = new XPopup.Builder(mActivity).asConfirm("删除订单",
                "删除之后订单无法恢复，无法处理您的\n问题，请慎重考虑", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mDelPresenter.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
                    }
                });
        view.show();
    }

    /**
     * Opens a gift dialog for the doctor, built with the current user's token.
     */
    private void displayRewardDialog(String   doctorUserId) {
        BasePopupView view = new GiftDialog(mActivity, userInfo.user_token, doctorUserId);
        new XPopup.Builder(mActivity).asCustom(view);
        view.show();
    }

    /**
     * Orders without a doctorUserId open nothing.
     */
    private void jumpToRewardPage(AllOrderInfoBean itemData) {
        //跳转打赏
        if (EmptyUtils.isEmpty(itemData.doctorUserId)) {
            return;
        }
        displayRewardDialog(String.valueOf(itemData.doctorUserId));
    }


    /**
     * The delete request goes through the AllOrderPresenter family, whose success callback removes
     * the row.
     */
    private void displayDelOrderDialog2(AllOrderInfoBean itemData, int position) {
        BasePopupView view = new XPopup.Builder(mActivity).asConfirm("删除订单",
                "删除后订单无法恢复,无法处理您的问题,请慎重考虑", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mDelPresenter1.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
                    }
                });
        view.show();
    }

    /**
     * The cancel request goes through mCanclePresenter1, whose success removes the row and posts
     * an event.
     */
    private void displayCancleOrderDialog1(AllOrderInfoBean itemData, int position) {
        BasePopupView view = new XPopup.Builder(mActivity).asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mCanclePresenter1.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        });
        view.show();
    }


    /**
     * Checks login first and then the order id; only then does it show the dialog that loads the
     * verification code for this order.
     */
    private void ddisplayVertifyCode(AllOrderInfoBean data) {
        if (EmptyUtils.isEmpty(userInfo)) {//未登录
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {//未登录
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        if (EmptyUtils.isEmpty(data.orderId)) {
            return;
        }
        BasePopupView view = new VertifyCodeDialog(mActivity, String.valueOf(data.orderId), userInfo.user_token);
        new XPopup.Builder(mActivity).asCustom(view);
        view.show();
    }

    /**
     * Replaces the system clipboard's primary clip with the text under a fixed label.
     */
    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Label", content);
        // Set the clipboard's primary clip.
        clipboardManager.setPrimaryClip(clip);
    }


    /**
     * Starts with an empty list; rows arrive only through getAllOrderListDataSuccess.
     */
    private void initRecylerView() {
        mAdapter = new MyCenterAllOrderAdapter(new ArrayList<>());
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * The parameter shadows the field of the same name, so the stop call names this.refreshLayout
     * explicitly.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    /**
     * Restarts paging: page 1 replaces the list and loadMore is enabled again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Called from the load-state layout; it restarts paging exactly like a pull-to-refresh.
     */
    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }


    /**
     * Reloads the whole list from page 1 instead of removing the single row.
     */
    @Override
    public void getOrderDelSuccess(int pos) {
        onRefresh(refreshLayout);
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        if (pos >= mAdapter.getData().size()) {
            return;
        }
    }

    /**
     * Keeps the row, sets its status to 5 and redraws the list. Status 5 shows delete in both
     * left-button handlers, so a cancelled order can then be deleted. The bounds checks skip
     * positions that no longer exist, for example after a refresh shortened the list.
     */
    @Override
    public void getOrderCancleSuccess(int pos) {
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        if (pos >= mAdapter.getData().size()) {
            return;
        }
        AllOrderInfoBean bean = mAdapter.getData().get(pos);
        bean.status = 5;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Failures leave the list unchanged, and the same holds for the other error callbacks.
     */
    @Override
    public void getOrderCancleError() {
        return;
    }

    @Override
    public void getOrderDelError() {
        return;
    }

    /**
     * Removes the cancelled row and posts the plain string event on the default EventBus so its
     * subscribers can react to the cancellation.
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
        return;
    }

    /**
     * Removes the deleted row with the same bounds checks and posts no event.
     */
    @Override
    public void getOrderDelSuccess1(int pos) {
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        if (pos >= mAdapter.getData().size()) {
            return;
        }
        mAdapter.remove(pos);
    }

    @Override
    public void getOrderDelError1() {
        return;
    }
}
