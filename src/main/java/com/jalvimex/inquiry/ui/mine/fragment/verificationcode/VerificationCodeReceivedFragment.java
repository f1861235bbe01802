/*
 * Shows a paged, pull-to-refresh list of the signed-in user's verification codes and lets the user
 * activate a code from its row. Refresh, load-more and retry all go through loadData, which asks
 * mPresenter for the current page. The presenter answers through getVertifyCodeListSuccess or
 * getVertifyCodeListError, which update page, loadMore and the adapter. Tapping the status view of
 * a status-2 or status-6 item first looks up the user's region and coordinates, once only. It then
 * opens an activation dialog, sends the entered code through jiHuoPresenter, and receives the
 * outcome in the activation callbacks.
 */
package com.jalvimex.inquiry.ui.mine.fragment.verificationcode;

import android.location.Address;
import android.location.Location;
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
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.adapter.VerificationCodeAdapter;
import com.jalvimex.inquiry.ui.mine.dialog.ActivateVetrifyCodeDialog;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterVertifyCodePresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VerificationCodeReceivedFragment extends BaseFragment implements MyCenterVertifyCodePresenter.OnActivieVertifyCodeListener, MyCenterVertifyCodePresenter.OnVertifyCodeListListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener  {

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Becomes false once a page returns fewer than 10 items or none, after which onLoadMore only
     * stops the spinner; refresh and reload set it back to true.
     */
    public boolean loadMore = true;

    /**
     * 1-based page sent with each list request; load-more raises it before loading, and a failed
     * load-more lowers it again.
     */
    public int page = 1;
    public VerificationCodeAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    public MyCenterVertifyCodePresenter mPresenter;
    /**
     * Built with the activation listener and used only to send activation requests; mPresenter
     * handles the list, location and region lookups.
     */
    public MyCenterVertifyCodePresenter jiHuoPresenter;
    /**
     * Region codes and coordinates filled in by the first successful location lookup and reused
     * for every later dialog; an empty lat is what triggers the lookup.
     */
    public String pid;
    public String cid;
    public String lat;
    public String lng;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The cast picks the constructor that takes the activation listener, since this fragment
        // implements both listener types.
        jiHuoPresenter = new MyCenterVertifyCodePresenter(mActivity, this, (MyCenterVertifyCodePresenter.OnActivieVertifyCodeListener) this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new MyCenterVertifyCodePresenter(mActivity, this, (MyCenterVertifyCodePresenter.OnVertifyCodeListListener) this);
        // The adapter has to exist before listeners are attached to it and before loadData, whose
        // success callback fills it.
        initRecylerView();
        initRecylerViewClickListener();
        loadData();

    }

    private void initRecylerViewClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyCenterVertifyCodeInfo item = (MyCenterVertifyCodeInfo) adapter.getData().get(position);
                // A whole-row tap opens the detail screen for the item's id.
                Goto.goToVerificationCodeDetailOfAll(mActivity,String.valueOf(item.id));
            }
        });
        mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCenterVertifyCodeInfo itemData = (MyCenterVertifyCodeInfo) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_vertify_code_state:
                        // Only items with status 2 or 6 react to the status view; taps on other
                        // statuses are ignored.
                        if(itemData.status==2||itemData.status==6){
                            // Locate first when no coordinates are known yet
                            if(EmptyUtils.isEmpty(lat)){
                                if(GpsUtils.isGpsOpen(mActivity)){
                                    mPresenter.startLocation(mActivity, new MyCenterVertifyCodePresenter.OnLocationListener() {
                                        @Override
                                        public void onLocaton(List<Address> addressList, Location location) {
                                            // If the lookup yields no address, nothing further
                                            // happens and no dialog opens.
                                            if(EmptyUtils.isNotEmpty(addressList)&&addressList.size()>0) {
                                                mPresenter.filterCity(mActivity,addressList.get(0).getLocality(), new MyCenterVertifyCodePresenter.OnfilterLocationData() {
                                                    @Override
                                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBeanX) {
                                                        // Storing these makes later taps skip the lookup,
                                                        // because lat is no longer empty.
                                                        pid=childrenBeanX.regionPCode;
                                                        cid =childrenBeanX.regionCode;
                                                        lat=  String.valueOf(location.getLatitude());
                                                        lng= String.valueOf(location.getLongitude());
                                                        displayJihuoVertifyCodeDialog(itemData, position);
                                                    }
                                                });
                                            }
                                        }
                                    });
                                }else{
                                    // With GPS off the user is only prompted to enable it; the tap
                                    // has to be repeated afterwards.
                                    mPresenter.displayOpenGpsDialog(mActivity);
                                }
                            }else{
                                displayJihuoVertifyCodeDialog(itemData, position);
                            }
                        }
                        break;
                }

            }
        });
    }

    /**
     * Builds the dialog from the item's meal price, the stored region codes, coordinates and user
     * token. The invitation code it returns is sent with the item id through jiHuoPresenter, and
     * the result arrives in activeveVertifyCodeSuccess or activeveVertifyCodeError.
     */
    private void displayJihuoVertifyCodeDialog(MyCenterVertifyCodeInfo itemData, int position) {
        ActivateVetrifyCodeDialog activateVetrifyCodeDialog=new ActivateVetrifyCodeDialog(mActivity,
                String.valueOf(itemData.mealPrice),pid,cid,lat,lng,userInfo.user_token,this);
        activateVetrifyCodeDialog.setOnActivateVertifyCodeListener(new ActivateVetrifyCodeDialog.OnActivateVertifyCodeListener() {
            @Override
            public void getActivateVertifyCode(String invitationcode) {
                jiHuoPresenter.activationVertifyCode(String.valueOf(itemData.id),invitationcode,userInfo.user_token);
            }
        });
        new XPopup.Builder(mActivity).asCustom(activateVetrifyCodeDialog);
        activateVetrifyCodeDialog.show();
    }

    private void initRecylerView() {
        mAdapter = new VerificationCodeAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshHandler) {
        // Example: page 2 returned 10 items, so loadMore is still true and this requests page 3;
        // had it returned 6, the spinner would just be stopped.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    /**
     * Without a user or token no request is made; the login prompt is shown and the spinners are
     * stopped so they do not keep running.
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

        // This fragment passes 2 as the second argument where the used-codes fragment passes 4.
        mPresenter.getAttentionInfo(page,2,userInfo.user_token);
    }
    @Override
    public void onRefresh(RefreshLayout refreshHandler) {
        // A pull refresh always restarts from the first page and re-enables load-more.
        page = 1;
        loadMore = true;
        loadData();
    }


    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Both finish calls run because the caller may be ending either a refresh or a load-more;
        // a null layout is skipped.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
    @Override
    public void getVertifyCodeListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed load-more rolls page back: page 3 failing returns it to 2, so the next
        // load-more asks for 3 again. A failed first page shows the retry view instead.
        if (page > 1) {
            page--;
        } else {
            mLoadDataUtils.showRetry("加载错误");
        }
    }

    @Override
    public void getVertifyCodeListSuccess(List<MyCenterVertifyCodeInfo> list) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // A null or empty result ends paging; on page 1 the adapter gets an empty list so rows
        // from before the refresh disappear.
        if (EmptyUtils.isEmpty(list)) {
            loadMore = false;
            if (page == 1) {
                mAdapter.addNewData(new ArrayList<>());
            }
            return;
        }
        if (list.size() <= 0) {
            loadMore = false;
            return;
        }
        // A short page of fewer than 10 items is treated as the last one, but its items are still
        // shown.
        if (list.size() < 10) {
            loadMore = false;
        }

        // Page 1 replaces the adapter's contents; later pages are appended after the rows already
        // shown.
        if (page == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
        }

    @Override
    public void onReload(View v, int loadStatus) {
        page = 1;
        loadMore = true;
        loadData();
    }


    @Override
    public void activeveVertifyCodeSuccess(CommonCreateOrderInfo commonCreateOrderInfo) {
        // The order info returned by a successful activation is handed on to the payment screen.
        Goto.goToReserveServicePay(mActivity,commonCreateOrderInfo);

    }

    @Override
    public void activeveVertifyCodeError() {
        toast("激活失败");
    }



    public static VerificationCodeReceivedFragment newInstance() {
        return new VerificationCodeReceivedFragment();
    }
}
