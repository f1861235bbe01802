/*
 * Lists the user's saved service entries in a paged, pull-to-refresh list and removes them after a
 * confirmation dialog, using type code "6" and CollectionInjuryServiceAdapter. The first page is
 * requested directly from setup, with an empty token when signed out; later pages, refreshes and
 * reloads go through loadData's login gate. CollectionCommonPresenter returns pages through the
 * CollectionView callbacks, which update the shared page and loadMore fields. CommonPresenter
 * reports a removal back through cancleCollectionSuccess, which toasts, drops the row and posts an
 * EventBus event.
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
import com.jalvimex.inquiry.ui.mine.adapter.CollectionInjuryServiceAdapter;
import com.jalvimex.inquiry.ui.mine.ivew.CollectionView;
import com.jalvimex.inquiry.ui.mine.model.CollectionInfo;
import com.jalvimex.inquiry.ui.mine.presenter.CollectionCommonPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CollectionInquiryServiceFragment extends BaseFragment implements CommonPresenter.OnCancleCollectionListener, CollectionView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {


    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public CollectionInjuryServiceAdapter mAdapter;
    public CollectionCommonPresenter mPresenter;
    public LoadStatusController mLoadDataUtils;
    /**
     * Set to false when a page is empty or shorter than 10 items; refresh and reload set it back
     * to true.
     */
    public boolean loadMore = true;
    /**
     * Current page, starting at 1; page 1 replaces the list and later pages append to it.
     */
    public int page = 1;
    public CommonPresenter commonPresenter;

    public static CollectionInquiryServiceFragment newInstance() {
        return new CollectionInquiryServiceFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_attention_collection;
    }

    @Override
    public void initViewsAndEvents(View view, Bundle id) {
        commonPresenter = new CommonPresenter(mActivity, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new CollectionCommonPresenter(mActivity, this, this);
        // The adapter must be created before initListener attaches handlers to it.
        initRecylerView();
        initListener();
        // Bypasses the login check in loadData: with no user or token an empty string is sent, so
        // the first page is still requested.
        mPresenter.getCollectionInfo(String.valueOf(6), page, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token);
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                CollectionInfo itemData = (CollectionInfo) adapter.getData().get(position);
                // Only the cancel button among the child views starts removal.
                if(view.getId() == R.id.tv_cancel_collection){
                    cancleCollection(itemData, position);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CollectionInfo itemData = (CollectionInfo) adapter.getData().get(position);
                // A row tap opens the service detail for the item's id.
                Goto.goToServiceDetail(mActivity,String.valueOf(itemData.id));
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
     * The request goes out only on confirm, carrying the row position and type code "6" so the
     * success callback can remove that row.
     */
    private void displayCancleCollectionDialog(CollectionInfo itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("取消收藏", "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        commonPresenter.cancleCollection(String.valueOf(itemData.id), String.valueOf(6), userInfo.user_token, position);
                    }
                })
                .show();
    }

    private void initRecylerView() {
        mAdapter = new CollectionInjuryServiceAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    public void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        mPresenter.getCollectionInfo(String.valueOf(6), page, userInfo.user_token);
    }

    @Override
    public void lazyInit(View view, Bundle id) {

    }

    @Override
    public void cancleCollectionSuccess(int position) {
        if (EmptyUtils.isEmpty(position)) {
            return;
        }
        // The position is from when the dialog opened; if the list has since been reloaded to
        // fewer rows, the stale index is ignored and no toast is shown.
        if (position >= mAdapter.getData().size()) {
            return;
        }
        toast("取消收藏成功");
       mAdapter.remove(position);
        org.greenrobot.eventbus.EventBus.getDefault().post("EB_REFRESH_USER");
    }

    @Override
    public void cancleCollectionError() {

    }

    @Override
    public void getCollectionInfoSuccess(List<CollectionInfo> collectionInfos) {
        stopRefreshAndLoadMore(refreshLayout);
        // An empty result ends paging without changing the rows already shown.
        if (EmptyUtils.isEmpty(collectionInfos)) {
            loadMore = false;
            return;
        }
        if (collectionInfos.size() <= 0) {
            loadMore = false;
            return;
        }
        // Page size is taken as 10: for example, 9 items on page 2 are appended and end paging,
        // while 10 items allow another load-more.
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
        // Steps back the page that onLoadMore advanced, so a failed page 4 returns to 3 and the
        // next load-more retries 4.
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
        // With no further pages expected, the spinner is just closed.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and reopens paging; the next success then replaces the list through
        // addNewData.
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
