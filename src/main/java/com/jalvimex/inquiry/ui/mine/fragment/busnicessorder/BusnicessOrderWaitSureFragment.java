/*
 * Shows a paged, pull-to-refresh list of orders, requested with 2 as the list argument, and opens
 * a verification code dialog from a row's right button. Setup, refresh and reload reset to page 1
 * and call loadData, which needs a logged-in user with a token; load-more increments the page
 * first. mPresenter answers through getOrderListSuccess and getOrderListError, which stop the
 * spinners, adjust page and loadMore, and replace or extend the adapter data. Tapping a row opens
 * its order detail.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.adapter.BusnicessOrderAdapter;
import com.jalvimex.inquiry.ui.mine.dialog.VertifyCodeDialog;
import com.jalvimex.inquiry.ui.mine.model.OrderBusnicessListInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterBusnicessOrderPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.List;

public class BusnicessOrderWaitSureFragment extends BaseFragment implements MyCenterBusnicessOrderPresenter.OnOrderListListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener{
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
     * page is the 1-based page last requested; loadMore turns false after an empty or short page,
     * and refresh or reload set both back.
     */
    public int page = 1;

    public BusnicessOrderAdapter mAdapter;
    public MyCenterBusnicessOrderPresenter mPresenter;

    public static BusnicessOrderWaitSureFragment newInstance() {
        return new BusnicessOrderWaitSureFragment();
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
        // With no more pages no request is sent and only the footer is stopped, or it would keep
        // spinning.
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
        // Both finish calls are made because refresh, load-more and error paths all call this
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
        // Only list results are handled here, so one presenter with this fragment as list listener
        // is enough.
        mPresenter = new MyCenterBusnicessOrderPresenter(mActivity, this, this);
        // The adapter must exist before initListener sets its listeners, and loadData runs last so
        // results find it ready.
        initRecylerView();
        initListener();
        loadData();
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBusnicessListInfo itemData = (OrderBusnicessListInfo) adapter.getData().get(position);
                // Only the right button is handled; any other child click falls through with no
                // action.
                switch (view.getId()) {
                    case R.id.tv_btn_bottom_right:
                        ddisplayVertifyCode(itemData);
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
     * The login check comes first and shows the prompt; a null row or empty orderId after that
     * returns silently with no message.
     */
    private void ddisplayVertifyCode(OrderBusnicessListInfo itemData) {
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
        // The dialog gets the order id as a string plus the token.
        BasePopupView d = new VertifyCodeDialog(mActivity, String.valueOf(itemData.orderId), userInfo.user_token);
        new XPopup.Builder(mActivity)
                .asCustom(d);
        d.show();
    }

    private void initRecylerView() {
        mAdapter = new BusnicessOrderAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * A missing user or token shows login and stops the spinner here, since no request will return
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
        // Same request as the pay list except for the second argument, 2 here.
        mPresenter.getAttentionInfo(page, 2, userInfo.user_token);
    }

    @Override
    public void getOrderListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // On page 1 the retry state is shown; later pages roll back, e.g. page 4 fails, page
        // returns to 3, and the next load-more asks for 4 again.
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
        // An empty answer on page 1 shows the empty state; on later pages it only ends paging.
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
        // Fewer than 10 items marks the last page, e.g. 4 items set loadMore false and the next
        // pull only stops the footer.
        if (data.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the rows, so a refresh drops old data; later pages are appended.
        if (page == 1) {
            mAdapter.addNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }
}
