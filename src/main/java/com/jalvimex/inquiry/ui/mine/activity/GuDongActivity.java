/*
 * Lists upgrade options and lets the user buy one. guDongPresenter fetches the list on start, on
 * pull-to-refresh and on retry, each only when a user token is cached, and hands the items back to
 * getGuDongListSuccess or getGuDongListError. Tapping a row opens its detail screen. Tapping its
 * tv_vip_name child asks for confirmation and has createOrderPresenter create an order, whose
 * success opens the payment screen.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.adapter.GuDongAdapter;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;
import com.jalvimex.inquiry.ui.mine.presenter.GuDongPresenter;

import java.util.List;

public class GuDongActivity extends BaseTitleActivity implements GuDongPresenter.OnCreateVipOrderListener,
        OnRefreshListener, GuDongPresenter.GuDongListListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;


    /**
     * Switches the load-data layout between loading and retry states; its retry button calls back
     * into onReload.
     */
    public LoadStatusController mLoadDataUtils;
    public GuDongAdapter mAdapter;


    /**
     * Two instances of the same presenter class, one per listener interface, so list results and
     * order results each reach their own callbacks.
     */
    public GuDongPresenter createOrderPresenter;

    public GuDongPresenter guDongPresenter;

    private void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Row click opens the detail screen for the GuDongInfo at that position in the
                // adapter's data.
                GuDongInfo itemData = (GuDongInfo) adapter.getData().get(position);
                Goto.goToVipDetail(mActivity, itemData);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GuDongInfo itemData = (GuDongInfo) adapter.getData().get(position);
                // Only the tv_vip_name child starts a purchase; other child clicks are ignored.
                if (view.getId() == R.id.tv_vip_name) {
                    pay(itemData);
                }
            }
        });

    }

    private void initRecylerView() {
        mAdapter = new GuDongAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(mAdapter);
    }


    @Override
    public void getGuDongListSuccess(List<GuDongInfo> items) {
        stopRefreshAndLoadMore(refreshLayout);
        // A null or empty list only stops the refresh indicator and leaves the adapter as it was.
        if (EmptyUtils.isNotEmpty(items) && items.size() > 0) {
            mLoadDataUtils.showLoading();
            mAdapter.addNewData(items);
        }
    }

    @Override
    public void getGuDongListError() {
        mLoadDataUtils.showRetry("加载错误");
    }

    @Override
    public void initViewsAndEvents() {

        // Load-more is switched off, so pull-to-refresh is the only list gesture that reaches this
        // activity.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // The casts pick which listener interface each presenter receives, since this activity
        // implements both.
        guDongPresenter = new GuDongPresenter(mActivity, (GuDongPresenter.GuDongListListener) this);
        createOrderPresenter = new GuDongPresenter(mActivity, (GuDongPresenter.OnCreateVipOrderListener) this);
        // initRecylerView must come before initListener, which attaches listeners to the mAdapter
        // created here.
        initRecylerView();
        initListener();
        //先加载数据
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.user_token)) {
            guDongPresenter.getGuDongList(userInfo.user_token);
        }

    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.common_refresh_recycler_view;
    }

    @Override
    public String getActionBarTitle() {
        return "如何升级股东";
    }

    private void pay(GuDongInfo itemData) {
        // A missing user or token shows the login prompt and stops; a null item returns silently.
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

        XPopup.Builder builder = new XPopup.Builder(mActivity);
        // The dialog text joins a fixed "Upgrade to" prompt with the item's mealName; only
        // confirming sends the order request, with the item id turned into a string.
        builder.asConfirm("是否升级" + itemData.mealName, "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                createOrderPresenter.createVipOrder(String.valueOf(itemData.id), userInfo.user_token);
            }
        }).show();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without a cached token a pull-to-refresh makes no request.
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.user_token)) {
            guDongPresenter.getGuDongList(userInfo.user_token);
        }
    }

    @Override
    public void onReload(View v, int reloadType) {
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.user_token)) {
            guDongPresenter.getGuDongList(userInfo.user_token);
        }
    }

    @Override
    public void createVipOrderSuccess(CommonCreateOrderInfo data) {
        // The order data returned by the presenter is passed straight to the payment screen.
        Goto.goToReserveServicePay(mActivity, data);
    }

    @Override
    public void createVipOrderError() {

    }
}
