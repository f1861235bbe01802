/*
 * Paged list of the user's point records, with a total shown at the top. initViewsAndEvents wires
 * the refresh layout and the reload view to this activity and asks MyCenterIntegralPresenter for
 * page 1. Pull-to-refresh and reload reset page and loadMore, while load-more advances page.
 * Results come back through getMyIntegralSuccess and getMyIntegralError, which stop the refresh
 * animation, replace or append rows, and clear loadMore when a page is empty or holds fewer than
 * 10 records. Every request needs a logged-in user with a token.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterIntegralAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterIntegralInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterIntegralPresenter;

import cn.hutool.core.util.ObjectUtil;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyCenterIntegralActivity extends BaseTitleActivity implements MyCenterIntegralPresenter.OnMyInetgralListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {


    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_total_integral)
    public TextView tvTotalIntegral;
    @BindView(R.id.tv_integral_rule)
    public TextView tvIntegralRule;

    public MyCenterIntegralAdapter mAdapter;
    public MyCenterIntegralPresenter mPresenter;

    public LoadStatusController mLoadDataUtils;

    /**
     * Cleared when a page comes back empty or short; while it is false, pulling up only stops the
     * animation and requests nothing.
     */
    public boolean loadMore = true;
    /**
     * 1-based number of the last requested page; onLoadMore increments it before the request, and
     * the error callback rolls it back.
     */
    public int page = 1;


    @Override
    public String getActionBarTitle() {
        return "我的积分";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_integral;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        mPresenter = new MyCenterIntegralPresenter(mActivity, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        loadData();
    }

    private void initRecylerView() {
        mAdapter = new MyCenterIntegralAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }


    /**
     * Without a logged-in user and token, this opens login and stops the refresh indicator, so the
     * spinner does not keep running with no request in flight.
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
        mPresenter.getAttentionInfo(page, userInfo.user_token);
    }


    @OnClick({R.id.tv_integral_rule})
    public void MyIntegralClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_integral_rule://积分攻略
                Goto.goToMyIntegralRule(mActivity);
                break;
        }
    }


    @Override
    public void getMyIntegralError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed first page shows the retry view. A failed later page undoes the increment from
        // onLoadMore; for example, failing on page 3 sets page back to 2, so the next pull-up asks
        // for 3 again.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getMyIntegralSuccess(MyCenterIntegralInfo data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // The total is only updated from the first page's response.
        if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.integral)&&page==1) {
            tvTotalIntegral.setText(String.valueOf(data.integral));
        }
        if (ObjectUtil.isEmpty(data)) {
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(data.integralRecordList)) {
            loadMore = false;
            return;
        }

        if (data.integralRecordList.size() <= 0) {
            loadMore = false;
            return;
        }

        // Exactly 10 records counts as "possibly more". For example, 7 records are shown and
        // further pull-ups stop, while 10 leaves load-more on, so the next pull-up requests the
        // next page, which may come back empty.
        if (data.integralRecordList.size() < 10) {
            loadMore = false;
        }

        // Page 1 replaces the adapter's contents; later pages are appended.
        if (page == 1) {
            mAdapter.addNewData(data.integralRecordList);
        } else {
            mAdapter.addData(data.integralRecordList);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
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
        // Reloading from the retry view starts again from page 1, the same as a pull-to-refresh.
        page = 1;
        loadMore = true;
        loadData();
    }
}
