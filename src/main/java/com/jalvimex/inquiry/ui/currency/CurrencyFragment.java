/*
 * Shows a paged feed of circle posts for the signed-in user in a RecyclerView, with
 * pull-to-refresh and pull-up paging. The fields page and loadMore are the shared paging state:
 * onStart, onRefresh, onReload and two event-bus messages reset them to 1 and true, and onLoadMore
 * advances page. loadData then sends page and the user token to CurrencyPresenter, whose
 * getCircleListSuccess or getCircleListError callback replaces or appends rows. Row taps go
 * through adapter listeners to detail, user page, media preview, chat, comment, reward and share
 * screens. Follow and zan requests go through CommonCirclePresenter, and their success callbacks
 * edit the adapter's row objects in place and redraw.
 */
package com.jalvimex.inquiry.ui.currency;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.common.ShareUtil;
import com.jalvimex.inquiry.ui.common.dialog.ShareDialog;
import com.jalvimex.inquiry.ui.currency.adapter.CircleAdapter;
import com.jalvimex.inquiry.ui.currency.dialog.CircleMoreDialog;
import com.jalvimex.inquiry.ui.currency.dialog.CommentsDialog;
import com.jalvimex.inquiry.ui.currency.dialog.GiftDialog;
import com.jalvimex.inquiry.ui.currency.iview.CommonCircleView;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.currency.model.MediaInfo;
import com.jalvimex.inquiry.ui.currency.model.PreInfo;
import com.jalvimex.inquiry.ui.currency.presenter.CommentsPresenter;
import com.jalvimex.inquiry.ui.currency.presenter.CommonCirclePresenter;
import com.jalvimex.inquiry.ui.currency.presenter.CurrencyPresenter;
import com.jalvimex.inquiry.ui.lore.presenter.UserInfoChatPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.ui.preview.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment itself is the callback target for the presenters, the refresh layout and the
 * load-status layout, so every result comes back through the overridden methods below.
 */
public class CurrencyFragment extends BaseFragment implements CommonCircleView, CurrencyPresenter.OnCircleListListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener, CurrencyPresenter.OnCircleSetTurnOffListener {


    /**
     * The three bound views are set by CurrencyFragment_ViewBinding's constructor and set back to
     * null by its unbind.
     */
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Page numbers start at 1; page 1 replaces the list and any higher page appends to it in
     * getCircleListSuccess.
     */
    public int page = 1;
    /**
     * Goes false once a response brings fewer than 10 rows or none; after that onLoadMore only
     * stops the indicator until something resets it.
     */
    public boolean loadMore = true;
    /**
     * Built with the OnCircleListListener cast, so the feed results arrive in getCircleListSuccess
     * and getCircleListError.
     */
    public CurrencyPresenter presenter;
    public CircleAdapter mAdapter;
    /**
     * Wraps loaddataLayout; its reload action calls back into onReload with this fragment as
     * listener.
     */
    public LoadStatusController mLoadDataUtils;
    public CommonCirclePresenter commonCirclePresenter;
    public UserInfoChatPresenter userSignPresenter;
    //评论一输入框
    public CommentsPresenter commentsDialogPresenter;
    /**
     * A second CurrencyPresenter built with the OnCircleSetTurnOffListener cast, so noSeeMe and
     * turnOffCircle results arrive in turnOffSuccess and turnOffError rather than in the list
     * callbacks.
     */
    public CurrencyPresenter offpresenter;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_currency;
    }


    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        commentsDialogPresenter = new CommentsPresenter(mActivity, this);
        userSignPresenter = new UserInfoChatPresenter(mActivity, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The explicit casts choose which listener interface each CurrencyPresenter instance
        // reports to, since the fragment implements both.
        presenter = new CurrencyPresenter(mActivity, this, (CurrencyPresenter.OnCircleListListener) this);
        offpresenter = new CurrencyPresenter(mActivity, this, (CurrencyPresenter.OnCircleSetTurnOffListener) this);
        commonCirclePresenter = new CommonCirclePresenter(mActivity, this, this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // The loading state is shown before the first request is sent.
        mLoadDataUtils.showLoading();
        // initRecylerView must run before initClickListener, because the listeners are set on the
        // mAdapter it creates.
        initRecylerView();
        initClickListener();
        loadData();
    }

    private void initRecylerView() {
        mAdapter = new CircleAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }


    /**
     * 将多媒体数据转换为图片预览信息
     */
    private List<ImageInfo> handlerImagesData(List<MediaInfo> data) {
        List<ImageInfo> previewImageInfoList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.bigImageUrl = data.get(i).url;
            info.thumbnailUrl = data.get(i).coverImg;
            previewImageInfoList.add(info);
        }
        return previewImageInfoList;
    }

    /**
     * Without a user or a token, no request is sent: the refresh and load-more indicators are
     * stopped so they do not spin, and the login prompt is shown. Otherwise the current page is
     * requested.
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            stopRefreshAndLoadMore(refreshLayout);
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            stopRefreshAndLoadMore(refreshLayout);
            displayLogin();
            return;
        }
        presenter.getCircleList(page, userInfo.user_token);
    }


    /**
     * 进入页面的时候就去刷新数据
     */
    @Override
    public void onStart() {
        // Resetting to page 1 each time the fragment starts means a return from another screen,
        // such as posting, reloads the feed from the top.
        super.onStart();
        page = 1;
        loadMore = true;
        loadData();
    }


    private void initClickListener() {
        // Here position is the index inside the tapped row's media list data, not the adapter row.
        mAdapter.setOnSubMediaListener(new CircleAdapter.OnSubMediaListener() {
            @Override
            public void onSubMediaListener(BaseQuickAdapter baseQuickAdapter, int position, List<MediaInfo> data) {
                //多媒体区域
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                if (data.size() <= 0) {
                    return;
                }
                MediaInfo item = data.get(position);
                // Type 2 or 0 opens the video player with that entry's url, and every other type
                // opens the previewer.
                if (item.type == 2 || item.type == 0) {//这是视频
                    Goto.goToVideoPlay(mActivity, item.url);
                } else {//其他是图片
                    // The whole media list is converted, so setCurrentIndex(position) points at
                    // the tapped entry; for example, tapping the third of four images opens the
                    // previewer on index 2.
                    List<PreInfo> pics = handlerPreData(data);
                    GPreviewBuilder builder = GPreviewBuilder.from(mActivity);
                    builder.setData(pics);
                    builder.setCurrentIndex(position);
                    builder.setSingleFling(true);
                    builder.setDrag(false);
                    builder.setType(GPreviewBuilder.IndicatorType.Number);
                    builder.start();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A whole-row tap passes the full row bean to the detail screen.
                CircleInfo.RowsBean item = (CircleInfo.RowsBean) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(item)) {
                    Goto.goToCircleDetail(mActivity, item);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CircleInfo.RowsBean item = (CircleInfo.RowsBean) adapter.getData().get(position);
                // Several view ids share a branch, so the more icon and the more area, or the
                // name, avatar and nickname, act the same.
                switch (view.getId()) {
                    case R.id.iv_more://更多
                    case R.id.ll_more://更多
                        displayMoreDialog(item, position);
                        break;
                    case R.id.tv_name:
                    case R.id.iv_cus_header:
                    case R.id.tv_nick_name://头像
                        Goto.goToUserInfoPage(mActivity, String.valueOf(item.userId));
                        break;
                    case R.id.tv_attention://关注
                        if (EmptyUtils.isEmpty(item)) {
                            return;
                        }
                        // An empty isFollow skips the toggle, since attention branches on that
                        // value.
                        if (EmptyUtils.isEmpty(item.isFollow)) {
                            return;
                        }
                        attention(item, position);
                        break;
                    case R.id.tv_zan://点赞
                        if (EmptyUtils.isEmpty(item)) {
                            return;
                        }
                        // An empty isLike skips the toggle, since zan branches on that value.
                        if (EmptyUtils.isEmpty(item.isLike)) {
                            return;
                        }
                        zan(item, position);
                        break;
                    case R.id.tv_number:
                        // Tapping tv_number opens the comment input for this row.
                        if (EmptyUtils.isEmpty(item)) {
                            return;
                        }
                        comment(item, position);
                        break;
                    case R.id.iv_reward:
                        displayRewardDialog("" + item.userId);
                        break;
                    case R.id.tv_chare:
                        displayShareDialog();
                        break;
                    default:

                        break;
                }
            }
        });
    }

    private void displayRewardDialog(String toUserId) {
        // GiftDialog gets the current user's token and the row author's id as a string, for
        // example userId 42 becomes "42".
        BasePopupView popupView = new GiftDialog(mActivity, userInfo.user_token, toUserId);
        new XPopup.Builder(mActivity).asCustom(popupView);
        popupView.show();
    }

    private void displayShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mActivity);
        shareDialog.setOnShareDialogListener(new ShareDialog.OnShareDialogListener() {
            @Override
            public void share(int type) {
                // An empty share type ends the callback without sharing.
                if (EmptyUtils.isEmpty(type)) {
                    return;
                }
                // The chosen channel type is passed to ShareUtil with fixed title and description
                // texts, an empty third text and a fixed address.
                ShareUtil.share(mActivity, type, "看牙去哪儿?来齿安呀", "齿安,健康口腔专家", "", "https://app.example/download/#/");
            }
        });
        new XPopup.Builder(mActivity).asCustom(shareDialog);
        shareDialog.show();
    }

    /**
     * Both actions in this dialog go through offpresenter, so their results land in
     * turnOffSuccess, which reloads the feed.
     */
    private void displayMoreDialog(CircleInfo.RowsBean itemData, int position) {
        CircleMoreDialog moreDialog = new CircleMoreDialog(mActivity);
        moreDialog.setOnCircleMoreAttentionClickListener(new CircleMoreDialog.OnCircleMoreAttentionClickListener() {
            @Override
            public void onCircleMoreAttentionClick(boolean isCancle) {
                // Sends the row author's id, the fixed type "2", the token and the row position.
                offpresenter.noSeeMe(String.valueOf(itemData.userId), String.valueOf(2), userInfo.user_token, position);
                // 不看TA
            }
        });
        moreDialog.setOnCircleMoreDialogClickListener(new CircleMoreDialog.OnCircleMoreDialogClickListener() {
            @Override
            public void onCircleMoreChat() {
                // 立即对话
                startChat(itemData);
            }

            @Override
            public void onCircleMoreClick(boolean isCancle) {
                //拉黑
                offpresenter.turnOffCircle(String.valueOf(itemData.userId), String.valueOf(2), userInfo.user_token, position);
            }
        });
        new XPopup.Builder(mActivity).asCustom(moreDialog);
        moreDialog.show();
        // Runs after show and passes true only when the row's isNoSeeMe equals 0.
        moreDialog.setOnClic(mAdapter.getData().get(position).isNoSeeMe == 0);
    }

    private void startChat(CircleInfo.RowsBean itemData) {
        // Login is checked first and the chat target second; a missing or empty userImId means
        // there is no chat id to open, so only a toast is shown.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(itemData)) {
            toast("无法发起对话");
            return;
        }
        if (itemData.userImId == null) {
            toast("无法发起对话");
            return;
        }
        if (EmptyUtils.isEmpty(itemData.userImId)) {
            toast("无法发起对话");
            return;
        }

        Bundle info = new Bundle();
        //会话类型：1 表示 C2C, 2 表示 GROUP
        int chatType = 1;
        info.putInt("chatType", chatType);
        info.putString("chatId", itemData.userImId);
        info.putString("faceUrl", itemData.userHeadPic);
        info.putString("chatName", itemData.nickName);
        // TUICore opens the screen registered as "ChatActivity", with the row author's IM id,
        // avatar and nickname in the bundle.
        TUICore.startActivity("ChatActivity", info);
    }

    /**
     * Needs a signed-in user with a token; the dialog is titled with the author's nickname and
     * only sends when the user submits content.
     */
    private void comment(CircleInfo.RowsBean itemData, int position) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(itemData)) {
            return;
        }
        CommentsDialog dialog = new CommentsDialog(mActivity, itemData.nickName);
        dialog.setOnCommentDialogClickListener(new CommentsDialog.OnCommentDialogClickListener() {

            @Override
            public void getCommtentContent(String content) {
                // The arguments are, in order: two fixed 1 values, the post id, an empty string,
                // the typed content, the author's user id and the token.
                commentsDialogPresenter.postComments(1
                        , 1
                        , String.valueOf(itemData.id)//评论对象id
                        , ""
                        , content//评论内容
                        , String.valueOf(itemData.userId)//被回复用户
                        , userInfo.user_token, mActivity, new CommentsPresenter.OnPostCommentListener() {
                            @Override
                            public void postCommentSuccess() {
                                // position was captured when the dialog opened, and the matching
                                // row's comment count is raised locally without reloading.
                                CircleInfo.RowsBean item = mAdapter.getData().get(position);
                                // An empty count starts at 1, otherwise it goes up by one, for
                                // example from 4 to 5.
                                if (EmptyUtils.isEmpty(item.commonCount)) {
                                    item.commonCount = 1;
                                } else {
                                    item.commonCount = item.commonCount + 1;
                                }
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void psotCommentError() {

                            }
                        });
            }
        });
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }

    private void displayZanDialog(CircleInfo.RowsBean itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("是否点赞" + (EmptyUtils.isEmpty(itemData.nickName) ? "" : itemData.nickName), "",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                commonCirclePresenter.zan(String.valueOf(itemData.id), String.valueOf(1), position, userInfo.user_token);
                            }
                        })
                .show();
    }

    private void displayCancleZanDialog(CircleInfo.RowsBean itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("是否取消点赞" + (EmptyUtils.isEmpty(itemData.nickName) ? "" : itemData.nickName), "",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                commonCirclePresenter.cancleZan(String.valueOf(itemData.id), String.valueOf(1), position, userInfo.user_token);
                            }
                        })
                .show();
    }

    private void displayAttentionDialog(CircleInfo.RowsBean itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("是否关注" + (EmptyUtils.isEmpty(itemData.userName) ? "" : itemData.userName), "",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                commonCirclePresenter.attention(String.valueOf(itemData.userId), String.valueOf(itemData.userType), userInfo.user_token, position, mActivity);
                            }
                        })
                .show();
    }

    private void displayCancleAttentionDialog(CircleInfo.RowsBean itemData, int position) {
        new XPopup.Builder(mActivity)
                .asConfirm("是否取消关注" + (EmptyUtils.isEmpty(itemData.userName) ? "" : itemData.userName), "",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                commonCirclePresenter.cancleAttention(String.valueOf(itemData.userId), String.valueOf(itemData.userType), position, userInfo.user_token);
                            }
                        })
                .show();
    }


    @OnClick({R.id.tv_circle_setting, R.id.iv_post_circle})
    public void CircleClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_circle_setting:
                // The settings screen opens without a login check, while posting below needs a
                // user and a token.
                Goto.goToCircleSetting(mActivity);
                break;
            case R.id.iv_post_circle:
                if (EmptyUtils.isEmpty(userInfo)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)) {
                    displayLogin();
                    return;
                }
                Goto.goToPostCircle(mActivity);
                break;
        }
    }


    private void attention(CircleInfo.RowsBean itemData, int position) {
        // Any non-zero isFollow counts as followed and sends a cancel; 0 sends a follow. The
        // author's userType goes with the userId in both cases.
        if (itemData.isFollow != 0) {
            commonCirclePresenter.cancleAttention(String.valueOf(itemData.userId), String.valueOf(itemData.userType), position, userInfo.user_token);
        } else {
            commonCirclePresenter.attention(String.valueOf(itemData.userId), String.valueOf(itemData.userType), userInfo.user_token, position, mActivity);
        }
    }

    private void zan(CircleInfo.RowsBean itemData, int position) {
        // Any non-zero isLike sends cancleZan and 0 sends zan, both keyed by the post id with the
        // fixed type "1".
        if (itemData.isLike != 0) {
            commonCirclePresenter.cancleZan(String.valueOf(itemData.id), String.valueOf(1), position, userInfo.user_token);
        } else {
            commonCirclePresenter.zan(String.valueOf(itemData.id), String.valueOf(1), position, userInfo.user_token);
        }
    }


    @Override
    public void getCircleListError() {
        // On error the indicators stop and a failed later page is requested again on the next
        // pull-up; the rows already shown stay.
        stopRefreshAndLoadMore(refreshLayout);
        // For example, a failed page 3 sets page back to 2, so the next onLoadMore asks for 3
        // again; a failed page 1 stays 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getCircleListSuccess(CircleInfo userInfo) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // A null response or empty rows clears the list only on page 1; on a later page the rows
        // already shown stay. In both cases paging stops.
        if (EmptyUtils.isEmpty(userInfo)) {
            if (page == 1) {
                mAdapter.addNewData(new ArrayList<>());
            }
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.rows)) {
            if (page == 1) {
                mAdapter.addNewData(new ArrayList<>());
            }
            loadMore = false;
            return;
        }
        if (userInfo.rows.size() > 0) {
            // Pages are treated as 10 rows: for example, page 2 returning 7 rows is appended and
            // sets loadMore false, so the next pull-up only stops the indicator.
            if (userInfo.rows.size() < 10) {
                loadMore = false;
            }
            // Page 1 replaces the adapter data, so a refresh never keeps rows from the old list.
            if (page == 1) {
                mAdapter.addNewData(userInfo.rows);
            } else {
                mAdapter.addData(userInfo.rows);
            }
        } else {
            if (page == 1) {
                mAdapter.addNewData(userInfo.rows);
            }
            loadMore = false;
        }
    }


    @Override
    public void zanSuccess(int position) {
        // position comes from the request, so this edits the row that was tapped, as long as the
        // list has not been reloaded in between.
        CircleInfo.RowsBean item = mAdapter.getData().get(position);
        item.isLike = 1;
        // The count is raised only when praiseQuantity is not empty, while isLike is set to 1
        // either way.
        if (EmptyUtils.isNotEmpty(item.praiseQuantity)) {
            item.praiseQuantity = item.praiseQuantity + 1;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void zanError() {

    }

    @Override
    public void cancleZanSuccess(int position) {
        CircleInfo.RowsBean item = mAdapter.getData().get(position);
        item.isLike = 0;
        if (EmptyUtils.isNotEmpty(item.praiseQuantity)) {
            // The count is lowered only while it is above zero, so a stale 0 stays 0 instead of
            // going negative.
            if (item.praiseQuantity > 0) {
                item.praiseQuantity = item.praiseQuantity - 1;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancleZanError() {

    }

    @Override
    public void attentionSuccess(int position) {
        CircleInfo.RowsBean item = mAdapter.getData().get(position);
        item.isFollow = 1;
        // Other posts by the same author also change their follow state, so every visible button
        // for that user matches.
        setAllSameUserAttention(item, true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void attentionError() {

    }

    @Override
    public void cancleAttentionSuccess(int position) {
        CircleInfo.RowsBean item = mAdapter.getData().get(position);
        item.isFollow = 0;
        setAllSameUserAttention(item, false);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancleAttentionError() {

    }

    /**
     * Sets isFollow on each row whose userId equals the given row's. For example, rows by users 5,
     * 8 and 5: following from row 0 sets isFollow to 1 on rows 0 and 2 and leaves row 1.
     */
    private void setAllSameUserAttention(CircleInfo.RowsBean item, boolean isAttention) {
        // 同一个用户下的动态设置 是否关注
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            return;
        }
        List<CircleInfo.RowsBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).userId == item.userId) {
                if (isAttention) {
                    data.get(i).isFollow = 1;
                } else {
                    data.get(i).isFollow = 0;
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReload(View reloadView, int loadStatusUtils_Status) {
        // A reload from the status layout restarts paging from page 1.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onEventMainThread(String message) {
        // The superclass handles every message first; here only the login-success and
        // circle-refresh messages restart the feed from page 1, and any other message is ignored.
        super.onEventMainThread(message);
        if (!EmptyUtils.isNotEmpty(message)) {
            return;
        }
        switch (message) {
            case "EB_LOGIN_SUCCESS":
            case "HOMECIRCLEREFRESH":
                page = 1;
                loadMore = true;
                loadData();
                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        // turnOffSuccess also calls this method to reload the feed.
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // With loadMore true the page number moves forward before the request; otherwise the
        // indicator is stopped at once so it does not hang.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    /**
     * Builds one PreInfo per media entry in the same order. Type 2 goes into videoUrl, and any
     * other or empty type goes into url; for example, [image, type 2] gives url on the first entry
     * and videoUrl on the second.
     */
    private List<PreInfo> handlerPreData(List<MediaInfo> data) {
        List<PreInfo> previewImageInfoList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PreInfo info = new PreInfo();
            if (EmptyUtils.isNotEmpty(data.get(i).type)) {
                if (data.get(i).type == 2) {
                    info.videoUrl = data.get(i).url;
                } else {
                    info.url = data.get(i).url;
                }
            } else {
                info.url = data.get(i).url;
            }
            previewImageInfoList.add(info);
        }
        return previewImageInfoList;
    }

    @Override
    public void turnOffSuccess(int position) {
        // The position is not used: the whole feed reloads from page 1 instead of removing a
        // single row.
        onRefresh(refreshLayout);
    }

    @Override
    public void turnOffError() {

    }
}
