/*
 * Shows a paged list of CircleSetInfo rows from CircleNoSeeMePresenter.getnoSeeMeUserList and lets
 * the signed-in user send noSeeMe for a row's noSeeUserId. One presenter instance serves list
 * results and a second serves the per-row request, each created with a different listener
 * interface. A successful request reloads the list from page 1; unlike CircleNoSeeHeFragment, it
 * posts no EventBus event. The fields page and loadMore are shared between the refresh, load-more
 * and reload handlers and the callbacks, so a request's page must remain set until its callback
 * has run.
 */
package com.jalvimex.inquiry.ui.currency.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.currency.adapter.CircleCtrlManagereAdapter;
import com.jalvimex.inquiry.ui.currency.model.CircleSetInfo;
import com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeMePresenter;

import app.ui.decor.DividerItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CircleNoSeeMeFragment extends BaseFragment
        implements com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeMePresenter.OnCircleSetListListener,
        com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeMePresenter.OnCircleSetTurnOffListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Turned off by a short or empty page, so onLoadMore stops the footer instead of requesting
     * more. Refresh, reload and turnOffSuccess turn it on again.
     */
    public boolean loadMore = true;
    /**
     * One-based page sent with getnoSeeMeUserList; onLoadMore raises it first, and a failed later
     * page lowers it again.
     */
    public int page = 1;
    public LoadStatusController mLoadDataUtils;
    public com.jalvimex.inquiry.ui.currency.adapter.CircleCtrlManagereAdapter mAdapter;
    public com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeMePresenter mPresenter;
    public com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeMePresenter offPresenter;

    public static CircleNoSeeMeFragment newInstance() {
        CircleNoSeeMeFragment fragment = new CircleNoSeeMeFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_fans;
    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // the casts select which listener each presenter reports to
        mPresenter = new CircleNoSeeMePresenter(mActivity, this, (CircleNoSeeMePresenter.OnCircleSetListListener) this);
        // Results of noSeeMe reach turnOffSuccess and turnOffError through this second instance.
        offPresenter = new CircleNoSeeMePresenter(mActivity, this, (CircleNoSeeMePresenter.OnCircleSetTurnOffListener) this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The retry action of loaddataLayout is routed to onReload.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initListener();
        loadData();
    }


    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The row is read from mAdapter, which is the adapter this listener was registered
                // on.
                CircleSetInfo circleSetInfo = mAdapter.getData().get(position);
                switch (view.getId()) {
                    // Both click targets lead to the same request, and only after user info and
                    // token are present, since the token is sent with it.
                    case R.id.btn_attention:
                    case R.id.ll_btn_right:
                        if (EmptyUtils.isEmpty(userInfo)) {
                            displayLogin();
                            return;
                        }
                        if (EmptyUtils.isEmpty(userInfo.user_token)) {
                            displayLogin();
                            return;
                        }
                        displayOffDialog(circleSetInfo, position);
                        break;
                }
            }
        });
    }

    /**
     * Sends noSeeMe immediately, with no confirmation, using the row's noSeeUserId and the fixed
     * string "1"; position is passed through to turnOffSuccess.
     */
    private void displayOffDialog(CircleSetInfo info, int position) {
        offPresenter.noSeeMe(String.valueOf(info.noSeeUserId),String.valueOf(1),userInfo.user_token,position);
    }

    /**
     * Requires user info and a token; if either is missing, it stops the spinners and shows the
     * login prompt instead of requesting the current page.
     */
    public void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            stopRefreshAndLoadMore(refreshLayout);
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            stopRefreshAndLoadMore(refreshLayout);
            displayLogin();
            return;
        }
        mPresenter.getnoSeeMeUserList(page,userInfo.user_token);
    }

    private void initRecylerView() {
        mAdapter = new CircleCtrlManagereAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL, 2, R.color.gray_f2));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Without loadMore no request goes out, so the footer has to be finished here.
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

    /**
     * Behaves like a pull-to-refresh and is triggered by the retry state shown after a first-page
     * failure.
     */
    @Override
    public void onReload(View v, int action) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Example: a page 1 of 10 rows replaces the list and keeps load-more on, while a page 2 of 3
     * rows is appended and turns it off. A null or empty result turns load-more off and, on page 1
     * only, clears the list without an empty message. showLoading runs only when rows arrived.
     */
    @Override
    public void getCircleSetListSuccess(List<CircleSetInfo> consultInfos) {
        stopRefreshAndLoadMore(refreshLayout);
        if (EmptyUtils.isEmpty(consultInfos)) {
            if (page == 1) {
                mAdapter.addNewData(new ArrayList<CircleSetInfo>());
            }
            loadMore = false;
            return;
        }
        if (consultInfos.size() <= 0) {
            if (page == 1) {
                mAdapter.addNewData(consultInfos);
            }
            loadMore = false;
            return;
        }
        // A page shorter than ten rows is taken as the last one.
        if (consultInfos.size() < 10) {
            loadMore = false;
        }
        mLoadDataUtils.showLoading();
        if (page == 1) {
            mAdapter.addNewData(consultInfos);
        } else {
            mAdapter.addData(consultInfos);
        }
    }

    /**
     * On page 1 it shows the retry state. Otherwise it rolls the page back, for example from 4 to
     * 3, so the next load-more asks for page 4 again.
     */
    @Override
    public void getCircleSetListError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    /**
     * Reloads the whole list from page 1 rather than removing the row at position.
     */
    @Override
    public void turnOffSuccess(int position) {
        page = 1;
        loadMore = true;
        loadData();
    }
    @Override
    public void turnOffError() {

    }
}
