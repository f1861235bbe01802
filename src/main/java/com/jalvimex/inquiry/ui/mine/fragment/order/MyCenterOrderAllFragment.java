/*
 * Lists the signed-in user's orders page by page and drives each row's actions by its status.
 * Three MyCenterOrderPresenter instances carry the list, cancel and delete requests, each built
 * with a different listener interface of this fragment. Their callbacks update the shared page and
 * loadMore state and the adapter. Tapping a row opens the order detail. Two row buttons check
 * login and route by status to payment, comment, damages or service-test screens, or to a cancel
 * or delete confirmation that removes the row by position on success. The string event
 * "INJURY_ORDER_ALL_COMMENT" reloads from page 1.
 */
package com.jalvimex.inquiry.ui.mine.fragment.order;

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
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterOrderAdapter;
import com.jalvimex.inquiry.ui.mine.model.OrderListInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterOrderPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyCenterOrderAllFragment extends BaseFragment implements MyCenterOrderPresenter.OnOrderListListener,
        MyCenterOrderPresenter.OnOrderCancleListener, MyCenterOrderPresenter.OnOrderDelListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    public static MyCenterOrderAllFragment newInstance() {
        return new MyCenterOrderAllFragment();
    }


    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public LoadStatusController mLoadDataUtils;        //加载动画
    public MyCenterOrderAdapter mAdapter;            //适配器
    public MyCenterOrderPresenter mPresenter;        //获取订单列表
    public MyCenterOrderPresenter mCanclePresenter;  //取消订单
    public MyCenterOrderPresenter mDelPresenter;  //删除订单

    public boolean loadMore = true;
    public int page = 1;

    @Override
    public int getContentViewLayoutID() {
        // The layout must contain rv_content, loaddata_layout and refresh_layout, which the binder
        // requires.
        return R.layout.fragment_coupon;
    }


    //Eventbus
    @Override
    public void onEventMainThread(String event) {
        // super runs first so base-class event handling still happens before this fragment's own
        // case.
        super.onEventMainThread(event);
        if (EmptyUtils.isNotEmpty(event)) {
            switch (event) {
                // Reloads from page 1 with paging re-enabled; other event strings are ignored
                // here.
                case "INJURY_ORDER_ALL_COMMENT"://发表评论
                    loadMore = true;
                    page = 1;
                    loadData();
                    break;

            }
        }
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // The cast picks the constructor for one listener interface, so each presenter reports
        // through a single callback set.
        mPresenter = new MyCenterOrderPresenter(mActivity, this, (MyCenterOrderPresenter.OnOrderListListener) this);
        mCanclePresenter = new MyCenterOrderPresenter(mActivity, this, (MyCenterOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter = new MyCenterOrderPresenter(mActivity, this, (MyCenterOrderPresenter.OnOrderDelListener) this);
        initRecylerView();
        initListener();
        loadData();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderListInfo itemData = (OrderListInfo) adapter.getData().get(position);
                // Opens the detail with orderId as a string, without the login or emptiness checks
                // the buttons use.
                Goto.goToOrderDetail(mActivity, String.valueOf(itemData.orderId));
            }
        });
        mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListInfo itemData = (OrderListInfo) adapter.getData().get(position);
                // Both buttons require a user and a token first; tv_pay_money goes to the
                // right-button handler and tv_del_order to the left-button handler along with the
                // row position.
                switch (view.getId()) {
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
                    case R.id.tv_del_order:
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
                }
            }
        });
    }

    private void initRecylerView() {
        mAdapter = new MyCenterOrderAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {

            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onReload(View v, int loadType) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            // The animation is also stopped, so a pull gesture made without login does not leave
            // the spinner running.
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        // Requests the current page with second argument 0 and the token; results arrive in
        // getOrderListSuccess or getOrderListError.
        mPresenter.getAttentionInfo(page, 0, userInfo.user_token);
    }

    //================================网络回调处理=======================================
    @Override
    public void getOrderListSuccess(List<OrderListInfo> data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // An empty first page clears the old rows so a refresh leaves no stale orders; an empty
        // later page keeps what is shown.
        if (EmptyUtils.isEmpty(data)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (data.size() <= 0) {
            loadMore = false;
            return;
        }
        // Example: page 2 returns 7 orders, so loadMore becomes false and the 7 are appended.
        if (data.size() < 10) {
            loadMore = false;
        }
        if (page == 1) {
            mAdapter.addNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void getOrderListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A first-page failure shows the retry view, whose reload goes to onReload; a later page
        // rolls page back so the next pull retries it.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getOrderCancleSuccess(int postion) {
        toast("取消订单成功");
        if (EmptyUtils.isEmpty(postion)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        // Skips removal when the list no longer reaches the captured position, for example
        // position 3 in a 3-row list.
        if (mAdapter.getData().size() <= postion) {
            return;
        }
        mAdapter.remove(postion);

        // After the row is removed, the string "INJURY_ORDER_CANCLE" is posted for subscribers
        // matching on it.
        org.greenrobot.eventbus.EventBus.getDefault().post("INJURY_ORDER_CANCLE");
    }

    @Override
    public void getOrderCancleError() {

    }

    @Override
    public void getOrderDelSuccess(int postion) {
        toast("删除订单成功");
        if (EmptyUtils.isEmpty(postion)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        // Uses the same bounds check as cancel, but posts no event after removal.
        if (mAdapter.getData().size() <= postion) {
            return;
        }
        mAdapter.remove(postion);
    }

    @Override
    public void getOrderDelError() {
        toast("删除订单失败");
    }


    /*==============================业务处理===============================================*/

    //处理左侧按钮的点击事件
    private void handlerLeftOrderBtnClickListener(OrderListInfo itemData, int position) {
        if (EmptyUtils.isEmpty(itemData)) {
            return;
        }
        if (EmptyUtils.isEmpty(itemData.status)) {
            return;
        }
        // Left button: status 1 opens the cancel dialog, 3 opens the reward page for the order's
        // userId, and 5 opens the delete dialog; any other status does nothing.
        switch (itemData.status) {
            case 1:
                displayCancleOrderDialog(itemData, position);
                break;
            case 3:
                jumpToRewardPage(itemData);
                break;
            case 5:
                displayDelOrderDialog(itemData, position);
                break;
        }
    }

    //处理右侧按钮的点击事件
    private void handlerRightOrderBtnClickListener(OrderListInfo itemData) {
        if (EmptyUtils.isEmpty(itemData)) {
            return;
        }
        if (EmptyUtils.isEmpty(itemData.status)) {
            return;
        }
        // Right button: status 1 opens payment, 3 opens comment, 4 opens liquidated damages, 5
        // opens the service test, and 6 only shows a toast; any other status does nothing.
        switch (itemData.status) {
            case 1:
                // The payment screen gets a new CommonCreateOrderInfo holding only the order
                // number, pay price and type copied from the row.
                CommonCreateOrderInfo commonCreateOrderInfo = new CommonCreateOrderInfo();
                commonCreateOrderInfo.orderNo = itemData.orderNo;
                commonCreateOrderInfo.payPrice = itemData.payPrice;
                commonCreateOrderInfo.type = itemData.type;
                Goto.goToReserveServicePay(mActivity, commonCreateOrderInfo);
                break;
            case 3:
                if (EmptyUtils.isEmpty(itemData.orderId)) {
                    return;
                }
                Goto.goToInjuryOrderComment(mActivity, String.valueOf(itemData.orderId));
                break;
            case 4:
                // Passes the type, the order, medical and service ids as strings, and the people
                // count.
                Goto.goToPayLiquidatedDamages(mActivity, itemData.type, String.valueOf(itemData.orderId),
                        String.valueOf(itemData.medicalId), String.valueOf(itemData.serviceId), itemData.peopleCount);
                break;
            case 5:
                Goto.goToServiceTest(mActivity, String.valueOf(itemData.serviceId), itemData.payOrderType);
                break;
            case 6:
                toast("跳转到详情页面");
                break;
        }
    }

    //弹框-取消订单
    private void displayCancleOrderDialog(OrderListInfo itemData, int position) {
        new XPopup.Builder(mActivity).asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The position captured at click time comes back in getOrderCancleSuccess to pick
                // the row to remove.
                mCanclePresenter.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        }).show();
    }

    //弹框-删除订单
    private void displayDelOrderDialog(OrderListInfo itemData, int position) {
        new XPopup.Builder(mActivity).asConfirm("删除订单", "删除后订单无法恢复,无法处理您的问题,请慎重考虑", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Like cancel, the position is returned in getOrderDelSuccess for row removal.
                mDelPresenter.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
            }
        }).show();
    }

    //跳转到打赏页面
    private void jumpToRewardPage(OrderListInfo itemData) {
        // Without a userId no navigation happens.
        if (EmptyUtils.isEmpty(itemData.userId)) {
            return;
        }
        Goto.goToCircleReward(mActivity, String.valueOf(itemData.userId));
    }


}
