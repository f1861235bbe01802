/*
 * Shows another user's profile: a header with avatar, name and counts, above a pull-to-refresh,
 * paged list of that user's posts. The profile id arrives as the "id" intent extra.
 * initViewsAndEvents then asks two UserInfoPresenter instances for the first post page and the
 * header data, and their callbacks getCircleListSuccess and getCircleUserInfoSuccess fill the
 * adapter and views. Follow, like, comment, share, hide and chat actions go through other
 * presenters, mostly behind XPopup dialogs, and their success callbacks patch adapter rows in
 * place by position. Paging depends on the shared fields page and loadMore, and the header follow
 * button and chat do nothing until circleUserInfo has loaded.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.common.CommonCircleAPresenter;
import com.jalvimex.inquiry.ui.common.ShareUtil;
import com.jalvimex.inquiry.ui.common.dialog.ShareDialog;
import com.jalvimex.inquiry.ui.currency.adapter.CircleUserAdapter;
import com.jalvimex.inquiry.ui.currency.dialog.CircleMoreDialog;
import com.jalvimex.inquiry.ui.currency.dialog.CommentsDialog;
import com.jalvimex.inquiry.ui.currency.dialog.GiftDialog;
import com.jalvimex.inquiry.ui.currency.iview.CommonCircleView;
import com.jalvimex.inquiry.ui.currency.model.CircleInfo;
import com.jalvimex.inquiry.ui.currency.model.CircleUserInfo;
import com.jalvimex.inquiry.ui.currency.model.MediaInfo;
import com.jalvimex.inquiry.ui.currency.model.PreInfo;
import com.jalvimex.inquiry.ui.currency.presenter.CommentsActivityPresenter;
import com.jalvimex.inquiry.ui.currency.presenter.CommonCirclePresenter;
import com.jalvimex.inquiry.ui.currency.presenter.ShowContralManagerPresenter;
import com.jalvimex.inquiry.ui.currency.presenter.UserInfoPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.text.util.StringUtils;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.ArrayList;
import java.util.List;
import com.previewlibrary.GPreviewBuilder;

/**
 * Implements every listener interface the presenters call back on, so each presenter is handed
 * this activity as its listener and all results land in the methods below.
 */
public class UserInfoActivity extends BaseActivity implements ShowContralManagerPresenter.OnCircleSetTurnOffListener, UserInfoPresenter.OnCircleListListener,
        UserInfoPresenter.OnCircleUserInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener, CommonCircleView {

    @BindView(R.id.iv_avaral)
    public CircleImageView ivAvaral;
    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.ll_my_center_attention)
    public LinearLayout llMyCenterAttention;
    @BindView(R.id.tv_my_center_attention_num)
    public TextView tvMyCenterAttentionNum;
    @BindView(R.id.ll_my_center_coupon)
    public LinearLayout llMyCenterCoupon;
    @BindView(R.id.tv_my_center_attention)
    public TextView tvMyCenterAttention;
    @BindView(R.id.ll_my_center_collection)
    public LinearLayout llMyCenterCollection;
    @BindView(R.id.tv_my_center_attention_data)
    public TextView tvMyCenterAttentionData;
    @BindView(R.id.ll_my_center_fans)
    public LinearLayout llMyCenterFans;
    @BindView(R.id.tv_circle_num)
    public TextView tvCircleNum;
    @BindView(R.id.ll_part1)
    public LinearLayout llPart1;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.loaddataLayout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.tv_attention)
    public TextView tvAttention;
    @BindView(R.id.tv_wechat)
    public TextView tvWechat;
    @BindView(R.id.tv_reward)
    public TextView tvReward;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    /**
     * Holds CircleInfo.RowsBean rows; every position passed to a presenter and echoed back in a
     * success callback indexes into this adapter's data.
     */
    public CircleUserAdapter mAdapter;
    /**
     * Profile user's id from the intent; it is the key for both the post list and the header
     * query, and the first argument of every follow call.
     */
    public String id;
    /**
     * Stays null until getCircleUserInfoSuccess runs; the header follow button and startChat
     * return early while it is null.
     */
    public CircleUserInfo circleUserInfo;

    public CommonCirclePresenter commonCirclePresenter;
    public CommonCircleAPresenter commonPresenter;
    /**
     * Delivers post pages to getCircleListSuccess/getCircleListError.
     */
    public UserInfoPresenter mPresenter;
    /**
     * Despite its name, delivers the header profile to getCircleUserInfoSuccess rather than
     * anything about comments.
     */
    public UserInfoPresenter mCommentPresenter;
    /**
     * Built without a listener, unlike the two instances above.
     */
    public UserInfoPresenter userSignPresenter;
    public ShowContralManagerPresenter offPresenter;
    /**
     * Turned false by an empty or short page; while false, onLoadMore only stops the spinner and
     * sends no request.
     */
    public boolean loadMore = true;
    /**
     * 1-based; a result for page 1 replaces the adapter's data, any later page appends to it.
     */
    public int page = 1;
    public LoadStatusController mLoadDataUtils;
    public CommentsActivityPresenter commentsDialogPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_user_info;
    }

    /**
     * Finishes the activity; it takes a View so it has the shape of a click handler.
     */
    public void Backs(View view) {
        finish();
    }

    @Override
    public int setActionBarBackground() {
        // Puts the black back arrow on the bar's left and returns a transparent colour resource as
        // the bar background.
        this.actionBar.setLeftRes(R.drawable.back_black);
        return R.color.transparent;
    }

    @Override
    public void getIntentData(Intent intent) {
        // id is read only when the extra is present; otherwise it stays null and
        // initViewsAndEvents loads nothing.
        if(EmptyUtils.isNotEmpty(intent)){
            if(intent.hasExtra("id")){
                id= intent.getStringExtra("id");
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        commentsDialogPresenter=new CommentsActivityPresenter(mActivity);
        offPresenter = new ShowContralManagerPresenter(mActivity,this);
        userSignPresenter = new UserInfoPresenter(mActivity);
        // The casts pick which constructor overload runs, so the same class becomes a list
        // listener here and a profile listener on the next line.
        mPresenter=new UserInfoPresenter((Context) mActivity,(UserInfoPresenter.OnCircleListListener) this);
        mCommentPresenter=new UserInfoPresenter((Context) mActivity,(UserInfoPresenter.OnCircleUserInfoListener) this);
        commonPresenter=new CommonCircleAPresenter(mActivity,this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initListener();
        if(EmptyUtils.isNotEmpty(id)){
            // A guest sends an empty token, so the first page shows without login, although later
            // refresh and load-more calls demand login in loadData.
            mPresenter.getCircleList(page,id,(EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token))?"":userInfo.user_token);
            // The gate tests user_token but sends userId; both guest cases send "".
            mCommentPresenter.getCircleUserInfo(id,(EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token))?"":String.valueOf(userInfo.userId));
        }
    }

    private void initRecylerView(){
        mAdapter=new CircleUserAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    private void initListener(){
        mAdapter.setOnSubMediaListener(new CircleUserAdapter.OnSubMediaListener() {
            @Override
            public void onSubMediaListener(BaseQuickAdapter adapter, final int position, final List<MediaInfo> mediasInfo) {
                // Empty and zero-size lists both return early, so get(position) below never runs
                // on an empty list.
                if(EmptyUtils.isEmpty(mediasInfo)){
                    return;
                }
                if(mediasInfo.size()<=0){
                    return;
                }
                // position is the tapped media's index inside this post's media list, not the
                // adapter row.
                MediaInfo mediaInfo=mediasInfo.get(position);
                // media of type 2 or 0 opens the video player, anything else the image preview
                if(mediaInfo.type==2||mediaInfo.type==0){
                    Goto.goToVideoPlay(mActivity,mediaInfo.url);
                }else{
                    // The whole media list is converted, not only the tapped item, so the preview
                    // can swipe across all of it, opening at position.
                    List<PreInfo> preImages = handlerPreData(mediasInfo);
                    GPreviewBuilder builder = GPreviewBuilder.from(mActivity);
                    builder.setData(preImages);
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
                // Opens the post's detail screen with the tapped row as its argument.
                CircleInfo.RowsBean itemData= (CircleInfo.RowsBean) adapter.getData().get(position);
                if(EmptyUtils.isNotEmpty(itemData)){
                    Goto.goToCircleDetail(mActivity,itemData);
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The row is fetched before the switch, and each case checks only the fields its
                // action needs; comment() makes its own checks.
                final CircleInfo.RowsBean itemData= (CircleInfo.RowsBean) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.ll_more:
                    case R.id.iv_more:
                        if(EmptyUtils.isEmpty(itemData)){
                            return;
                        }
                        displayMoreDialog(itemData,position);
                        break;
                    case R.id.tv_attention:
                        if(EmptyUtils.isEmpty(itemData)){
                            return;
                        }
                        if(EmptyUtils.isEmpty(itemData.isFollow)){
                            return;
                        }
                        attention(itemData,position);
                        break;
                    case R.id.tv_number:
                        comment(itemData,position);
                        break;
                    case R.id.tv_zan:
                        if(EmptyUtils.isEmpty(itemData)){
                            return;
                        }
                        if(EmptyUtils.isEmpty(itemData.isLike)){
                            return;
                        }
                        zan(itemData,position);
                        break;
                    case R.id.tv_chare:
                        displayShareDialog();
                        break;
                }
            }
        });
    }

    /**
     * Header variant: when isFollow is 0 it follows, otherwise it unfollows. It sends id and
     * getPraise, and its only caller passes position -1.
     */
    private void attention(final CircleUserInfo itemData, final int position){
        if (itemData.isFollow==0){
            commonPresenter.attention(id,String.valueOf(itemData.getPraise),userInfo.user_token,position,mActivity);
        }else {
            commonPresenter.cancleAttention(id,String.valueOf(itemData.getPraise),position,userInfo.user_token);
        }
    }

    /**
     * Row variant: without a login it shows the login prompt and stops. Otherwise the row's
     * isFollow picks follow (0) or unfollow; the result comes back in attentionSuccess or
     * cancleAttentionSuccess.
     */
    private void attention(final CircleInfo.RowsBean itemData, final int position){
        if(EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        if (itemData.isFollow==0){
            commonPresenter.attention(id,String.valueOf(itemData.userId),userInfo.user_token,position,mActivity);
        }else {
            commonPresenter.cancleAttention(id,String.valueOf(itemData.userId),position,userInfo.user_token);
        }
    }

    /**
     * isLike 0 opens the like confirmation, any other value the unlike one; nothing is sent until
     * the user confirms.
     */
    private void zan(final CircleInfo.RowsBean itemData, final int position){
        if (itemData.isLike==0){
            displayZanDialog(itemData,position);
        }else {
            displayCancleZanDialog(itemData,position);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resets paging so the response takes the page-1 path and replaces the whole list.
        page=1;
        loadMore=true;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: after page 2 loaded 10 rows, loadMore is true, so page becomes 3 and is
        // fetched; after a short page only the spinner stops.
        if(loadMore){
            page++;
            loadData();
        }else{
            stopRefreshAndLoadMore(refreshlayout);
        }
    }


    private void loadData(){
        // Every missing-login path stops the refresh and load-more spinners, so they don't keep
        // spinning with no request sent.
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if(EmptyUtils.isEmpty(id)){
            return;
        }
        mPresenter.getCircleList(page,id,userInfo.user_token);
    }

    @Override
    public void onReload(View v, int tabIndex) {

    }

    @Override
    public void getCircleListSuccess(CircleInfo data) {
        // Spinners stop first because several checks below return early.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if(EmptyUtils.isEmpty(data)){
            loadMore=false;
            return;
        }
        if(EmptyUtils.isEmpty(data.rows)){
            loadMore=false;
            return;
        }
        if(data.rows.size()<=0){
            loadMore=false;
            return;
        }
        // Fewer than 10 rows counts as the last page. Example: page 3 returns 7 rows; they are
        // still appended, but loadMore becomes false and the next pull sends nothing.
        if(data.rows.size()<10){
            loadMore=false;
        }
        // addNewData replaces the list on a refresh; addData appends later pages.
        if(page==1){
            mAdapter.addNewData(data.rows);
        }else{
            mAdapter.addData(data.rows);
        }
    }

    @Override
    public void getCircleListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // Rolls back the increment from onLoadMore so the next pull retries the same page.
        // Example: a failed page 3 resets page to 2, and the next pull asks for 3 again; a failed
        // page 1 leaves page at 1.
        if(page>1){
            page--;
        }
    }

    @Override
    public void getCircleUserInfoSuccess(CircleUserInfo data) {
        // The response is kept in circleUserInfo so the follow button and chat can use it later.
        if(EmptyUtils.isNotEmpty(data)){
            circleUserInfo=data;
            if(EmptyUtils.isNotEmpty(data.userHeadPic)){
                Glide.with(mActivity).load(data.userHeadPic).into(ivAvaral);
            }
            if(EmptyUtils.isNotEmpty(data.isFollow)){
                if(data.isFollow==0){
                    tvAttention.setText("+关注");
                }else {
                    tvAttention.setText("已关注");
                }
            }
            // Each text falls back to "" when its field is empty, so a missing count shows blank
            // rather than "null".
            tvName.setText(EmptyUtils.isEmpty(data.nickName)?"":String.valueOf(data.nickName));
            tvMyCenterAttentionNum.setText(EmptyUtils.isEmpty(data.fans)?"":String.valueOf(data.fans));
            tvMyCenterAttention.setText(EmptyUtils.isEmpty(data.getPraise)?"":String.valueOf(data.getPraise));
            tvMyCenterAttentionData.setText(EmptyUtils.isEmpty(data.followCount)?"":String.valueOf(data.followCount));
            tvCircleNum.setText(EmptyUtils.isEmpty(data.circleCount)?"":String.valueOf(data.circleCount));
        }
    }

    @Override
    public void getCircleUserInfoError() {

    }

    @Override
    public void turnOffSuccess(int status) {
        // After the toast, posts the string event "HOMECIRCLEREFRESH" on the default EventBus, so
        // any subscriber to that string can reload.
        toast("关闭成功");
        org.greenrobot.eventbus.EventBus.getDefault().post("HOMECIRCLEREFRESH");
    }

    @Override
    public void turnOffError() {
        toast("关闭失败");
    }

    /**
     * Needs a login and a non-null row. It opens a comment dialog titled with the author's
     * nickName, and the typed text is posted for this post id and author userId.
     */
    private void comment(CircleInfo.RowsBean itemData, final int position){
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(itemData)){
            return;
        }
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        final CommentsDialog commentsDialog=new CommentsDialog(mActivity,itemData.nickName);
        commentsDialog.setOnCommentDialogClickListener(new CommentsDialog.OnCommentDialogClickListener() {
            @Override
            public void getCommtentContent(String commentContent) {
                commentsDialogPresenter.postComments(1,1,
                        String.valueOf(itemData.id),"",
                        commentContent,String.valueOf(itemData.userId),userInfo.user_token,mActivity,
                        new CommentsActivityPresenter.OnPostCommentListener() {
                            @Override
                            public void postCommentSuccess() {
                                // position was captured when the dialog opened; this row's counter
                                // is patched locally instead of reloading the page.
                                CircleInfo.RowsBean circleInfo=mAdapter.getData().get(position);
                                // A null count becomes 1, otherwise it goes up by one.
                                if(EmptyUtils.isEmpty(circleInfo.commonCount)){
                                    circleInfo.commonCount=1;
                                }else{
                                    circleInfo.commonCount++;
                                }
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void psotCommentError() {

                            }
                        });
            }
        });
        confirmDialog.asCustom(commentsDialog);
        commentsDialog.show();
    }

    /**
     * Asks for confirmation with the author's userName, then follows using the row's userId and
     * userType; the result arrives in attentionSuccess.
     */
    private void displayAttentionDialog(CircleInfo.RowsBean itemData,final int position){
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.asConfirm("是否关注"+(EmptyUtils.isEmpty(itemData.userName)?"":itemData.userName), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                commonPresenter.attention(String.valueOf(itemData.userId),String.valueOf(itemData.userType),
                        userInfo.user_token,position,mActivity);
            }
        }).show();
    }

    private void displayCancleAttentionDialog(CircleInfo.RowsBean detailData,final int position){
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.asConfirm("是否取消关注"+(EmptyUtils.isEmpty(detailData.userName)?"":detailData.userName), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                commonPresenter.cancleAttention(String.valueOf(detailData.userId),String.valueOf(detailData.userType),
                        position,userInfo.user_token);
            }
        }).show();
    }

    /**
     * Confirms with the author's nickName, then sends a like for the post id; zanSuccess updates
     * the row at position.
     */
    private void displayZanDialog(CircleInfo.RowsBean itemData,final int position){
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.asConfirm("是否点赞"+(EmptyUtils.isEmpty(itemData.nickName)?"":itemData.nickName), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                commonPresenter.zan(String.valueOf(itemData.id),String.valueOf(1),
                        position,userInfo.user_token);
            }
        }).show();
    }

    private void displayCancleZanDialog(CircleInfo.RowsBean detailData,final int position){
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.asConfirm("是否取消点赞"+(EmptyUtils.isEmpty(detailData.nickName)?"":detailData.nickName), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                commonPresenter.cancleZan(String.valueOf(detailData.id),String.valueOf(1),
                        position,userInfo.user_token);
            }
        }).show();
    }

    /**
     * Opens the share sheet; the chosen type goes to ShareUtil.share with fixed title, subtitle
     * and link texts.
     */
    private void displayShareDialog(){
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        final ShareDialog dialog=new ShareDialog(mActivity);
        dialog.setOnShareDialogListener(new ShareDialog.OnShareDialogListener() {
            @Override
            public void share(int type) {
                if(EmptyUtils.isEmpty(type)){
                    return;
                }
                ShareUtil.share(mActivity,type,"看牙去哪儿?来齿乐呀","齿乐,健康口腔专家","","https://app.example/download/#/");
            }
        });
        confirmDialog.asCustom(dialog);
        dialog.show();
    }

    /**
     * Opens the per-post menu. Its follow-toggle listener does nothing; the other listener hides
     * this author's posts or starts a chat.
     */
    private void displayMoreDialog(final CircleInfo.RowsBean itemData,final int position){
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        CircleMoreDialog dialog=new CircleMoreDialog(mActivity);
        dialog.setOnCircleMoreAttentionClickListener(new CircleMoreDialog.OnCircleMoreAttentionClickListener() {
            @Override
            public void onCircleMoreAttentionClick(boolean isAttention) {
            }
        });
        dialog.setOnCircleMoreDialogClickListener(new CircleMoreDialog.OnCircleMoreDialogClickListener() {
            @Override
            public void onCircleMoreClick(boolean isAttention) {
                // Sends the row author's userId; the outcome arrives in turnOffSuccess or
                // turnOffError.
                offPresenter.turnOffCircle(String.valueOf(itemData.userId),String.valueOf(2),
                        userInfo.user_token,position);
            }

            @Override
            public void onCircleMoreChat() {
                // startChat targets the profile owner in circleUserInfo, not the row's author.
                startChat();
            }
        });
        confirmDialog.asCustom(dialog);
        dialog.show();
    }

    /**
     * Opens the gift dialog with the login token and staffId, which callers fill with the profile
     * id.
     */
    private void displayRewardDialog(String staffId){
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        GiftDialog dialog=new GiftDialog(mActivity,userInfo.user_token,staffId);
        confirmDialog.asCustom(dialog);
        dialog.show();
    }

    /**
     * Turns media into preview entries in the same order, so index i here matches index i in the
     * tapped list and setCurrentIndex(position) lands on the tapped item.
     */
    private List<PreInfo> handlerPreData(List<MediaInfo> list){
        List<PreInfo> temp=new ArrayList<>();
        for(int i=0;i<list.size();i++){
            PreInfo preInfo=new PreInfo();
            // Example: types [1, 2, 0] give url, videoUrl, url; a null type also fills url, so
            // only type 2 is treated as video here.
            if(EmptyUtils.isNotEmpty(list.get(i).type)){
                if(list.get(i).type==2){
                    preInfo.videoUrl=list.get(i).url;
                }else {
                    preInfo.url = list.get(i).url;
                }
            }else {
                preInfo.url = list.get(i).url;
            }
            temp.add(preInfo);
        }
        return temp;
    }

    @Override
    public void attentionError() {

    }

    @Override
    public void attentionSuccess(int position) {
        // position is not used: the header flips to followed, and every loaded row by the same
        // user is updated through setAllSameUserAttention(id, true) before the refresh event is
        // posted.
        if(EmptyUtils.isNotEmpty(circleUserInfo)){
            circleUserInfo.isFollow=1;
        }
        tvAttention.setText("已关注");
        setAllSameUserAttention(id,true);
        org.greenrobot.eventbus.EventBus.getDefault().post("HOMECIRCLEREFRESH");
    }

    @Override
    public void cancleAttentionError() {

    }

    @Override
    public void cancleAttentionSuccess(int position) {
        // Mirror of attentionSuccess: clears the follow state in the header and in every matching
        // row.
        if(EmptyUtils.isNotEmpty(circleUserInfo)){
            circleUserInfo.isFollow=0;
        }
        tvAttention.setText("+关注");
        setAllSameUserAttention(id,false);
        org.greenrobot.eventbus.EventBus.getDefault().post("HOMECIRCLEREFRESH");
    }

    @Override
    public void zanError() {

    }

    @Override
    public void zanSuccess(int position) {
        // Marks the row liked and adds one to praiseQuantity only when it is non-null.
        CircleInfo.RowsBean circleInfo=mAdapter.getData().get(position);
        circleInfo.isLike=1;
        if(EmptyUtils.isNotEmpty(circleInfo.praiseQuantity)){
            circleInfo.praiseQuantity++;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancleZanError() {

    }

    @Override
    public void cancleZanSuccess(int position) {
        CircleInfo.RowsBean circleInfo=mAdapter.getData().get(position);
        circleInfo.isLike=0;
        if(EmptyUtils.isNotEmpty(circleInfo.praiseQuantity)){
            // The guard keeps the count from going below zero: a stale 0 stays 0.
            if(circleInfo.praiseQuantity>0){
                circleInfo.praiseQuantity--;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Needs a login and a loaded circleUserInfo, then opens a one-to-one chat with the profile
     * owner.
     */
    private void startChat() {
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(circleUserInfo)){
            return;
        }
        // Compares IM ids, so the user is blocked from opening a chat with themself.
        if(circleUserInfo.imId.equals(userInfo.imId)){
            toast("自己无法和自己进行聊天");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", circleUserInfo.imId);
        bundle.putString("doctorname",circleUserInfo.nickName);
        bundle.putString("chatName", "与"+circleUserInfo.nickName+"对话");
        // TUICore opens the screen registered under "ChatActivity" with the bundle's chatType,
        // chatId and display names.
        TUICore.startActivity("ChatActivity", bundle);
    }

    /**
     * Sets isFollow on every loaded row whose userId equals userId, then redraws once. Example:
     * "42" with isAttention true sets isFollow=1 on all rows by user 42.
     */
    private void setAllSameUserAttention(String userId,boolean isAttention){
        if(EmptyUtils.isEmpty(userId)){
            return;
        }
        // Ids refused by StringUtils.isNumeric return before Integer.valueOf below tries to parse
        // them.
        if(!StringUtils.isNumeric(userId)){
            return;
        }
        if(EmptyUtils.isEmpty(mAdapter)){
            return;
        }
        if(EmptyUtils.isEmpty(mAdapter.getData())){
            return;
        }
        if(mAdapter.getData().size()<=0){
            return;
        }
        List<CircleInfo.RowsBean> list=mAdapter.getData();
        for(int i=0;i<list.size();i++){
            // The parsed Integer is unboxed, so == compares values.
            if(list.get(i).userId==Integer.valueOf(userId)){
                if(isAttention){
                    list.get(i).isFollow=1;
                }else {
                    list.get(i).isFollow=0;
                }
            }
        }
        // A single notifyDataSetChanged covers however many rows changed.
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_attention, R.id.tv_wechat,R.id.tv_reward,R.id.ll_my_center_attention,
            R.id.ll_my_center_collection,R.id.tv_chare})
    public void UserInfoDetailClickListener(View view){
        // ButterKnife sends clicks on the header views listed above to this switch; list-row
        // clicks go through the adapter listeners instead.
        switch (view.getId()){
            case R.id.tv_attention:
                attention();
                break;
            case R.id.tv_wechat:
                startChat();
                break;
            case R.id.tv_reward:
                // The profile id is passed as the gift dialog's staffId.
                if(EmptyUtils.isNotEmpty(id)){
                    displayRewardDialog(id);
                }
                break;
            case R.id.ll_my_center_attention:
                if(EmptyUtils.isEmpty(id)){
                    return;
                }
                Goto.goToMyFans(mActivity,id);
                break;
            case R.id.ll_my_center_collection:
                if(EmptyUtils.isEmpty(id)){
                    return;
                }
                Goto.goToUserAttention(mActivity,id);
                break;
            case R.id.tv_chare:
                displayShareDialog();
                break;
        }
    }

    /**
     * Header follow button: login required, and nothing happens until circleUserInfo has loaded,
     * because the branch reads its isFollow.
     */
    private void attention(){
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(circleUserInfo)){
            return;
        }
        // -1: the profile header, not a list item
        attention(circleUserInfo,-1);
    }

}
