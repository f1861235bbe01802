/*
 * Shows a paged list of coupon records for the logged-in user in a pull-to-refresh RecyclerView.
 * initViewsAndEvents wires the refresh layout, the load-status controller and the presenter, then
 * asks for page 1. Refresh and reload reset page and loadMore before asking again, while load-more
 * moves page forward. The presenter answers through getCouponInfoSuccess or getCouponError, which
 * stop the spinners, replace or extend the adapter's list and keep page and loadMore in step with
 * what arrived.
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
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterUseAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCouponINfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterCouponPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * desc : 优惠券
 */
public class CouponUsedFragment extends BaseFragment implements MyCenterCouponPresenter.OnCouponInfoListener
        ,OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;

    /**
     * Set to false once a response has fewer than 10 items or none; onLoadMore then only stops the
     * spinner, and only refresh or reload sets it back to true.
     */
    public boolean loadMore = true;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * 页码
     */
    public int page = 1;

    public MyCenterUseAdapter mAdapter;

    public LoadStatusController mLoadDataUtils;

    public MyCenterCouponPresenter mPresenter;

    @Override
    public int getContentViewLayoutID() {
        // The layout must contain rv_content, loaddata_layout and refresh_layout, since the view
        // binder requires all three.
        return R.layout.fragment_coupon;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    public static CouponUsedFragment newInstance() {
        return new CouponUsedFragment();
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // This fragment is passed as the reload listener, and its onReload restarts paging from
        // page 1.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);

        mPresenter = new MyCenterCouponPresenter(mActivity, this,this);

        initRecylerView();

        // The adapter is created before the first request so that a success callback has a list to
        // fill.
        loadData();
    }

    private void initRecylerView() {
        mAdapter = new MyCenterUseAdapter();
        // This fragment gives the adapter type 1; CouponUsedsFragment passes 2 to the same
        // adapter.
        mAdapter.setTypes(1);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);

    }

    /**
     * Sends a request only when a user and a non-empty token exist; otherwise it shows login and
     * finishes the spinners so a pull gesture does not stay stuck.
     */
    private void loadData() {

        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        // The second argument is fixed at 2 in this fragment, while page carries the paging state
        // set by the callers.
        mPresenter.getRewardHistoryInfo(page,2,userInfo.user_token);

    }

    @Override
    public void onReload(View v, int reloadCount) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * page is raised before loading, so page 1 becomes 2 for the request.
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

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Undoes the increment from onLoadMore so the next load-more asks for the same page again: a
     * failed page 3 returns page to 2, and the next pull requests 3. Page 1 stays at 1.
     */
    @Override
    public void getCouponError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page > 1) {
            page--;
        }
    }

    /**
     * An empty or null list returns before touching the adapter, so rows already shown stay in
     * place.
     */
    @Override
    public void getCouponInfoSuccess(List<MyCenterCouponINfo> list) {
        stopRefreshAndLoadMore(this.refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(list)) {
            loadMore = false;
            return;
        }
        if (list.size() <= 0) {
            loadMore = false;
            return;
        }
        // A short page marks the end: 7 items on page 3 are still shown, but later load-more pulls
        // send nothing.
        if (list.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the list, as after a refresh, and any later page is appended.
        if (page == 1) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }
}
