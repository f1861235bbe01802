/*
 * Shows one circle post that arrives in the launching intent, with its author header, text, media
 * grid and three switchable lists below it: shares, comments and likes. Presenters do the network
 * work and report back through the listener interfaces this activity implements. Those callbacks
 * update the adapters, the post's follow and like flags, and the single page/loadMore pair that
 * every tab shares. getIntentData must set circleDetailData before initViewsAndEvents runs; only
 * then is the post drawn and the first page of comments requested. Actions that need an account
 * check userInfo and its token first, and show the login prompt when either is missing.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.ui.common.ShareUtil;
import com.jalvimex.inquiry.ui.common.dialog.ShareDialog;
import com.jalvimex.inquiry.ui.currency.adapter.CircleCommentAdapter;
import com.jalvimex.inquiry.ui.currency.adapter.CircleShareAdapter;
import com.jalvimex.inquiry.ui.currency.adapter.CircleSubImageAdapter;
import com.jalvimex.inquiry.ui.currency.adapter.GreatAdapter;
import com.jalvimex.inquiry.ui.currency.dialog.CommentsDialog;
import com.jalvimex.inquiry.ui.currency.dialog.GiftDialog;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.currency.model.MediaInfo;
import com.jalvimex.inquiry.ui.currency.model.PreInfo;
import com.jalvimex.inquiry.ui.currency.presenter.CircleCommentsDetailPresenter;
import com.jalvimex.inquiry.ui.currency.presenter.CircleDetailPresenter;
import com.jalvimex.inquiry.ui.currency.presenter.CommentsDialogPresenter;
import com.jalvimex.inquiry.ui.home.iveiw.CommonView;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.mine.model.CircleZanInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import app.net.response.BaseResponse;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import lib.frame.core.widget.preview.ImagePreview;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Each presenter gets this activity as its listener, so all network results arrive in the callback
 * methods further down.
 */
public class CircleDetailActivity extends BaseTitleActivity implements CircleCommentsDetailPresenter.CancleZanListener, CircleCommentsDetailPresenter.ZanListener, LoadDataLayout.OnReloadListener, CommonView, CommonPresenter.OnCommentListener, CommonPresenter.OnShareListListener, CircleDetailPresenter.OnZanListListener, OnRefreshLoadMoreListener {
    /**
     * Comes from the intent extra "data" and stays null if that extra is absent; every loader and
     * action returns early on null. Follow and like results write their new state back into it.
     */
    public CircleInfo.RowsBean circleDetailData;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.loadLayout)
    public LoadDataLayout loadLayout;
    @BindView(R.id.iv_cus_header)
    public CircleImageView ivCusHeader;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    @BindView(R.id.iv_zan)
    public ImageView ivZan;
    @BindView(R.id.iv_reward)
    public ImageView ivReward;
    @BindView(R.id.rlv_images)
    public RecyclerView rlvImages;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_comments)
    public TextView tvComments;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.tv_great)
    public TextView tvGreat;
    @BindView(R.id.rlv_type1)
    public RecyclerView rlvType1;
    @BindView(R.id.rlv_type2)
    public RecyclerView rlvType2;
    @BindView(R.id.rlv_type3)
    public RecyclerView rlvType3;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;

    @BindView(R.id.rl_comment)
    public RelativeLayout rlComment;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_user_vip)
    public TextView tvUserVip;

    /**
     * loadData switches on this value to choose the presenter, and comment() reloads after posting
     * only when it is 2.
     */
    public int type = 2;//当前点击的:1=分享,2=评论,3=点赞

    /**
     * One-based page of the active tab. Tab switches and pull-to-refresh reset it to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    public int page = 1;
    /**
     * Cleared when a page comes back empty or with fewer than 10 rows; onLoadMore then stops the
     * footer instead of asking for another page.
     */
    public boolean loadMore = true;

    /**
     * Wraps loadLayout and switches it between loading, empty and retry states; this activity is
     * its reload listener.
     */
    public LoadStatusController mLoadDataLayoutUtils;
    public CircleShareAdapter shareAdapter;
    public CircleCommentAdapter commentAdapter;
    public GreatAdapter greatAdapter;
    public CircleSubImageAdapter subImageAdapter;

    public CommonPresenter sharePresenter;
    public CommonPresenter commentPresenter;
    public CommonPresenter commonPresenter;
    /**
     * Fetches the likes list for tab 3; its results arrive in getZanListSuccess and
     * getZanListError.
     */
    public CircleDetailPresenter zanPresneter;
    public CircleCommentsDetailPresenter zanPresenter;
    public CircleCommentsDetailPresenter cancleZanPresenter;
    public CommentsDialogPresenter commentsDialogPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_circle_detail;
    }

    @Override
    public String getActionBarTitle() {
        return "圈子详情";
    }

    @Override
    public void initViewsAndEvents() {
        // The casts pick the constructor overload, so the two instances report to different
        // listener interfaces: one for liking a comment, one for taking that like back.
        zanPresenter = new CircleCommentsDetailPresenter(mActivity, (CircleCommentsDetailPresenter.ZanListener) this);
        cancleZanPresenter = new CircleCommentsDetailPresenter(mActivity, (CircleCommentsDetailPresenter.CancleZanListener) this);
        commentsDialogPresenter = new CommentsDialogPresenter(mActivity);

        mLoadDataLayoutUtils = new LoadStatusController(loadLayout, this);
        // Must run before initListener, which attaches click listeners to commentAdapter and
        // subImageAdapter; in the reverse order those fields would still be null.
        initRecylerView();
        initListener();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //各种初始化
        sharePresenter = new CommonPresenter(mActivity, (CommonPresenter.OnShareListListener) this);
        commentPresenter = new CommonPresenter(mActivity, (CommonPresenter.OnCommentListener) this);
        // Handles follow, unfollow, like and unlike for the post itself; its results arrive in the
        // callbacks that take no position argument.
        commonPresenter = new CommonPresenter(this, (CommonView) this);
        zanPresneter = new CircleDetailPresenter(mActivity, (CircleDetailPresenter.OnZanListListener) this);

        // Without a post the screen keeps its layout defaults and nothing is requested.
        if (EmptyUtils.isNotEmpty(circleDetailData)) {
            //初始化数据,默认选择评论
            setDataForCircleDetail();
            // Comments are the starting tab, matching the initial type of 2.
            setLayoutSelectState(false, true, false);
            loadData();
        }
    }

    /**
     * Requests the current page of whichever tab type names. The presenter answers asynchronously,
     * and the callback uses page to decide whether to replace or append rows.
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(type)) {
            return;
        }
        // Ends any refresh or load-more animation so the indicator does not keep spinning when
        // there is nothing to load.
        if (EmptyUtils.isEmpty(circleDetailData)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        // Checks the user object first, then its token; either one missing shows the login prompt
        // instead of a request.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        switch (type) {
            case 1:
                sharePresenter.getShareList(userInfo.user_token, mActivity, String.valueOf(circleDetailData.id), String.valueOf(1), "", page, "", "", "");
                break;
            case 2:
                // The string "1" and the user's id are passed with the comments request, next to
                // the post id and page.
                commentPresenter.getComments(userInfo.user_token, mActivity, String.valueOf(circleDetailData.id), String.valueOf(1), "", page, "", "1", "", String.valueOf(userInfo.userId));
                break;
            case 3:
                // Unlike the share and comment requests, this call takes only the post id, page
                // and token.
                zanPresneter.getZanList(String.valueOf(circleDetailData.id), page, userInfo.user_token);
                break;
        }
    }

    /**
     * Wires up the avatar, the comment rows with their child views, and the media grid.
     */
    private void initListener() {
        ivCusHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EmptyUtils.isEmpty(circleDetailData)) {
                    return;
                }
                Goto.goToUserInfoPage(mActivity, String.valueOf(circleDetailData.userId));
            }
        });
        // Tapping a comment row opens that comment's detail page with its data object.
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                CommonComments.RowsBean data = (CommonComments.RowsBean) baseQuickAdapter.getData().get(i);
                Goto.goToCircleCommentDetail(mActivity, data);
            }
        });
        // The ids tested here belong to child views inside a comment row. The like button skips
        // the confirm dialog and passes the row index, so the success callback can update that
        // row.
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CommonComments.RowsBean data = (CommonComments.RowsBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {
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
                    case R.id.tv_zan:
                        zan(data, i);
                        break;
                }
            }
        });
        // Builds the preview list from the adapter's own data so that index i matches the tapped
        // item.
        subImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                List<?> data = baseQuickAdapter.getData();
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                if (data.size() <= 0) {
                    return;
                }
                MediaInfo mediaInfo = (MediaInfo) data.get(i);
                // Media of type 0 or 2 (a video) opens the video player directly instead of the image preview.
                if (mediaInfo.type == 2 || mediaInfo.type == 0) {
                    Goto.goToVideoPlay(mActivity, mediaInfo.url);
                    return;
                }
                // Every media item is converted, videos included, so the preview list stays
                // index-aligned with the grid and the start position lands on the tapped image.
                List<PreInfo> strings = handlerPreData((List<MediaInfo>) data);
                ImagePreview mImagePreview = ImagePreview.with(mActivity);
                mImagePreview.setImageList(strings);
                mImagePreview.setStartPosition(i);
                mImagePreview.setFullScreen(true);
                mImagePreview.setEnableDrag(false);
                mImagePreview.setIndicatorType(ImagePreview.IndicatorType.Number);
                mImagePreview.show();
            }
        });
    }

    /**
     * 处理预览需要的数据
     */
    private List<PreInfo> handlerPreData(List<MediaInfo> data) {
        // Produces one PreInfo per MediaInfo, in the same order. Type 2 fills videoUrl; any other
        // type, or a missing type, fills url. For example, items (type 1, a) and (type 2, b)
        // become (url a) and (videoUrl b).
        List<PreInfo> listd = new ArrayList<>();
        for (int dd = 0; dd < data.size(); dd++) {
            PreInfo preInfo = new PreInfo();
            if (EmptyUtils.isNotEmpty(data.get(dd).type)) {
                if (data.get(dd).type == 2) {
                    preInfo.videoUrl = data.get(dd).url;
                } else {
                    preInfo.url = data.get(dd).url;
                }
            } else {
                preInfo.url = data.get(dd).url;
            }
            listd.add(preInfo);
        }
        return listd;
    }


    /**
     * Each of the three tab lists gets its own adapter and a vertical layout, and only one of them
     * is visible at a time through setLayoutSelectState.
     */
    private void initRecylerView() {
        commentAdapter = new CircleCommentAdapter();
        greatAdapter = new GreatAdapter();
        shareAdapter = new CircleShareAdapter();
        rlvType1.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvType2.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvType3.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvType1.setAdapter(shareAdapter);
        rlvType2.setAdapter(commentAdapter);
        rlvType3.setAdapter(greatAdapter);

        //添加适配器
        subImageAdapter = new CircleSubImageAdapter();
        // Media thumbnails sit in a three-column grid.
        rlvImages.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvImages.setAdapter(subImageAdapter);
    }

    /**
     * A single handler serves the share icon, the three tab headers, like, reward, the two comment
     * entry views and the follow button.
     */
    @OnClick({R.id.iv_share, R.id.tv_share, R.id.tv_comments, R.id.tv_great,
            R.id.iv_zan, R.id.iv_reward, R.id.rl_comment, R.id.tv_comment,R.id.tv_attention})
    public void OnCircleDetailViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                displayShareDialog();
                break;
            // A tab switch resets page and loadMore before loading, so the first response replaces
            // what the adapter showed instead of appending to it.
            case R.id.tv_share:
                //选择分享
                page = 1;
                loadMore = true;
                type = 1;
                setLayoutSelectState(true, false, false);
                loadData();
                break;
            case R.id.tv_comments:
                //选择评论
                page = 1;
                loadMore = true;
                type = 2;
                setLayoutSelectState(false, true, false);
                loadData();
                break;
            case R.id.tv_great:
                //选择点赞
                page = 1;
                loadMore = true;
                type = 3;
                setLayoutSelectState(false, false, true);
                loadData();
                break;
            // Likes or unlikes the post itself after a confirm dialog; comment likes go through
            // zan(commentsBean, position) instead.
            case R.id.iv_zan:
                zan();
                break;
            case R.id.iv_reward:
                if (EmptyUtils.isNotEmpty(circleDetailData)) {
                    displayRewardDialog(String.valueOf(circleDetailData.userId));
                }
                break;
            case R.id.rl_comment:
            case R.id.tv_comment:
                comment();
                break;
            // Toggles following the post's author: isFollow of 0 sends a follow request and any
            // other value an unfollow. Both requests pass the author's id and userType.
            case R.id.tv_attention:
                if (EmptyUtils.isEmpty(userInfo)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(circleDetailData)) {
                    return;
                }
                if (EmptyUtils.isEmpty(circleDetailData.userId)) {
                    return;
                }
                if (circleDetailData.isFollow == 0) {
                    //关注
                    commonPresenter.attention(String.valueOf(circleDetailData.userId), String.valueOf(circleDetailData.userType), userInfo.user_token, mActivity);
                } else {
                    //取消关注
                    commonPresenter.cancleAttention(String.valueOf(circleDetailData.userId), String.valueOf(circleDetailData.userType), userInfo.user_token);
                }
                break;
        }
    }

    /**
     * Opens the comment input popup for the post after the same login checks. A successful post
     * reloads page 1 only while the comments tab is showing; other tabs pick up the comment when
     * the user switches to comments, since switching reloads.
     */
    private void comment() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(circleDetailData)) {
            return;
        }
        CommentsDialog commentsDialog = new CommentsDialog(mActivity, circleDetailData.nickName);
        commentsDialog.setOnCommentDialogClickListener(new CommentsDialog.OnCommentDialogClickListener() {

            @Override
            public void getCommtentContent(String content) {
                // Sends the two leading 1 values, the post id, an empty string, the typed text,
                // the author's id and the token; the listener decides whether to refresh.
                commentsDialogPresenter.postComments(1, 1, String.valueOf(circleDetailData.id), "", content, String.valueOf(circleDetailData.userId), userInfo.user_token, mActivity, new CommentsDialogPresenter.OnPostCommentListener() {
                    @Override
                    public void postCommentSuccess() {
                        if (type == 2) {
                            page = 1;
                            loadMore = true;
                            loadData();
                        }
                    }

                    @Override
                    public void psotCommentError() {

                    }
                });
            }
        });
        BasePopupView commentFriendsDialog = new XPopup.Builder(mActivity).asCustom(commentsDialog);
        commentFriendsDialog.show();
    }

    /**
     * Chooses the dialog from the post's current isLike: any non-zero value means it is already
     * liked, so the user is asked to cancel the like.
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
        if (EmptyUtils.isEmpty(circleDetailData)) {
            return;
        }
        if (EmptyUtils.isEmpty(circleDetailData.id)) {
            return;
        }
        if (circleDetailData.isLike != 0) {
            displayCancleZanDialog();
        } else {
            displayZanDialog();
        }
    }

    /**
     * Likes or unlikes a single comment at once, with no dialog. The value "2" goes with a comment
     * id, while the post's own requests send "1". The position travels through the presenter back
     * to zanSuccess(int) or cancleZanSuccess(int).
     */
    private void zan(CommonComments.RowsBean commentsBean, int position) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(commentsBean)) {
            return;
        }
        if (EmptyUtils.isEmpty(commentsBean.id)) {
            return;
        }
        // The current isLike decides the request: liked rows get a cancel, unliked rows get a
        // like.
        if (commentsBean.isLike != 0) {
            cancleZanPresenter.cancleZan(String.valueOf(commentsBean.id), String.valueOf(2), userInfo.user_token, position);
        } else {
            zanPresenter.zan(String.valueOf(commentsBean.id), String.valueOf(2), userInfo.user_token, position);
        }
    }

    private void displayShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mActivity);
        shareDialog.setOnShareDialogListener(new ShareDialog.OnShareDialogListener() {
            // The type parameter here is the channel picked in the share dialog; it hides the
            // activity's tab field of the same name inside this callback.
            @Override
            public void share(int type) {
                ShareUtil.share(mActivity, type, "看牙去哪儿?来示例呀", "示例,健康口腔专家", "", "https://app.example/download/#/");
            }
        });
        new XPopup.Builder(mActivity).asCustom(shareDialog);
        shareDialog.show();
    }

    /**
     * Opens the gift popup aimed at the given user id and passes the current user's token.
     */
    private void displayRewardDialog(String userId) {
        BasePopupView giftDialog = new GiftDialog(mActivity, userInfo.user_token, userId);
        new XPopup.Builder(mActivity).asCustom(giftDialog);
        giftDialog.show();
    }

    /**
     * The confirm title ends with the author's nickname when present; confirming sends a like for
     * the post id with the value "1".
     */
    private void displayZanDialog() {
        new XPopup.Builder(mActivity).asConfirm("是否点赞" + (EmptyUtils.isEmpty(circleDetailData.nickName) ? "" : circleDetailData.nickName), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                commonPresenter.zan(String.valueOf(circleDetailData.id), String.valueOf(1), userInfo.user_token);
            }
        }).show();
    }

    private void displayZanDialog(CommonComments.RowsBean commentsBean, int position) {
        new XPopup.Builder(mActivity).asConfirm("是否点赞" + (EmptyUtils.isEmpty(circleDetailData.nickName) ? "" : circleDetailData.nickName), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                zanPresenter.zan(String.valueOf(commentsBean.id), String.valueOf(2), userInfo.user_token, position);
            }
        }).show();
    }

    private void displayCancleZanDialog(CommonComments.RowsBean commentsBean, int position) {
        new XPopup.Builder(mActivity).asConfirm("是否取消点赞" + (EmptyUtils.isEmpty(circleDetailData.nickName) ? "" : circleDetailData.nickName), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                cancleZanPresenter.cancleZan(String.valueOf(commentsBean.id), String.valueOf(2), userInfo.user_token, position);
            }
        }).show();
    }

    private void displayCancleZanDialog() {
        new XPopup.Builder(mActivity).asConfirm("是否取消点赞" + (EmptyUtils.isEmpty(circleDetailData.nickName) ? "" : circleDetailData.nickName), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                commonPresenter.cancleZan(String.valueOf(circleDetailData.id), String.valueOf(1), userInfo.user_token);
            }
        }).show();
    }

    /**
     * Each call shown passes exactly one true flag, so one tab header is selected and only its
     * list is visible.
     */
    private void setLayoutSelectState(boolean share, boolean comments, boolean great) {
        tvShare.setSelected(share);
        tvComments.setSelected(comments);
        tvGreat.setSelected(great);
        rlvType1.setVisibility(share ? View.VISIBLE : View.GONE);
        rlvType2.setVisibility(comments ? View.VISIBLE : View.GONE);
        rlvType3.setVisibility(great ? View.VISIBLE : View.GONE);
    }

    /**
     * Reads the post as a Serializable extra under the key "data" and leaves the field unchanged
     * when the intent or the key is missing.
     */
    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent) && intent.hasExtra("data")) {
            circleDetailData = (CircleInfo.RowsBean) intent.getSerializableExtra("data");
        }
    }

    /**
     * Fills the header and body from the post. Optional parts are hidden when empty: position, VIP
     * label and media grid.
     */
    private void setDataForCircleDetail() {
        tvAddress.setText(EmptyUtils.isEmpty(circleDetailData.addressDetail) ? "" : String.valueOf(circleDetailData.addressDetail));
        tvContent.setText(EmptyUtils.isEmpty(circleDetailData.content) ? "" : circleDetailData.content);

        if (EmptyUtils.isNotEmpty(circleDetailData.userHeadPic)) {
            Glide.with(mActivity).load(circleDetailData.userHeadPic).into(ivCusHeader);
        }

        if (EmptyUtils.isNotEmpty(circleDetailData.medicalCareName)) {
            tvPosition.setVisibility(View.VISIBLE);
            tvPosition.setText(circleDetailData.medicalCareName);
        } else {
            tvPosition.setVisibility(View.GONE);
        }

        tvPhone.setText(EmptyUtils.isEmpty(circleDetailData.nickName) ? "" : circleDetailData.nickName);
        if (EmptyUtils.isNotEmpty(circleDetailData.vipMemberName)) {
            tvUserVip.setText(String.valueOf(circleDetailData.vipMemberName));
            tvUserVip.setVisibility(View.VISIBLE);
        } else {
            tvUserVip.setVisibility(View.GONE);
        }

        // A missing follow flag leaves the button label as the layout set it.
        if (EmptyUtils.isNotEmpty(circleDetailData.isFollow)) {
            if (circleDetailData.isFollow == 0) {
                tvAttention.setText("关注");
            } else {
                tvAttention.setText("已关注");
            }
        }
        // An isLike of 0 shows the plain icon and any other value the liked icon; the like
        // callbacks swap the same two images.
        if (EmptyUtils.isNotEmpty(circleDetailData.isLike)) {
            if (circleDetailData.isLike == 0) {
                Glide.with(mActivity).load(R.mipmap.zan).into(ivZan);
            } else {
                Glide.with(mActivity).load(R.mipmap.icon_circle_zaned).into(ivZan);
            }
        }
        // picVoid holds the media list as a string; the grid appears even when parsing yields
        // nothing to add.
        if (EmptyUtils.isNotEmpty(circleDetailData.picVoid)) {
            rlvImages.setVisibility(View.VISIBLE);
            List<MediaInfo> mediaInfos = handlerMediaData(circleDetailData.picVoid);
            if (EmptyUtils.isNotEmpty(mediaInfos) && mediaInfos.size() > 0) {
                subImageAdapter.addNewData(mediaInfos);
            }
        } else {
            rlvImages.setVisibility(View.GONE);
        }
        tvTime.setText(EmptyUtils.isEmpty(circleDetailData.createTime) ? "" : circleDetailData.createTime);
    }

    /**
     * Returns an empty list for an empty string; otherwise BaseResponse.parseArray turns the
     * string into MediaInfo items.
     */
    private List<MediaInfo> handlerMediaData(String s) {
        if (EmptyUtils.isEmpty(s)) {
            return new ArrayList<>();
        }
        return BaseResponse.parseArray(s, MediaInfo.class);
    }

    /**
     * Share results use 10 rows as the page size. An empty first page shows the empty-state
     * message, and an empty later page only stops further loading.
     */
    @Override
    public void getShareListSuccess(CommonComments data) {
        //结束刷新
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataLayoutUtils.showLoading();
        if (EmptyUtils.isEmpty(data)) {
            if (page == 1) {
                mLoadDataLayoutUtils.showFailure("空空如也~~~");
            }
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(data.rows)) {
            if (page == 1) {
                mLoadDataLayoutUtils.showFailure("空空如也~~~");
            }
            loadMore = false;
            return;
        }
        // A short page is the last one. For example, 7 rows on page 3 are appended and loadMore
        // becomes false; 10 rows on page 1 replace the list and loadMore stays true.
        if (data.rows.size() < 10) {
            loadMore = false;
            if (page == 1) {
                shareAdapter.addNewData(data.rows);
            } else {
                shareAdapter.addData(data.rows);
            }
        } else {
            if (page == 1) {
                shareAdapter.addNewData(data.rows);
            } else {
                shareAdapter.addData(data.rows);
            }
        }
    }

    /**
     * On a failed first page the retry view is shown.
     */
    @Override
    public void getShareListError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page == 1) {
            mLoadDataLayoutUtils.showRetry("加载错误");
        } else {
            // Undoes the increment from onLoadMore, so the next pull asks for the same page again:
            // page 2 failing drops back to 1, and the next load-more asks for 2 again.
            page--;
        }
    }

    /**
     * Same paging rules as the share list, applied to commentAdapter.
     */
    @Override
    public void getCommentsSuccess(CommonComments params) {
        //结束刷新
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataLayoutUtils.showLoading();
        if (EmptyUtils.isEmpty(params)) {
            if (page == 1) {
                mLoadDataLayoutUtils.showFailure("空空如也~~~");
            }
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(params.rows)) {
            if (page == 1) {
                mLoadDataLayoutUtils.showFailure("空空如也~~~");
            }
            loadMore = false;
            return;
        }
        // An empty list counts the same as a missing one: first page shows the empty message and
        // loading stops.
        if (params.rows.size() <= 0) {
            if (page == 1) {
                mLoadDataLayoutUtils.showFailure("空空如也~~~");
            }
            loadMore = false;
            return;
        }
        if (params.rows.size() < 10) {
            loadMore = false;
            if (page == 1) {
                commentAdapter.addNewData(params.rows);
            } else {
                commentAdapter.addData(params.rows);
            }
        } else {
            if (page == 1) {
                commentAdapter.addNewData(params.rows);
            } else {
                commentAdapter.addData(params.rows);
            }
        }
    }

    /**
     * Shows retry on page 1 and steps the page back on later pages before ending the refresh
     * animation.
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

    @Override
    public void onReload(View v, int btnid) {

    }

    /**
     * Records the follow on the post so the next tap on the button sends an unfollow, then updates
     * the label.
     */
    @Override
    public void attentionSuccess() {
        if (EmptyUtils.isNotEmpty(circleDetailData)) {
            if (EmptyUtils.isNotEmpty(circleDetailData.isFollow)) {
                circleDetailData.isFollow = 1;
            } else {
                circleDetailData.isFollow = 1;
            }
        }
        // Broadcasts this string on the default EventBus so that subscribers elsewhere can refresh
        // their circle lists.
        EventBus.getDefault().post("HOMECIRCLEREFRESH");
        tvAttention.setText("已关注");
    }

    @Override
    public void cancleAttentionSuccess() {
        if (EmptyUtils.isNotEmpty(circleDetailData)) {
            if (EmptyUtils.isNotEmpty(circleDetailData.isFollow)) {
                circleDetailData.isFollow = 0;
            } else {
                circleDetailData.isFollow = 0;
            }
        }
        EventBus.getDefault().post("HOMECIRCLEREFRESH");
        tvAttention.setText("关注");
    }

    @Override
    public void attentionError() {

    }

    @Override
    public void cancleAttentionError() {

    }

    @Override
    public void collectionSuccess() {

    }

    @Override
    public void collectionError() {

    }

    @Override
    public void cancleCollectionSuccess() {

    }

    @Override
    public void cancleCollectionError() {

    }

    /**
     * Resets the post's like flag and icon, so the next tap on the like button offers liking
     * again.
     */
    @Override
    public void cancleZanSuccess() {
        if (EmptyUtils.isNotEmpty(circleDetailData)) {
            if (EmptyUtils.isNotEmpty(circleDetailData.isLike)) {
                circleDetailData.isLike = 0;
            } else {
                circleDetailData.isLike = 0;
            }
            Glide.with(mActivity).load(R.mipmap.zan).into(ivZan);
        }
    }

    @Override
    public void cancleZanError() {

    }

    /**
     * The position is the comment row index passed in from zan(commentsBean, position).
     */
    @Override
    public void cancleZanSuccess(int position) {
        // The comment row shows its like taken back, so the next tap on it likes again.
        CommonComments.RowsBean item = commentAdapter.getData().get(position);
        item.isLike = 0;
        // The count never goes below zero: a count of 1 becomes 0, and a count of 0 stays 0.
        if (item.praiseQuantity > 0) {
            item.praiseQuantity = item.praiseQuantity - 1;
        }
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the post liked and shows the liked icon, so the next tap opens the cancel dialog.
     */
    @Override
    public void zanSuccess() {
        if (EmptyUtils.isNotEmpty(circleDetailData)) {
            if (EmptyUtils.isNotEmpty(circleDetailData.isLike)) {
                circleDetailData.isLike = 1;
            } else {
                circleDetailData.isLike = 1;
            }
            Glide.with(mActivity).load(R.mipmap.icon_circle_zaned).into(ivZan);
        }
    }

    @Override
    public void zanError() {

    }

    /**
     * Flags the row as liked and raises its count by one, then redraws the whole list.
     */
    @Override
    public void zanSuccess(int position) {
        // The comment row shows its like, so the next tap on it cancels.
        CommonComments.RowsBean item = commentAdapter.getData().get(position);
        item.isLike = 1;
        // Example: a comment showing 4 likes shows 5 after this callback.
        item.praiseQuantity = item.praiseQuantity + 1;
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for the next page only while the last response was a full page; otherwise it just stops
     * the footer animation.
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
     * Pull-to-refresh reloads page 1 of the active tab, so the response replaces the adapter's
     * rows.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Like results follow the same 10-row page size, with greatAdapter receiving the rows.
     */
    @Override
    public void getZanListSuccess(List<CircleZanInfo> data) {
        //结束刷新
        stopRefreshAndLoadMore(refreshLayout);

        mLoadDataLayoutUtils.showLoading();
        if (EmptyUtils.isEmpty(data)) {
            if (page == 1) {
                mLoadDataLayoutUtils.showFailure("空空如也~~~");
            }
            loadMore = false;
            return;
        }
        // An empty list on page 1 shows the empty message.
        if (data.size() <= 0) {
            if (page == 1) {
                mLoadDataLayoutUtils.showFailure("空空如也~~~");
            }
            return;
        }
        if (data.size() < 10) {
            loadMore = false;
            if (page == 1) {
                greatAdapter.addNewData(data);
            } else {
                greatAdapter.addData(data);
            }
        } else {
            if (page == 1) {
                greatAdapter.addNewData(data);
            } else {
                greatAdapter.addData(data);
            }
        }
    }

    /**
     * As with the other lists, a failed first page shows retry, and a failed later page steps page
     * back so the next pull repeats it.
     */
    @Override
    public void getZanListError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page == 1) {
            mLoadDataLayoutUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    private CircleInfo.RowsBean convertToUserInfo(CommonComments.RowsBean commentsBean) {
        CircleInfo.RowsBean circleInfo = new CircleInfo.RowsBean();
        circleInfo.userId = commentsBean.userId;
        circleInfo.userHeadPic = commentsBean.nickHeadPic;
        circleInfo.nickName = commentsBean.nickName;
        return circleInfo;
    }
}
