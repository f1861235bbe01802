/*
 * Shows a shop's user comments in a paged list that can be filtered by four comment types picked
 * from a horizontal tab row. Requests go through InjuryShopDetailPresenter.getComments, with
 * results delivered back to getCommentSuccess or getCommentError. The mutable fields page,
 * loadMore and showType hold the paging state shared by the tab click, refresh, reload and
 * load-more paths. Each of these paths first resets or advances that state and then requests the
 * current page. No request is made while the shop id taken from the intent is empty.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.ui.work.adapter.CommentsTypesAdapter;
import com.jalvimex.inquiry.ui.work.adapter.ShopDetailCommentsAdapter;
import com.jalvimex.inquiry.ui.work.model.CommentTypeInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryShopDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own presenter callback, pull-to-refresh and load-more listener, and reload handler
 * for the empty or failure layout.
 */
public class ShopDetailCommentsActivity extends BaseTitleActivity implements InjuryShopDetailPresenter.OnCommentListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    /**
     * Created in initViewsAndEvents before any request. Every fetch path below goes through it.
     */
    public InjuryShopDetailPresenter commentPresenter;
    /**
     * Adapter for the filter tabs. It holds the four CommentTypeInfo entries, and their selected
     * flags drive the highlight.
     */
    public CommentsTypesAdapter couponsAdapter;
    public String id;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    public ShopDetailCommentsAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_title_types)
    public RecyclerView rlvTitleTypes;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    /**
     * Cleared when a response has no rows or fewer than 10 rows. While it is false, onLoadMore
     * makes no request.
     */
    public boolean loadMore = true;
    /**
     * One-based page index. onLoadMore increments it before fetching; getCommentError decrements
     * it after a failed later page.
     */
    public int page = 1;
    /**
     * Type code of the active filter tab. It starts as "1", which matches both the first tab and
     * the type used by the initial fetch.
     */
    public String showType = String.valueOf(1);

    /**
     * Must run before initRecylerViewClickListener and initTitleData, because both use
     * couponsAdapter.
     */
    private void initRecylerView() {
        this.couponsAdapter = new CommentsTypesAdapter();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, giving a single row of filter tabs.
        this.rlvTitleTypes.setLayoutManager(new LinearLayoutManager(this.mActivity, 0, false));
        this.rlvTitleTypes.setAdapter(this.couponsAdapter);
        this.mAdapter = new ShopDetailCommentsAdapter();
        // Orientation 1 is VERTICAL, for the scrolling comment list.
        this.rvContent.setLayoutManager(new LinearLayoutManager(this.mActivity, 1, false));
        this.rvContent.setAdapter(this.mAdapter);
    }

    /**
     * A tab tap marks that tab selected, redraws the tabs and refetches page 1 with the tapped
     * tab's type.
     */
    private void initRecylerViewClickListener() {
        this.couponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly one entry ends up selected: the tapped position gets true and every
                // other entry gets false.
                List<?> data = adapter.getData();
                for (int index = 0; index < data.size(); index++) {
                    ((CommentTypeInfo) data.get(index)).selected = index == position;
                }
                ShopDetailCommentsActivity.this.couponsAdapter.notifyDataSetChanged();
                // The new type is stored so that later refresh and load-more requests keep using
                // the same filter.
                ShopDetailCommentsActivity.this.showType = ((CommentTypeInfo) data.get(position)).type;
                // The paging state is reset, because results for a new filter start again from the
                // first page.
                ShopDetailCommentsActivity.this.page = 1;
                ShopDetailCommentsActivity.this.loadMore = true;
                if (EmptyUtils.isNotEmpty(ShopDetailCommentsActivity.this.id)) {
                    InjuryShopDetailPresenter injuryShopDetailPresenter = ShopDetailCommentsActivity.this.commentPresenter;
                    String str = "";
                    // Sends the logged-in user's token when userInfo and its token are both
                    // non-empty, and an empty string otherwise; every fetch path uses the same
                    // rule.
                    if (!EmptyUtils.isEmpty(ShopDetailCommentsActivity.this.userInfo) && !EmptyUtils.isEmpty(ShopDetailCommentsActivity.this.userInfo.user_token)) {
                        str = ShopDetailCommentsActivity.this.userInfo.user_token;
                    }
                    // Requests page 1 (set just above) for this shop, passing the constant "6" and
                    // the selected type.
                    injuryShopDetailPresenter.getComments(str, ShopDetailCommentsActivity.this.mActivity, ShopDetailCommentsActivity.this.id, String.valueOf(6), ShopDetailCommentsActivity.this.page, String.valueOf(ShopDetailCommentsActivity.this.showType));
                }
            }
        });
    }

    /**
     * Builds the four filter tabs with type codes "1" to "4" in display order; the first tab
     * matches the default showType.
     */
    private void initTitleData() {
        ArrayList arrayList = new ArrayList();
        CommentTypeInfo commentTypeInfo = new CommentTypeInfo();
        commentTypeInfo.name = "全部";
        commentTypeInfo.type = "1";
        arrayList.add(commentTypeInfo);
        CommentTypeInfo commentTypeInfo2 = new CommentTypeInfo();
        commentTypeInfo2.name = "最新";
        commentTypeInfo2.type = "2";
        arrayList.add(commentTypeInfo2);
        CommentTypeInfo commentTypeInfo3 = new CommentTypeInfo();
        commentTypeInfo3.name = "有图";
        commentTypeInfo3.type = "3";
        arrayList.add(commentTypeInfo3);
        CommentTypeInfo commentTypeInfo4 = new CommentTypeInfo();
        commentTypeInfo4.name = "有视频";
        commentTypeInfo4.type = "4";
        arrayList.add(commentTypeInfo4);
        this.couponsAdapter.addNewData(arrayList);
    }

    /**
     * Failure callback. It stops both spinners, then either shows the empty or failure layout or
     * rolls back the page counter.
     */
    @Override
    public void getCommentError() {
        stopRefreshAndLoadMore(this.refreshLayout);
        // A failed first page leaves nothing to show, so the failure layout with its empty-text
        // message is displayed.
        if (this.page == 1) {
            this.mLoadDataUtils.showFailure("空空如也");
        } else {
            // Undoes the increment made by onLoadMore. For example, if page 3 fails, page returns
            // to 2, and the next load-more retries page 3.
            this.page--;
        }
    }

    /**
     * Success callback. An empty result stops further paging, and on the first page it also shows
     * the failure layout. Otherwise the rows are added to the list.
     */
    @Override
    public void getCommentSuccess(CommonComments commonComments) {
        stopRefreshAndLoadMore(this.refreshLayout);
        this.mLoadDataUtils.showLoading();
        // A null body, null rows and a zero-length row list are checked separately, but all three
        // end the same way: loadMore is cleared, and only page 1 shows the failure layout.
        if (EmptyUtils.isEmpty(commonComments)) {
            this.loadMore = false;
            if (this.page == 1) {
                this.mLoadDataUtils.showFailure("空空如也");
                return;
            }
            return;
        }
        if (EmptyUtils.isEmpty(commonComments.rows)) {
            this.loadMore = false;
            if (this.page == 1) {
                this.mLoadDataUtils.showFailure("空空如也");
                return;
            }
            return;
        }
        if (commonComments.rows.size() <= 0) {
            this.loadMore = false;
            if (this.page == 1) {
                this.mLoadDataUtils.showFailure("空空如也");
                return;
            }
            return;
        }
        // A page with fewer than 10 rows is treated as the last one. For example, 7 rows on page 3
        // are still shown, but no page 4 is requested.
        if (commonComments.rows.size() < 10) {
            this.loadMore = false;
        }
        // Page 1 goes through addNewData and later pages through addData, so refresh, reload and
        // tab changes start the list again while load-more extends it.
        if (this.page == 1) {
            this.mAdapter.addNewData(commonComments.rows);
        } else {
            this.mAdapter.addData(commonComments.rows);
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shop_detail_comments;
    }

    @Override
    public String getActionBarTitle() {
        return "用户评论";
    }

    /**
     * The id is set only when the intent carries an "id" extra; otherwise it stays null, and every
     * fetch in this class is skipped.
     */
    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent) && intent.hasExtra("id")) {
            this.id = intent.getStringExtra("id");
        }
    }

    /**
     * Setup order matters: the presenter and the load-status controller must exist before any
     * callback can arrive, and the adapters must exist before their listeners and data are set.
     */
    @Override
    public void initViewsAndEvents() {
        InjuryShopDetailPresenter injuryShopDetailPresenter = new InjuryShopDetailPresenter(this.mActivity, this);
        this.commentPresenter = injuryShopDetailPresenter;
        this.refreshLayout.setOnRefreshLoadMoreListener(this);
        this.mLoadDataUtils = new LoadStatusController(this.loaddataLayout, this);
        initRecylerView();
        initRecylerViewClickListener();
        initTitleData();
        // The initial fetch uses page 1 and type "1", matching the default selected filter.
        if (EmptyUtils.isNotEmpty(this.id)) {
            injuryShopDetailPresenter.getComments(!EmptyUtils.isEmpty(this.userInfo) && !EmptyUtils.isEmpty(this.userInfo.user_token) ? this.userInfo.user_token : "", this.mActivity, this.id, String.valueOf(6), this.page, String.valueOf(1));
        }
    }

    /**
     * Load-more handler. It advances the page and fetches with the current filter, or, when paging
     * has ended, simply stops the loading indicator.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // When the id is empty, the page is still incremented, but no request is sent.
        if (this.loadMore) {
            this.page++;
            if (EmptyUtils.isNotEmpty(this.id)) {
                this.commentPresenter.getComments(!EmptyUtils.isEmpty(this.userInfo) && !EmptyUtils.isEmpty(this.userInfo.user_token) ? this.userInfo.user_token : "", this.mActivity, this.id, String.valueOf(6), this.page, String.valueOf(this.showType));
                return;
            }
            return;
        }
        // No request will call back, so the load-more indicator is stopped here directly.
        stopRefreshAndLoadMore(this.refreshLayout);
    }

    /**
     * Pull-to-refresh resets paging and refetches page 1 with the current filter; the success
     * callback stops the spinner.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        this.page = 1;
        this.loadMore = true;
        if (EmptyUtils.isNotEmpty(this.id)) {
            this.commentPresenter.getComments(!EmptyUtils.isEmpty(this.userInfo) && !EmptyUtils.isEmpty(this.userInfo.user_token) ? this.userInfo.user_token : "", this.mActivity, this.id, String.valueOf(6), this.page, String.valueOf(this.showType));
        }
    }

    /**
     * Retry from the empty or failure layout. It resets paging the same way pull-to-refresh does
     * and uses the same token rule with its condition inverted.
     */
    @Override
    public void onReload(View view, int status) {
        this.page = 1;
        this.loadMore = true;
        if (EmptyUtils.isNotEmpty(this.id)) {
            this.commentPresenter.getComments(EmptyUtils.isEmpty(this.userInfo) || EmptyUtils.isEmpty(this.userInfo.user_token) ? "" : this.userInfo.user_token, this.mActivity, this.id, String.valueOf(6), this.page, String.valueOf(this.showType));
        }
    }
}
