/*
 * Same paged list as AttentionDoctorFragment, but it passes 2 as the list argument and has no
 * row-tap navigation. Cancelling goes through a CommonCirclePresenter that reports back through
 * the CommonCircleView callbacks. page and loadMore follow the same rules: reset on refresh or
 * reload, advanced on load-more, ended by a page under 10 items, and stepped back on a failed
 * load. A successful cancel shows a toast, posts two EventBus string events, and removes the row.
 * The other callbacks of that presenter's interfaces are empty here.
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
import com.jalvimex.inquiry.ui.currency.iview.CommonCircleView;
import com.jalvimex.inquiry.ui.currency.presenter.CommonCirclePresenter;
import com.jalvimex.inquiry.ui.mine.adapter.AttentionUserAdapter;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AttentionCommonPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttentionUserFragment extends BaseFragment implements CommonCircleView,
        CommonCirclePresenter.OnCancleCollectionListener, AttentionCommonPresenter.OnMyAttentoinListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * 列表Adapter
     */
    public AttentionUserAdapter mAdapter;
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
     * 获取列表Presenter
     */
    public AttentionCommonPresenter mPresenter;
    /**
     * 取消关注p
     */
    public CommonCirclePresenter canclePresenter;


    public static AttentionUserFragment newInstance() {
        return new AttentionUserFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        // Reuses the same layout as AttentionDoctorFragment, so rv_content, loaddata_layout and
        // refresh_layout must exist there.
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
        //设置Presenter
        mPresenter = new AttentionCommonPresenter(mActivity, this, (AttentionCommonPresenter.OnMyAttentoinListener) this);
        // The cast selects the constructor that reports through CommonCircleView, so cancel
        // results arrive in cancleAttentionSuccess.
        canclePresenter = new CommonCirclePresenter(mActivity,this,(CommonCircleView) this);
        //设置列表相关
        initRecylerView();
        initListener();
        //加载数据
        loadData();
    }

    /**
     * 列表相关设置
     */
    private void initRecylerView() {
        mAdapter = new AttentionUserAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }


    /**
     * 列表点击事件
     */
    private void initListener() {
        // Only the btn_attention child reacts; a tap elsewhere on the row does nothing.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                AttentionInfo item = (AttentionInfo) adapter.getData().get(pos);
                if (view.getId() == R.id.btn_attention) {
                    attention(item, pos);
                }
            }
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
        // pos is sent along so cancleAttentionSuccess can remove the matching row.
        canclePresenter.cancleAttention(String.valueOf(item.userId), String.valueOf(item.type), pos, userInfo.user_token);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Without a user or token, the login prompt is shown and the refresh animation stopped,
        // because no callback will end it.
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
        // Passes 2 where AttentionDoctorFragment passes 1, which gives this fragment a separate
        // list from the shared presenter method.
        mPresenter.getAttentionInfo(page, 2, userInfo.user_token);
    }


    /******************************取消关注列表********************************/
    @Override
    public void cancleAttentionSuccess(int pos) {
        // The toast and both EventBus posts happen even when pos is negative. Only the removal
        // depends on pos >= 0.
        toast("取消关注成功");
        EventBus.getDefault().post("EB_REFRESH_USER");
        EventBus.getDefault().post("HOMECIRCLEREFRESH");   //首页动态界面刷新
        if (pos >= 0)
            mAdapter.remove(pos);
    }

    @Override
    public void cancleAttentionError() {
    }

    /******************************关注的用户列表********************************/

    @Override
    public void getMyAtttentionError() {
        stopRefreshAndLoadMore(refreshLayout);
        // Undoes the load-more increment so the same page is requested again; page 1 stays at 1.
        if (page > 1) page--;
    }

    @Override
    public void getMyAttentionSuccess(List<AttentionInfo> result) {
        stopRefreshAndLoadMore(refreshLayout);   //结束刷新状态
        mLoadDataUtils.showLoading();
        // An empty first page shows the empty state and replaces the adapter data with an empty
        // list. An empty later page only ends paging.
        if (EmptyUtils.isEmpty(result)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
                mAdapter.addNewData(new ArrayList<>());
            }
            return;
        }
        if (result.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
                mAdapter.addNewData(new ArrayList<>());
            }
            return;
        }
        // A page under 10 items is treated as the last. For example, 4 rows on page 3 sets
        // loadMore false.
        if (result.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces existing rows; later pages append.
        if (page == 1) {
            //刷新操作，刷新成功清空数据
            mAdapter.addNewData(result);
        } else {
            mAdapter.addData(result);
        }
    }


    /******************************刷新加载更多********************************/
    /**
     * 刷新监听
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at page 1 with paging enabled again.
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * 加载更多监听
     *
     * @param layout
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Once paging has ended, the gesture only stops its animation.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    /**
     * 停止刷新和加载更多动作
     */
    @Override
    public void stopRefreshAndLoadMore(RefreshLayout view) {
        if (EmptyUtils.isNotEmpty(view)) {
            view.finishRefresh();
            view.finishLoadMore();
        }
    }


    /******************************加载失败回调********************************/

    @Override
    public void onReload(View v, int pos) {
        // Retry from the failure view resets paging like pull-to-refresh.
        page = 1;
        loadMore = true;
        loadData();
    }


    /**
     * This and the following interface callbacks are empty; the screen reacts only to
     * cancel-attention results and list loads.
     */
    @Override
    public void zanSuccess(int pos) {

    }

    @Override
    public void zanError() {

    }

    @Override
    public void cancleZanSuccess(int pos) {

    }

    @Override
    public void cancleZanError() {

    }

    @Override
    public void attentionSuccess(int pos) {

    }

    @Override
    public void attentionError() {

    }

    @Override
    public void cancleCollectionSuccess(int pos) {

    }

    @Override
    public void cancleCollectionError() {

    }
}
