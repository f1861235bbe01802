/*
 * Shows the signed-in user's collected items in a paged, pull-to-refresh list and lets the user
 * remove one after a confirmation dialog. initViewsAndEvents wires up the refresh layout, the
 * load-status controller, two presenters and the adapter, then requests page 1. The paging state
 * is page and loadMore: refresh and reload reset them, load-more advances page, and the
 * CollectionCommonPresenter callbacks stop the refresh animation and then replace the rows, append
 * them or roll page back. Removal goes through CommonPresenter, whose success callback drops the
 * row at the position captured when the dialog opened and posts an EventBus string event.
 */
package com.jalvimex.inquiry.ui.mine.fragment.collection;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.mine.adapter.CollectionShopAdapter;
import com.jalvimex.inquiry.ui.mine.ivew.CollectionView;
import com.jalvimex.inquiry.ui.mine.model.CollectionInfo;
import com.jalvimex.inquiry.ui.mine.presenter.CollectionCommonPresenter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class CollectionPreferentialMerchantsFragment extends BaseFragment implements CommonPresenter.OnCancleCollectionListener,
        CollectionView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    public static CollectionPreferentialMerchantsFragment newInstance() {
        return new CollectionPreferentialMerchantsFragment();
    }

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public LoadStatusController mLoadDataUtils;
    public CollectionShopAdapter mAdapter;
    public CollectionCommonPresenter mPresenter;

    public CommonPresenter commonPresenter;//取消收藏

    /**
     * Turns false once an empty page or a page shorter than 10 items arrives; after that
     * onLoadMore only finishes the animation until a refresh or reload sets it true again.
     */
    public boolean loadMore = true;
    /**
     * 1-based page sent with every list request; load-more increments it and a failed load-more
     * decrements it back.
     */
    public int page = 1;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_attention_collection;
    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The presenters must exist before loadData runs below, and the adapter must exist before
        // initListener attaches listeners to it.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new CollectionCommonPresenter(mActivity, this, this);
        commonPresenter = new CommonPresenter(mActivity, this);

        initRecylerView();
        initListener();
        loadData();
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, so the item is read at click
                // time rather than captured earlier.
                CollectionInfo itemData = (CollectionInfo) adapter.getData().get(position);
                if (view.getId() == R.id.btn_cancle) {//取消收藏
                    cancleCollection(itemData, position);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CollectionInfo itemData = (CollectionInfo) adapter.getData().get(position);
                // Navigation only happens when both the item and its id are non-empty; the id is
                // passed as a string.
                if (EmptyUtils.isNotEmpty(itemData)) {
                    if (EmptyUtils.isNotEmpty(itemData.id)) {
                        Goto.goToDealerShopDetail(mActivity, String.valueOf(itemData.id));
                    }
                }

            }
        });
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    private void initRecylerView() {
        mAdapter = new CollectionShopAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Even when there is nothing more to load, the load-more animation must be finished here,
        // or the footer stays in its loading state.
        if (loadMore) {
            page++;
            loadData();
        } else {

            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 makes getCollectionInfoSuccess replace the adapter contents instead
        // of appending.
        page = 1;
        loadMore = true;
        loadData();

    }

    @Override
    public void onReload(View v, int loadType) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void loadData() {
        // Without a user or token, no request is sent and the login prompt is shown instead.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Requests the current page with type argument "4" and the token; the answer comes back
        // through getCollectionInfoSuccess or getCollectionInfoError.
        mPresenter.getCollectionInfo(String.valueOf(4), page, userInfo.user_token);
    }

    @Override
    public void cancleCollectionSuccess(int position) {
        if (EmptyUtils.isEmpty(position)) {
            return;
        }
        // The position was captured when the dialog opened, so the list may have shrunk since
        // then; an index past the end skips the removal.
        if (position >= mAdapter.getData().size()) {
            return;
        }
        mAdapter.remove(position);

        // Posts the plain string "EB_REFRESH_USER" so that any subscriber matching on it can
        // reload.
        org.greenrobot.eventbus.EventBus.getDefault().post("EB_REFRESH_USER");
    }

    @Override
    public void cancleCollectionError() {

    }
    //收藏列表

    @Override
    public void getCollectionInfoSuccess(List<CollectionInfo> data) {
        // The animation is finished before any early return, so empty results also end the
        // spinner.
        stopRefreshAndLoadMore(refreshLayout);
        if (EmptyUtils.isEmpty(data)) {
            loadMore = false;
            return;
        }
        if (data.size() <= 0) {
            loadMore = false;
            return;
        }
        // Example: page 3 returns 7 items, so loadMore becomes false and the 7 rows are appended;
        // later pulls only stop the animation.
        if (data.size() < 10) {
            loadMore = false;
        }
        mLoadDataUtils.showLoading();
        // Page 1 replaces everything through addNewData, and later pages append.
        if (page == 1) {
            mAdapter.addNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void getCollectionInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        // Example: load-more raised page from 2 to 3 and the request failed, so page goes back to
        // 2 and the next pull asks for page 3 again.
        if (page > 1) {
            page--;
        }
    }

    /*==============================业务处理===============================================*/
    //取消收藏
    private void cancleCollection(CollectionInfo itemData, int position) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(itemData)) {
            toast("取消收藏失败");
            return;
        }
        // The confirmation dialog is only reached with a logged-in user and a non-empty item.
        displayCancleCollectionDialog(itemData, position);
    }


    //弹框-取消收藏
    private void displayCancleCollectionDialog(CollectionInfo itemData, int position) {
        new XPopup.Builder(mActivity).asConfirm("取消收藏", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Sends the item id, the same type argument "4", the token and the row position;
                // CommonPresenter hands the position back to cancleCollectionSuccess.
                commonPresenter.cancleCollection(String.valueOf(itemData.id), String.valueOf(4), userInfo.user_token, position);
            }
        }).show();
    }

}
