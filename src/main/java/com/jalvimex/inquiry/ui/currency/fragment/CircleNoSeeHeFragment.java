/*
 * Shows a paged list of CircleSetInfo rows from CircleNoSeeHePresenter.getCircleSetList and lets
 * the signed-in user send turnOffCircle for a row's noSeeUserId. Two presenter instances are
 * created, one per listener interface. List results arrive in getCircleSetListSuccess or
 * getCircleSetListError, and a turn-off result arrives in turnOffSuccess. After a turn-off,
 * turnOffSuccess posts a refresh event and reloads the list from page 1. The fields page and
 * loadMore are shared by the refresh, load-more and reload handlers and the callbacks, so the page
 * a request was sent with must remain set until its result arrives.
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
import com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeHePresenter;

import app.ui.decor.DividerItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CircleNoSeeHeFragment extends BaseFragment
        implements com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeHePresenter.OnCircleSetListListener,
        com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeHePresenter.OnCircleSetTurnOffListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {


    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Set false by a page of fewer than ten rows or none, which makes onLoadMore stop the footer
     * without a request. Refresh, reload and a successful turn-off set it true again.
     */
    public boolean loadMore = true;
    /**
     * One-based page number sent with getCircleSetList. It is incremented before a load-more
     * request and decremented when a later page fails.
     */
    public int page = 1;
    public LoadStatusController mLoadDataUtils;
    public CircleCtrlManagereAdapter mAdapter;
    public com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeHePresenter mPresenter;
    public com.jalvimex.inquiry.ui.currency.presenter.CircleNoSeeHePresenter offPresenter;

    public static CircleNoSeeHeFragment newInstance() {
        CircleNoSeeHeFragment fragment = new CircleNoSeeHeFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_fans;
    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // the casts select which listener each presenter reports to
        mPresenter = new CircleNoSeeHePresenter(mActivity, this, (CircleNoSeeHePresenter.OnCircleSetListListener) this);
        // Turn-off results reach turnOffSuccess and turnOffError through this second instance.
        offPresenter = new CircleNoSeeHePresenter(mActivity, this, (CircleNoSeeHePresenter.OnCircleSetTurnOffListener) this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The controller's retry action calls back into onReload.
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
                // Reads the row from mAdapter, the adapter this listener is registered on.
                CircleSetInfo circleSetInfo = mAdapter.getData().get(position);
                switch (view.getId()) {
                    // The button and its right-hand container trigger the same action. Login is
                    // checked before anything is sent, because the request needs user_token.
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
     * No confirmation is shown: the request is sent at once with the row's noSeeUserId and the
     * fixed string "1", and position goes along with it to turnOffSuccess.
     */
    private void displayOffDialog(com.jalvimex.inquiry.ui.currency.model.CircleSetInfo info, int position) {
        offPresenter.turnOffCircle(String.valueOf(info.noSeeUserId),String.valueOf(1),userInfo.user_token,position);
    }


    /**
     * Needs only user info and a token, with no id argument. Each missing value stops the spinners
     * and opens the login prompt before returning.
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
        mPresenter.getCircleSetList(page,userInfo.user_token);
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
     * When loadMore is false no request is made, so the footer is stopped here directly.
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
     * Retry from the load-status layout, which getCircleSetListError shows after a first-page
     * failure, restarts from page 1.
     */
    @Override
    public void onReload(View v, int action) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Example: a first page of 10 rows replaces the list and keeps load-more on, while a page 3 of
     * 6 rows is appended and turns load-more off. A null or empty result turns load-more off and
     * clears the list only when it was page 1, without an empty-state message. showLoading is
     * reached only for a page that has rows.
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
        // Ten is treated as a full page, so a shorter page marks the end of the list.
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
     * A first-page failure shows the retry state, whose reload runs onReload. A later failure
     * steps page back; for example, failing on page 3 leaves page at 2, so the next load-more asks
     * for page 3 again.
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
     * Posts a string event on the default EventBus so subscribers can refresh, then reloads the
     * whole list from page 1 instead of removing a single row.
     */
    @Override
    public void turnOffSuccess(int position) {
        EventBus.getDefault().post("HOMECIRCLEREFRESH");
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void turnOffError() {

    }
}
