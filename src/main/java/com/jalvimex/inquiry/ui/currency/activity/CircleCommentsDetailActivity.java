/*
 * Shows one circle comment in detail and pages through its replies. The comment arrives as a
 * serialized intent extra, setDataForLayout fills the header from it, and loadData asks
 * CommonPresenter for reply pages, which come back through getCommentsSuccess or getCommentsError.
 * The shared page and loadMore fields link those callbacks to the refresh, load-more and reload
 * handlers. Taps on the header, the bottom bar and list items open the user page, a gift dialog or
 * a comment dialog, or toggle zan, and the presenter callbacks keep data.isLike and the icon in
 * step.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.ui.currency.adapter.CircleCommentDetailAdapter;
import com.jalvimex.inquiry.ui.currency.dialog.CommentsDialog;
import com.jalvimex.inquiry.ui.currency.dialog.GiftDialog;
import com.jalvimex.inquiry.ui.currency.presenter.CircleCommentsDetailPresenter;
import com.jalvimex.inquiry.ui.currency.presenter.CommentsDialogPresenter;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.ui.util.LoadStatusController;
import app.ui.util.EmptyUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Implements every presenter and layout listener interface itself, so this one instance receives
 * zan, cancel, reply-list, reload and refresh callbacks.
 */
public class CircleCommentsDetailActivity extends BaseTitleActivity implements CircleCommentsDetailPresenter.CancleZanListener, CircleCommentsDetailPresenter.ZanListener, CommonPresenter.OnCommentListener, LoadDataLayout.OnReloadListener, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_cus_header)
    public CircleImageView ivCusHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.tv_nickname)
    public TextView tvNickname;
    @BindView(R.id.tv_vip)
    public TextView tvVip;
    @BindView(R.id.tv_reward)
    public TextView tvReward;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.iv_reward)
    public ImageView ivReward;
    @BindView(R.id.rl_comment)
    public RelativeLayout rlComment;
    @BindView(R.id.iv_zan)
    public ImageView ivZan;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    /**
     * The comment being shown. It stays null when the intent carries no "data" extra, and then the
     * header is left as laid out and no replies are requested.
     */
    public CommonComments.RowsBean data;
    public CommentsDialogPresenter commentsDialogPresenter;

    public CircleCommentDetailAdapter commentAdapter;

    public CommonPresenter commentPresenter;

    /**
     * One-based index of the reply page to request next. Refresh, reload and a successfully posted
     * comment all reset it to 1.
     */
    public int page = 1;

    /**
     * Cleared when a page comes back empty or with fewer than 10 rows. After that, onLoadMore only
     * stops the footer spinner instead of requesting another page.
     */
    public boolean loadMore = true;

    public LoadStatusController mLoadDataLayoutUtils;

    /**
     * Two instances of the same presenter class, each built in initViewsAndEvents with a different
     * listener type.
     */
    public CircleCommentsDetailPresenter zanPresenter, cancleZanPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle_comments_detail;
    }

    @Override
    public void getIntentData(Intent data) {
        // The extra is read only from a non-null intent that has it. The cast assumes the sender
        // stored a CommonComments.RowsBean under that key.
        if (EmptyUtils.isNotEmpty(data)) {
            if (data.hasExtra("data")) {
                this.data = (CommonComments.RowsBean) data.getSerializableExtra("data");
            }
        }
    }

    @Override
    public String getActionBarTitle() {
        return "评论详情";
    }


    @Override
    public void initViewsAndEvents() {
        // The casts choose which listener interface each presenter receives, since this activity
        // implements both. zanPresenter reports through zanSuccess/zanError, and
        // cancleZanPresenter through cancleZanSuccess/cancleZanError.
        zanPresenter = new CircleCommentsDetailPresenter(mActivity, (CircleCommentsDetailPresenter.ZanListener) this);
        cancleZanPresenter = new CircleCommentsDetailPresenter(mActivity, (CircleCommentsDetailPresenter.CancleZanListener) this);
        commentsDialogPresenter = new CommentsDialogPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataLayoutUtils = new LoadStatusController(loaddataLayout, this);
        commentPresenter = new CommonPresenter(mActivity, this);
        // Without a comment there is no id to query, so filling the header and the first load are
        // both skipped.
        if (EmptyUtils.isNotEmpty(data)) {
            setDataForLayout();
            loadData();
        }
        initRecylerView();
        initListener();
    }

    private void initRecylerView() {
        commentAdapter = new CircleCommentDetailAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(commentAdapter);
    }


    public void loadData() {
        // Requests page number `page` of replies under data.id for the signed-in user. The result
        // arrives in getCommentsSuccess or getCommentsError.
        commentPresenter.getComments(userInfo.user_token, mActivity, "", String.valueOf(1), String.valueOf(data.id), page, "", "1", "", String.valueOf(userInfo.userId));
    }


    /**
     * Page 1 replaces the adapter's rows through addNewData, and later pages append through
     * addData. An empty response on page 1 shows the empty state, while on a later page it only
     * ends paging.
     */
    @Override
    public void getCommentsSuccess(CommonComments entity) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataLayoutUtils.showLoading();
        if (EmptyUtils.isEmpty(entity)) {
            if (page == 1) {
                mLoadDataLayoutUtils.showFailure("空空如也~~~");
            }
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(entity.rows)) {
            if (page == 1) {
                mLoadDataLayoutUtils.showFailure("空空如也~~~");
            }
            loadMore = false;
            return;
        }

        // A short page means there is nothing more to load
        if (entity.rows.size() < 10) {
            // For example, 7 rows on page 3 are appended and loadMore drops to false, so the next
            // pull-up only closes the footer.
            loadMore = false;
            if (page == 1) {
                commentAdapter.addNewData(entity.rows);
            } else {
                commentAdapter.addData(entity.rows);
            }
            return;
        }
        // A page of 10 or more rows leaves loadMore true, so another page may still follow.
        if (page == 1) {
            commentAdapter.addNewData(entity.rows);
        } else {
            commentAdapter.addData(entity.rows);
        }
    }

    /**
     * A failed first page shows a retry screen whose action reaches onReload. A failed later page
     * rolls page back: if page 3 fails, page returns to 2 and the next pull-up asks for page 3
     * again.
     */
    @Override
    public void getCommentsError() {
        if (page == 1) {
            mLoadDataLayoutUtils.showRetry("加载错误");
        } else {
            page--;
        }
        stopRefreshAndLoadMore(refreshLayout);
    }


    /**
     * Pull-down starts over from page 1 and re-enables paging, and the page-1 result replaces the
     * list rather than appending to it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // page is raised before the request, and getCommentsError undoes that step if the request
        // fails.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshlayout);
        }
    }

    /**
     * Called from the retry or failure screen. It restarts paging the same way a pull-down does.
     */
    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }

    private void initListener() {
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The row under the tapped child is read from the adapter's own data list at the
                // given position.
                CommonComments.RowsBean itemData = (CommonComments.RowsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_cus_header:
                        if (EmptyUtils.isEmpty(itemData)) {
                            return;
                        }
                        Goto.goToUserInfoPage(mActivity, String.valueOf(itemData.userId));
                        break;
                    case R.id.tv_reward:
                        // Opens the gift dialog for that reply's author rather than for the main
                        // comment's author.
                        if (EmptyUtils.isNotEmpty(itemData.userId)) {
                            displayRewardDialog(String.valueOf(itemData.userId));
                        }
                        break;
                }
            }
        });
    }

    /**
     * Handles taps on the header card and bottom bar. tv_comment and rl_comment both open the
     * comment dialog, and tv_reward and iv_reward both open the gift dialog for the comment's
     * author.
     */
    @OnClick({R.id.iv_cus_header, R.id.tv_reward, R.id.tv_comment, R.id.iv_reward, R.id.rl_comment, R.id.iv_zan})
    public void CircleCommentDetail(View v) {
        switch (v.getId()) {
            case R.id.iv_cus_header:
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                Goto.goToUserInfoPage(mActivity, String.valueOf(data.userId));
                break;
            case R.id.tv_reward:
                if (EmptyUtils.isNotEmpty(data)) {
                    displayRewardDialog(String.valueOf(data.userId));
                }
                break;
            case R.id.tv_comment:
            case R.id.rl_comment:
                comment();
                break;
            case R.id.iv_zan:
                zan();
                break;
            case R.id.iv_reward:
                if (EmptyUtils.isNotEmpty(data)) {
                    displayRewardDialog(String.valueOf(data.userId));
                }
                break;

        }
    }

    /**
     * Without a signed-in user and token it shows the login prompt instead. Any nonzero
     * data.isLike sends a cancel request, and zero sends zan; the flag and icon change only in the
     * success callbacks.
     */
    private void zan() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        if (EmptyUtils.isEmpty(data.id)) {
            return;
        }
        if (data.isLike != 0) {
            cancleZanPresenter.cancleZan(String.valueOf(data.id), String.valueOf(2), userInfo.user_token, -1);
        } else {
            zanPresenter.zan(String.valueOf(data.id), String.valueOf(2), userInfo.user_token, -1);
        }

    }

    private void comment() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        // The dialog is built with the author's nickname, and the typed text comes back through
        // getCommtentContent.
        CommentsDialog dialog = new CommentsDialog(mActivity, data.nickName);
        dialog.setOnCommentDialogClickListener(new CommentsDialog.OnCommentDialogClickListener() {
            @Override
            public void getCommtentContent(String content) {
                // data.id is passed for both id arguments and data.userId is passed as well. On
                // success the reply list reloads from page 1 so the new reply shows up.
                commentsDialogPresenter.postComments(1, 1, String.valueOf(data.id), String.valueOf(data.id), content, String.valueOf(data.userId), userInfo.user_token, mActivity, new CommentsDialogPresenter.OnPostCommentListener() {
                    @Override
                    public void postCommentSuccess() {
                        page = 1;
                        loadMore = true;
                        loadData();
                    }

                    @Override
                    public void psotCommentError() {

                    }
                });
            }
        });
        // The builder wraps the dialog first, and then show() is called on the dialog itself.
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }


    private void setDataForLayout() {
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data.nickHeadPic)) {
                if (data.nickHeadPic.contains("http")) {
                    com.bumptech.glide.Glide.with(mActivity).load(data.nickHeadPic).into(ivCusHeader);
                } else {
                    // Relative avatar paths are resolved against the API host
                    com.bumptech.glide.Glide.with(mActivity).load("https://images.example/stage-api/" + data.nickHeadPic).into(ivCusHeader);
                }
            }
            // The VIP and position labels are hidden when their text is empty, so the header shows
            // no blank tags.
            if (EmptyUtils.isNotEmpty(data.vipMemberName)) {
                tvVip.setVisibility(View.VISIBLE);
                tvVip.setText(EmptyUtils.isEmpty(data.vipMemberName) ? "" : data.vipMemberName);
            } else {
                tvVip.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(data.medicalCareName)) {
                tvPosition.setVisibility(View.VISIBLE);
                tvPosition.setText(EmptyUtils.isEmpty(data.medicalCareName) ? "" : data.medicalCareName);
            } else {
                tvPosition.setVisibility(View.GONE);
            }
            tvName.setText(EmptyUtils.isEmpty(data.nickName) ? "" : data.nickName);
            tvNickname.setText(EmptyUtils.isEmpty(data.nickName) ? "" : data.nickName);
            tvContent.setText(EmptyUtils.isEmpty(data.content) ? "" : data.content);
            tvTime.setText(EmptyUtils.isEmpty(data.createTime) ? "" : data.createTime);
            // The reply count is shown with its suffix, so a replyCount of 12 becomes "12条回复".
            tvNum.setText(EmptyUtils.isEmpty(data.replyCount) ? "x条回复" : data.replyCount+"条回复");
            // The icon follows the same rule as zan(): a nonzero isLike shows the liked icon.
            if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.isLike)) {
                if (data.isLike != 0) {
                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.icon_circle_zaned).into(ivZan);
                } else {
                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.zan).into(ivZan);
                }
            }
        }
    }

    /**
     * Opens a gift dialog for the given user id, using the current user's token. Both the
     * comment's author and reply authors go through here.
     */
    private void displayRewardDialog(String userId) {
        GiftDialog dialog = new GiftDialog(mActivity, userInfo.user_token, userId);
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }

    /**
     * Sets isLike to 1 whatever it held before and swaps in the liked icon, so the next tap on
     * iv_zan sends a cancel request.
     */
    @Override
    public void zanSuccess(int id) {
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data.isLike)) {
                data.isLike = 1;
            } else {
                data.isLike = 1;
            }
            com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.icon_circle_zaned).into(ivZan);
        }
    }

    @Override
    public void zanError() {

    }

    /**
     * Sets isLike to 0 and restores the plain icon, so the next tap on iv_zan sends zan again.
     */
    @Override
    public void cancleZanSuccess(int id) {
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data.isLike)) {
                data.isLike = 0;
            } else {
                data.isLike = 0;
            }
            com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.zan).into(ivZan);

        }
    }

    @Override
    public void cancleZanError() {

    }

    private void displayZanDialog() {
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.asConfirm("是否点赞" + (EmptyUtils.isEmpty(data.userName) ? ("") : (data.userName)), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {

            }
        }).show();
    }


    /**
     * Asks for confirmation, adding userName to the prompt when present. On confirm it sends the
     * same cancel request that zan() sends.
     */
    private void displayCancleZanDialog() {
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.asConfirm("是否取消点赞" + (EmptyUtils.isEmpty(data.userName) ? ("") : (data.userName)), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                cancleZanPresenter.cancleZan(String.valueOf(data.id), String.valueOf(2), userInfo.user_token, -1);
            }
        }).show();
    }

}
