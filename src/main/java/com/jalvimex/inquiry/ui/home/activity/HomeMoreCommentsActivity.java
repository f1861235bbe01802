/*
 * Shows a paged list of comments for one item, filtered by a row of four category tabs, with
 * pull-to-refresh, load-more and retry on failure. The item id comes from the "id" intent extra,
 * and no request is sent without it. Each request goes through CommonPresenter.getComments, whose
 * results come back to getCommentsSuccess or getCommentsError. page and loadMore are shared state.
 * Refresh, retry and tab changes reset them to 1 and true, load-more advances page, and a short or
 * empty response turns loadMore off. Page 1 replaces the list, while later pages append to it.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;
import android.view.View;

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
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.work.adapter.CommentsTypesAdapter;
import com.jalvimex.inquiry.ui.work.adapter.ShopDetailCommentsAdapter;
import com.jalvimex.inquiry.ui.work.model.CommentTypeInfo;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页更多评论
 */
public class HomeMoreCommentsActivity extends BaseTitleActivity implements OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener, CommonPresenter.OnCommentListener {
    @BindView(R.id.rlv_comments_types)
    public RecyclerView rlvCommentsTypes;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Adapter for the horizontal category tab row; rvContent uses mAdapter for the comments
     * themselves.
     */
    public CommentsTypesAdapter couponsAdapter;
    /**
     * The page number counts from 1. getCommentsSuccess uses page == 1 to choose between replacing
     * and appending rows, and to decide whether to show the empty state.
     */
    public int page = 1;
    public CommonPresenter commentsPresenter;
    public ShopDetailCommentsAdapter mAdapter;
    public String goodsid;
    public LoadStatusController mLoadDataUtils;
    /**
     * Becomes false once a page returns fewer than 10 rows or none. onLoadMore then only stops the
     * spinner and sends no request.
     */
    public boolean loadMore = true;

    /**
     * 1全部，2最新，3有图，4有视频
     */
    public String showType = String.valueOf(1);

    @Override
    public void getIntentData(Intent intent) {
        // If the "id" extra is absent, goodsid stays null, and every loading path below then skips
        // the request.
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("id")) {
                goodsid = intent.getStringExtra("id");
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_more_comments;
    }

    @Override
    public String getActionBarTitle() {
        return "全部评论";
    }

    @Override
    public void initViewsAndEvents() {
        // The controller wraps loaddataLayout and receives this activity as its reload listener,
        // so its retry action calls onReload.
        if (EmptyUtils.isEmpty(mLoadDataUtils)) {
            mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        }
        refreshLayout.setOnRefreshLoadMoreListener(this);
        commentsPresenter = new CommonPresenter(mActivity, this);
        // The order matters: initRecylerView creates couponsAdapter before initListener attaches a
        // click listener to it and initTitleData fills it.
        initRecylerView();
        initListener();
        initTitleData();
        if (EmptyUtils.isNotEmpty(goodsid)){
            // The first load asks for page 1 with filter "1". For a guest, the token and user id
            // are sent as empty strings, so this request, unlike loadData, does not require login.
            commentsPresenter.getComments((EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token))?"":userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", String.valueOf(1), "", EmptyUtils.isEmpty(userInfo) ? "" : String.valueOf(userInfo.userId));
        }
    }

    private void initListener() {
        couponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks only the tapped tab as selected. For example, tapping position 2 leaves
                // the flags false, false, true, false.
                List<CommentTypeInfo> cartBeans = (List<CommentTypeInfo>) adapter.getData();
                for (int i = 0; i < cartBeans.size(); i++) {
                    CommentTypeInfo shopBraInfo = cartBeans.get(i);
                    shopBraInfo.selected = i == position;
                }
                couponsAdapter.notifyDataSetChanged();
                // Switching tabs restarts paging from page 1 with the new filter. It goes through
                // loadData, which requires a logged-in user.
                showType = cartBeans.get(position).type;
                page = 1;
                loadMore = true;
                loadData();
            }
        });
    }

    private void initRecylerView() {
        couponsAdapter = new CommentsTypesAdapter();
        rlvCommentsTypes.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvCommentsTypes.setAdapter(couponsAdapter);
        mAdapter = new ShopDetailCommentsAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    private void initTitleData() {
        // The four tabs carry types "1" to "4" in a fixed order, and the tab positions in the
        // click handler index into this list.
        List<CommentTypeInfo> list = new ArrayList<>();
        CommentTypeInfo allInfo = new CommentTypeInfo();
        allInfo.name = "全部";
        allInfo.type = "1";
        list.add(allInfo);
        CommentTypeInfo allInfo2 = new CommentTypeInfo();
        allInfo2.name = "最新";
        allInfo2.type = "2";
        list.add(allInfo2);
        CommentTypeInfo allInfo3 = new CommentTypeInfo();
        allInfo3.name = "有图";
        allInfo3.type = "3";
        list.add(allInfo3);
        CommentTypeInfo allInfo4 = new CommentTypeInfo();
        allInfo4.name = "有视频";
        allInfo4.type = "4";
        list.add(allInfo4);
        couponsAdapter.addNewData(list);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without an item id or without more pages, the spinner is stopped here; otherwise it
        // would keep spinning with no response to end it.
        if (EmptyUtils.isEmpty(goodsid)) {
            stopRefreshAndLoadMore(HomeMoreCommentsActivity.this.refreshLayout);
            return;
        }
        if (!loadMore) {
            stopRefreshAndLoadMore(HomeMoreCommentsActivity.this.refreshLayout);
            return;
        }
        // page is advanced before the request, so getCommentsSuccess sees a value above 1 and
        // appends the rows.
        page = page + 1;
        commentsPresenter.getComments((EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token))?"":userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", showType, "", EmptyUtils.isEmpty(userInfo) ? "" : String.valueOf(userInfo.userId));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging before the request, so the response replaces the list and load-more is
        // enabled again.
        page = 1;
        loadMore = true;
        if (EmptyUtils.isNotEmpty(goodsid)) {
            commentsPresenter.getComments((EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token))?"":userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", showType, "", EmptyUtils.isEmpty(userInfo) ? "" : String.valueOf(userInfo.userId));
        } else {
            stopRefreshAndLoadMore(HomeMoreCommentsActivity.this.refreshLayout);
        }
    }

    @Override
    public void onReload(View v, int viewType) {
        // Runs from the load-status retry action and sends the same request as onRefresh. With no
        // goodsid it does nothing.
        page = 1;
        loadMore = true;
        if (EmptyUtils.isNotEmpty(goodsid)) {
            commentsPresenter.getComments((EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token))?"":userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", showType, "", EmptyUtils.isEmpty(userInfo) ? "" : String.valueOf(userInfo.userId));
        }
    }

    private void loadData() {
        // With no user or no token it calls displayLogin and sends nothing. A signed-in request
        // sends the token and the user id as they are.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isNotEmpty(goodsid)) {
            commentsPresenter.getComments(userInfo.user_token, mActivity, goodsid, String.valueOf(2), "", page, "", showType, "", String.valueOf(userInfo.userId));
        }
    }

    @Override
    public void getCommentsSuccess(CommonComments data) {
        mLoadDataUtils.showLoading();
        // The refresh and load-more indicators are stopped on every success, whatever the data
        // contains.
        stopRefreshAndLoadMore(refreshLayout);
        // For null data or empty rows, the empty-state message appears only on page 1, and paging
        // stops. On later pages the rows already shown stay.
        if (EmptyUtils.isEmpty(data)){
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            loadMore = false;
        }else {
            if (EmptyUtils.isEmpty(data.rows)) {
                if (page == 1) {
                    mLoadDataUtils.showFailure("空空如也~~");
                }
                loadMore = false;
                return;
            }
            if (data.rows.size() > 0) {
                // Fewer than 10 rows is treated as the last page. For example, 7 rows on page 3
                // are appended and load-more is turned off. Exactly 10 keeps it on, and a
                // following empty page then ends paging.
                if (data.rows.size() < 10) {
                    loadMore = false;
                }
                if (page == 1) {
                    mAdapter.addNewData(data.rows);
                } else {
                    mAdapter.addData(data.rows);
                }
            } else {
                if (page == 1) {
                    mLoadDataUtils.showFailure("空空如也~~");
                }
                loadMore = false;
            }
        }
    }

    @Override
    public void getCommentsError() {
        // On failure only the indicators stop, and page, loadMore and the current rows stay as
        // they were.
        stopRefreshAndLoadMore(refreshLayout);
    }
}
