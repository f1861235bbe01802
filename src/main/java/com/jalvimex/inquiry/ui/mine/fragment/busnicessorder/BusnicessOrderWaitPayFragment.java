/*
 * Shows a paged, pull-to-refresh list of orders and lets the user cancel an order or go on to pay
 * it. Setup, refresh and reload reset to page 1 and call loadData, which needs a logged-in user
 * with a token; load-more increments the page first. mPresenter answers through the list
 * callbacks, which stop the spinners, adjust page and loadMore, and fill or extend the adapter.
 * mCanclePresenter is used only for cancel requests, and its success callback removes the
 * cancelled row by position.
 */
package com.jalvimex.inquiry.ui.mine.fragment.busnicessorder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.jalvimex.inquiry.ui.mine.model.OrderBusnicessListInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterBusnicessOrderPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.List;

public class BusnicessOrderWaitPayFragment extends BaseFragment implements MyCenterBusnicessOrderPresenter.OnOrderListListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener, MyCenterBusnicessOrderPresenter.OnOrderCancleListener{
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Built with this fragment as its reload listener; it switches loaddataLayout between loading,
     * retry and empty states.
     */
    public LoadStatusController mLoadDataUtils;

    //分页
    public boolean loadMore = true;
    /**
     * page is the 1-based page last requested; loadMore turns false once a page comes back empty
     * or holds fewer than 10 items, and refresh or reload set both back.
     */
    public int page = 1;

    public BusnicessOrderAdapter mAdapter;
    public MyCenterBusnicessOrderPresenter mPresenter;

    /**
     * A second presenter built with the cancel listener, so cancel results reach
     * getOrderCancleSuccess/Error while mPresenter's results go to the list callbacks.
     */
    public MyCenterBusnicessOrderPresenter mCanclePresenter;

    public static BusnicessOrderWaitPayFragment newInstance() {
        return new BusnicessOrderWaitPayFragment();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Once the last page has arrived no request is made, so only the footer is stopped, or it
        // would keep spinning.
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
    public void onReload(View v, int code) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Both finish calls are made because this runs from the refresh, load-more and error paths
        // without knowing which gesture is active.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // The casts fix which listener type each presenter gets, because this fragment implements
        // both interfaces.
        mPresenter = new MyCenterBusnicessOrderPresenter(mActivity, this, (MyCenterBusnicessOrderPresenter.OnOrderListListener) this);
        mCanclePresenter = new MyCenterBusnicessOrderPresenter(mActivity, this, (MyCenterBusnicessOrderPresenter.OnOrderCancleListener) this);
        // initRecylerView must run before initListener, since the listeners are set on the
        // mAdapter it creates; loadData comes last so results land in a ready adapter.
        initRecylerView();
        initListener();
        loadData();
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBusnicessListInfo itemData = (OrderBusnicessListInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_btn_bottom_left:
                        // Cancelling sends the token, so without a logged-in user the login prompt
                        // is shown instead of the dialog.
                        if (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        displayCancleOrderDialog(itemData, position);
                        break;
                    case R.id.tv_btn_bottom_right:
                        // Pay copies the tapped row's order number, pay price and type into a
                        // fresh CommonCreateOrderInfo for the payment screen.
                        CommonCreateOrderInfo createOrderInfo = new CommonCreateOrderInfo();
                        createOrderInfo.orderNo = itemData.orderNo;
                        createOrderInfo.payPrice = itemData.payPrice;
                        createOrderInfo.type = itemData.type;
                        Goto.goToReserveServicePay(mActivity, createOrderInfo);
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderBusnicessListInfo itemData = (OrderBusnicessListInfo) adapter.getData().get(position);
                Goto.goToIBusnicessOrderDetail(mActivity, String.valueOf(itemData.orderId));
            }
        });
    }

    /**
     * The position travels with the cancel request so getOrderCancleSuccess knows which row to
     * remove; userInfo.user_token is read when the user confirms, not when the dialog opens.
     */
    private void displayCancleOrderDialog(OrderBusnicessListInfo itemData, int pisition) {
        BasePopupView confirmDialog = new XPopup.Builder(mActivity)
                .asConfirm("取消订单", "是否取消此订单", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mCanclePresenter.cancleOrder(String.valueOf(itemData.orderId), userInfo.user_token, pisition);
                    }
                });
        confirmDialog.show();
    }

    private void initRecylerView() {
        mAdapter = new BusnicessOrderAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * A missing user or token shows login and stops any spinner here, since no request will return
     * to stop it.
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            stopRefreshAndLoadMore(this.refreshLayout);
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            stopRefreshAndLoadMore(this.refreshLayout);
            return;
        }
        // The second argument is 1 here and 2 in BusnicessOrderWaitSureFragment; page and token
        // come from this fragment's state.
        mPresenter.getAttentionInfo(page, 1,userInfo.user_token);
    }

    @Override
    public void getOrderListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // On page 1 the full retry state is shown; later pages roll the counter back so the next
        // load-more asks again for the failed page, e.g. page 3 fails, page returns to 2, and the
        // next pull requests 3.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getOrderListSuccess(List<OrderBusnicessListInfo> data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // An empty answer on page 1 shows the empty state; on a later page it only ends paging.
        if (EmptyUtils.isEmpty(data)) {
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
            }
            loadMore = false;
            return;
        }
        if (data.size()  <= 0) {
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
            }
            loadMore = false;
            return;
        }
        // A short page counts as the last: 7 items set loadMore false so the next load-more only
        // stops the footer, while 10 items keep paging open.
        if (data.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the adapter contents, so a refresh drops old rows; later pages are
        // appended.
        if (page == 1) {
            mAdapter.addNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }


    /**
     * A failed cancel leaves the list as it is.
     */
    @Override
    public void getOrderCancleError() {

    }

    @Override
    public void getOrderCancleSuccess(int position) {
        // The row is removed only while the position is still inside the list, e.g. with 3 rows
        // position 3 is ignored; a refresh between request and answer can replace the rows.
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= position) {
            return;
        }
        mAdapter.remove(position);
        // Removing the last row switches to the empty state.
        if (mAdapter.getData().size() <= 0) {
            mLoadDataUtils.showFailure("空空如也~~");
        }
    }
}
