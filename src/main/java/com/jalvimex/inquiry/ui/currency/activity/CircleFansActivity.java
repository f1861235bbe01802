/*
 * Shows a paged, pull-to-refresh list of fan entries for the user id passed in the intent. An
 * empty id is sent to the presenter as it is. initViewsAndEvents creates the presenters and
 * adapter and then loads page 1. loadData needs a signed-in user with a token before it calls
 * MyCenterFansPresenter.getAttentionInfo, whose result returns through getMyFansSuccess or
 * getMyFansError. The page and loadMore fields are shared by refresh, load-more and reload:
 * refresh and reload reset to page 1, and load-more only advances while loadMore is true. Tapping
 * an entry's attention button opens a confirmation popup.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.currency.adapter.CircleFansAdapter;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.mine.model.FansInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterFansPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.List;

/**
 * Acts as the listener for both CommonPresenter callback types, the fans presenter, the refresh
 * layout and the retry view.
 */
public class CircleFansActivity extends BaseTitleActivity implements CommonPresenter.OnCancleCollectionListener,CommonPresenter.OnCollectionListener, MyCenterFansPresenter.OnMyFansListener,OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    public MyCenterFansPresenter mPresenter;           // 我的粉丝、关注
    public CircleFansAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    public CommonPresenter attentionPresenter;         //关注
    public CommonPresenter cancleAttentionPresenter;   //取消关注
    /**
     * Becomes false once a page comes back empty or short, after which onLoadMore only stops the
     * spinner.
     */
    public boolean loadMore = true;
    /**
     * One-based page number of the most recent request; a failed load-more rolls it back.
     */
    public int page = 1;
    //默认是显示自己的粉丝
    public String id = "";

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_fans;
    }

    @Override
    public void getIntentData(Intent intent) {
        // With no intent, or no "id" extra, id stays empty.
        if(EmptyUtils.isEmpty(intent)) return;
        if(intent.hasExtra("id")){
            id = intent.getStringExtra("id");
        }

    }

    @Override
    public void initViewsAndEvents() {
        mPresenter = new MyCenterFansPresenter(mActivity,this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout,this);
        // Because this class implements both listener interfaces, the cast picks which
        // CommonPresenter constructor overload is called; without it the call would be ambiguous.
        attentionPresenter = new CommonPresenter((Context) mActivity,(CommonPresenter.OnCollectionListener)this);
        cancleAttentionPresenter = new CommonPresenter((Context) mActivity,(CommonPresenter.OnCancleCollectionListener)this);
        // The adapter must exist before initListener attaches to it, so this order is required.
        initRecylerView();      //初始化列表控件
        initListener();         //初始化点击监听
        loadData();
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Adapter data comes back untyped and is cast to FansInfo by position.
            FansInfo item = (FansInfo) adapter.getData().get(position);
            if(view.getId() == R.id.btn_attention){
                //点击了关注按钮
                if(EmptyUtils.isEmpty(userInfo)){
                    displayLogin();
                    return;
                }
                if(EmptyUtils.isEmpty(userInfo.user_token)){
                    displayLogin();
                    return;
                }
                attentinon(item);
            }
        });
    }

    /**
     * 处理关注
     * @param item
     */
    private void attentinon(FansInfo item){
        displayCancleAtteionDialog(item);
    }

    /**
     * 显示取消关注
     * @param item
     */
    private void displayCancleAtteionDialog(FansInfo item){
        // The prompt names the user when userName is present and falls back to generic text when
        // it is empty.
        new XPopup.Builder(mActivity).asConfirm(
                EmptyUtils.isEmpty(item.userName) ? "取消关注" : "取消对"+item.userName+"的关注", "",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                }
        ).show();
    }

    private void initRecylerView(){
        mAdapter = new CircleFansAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void getMyFansSuccess(List<FansInfo> fansInfoList) {
        // Spinners are stopped first so they end on every path below, including an empty result.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // A null or empty list ends paging and leaves the adapter's contents unchanged.
        if(EmptyUtils.isEmpty(fansInfoList)) {
            loadMore = false;
            return;
        }
        if(fansInfoList.size() <= 0){
            loadMore = false;
            return;
        }
        // Fewer than 10 entries is taken as the last page: for example, 7 entries sets loadMore
        // false, so the next pull-up requests nothing.
        if(fansInfoList.size() < 10){
            loadMore = false;
        }
        // Page 1 goes through addNewData and later pages through addData, so a refresh and a
        // load-more are handled separately.
        if(page == 1){
            mAdapter.addNewData(fansInfoList);
        }else{
            mAdapter.addData(fansInfoList);
        }
    }

    @Override
    public void getMyFansError() {
        stopRefreshAndLoadMore(refreshLayout);
        // On page 1 the retry view is shown. On a later page the counter is stepped back, for
        // example 3 to 2, so the next load-more asks for page 3 again.
        if(page == 1){
            mLoadDataUtils.showRetry("加载错误");
        }else{
            page--;
        }
    }

    @Override
    public void collectionSuccess() {
    }

    //重试了
    @Override
    public void onReload(View v, int status) {
        // A retry starts over from page 1 with paging re-enabled.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void cancleCollectionSuccess(int position) {
    }


    private void loadData(){
        // Without a signed-in user or token the spinners are stopped here, because no callback
        // will arrive to stop them.
        if(EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        mPresenter.getAttentionInfo(id,page,userInfo.user_token);
    }

    @Override
    public void cancleCollectionError() {

    }

    @Override
    public void collectionError() {
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // page is only incremented when a further request will actually be sent.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public String getActionBarTitle() {
        // The title depends only on whether an id was supplied in the intent.
        return EmptyUtils.isEmpty(id) ? "我的荷粉" : "ta粉丝";
    }
}
