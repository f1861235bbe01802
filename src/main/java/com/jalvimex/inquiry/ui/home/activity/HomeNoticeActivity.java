/*
 * Lists platform notices from HomeNoticePresenter and opens a detail screen for a tapped notice
 * according to its type. initViewsAndEvents turns off load-more, wires the refresh and reload
 * listeners, builds the list and requests notices with the user's id, or an empty string for a
 * guest. Refresh and reload clear the list and repeat that request. Types 2 to 5 carry a JSON
 * detail that is parsed into HomeNoticeTypeInfo for the id passed to the target screen.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.adapter.HomeNoticeAdapter;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeTypeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeView;
import com.jalvimex.inquiry.ui.home.presenter.HomeNoticePresenter;

import app.ui.util.JsonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HomeNoticeView, so notice results from the presenter arrive through
 * getHomeNoticeInfoSuccess.
 */
public class HomeNoticeActivity extends BaseTitleActivity implements HomeNoticeView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public HomeNoticeAdapter mAdapter;
    public HomeNoticePresenter mPresenter;
    public boolean loadMore = true;
    public int page = 1;
    public LoadStatusController mLoadDataUtils;

    @Override
    public String getActionBarTitle() {
        return "平台公告";
    }

    @Override
    public void getIntentData(Intent intent) {
  
    }

    @Override
    public void initViewsAndEvents() {
        // With load-more disabled, only pull-to-refresh and the reload action start a request.
        refreshLayout.setEnableLoadMore(false);
        mPresenter = new HomeNoticePresenter(mActivity, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The controller is created only when none exists, so calling this method again keeps the
        // existing one.
        if (EmptyUtils.isEmpty(mLoadDataUtils)) {
            mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        }
        initRecylerView();
        initRecylerViewClickListener();
        // A guest, or a user without userId, sends an empty string; otherwise userId is sent as
        // text, for example userId 42 becomes "42".
        mPresenter.getHomeNotice(EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId));
    }

    /**
     * 初始化recyclerview
     */
    private void initRecylerView() {
        mAdapter = new HomeNoticeAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * 设置每一条item 点击事件
     */
    private void initRecylerViewClickListener() {

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // type picks the target: 1 passes the whole notice to the detail screen, and 2 to
                // 5 need a non-empty detail JSON whose id is passed on. Any other type, or a null
                // type, does nothing.
                final HomeNoticeInfo itemInfo = (HomeNoticeInfo) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(itemInfo.type)) {
                    switch (itemInfo.type) {
                        case 1:
                            //平台公告
                            Goto.goToNoticeDetailActivity(mActivity, itemInfo);
                            break;
                        case 2:
                            if (EmptyUtils.isNotEmpty(itemInfo.detail)) {
                                // Types 2 and 4 both open the service detail screen.
                                HomeNoticeTypeInfo info = JsonHelper.parseObject(itemInfo.detail, HomeNoticeTypeInfo.class);
                                Goto.goToServiceDetail(mActivity, String.valueOf(info.id));
                            }
                            break;
                        case 3:     //医生详情
                            if (EmptyUtils.isNotEmpty(itemInfo.detail)) {
                                HomeNoticeTypeInfo info = JsonHelper.parseObject(itemInfo.detail, HomeNoticeTypeInfo.class);
                                Goto.goToDoctorDetail(mActivity, String.valueOf(info.id));
                            }
                            break;
                        case 4:     //服务详情
                            if (EmptyUtils.isNotEmpty(itemInfo.detail)) {
                                HomeNoticeTypeInfo info = JsonHelper.parseObject(itemInfo.detail, HomeNoticeTypeInfo.class);
                                Goto.goToServiceDetail(mActivity, String.valueOf(info.id));
                            }
                            break;
                        case 5:     //商店详情
                            if (EmptyUtils.isNotEmpty(itemInfo.detail)) {
                                HomeNoticeTypeInfo info = JsonHelper.parseObject(itemInfo.detail, HomeNoticeTypeInfo.class);
                                Goto.goToShopDetail(mActivity, String.valueOf(info.id));
                            }
                            break;
                    }
                }
            }
        });
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_notice;
    }

    @Override
    public void getHomeNoticeInfoSuccess(List<HomeNoticeInfo> noticesInfo) {
        // The refresh state always ends. Only a non-empty result is added, so an empty or null
        // result leaves the list and the load-status layout as they are.
        stopRefreshAndLoadMore(refreshLayout);
        if (EmptyUtils.isNotEmpty(noticesInfo) && noticesInfo.size() > 0) {
            mLoadDataUtils.showLoading();
            mAdapter.addNewData(noticesInfo);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // page grows only while loadMore is true; otherwise the load-more state is ended at once.
        if (loadMore) {
            this.page++;
        } else {

            stopRefreshAndLoadMore(refreshLayout);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared before the request, so an empty response leaves it blank.
        mAdapter.addNewData(new ArrayList<>());
        mPresenter.getHomeNotice(EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId));
    }

    /**
     * 重新加载回调
     */
    @Override
    public void onReload(View v, int reloadType) {
        // Reload clears and refetches the same way as refresh, using the same user id rule.
        mAdapter.addNewData(new ArrayList<>());
        mPresenter.getHomeNotice(EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId));
    }
}
