/*
 * Shows a paged list of nearby shops for the current province and city, with a score sort and an
 * optional area filter. Loading starts in lazyInit through startLoadData. That method takes
 * coordinates and region ids from the preset defaults, from a saved address plus a fresh fix, or
 * from a fresh fix that AddressFilterPresenter turns into ids. loadData then asks
 * HomeGoldShopPresenter for one page, and the result comes back through getGoldShopInfoSuccess or
 * getGoldShopInfoError. The paging state (page, loadMore) is shared by the pull-to-refresh
 * callbacks, the reload callback, the score button and string events posted on EventBus, and most
 * of these reset or advance it before loading. Both the success and the error callback post
 * HOME_REFRESH_FINISH on EventBus.
 */
package com.jalvimex.inquiry.ui.home.fragment;

import android.Manifest;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.TextDrawableUtil;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeShopAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeGoldShopPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeLocationPresenter;

import cn.hutool.json.JSONUtil;

import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  描述 附近店铺
 */

public class HomeShopFragment extends BaseFragment implements HomeGoldShopView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_filter_score)
    public ShapeTextView tvFilterScore;
    @BindView(R.id.tv_filter_nearby)
    public ShapeTextView tvFilterNearby;
    @BindView(R.id.tv_more_shop)
    public TextView tvMoreShop;
    public HomeShopAdapter mAdapter;
    public LoadStatusController mLoadDataUtils;
    public HomeGoldShopPresenter mPresenter;
    /**
     * Stays true while more pages may exist. It is set false once a page returns fewer than 10
     * rows or nothing, and after that load-more requests stop.
     */
    public boolean loadMore = true;
    /**
     * One-based page number sent to the presenter. Refresh, reload, score changes and region
     * changes reset it to 1, and a failed later page steps it back by one.
     */
    public int page = 1;


    public AddressFilterPresenter addressFilterPresenter;
    public HomeLocationPresenter locationPresenter;

    /**
     * Coordinates of the current search. Both stay 0 until a fix or the defaults are applied, and
     * the HOME_SHOP_REFRESH and HOME_SHOP_LOAD_MORE checks test for that.
     */
    public double lng, lat;
    /**
     * 价格排序
     */
    public String priceOrderBy;

    public String distanceOrderBy;
    /**
     * 服务数量排序
     */

    public String serviceOrderBy;

    /**
     * Region names and ids. shengid and cityid must be non-empty before loadData will send a
     * request. areaid is passed along as it stands and is set only by the area and address events.
     */
    public String city = "", area = "",
            shengid = "", cityid = "", areaid = "";

    public String sheng = "";
    /**
     * Score order sent with every request as "1" or "2". Only handlerScoreState flips it, and
     * refreshes keep it.
     */
    public int scorestate = 1;

    /**
     * 定位不成功的时候赋值用
     * <p>
     * 武汉
     */
    public String defaultCity = "武汉市";
    /**
     * Fallback province id, city id and coordinates, applied together whenever location cannot be
     * used. The coordinate strings are parsed with Double.valueOf each time they are applied.
     */
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";

    public static HomeShopFragment newInstance() {
        return new HomeShopFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_home_shop;

    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        addressFilterPresenter = new AddressFilterPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The fragment is passed as the reload listener, so the status layout's reload action
        // arrives in onReload.
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // Results of getShop come back to this fragment through getGoldShopInfoSuccess and
        // getGoldShopInfoError.
        mPresenter = new HomeGoldShopPresenter(mActivity, this, this);
        locationPresenter = new HomeLocationPresenter(mActivity);
        initRecylerView();
        initListener();

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        // The first load goes through the location path, which fills in coordinates and region ids
        // before it calls loadData.
        startLoadData();
    }

    private void initRecylerView() {
        mAdapter = new HomeShopAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void initListener() {
        // Clicks inside a shop's nested service list. The adapter handed in holds the services, so
        // position indexes a service, and that service's id opens the service detail.
        mAdapter.setOnSubItemClickListener(new HomeShopAdapter.OnSubItemClickListener() {
            @Override
            public void OnSubItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position, int sub) {
                HomGoldShopInfo.RowsBean.ServiceListBean bean = (HomGoldShopInfo.RowsBean.ServiceListBean) adapter.getData().get(position);
                Goto.goToServiceDetail(mActivity, String.valueOf(bean.id));
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row child clicks: the shop logo and the shop info block both open the shop's
                // detail page, and other child ids are ignored.
                HomGoldShopInfo.RowsBean bean = (HomGoldShopInfo.RowsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // 跳转店铺
                    case R.id.iv_shop_logo:
                    case R.id.ll_shop_info:
                        Goto.goToShopDetail(mActivity, String.valueOf(bean.id));

                        break;
                }
            }
        });
    }

    @OnClick({R.id.tv_filter_score, R.id.tv_filter_nearby, R.id.tv_more_shop})
    public void HomeShopViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_nearby:
                // The nearby filter loads nothing here; it only posts an event for whichever
                // subscriber handles location.
                EventBus.getDefault().post("HOME_LOCATION_NEARBY_SHOP");
                break;
            case R.id.tv_filter_score:
                // A score tap flips the direction and restarts from page 1, so the new order
                // replaces the list instead of being appended to it.
                handlerScoreState();
                page = 1;
                loadMore = true;
                loadData();
                break;
            case R.id.tv_more_shop:
                EventBus.getDefault().post("go_shop");
                break;
        }

    }

    /**
     * Toggles scorestate between 1 and 2 and swaps the arrow icon. For example, the first tap
     * moves 1 to 2 and shows the up arrow, and the next tap moves back to 1 with the down arrow.
     * Any other value is left unchanged, and the button then no longer toggles.
     */
    private void handlerScoreState() {
        //排序 1，降序 2，升序
        switch (scorestate) {
            case 1:
                // The button stays selected after the first tap; nothing here clears that state.
                tvFilterScore.setSelected(true);
                scorestate = 2;
                TextDrawableUtil.setDrawable(mActivity, tvFilterScore, R.mipmap.ic_filter_up);
                break;
            case 2:
                tvFilterScore.setSelected(true);
                scorestate = 1;
                TextDrawableUtil.setDrawable(mActivity, tvFilterScore, R.mipmap.ic_filter_down);
                break;
            default:
                break;
        }

    }


    /**
     * Handles one page of results. A missing response, missing rows or zero rows all end paging,
     * and on page 1 only they show the empty message; on later pages the existing list stays as it
     * is. At 10 rows per page, a page of 7 rows is shown and marks the last page. Exactly 10 rows
     * keeps loadMore true, so one more request may still come back empty.
     */
    @Override
    public void getGoldShopInfoSuccess(HomGoldShopInfo info) {
        mLoadDataUtils.showContent();
        EventBus.getDefault().post("HOME_REFRESH_FINISH");
        if (EmptyUtils.isEmpty(info)) {
            loadMore = false;

            if (page == 1)
                mLoadDataUtils.showEmptyWithText("空空如也~~");


            return;
        }
        if (EmptyUtils.isEmpty(info.rows)) {
            loadMore = false;

            if (page == 1)
                mLoadDataUtils.showEmptyWithText("空空如也~~");

            loadMore = false;
            return;
        }
        if (info.rows.size() <= 0) {
            loadMore = false;
            if (page == 1)
                mLoadDataUtils.showEmptyWithText("空空如也~~");
            loadMore = false;
            return;
        }
        //每页10条 不够10条说明是最后一页
        if (info.rows.size() < 10)
            loadMore = false;
        // Page 1 replaces the adapter data so a refresh does not keep old rows; later pages append
        // to it.
        if (page == 1) {
            mAdapter.addNewData(info.rows);

        } else {
            mAdapter.addData(info.rows);

        }
    }

    /**
     * On failure the page counter steps back. If page 3 failed, it returns to 2 and the next
     * load-more asks for page 3 again; page 1 stays at 1.
     */
    @Override
    public void getGoldShopInfoError() {
        EventBus.getDefault().post("HOME_REFRESH_FINISH");
        mLoadDataUtils.showFailure("加载错误");
        if (page > 1) {
            page--;
        }
    }

    /**
     * Ends both the refresh and the load-more indicators on the given layout. It is used when
     * there is nothing more to load.
     */
    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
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
        // With loadMore false no request is sent, and only the indicator is stopped.
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    @Override
    public void onReload(View v, int status) {
        // A reload from the status layout restarts at page 1 with paging enabled.
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * 接收EventBus
     */
    @Subscribe
    public void OnOpenAddressEvent(AddressOpenInfo info) {
        // Takes the province and city from the event and reloads from page 1. The area selection
        // of the previous city is dropped.
        if (EmptyUtils.isNotEmpty(info)) {
            this.sheng = info.province;
            this.city = info.city;
            shengid = info.provinceId;
            cityid = info.cityId;
            area = "";
            areaid = "";
            page = 1;
            loadMore = true;
            loadData();
        }
    }

    /**
     * 经纬度+省+市才能调
     */
    private void loadData() {

        // Sends a request only when both coordinates and both province and city ids are present.
        // Otherwise it falls back to startLoadData, which obtains them and calls back here.
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng) && EmptyUtils.isNotEmpty(shengid) &&
                EmptyUtils.isNotEmpty(cityid)) {
            // Coordinates are sent as String.valueOf(double), e.g. 30.584355, together with the
            // page, the region ids, the three order fields as they stand and scorestate as "1" or
            // "2".
            mPresenter.getShop(mActivity, String.valueOf(lat),
                    String.valueOf(lng), page, shengid,
                    cityid, areaid, priceOrderBy, distanceOrderBy
                    , serviceOrderBy, String.valueOf(scorestate));

        } else {
            startLoadData();
        }


    }

    /**
     * Chooses where coordinates and region ids come from, checked in this order. If the location
     * service is off, it stops with no request. If the saved permission state is false, or
     * fine-location permission is not granted, it applies the defaults and loads. An empty saved
     * state returns here. If a saved address exists, it gets a fresh fix for coordinates and takes
     * the ids from the address. Otherwise startLocation resolves everything from the fix.
     */
    private void startLoadData() {


        if (!GpsUtils.isLocationServiceOpen(mActivity)) {
            return;
        }
        //定位权限关了
        if (!SpUtils.getLocationPermissionState()) {


            // The defaults set both coordinates and both ids together, so loadData's check passes
            // and it sends a request at once instead of coming back here.
            lat = Double.valueOf(defaultLat);
            lng = Double.valueOf(defaultLng);

            shengid = defaultPId;
            cityid = defaultCityCode;
            loadData();
            return;
        }
        //定位权限状态为空
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            if (!GpsUtils.isLocationServiceOpen(mActivity)) {
                lat = Double.valueOf(defaultLat);
                lng = Double.valueOf(defaultLng);
                shengid = defaultPId;
                cityid = defaultCityCode;
                loadData();
            }
            return;
        }
        //是否允许此应用程序获取准确定位信息。
        if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //权限不足，数据为默认
            lat = Double.valueOf(defaultLat);
            lng = Double.valueOf(defaultLng);
            shengid = defaultPId;
            cityid = defaultCityCode;
            loadData();
            return;
        }

        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addresses, Location location) {
                    // The saved address is a JSON string parsed into AddressOpenInfo. The ids come
                    // from it even when the fix returns no address, and in that case the previous
                    // coordinates are kept.
                    AddressOpenInfo info = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);

                    if (EmptyUtils.isNotEmpty(addresses) && addresses.size() > 0) {
                        lng = addresses.get(0).getLongitude();
                        lat = addresses.get(0).getLatitude();
                    }
                    cityid = info.cityId;
                    city = info.city;
                    sheng = info.province;
                    shengid = info.provinceId;
                    loadData();

                }
            });
        } else {
            startLocation();
        }


    }

    /**
     * Gets a fix and reads the province and city names and the coordinates from the first geocoded
     * address. It then converts the names to ids through AddressFilterPresenter and requests the
     * current page directly with getShop. If there is no address, a name is missing or either id
     * comes back empty, nothing is requested and no finish event is posted.
     */
    private void startLocation() {
        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
            @Override
            public void onLocaton(List<Address> addresses, Location location) {
                if (EmptyUtils.isNotEmpty(addresses) && addresses.size() > 0) {
                    sheng = addresses.get(0).getAdminArea();
                    city = addresses.get(0).getLocality();
                    lng = addresses.get(0).getLongitude();
                    lat = addresses.get(0).getLatitude();
                    if (EmptyUtils.isNotEmpty(sheng) && EmptyUtils.isNotEmpty(city)) {
                        addressFilterPresenter.filterLocationGetLocationID(mActivity, sheng, city, new AddressFilterPresenter.OnFilterLocationIdListener() {

                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo info) {

                                shengid = info.shengId;
                                cityid = info.cityId;
                                if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {

                                    mPresenter.getShop(mActivity, String.valueOf(lat),
                                            String.valueOf(lng), page, shengid,
                                            cityid, areaid, priceOrderBy, distanceOrderBy, serviceOrderBy, String.valueOf(scorestate));
                                }


                            }

                        });
                    }
                }
            }
        });
    }

    /**
     * Handles string events from EventBus. The refresh and load-more events share four guards: no
     * coordinates with GPS off, both coordinates 0 with GPS off, or a province or city id of "0".
     * If any guard matches, it posts HOME_REFRESH_FINISH and HOME_LOCATION_NOTICE and loads
     * nothing.
     */
    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        if (EmptyUtils.isNotEmpty(event)) {
            switch (event) {
                case "HOME_SHOP_REFRESH":
                    if (EmptyUtils.isEmpty(lat) && EmptyUtils.isEmpty(lng) && !GpsUtils.isGpsOpen(mActivity)) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        return;
                    }
                    if (lat == 0 && lng == 0 && !GpsUtils.isGpsOpen(mActivity)) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        return;
                    }
                    if (shengid.equals("0")) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        return;
                    }
                    if (cityid.equals("0")) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        return;
                    }
                    // The list is cleared before reloading, so it shows empty while the location
                    // is resolved again.
                    mAdapter.addNewData(new ArrayList<>());
                    page = 1;
                    loadMore = true;
                    startLoadData();

                    break;
                case "HOME_SHOP_LOAD_MORE":
                    if (EmptyUtils.isEmpty(lat) && EmptyUtils.isEmpty(lng) && !GpsUtils.isGpsOpen(mActivity)) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        return;
                    } else if (lat == 0 && lng == 0 && !GpsUtils.isGpsOpen(mActivity)) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        return;
                    } else if (shengid.equals("0")) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        return;
                    } else if (cityid.equals("0")) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        return;
                    }

                    // Past the last page, only the finish event is posted, so the caller's
                    // indicator still stops.
                    if (loadMore) {
                        page++;
                        loadData();
                    } else {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                    }
                    break;
                case "GPS_OPEN":
                    // When GPS turns on and any coordinate or id is missing, paging restarts and
                    // the location is resolved afresh. If everything is already set, the event is
                    // ignored.
                    if (!EmptyUtils.isNotEmpty(lat) || !EmptyUtils.isNotEmpty(lng) || !EmptyUtils.isNotEmpty(shengid) ||
                            !EmptyUtils.isNotEmpty(cityid)) {
                        loadMore = true;
                        page = 1;
                        startLocation();
                    }


                    break;
                //定位回调
                case "LOCATION_PERMISSON_PASS":
                    // Permission granted: loads page 1, going through startLoadData when location
                    // data is still missing.
                    page = 1;
                    loadMore = true;
                    loadData();
                    break;
                case "LOCATION_PERMISSION_REFUSE":
                    //拒绝定位-(默认武汉)
                    lat = Double.valueOf(defaultLat);
                    lng = Double.valueOf(defaultLng);
                    shengid = defaultPId;
                    cityid = defaultCityCode;
                    loadData();

                    break;

            }
        }

    }


    /**
     * 区域选择后重新加载数据
     */

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(AddressInfo.ChildrenBeanX.ChildrenBean bean) {
        // Sticky area selection; only type 2 beans are handled. Whichever branch runs, area and
        // areaid end up as the bean's regionName and regionCode, and then paging restarts and the
        // data reloads. Because the subscription is sticky, the last posted bean is delivered
        // again when this fragment registers.
        if (EmptyUtils.isNotEmpty(bean)) {
            if (bean.type == 2) {

                if (EmptyUtils.isEmpty(bean.regionCode)) {
                    if (EmptyUtils.isNotEmpty(area)) {
                        area = "";
                        areaid = "";
                    }
                } else {
                    area = bean.regionName;
                    areaid = bean.regionCode;
                }

                area = bean.regionName;
                areaid = bean.regionCode;

                loadMore = true;
                page = 1;

                loadData();

            }
        }


    }
}
