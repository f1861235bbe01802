/*
 * Shows the user's gold-coin balance and a paged list of coin records, and lets the user exchange
 * coins through a dialog. On start it wires pull-to-refresh, load-more and the retry view to a
 * shared page counter and loadMore flag, then, when logged in, loads page one and the balance. The
 * exchange control fetches fresh user info, opens MyCenterExchangeCoinDialog with the current
 * coins and price, and sends the chosen amount. A successful exchange reloads the balance and
 * restarts the list from page one.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.mine.adapter.MyCoinAdapter;
import com.jalvimex.inquiry.ui.mine.dialog.MyCenterExchangeCoinDialog;
import com.jalvimex.inquiry.ui.mine.model.MyCoinRecordBean;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterCoinPresenter;

import app.ui.util.NumberUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

public class MyCenterCoinActivity extends BaseTitleActivity implements MyCenterCoinPresenter.OnExChageListener,
        MyCenterCoinPresenter.OnMyCoinRecordInfoListener, LoadDataLayout.OnReloadListener, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_coin_num)
    public TextView tvCoinNum;
    @BindView(R.id.tv_coin_transaction)
    public TextView tvCoinTransaction;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    public MyCoinAdapter mAdapter;
    /**
     * mExchangePresenter only receives exchange results; mPresenter receives record results and
     * also serves user-info requests, each with its own callback.
     */
    public MyCenterCoinPresenter mExchangePresenter, mPresenter;
    public LoadStatusController mLayoutUtils;
    /**
     * page is the 1-based page requested next; loadMore becomes false once a page comes back
     * short, empty or failed, so onLoadMore stops sending requests.
     */
    public int page = 1;
    public boolean loadMore = true;
    public MyCoinRecordBean data;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_coin;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        mExchangePresenter = new MyCenterCoinPresenter(mActivity, (MyCenterCoinPresenter.OnExChageListener) this);
        // The casts pick the constructor overload that matches each listener interface.
        mPresenter = new MyCenterCoinPresenter(mActivity, (MyCenterCoinPresenter.OnMyCoinRecordInfoListener) this);
        mLayoutUtils = new LoadStatusController(loaddataLayout, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        initRecylerView();
        if (EmptyUtils.isNotEmpty(userInfo)) {
            if (EmptyUtils.isNotEmpty(userInfo.user_token)) {
                loadData();
                loadUserInfo();
            }
        }
    }


    @Override
    public String getActionBarTitle() {
        return "兑换";
    }
    @OnClick({R.id.tv_coin_transaction})
    public void OnCoinClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_coin_transaction://兑换
                exchange();
                break;
        }
    }

    /**
     * 兑换
     */
    private void exchange() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // User info is fetched again on each tap so the dialog shows the current balance and price
        // instead of the displayed text; if the fetch fails no dialog opens.
        mPresenter.getUserInfo(userInfo.user_token, new MyCenterCoinPresenter.OnUserInfoLisener() {
            @Override
            public void getUserInfoSuccess(UserInfo data) {
                MyCenterExchangeCoinDialog dialog =
                        new MyCenterExchangeCoinDialog(mActivity, String.valueOf
                                (data.goldCoins),
                                String.valueOf(data.goldCoinsPrice), userInfo.user_token);
                dialog.setOnExchangeCoinDialogListener(new MyCenterExchangeCoinDialog.OnExchangeCoinDialogListener() {
                    @Override
                    public void exChangeCoinSure(int coins, String count) {
                        mExchangePresenter.exChangeCoinList(String.valueOf(coins), userInfo.user_token, count);
                    }
                });
                new XPopup.Builder(mActivity).asCustom(dialog);
                dialog.show();
            }

            @Override
            public void getUserInfoError() {

            }
        });


    }

    /***
     * 初始化列表
     */
    private void initRecylerView() {
        mAdapter = new MyCoinAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,
                false));
        rvContent.setAdapter(mAdapter);
    }

    /**
     * 获取记录
     */
    private void loadData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        mPresenter.getMyCoinRecord(page, userInfo.user_token);
    }

    @Override
    public void exchangeSuccess() {
        toast("兑换成功");
        loadUserInfo();
        // Paging is reset so the record list is fetched again from page one.
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * There is no login check here, so userInfo must be non-null; both callers reach it only after
     * a token check. The balance is parsed to a Double and formatted by NumberUtils.
     */
    private void loadUserInfo() {
        mPresenter.getUserInfo(userInfo.user_token, new MyCenterCoinPresenter.OnUserInfoLisener() {
            @Override
            public void getUserInfoSuccess(UserInfo data) {
                if (EmptyUtils.isNotEmpty(data)) {
                    if (EmptyUtils.isNotEmpty(data.goldCoins)) {
                        tvCoinNum.setText(NumberUtils.formatNumber(Double.valueOf(data.goldCoins)));
                    }
                }
            }

            @Override
            public void getUserInfoError() {

            }
        });
    }

    @Override
    public void exchangeError() {
        toast("兑换失败,请重试");
    }


    @Override
    public void getMyCoinRecordSuccess(MyCoinRecordBean coinRecordBean) {
        stopRefreshAndLoadMore(refreshLayout);
        mLayoutUtils.showLoading();
        if (EmptyUtils.isEmpty(coinRecordBean)) {
            loadMore = false;
            return;
        }
        if (EmptyUtils.isEmpty(coinRecordBean.detailList)) {
            loadMore = false;
            return;
        }
        if (coinRecordBean.detailList.size() <= 0) {
            loadMore = false;
            return;
        }
        if (coinRecordBean.detailList.size() < 10) {
            loadMore = false;
        }
        // Page one replaces the adapter's data and later pages append to it.
        if (page == 1) {
            mAdapter.setNewData(coinRecordBean.detailList);
        } else {
            mAdapter.addData(coinRecordBean.detailList);
        }
    }

    @Override
    public void getMyCoinRecordError() {
        stopRefreshAndLoadMore(refreshLayout);
        loadMore = false;
        if (page == 1) {
            mLayoutUtils.showRetry("加载错误");
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, so the success callback sees the page it asked for.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onReload(View view, int state) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
