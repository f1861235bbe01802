/*
 * Shows a paged, refreshable list of the user's orders and routes taps on each row to the matching
 * page or action. allOrderPresenter fetches pages using the fragment arguments type and token.
 * page and loadMore track paging: refresh and reload reset them, load-more advances page, and the
 * list callbacks either roll page back or clear loadMore. Row taps choose a destination by
 * bean.type, and button taps choose an action by bean.status. Cancel and delete requests go
 * through four separate presenters, whose success callbacks refresh the list, change a row or
 * remove it. initViewsAndEvents must build the adapter before listeners are attached and the first
 * page is loaded.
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

import java.util.ArrayList;
import java.util.List;

public class AllOrderPassFragment extends BaseFragment implements AllOrderView, OnRefreshLoadMoreListener,
 LoadDataLayout.OnReloadListener,
 MyCenterBusnicessOrderPresenter.OnOrderDelListener
 ,MyCenterBusnicessOrderPresenter.OnOrderCancleListener,
 AllOrderPresenter.OnOrderCancleListener
        ,AllOrderPresenter.OnOrderDelListener
{
    /**
     * Assigned by the binding class from the root view and set back to null by its unbind.
     */
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in initViewsAndEvents with this fragment as its reload listener, so its retry action
     * ends up in onReload.
     */
    public LoadStatusController mLoadDataUtils;
    /**
     * Order category sent with every list request; it stays 0 when the "type" argument is absent.
     */
    public int type;
    /**
     * One-based page index: reset to 1 by refresh and reload, raised by load-more, and lowered
     * again when a load fails.
     */
    public int page = 1;
    /**
     * Cleared when a page comes back empty or with fewer than 10 items; only refresh or reload set
     * it back to true.
     */
    public boolean loadMore = true;
    /**
     * Used only for the list request; cancel, delete and the dialogs use userInfo.user_token
     * instead.
     */
    public String token;
    public MyCenterAllOrderAdapter mAdapter;
    /**
     * Each presenter class is created twice, and the listener cast chosen at construction decides
     * which callback interface that instance reports to.
     */
    public MyCenterBusnicessOrderPresenter mDelPresenter;
    public MyCenterBusnicessOrderPresenter mCanclePresenter;
    public AllOrderPresenter mDelPresenter1;
    public AllOrderPresenter mCanclePresenter1;
    /**
     * Loads order pages and receives this fragment as its AllOrderView.
     */
    public AllOrderPresenter allOrderPresenter;

    /**
     * No arguments are set here, so type and token keep their defaults unless the caller supplies
     * arguments.
     */
    public static AllOrderPassFragment newInstance() {
        AllOrderPassFragment fragment = new AllOrderPassFragment();
        return fragment;
    }

    /**
     * Left empty; all setup happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The casts are needed because this fragment implements several listener interfaces, and
        // each cast selects a different constructor overload.
        mCanclePresenter = new MyCenterBusnicessOrderPresenter(mActivity, this, (MyCenterBusnicessOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter = new MyCenterBusnicessOrderPresenter(mActivity, this, (MyCenterBusnicessOrderPresenter.OnOrderDelListener) this);
        mCanclePresenter1 = new AllOrderPresenter(mActivity, this, (AllOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter1 = new AllOrderPresenter(mActivity, this, (AllOrderPresenter.OnOrderDelListener) this);
        allOrderPresenter=new AllOrderPresenter(mActivity,this,(AllOrderView) this);

        // Arguments are optional, and a missing key leaves the field at its default (type 0, token
        // null).
        if (EmptyUtils.isNotEmpty(getArguments())) {
            if (getArguments().containsKey("type")) {
                type = getArguments().getInt("type");
            }
            if (getArguments().containsKey("token")) {
                token = getArguments().getString("token");
            }
        }
        // 注册刷新与加载更多监听
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Created before loadData so that the success callback can update the load state.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // Order matters: initListener calls methods on mAdapter, which initRecylerView creates,
        // and loadData comes last.
        initRecylerView();
        initListener();
        loadData();
    }


    private void initListener() {
        // Handles clicks on child views inside a row, dispatching on the clicked view's id.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AllOrderInfoBean bean = (AllOrderInfoBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Opens the shop page only for orders of type 3 that have a storeId.
                    case R.id.ll_shop:
                        if (!EmptyUtils.isEmpty(bean.storeId)) {
                            if (bean.type == 3) {
                                Goto.goToShopDetail(mActivity, String.valueOf(bean.storeId));
                            }
                        }
                        break;
                    // Type 2 orders open the dealer shop page, and no other type except 6 does
                    // anything.
                    case R.id.ll_shop_bus:
                        if (!EmptyUtils.isEmpty(bean.storeId)) {
                            if (bean.type == 2) {
                                Goto.goToDealerShopDetail(mActivity, String.valueOf(bean.storeId));
                            }else {
                                // Other order types open the shop page only when the order's own
                                // type is 6. The check uses bean.type, not the fragment's type.
                                if (bean.type==6){
                                    Goto.goToShopDetail(mActivity, String.valueOf(bean.storeId));
                                }
                            }
                        }
                        break;
                    // Both the user info and its token must be present, otherwise the login prompt
                    // is shown.
                    case R.id.tv_btn_bottom_left:
                        if (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        handlerLeftBtnClickListener(bean,position);
                        break;
                    // No login check is done here; of this handler's actions, only the
                    // verification-code dialog checks login itself.
                    case R.id.tv_btn_bottom_right:
                        handlerRightBtnClickListener(bean,position);
                        break;
                    // An empty write-off code shows a failure toast and nothing is copied.
                    case R.id.tv_copy:
                        if (EmptyUtils.isEmpty(bean.writeOffCode)) {
                            toast("复制失败,核销码不存在");
                            return;
                        }else{
                            copyContentToClipboard(String.valueOf(bean.writeOffCode), mActivity);
                            toast("复制成功");
                        }
                        break;
                    // The delete and pay buttons use the second pair of handlers, which map
                    // statuses differently from the bottom buttons.
                    case R.id.tv_del_order:
                        if(EmptyUtils.isEmpty(userInfo)){
                            displayLogin();
                            return;
                        }
                        if(EmptyUtils.isEmpty(userInfo.user_token)){
                            displayLogin();
                            return;
                        }
                        handlerLeftOrderBtnClickListener(bean,position);
                        break;
                    case R.id.tv_pay_money:
                        if(EmptyUtils.isEmpty(userInfo)){
                            displayLogin();
                            return;
                        }
                        if(EmptyUtils.isEmpty(userInfo.user_token)){
                            displayLogin();
                            return;
                        }
                        handlerRightOrderBtnClickListener(bean);
                        break;
                    default:
                        break;
                }
            }
        });

        // A whole-row tap routes by bean.type, and a row with no type is ignored.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AllOrderInfoBean bean = (AllOrderInfoBean) adapter.getData().get(position);
                if(!EmptyUtils.isNotEmpty(bean.type))return;
                switch (bean.type) {
                    // Member orders open the package page only at status 2, using a VipMenuInfo
                    // built from the row with its type set to 1.
                    case 1:
                        if(bean.status==2){
                            VipMenuInfo convert = ConvertToVipData(bean);
                            convert.type=1;
                            Goto.goToMemberPackageDetails(mActivity, convert);
                        }
                        break;
                    // Types 2 and 6 share the business order detail page.
                    case 2:
                    case 6:
                        Goto.goToIBusnicessOrderDetail(mActivity, String.valueOf(bean.orderId));
                        break;
                    // Type 3 at status 1 with no placeOrderType, or with placeOrderType 2, goes to
                    // the service page, or to nothing if serviceId or payOrderType is missing.
                    // Every other type 3 row opens the order detail. For example, status 1 with
                    // placeOrderType 1 opens the detail page.
                    case 3:
                        if(bean.status==1){
                            if(EmptyUtils.isEmpty(bean.placeOrderType)){
                                if(EmptyUtils.isEmpty(bean.serviceId))return;
                                if(EmptyUtils.isEmpty(bean.payOrderType))return;
                                String serviceId = NumberUtil.toStr(bean.serviceId);
                                Goto.goToServiceTest(mActivity, serviceId, bean,bean.payOrderType);
                                return;
                            }
                            if(bean.placeOrderType==2){
                                if(EmptyUtils.isEmpty(bean.serviceId))return;
                                if(EmptyUtils.isEmpty(bean.payOrderType))return;
                                String serviceId = NumberUtil.toStr(bean.serviceId);
                                Goto.goToServiceTest(mActivity, serviceId, bean,bean.payOrderType);
                                return;
                            }
                        }
                        Goto.goToOrderDetail(mActivity, String.valueOf(bean.orderId));
                        break;

                }
            }
        });
    }
    /**
     * Status 1 asks to cancel through mCanclePresenter, status 5 asks to delete through
     * mDelPresenter, and other statuses do nothing.
     */
    private void handlerLeftBtnClickListener(AllOrderInfoBean bean,int position){
        if (EmptyUtils.isNotEmpty(bean.status)) {
            switch (bean.status) {
                case 1://取消订单
                    displayCancleOrderDialog(bean,position);
                    break;
                case 5://删除订单
                    displayDelOrderDialog(bean,position);
                    break;
            }
        }
    }
    /**
     * Status 1 asks to cancel through mCanclePresenter1, status 3 opens the reward dialog, and
     * statuses 4 and 5 ask to delete through mDelPresenter1.
     */
    private void handlerLeftOrderBtnClickListener(AllOrderInfoBean bean,int position){
        if(EmptyUtils.isEmpty(bean))return;
        if(EmptyUtils.isEmpty(bean.status))return;
        switch (bean.status){
            case 1:
                displayCancleOrderDialog1(bean,position);
                break;
            case 3:
                jumpToRewardPage(bean);
                break;
            case 4:
            case 5://删除订单
                displayDelOrderDialog2(bean,position);
                break;
        }
    }
    /**
     * Status 1 pays using orderNo, payPrice and type. Status 3 opens the comment page when orderId
     * exists. Status 4 opens the liquidated-damages page, with ids turned into strings by
     * NumberUtil.toStr. Status 5 opens the service page, and status 6 only shows a toast.
     */
    private void handlerRightOrderBtnClickListener(AllOrderInfoBean bean){
        if(EmptyUtils.isEmpty(bean))return;
        if(EmptyUtils.isEmpty(bean.status))return;
        switch (bean.status){
            case 1:
                //去支付
                CommonCreateOrderInfo serDetailCreateOrderInfo = new CommonCreateOrderInfo();
                serDetailCreateOrderInfo.orderNo = bean.orderNo;
                serDetailCreateOrderInfo.payPrice = bean.payPrice;
                serDetailCreateOrderInfo.type = bean.type;
                Goto.goToReserveServicePay(mActivity, serDetailCreateOrderInfo);
                break;
            case 3:
                //评价
                if(EmptyUtils.isEmpty(bean.orderId))return;
                Goto.goToInjuryOrderComment(mActivity,String.valueOf(bean.orderId));
                break;
            case 4:
                Goto.goToPayLiquidatedDamages(mActivity,bean.type,String.valueOf(bean.orderId), NumberUtil.toStr(bean.medicalId),NumberUtil.toStr(bean.serviceId),bean.peopleCount);
                break;
            case 5:
                Goto.goToServiceTest(mActivity, NumberUtil.toStr(bean.serviceId),bean.payOrderType);
                break;
            case 6:
                toast("跳转到详情页面");
                break;
        }
    }
    /**
     * Unlike the pay-button handler, status 2 here opens the verification-code dialog, and status
     * 3 does not check orderId before opening the comment page.
     */
    private void handlerRightBtnClickListener(AllOrderInfoBean bean,int position) {
        if (EmptyUtils.isNotEmpty(bean.status)) {
            switch (bean.status) {
                //去支付
                case 1:
                    //去支付
                    CommonCreateOrderInfo serDetailCreateOrderInfo = new CommonCreateOrderInfo();
                    serDetailCreateOrderInfo.orderNo = bean.orderNo;
                    serDetailCreateOrderInfo.payPrice = bean.payPrice;
                    serDetailCreateOrderInfo.type = bean.type;
                    Goto.goToReserveServicePay(mActivity, serDetailCreateOrderInfo);
                    break;
                case 2://验证码
                    ddisplayVertifyCode(bean);
                    break;
                case 3://评价
                    Goto.goToInjuryOrderComment(mActivity,String.valueOf(bean.orderId));
                    break;
            }
        }
    }

    /**
     * Requires a logged-in user with a token and an order id; if any is missing, it returns
     * without showing the dialog.
     */
    private void ddisplayVertifyCode(AllOrderInfoBean bean) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(bean)) {
            return;
        }
        if (EmptyUtils.isEmpty(bean.orderId)) {
            return;
        }
        // The dialog receives the order id and the current user token and is then shown directly.
        BasePopupView CouponGoodInfo = new VertifyCodeDialog(mActivity, String.valueOf(bean.orderId), userInfo.user_token);
        new XPopup.Builder(mActivity)
                .asCustom(CouponGoodInfo);
        CouponGoodInfo.show();
    }

    /**
     * 取消的弹框
     */
    private void displayCancleOrderDialog(AllOrderInfoBean itemData,int position) {
        // The row position goes to the presenter so that the success callback can find the same
        // row.
        new XPopup.Builder(mActivity)
                .asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The token is read when the user confirms, not when the dialog opens.
                        mCanclePresenter.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token,position);
                    }
                }).show();
    }
    private void displayCancleOrderDialog1(AllOrderInfoBean itemData,int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mCanclePresenter1.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token,position);
                    }
                }).show();
    }

    /**
     * Nothing is shown when the order has no doctorUserId.
     */
    private void jumpToRewardPage(AllOrderInfoBean bean) {
        //打赏页面
        if (EmptyUtils.isEmpty(bean.doctorUserId)) {
            return;
        }
        displayRewardDialog(String.valueOf(bean.doctorUserId));

    }

    /**
     * Opens the gift dialog for the doctor, authorized with the current user's token.
     */
    private void displayRewardDialog(String doctorUserId) {
        BasePopupView dialog = new GiftDialog(mActivity, userInfo.user_token, doctorUserId);
        new XPopup.Builder(mActivity)
                .asCustom(dialog);
        dialog.show();
    }

    /**
     * The confirmed delete goes through mDelPresenter along with the row position.
     */
    private void displayDelOrderDialog(AllOrderInfoBean itemData,int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("删除订单", "删除之后订单无法恢复，无法处理您的\n问题，请慎重考虑", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mDelPresenter.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token,position);
                    }
                }).show();
    }

    /**
     * The confirmed delete goes through mDelPresenter1; these are the statuses 4 and 5 from the
     * delete button.
     */
    private void displayDelOrderDialog2(AllOrderInfoBean itemData,int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("删除订单", "删除后订单无法恢复,无法处理您的问题,请慎重考虑", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mDelPresenter1.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token,position);
                    }
                }).show();
    }

    /**
     * The adapter starts with an empty list, and rows arrive through getAllOrderListDataSuccess.
     */
    private void initRecylerView() {
        mAdapter = new MyCenterAllOrderAdapter(new ArrayList<>());
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public int getContentViewLayoutID() {
        // The layout must contain rv_content, loaddata_layout and refresh_layout, because the
        // binding class requires all three.
        return R.layout.fragment_coupon;
    }

    /**
     * When the last page has already arrived, this only stops the footer animation. For example,
     * once page 2 returns 7 items, later pulls just stop.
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
     * Resets paging so that the next success replaces the list instead of adding to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * The retry from the load-state layout behaves the same as a pull-to-refresh.
     */
    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Reloads the whole list from page 1, and the position is not used.
     */
    @Override
    public void getOrderDelSuccess(int position) {
        onRefresh(refreshLayout);
    }

    /**
     * Marks the row as status 5 locally instead of reloading, so its left button now offers
     * delete. A position outside the current list is ignored.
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
        if(position>=mAdapter.getData().size()){
            return;
        }
        AllOrderInfoBean allOrderInfoBean = mAdapter.getData().get(position);
        allOrderInfoBean.status=5;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Failures do nothing, so the list and page stay as they were.
     */
    @Override
    public void getOrderDelError() {

    }
    @Override
    public void getOrderDelError1() {

    }

    @Override
    public void getOrderCancleError() {

    }
    @Override
    public void getOrderCancleError1() {

    }



    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Label".
     */
    public void copyContentToClipboard(String content, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * A user who is not logged in gets the login prompt and no request is sent. Otherwise the
     * current page is requested together with type, the activity and the argument token.
     */
    private void loadData() {
        if(!isLogin(true)){
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(type)) return;
        allOrderPresenter.getAttentionInfo(this.page,4,type,mActivity,token);
    }

    /**
     * Rolls the page back so the next load-more retries the same page; for example, if page 3
     * fails, page drops to 2 and the next pull requests 3 again.
     */
    @Override
    public void getAllOrderListDataError(BaseBean baseBean) {
        stopRefreshAndLoadMore(refreshLayout);
        if (page > 1) {
            page--;
        }
    }

    /**
     * Stops both indicators and sets the loading state before looking at the result. An empty
     * first page shows the failure view, while an empty later page only ends paging.
     */
    @Override
    public void getAllOrderListDataSuccess(List<AllOrderInfoBean> allOrderInfoBean) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(allOrderInfoBean)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
            }
            return;
        }
        // The size check also catches a list that is present but holds no items.
        if (allOrderInfoBean.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
            }
            return;
        }
        // Fewer than 10 items marks this as the last page; for example, 10 items keeps loadMore
        // true and 3 items clears it.
        if (allOrderInfoBean.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the adapter data, and later pages are added to it.
        if (page == 1) {
            mAdapter.setNewData(allOrderInfoBean);
        } else {
            mAdapter.addData(allOrderInfoBean);
        }
    }

    /**
     * After checking that the position is still inside the list, removes that row without
     * reloading.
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
        if(position>=mAdapter.getData().size()){
            return;
        }
        mAdapter.remove(position);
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
        if(position>=mAdapter.getData().size()){
            return;
        }
        mAdapter.remove(position);
        org.greenrobot.eventbus.EventBus.getDefault().post("INJURY_ORDER_CANCLE");
    }

    /**
     * Copies the package fields needed by the member package page, with the order id turned into a
     * string.
     */
    private VipMenuInfo ConvertToVipData(AllOrderInfoBean bean){
        VipMenuInfo vipMenuInfo = new VipMenuInfo();
        vipMenuInfo.mealName = bean.mealName;
        vipMenuInfo.mealPic = bean.mealPic;
        vipMenuInfo.overdueTime = bean.overdueTime;
        vipMenuInfo.payTime = bean.payTime;
        vipMenuInfo.writeOffCode=bean.writeOffCode;
        vipMenuInfo.orderid=String.valueOf(bean.orderId);
        return vipMenuInfo;
    }

}
