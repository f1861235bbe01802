/*
 * Shows a vertical list and a horizontal row of type items inside a pull-to-refresh layout and a
 * load-status layout. initViewsAndEvents registers this fragment for refresh and load-more events,
 * builds the load-status controller and presenter, and then sets up both lists. That order is
 * needed because list setup calls the controller. Refresh, reload and load-more only reset or
 * advance the page counter and loadMore flag. The presenter callbacks show a retry state on error
 * and remove a row after a successful cancel.
 */
package com.jalvimex.inquiry.ui.work.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.mine.ivew.AttentionCommonView;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AttentionCommonPresenter;
import com.jalvimex.inquiry.ui.work.adapter.InQuiryDoctorAdapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryDoctorTitleAdapter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.ArrayList;
import java.util.List;

public class InquiryShopDetailCommentsFragment extends BaseFragment implements AttentionCommonView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_types)
    public RecyclerView rlvTypes;

    /**
     * When false, onLoadMore does not advance page and instead ends the refresh layout's
     * animations. Refresh and reload set it back to true.
     */
    public boolean loadMore = true;
    /**
     * One-based page counter. Refresh and reload reset it to 1, and each allowed load-more adds
     * one, so two load-mores after a refresh leave it at 3.
     */
    public int page = 1;

    public LoadStatusController mLoadDataUtils;
    public AttentionCommonPresenter mPresenter;

    public InQuiryDoctorAdapter mAdapter;
    public InquiryDoctorTitleAdapter titleAdapter;

    /**
     * Must run after mLoadDataUtils is assigned, since setMoniData calls showLoading on it.
     */
    private void initRecylerView() {
        mAdapter = new InQuiryDoctorAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);

        titleAdapter = new InquiryDoctorTitleAdapter();
        rlvTypes.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvTypes.setAdapter(titleAdapter);

        // Fills both adapters as soon as they are attached.
        setMoniData();
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The controller drives loaddataLayout's states and reports retry taps to this fragment's
        // onReload.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new AttentionCommonPresenter(mActivity, this);
        initRecylerView();
    }

    @Override
    public int getContentViewLayoutID() {
        // Uses the same layout as InquiryDoctorFragment, so the @BindView ids above must exist in
        // it.
        return R.layout.fragment_inquiry_doctor;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    public static InquiryShopDetailCommentsFragment newInstance() {
        InquiryShopDetailCommentsFragment fragment = new InquiryShopDetailCommentsFragment();
        return fragment;
    }

    /**
     * Adds ten empty-string items to each adapter, so both lists get ten rows, and switches the
     * load layout to its loading state.
     */
    private void setMoniData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        mLoadDataUtils.showLoading();
        mAdapter.addNewData(list);
        titleAdapter.addNewData(list);
    }

    @Override
    public void getAttentionInfoSuccess(AttentionInfo data) {

    }

    @Override
    public void getAttentionInfoError() {
        // Switches the load layout to its retry state with the message "加载错误". A tap there comes
        // back through onReload.
        mLoadDataUtils.showRetry("加载错误");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When loadMore is false, both animations are ended at once so the footer does not stay in
        // its loading state.
        if (loadMore) {
            page++;
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Guards against a null layout before finishing anything.
        if (EmptyUtils.isNotNull(refreshLayout)) {
            // Both are finished because one method serves both the pull-down and load-more
            // gestures.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
    }

    @Override
    public void cancleAttentionSuccess(int position) {
        // Rejects positions that EmptyUtils treats as invalid before the adapter is touched.
        if (EmptyUtils.isInvalidPosition(position)) return;
        //判断是否越界，如果已经被删除，就不执行了
        if (position >= mAdapter.getData().size()) return;
        // With ten rows, position 10 is rejected by the size check and position 9 removes the last
        // row.
        mAdapter.remove(position);
    }

    @Override
    public void cancleAttentionError() {

    }
}
