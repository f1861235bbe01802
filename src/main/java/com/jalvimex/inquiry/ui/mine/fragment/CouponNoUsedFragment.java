/*
 * Shows a paged list of MyCenterCouponINfo items through MyCenterNoUseAdapter, fetched by
 * MyCenterCouponPresenter.getRewardHistoryInfo with 1 as the second argument. It uses the same
 * refresh, load-more and reload flow as the circle fragments: the page and loadMore fields drive
 * each request, and getCouponInfoSuccess or getCouponError updates them.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterNoUseAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCouponINfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterCouponPresenter;

import java.util.List;

public class CouponNoUsedFragment extends BaseFragment implements MyCenterCouponPresenter.OnCouponInfoListener,
                                                                  OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public MyCenterNoUseAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    public MyCenterCouponPresenter mPresenter;
    /**
     * Cleared when a response has fewer than 10 items or none; only onRefresh and onReload set it
     * back to true.
     */
    public boolean loadMore = true;
    /**
     * One-based number of the page most recently requested, lowered again when a later page fails.
     */
    public int page = 1;


    public static CouponNoUsedFragment newInstance() {
        CouponNoUsedFragment fragment = new CouponNoUsedFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }

    /**
     * The adapter is built before loadData runs, so the first response can be shown.
     */
    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new MyCenterCouponPresenter(mActivity, this, this);
        initRecylerView();
        loadData();

    }

    private void initRecylerView() {
        mAdapter = new MyCenterNoUseAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            // On this path no presenter callback will arrive to finish the refresh header or
            // footer, so it is finished here.
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        // Sends the current page, 1 and the user token.
        mPresenter.getRewardHistoryInfo(page, 1, userInfo.user_token);

    }

    @Override
    public void getCouponInfoSuccess(List<MyCenterCouponINfo> infos) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // An empty result only ends paging, and rows already shown stay in place.
        if (EmptyUtils.isEmpty(infos)) {
            loadMore = false;
            return;
        }
        if (infos.size() <= 0) {
            loadMore = false;
            return;
        }
        // For example, 10 coupons keep loadMore true, while 3 coupons mark the last page.
        if (infos.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the rows through setNewData, and later pages append to them.
        if (page == 1) {
            mAdapter.setNewData(infos);
        } else {
            mAdapter.addData(infos);
        }
    }

    @Override
    public void getCouponError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed later page steps page back so the next load-more asks for it again. For
        // example, if page 2 fails, page returns to 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // With loadMore false the footer is finished at once and no request is sent.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both fields are reset so a list that reached its end can page again.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Checks the parameter, so either the bound layout or the listener argument may be passed.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            // finish refreshing and loading more
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Applies the same reset as onRefresh when the LoadDataLayout asks for a reload.
     */
    @Override
    public void onReload(View view, int errorCode) {
        page = 1;
        loadMore = true;
        loadData();
    }

}
