/*
 * Shows the signed-in user's saved merchant entries in a paged, pull-to-refresh list and lets the
 * user remove them. Setup builds the adapter, registers click listeners and requests the first
 * page through CollectionCommonPresenter, whose results come back through the CollectionView
 * callbacks. The shared page and loadMore fields drive paging: refresh and reload reset them,
 * load-more advances page, and an error steps it back. Removal runs from a tap, through a login
 * check and a confirmation dialog, to a CommonPresenter request; cancleCollectionSuccess then
 * drops the row and posts an EventBus event.
 */
package com.jalvimex.inquiry.ui.mine.fragment.collection;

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
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.mine.adapter.CollectionMerchantAdapter;
import com.jalvimex.inquiry.ui.mine.ivew.CollectionView;
import com.jalvimex.inquiry.ui.mine.model.CollectionInfo;
import com.jalvimex.inquiry.ui.mine.presenter.CollectionCommonPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Serves as the view for two presenters: CollectionCommonPresenter reports list results through
 * CollectionView, and CommonPresenter reports removals through OnCancleCollectionListener.
 */
public class CollectionBusnicessMerchantFragment extends BaseFragment implements CommonPresenter.OnCancleCollectionListener, CollectionView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener{


    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public CollectionMerchantAdapter mAdapter;
    public CollectionCommonPresenter mPresenter;
    public LoadStatusController mLoadDataUtils;
    /**
     * Cleared once a page comes back empty or with fewer than 10 items. While false, load-more
     * only stops the spinner; refresh and reload set it back to true.
     */
    public boolean loadMore = true;
    /**
     * Page number sent with each list request, starting at 1; page 1 replaces the adapter contents
     * and higher pages are appended.
     */
    public int page = 1;
    public CommonPresenter commonPresenter;

    public static CollectionBusnicessMerchantFragment newInstance() {
        return new CollectionBusnicessMerchantFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_attention_collection;
    }

    @Override
    public void initViewsAndEvents(View view, Bundle id) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new CollectionCommonPresenter(mActivity, this, this);
        commonPresenter = new CommonPresenter(mActivity, this);
        // initRecylerView creates mAdapter, so it must run before initListener registers clicks on
        // it. loadData comes last so the results find the presenters and the adapter already in
        // place.
        initRecylerView();
        initListener();
        loadData();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CollectionInfo itemData = (CollectionInfo) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(itemData)) {
                    if (EmptyUtils.isNotEmpty(itemData.id)) {
                        Goto.goToDealerGoodDetail(mActivity, String.valueOf(itemData.id));
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CollectionInfo itemData = (CollectionInfo) adapter.getData().get(position);
                if (view.getId() == R.id.tv_cancel_collection) {
                    cancleCollection(itemData, position);
                }
            }
        });
    }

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
        displayCancleCollectionDialog(itemData, position);
    }

    /**
     * Nothing is sent until the user confirms. The callback passes the row position to
     * CommonPresenter, so cancleCollectionSuccess can remove the same row; type code "3" matches
     * the one loadData sends.
     */
    private void displayCancleCollectionDialog(CollectionInfo itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("取消收藏", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        commonPresenter.cancleCollection(String.valueOf(itemData.id), String.valueOf(3), userInfo.user_token, position);
                    }
                })
                .show();
    }

    private void initRecylerView() {
        mAdapter = new CollectionMerchantAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        mPresenter.getCollectionInfo(String.valueOf(3), page, userInfo.user_token);
    }

    @Override
    public void lazyInit(View view, Bundle id) {

    }

    @Override
    public void cancleCollectionSuccess(int position) {
        if (EmptyUtils.isEmpty(position)) {
            return;
        }
        // The position was captured when the dialog opened, and the list may have been reloaded or
        // shortened since, so an index at or past the end is ignored.
        if (position >= mAdapter.getData().size()) {
            return;
        }
        mAdapter.remove(position);
        org.greenrobot.eventbus.EventBus.getDefault().post("EB_REFRESH_USER");
    }

    @Override
    public void cancleCollectionError() {

    }

    @Override
    public void getCollectionInfoSuccess(List<CollectionInfo> collectionInfos) {
        stopRefreshAndLoadMore(refreshLayout);
        if (EmptyUtils.isEmpty(collectionInfos)) {
            loadMore = false;
            return;
        }
        if (collectionInfos.size() <= 0) {
            loadMore = false;
            return;
        }
        // Page size is taken as 10. For example, page 2 returning 7 items is appended and ends
        // paging, while 10 items leaves loadMore true.
        if (collectionInfos.size() < 10) {
            loadMore = false;
        }
        mLoadDataUtils.showLoading();
        if (page == 1) {
            mAdapter.addNewData(collectionInfos);
        } else {
            mAdapter.addData(collectionInfos);
        }
    }

    @Override
    public void getCollectionInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again. A failed page 3 leaves page at 2, and the retry requests 3; page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With loadMore false the spinner is closed at once instead of requesting a page already
        // known to lie past the end.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1 and reopens paging, so a list that had reached its end can fill
        // again.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onReload(View view, int type) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
