/*
 * Shows a paged, pull-to-refresh list of money history records for the logged-in user, fetched
 * through MyCenterHeHuaChiMoneyHistoryPresenter. initViewsAndEvents sets up the refresh layout,
 * the load-status controller and the presenter, then asks for page 1. Refresh, reload and
 * load-more all go through loadData, and results come back through the success or error callback.
 * The page counter and the loadMore flag are shared: refresh and reload reset them, load-more
 * advances the page, and the callbacks either clear loadMore or roll the page back.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.mine.adapter.LotusPondHistory2Adapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterHeHuaGetMoneyHistoryInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterHeHuaChiMoneyHistoryPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class LotusPondHistoryPart2Fragment extends BaseFragment implements MyCenterHeHuaChiMoneyHistoryPresenter.OnHeHuaChiHistoryInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public LotusPondHistory2Adapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    public MyCenterHeHuaChiMoneyHistoryPresenter mPresenter;
    /**
     * Becomes false once a response returns fewer than 10 items or none, after which load-more
     * only closes the footer. Refresh and reload set it back to true.
     */
    public boolean loadMore = true;
    /**
     * One-based page number sent with each request. Page 1 replaces the list, and higher pages
     * append to it.
     */
    public int page = 1;

    private void initRecylerView() {
        mAdapter = new LotusPondHistory2Adapter();
        // A vertical, non-reversed list, so the newest page appends at the bottom.
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * With no user or token, it shows login and stops both spinners instead of requesting, so the
     * refresh gesture does not hang waiting for a callback.
     */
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
        mPresenter.getRewardHistoryInfo(page, 0, userInfo.user_token);
    }

    public static LotusPondHistoryPart2Fragment newInstance() {
        LotusPondHistoryPart2Fragment fragment = new LotusPondHistoryPart2Fragment();
        return fragment;
    }

    /****
     * 请求失败
     */
    @Override
    public void getHeHuaChiHistoryError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed first page shows the retry view. A failed later page undoes the increment, for
        // example 4 back to 3, so the next pull-up asks for page 4 again.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            --page;
        }
    }

    /****
     * 请求成功
     * @param info
     */
    @Override
    public void getHeHuaChiHistoryInfoSuccess(List<MyCenterHeHuaGetMoneyHistoryInfo> info) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(info)) {
            loadMore = false;
            return;
        }
        if (info.size() <= 0) {
            loadMore = false;
            return;
        }
        // Fewer than 10 rows is treated as the last page. For example, 3 rows on page 5 are still
        // appended, but loadMore becomes false.
        if (info.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the adapter contents so a refresh drops the old rows; later pages
        // append.
        if (page == 1) {
            mAdapter.addNewData(info);
        } else {
            mAdapter.addData(info);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        /****
         * 数据加载的布局
         */
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new MyCenterHeHuaChiMoneyHistoryPresenter(mActivity, this, this);
        initRecylerView();
        loadData();
    }

    @Override
    public void onReload(View v, int type) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When no pages remain, the footer must still be finished, or its spinner stays visible.
        if (loadMore) {
            ++page;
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
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
