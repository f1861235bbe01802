/*
 * Full-screen popup listing a shop's services page by page, where tapping a service opens its
 * detail page and closes the popup. page and loadMore are shared between the refresh and load-more
 * handlers and the result callbacks. Refresh resets to the first page, load more moves forward,
 * success replaces or appends depending on the page, and an error steps the page back. Requests go
 * out only when both id and token are non-empty.
 */
package com.jalvimex.inquiry.ui.work.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.work.adapter.ShopDetailServiceAdapter;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceOfShopDetailInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryShopDetailPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import java.util.List;

public class ShopDialog extends FullScreenPopupView implements InjuryShopDetailPresenter.OnServiceListListener, LoadDataLayout.OnReloadListener, OnRefreshLoadMoreListener {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView rlvService;
    public LoadDataLayout loadDataLayout;
    public InjuryShopDetailPresenter mPresenter;
    public String id;
    public String token;
    public LoadStatusController mLoadDataUtils;
    public ShopDetailServiceAdapter serviceAdapter;
    /**
     * 1-based page number sent with each request; getServiceListSuccess uses page == 1 to choose
     * between replacing and appending.
     */
    public int page = 1;
    /**
     * Cleared when a page returns no items or fewer than 10, after which onLoadMore only stops the
     * indicator; onRefresh sets it back to true.
     */
    public boolean loadMore = true;

    public ShopDialog(Context context,String id , String token) {
        super(context);
        this.id = id;
        this.token = token;
        mPresenter = new InjuryShopDetailPresenter(context,this);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        rlvService = findViewById(R.id.rv_content);
        loadDataLayout = (LoadDataLayout) findViewById(R.id.loaddata_layout);
        ImageView tvCancle = findViewById(R.id.iv_cancle);
        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mLoadDataUtils = new LoadStatusController(loadDataLayout,this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        serviceAdapter = new ShopDetailServiceAdapter();
        rlvService.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        rlvService.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            InjuryServiceOfShopDetailInfo info = (InjuryServiceOfShopDetailInfo) adapter.getData().get(position);
            // The service id is passed on as a string, and the popup closes after starting
            // navigation.
            Goto.goToServiceDetail(getContext(),String.valueOf(info.id));
            dialog.dismiss();
        });
        loadData();
    }

    /**
     * Requests the current page; when id or token is empty it does nothing, and no callback
     * follows to stop an indicator.
     */
    private void loadData() {
        if (EmptyUtils.isNotEmpty(id) && EmptyUtils.isNotEmpty(token)) {
            // The third argument is always an empty string here.
            mPresenter.getInjuryShopDetailServiceList(page,id, "",token);
        }
    }

    private void showEmpty(){
        if( EmptyUtils.isNotEmpty(mLoadDataUtils)){
            mLoadDataUtils.showFailure("空空如也");
        }
    }

    /**
     * 停止刷新以及加载更多
     */
    private void stopRefreshAndLoadMore() {
        if(EmptyUtils.isEmpty(refreshLayout)){
            return;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if(EmptyUtils.isEmpty(token)){
            stopRefreshAndLoadMore();
            return;
        }
        if(EmptyUtils.isEmpty(id)){
            stopRefreshAndLoadMore();
            return;
        }

        if(loadMore){
            // The page is advanced before the request. If it fails, getServiceListError steps it
            // back, so the next load more asks for the same page: a failed page 2 returns page to
            // 1, and the retry requests 2 again.
            page++;
            loadData();
        }else {
            stopRefreshAndLoadMore();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(EmptyUtils.isEmpty(token)){
            stopRefreshAndLoadMore();
            return;
        }
        if(EmptyUtils.isEmpty(id)){
            stopRefreshAndLoadMore();
            return;
        }
        // Both values are reset before loading, so a refresh after reaching the end can page
        // forward again.
        page = 1;
        loadMore = true;
        loadData();
    }

    @Override
    public void onReload(View v, int status) {
        if(EmptyUtils.isEmpty(token)){
            stopRefreshAndLoadMore();
            return;
        }

        if(EmptyUtils.isEmpty(id)){
            stopRefreshAndLoadMore();
            return;
        }

    }

    @Override
    public void getServiceListSuccess(List<InjuryServiceOfShopDetailInfo> list) {
        mLoadDataUtils.showLoading();
        stopRefreshAndLoadMore();
        // Null and empty results are handled the same way: paging stops, and only the first page
        // shows the empty message, so an empty later page keeps the items already shown.
        if( EmptyUtils.isEmpty(list)){
            loadMore = false;
            if(page == 1){
                showEmpty();
            }
            return;
        }

        if(list.size() <= 0){
            loadMore = false;
            if(page == 1){
                showEmpty();
            }
            return;
        }

        // A page shorter than 10 counts as the last one. For example, 7 items are still shown, but
        // loadMore becomes false.
        if(list.size() < 10){
            loadMore = false;
        }
        // The first page replaces the adapter contents and later pages are appended after the
        // existing items.
        if(page == 1){
            serviceAdapter.addNewData(list);
        }else {
            serviceAdapter.addData(list);
        }
    }

    @Override
    public void getServiceListError() {
        // Steps back only above 1, so page never drops below the first page. The list then shows
        // the retry state with an error message.
        if(page > 1){
            page--;
        }
        stopRefreshAndLoadMore();
        mLoadDataUtils.showRetry("加载错误");
    }

}
