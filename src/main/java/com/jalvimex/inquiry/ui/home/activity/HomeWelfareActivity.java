/*
 * Shows a coupon screen with a three-column grid of coupon-type tabs above a vertical list, and
 * asks the presenter for coupons for a province and city pair. initViewsAndEvents builds the
 * presenter, the load-status controller and both lists, fills the tabs with four fixed entries,
 * then calls loadData. loadData needs a logged-in user with a token, then takes the region from
 * the pid/cid fields, else from the address JSON stored in SpUtils, else from a GPS fix matched to
 * a city by the presenter. If GPS is off it shows a dialog instead. The refresh callbacks share
 * page and loadMore, and results return through the presenter listener methods this class
 * implements.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.LoadDataLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeWelfareTypeAdapter;
import com.jalvimex.inquiry.ui.home.adapter.NewComerWelfareAdapter;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeAllCouponPresenter;

import app.ui.util.JsonHelper;

import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @description 优惠券-福利券  界面
 */
public class HomeWelfareActivity extends BaseTitleActivity implements HomeAllCouponPresenter.OnHomeCouponListener
        , OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    /**
     * The view fields below are filled by HomeWelfareActivity_ViewBinding and are null again after
     * unbind.
     */
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlv_title)
    public RecyclerView rlvTitle;

    /**
     * Built from loaddataLayout with this activity as reload listener, so it exists only after
     * initViewsAndEvents.
     */
    public LoadStatusController mLoadDataUtils;
    public NewComerWelfareAdapter mAdapter;

    public HomeWelfareTypeAdapter typeAdapter;
    public HomeAllCouponPresenter mPresenter;
    /**
     * Province and city ids for the coupon request; once both are set, later loadData calls skip
     * the stored address and GPS lookup.
     */
    public String pid;
    public String cid;
    /**
     * Only onRefresh sets this, and onLoadMore reads it to decide between fetching the next page
     * and just stopping the spinner.
     */
    public boolean loadMore = true;


    /**
     * One-based page counter, reset to 1 on refresh and incremented on load-more.
     */
    public int page = 1;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_welfare;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public String getActionBarTitle() {
        return "优惠卡券";
    }

    @Override
    public void initViewsAndEvents() {
        // The presenter is created first because loadData and the location callbacks use it.
        mPresenter = new HomeAllCouponPresenter(mActivity, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Must exist before setMoniData, which calls showLoading on it.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initListener();
        setMoniData();
        loadData();

    }

    private void initRecylerView() {
        refreshLayout.setOnRefreshListener(this);
        // With load-more disabled, a pull-up does not reach onLoadMore; only pull-to-refresh
        // triggers loadData.
        refreshLayout.setEnableLoadMore(false);
        mAdapter = new NewComerWelfareAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
        typeAdapter = new HomeWelfareTypeAdapter();
        // Three columns, spaced by 5dp converted to pixels for the current screen density.
        rlvTitle.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvTitle.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.getInstance().dp2px(mActivity, 5f), false));
        rlvTitle.setAdapter(typeAdapter);
    }

    private void initListener() {
        typeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: only the tapped entry is flagged; tapping position 2 of 4
                // leaves entries 0, 1 and 3 unselected.
                List<?> _data = adapter.getData();
                for (int i = 0; i < _data.size(); i++) {
                    ((HomeServiceTypesInfo) _data.get(i)).selected = i == position;
                }
                // The whole list is redrawn because the previously selected row changes as well as
                // the tapped one.
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setMoniData() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data.add("");
        }

        // Puts the content area into its loading state before the first request is made.
        mLoadDataUtils.showLoading();

        // Four tab entries in display order; none is marked selected here.
        List<HomeServiceTypesInfo> _data = new ArrayList<>();
        HomeServiceTypesInfo info = new HomeServiceTypesInfo();
        info.name = "全部";
        _data.add(info);

        HomeServiceTypesInfo info1 = new HomeServiceTypesInfo();
        info1.name = "无门槛券";
        _data.add(info1);

        HomeServiceTypesInfo info2 = new HomeServiceTypesInfo();
        info2.name = "满减券";
        _data.add(info2);


        HomeServiceTypesInfo info3 = new HomeServiceTypesInfo();
        info3.name = "品类券";
        _data.add(info3);

        typeAdapter.addNewData(_data);
    }

    @Override
    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
    }

    @Override
    public void getCouponListError() {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When no more pages are allowed, the spinner is stopped so it does not stay open.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh starts again from the first page and re-allows loading more.
        page = 1;
        loadMore = true;
        loadData();
    }

    private void loadData() {
        // A missing user or a missing token both prompt login and stop the refresh animations, so
        // a pull gesture does not leave a spinner running.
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
        // Both ids must be non-empty; otherwise the region is resolved from storage or GPS.
        if (EmptyUtils.isNotEmpty(pid) && EmptyUtils.isNotEmpty(cid)) {
            mPresenter.getCouponList(pid, cid, userInfo.user_token);
        } else {
            //本地已经存储了地址，则直接用本地的
            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                // The parsed ids are kept in pid and cid, so the next call takes the first branch
                // directly.
                AddressOpenInfo info = JsonHelper.fromJson(SpUtils.getAddress(), AddressOpenInfo.class);
                pid = info.provinceId;
                cid = info.cityId;
                mPresenter.getCouponList(pid, cid, userInfo.user_token);
            } else {
                if (GpsUtils.isOpen(mActivity)) {

                    mPresenter.startLocation(mActivity, new HomeAllCouponPresenter.OnLocationListener() {
                        @Override
                        public void onLocaton(List<Address> mAddress, Location mLocation) {
                            // Only the first address is used; its locality (city name) is matched
                            // to a region by filterCity. With no addresses, no request is made.
                            if (EmptyUtils.isNotEmpty(mAddress) && mAddress.size() > 0) {
                                mPresenter.filterCity(mActivity, mAddress.get(0).getLocality(), new HomeAllCouponPresenter.OnfilterLocationData() {
                                    @Override
                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX child) {
                                        // With no matching region, it returns without requesting
                                        // coupons.
                                        if (EmptyUtils.isEmpty(child)) return;
                                        pid = child.regionPCode;
                                        cid = child.regionCode;
                                        mPresenter.getCouponList(pid, cid, userInfo.user_token);

                                    }

                                });
                            }
                        }
                    });

                } else {
                    // GPS is off: no request is made; the user is only offered the system
                    // settings.
                    displayOpenGpsDialog(mActivity);
                }
            }
        }
    }

    /**
     * Confirm opens the GPS settings and cancel does nothing.
     */
    public void displayOpenGpsDialog(Context mActivity) {
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openSettings(mActivity);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        }, false).show();
    }

    @Override
    public void onReload(View view, int status) {

    }
}
