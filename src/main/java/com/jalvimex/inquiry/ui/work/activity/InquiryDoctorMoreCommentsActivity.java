/*
 * Shows a paged, pull-to-refresh list of comments for the doctor whose userid arrives in the
 * launching intent. Each request goes through loadData(), which stops early when the user is not
 * logged in or no userid is known, and otherwise asks InquiryDoctorDetailPresenter for the current
 * page. The presenter answers through the success or error callback. Those callbacks end the
 * refresh or load-more animation and adjust page and loadMore, which onRefresh, onReload and
 * onLoadMore read back.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.work.adapter.InquiryDoctorCommentAdapter;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineStoreInfo;
import com.jalvimex.inquiry.ui.work.presenter.InquiryDoctorDetailPresenter;

import app.ui.decor.DividerItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.List;

/**
 * 更多评论
 */
public class InquiryDoctorMoreCommentsActivity extends BaseTitleActivity
        implements InquiryDoctorDetailPresenter.OnDoctorStoresInfoListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    /**
     * Created in initViewsAndEvents, so loadData must not run before that method.
     */
    public InquiryDoctorDetailPresenter mPresenter;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public LoadStatusController mLoadDataUtils;
    public InquiryDoctorCommentAdapter commentAdapter;

    /**
     * Set to false once a page comes back short or empty; onRefresh and onReload set it back to
     * true.
     */
    public boolean loadMore = true;
    public String userid;
    /**
     * 1-based page number sent with each request; load-more raises it before loading.
     */
    public int page = 1;
    @Override
    public String getActionBarTitle() {
        return "更多评分";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inquiry_doctor_more_comments;
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)){
            if (intent.hasExtra("userid")){
                userid = intent.getStringExtra("userid");
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new InquiryDoctorDetailPresenter(mActivity, this);
        commentAdapter = new InquiryDoctorCommentAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvContent.addItemDecoration(new DividerItemDecoration(mActivity, RecyclerView.VERTICAL, 1, R.color.c_f3f4f5));
        rvContent.setAdapter(commentAdapter);
        // Loads the first page only if getIntentData already found a userid.
        if (EmptyUtils.isNotEmpty(userid)){
            loadData();
        }
    }

    private void loadData() {
        // With no logged-in user or token, the login prompt is shown and the spinners are stopped
        // so they do not keep running.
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
        if (EmptyUtils.isEmpty(userid)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        mPresenter.getDoctorStores(userid,page, userInfo.user_token);
    }

    @Override
    public void getDoctorStoresInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed first page shows the retry view, whose reload starts again at page 1. A failed
        // later page rolls page back, so after page 2 fails, page returns to 1 and the next
        // load-more asks for page 2 again.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getDoctorStoresInfoSuccess(List<InjuryMedicineStoreInfo> mStoreInfos) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // An empty or null reply ends paging, and on page 1 it also empties the list.
        if (EmptyUtils.isEmpty(mStoreInfos)) {
            loadMore = false;
            if (page == 1) {
                commentAdapter.getData().clear();
                commentAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (mStoreInfos.size() <= 0) {
            loadMore = false;
            return;
        }
        // Fewer than 10 items marks the last page. If page 3 returns 7 items, loadMore becomes
        // false and the next load-more only stops the spinner.
        if (mStoreInfos.size()<10){
            loadMore = false;
        }
        // Page 1 goes to addNewData and later pages go to addData.
        if (page == 1){
            commentAdapter.addNewData(mStoreInfos);
        }else{
            commentAdapter.addData(mStoreInfos);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 and re-enables load-more before fetching.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onReload(View v, int returnCode) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
