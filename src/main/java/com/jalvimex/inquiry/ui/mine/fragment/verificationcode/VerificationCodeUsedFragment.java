/*
 * Shows a paged, pull-to-refresh list of the signed-in user's verification codes, requested with 4
 * as the presenter's second argument, and opens a code's detail screen when its row is tapped.
 * Refresh, load-more and retry all call loadData. The presenter reports back through
 * getVertifyCodeListSuccess or getVertifyCodeListError, which update page, loadMore and the
 * adapter.
 */
package com.jalvimex.inquiry.ui.mine.fragment.verificationcode;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.adapter.VerificationCodeAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVertifyCodePresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VerificationCodeUsedFragment extends BaseFragment implements MyCenterVertifyCodePresenter.OnVertifyCodeListListener,OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener  {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Cleared when a page brings fewer than 10 items or none; refresh and reload set it back to
     * true.
     */
    public boolean loadMore = true;
    /**
     * 1-based page sent with each request; raised before a load-more and lowered again if that
     * load fails.
     */
    public int page = 1;
    public VerificationCodeAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    public MyCenterVertifyCodePresenter mPresenter;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }



    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // No cast is needed here, as this fragment implements only the list listener.
        mPresenter = new MyCenterVertifyCodePresenter(mActivity, this, this);
        initRecylerView();
        initRecylerViewClickListener();
        // Runs last because its success callback writes into mAdapter, which initRecylerView
        // creates.
        loadData();
    }

    private void initRecylerViewClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyCenterVertifyCodeInfo item = (MyCenterVertifyCodeInfo) adapter.getData().get(position);
                // Unlike the received-codes fragment, a row tap here opens
                // goToVerificationCodeDetail for the item's id.
                Goto.goToVerificationCodeDetail(mActivity,String.valueOf(item.id));
            }
        });
    }

    private void initRecylerView() {
        mAdapter = new VerificationCodeAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshHandler) {
        // After a full page of 10 items this requests the next page; after a shorter page it only
        // stops the spinner.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }


    /**
     * No request is sent without both a user and a token; the login prompt appears and the
     * spinners are stopped.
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

        mPresenter.getAttentionInfo(page,4,userInfo.user_token);
    }


    @Override
    public void onRefresh(RefreshLayout refreshHandler) {
        page = 1;
        loadMore = true;
        loadData();
    }


    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Ends both spinners, since either a refresh or a load-more may be running; a null layout
        // is skipped.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getVertifyCodeListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // If page 2 fails, page returns to 1 so the next load-more retries page 2; a failed first
        // page shows the retry view.
        if (page > 1) {
            page--;
        } else {
            mLoadDataUtils.showRetry("加载错误");
        }
    }

    @Override
    public void getVertifyCodeListSuccess(List<MyCenterVertifyCodeInfo> list) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // An empty result on page 1 empties the adapter's backing list in place and redraws,
        // removing rows left over from before the refresh.
        if (EmptyUtils.isEmpty(list)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (list.size() <= 0) {
            loadMore = false;
            return;
        }
        // Fewer than 10 items marks the last page, though those items are still added below.
        if (list.size() < 10) {
            loadMore = false;
        }

        // Page 1 replaces what the adapter shows; later pages are appended after it.
        if (page == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    @Override
    public void onReload(View v, int loadStatus) {
        // A retry from the load-status layout resets paging and reloads the first page.
        page = 1;
        loadMore = true;
        loadData();
    }



    public static VerificationCodeUsedFragment newInstance() {
        return new VerificationCodeUsedFragment();
    }
}
