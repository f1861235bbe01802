/*
 * Paged list of followed entries with pull-to-refresh, load-more, and per-row unfollow.
 * initViewsAndEvents wires the refresh layout, the load-status controller and two
 * AttentionCommonPresenter instances (one for the list, one for cancelling), then the adapter and
 * click listeners, and finally loads page 1. page and loadMore are shared paging state. Refresh
 * and reload reset them, load-more advances page, a short page ends paging, and a failed load
 * steps page back. Tapping a row's btn_attention cancels at once, and a successful cancel removes
 * that row and shows the empty state when none remain.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.adapter.AttentionDoctorAdapter;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AttentionCommonPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttentionDoctorFragment extends BaseFragment implements AttentionCommonPresenter.OnCancleAttentoinListener,
        AttentionCommonPresenter.OnMyAttentoinListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * 适配器
     */
    public AttentionDoctorAdapter mAdapter;
    /**
     * 列表加载状态工具类
     */
    public LoadStatusController mLoadDataUtils;
    /**
     * 是否可以加载更多
     */
    public boolean loadMore = true;
    /**
     * 查询第几页
     */
    public int page = 1;
    /**
     * 列表请求的Presenter
     */
    public AttentionCommonPresenter mPresenter;
    /**
     * 请求取消关注的Presenter
     */
    public AttentionCommonPresenter canclePresenter;

    public static AttentionDoctorFragment newInstance() {
        return new AttentionDoctorFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_attention_doctor;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        //设置刷新监听器
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //设置加载状态工具类
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        //设置请求的Presenter
        mPresenter = new AttentionCommonPresenter(mActivity, this, (AttentionCommonPresenter.OnMyAttentoinListener) this);
        // The fragment implements both listener interfaces, so the cast picks which one this
        // presenter reports to: here only cancel results.
        canclePresenter = new AttentionCommonPresenter(mActivity, this, (AttentionCommonPresenter.OnCancleAttentoinListener) this);
        //设置列表相关设置
        initRecylerView();
        // Must run after initRecylerView because it attaches listeners to mAdapter.
        initListener();
        //加载数据
        loadData();
    }

    /**
     * 列表相关设置
     */
    private void initRecylerView() {
        mAdapter = new AttentionDoctorAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }


    /**
     * 列表点击事件
     */
    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                // The row is read before the view id is checked, so pos must be a valid adapter
                // index.
                AttentionInfo item = (AttentionInfo) adapter.getData().get(pos);
                if (view.getId() == R.id.btn_attention) {
                    attention(item, pos);
                }
            }
        });

        // A tap on the row itself opens the doctor detail screen, keyed by medicalSetttmenentId as
        // a string.
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            AttentionInfo current = (AttentionInfo) adapter.getData().get(pos);
            Goto.goToDoctorDetail(mActivity, String.valueOf(current.medicalSetttmenentId));
        });
    }

    /******************************关注点击********************************/
    private void attention(AttentionInfo item, int pos) {
        displayCancleAttentionDialog(item, pos);
    }

    /**
     * 取消关注
     */
    private void displayCancleAttentionDialog(AttentionInfo item, int pos) {
        // pos travels with the request so getCancleMyAttentionSuccess knows which row to remove.
        canclePresenter.cancleAttention(String.valueOf(item.userId), String.valueOf(item.type), pos, userInfo.user_token);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Without a user or token, the login prompt is shown and any refresh or load-more
        // animation is stopped, because no response callback will arrive to stop it.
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
        // Passes 1 as the second argument; AttentionUserFragment passes 2 for its list.
        mPresenter.getAttentionInfo(page, 1, userInfo.user_token);
    }


    /******************************取消关注列表********************************/
    @Override
    public void getCancleMyAttentionSuccess(int pos) {
        if (EmptyUtils.isEmpty(pos)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        // pos must index an existing row. For example, with 3 rows, pos 3 returns here and nothing
        // is removed.
        if (mAdapter.getData().size() <= pos) {
            return;
        }
        // Notifies subscribers of the "EB_REFRESH_USER" string event before the row is removed.
        EventBus.getDefault().post("EB_REFRESH_USER");
        mAdapter.remove(pos);

        // Removing the last row switches the view to the empty-state message.
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            mLoadDataUtils.showFailure("空空如也~~");
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            mLoadDataUtils.showFailure("空空如也~~");
        }

    }

    @Override
    public void getCancleMyAtttentionError() {
    }

    /******************************关注的用户列表********************************/
    @Override
    public void getMyAttentionSuccess(List<AttentionInfo> result) {
        // The refresh and load-more animation is stopped on every success, whatever the result.
        stopRefreshAndLoadMore(refreshLayout);   //结束刷新状态
        mLoadDataUtils.showLoading();
        // An empty page ends paging. The list is cleared and the empty state shown only on page 1,
        // so an empty later page keeps earlier rows.
        if (EmptyUtils.isEmpty(result)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mLoadDataUtils.showFailure("空空如也~~");
            }
            return;
        }
        if (result.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mLoadDataUtils.showFailure("空空如也~~");
            }
            return;
        }
        // Fewer than 10 items marks the last page. For example, if page 2 returns 7 rows, loadMore
        // becomes false and the next load-more only stops the animation.
        if (result.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the adapter contents; later pages are appended.
        if (page == 1) {
            //刷新操作，刷新成功清空数据
            mAdapter.addNewData(result);
        } else {
            mAdapter.addData(result);
        }
    }

    @Override
    public void getMyAtttentionError() {
        stopRefreshAndLoadMore(refreshLayout);
        // Undoes the increment from onLoadMore so the next load-more retries the same page. Page 1
        // is never decremented.
        if (page > 1) page--;
    }


    /******************************刷新加载更多********************************/
    /**
     * 刷新监听
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1 and re-enables paging before requesting.
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * 加载更多回调
     *
     * @param layout
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Once paging has ended, the gesture only stops its animation and sends no request.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    /**
     * 停止刷新和加载更多动作
     *
     * @param view
     */
    @Override
    public void stopRefreshAndLoadMore(RefreshLayout view) {
        // A null layout is skipped; otherwise both the refresh and load-more indicators are
        // finished.
        if (EmptyUtils.isNotEmpty(view)) {
            view.finishRefresh();
            view.finishLoadMore();
        }
    }


    /******************************加载失败回调********************************/
    @Override
    public void onReload(View v, int pos) {
        // Retry from the failure view resets paging the same way as pull-to-refresh.
        page = 1;
        loadMore = true;
        loadData();
    }
}
