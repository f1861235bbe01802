/*
 * Shows a paged list of team members (doctors) for the id passed in the intent extra "id", fetched
 * through InjuryShopDetailPresenter ten at a time, with pull-to-refresh, load-more and
 * tap-to-retry. getIntentData stores the id, and initViewsAndEvents wires the presenter, refresh
 * layout, status controller and list before requesting the first page, but only if that id is
 * already set. Each request needs a logged-in user with a token, or the login prompt appears
 * instead. The presenter answers through getTeamsSuccess or getTeamsError, and both read the
 * shared page and loadMore fields that the refresh, reload and load-more handlers change.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.work.adapter.InjuryShopTeamAdapter;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineTeamInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryShopDetailPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.List;

public class ShopTeamActivity extends BaseTitleActivity
        implements InjuryShopDetailPresenter.OnTeamsListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public InjuryShopDetailPresenter teamPresenter;

    public InjuryShopTeamAdapter mAdapter;
    public String id;
    /**
     * One-based page number for the next request; onLoadMore raises it before loading, and
     * getTeamsError lowers it again when a later page fails.
     */
    public int page = 1;
    /**
     * Becomes false once a page comes back empty or with fewer than 10 items, and is set back to
     * true by refresh or reload.
     */
    public boolean loadMore = true;
    public LoadStatusController mLoadDataUtils;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shop_team;
    }

    @Override
    public String getActionBarTitle() {
        return "医师列表";
    }


    @Override
    public void initViewsAndEvents() {
        teamPresenter = new InjuryShopDetailPresenter(mActivity, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initListener();
        // With no id, nothing is requested, and the list stays empty until a refresh or reload.
        if (EmptyUtils.isNotEmpty(id)) loadData();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The clicked row's model gives the doctor id, which is turned into a string for
                // the detail screen.
                InjuryMedicineTeamInfo opinionInfo = (InjuryMedicineTeamInfo) adapter.getData().get(position);
                Goto.goToDoctorDetail(mActivity, String.valueOf(opinionInfo.id));
            }
        });
    }

    private void initRecylerView() {
        mAdapter = new InjuryShopTeamAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    private void loadData() {
        // A missing user or a missing token shows the login prompt and sends no request, so the
        // presenter is only called with a token.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // The page size of 10 must match the threshold in getTeamsSuccess that decides whether
        // another page may exist.
        teamPresenter.getDoctorTeams(id, page, 10, (!EmptyUtils.isEmpty(userInfo)
                && !EmptyUtils.isEmpty(userInfo.user_token)) ? userInfo.user_token : "");
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("id")) {
                id = intent.getStringExtra("id");
            }
        }
    }


    @Override
    public void getTeamsError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed first page shows the failure view. A failed later page undoes the increment
        // from onLoadMore, so that if page 3 fails, page goes back to 2 and the next load-more
        // asks for 3 again.
        if (page == 1) mLoadDataUtils.showFailure("空空如也");
        else page--;
    }

    @Override
    public void getTeamsSuccess(List<InjuryMedicineTeamInfo> massges) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(massges)) {
            loadMore = false;
            if (page == 1) mLoadDataUtils.showFailure("空空如也");
            return;
        }
        if (massges.size() <= 0) {
            loadMore = false;
            if (page == 1) mLoadDataUtils.showFailure("空空如也");
            return;
        }
        // A short page ends paging: 7 items means this is the last page. A full page of 10 allows
        // one more request, and if that request comes back empty, paging stops there.
        if (massges.size() < 10) loadMore = false;
        // Page 1 results go through addNewData, while later pages use addData so that they follow
        // the rows already shown.
        if (page == 1) {
            mAdapter.addNewData(massges);
        } else {
            mAdapter.addData(massges);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no more pages, only the load-more indicator is stopped and no request is sent.
        if (loadMore) {
            page++;
            loadData();
        } else stopRefreshAndLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh and reload both restart from page 1 and re-enable paging before they request.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onReload(View v, int position) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
