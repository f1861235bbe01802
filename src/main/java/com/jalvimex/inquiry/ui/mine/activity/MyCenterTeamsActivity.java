/*
 * Shows the signed-in user's team members as a paged list with pull-to-refresh and load-more.
 * initViewsAndEvents sets up the presenter, the refresh and retry hooks and the adapter, then asks
 * for page 1. Later requests go through loadData, which checks the user and token first. The
 * presenter answers through getMyTeamSuccess or getMyTeamError, which share the page and loadMore
 * fields with the refresh callbacks: a page of fewer than ten items ends paging, and a failed
 * later page is rolled back. Tapping a row opens the expenses record for that member's user id.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterTeamAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterTeamInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterTeamPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The activity is its own presenter listener, refresh/load-more listener and reload listener, so
 * every result and gesture callback lands in this class.
 */
public class MyCenterTeamsActivity extends BaseTitleActivity implements MyCenterTeamPresenter.OnMyTeamListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener{
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public MyCenterTeamPresenter mPresenter;
    public LoadStatusController mLoadDataUtils;

    public MyCenterTeamAdapter mAdapter;
    /**
     * Cleared once a response is empty or shorter than ten items, after which onLoadMore only
     * stops the spinner. Refresh and reload set it back to true.
     */
    public boolean loadMore = true;
    /**
     * One-based page number sent to the presenter. onLoadMore increments it before a request, and
     * getMyTeamError decrements it again if that request fails, so the next attempt asks for the
     * same page.
     */
    public int page = 1;

    @Override
    public String getActionBarTitle() {
        return "我的邀请";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.common_refresh_recycler_view;
    }

    @Override
    public void getIntentData(Intent mIntent) {

    }

    private void initRecylerView(){
        mAdapter = new MyCenterTeamAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // The position indexes the adapter's current data list, so the cast assumes every
                // item in it is a MyCenterTeamInfo.DataBean.
                MyCenterTeamInfo.DataBean dataBean = (MyCenterTeamInfo.DataBean) baseQuickAdapter.getData().get(i);
                Goto.goToMyExpensesRecord(mActivity, String.valueOf(dataBean.userIdX));
            }
        });
    }

    @Override
    public void initViewsAndEvents() {
        mPresenter = new MyCenterTeamPresenter(mActivity, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout,this);
        initRecylerView();
        // This first request does not go through loadData's login check. With no user or token it
        // sends an empty token instead of showing the login prompt.
        mPresenter.getMyTeamInfo(page, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "");
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        if (loadMore){
            page++;
            loadData();
        }else {
            // No request is made here, so the footer animation has to be stopped by hand.
            stopRefreshAndLoadMore(layout);
        }
    }

    private void loadData(){
        // Both guards stop the refresh animation before returning, because no presenter callback
        // will arrive to stop it.
        if (EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        mPresenter.getMyTeamInfo(page, userInfo.user_token);
    }

    @Override
    public void getMyTeamError() {
        stopRefreshAndLoadMore(refreshLayout);
        // On page 1 the retry view is shown. On a later page the increment from onLoadMore is
        // undone: a failed page 3 leaves page at 2, so the next load-more asks for 3 again.
        if (page == 1){
            mLoadDataUtils.showRetry("加载错误");
        }else {
            page--;
        }
    }

    @Override
    public void getMyTeamSuccess(MyCenterTeamInfo myCenterTeamInfo) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // A null response, missing data and an empty list all end paging and leave the list as it
        // is.
        if (EmptyUtils.isEmpty(myCenterTeamInfo)){
            loadMore = false;
            return;
        }

        if (EmptyUtils.isEmpty(myCenterTeamInfo.data)){
            loadMore = false;
            return;
        }

        if (myCenterTeamInfo.data.size() <= 0){
            loadMore = false;
            return;
        }

        // Ten is taken as the page size. A short page, say 7 items, is still shown but is treated
        // as the last one.
        if (myCenterTeamInfo.data.size() < 10){
            loadMore = false;
        }

        // Page 1 replaces the list, as on refresh or reload, and later pages append. The title
        // then shows the total count, for example 10 + 7 = 17 after two pages.
        if (page == 1){
            mAdapter.addNewData(myCenterTeamInfo.data);
            actionBar.setCenterText("我的团队(" + mAdapter.getData().size() + ")");
        }else {
            mAdapter.addData(myCenterTeamInfo.data);
            actionBar.setCenterText("我的团队(" + mAdapter.getData().size() + ")");
        }
    }

    @Override
    public void onReload(View view, int i) {
        // Retrying from the error view starts again from the first page, the same way
        // pull-to-refresh does.
        page = 1;
        loadMore = true;
        loadData();
    }
}
