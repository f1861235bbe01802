/*
 * Shows a paged list of fans: the signed-in user's own, or another user's when an "id" extra is
 * given, and that id also picks the title. initViewsAndEvents builds the presenters and adapter,
 * then loadData checks for a login token and asks MyCenterFansPresenter for the current page. The
 * result comes back through getMyFansSuccess or getMyFansError. The fields page and loadMore hold
 * the paging state: refresh, reload and collectionSuccess reset them to page 1, while load-more
 * moves page forward only while loadMore is still true. The follow button on a row sends a request
 * through attentionPresenter, and a reported collection success reloads the list from page 1.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.mine.adapter.MyFansAdapter;
import com.jalvimex.inquiry.ui.mine.model.FansInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterFansPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.widget.popup.Popup.ConfirmDialog;
import app.widget.popup.listener.ConfirmListener;

import java.util.List;

/**
 * Implements the presenter callbacks and the refresh, load-more and reload listeners so that every
 * result lands back in this activity.
 */
public class MyCenterFansActivity extends BaseTitleActivity implements CommonPresenter.OnCancleCollectionListener, CommonPresenter.OnCollectionListener, MyCenterFansPresenter.OnMyFansListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {


    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    public MyFansAdapter mAdapter;

    /**
     * Set to false once a page comes back empty or with fewer than 10 rows; onLoadMore then only
     * stops the spinner instead of requesting more.
     */
    public boolean loadMore = true;

    public MyCenterFansPresenter mPresenter;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    public LoadStatusController mLoadDataUtils;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    /**
     * One-based page number sent with each request; a failed later page is stepped back so the
     * next load-more asks for it again.
     */
    public int page = 1;
    public CommonPresenter attentionPresenter;
    public CommonPresenter cancleAttentionPresenter;

    /**
     * Empty means the list belongs to the signed-in user.
     */
    public String id = "";

    @Override
    public String getActionBarTitle() {
        return EmptyUtils.isEmpty(id) ? "我的荷粉" : "ta粉丝";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_fans;
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isEmpty(intent)) {
            return;
        }
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id");
        }
    }

    @Override
    public void initViewsAndEvents() {
        mPresenter = new MyCenterFansPresenter(mActivity, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // The casts select which CommonPresenter constructor runs, tying each presenter to one
        // listener interface.
        attentionPresenter = new CommonPresenter((Context) mActivity, (CommonPresenter.OnCollectionListener) this);
        cancleAttentionPresenter = new CommonPresenter((Context) mActivity, (CommonPresenter.OnCancleCollectionListener) this);
        // The adapter must exist before initListener attaches its click handlers, so this order
        // matters.
        initRecylerView();
        initListener();
        loadData();

    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FansInfo fansInfo = (FansInfo) adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.btn_attention) {//关注
                    // Without a user or token the follow request is not sent and the login prompt
                    // appears instead.
                    if (EmptyUtils.isEmpty(userInfo)) {
                        displayLogin();
                        return;
                    }
                    if (EmptyUtils.isEmpty(userInfo.user_token)) {
                        displayLogin();
                        return;
                    }
                    // Rows of type 2 or 4 send "1" and any other type sends "2"; e.g. type 4 gives
                    // "1", type 3 gives "2".
                    attentionPresenter.cancleCollections(String.valueOf(fansInfo.userId),
                            mAdapter.getItem(position).type == 2
                                    || mAdapter.getItem(position).type == 4
                                    ? "1" : "2", userInfo.user_token, mActivity);
                }

            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FansInfo fansInfo = (FansInfo) adapter.getData().get(position);
                // Opens the profile page for the tapped row, passing its numeric userId as a
                // string.
                Goto.goToUserInfoPage(mActivity, String.valueOf(fansInfo.userId));
            }
        });
    }

    private void attentinon(FansInfo fansInfo) {
        displayCancleAtteionDialog(fansInfo);
    }

    private void displayCancleAtteionDialog(FansInfo fansInfo) {
        new ConfirmDialog(mActivity).setContent(EmptyUtils.isEmpty(fansInfo.userName) ? "取消关注" : "取消对" + fansInfo.userName + "的关注", "", new ConfirmListener() {
            @Override
            public void onConfirm() {
            }
        }).show();
    }

    private void initRecylerView() {
        mAdapter = new MyFansAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            // Stopping the spinner here keeps a pull-to-refresh from spinning on when no request
            // is sent.
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        mPresenter.getAttentionInfo(id, page, userInfo.user_token);
    }

    @Override
    public void getMyFansSuccess(List<FansInfo> data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(data)) {
            loadMore = false;
            return;
        }


        if (data.size() <= 0) {
            loadMore = false;
            return;
        }
        // A short page is treated as the last one but is still shown; e.g. 7 rows set loadMore
        // false and are still added below.
        if (data.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the list contents; later pages append to it.
        if (page == 1) {
            mAdapter.addNewData(data);

        } else {
            mAdapter.addData(data);

        }
    }

    @Override
    public void getMyFansError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed first page shows the retry view; a failed later page rolls page back, e.g. from
        // 3 to 2, so the next load-more asks for 3 again.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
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
    public void onReload(View v, int type) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void cancleCollectionSuccess(int position) {

    }

    @Override
    public void cancleCollectionError() {

    }

    @Override
    public void collectionSuccess() {
        // A reported success restarts paging and reloads the list from page 1.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void collectionError() {

    }
}
