/*
 * Pages through expense records for the user id passed as the "id" extra, by day (type 1) or by
 * month (type 2). loadData checks login and the id, then asks the presenter for the current page
 * and type. Results return through getExpenseRecordSuccess or getExpenseRecordError, which fill
 * the adapter and settle page and loadMore. The tabs, pull-to-refresh and the retry view all
 * restart from page 1 with loadMore true before loading. Load more only advances the page while
 * loadMore holds.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.adapter.expenseRecordAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterExpensesRecordInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterTeamExpensesRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费记录
 */
public class MyCenterTeamExpensesRecordActivity extends BaseTitleActivity implements MyCenterTeamExpensesRecordPresenter.OnExpenseRecordInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener{

    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_month)
    public TextView tvMonth;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;



    /**
     * Turns false after an empty batch or one with fewer than 10 items. onLoadMore then only stops
     * the spinner.
     */
    public boolean loadMore = true;

    /**
     * Page number starting at 1. It is raised before a load-more request and lowered again if that
     * request fails.
     */
    public  int page = 1;
    public String userid;

    /**
     * Sent to the presenter as is: 1 means daily records and 2 means monthly records.
     */
    public int type = 1;   //默认是日消费

    public expenseRecordAdapter mAdapter;

    public LoadStatusController mLoadDataUtils;
    public MyCenterTeamExpensesRecordPresenter mPresenter;

    /**
     * 日/月 title toggle
     */
    private void changeTitle(boolean isDay, boolean isMonth) {
        tvDay.setSelected(isDay);
        tvMonth.setSelected(isMonth);
    }



    private void initRecylerView() {
        mAdapter = new expenseRecordAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }






    @OnClick({  R.id.tv_day,
                R.id.tv_month,
    })
    public void OnExpenseRecordClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_day:
                //日消费
                type = 1;
                changeTitle(true, false);
                page = 1;
                loadMore = true;
                loadData();
                break;
            case R.id.tv_month:
                //月消费
                type = 2;
                changeTitle(false, true);
                page = 1;
                loadMore = true;
                loadData();
                break;

        }
    }

    @Override
    public void getExpenseRecordError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getExpenseRecordSuccess(List<MyCenterExpensesRecordInfo> expensesRecordInfoList) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // An empty result ends paging. On page 1 the adapter is cleared, so records from the other
        // tab or an earlier load do not remain.
        if (EmptyUtils.isEmpty(expensesRecordInfoList)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.addNewData(new ArrayList<>());
            }
            return;
        }
        if (expensesRecordInfoList.size() <= 0) {
            loadMore = false;
            return;
        }
        // A batch of fewer than 10 is treated as the last page. For example, 7 items are shown and
        // further load more is refused.
        if (expensesRecordInfoList.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the adapter contents, and later pages are appended.
        if (page == 1) {
            mAdapter.addNewData(expensesRecordInfoList);
        } else {
            mAdapter.addData(expensesRecordInfoList);
        }
    }




    @Override
    public void getIntentData(Intent intent) {
        // userid stays null without the extra, and loadData then stops without a request.
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("id")) {
                userid = intent.getStringExtra("id");
            }
        }
    }

    @Override
    public String getActionBarTitle() {
        return "消费记录";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_xpenses;
    }



    @Override
    public void initViewsAndEvents() {

        // The activity registers itself as the presenter's listener, so results arrive in the
        // success and error callbacks above.
        mPresenter =new MyCenterTeamExpensesRecordPresenter(mActivity,this);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Passing this makes the retry view call onReload.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        // The first load uses the defaults: page 1 and type 1.
        loadData();

    }

    /**
     * Each early return also stops the refresh and load-more spinners, which would otherwise keep
     * spinning with no request in flight.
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
        if (EmptyUtils.isEmpty(userid)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        mPresenter.getExpensesRecordInfo(userid,page,type,userInfo.user_token);
    }



    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses the activity's refreshLayout field rather than the parameter to stop the indicator.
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
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
