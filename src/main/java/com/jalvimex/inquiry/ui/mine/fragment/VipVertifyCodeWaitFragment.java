/*
 * Lists membership package items for the signed-in user page by page, fetched through the
 * presenter with 2 as its second argument, with pull-to-refresh and load-more paging. Tapping a
 * row marks it with type 1 and opens its details screen. Tapping its copy view copies the item's
 * write-off code to the clipboard. The refresh listeners and the success callback share the page
 * and loadMore fields, and initViewsAndEvents creates the adapter before listeners are attached
 * and before the first request.
 */
package com.jalvimex.inquiry.ui.mine.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterVipMenuAdapter;
import com.jalvimex.inquiry.ui.mine.model.VipMenuInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVipVertifyCodePresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class VipVertifyCodeWaitFragment extends BaseFragment implements MyCenterVipVertifyCodePresenter.OnVipVertifyCodeInfoListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

   @BindView(R.id.rv_content)
    public RecyclerView rvContent ;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout ;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds the rows shown; both click listeners look items up in it by position.
     */
    public MyCenterVipMenuAdapter mAdapter;
    public MyCenterVipVertifyCodePresenter mPresenter;
    public LoadStatusController mLoadDataUtils;

    public  static VipVertifyCodeWaitFragment newInstance() {
        return new VipVertifyCodeWaitFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }
    /**
     * Cleared when a response has fewer than 10 items or none; refresh and reload set it again.
     */
    public  boolean loadMore = true ;
    /**
     * One-based page for the next request, raised before each load-more request.
     */
    public  int page = 1 ;

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this) ;
        mLoadDataUtils = new LoadStatusController(loaddataLayout,this);
        mPresenter  = new MyCenterVipVertifyCodePresenter(mActivity,this,this) ;
        // The adapter is created before initListener, which attaches its click listeners to
        // mAdapter.
        initRecylerView();
        initListener();
        loadData();
    }

    private void initListener() {
        // Sets type to 1 on the tapped item, the same object the adapter holds, then opens its
        // details screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                final VipMenuInfo info = (VipMenuInfo) adapter.getData().get(position);
               info.type = 1 ;
               Goto.goToMemberPackageDetails(mActivity,info);
            }
        });

        mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final VipMenuInfo info = (VipMenuInfo) adapter.getData().get(position);
                int id = view.getId() ;
                // Only the copy view reacts; other child views fall through to the empty default.
                switch (id) {
                    case R.id.tv_copy :
                      // Without a write-off code, a failure toast appears and the method returns
                      // before anything is copied.
                      if (EmptyUtils.isEmpty(info.writeOffCode)){
                          toast("复制失败,核销码不存在");
                          return ;
                      }
                        copyContentToClipboard(String.valueOf(info.writeOffCode),mActivity);
                        toast("复制成功");
                        break ;
                    default:
                        break ;
                }
            }
        });
    }

    private void initRecylerView() {
        mAdapter = new MyCenterVipMenuAdapter() ;
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * A missing user record or empty token shows login and stops the refresh and load-more
     * animations, so no request is sent.
     */
    private  void loadData(){
        if(EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return ;
        }
        if(EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            stopRefreshAndLoadMore(refreshLayout);
            return ;
        }
        mPresenter.getVipMenuInfo(page,2,userInfo.user_token);
    }


    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMore(RefreshLayout refresh) {
        // Example: after a full page of 10 items, page goes from 1 to 2 and is requested; after a
        // short page the gesture only finishes.
        if (loadMore) {
            page ++ ;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refresh) {
        // Resetting to page 1 makes the next success replace the list rather than extend it.
        page = 1 ;
        loadMore = true ;
        loadData() ;
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refresh) {
        // refreshLayout is null once the view binding has unbound, so this guard handles late
        // callbacks.
        if(EmptyUtils.isNotNull(refresh)) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @Override
    public void onReload(View v, int status) {
        // The load-status retry view restarts from the first page just as a pull-to-refresh does.
        page = 1 ;
        loadMore = true ;
        loadData();
    }

    @Override
    public void getVipVertifyCodeError() {
    }

    /**
     * Replaces the system clipboard's current clip with content as plain text labelled "Label".
     */
    public void copyContentToClipboard(String content, Context context) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(clipData);
    }
    @Override
    public void getVipVertifyCodeInfoSuccess(List<VipMenuInfo> info) {
      stopRefreshAndLoadMore(refreshLayout);
      mLoadDataUtils.showLoading();
        // A null or empty list ends paging and leaves any rows already shown untouched.
        if (EmptyUtils.isEmpty(info)) {
            loadMore = false;
            return ;
        }
        int pSize = info.size();
        if (pSize <= 0) {
            loadMore = false;
            return ;
        }
        // Example: a page of 7 items is shown but turns loadMore off, so the next load-more
        // gesture only ends the animation.
        if (pSize < 10) {// less than a full page: this is the last one
            loadMore = false;
        }
        // addNewData replaces the rows for the first page; addData appends each later page.
        if (page == 1) {
            mAdapter.addNewData(info);
        } else {
            mAdapter.addData(info);
        }
    }
}
