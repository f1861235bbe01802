/*
 * Shows a paged, pull-to-refresh list of followed accounts for the id passed in the fragment
 * arguments, where a row tap opens a profile and a button unfollows after confirmation.
 * initViewsAndEvents reads the id, builds two presenters (one per callback interface), sets up the
 * list and listeners, then loads page 1. The page and loadMore fields are shared by refresh,
 * load-more, reload and the presenter callbacks: refresh and reload reset to page 1, load-more
 * advances, an error steps back, and a short page ends paging. A successful unfollow posts a
 * refresh event, removes the row and shows an empty state once no rows remain.
 */
package com.jalvimex.inquiry.ui.currency.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.adapter.CircleAttentionDoctorAdapter;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AttentionCommonPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CircleAttentionDoctorFragment extends BaseFragment implements AttentionCommonPresenter.OnCancleAttentoinListener, AttentionCommonPresenter.OnMyAttentoinListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public CircleAttentionDoctorAdapter mAdapter;
    public AttentionCommonPresenter mPresenter;
    public LoadStatusController mLoadDataUtils;
    /**
     * A second presenter instance so unfollow results reach the cancel callbacks rather than the
     * list ones.
     */
    public AttentionCommonPresenter canclePresenter;
    /**
     * Cleared when a page returns fewer than 10 items or none; set again by refresh and reload.
     */
    public boolean loadMore = true;
    /**
     * One-based page requested by loadData.
     */
    public int page = 1;
    /**
     * Taken from the "id" argument; while it is empty loadData never sends a request.
     */
    public String id;

    private void attention(AttentionInfo info, int position) {
        displayCancleAttentionDialog(info, position);
    }

    private void displayCancleAttentionDialog(AttentionInfo itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("是否取消关注" + (EmptyUtils.isEmpty(itemData.userName) ? "" : itemData.userName), "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The row position travels with the request and comes back in
                        // getCancleMyAttentionSuccess so the right row is removed.
                        canclePresenter.cancleAttention(String.valueOf(itemData.userId), String.valueOf(itemData.type), position, userInfo.user_token);
                    }
                }).show();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AttentionInfo info = (AttentionInfo) adapter.getData().get(position);
                Goto.goToUserInfoPage(mActivity, String.valueOf(info.userId));
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AttentionInfo info = (AttentionInfo) adapter.getData().get(position);
                // Only the attention button inside a row opens the unfollow confirmation.
                if (view.getId() == R.id.btn_attention) {
                    attention(info, position);
                }
            }
        });

    }

    private void initRecylerView() {
        mAdapter = new CircleAttentionDoctorAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }


    /**
     * Without a user or token it prompts login and ends the spinners; without an id it only ends
     * them; otherwise it requests the current page.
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
        if (EmptyUtils.isEmpty(id)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        mPresenter.getAttentionInfo(id, page, 1, userInfo.user_token);
    }

    public static CircleAttentionDoctorFragment newInstance() {

        return new CircleAttentionDoctorFragment();
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_attention_doctor;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        if (EmptyUtils.isNotEmpty(getArguments())) {
            id = getArguments().getString("id");
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // the listener cast picks which callback the presenter reports to
        mPresenter = new AttentionCommonPresenter(mActivity, this, (AttentionCommonPresenter.OnMyAttentoinListener) this);
        canclePresenter = new AttentionCommonPresenter(mActivity, this, (AttentionCommonPresenter.OnCancleAttentoinListener) this);
        initRecylerView();
        initListener();
        loadData();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and reopens paging even after a short page had ended it.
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

    @Override
    public void getMyAttentionSuccess(List<AttentionInfo> info) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(info)) {
            loadMore = false;
            return;
        }
        if (info.size() <= 0) {
            loadMore = false;
            return;
        }
        // a page shorter than 10 items is the last one
        if (info.size() < 10) loadMore = false;
        // Page 1 replaces the list, later pages append: 10 items on page 1 keep paging open, then
        // 7 on page 2 are appended and paging stops.
        if (page == 1) {
            mAdapter.addNewData(info);
        } else {
            mAdapter.addData(info);
        }
    }

    @Override
    public void getMyAtttentionError() {
        stopRefreshAndLoadMore(refreshLayout);
        // Stepping back makes the failed page the one requested next; page 1 is never decremented.
        if (page > 1) page--;
    }

    @Override
    public void getCancleMyAttentionSuccess(int position) {
        if (EmptyUtils.isEmpty(position)) return;
        if (EmptyUtils.isEmpty(mAdapter)) return;
        if (EmptyUtils.isEmpty(mAdapter.getData())) return;
        if (mAdapter.getData().size() <= 0) return;
        // Ignores a position past the current rows, e.g. position 5 when only 5 rows remain.
        if (mAdapter.getData().size() <= position) return;
        // The refresh event is posted before the row is removed.
        EventBus.getDefault().post("EB_REFRESH_USER");
        mAdapter.remove(position);
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            // Shows the empty state once the last row has been removed.
            mLoadDataUtils.showFailure("空空如也~~");
        } else if (mAdapter.getData().size() <= 0) {
            mLoadDataUtils.showFailure("空空如也~~");
        }
    }

    @Override
    public void getCancleMyAtttentionError() {

    }

    @Override
    public void onReload(View v, int type) {
        // Reload from the load-state layout behaves like a pull-to-refresh.
        page = 1;
        loadMore = true;
        loadData();
    }
}
