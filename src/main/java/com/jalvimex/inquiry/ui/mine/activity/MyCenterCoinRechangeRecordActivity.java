/*
 * Shows the user's coin recharge history as a paged list with pull-to-refresh, load-more and a
 * retry view. A shared page counter and loadMore flag drive every request, and the presenter's
 * success or error callback decides whether to replace rows, append them or stop paging.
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
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterCoinRechargeRecordAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCoinRechargeRecordInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterCoinRechargeRecordPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.List;

public class MyCenterCoinRechangeRecordActivity extends BaseTitleActivity implements MyCenterCoinRechargeRecordPresenter.OnMyCoinRechargeInfoListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    public MyCenterCoinRechargeRecordPresenter mPresenter;
    public MyCenterCoinRechargeRecordAdapter mAdapter;
    /**
     * page starts at 1 and is the page requested next; loadMore turns false after a short, empty
     * or failed page.
     */
    public int page = 1;
    public boolean loadMore = true;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    public LoadStatusController mLayoutUtils;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_coin_rechange_record;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        // The activity is passed both as the context and as the listener for results.
        mPresenter = new MyCenterCoinRechargeRecordPresenter(this,this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLayoutUtils = new LoadStatusController(loaddataLayout,this);
        initRecylerView();
        if (EmptyUtils.isNotEmpty(userInfo)){
            if (EmptyUtils.isNotEmpty(userInfo.user_token)){
                // The first load calls the presenter directly, so a missing login shows no prompt
                // here, unlike loadData.
                mPresenter.getMyCoinRecord(page,userInfo.user_token);
            }
        }
    }

    @Override
    public String getActionBarTitle() {
        return "充值记录";
    }

    private void initRecylerView(){
        mAdapter = new MyCenterCoinRechargeRecordAdapter();
        rvContent.setAdapter(mAdapter);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.VERTICAL,false));
    }
    /**
     * Refresh, load-more and retry all come through here; with no user or no token the login
     * prompt opens and no request is sent.
     */
    private void loadData(){
        if (EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        mPresenter.getMyCoinRecord(page,userInfo.user_token);
    }

    @Override
    public void getMyCoinRechargeListSuccess(List<MyCenterCoinRechargeRecordInfo> list) {
        stopRefreshAndLoadMore(refreshLayout);
        mLayoutUtils.showLoading();
        if (EmptyUtils.isEmpty(list)){
            loadMore = false;
            return;
        }
        if (list.size() <= 0){
            loadMore = false;
            return;
        }
        // Pages hold up to 10 items: for example, 4 items on page 3 are appended and further
        // load-more requests stop; a full page of 10 keeps paging open.
        if (list.size() < 10){
            loadMore = false;
        }
        if (page == 1){
            // Page one replaces the rows through addNewData; later pages are appended with
            // addData.
            mAdapter.addNewData(list);
        }else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void getMyCoinRechargeListError() {
        stopRefreshAndLoadMore(refreshLayout);
        loadMore = false;
        if (page == 1){
            mLayoutUtils.showRetry("加载错误");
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
        // With no more pages the spinner is stopped without sending a request.
        if (loadMore){
            page++;
            loadData();
        }else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
