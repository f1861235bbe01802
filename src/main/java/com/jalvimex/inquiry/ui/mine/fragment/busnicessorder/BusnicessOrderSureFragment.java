/*
 * Shows one filtered list of the user's business orders, requested with 3 as the list presenter's
 * second argument, using pull-to-refresh and load-more paging. initViewsAndEvents wires the
 * refresh layout, load-state view, one list presenter and the adapter, then requests page 1. Its
 * results arrive in getOrderListSuccess and getOrderListError. The fields page and loadMore carry
 * paging state between onRefresh, onLoadMore, onReload and those callbacks. Item taps open the
 * order detail, and the right bottom button opens the comment screen.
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
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.adapter.BusnicessOrderAdapter;
import com.jalvimex.inquiry.ui.mine.model.OrderBusnicessListInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterBusnicessOrderPresenter;

import java.util.List;

/**
 * <pre>
 *     desc  : 已完成
 * </pre>
 */
public class BusnicessOrderSureFragment extends BaseFragment implements
        MyCenterBusnicessOrderPresenter.OnOrderListListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public LoadStatusController mLoadDataUtils;

    public BusnicessOrderAdapter mAdapter;

    public MyCenterBusnicessOrderPresenter mPresenter;

    /**
     * Set false once a page returns empty or with fewer than 10 items, which makes onLoadMore stop
     * making requests.
     */
    public boolean loadMore = true;

    /**
     * 1-based page last requested. It is rolled back by one when a later page fails.
     */
    public int page = 1;

    public BusnicessOrderSureFragment() {
    }

    public static BusnicessOrderSureFragment newInstance() {
        BusnicessOrderSureFragment fragment = new BusnicessOrderSureFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // The single presenter receives this fragment as both its host fragment and its list
        // listener.
        mPresenter = new MyCenterBusnicessOrderPresenter(mActivity, this, this);
        initRecylerView();
        initListener();
        loadData();
    }

    /**
     * 各种按钮点击事件处理
     */
    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderBusnicessListInfo itemData = (OrderBusnicessListInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    // The right button opens the comment screen for any row, with no status or
                    // login check.
                    case R.id.tv_btn_bottom_right:
                        //去评价
                        Goto.goToInjuryOrderComment(mActivity, String.valueOf(itemData.orderId));
                    default:
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                OrderBusnicessListInfo itemData = (OrderBusnicessListInfo) adapter.getData().get(position);
                Goto.goToIBusnicessOrderDetail(mActivity,String.valueOf(itemData.orderId));
            }
        });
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
        // Requests the current page with 3 as the second argument and the user's token.
        mPresenter.getAttentionInfo(page, 3, userInfo.user_token);
    }

    @Override
    public void getOrderListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed first page shows the retry view. A failed later page steps page back so it is
        // requested again: a failed page 2 resets page to 1, and the next pull asks for page 2.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getOrderListSuccess(List<OrderBusnicessListInfo> list) {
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
        // A short page ends paging. For example, 4 items means no further requests. A full page of
        // 10 allows one more request, which may come back empty.
        if (list.size() < 10) {
            loadMore = false;
        }
        // The first page replaces the adapter's data, so refreshing does not duplicate rows. Later
        // pages are appended.
        if (page == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            // When no more pages remain, only the fragment's own refresh layout spinner is
            // stopped.
            stopRefreshAndLoadMore(this.refreshLayout);
            return;
        }
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Triggered from the retry or empty view. It restarts from page 1 with paging re-enabled.
     */
    @Override
    public void onReload(View v, int type) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
