/*
 * Shows the signed-in user's verification codes in a paged list with pull-to-refresh, load-more
 * and a retry view. Refresh, reload and load-more all call loadData, which asks
 * MyCenterVertifyCodePresenter for the current page. The answer comes back through
 * getVertifyCodeListSuccess or getVertifyCodeListError. The fields page and loadMore hold the
 * paging state between those calls: load-more raises page before the request, a failed later page
 * lowers it again, and a short or empty page stops further loading.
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

public class VerificationCodeActivationFragment extends BaseFragment implements MyCenterVertifyCodePresenter.OnVertifyCodeListListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public LoadStatusController mLoadDataUtils;
    public MyCenterVertifyCodePresenter mPresenter;
    public VerificationCodeAdapter mAdapter;
    /**
     * Set to false by a short or empty page. It is reset to true only by onRefresh and onReload.
     */
    public boolean loadMore = true;
    /**
     * Page number sent with the next request. It starts at 1.
     */
    public int page = 1;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new MyCenterVertifyCodePresenter(mActivity, this, this);

        // The adapter is created in initRecylerView, so that call must come before the click
        // listener is attached to it.
        initRecylerView();
        initRecylerViewClickListener();
        loadData();
    }

    private void initRecylerView() {
        mAdapter = new VerificationCodeAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void initRecylerViewClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's data list, and the row's id is passed as a
                // string to the detail screen.
                MyCenterVertifyCodeInfo itemData = (MyCenterVertifyCodeInfo) adapter.getData().get(position);
                Goto.goToVerificationCodeDetail(mActivity, String.valueOf(itemData.id));
            }
        });
    }


    @Override
    public void getVertifyCodeListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed later page undoes the increment from onLoadMore: if page 4 fails, page becomes
        // 3 and the next load-more retries 4. A failed first page shows the retry view instead.
        if (page > 1) {
            page--;
        } else {
            mLoadDataUtils.showRetry("加载错误");
        }
    }

    @Override
    public void getVertifyCodeListSuccess(List<MyCenterVertifyCodeInfo> data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showContent();
        // An empty reply only stops paging. The rows already in the adapter are left as they are.
        if (EmptyUtils.isEmpty(data)) {
            loadMore = false;
            return;
        }

        if (data.size() <= 0) {
            loadMore = false;
            return;
        }

        // 10 is taken as the page size. For example, 4 rows marks the last page, so later
        // load-more gestures only end the animation.
        if (data.size() < 10) {
            loadMore = false;
        }

        // Page 1 replaces the adapter's rows, and later pages are appended.
        if (page == 1) {
            mAdapter.addNewData(data);
        } else {
            mAdapter.addData(data);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            // No more pages, so only the load-more animation is closed.
            stopRefreshAndLoadMore(refreshLayout);
        }

    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        loadMore = true;
        loadData();
    }


    @Override
    public void onReload(View v, int reloadType) {
        page = 1;
        loadMore = true;
        loadData();
    }

    private void loadData() {
        // With no user or no token, the login screen is shown instead of a request, and the
        // refresh animation is stopped so it does not hang.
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

        // Requests the current page with the fixed value 3 and the token. The answer comes back
        // through the listener passed to the presenter.
        mPresenter.getAttentionInfo(page, 3, userInfo.user_token);
    }


    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Closes both animations, because the caller does not know whether a refresh or a
        // load-more is running.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public static VerificationCodeActivationFragment newInstance() {
        return new VerificationCodeActivationFragment();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }
}
