/*
 * Shows a paged, pull-to-refresh list of orders for the type and optional token passed in the
 * fragment arguments, and turns each row's taps into detail, payment, review, reward,
 * verification-code, cancel and delete actions. initViewsAndEvents builds the presenters, reads
 * the arguments, wires the list and makes the first loadData call. The list presenter answers
 * through getAllOrderListDataSuccess or getAllOrderListDataError. page and loadMore hold the
 * shared paging state: refresh and reload reset them, load-more advances page, and each result
 * decides whether more pages are requested.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：订单列表，按传入的 type 加载
 */
public class AllOrderSureFragment extends BaseFragment implements AllOrderView,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener,
        MyCenterBusnicessOrderPresenter.OnOrderDelListener,
        MyCenterBusnicessOrderPresenter.OnOrderCancleListener,
        AllOrderPresenter.OnOrderCancleListener,
        AllOrderPresenter.OnOrderDelListener{
    /**
     * These three views are filled by the view binding from the layout that getContentViewLayoutID
     * returns, and each must exist there or binding fails.
     */
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Fetches the order list pages, and its results come back to this fragment through the
     * AllOrderView callbacks.
     */
    public AllOrderPresenter allOrderPresenter;
    /**
     * Holds AllOrderInfoBean rows; page 1 replaces its data and later pages append to it.
     */
    public MyCenterAllOrderAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    /**
     * Optional token from the arguments, sent unchanged with every list request.
     */
    public String token;
    /**
     * 1-based index of the last requested page; it is rolled back by one when a load-more fails.
     */
    public int page=1;
    /**
     * Order type from the arguments; loadData sends no request while EmptyUtils treats it as
     * empty.
     */
    public int type;
    /**
     * Cleared once a page returns fewer than ten rows or none, so onLoadMore stops requesting
     * until a refresh or reload sets it again.
     */
    public boolean loadMore=true;
    /**
     * There are two presenter pairs for cancel and delete: the bottom-left button uses
     * mCanclePresenter and mDelPresenter, and the delete-order button uses the presenters ending
     * in 1.
     */
    public MyCenterBusnicessOrderPresenter mCanclePresenter;
    public AllOrderPresenter mCanclePresenter1;
    public MyCenterBusnicessOrderPresenter mDelPresenter;
    public AllOrderPresenter mDelPresenter1;
    public static AllOrderSureFragment newInstance() {
        return new AllOrderSureFragment();
    }
    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }
    @Override
    public void lazyInit(View inflatedView, Bundle savedInstanceState) {
    }
    @Override
    public void initViewsAndEvents(View inflatedView, Bundle savedInstanceState) {
        // The casts pick which constructor overload, and so which listener role, each presenter
        // gets; the fragment itself implements every role.
        mCanclePresenter=new MyCenterBusnicessOrderPresenter(mActivity,this,(MyCenterBusnicessOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter=new MyCenterBusnicessOrderPresenter(mActivity,this,(MyCenterBusnicessOrderPresenter.OnOrderDelListener) this);
        mCanclePresenter1=new AllOrderPresenter(mActivity,this,(AllOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter1=new AllOrderPresenter(mActivity,this,(AllOrderPresenter.OnOrderDelListener) this);
        allOrderPresenter=new AllOrderPresenter(mActivity,this,(AllOrderView) this);
        // Arguments are optional, and a missing type leaves the field at its default, which
        // loadData checks before requesting.
        if (EmptyUtils.isNotEmpty(getArguments())){
            if (getArguments().containsKey("type")) {
                type = getArguments().getInt("type");
            }
            if (getArguments().containsKey("token")) {
                token = getArguments().getString("token");
            }
        }
        // The listeners, load controller and adapter must exist before loadData, because its
        // results stop refreshLayout and fill mAdapter.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils=new LoadStatusController(loaddataLayout,this);
        initRecylerView();
        initListener();
        loadData();
    }
    private void initRecylerView() {
        // Starts empty; rows arrive only through getAllOrderListDataSuccess.
        mAdapter = new MyCenterAllOrderAdapter(new ArrayList<>());
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }
    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter at tap time, so the position matches the
                // current list.
                AllOrderInfoBean bean=(AllOrderInfoBean)adapter.getData().get(position);
                switch (view.getId()){
                    // Store link: type 2 opens the dealer shop page, type 6 the shop page, and
                    // other types do nothing; rows without storeId are ignored.
                    case R.id.ll_shop_bus:
                        if (EmptyUtils.isEmpty(bean.storeId)){
                            return;
                        }
                        if (bean.type==2){
                            Goto.goToDealerShopDetail(mActivity,String.valueOf(bean.storeId));
                        }else if (bean.type==6){
                            //跳转详情页
                            Goto.goToShopDetail(mActivity,String.valueOf(bean.storeId));
                        }
                        break;
                    // From this view only type 3 rows open the shop page.
                    case R.id.ll_shop:
                        if (EmptyUtils.isEmpty(bean.storeId)){
                            return;
                        }
                        if (bean.type==3){
                            //跳转详情页
                            Goto.goToShopDetail(mActivity,String.valueOf(bean.storeId));
                        }
                        break;
                    // Copies the verification code as plain text; when the code is empty a failure
                    // toast is shown instead.
                    case R.id.tv_copy:
                        if (EmptyUtils.isEmpty(bean.writeOffCode)){
                            toast("复制失败,核销码不存在");
                            return;
                        }
                        copyContentToClipboard(String.valueOf(bean.writeOffCode),mActivity);
                        toast("复制成功");
                        break;
                    // There is no login check here; only the verification-code action checks
                    // login, inside ddisplayVertifyCode.
                    case R.id.tv_btn_bottom_right:
                        handlerRightBtnClickListener(bean,position);
                        break;
                    case R.id.tv_btn_bottom_left:
                        // Login is needed because the cancel and delete presenters are sent
                        // userInfo.user_token.
                        if (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        handlerLeftBtnClickListener(bean,position);
                        break;
                    // The action taken depends on the row status, as chosen in
                    // handlerRightOrderBtnClickListener.
                    case R.id.tv_pay_money:
                        if (EmptyUtils.isEmpty(userInfo)){
                            displayLogin();
                            return;
                        }
                        if (EmptyUtils.isEmpty(userInfo.user_token)){
                            displayLogin();
                            return;
                        }
                        handlerRightOrderBtnClickListener(bean);
                        break;
                    // The cancel, reward and delete actions behind this button all read
                    // userInfo.user_token, which is why login is checked first.
                    case R.id.tv_del_order:
                        if (EmptyUtils.isEmpty(userInfo)){
                            displayLogin();
                            return;
                        }
                        if (EmptyUtils.isEmpty(userInfo.user_token)){
                            displayLogin();
                            return;
                        }
                        handlerLeftOrderBtnClickListener(bean,position);
                        break;
                }

            }
        });

        // Whole-row tap, where navigation depends on type and, for some types, on status; rows
        // whose type is empty are ignored.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AllOrderInfoBean bean=(AllOrderInfoBean) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(bean.type)) {
                    switch (bean.type) {
                        // Types 2 and 6 both open the business order detail page.
                        case 2:
                            Goto.goToIBusnicessOrderDetail(mActivity, String.valueOf(bean.orderId));
                            break;
                        case 6:
                            Goto.goToIBusnicessOrderDetail(mActivity, String.valueOf(bean.orderId));
                            break;
                        case 3:
                            // Type 3 rows with status 1 and either no placeOrderType or
                            // placeOrderType 2 reopen the service test page, and the tap does
                            // nothing if serviceId or payOrderType is empty. Any other type 3 row,
                            // for example one with status 3, falls through to the order detail
                            // page.
                            if (bean.status == 1) {
                                if (EmptyUtils.isEmpty(bean.placeOrderType)) {
                                    if (EmptyUtils.isEmpty(bean.serviceId)) {
                                        return;
                                    }
                                    if (EmptyUtils.isEmpty(bean.payOrderType)) {
                                        return;
                                    }
                                    String serviceId = NumberUtil.toStr(bean.serviceId);
                                    Goto.goToServiceTest(mActivity, serviceId, bean, bean.payOrderType);
                                    return;
                                } else if (bean.placeOrderType == 2) {
                                    if (EmptyUtils.isEmpty(bean.serviceId)) {
                                        return;
                                    }
                                    if (EmptyUtils.isEmpty(bean.payOrderType)) {
                                        return;
                                    }
                                    String serviceId = NumberUtil.toStr(bean.serviceId);
                                    Goto.goToServiceTest(mActivity, serviceId, bean, bean.payOrderType);
                                    return;
                                }
                            }
                            //其余情况进入订单详情
                            Goto.goToOrderDetail(mActivity, String.valueOf(bean.orderId));
                            break;
                        // Type 1 rows open the member package page only when status is 2, using
                        // the converted row with its type set to 1; other statuses do nothing.
                        case 1://跳转会员页
                            if (bean.status == 2) {
                                VipMenuInfo info = ConvertToVipData(bean);
                                info.type = 1;
                                Goto.goToMemberPackageDetails(mActivity, info);
                            }
                            break;
                    }
                }

            }
        });
    }
    /**
     * Backs tv_del_order: status 1 cancels through mCanclePresenter1, status 3 opens the reward
     * dialog, and status 5 deletes through mDelPresenter1; other statuses do nothing.
     */
    private void handlerLeftOrderBtnClickListener(AllOrderInfoBean bean, int position) {
        if (EmptyUtils.isEmpty(bean)){
            return;
        }
        if (EmptyUtils.isEmpty(bean.status)){
            return;
        }
        switch (bean.status){
            case 1://取消
                displayCancleOrderDialog1(bean,position);
                break;
            case 3://跳转打赏
                jumpToRewardPage(bean);
                break;
            case 5://删除
                displayDelOrderDialog2(bean,position);
                break;
        }
    }

    /**
     * Backs tv_pay_money, where each listed status leads to one follow-up screen and unlisted
     * statuses do nothing.
     */
    private void handlerRightOrderBtnClickListener(AllOrderInfoBean bean) {
        if (EmptyUtils.isEmpty(bean)){
            return;
        }
        if (EmptyUtils.isEmpty(bean.status)){
            return;
        }
        switch (bean.status){
            case 3:/*评价*/
                if (EmptyUtils.isEmpty(bean.orderId)){
                    return;
                }
                Goto.goToInjuryOrderComment(mActivity,String.valueOf(bean.orderId));
                break;
            case 5:
                // Status 5 reopens the service test page with the row's service id and pay order
                // type.
                Goto.goToServiceTest(mActivity,NumberUtil.toStr(bean.serviceId),bean.payOrderType);
                break;
            case 1:/*支付*/
                // Only orderNo, payPrice and type are carried into the payment page.
                CommonCreateOrderInfo info=new CommonCreateOrderInfo();
                info.orderNo=bean.orderNo;
                info.payPrice=bean.payPrice;
                info.type=bean.type;
                Goto.goToReserveServicePay(mActivity,info);
                break;
            case 4:/*支付赔付金*/
                // The order id is turned into a string, and the medical and service ids are turned
                // into strings with NumberUtil.toStr.
                Goto.goToPayLiquidatedDamages(mActivity,bean.type,String.valueOf(bean.orderId),NumberUtil.toStr(bean.medicalId),NumberUtil.toStr(bean.serviceId),bean.peopleCount);
                break;
            case 6:
                toast("跳转到详情页面");
                break;
        }
    }

    /**
     * Backs tv_btn_bottom_left: status 1 cancels through mCanclePresenter and status 5 deletes
     * through mDelPresenter.
     */
    private void handlerLeftBtnClickListener(AllOrderInfoBean bean, int position) {
        if (EmptyUtils.isNotEmpty(bean.status)){
            switch (bean.status){
                case 1:
                    displayCancleOrderDialog(bean,position);
                    break;
                case 5:/*删除*/
                    displayDelOrderDialog(bean,position);
                    break;
            }
        }
    }

    /**
     * Backs tv_btn_bottom_right: status 1 pays, status 2 shows the verification code, and status 3
     * opens the review page.
     */
    private void handlerRightBtnClickListener(AllOrderInfoBean bean, int position) {
        if (EmptyUtils.isNotEmpty(bean.status)){
            switch (bean.status){
                case 1:/*支付*/
                    CommonCreateOrderInfo info=new CommonCreateOrderInfo();
                    info.orderNo=bean.orderNo;
                    info.payPrice=bean.payPrice;
                    info.type=bean.type;
                    Goto.goToReserveServicePay(mActivity,info);
                    break;
                case 2://核销码显示
                    ddisplayVertifyCode(bean);
                    break;
                case 3:/*评价*/
                    Goto.goToInjuryOrderComment(mActivity,String.valueOf(bean.orderId));
                    break;
            }
        }
    }

    /**
     * Login is checked here because the bottom-right click path does not check it; the dialog gets
     * the order id and the user token.
     */
    private void ddisplayVertifyCode(AllOrderInfoBean bean) {
        if (EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(bean)){
            return;
        }
        if (EmptyUtils.isEmpty(bean.orderId)){
            return;
        }
        VertifyCodeDialog vertifyCodeDialog=new VertifyCodeDialog(mActivity,String.valueOf(bean.orderId),userInfo.user_token);
        // The builder is applied to the dialog, and then show() is called on the dialog itself.
        new XPopup.Builder(mActivity).asCustom(vertifyCodeDialog);
        vertifyCodeDialog.show();
    }

    /**
     * The request is sent only after confirmation, and the row position captured now comes back in
     * the presenter callback. It reads userInfo, which the caller has already checked.
     */
    private void displayDelOrderDialog(AllOrderInfoBean itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("删除订单", "删除之后订单无法恢复，无法处理您的\n问题，请慎重考虑", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mDelPresenter.DelOrder(String.valueOf(itemData.orderId),userInfo.user_token,position);
                    }
                })
                .show();
    }
    /**
     * Same confirm flow as displayDelOrderDialog, but the request goes through mDelPresenter1.
     */
    private void displayDelOrderDialog2(AllOrderInfoBean itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("删除订单", "删除后订单无法恢复,无法处理您的问题,请慎重考虑", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mDelPresenter1.DelOrder(String.valueOf(itemData.orderId),userInfo.user_token,position);
                    }
                })
                .show();
    }
    /**
     * After confirmation, cancels through mCanclePresenter with the captured row position.
     */
    private void displayCancleOrderDialog(AllOrderInfoBean itemData, int position) {

        new XPopup.Builder(mActivity)
                .asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mCanclePresenter.cancleOrder(String.valueOf(itemData.orderId),userInfo.user_token,position);
                    }
                })
                .show();
    }
    /**
     * After confirmation, cancels through mCanclePresenter1 with the captured row position.
     */
    private void displayCancleOrderDialog1(AllOrderInfoBean itemData, int position) {

        new XPopup.Builder(mActivity)
                .asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mCanclePresenter1.cancleOrder(String.valueOf(itemData.orderId),userInfo.user_token,position);
                    }
                })
                .show();
    }
    @Override
    public void getAllOrderListDataSuccess(List<AllOrderInfoBean> datas) {
        // Any refresh or load-more animation is stopped first, whatever the result.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // An empty result ends paging: on page 1 the empty state is shown, and on later pages the
        // rows already listed stay.
        if (EmptyUtils.isEmpty(datas)){
            loadMore=false;
            if (page==1){
                mLoadDataUtils.showFailure("空空如也");
            }
            return;
        }
        if (datas.size()<=0){
            loadMore=false;
            if (page==1){
                mLoadDataUtils.showFailure("空空如也");
            }
            return;
        }else {
            // Fewer than ten rows counts as the last page. For example, page 2 returning 7 rows
            // appends them and clears loadMore, so the next pull-up only stops the spinner.
            if (datas.size()<10){
                loadMore=false;
            }
            // Page 1 replaces the list so a refresh drops old rows, while later pages append.
            if (page==1){
                mAdapter.setNewData(datas);
            }else {
                mAdapter.addData(datas);
            }
        }
    }
    @Override
    public void getAllOrderListDataError(BaseBean bean) {
        stopRefreshAndLoadMore(refreshLayout);
        // Rolls back a failed load-more so the next pull-up asks for the same page again. A
        // failure on page 3 leaves page at 2, and the next onLoadMore requests 3 again; page 1 is
        // never decremented.
        if (page > 1) {
            page--;
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Once paging has ended, only the spinner is stopped and page stays as it is.
        if (!loadMore){
            stopRefreshAndLoadMore(this.refreshLayout);
            return;
        }
        // page advances before the request, and getAllOrderListDataError undoes that on failure.
        page++;
        loadData();

    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts again from page 1 and re-enables paging, so the first reply replaces the
        // list.
        page=1;
        loadMore=true;
        loadData();
    }
    @Override
    public void onReload(View v, int status) {
        // A reload from the empty or failure state resets paging the same way as pull-to-refresh.
        page = 1;
        loadMore = true;
        loadData();

    }
    //加载数据
    private void loadData() {
        // Without a login the login prompt is shown and nothing is requested; a sent request
        // answers through getAllOrderListDataSuccess or getAllOrderListDataError.
        if (!isLogin(true)) {
            //未登录
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(type)){
            return;
        }
        // Sends the current page, the order type and the optional token from the arguments.
        allOrderPresenter.getAttentionInfo(page,3,type,mActivity,token);
    }
    @Override
    public void getOrderCancleSuccess(int position) {
        // The reply is ignored unless position still indexes a row, since the list may have
        // changed after the dialog opened.
        if (EmptyUtils.isEmpty(mAdapter)){
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())){
            return;
        }
        if (mAdapter.getData().size()<=0){
            return;
        }

        if (position>=mAdapter.getData().size()){
            return;
        }

        AllOrderInfoBean bean=mAdapter.getData().get(position);
        // The row stays but is marked status 5, so its bottom-left button now offers delete
        // instead of cancel.
        bean.status=5;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderCancleError() {

    }

    @Override
    public void getOrderDelSuccess(int position) {
        // This deletion reloads from page 1 rather than removing one row, so paging starts over.
        onRefresh(refreshLayout);
    }

    @Override
    public void getOrderDelError() {

    }
    private void jumpToRewardPage(AllOrderInfoBean bean) {
        // No reward dialog opens when there is no doctorUserId.
        if (EmptyUtils.isEmpty(bean.doctorUserId)){
            return;
        }
        displayRewardDialog(String.valueOf(bean.doctorUserId));
    }
    private void displayRewardDialog(String doctorUserId) {
        // Uses userInfo.user_token directly; the tv_del_order path checks login before reaching
        // here.
        GiftDialog giftDialog = new GiftDialog(mActivity, userInfo.user_token, doctorUserId);
        new XPopup.Builder(mActivity).asCustom(giftDialog);
        giftDialog.show();
    }
    /**
     * Puts the text on the system clipboard as a plain-text clip, replacing what was there before.
     */
    public void copyContentToClipboard(String copyContent, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", copyContent);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * On this path the cancelled row is removed instead of being marked. Afterwards
     * "INJURY_ORDER_CANCLE" is passed to org.greenrobot.eventbus.EventBus.getDefault().l.
     */
    @Override
    public void getOrderCancleSuccess1(int position) {
        if (EmptyUtils.isEmpty(mAdapter)){
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())){
            return;
        }
        if (mAdapter.getData().size()<=0){
            return;
        }

        // The position was captured when the dialog opened, so it is checked against the current
        // list size before removal.
        if (position>=mAdapter.getData().size()){
            return;
        }
        mAdapter.remove(position);
        org.greenrobot.eventbus.EventBus.getDefault().post("INJURY_ORDER_CANCLE");
    }

    @Override
    public void getOrderCancleError1() {

    }

    @Override
    public void getOrderDelSuccess1(int position) {
        if (EmptyUtils.isEmpty(mAdapter)){
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())){
            return;
        }
        if (mAdapter.getData().size()<=0){
            return;
        }

        if (position>=mAdapter.getData().size()){
            return;
        }
        // Unlike getOrderDelSuccess, this removes just the one row and keeps page and the other
        // loaded rows as they are.
        mAdapter.remove(position);
    }

    @Override
    public void getOrderDelError1() {

    }
    /**
     * Copies the fields the member package page uses; joinId becomes mealId and the order id
     * becomes a string.
     */
    private VipMenuInfo ConvertToVipData(AllOrderInfoBean data) {
        VipMenuInfo info=new VipMenuInfo();
        info.mealName=data.mealName;
        info.mealPic=data.mealPic;
        info.overdueTime=data.overdueTime;
        info.payTime=data.payTime;
        info.writeOffCode=data.writeOffCode;
        info.mealId=data.joinId;
        info.orderid=String.valueOf(data.orderId);
        return info;
    }
}
