/*
 * Shows a paged, pull-to-refresh list of reward history records for the signed-in user, fetched
 * through the presenter with 2 as its second argument. onRefresh, onReload and onLoadMore move the
 * shared page and loadMore fields, and the presenter answers through getMyRewardHistorySuccess or
 * getMyRewardHistoryError. The presenter and adapter are created in initViewsAndEvents before the
 * first loadData call, because both callbacks use them. Each response ends the refresh spinners,
 * then replaces, appends or keeps the rows.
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
import com.jalvimex.inquiry.ui.mine.adapter.RewardSendHistoryAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterRewardHistoryInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterRewardHistoryPresentr;

import cn.hutool.core.util.ObjectUtil;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RewardHistorySendFragment extends BaseFragment implements MyCenterRewardHistoryPresentr.OnRewardHistoryInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

   @BindView(R.id.rv_content)
    public RecyclerView rvContent ;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout ;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Built in initRecylerView; the first page replaces its rows, later pages are added after
     * them.
     */
    public  RewardSendHistoryAdapter mAdapter ;
    public MyCenterRewardHistoryPresentr  mPresenter ;
    public LoadStatusController mLoadDataUtils;

    public  static RewardHistorySendFragment newInstance() {
        return new RewardHistorySendFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }
    /**
     * False once a page arrives with fewer than 10 records or none; reset to true on refresh or
     * reload.
     */
    public  boolean loadMore = true ;
    /**
     * One-based page requested next; incremented before a load-more request and decremented if it
     * fails.
     */
    public  int page = 1 ;

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this) ;
        mLoadDataUtils = new LoadStatusController(loaddataLayout,this);
        mPresenter  = new MyCenterRewardHistoryPresentr(mActivity,this,this) ;
        // The adapter must exist before loadData, since the success callback writes into it.
        initRecylerView();
        loadData();
    }

    private void initRecylerView() {
        mAdapter = new RewardSendHistoryAdapter() ;
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }


    /**
     * Without a user record or with an empty token, shows login and stops the refresh and
     * load-more animations instead of sending a request.
     */
    private  void loadData(){
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return ;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return ;
        }
        mPresenter.getRewardHistoryInfo(page,2,userInfo.user_token);
    }


    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // Example: the last page held 10 records, so page goes from 2 to 3 and is fetched; after a
        // short page the gesture only ends.
        if (loadMore) {
            page ++ ;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Going back to page 1 makes the next success replace the list rather than extend it.
        page = 1 ;
        loadMore = true ;
        loadData() ;
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refresh) {
        // After the view binding unbinds, refreshLayout is null, so a late callback reaches here
        // with null.
        if(EmptyUtils.isNotNull(refresh)) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @Override
    public void onReload(View v, int status) {
        // Retry from the load-status view starts over exactly as a pull-to-refresh does.
        page = 1 ;
        loadMore = true ;
        loadData();
    }


    @Override
    public void getMyRewardHistoryError() {
        stopRefreshAndLoadMore(refreshLayout);
        // With no first page there is nothing to keep, so the retry view shows. For a later page,
        // page steps back so the next load-more repeats it: 4 fails, page becomes 3, the next
        // gesture asks for 4 again.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getMyRewardHistorySuccess(MyCenterRewardHistoryInfo info) {
      stopRefreshAndLoadMore(refreshLayout);
      mLoadDataUtils.showLoading();
        // A missing response or empty list stops paging and leaves the adapter's current rows in
        // place.
        if (ObjectUtil.isEmpty(info)) {
            loadMore = false;
            return ;
        }
        if (EmptyUtils.isEmpty(info.recordList)) {
            loadMore = false;
            return ;
        }
        int pSize = info.recordList.size();
        if (pSize <= 0) {
            loadMore = false;
            return ;
        }
        if (pSize < 10) {// less than a full page: this is the last one
            loadMore = false;
        }
        // The first page replaces the rows through addNewData; later pages are appended through
        // addData.
        if (page == 1) {
            mAdapter.addNewData(info.recordList);
        } else {
            mAdapter.addData(info.recordList);
        }
    }
}
