/*
 * Shows a read-only paged list of MyCenterCircleInfo items requested with 1 as the second
 * argument. Unlike the other circle fragments, it attaches no row click listener.
 * initViewsAndEvents wires refresh, reload and the presenter, builds the adapter, and asks for
 * page 1. The presenter's callbacks then update the adapter and the shared page and loadMore
 * fields, which refresh and reload reset and load-more advances.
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
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterCircleAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCircleInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterCirclePresenter;

import java.util.List;

public class CirclePostCheckingFragment extends BaseFragment implements MyCenterCirclePresenter.OnGetPostCircleListListener,
                                                                        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public MyCenterCircleAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    public MyCenterCirclePresenter mPresenter;
    /**
     * Cleared when a response has fewer than 10 items or none; only onRefresh and onReload set it
     * back to true.
     */
    public boolean loadMore = true;
    /**
     * One-based number of the page most recently requested, lowered again when a later page fails.
     */
    public int page = 1;


    public static CirclePostCheckingFragment newInstance() {
        CirclePostCheckingFragment fragment = new CirclePostCheckingFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }

    /**
     * The adapter is built before loadData, so the first response has somewhere to put its rows.
     */
    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new MyCenterCirclePresenter(mActivity, this, this);
        initRecylerView();
        loadData();

    }

    private void initRecylerView() {
        mAdapter = new MyCenterCircleAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * A missing userInfo or token ends in displayLogin, and no request is sent.
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Sends the current page with 1 as the second argument, where the success and failed
        // fragments pass 2 and 3.
        mPresenter.getMyPostCircleList(page, 1, userInfo.user_token);

    }


    @Override
    public void getCircleListSuccess(List<MyCenterCircleInfo> infos) {
        stopRefreshAndLoadMore(refreshLayout);
        // An empty result ends paging, and on page 1 it also clears rows from before the refresh.
        if (EmptyUtils.isEmpty(infos)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (infos.size() <= 0) {
            loadMore = false;
            return;
        }
        // For example, 10 items keep loadMore true, while 6 items mark the last page.
        if (infos.size() < 10) {
            loadMore = false;
        }
        mLoadDataUtils.showLoading();
        // Page 1 replaces the rows, and later pages append to them.
        if (page == 1) {
            mAdapter.addNewData(infos);
        } else {
            mAdapter.addData(infos);
        }
    }

    @Override
    public void getCircleListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed later page steps page back so the next load-more retries the same page. A
        // failed first page leaves paging unchanged.
        if (page > 1) page--;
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
        // Checks the parameter, so either the bound layout or the listener argument works.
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
