/*
 * Shows the signed-in user's inquiry history as a paged list with pull-to-refresh and load-more.
 * Requests go through InjuryHistoryPresenter with the current page and the user token, and the
 * success and error callbacks update the adapter and the paging state. page and loadMore form that
 * state: refresh, reload and the "INJURY_STOP_CHAT" event reset them to 1 and true, load-more
 * advances page, and a failed later page rolls it back. Tapping a row opens a group chat for type
 * 1, or a notice dialog for types 2 and 3.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.chat.dialog.InjuryNoticeDialog;
import com.jalvimex.inquiry.ui.currency.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.mine.adapter.InjuryHistoryAdapter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterInquiryHistoryInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryHistoryPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.core.text.util.StringUtils;

import java.util.List;

public class InjuryHistoryActivity extends BaseTitleActivity implements InjuryHistoryPresenter.OnInquiryHistoryInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public InjuryHistoryAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    public InjuryHistoryPresenter mPresenter;
    /**
     * Set to false once a page comes back empty or with fewer than 10 items. From then on a
     * load-more gesture only stops the footer.
     */
    public boolean loadMore = true;
    /**
     * Page numbers start at 1. onLoadMore increments this before requesting, so the error callback
     * decrements it to keep the next attempt on the same page.
     */
    public int page = 1;
    public UserInfoPresenter userSignPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_injury_history;
    }

    @Override
    public void getIntentData(Intent intent) {

    }


    @Override
    public String getActionBarTitle() {
        return "问答记录";
    }


    @Override
    public void initViewsAndEvents() {
        userSignPresenter = new UserInfoPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new InjuryHistoryPresenter(mActivity, this);
        // The adapter must exist before initListener attaches the click listener to it, and before
        // loadData, whose callbacks write into it.
        initRecylerView();
        initListener();
        loadData();
    }


    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if(EmptyUtils.isNotEmpty(msg)){
            switch (msg){
                // After a chat stops, the list is reloaded from the first page.
                case "INJURY_STOP_CHAT":
                    page = 1;
                    loadMore = true;
                    loadData();
                    break;
            }

        }
    }

    /**
     * Without a user or a token, it prompts login and stops the refresh and load-more indicators,
     * so the spinner does not keep running with no request made.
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
        mPresenter.injuryPaySuccess(page, userInfo.user_token);
    }

    private void initRecylerView() {
        mAdapter = new InjuryHistoryAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void getMyInquiryHistoryError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getMyInquiryHistorySuccess(List<MyCenterInquiryHistoryInfo> list) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(list)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
            return;
        }
        if (list.size() <= 0) {
            loadMore = false;
            return;
        }
        if (list.size() < 10) {
            loadMore = false;
        }
        if (page == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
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
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onReload(View v, int reloadType) {
        page = 1;
        loadMore = true;
        loadData();
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyCenterInquiryHistoryInfo info = (MyCenterInquiryHistoryInfo) adapter.getData().get(position);
                if(EmptyUtils.isNotEmpty(info)){
                    if(EmptyUtils.isNotEmpty(info.type)){
                        if(info.type == 1){
                            startChat(info);
                        }else if(info.type == 2 || info.type == 3){
                            displayInjuryNoticeDialog(info);
                        }
                    }

                }
            }
        });
    }

    private void displayInjuryNoticeDialog(MyCenterInquiryHistoryInfo info){
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // The dialog receives the token, the doctor name, otherParty as text and the care name.
        InjuryNoticeDialog injuryNoticeDialog = new InjuryNoticeDialog(mActivity,userInfo.user_token,info.doctorName,String.valueOf(info.otherParty),info.doctorMedcialCareName);
        XPopup.Builder builder = new XPopup.Builder(mActivity);
        builder.asCustom(injuryNoticeDialog);
        injuryNoticeDialog.show();
    }

    /**
     * Builds the extras for the group chat screen, opened by name through TUICore. chatType is 2
     * and chatId is the IM group id. String.valueOf writes a null object field as the text "null".
     */
    private void startChat(MyCenterInquiryHistoryInfo info) {
        if (EmptyUtils.isEmpty(info)) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("chatType", 2);
        args.putString("chatId", info.imGroupId);


        //客户名称
        args.putString("user_nick_name", String.valueOf(userInfo.nickName));
        //医生名称
        args.putString("doctorname",info.doctorName);
        args.putString("doctorid",String.valueOf(info.otherParty));
        args.putString("doctortime",String.valueOf(info.doctorAgeLimit));
        // The doctor's IM user id is otherPartyImId with the "d_" prefix added by
        // StringUtils.addPrefix.
        String doctoruserId = StringUtils.addPrefix(info.otherPartyImId,"d_");
        args.putString("user_if_self",String.valueOf(userInfo.userId));
        args.putString("doctoruserid",String.valueOf(doctoruserId));
        args.putString("doctorntoken",String.valueOf(userInfo.user_token));
        args.putString("doctorurl",String.valueOf(info.doctoreHeadUrl));
        args.putString("draftTime",String.valueOf(info.doctorAgeLimit));
        args.putString("doctorping", String.valueOf(info.doctorComment));
        args.putString("OTHER_PARTEY", String.valueOf(info.otherParty));
        args.putString("doctorserviceNum", String.valueOf(info.doctorRewardLog));
        args.putString("doctor_position", String.valueOf(info.doctorMedcialCareName));
        // Falls back to a default chat title when the doctor name is empty.
        args.putString("chatName", EmptyUtils.isEmpty(info.doctorName) ? "问诊":info.doctorName);
        TUICore.startActivity("GroupActivity", args);

    }



}
