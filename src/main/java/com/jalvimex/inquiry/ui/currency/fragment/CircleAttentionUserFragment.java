/*
 * Shows a paged list of the users followed by the account named in the "id" argument, and lets the
 * signed-in user unfollow any of them. initViewsAndEvents wires up the refresh layout, the
 * load-status controller, two presenters and the adapter, then requests page 1.
 * AttentionCommonPresenter answers through getMyAttentionSuccess or getMyAtttentionError, and
 * CommonCirclePresenter answers an unfollow through cancleAttentionSuccess. The fields page and
 * loadMore are shared by the refresh, load-more and reload handlers and by the result callbacks. A
 * request's page number must therefore stay set until its callback has run. Tapping a row opens
 * that user's profile, and tapping its follow button asks for confirmation before unfollowing.
 */
package com.jalvimex.inquiry.ui.currency.fragment;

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
import com.jalvimex.inquiry.ui.currency.adapter.CircleAttentionUserAdapter;
import com.jalvimex.inquiry.ui.currency.iview.CommonCircleView;
import com.jalvimex.inquiry.ui.currency.presenter.CommonCirclePresenter;
import com.jalvimex.inquiry.ui.mine.model.AttentionInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AttentionCommonPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CircleAttentionUserFragment extends BaseFragment
        implements CommonCircleView,
        CommonCirclePresenter.OnCancleCollectionListener,
        AttentionCommonPresenter.OnMyAttentoinListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Cleared once a page returns fewer than ten rows or none; after that onLoadMore only stops
     * the footer. Refresh and reload set it back to true.
     */
    public boolean loadMore = true;
    /**
     * One-based page number sent with each list request. onLoadMore increments it before the
     * request, and getMyAtttentionError steps it back without going below 1.
     */
    public int page = 1;
    public LoadStatusController mLoadDataUtils;
    public CircleAttentionUserAdapter mAdapter;
    public AttentionCommonPresenter mPresenter;
    public CommonCirclePresenter canclePresenter;
    /**
     * Account whose follow list is shown, read from the fragment arguments. While it is empty,
     * loadData sends no request.
     */
    public String id;

    /**
     * No arguments are set here, so id stays null unless the caller supplies an "id" argument
     * before the fragment's views are created.
     */
    public static CircleAttentionUserFragment newInstance() {
        CircleAttentionUserFragment fragment = new CircleAttentionUserFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_attention_doctor;
    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // With no arguments, id keeps its null value and every loadData call returns without a
        // request.
        if (EmptyUtils.isNotEmpty(getArguments())) {
            id = getArguments().getString("id");
        }
        // The fragment itself handles both pull-to-refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The controller drives loaddataLayout, and its reload action calls back into onReload.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // List results come back to this fragment through getMyAttentionSuccess and
        // getMyAtttentionError.
        mPresenter = new AttentionCommonPresenter(mActivity, this, this);
        // the cast selects the constructor taking the view callback
        canclePresenter = new CommonCirclePresenter(mActivity, this, (CommonCircleView) this);
        // The adapter must exist before initListener attaches listeners to it and before
        // loadData's callback fills it.
        initRecylerView();
        initListener();
        loadData();
    }


    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row's userId is turned into a string for the profile page.
                AttentionInfo post = (AttentionInfo) adapter.getData().get(position);
                Goto.goToUserInfoPage(mActivity, String.valueOf(post.userId));
            }
        });

        mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AttentionInfo post = (AttentionInfo) adapter.getData().get(position);
                // Only the follow button is handled; clicks on any other child view fall through
                // with no effect.
                switch (view.getId()) {
                    case R.id.btn_attention:
                        attention(post, position);
                        break;
                }
            }
        });
    }


    private void attention(AttentionInfo post, int position) {
        //取消关注
        displayCancleAttentionDialog(post, position);
    }

    /**
     * The prompt appends the user's name, or nothing when the name is empty. The request is sent
     * only after the user confirms, and position travels with it so cancleAttentionSuccess can
     * remove that row.
     */
    private void displayCancleAttentionDialog(AttentionInfo itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("是否取消关注"+(EmptyUtils.isEmpty(itemData.userName)?"":itemData.userName), "", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // userId and type are sent in their String.valueOf form, and the token is
                        // read when the user confirms, not when the dialog opens.
                        canclePresenter.cancleAttention(String.valueOf(itemData.userId), String.valueOf(itemData.type), position, userInfo.user_token);
                    }
                }).show();
    }

    /**
     * Checks run in this order: missing user info or a missing token opens the login prompt, and a
     * missing id stops silently. Every early exit stops the refresh and load-more animations so
     * the layout does not keep spinning. Otherwise it requests the current page, passing the
     * literal 2 unchanged to the presenter.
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
        mPresenter.getAttentionInfo(id, page, 2, userInfo.user_token);
    }

    private void initRecylerView() {
        mAdapter = new CircleAttentionUserAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * Callbacks from the CommonCircleView interface; this list takes no action for likes, follows
     * or collections.
     */
    @Override
    public void zanSuccess(int position) {

    }

    @Override
    public void zanError() {

    }

    @Override
    public void cancleZanSuccess(int position) {

    }

    @Override
    public void cancleZanError() {

    }

    @Override
    public void attentionSuccess(int position) {

    }

    @Override
    public void attentionError() {

    }

    /**
     * Shows a toast, then posts two string events on the default EventBus so subscribers elsewhere
     * can refresh. It removes the row locally instead of reloading the page. A negative position
     * only sends the events.
     */
    @Override
    public void cancleAttentionSuccess(int position) {
        toast("取消关注成功");
        org.greenrobot.eventbus.EventBus.getDefault().post("EB_REFRESH_USER");
        org.greenrobot.eventbus.EventBus.getDefault().post("HOMECIRCLEREFRESH");
        if (position>=0){
            mAdapter.remove(position);
        }
    }

    @Override
    public void cancleAttentionError() {

    }

    @Override
    public void cancleCollectionSuccess(int position) {

    }

    @Override
    public void cancleCollectionError() {

    }

    /**
     * Example: a first page of 10 rows replaces the adapter data and leaves loadMore true, while a
     * page 2 of 4 rows is appended and sets loadMore false. A null or empty page turns off
     * load-more. On page 1 only, it also shows the empty message and clears the list.
     */
    @Override
    public void getMyAttentionSuccess(List<AttentionInfo> consultInfos) {
        // The spinners are stopped first, so every path below, early returns included, ends them.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(consultInfos)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
                mAdapter.addNewData(new ArrayList<AttentionInfo>());
            }
            return;
        }
        if (consultInfos.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也");
                mAdapter.addNewData(new ArrayList<AttentionInfo>());
            }
            return;
        }
        // Ten is treated as a full page, so a shorter page means there is nothing further to
        // request.
        if (consultInfos.size() < 10) {
            loadMore = false;
        }
        if (page == 1) {
            mAdapter.addNewData(consultInfos);
        } else {
            mAdapter.addData(consultInfos);
        }
    }

    /**
     * Rolls the page back so the next load-more asks for the same page again; for example, a
     * failed page 3 leaves page at 2. Page 1 is left unchanged.
     */
    @Override
    public void getMyAtttentionError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page > 1) page--;
    }

    /**
     * Restarts from page 1 and turns load-more back on, so getMyAttentionSuccess replaces the list
     * rather than appending to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * With loadMore false no request is made, so the footer has to be stopped here or it keeps
     * spinning.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    /**
     * A retry from the load-status layout behaves exactly like a pull-to-refresh.
     */
    @Override
    public void onReload(View v, int action) {

        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * The null check lets callers pass a view field even after unbind has cleared it.
     */
    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refresh) {
        if (EmptyUtils.isNotEmpty(refresh)) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }
}
