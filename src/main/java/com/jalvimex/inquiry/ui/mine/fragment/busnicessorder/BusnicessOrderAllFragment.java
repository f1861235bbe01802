/*
 * Shows all of the user's business orders in a pull-to-refresh, paged list and lets each row's two
 * bottom buttons pay, cancel, delete, verify or comment on an order. initViewsAndEvents wires the
 * refresh layout and load-state view, builds three presenters (list, cancel, delete), sets up the
 * adapter and requests page 1. Results return through the listener callbacks. The shared fields
 * page and loadMore drive paging: refresh, reload, the refresh event and a successful delete reset
 * them to 1 and true before fetching again. Loading and most actions first check that userInfo and
 * its token are present, otherwise they show the login prompt.
 */
package com.jalvimex.inquiry.ui.mine.fragment.busnicessorder;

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
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.adapter.BusnicessOrderAdapter;
import com.jalvimex.inquiry.ui.mine.dialog.VertifyCodeDialog;
import com.jalvimex.inquiry.ui.mine.model.OrderBusnicessListInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterBusnicessOrderPresenter;

import java.util.List;

/**
 * <pre>
 *     desc  : 全部订单
 * </pre>
 */
public class BusnicessOrderAllFragment extends BaseFragment implements
        MyCenterBusnicessOrderPresenter.OnOrderDelListener, MyCenterBusnicessOrderPresenter.OnOrderListListener,
        MyCenterBusnicessOrderPresenter.OnOrderCancleListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Switches loaddataLayout between loading, retry and empty states. This fragment is passed as
     * its reload listener, so a retry tap arrives in onReload.
     */
    public LoadStatusController mLoadDataUtils;

    public BusnicessOrderAdapter mAdapter;

    public MyCenterBusnicessOrderPresenter mPresenter;

    /**
     * Cleared once a page comes back empty or with fewer than 10 items. onLoadMore only requests
     * another page while it is true.
     */
    public boolean loadMore = true;

    /**
     * 1-based number of the most recently requested page. It is incremented before a load-more
     * request and rolled back if that request fails.
     */
    public int page = 1;

    /**
     * Cancel and delete each get their own presenter instance. The casts in initViewsAndEvents
     * choose which listener interface of this fragment each instance receives.
     */
    public MyCenterBusnicessOrderPresenter mCanclePresenter;

    public MyCenterBusnicessOrderPresenter mDelPresenter;

    public static BusnicessOrderAllFragment newInstance() {
        BusnicessOrderAllFragment fragment = new BusnicessOrderAllFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        // The layout must contain rv_content, loaddata_layout and refresh_layout, because the view
        // binding requires all three ids.
        return R.layout.fragment_coupon;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new MyCenterBusnicessOrderPresenter((Context) mActivity, (BaseFragment) this,
                (MyCenterBusnicessOrderPresenter.OnOrderListListener) this);
        mCanclePresenter = new MyCenterBusnicessOrderPresenter((Context) mActivity, (BaseFragment) this,
                (MyCenterBusnicessOrderPresenter.OnOrderCancleListener) this);
        mDelPresenter = new MyCenterBusnicessOrderPresenter((Context) mActivity, (BaseFragment) this,
                (MyCenterBusnicessOrderPresenter.OnOrderDelListener) this);
        // The adapter must exist before initListener attaches listeners to it, and loadData comes
        // last so the first page has a list to land in.
        initRecylerView();
        initListener();
        loadData();
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // An empty event string is ignored. Of the non-empty strings, only the order-refresh event
        // reloads the list from page 1.
        if (EmptyUtils.isEmpty(event)) {
            return;
        }
        switch (event) {
            case "BUSNICESS_ORDER_REFRESH":
                page = 1;
                loadMore = true;
                loadData();
                break;
            default:
                break;
        }
    }

    /**
     * 各种按钮点击事件处理
     */
    private void initListener() {
        // The left button requires a logged-in user with a token before it is handled. The right
        // button defers that check to the verification-code path only.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBusnicessListInfo itemData = (OrderBusnicessListInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_btn_bottom_left:
                        if (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        handlerLeftBtnClickListener(itemData, position);
                        break;
                    case R.id.tv_btn_bottom_right:
                        handlerRightBtnClickListener(itemData, position);
                        break;
                }

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderBusnicessListInfo itemData = (OrderBusnicessListInfo) adapter.getData().get(position);
                // Opens the order detail screen, passing the numeric orderId converted to a
                // string.
                Goto.goToIBusnicessOrderDetail(mActivity,String.valueOf(itemData.orderId));
            }
        });
    }

    /**
     * 处理右边按钮
     */
    private void handlerRightBtnClickListener(OrderBusnicessListInfo itemData, int position) {
        // Status 1 opens payment with a CommonCreateOrderInfo copied from orderNo, payPrice and
        // type. Status 2 opens the verification-code dialog and status 3 opens the comment screen.
        // Any other status does nothing.
        if (EmptyUtils.isNotEmpty(itemData.status)) {
            switch (itemData.status) {
                case 1://去支付
                    CommonCreateOrderInfo info = new CommonCreateOrderInfo();
                    info.orderNo = itemData.orderNo;
                    info.payPrice = itemData.payPrice;
                    info.type = itemData.type;
                    Goto.goToReserveServicePay(mActivity, info);
                    break;
                case 2://验证码
                    ddisplayVertifyCode(itemData);
                    break;
                case 3://去评价
                    Goto.goToInjuryOrderComment(mActivity, String.valueOf(itemData.orderId));
                    break;
            }
        }
    }

    /**
     * 验证码弹窗
     */
    private void ddisplayVertifyCode(OrderBusnicessListInfo itemData) {
        // Needs a logged-in user with a token plus a non-empty orderId, because the dialog is
        // built from the orderId string and user_token. A missing order item or id returns
        // silently without a login prompt.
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
        BasePopupView vertifyCodeDialog = new VertifyCodeDialog(mActivity, String.valueOf(itemData.orderId), userInfo.user_token);
        // The builder registers the custom popup, and show is then called on the popup object
        // itself.
        new XPopup.Builder(mActivity)
                .asCustom(vertifyCodeDialog);
        vertifyCodeDialog.show();
    }

    /**
     * 处理左侧按钮
     */
    private void handlerLeftBtnClickListener(OrderBusnicessListInfo itemData, int position) {
        // Status 1 offers cancellation and status 5 offers deletion. Other statuses leave the left
        // button inert.
        if (EmptyUtils.isNotEmpty(itemData.status)) {
            switch (itemData.status) {
                case 1://取消
                    displayCancleOrderDialog(itemData, position);
                    break;
                case 5://删除
                    displayDelOrderDialog(itemData, position);
                    break;
            }
        }
    }

    /**
     * 删除订单提示
     */
    private void displayDelOrderDialog(OrderBusnicessListInfo itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("删除订单", "删除之后订单无法恢复，无法处理您的\n问题，请慎重考虑", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The row position travels with the request so that getOrderDelSuccess
                        // receives it back.
                        mDelPresenter.DelOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
                    }
                })
                .show();
    }


    /**
     * 取消订单弹出框
     */
    private void displayCancleOrderDialog(OrderBusnicessListInfo itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The position comes back in getOrderCancleSuccess, which uses it to find
                        // the row to update.
                        mCanclePresenter.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token, position);
                    }
                })
                .show();
    }

    private void initRecylerView() {
        mAdapter = new BusnicessOrderAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        // Requests the current page with 0 as the second argument and the user's token. The answer
        // arrives in getOrderListSuccess or getOrderListError.
        mPresenter.getAttentionInfo(page, 0, userInfo.user_token);
    }

    @Override
    public void getOrderListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed first page shows the retry view. A failed later page decrements page so the
        // next load-more asks for it again: a failed page 3 sets page to 2, and the next pull
        // requests page 3 once more.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getOrderListSuccess(List<OrderBusnicessListInfo> list) {
        // The spinner is stopped first, whatever the outcome. An empty or null list only shows the
        // empty view on page 1, and on later pages simply ends paging while keeping the rows
        // already shown.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(list)) {
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
            }
            loadMore = false;
            return;
        }
        if (list.size() <= 0) {
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
            }
            loadMore = false;
            return;
        }
        // Fewer than 10 items marks the last page. For example, 7 items stops further requests.
        // Exactly 10 keeps loadMore true, so one more request is made; if it returns nothing,
        // paging ends without changing the list.
        if (list.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the adapter's contents, so a refresh never duplicates rows. Later pages
        // are appended.
        if (page == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void getOrderCancleError() {

    }

    @Override
    public void getOrderCancleSuccess(int position) {
        // Rather than refetching, the row at the returned position is set to status 5 in place. A
        // later left-button tap on it then takes the delete branch. notifyDataSetChanged redraws
        // every row.
        OrderBusnicessListInfo itemData = mAdapter.getData().get(position);
        itemData.status = 5;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderDelError() {

    }

    @Override
    public void getOrderDelSuccess(int position) {
        // A successful delete refetches from page 1, and addNewData then replaces the whole list
        // instead of removing a single row.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        page = 1;
        loadMore = true;
        mPresenter.getAttentionInfo(page, 0, userInfo.user_token);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With no more pages, the load-more gesture only has its spinner stopped and no request is
        // made.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // The null check lets the login-failure paths call this even when the bound refresh layout
        // has already been cleared.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onReload(View v, int type) {
        // Called from the retry and empty views. It restarts paging from the first page.
        page = 1;
        loadMore = true;
        loadData();
    }
}
