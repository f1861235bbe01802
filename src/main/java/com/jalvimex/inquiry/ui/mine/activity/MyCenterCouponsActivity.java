/*
 * Lists coupons the user can claim, filtered by a coupon type picked from a grid of chips and
 * paged through pull-to-refresh and load-more. Every fetch goes through loadData. It needs a
 * logged-in user and a province and city id, taken first from the cached fields, then from the
 * address saved in SpUtils, and otherwise from the device location matched to region codes. One
 * presenter serves the list and a second serves claiming. Their callbacks update page and
 * loadMore, which the next request reads.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.LocationUtils;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.mine.adapter.CouponsAdapter;
import com.jalvimex.inquiry.ui.mine.adapter.CouponsTitleAdapter;
import com.jalvimex.inquiry.ui.mine.model.CouponInfo;
import com.jalvimex.inquiry.ui.mine.model.CouponsTitleInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterCouponsPresenter;

import app.ui.util.JsonHelper;

import com.amap.api.location.AMapLocation;
import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;

import java.util.ArrayList;
import java.util.List;

public class MyCenterCouponsActivity extends BaseTitleActivity
        implements MyCenterCouponsPresenter.OnHomGetCouponListener,
        MyCenterCouponsPresenter.OnMyCenterCouponsList, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rlv_title_types)
    public RecyclerView rlvTitleTypes;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_my_coupon)
    public TextView tvMyCoupon;

    public CouponsTitleAdapter couponsAdapter;
    public CouponsAdapter mAdapter;
    public MyCenterCouponsPresenter mPresenter;


    private void initRecylerView() {

        couponsAdapter = new CouponsTitleAdapter();
        // There are three columns and four chips, so the last chip wraps onto a second row. The
        // spacing decoration is given the same column count.
        rlvTitleTypes.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvTitleTypes.addItemDecoration(new GridSpacingItemDecoration(3, 5, true));

        rlvTitleTypes.setAdapter(couponsAdapter);

        mAdapter = new CouponsAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false));

        rvContent.setAdapter(mAdapter);
    }

    private void initRecylerViewClickListener() {
        couponsAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap sends the chip's own type, not its position: tapping position 1 (无门槛券)
                // sets type 2. Every chip is re-flagged so that exactly one is selected. Paging
                // restarts at page 1 so that the new type's results replace the list.
                List<CouponsTitleInfo> data =
                        (List<CouponsTitleInfo>) adapter.getData();
//                CouponsType 0全部，1满减券,2无门槛券,3品类券
                type = data.get(position).type;
                for (int i = 0; i < data.size(); i++) {
                    CouponsTitleInfo info = data.get(i);
                    info.seleted = i == position;
                }
                page = 1;
                loadMore = true;
                couponsAdapter.notifyDataSetChanged();
                loadData();

            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position goes out with the claim request and comes back in
                // getCouponSuccess, which marks the same row as received.
                CouponInfo info = (CouponInfo) adapter.getData().get(position);
                if (view.getId() == R.id.tv_get_coupon) {
                    // Any nonzero isReceive counts as already claimed, and no claim request is
                    // sent.
                    if (EmptyUtils.isNotEmpty(info.isReceive) && info.isReceive != 0) {
                        toast("优惠券已领取");
                        return;
                    }
                    //进行领取操作
                    lingquPresenter
                            .lingQuCoupon(String.valueOf(info.id), userInfo.user_token, position);
                }
            }
        });
    }

    private void initTitleData() {
        // Chips are listed in the order 0, 2, 1, 3. Each request uses the type stored in the
        // entry, so reordering this list changes only the display.
        List<CouponsTitleInfo> list = new ArrayList<>();
        //0全部，1满减卷,2无门槛卷,3品类券
        CouponsTitleInfo info = new CouponsTitleInfo();
        info.name = "全部";
        info.type = 0;
        list.add(info);

        CouponsTitleInfo info1 = new CouponsTitleInfo();
        info1.name = "无门槛券";
        info1.type = 2;
        list.add(info1);

        CouponsTitleInfo info2 = new CouponsTitleInfo();
        info2.name = "满减券";
        info2.type = 1;
        list.add(info2);

        CouponsTitleInfo info3 = new CouponsTitleInfo();
        info3.name = "品类券";
        info3.type = 3;
        list.add(info3);
        couponsAdapter.addNewData(list);
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    /**
     * Paging state shared by loadData and the callbacks. page is the 1-based page to request.
     * loadMore turns false after a short or empty page. type is the selected chip's coupon type
     * and starts at 0, the 全部 entry.
     */
    public LoadStatusController mLoadDataUtils;
    public boolean loadMore = true;
    public int page = 1;
    public int type = 0;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_coupons;
    }

    @Override
    public void initViewsAndEvents() {
        // The casts pick each presenter's listener role: mPresenter reports list results and
        // lingquPresenter reports claim results.
        mPresenter = new MyCenterCouponsPresenter(mActivity, (MyCenterCouponsPresenter.OnMyCenterCouponsList) this);
        lingquPresenter = new MyCenterCouponsPresenter(mActivity, (MyCenterCouponsPresenter.OnHomGetCouponListener) this);


        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initRecylerViewClickListener();
        initTitleData();


        loadData();
    }

    /**
     * These start empty, so the first loadData has to find them. Once set, they are reused for
     * every later page, type change and refresh.
     */
    public String provaceId = "", cityId = "";

    private void loadData() {

        // With no user or token, no request is made. The login prompt is shown and any running
        // refresh or load-more indicator is stopped.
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

        //如果已经有地址信息了，不用调用接口
        if (EmptyUtils.isNotEmpty(provaceId) && EmptyUtils.isNotEmpty(cityId)) {
            mPresenter.getCoupons(page, type, String.valueOf(userInfo.userId), provaceId, cityId,
                    userInfo.user_token);
            return;
        }

        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
            // The saved address is parsed as JSON. Its ids are kept in the fields, so later calls
            // take the cached branch above.
            AddressOpenInfo openInfo = JsonHelper.fromJson(SpUtils.getAddress(), AddressOpenInfo.class);
            provaceId = openInfo.provinceId;
            cityId = openInfo.cityId;
            mPresenter.getCoupons(page, type, String.valueOf(userInfo.userId), provaceId, cityId,
                    userInfo.user_token);
            return;
        }
        // With GPS off, only the prompt is shown and this call sends no coupon request.
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            displayOpenGpsDialog(mActivity);
        } else {
            LocationUtils.start(this, new LocationUtils.onLocationListener() {
                @Override
                public void getData(AMapLocation locationData) {
                }
            });

            // Here the request runs only inside the location callbacks. It needs a non-empty
            // address list, whose first entry's locality filterCity must match. A null match ends
            // the chain with no request.
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addresses, Location location) {
                    if (EmptyUtils.isNotEmpty(addresses) && addresses.size() > 0) {
                        mPresenter.filterCity(mActivity, addresses.get(0).getLocality(),
                                new MyCenterCouponsPresenter.OnfilterLocationData() {
                                    @Override
                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                                        if (EmptyUtils.isEmpty(data)) {
                                            return;
                                        }

                                        // The matched region's parent code becomes the province id
                                        // and its own code the city id.
                                        provaceId = data.regionPCode;
                                        cityId = data.regionCode;

                                        mPresenter.getCoupons(page, type, String.valueOf(userInfo.userId), provaceId, cityId,
                                                userInfo.user_token);
                                    }
                                });
                    }
                }
            });
        }


    }


    @Override
    public String getActionBarTitle() {
        return "优惠卡券";
    }


    @OnClick(value = {R.id.tv_my_coupon})
    public void MyCenterCouponsClickListener(View view) {
        if (view.getId() == R.id.tv_my_coupon) {
            Goto.goToMyCoupon(mActivity);
        }
    }


    /**
     * 显示打开Gps的弹窗
     */
    public void displayOpenGpsDialog(Context mActivity) {
        // Confirm opens the GPS settings. Cancel only closes the dialog, and location is tried
        // again only when loadData next runs.
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(mActivity);
            }

        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        }, false).show();

    }

    // 领取优惠券
    public MyCenterCouponsPresenter lingquPresenter;

    @Override
    public void getCouponError() {

    }

    @Override
    public void getCouponSuccess(int data) {
        toast("领取优惠券成功");
        if (EmptyUtils.isEmpty(data)) {
            return;
        }
        if (EmptyUtils.isEmpty(mAdapter)) {
            return;
        }
        // data is the list position sent with the claim. That row's isReceive becomes 10, a
        // nonzero value, so tapping it again hits the already-claimed check.
        CouponInfo info = mAdapter.getData().get(data);
        info.isReceive = 10;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCouponsListError() {
        stopRefreshAndLoadMore(refreshLayout);
        // On page 1 the load-status layout offers a retry. On a later page, page is stepped back
        // to undo the increment from onLoadMore: if page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getCouponsListSuccess(List<CouponInfo> couponInfos) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // A null or empty result ends paging. The empty message is shown only on page 1, so an
        // empty later page keeps the rows already loaded.
        if (EmptyUtils.isEmpty(couponInfos)) {
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }

            loadMore = false;
            return;
        }

        if (couponInfos.size() <= 0) {
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            loadMore = false;
            return;
        }

        //判断数量
        if (couponInfos.size() < 10) {
            // A page with fewer than 10 coupons is taken as the last: 7 rows stop load-more, while
            // exactly 10 allow one more request.
            loadMore = false;
        }
        // Page 1 replaces the list after a refresh, reload or type change, and later pages are
        // appended.
        if (page == 1) {
            mAdapter.addNewData(couponInfos);
        } else {
            mAdapter.addData(couponInfos);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When loadMore is false, page is not advanced and the indicator is only stopped.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh, a retry from the load-status layout and a chip tap all reset paging in the same
        // way before fetching.
        page = 1;
        loadMore = true;
        loadData();
    }


    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
