/*
 * Shows a paged list of MyCenterCircleInfo items requested with 2 as the second argument, and
 * tapping tv_action on a row deletes that item. Two presenters of the same class are kept:
 * mPresenter is handed this fragment as the list listener and fetches pages, and mDelPresenter is
 * handed it as the delete listener and reports through delCircleSuccess or delCirlceError. page
 * and loadMore are reset by refresh and reload, advanced by load-more, and adjusted by the list
 * callbacks. A successful delete removes the row locally and does not reload the list.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterCircleAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCircleInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterCirclePresenter;

import java.util.List;

public class CirclePostCheckSuccessFragment extends BaseFragment implements MyCenterCirclePresenter.OnCircleDelListener,
                                                                            MyCenterCirclePresenter.OnGetPostCircleListListener,
                                                                            OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public MyCenterCircleAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    public MyCenterCirclePresenter mPresenter;
    /**
     * Cleared when a response has fewer than 10 items or none; only onRefresh and onReload set it
     * back to true.
     */
    public boolean loadMore = true;
    /**
     * One-based number of the page most recently requested; a failed later page lowers it again.
     */
    public int page = 1;


    public static CirclePostCheckSuccessFragment newInstance() {
        CirclePostCheckSuccessFragment fragment = new CirclePostCheckSuccessFragment();
        return fragment;
    }
    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }
    /**
     * 删除圈子presenter
     */
    public MyCenterCirclePresenter mDelPresenter;
    /**
     * The adapter must exist before initListener attaches to it, and loadData runs last, once both
     * presenters are built.
     */
    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // The casts choose which listener interface each presenter receives, because this fragment
        // implements both.
        mPresenter = new MyCenterCirclePresenter(mActivity, this,
                (MyCenterCirclePresenter.OnGetPostCircleListListener) this);
        mDelPresenter = new MyCenterCirclePresenter(mActivity, this,
                (MyCenterCirclePresenter.OnCircleDelListener) this);
        initRecylerView();
        initListener();
        loadData();

    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter's own data at the tapped position, and that list
                // holds only MyCenterCircleInfo items.
                MyCenterCircleInfo info= (MyCenterCircleInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_action:
                        /**
                         * 删除圈子
                         */
                        if (EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(info.id)){
                            // Nothing is sent for a row without an id. The position is passed
                            // through so that delCircleSuccess knows which row to remove.
                            mDelPresenter.delCircle(String.valueOf(info.id),userInfo.user_token,position);
                        }
                        break;
                }
            }
        });
    }

    private void initRecylerView() {
        mAdapter = new MyCenterCircleAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * A missing userInfo or token ends in displayLogin with no request sent.
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Sends the current page with 2 as the second argument, where the failed and checking
        // fragments pass 3 and 1.
        mPresenter.getMyPostCircleList(page, 2, userInfo.user_token);

    }


    @Override
    public void getCircleListSuccess(List<MyCenterCircleInfo> infos) {
        stopRefreshAndLoadMore(refreshLayout);
        // An empty result ends paging, and on page 1 it also clears rows left from before the
        // refresh.
        if (EmptyUtils.isEmpty(infos)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (infos.size() <= 0) {
            loadMore = false;
            return;
        }
        // For example, a response of 10 items keeps loadMore true, while 4 items mark the last
        // page.
        if (infos.size() < 10) {
            loadMore = false;
        }
        mLoadDataUtils.showLoading();
        // Page 1 replaces the rows through addNewData, and later pages append to them.
        if (page == 1) {
            mAdapter.addNewData(infos);
        } else {
            mAdapter.addData(infos);
        }
    }

    @Override
    public void getCircleListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed later page steps page back so the next load-more retries it. A failed first
        // page leaves loadMore as it was, so load-more can still be tried.
        if (page > 1) page--;
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // With loadMore false the footer is finished at once and no request is sent.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both fields are reset before loading, so a list that reached its end can page again.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Checks the parameter, so either the bound layout or the listener argument may be passed.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            // finish refreshing and loading more
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Applies the same reset as onRefresh when the LoadDataLayout asks for a reload.
     */
    @Override
    public void onReload(View view, int errorCode) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Receives the position sent with delCircle, so the right row is removed even though no reload
     * happens.
     */
    @Override
    public void delCircleSuccess(int position) {
        toast("圈子删除成功");
        if (EmptyUtils.isNotEmpty(position)){
            // Skips removal when the list has shrunk since the tap. For example, if a refresh
            // replaced 10 rows with 3 before a delete at position 5 returned, nothing is removed.
            if (position>=mAdapter.getData().size()){
                return;
            }
            mAdapter.remove(position);
        }
    }

    @Override
    public void delCirlceError() {
        // On failure only a toast is shown, and the row stays in the list.
        toast("圈子删除失败");
    }
}
