/*
 * Shows the signed-in user's orders in a paged list with pull-to-refresh, load-more and a retry
 * view. Refresh, reload and load-more all go through loadData, which asks MyCenterOrderPresenter
 * for the current page. The presenter answers through getOrderListSuccess or getOrderListError.
 * The fields page and loadMore carry the paging state between those calls: load-more raises page
 * before the request, a failed later page lowers it again, and a short or empty page turns
 * loadMore off.
 */
package com.jalvimex.inquiry.ui.mine.fragment.order;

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
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterOrderAdapter;
import com.jalvimex.inquiry.ui.mine.model.OrderListInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterOrderPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyCenterOrderWaitSureFragment extends BaseFragment implements MyCenterOrderPresenter.OnOrderListListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public LoadStatusController mLoadDataUtils;
    public MyCenterOrderPresenter mPresenter;
    public MyCenterOrderAdapter mAdapter;
    /**
     * Set to false once a page returns fewer than 10 rows or none. Only onRefresh and onReload set
     * it back to true.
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
        mPresenter = new MyCenterOrderPresenter(mActivity, this, this);

        // initRecylerView must run before initListener, because initListener sets the click
        // listener on the adapter that initRecylerView creates.
        initRecylerView();
        initListener();
        loadData();
    }


    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's own data list, so the cast relies on that
                // list holding only OrderListInfo rows.
                OrderListInfo itemData = (OrderListInfo) adapter.getData().get(position);
                Goto.goToOrderDetail(mActivity, String.valueOf(itemData.orderId));
            }
        });
    }

    private void initRecylerView() {
        mAdapter = new MyCenterOrderAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }


    @Override
    public void getOrderListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // On the first page there is nothing to fall back on, so the failure view with retry is
        // shown. On a later page the increment from onLoadMore is undone: if page 3 fails, page
        // returns to 2 and the next load-more asks for 3 again.
        if (page == 1) {
            mLoadDataUtils.showFailure("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getOrderListSuccess(List<OrderListInfo> data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showContent();
        // An empty reply ends paging. On page 1 the old rows are also removed, so a refresh that
        // finds nothing leaves an empty list.
        if (EmptyUtils.isEmpty(data)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }

        if (data.size() <= 0) {
            loadMore = false;
            return;
        }

        // 10 is taken as the page size. For example, 7 rows means this was the last page, so later
        // load-more gestures only close the animation.
        if (data.size() < 10) {
            loadMore = false;
        }

        // Page 1 replaces the list contents, and later pages are appended.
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
            // Nothing more to fetch, so only the load-more animation is ended.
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
        // Without a user or a token no request is made. The login screen is shown and any running
        // animation is ended, so it does not keep spinning.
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

        // Requests the current page with the fixed value 2 and the token. The reply arrives later
        // in one of the two listener callbacks.
        mPresenter.getAttentionInfo(page, 2, userInfo.user_token);
    }


    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Ends both the refresh and the load-more animations, since either one may be running.
        // Does nothing if the layout is absent.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public static MyCenterOrderWaitSureFragment newInstance() {
        return new MyCenterOrderWaitSureFragment();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }
}
