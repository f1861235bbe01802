/*
 * Shows a paged list of home services filtered by location, service type and sort order.
 * startLoadData works out a location from the GPS state, the stored permission choice, a saved
 * address or the built-in defaults, and then loadData sends coordinates, province and city ids,
 * page and sort filters to the presenter. Results come back through getServcieInfoSuccess or
 * getServiceInfoError, which replace or append adapter rows and update the shared page and
 * loadMore state. The parent screen drives refresh and paging through EventBus string codes, and
 * location picks arrive as event objects that reset paging and reload.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.CustomerRecyclerView;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceTypeAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeLocationPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeServicePresenter;

import cn.hutool.json.JSONUtil;

import com.hjq.permissions.XXPermissions;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.TextDrawableUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeServiceFragment extends BaseFragment implements HomeServiceView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    /**
     * Cleared when a response has no rows or fewer than 10. While false, load-more events only
     * stop the spinner and do not move to another page.
     */
    public boolean loadMore = true;
    /**
     * Page number sent with each request, starting at 1. Any filter or location change resets it
     * to 1, load-more raises it before the request, and a failed request lowers it again when it
     * is above 1.
     */
    public int page = 1;
    public HomeServicePresenter mPresenter;

    /**
     * Price sort state: -1 for none, then 1 and 2 in turn as set by handlerPriceState. Choosing
     * the service-count sort puts it back to -1, so at most one of the two sort states is
     * positive.
     */
    public int pricestate = -1;
    /**
     * Service-count sort state, with the same -1/1/2 cycle as pricestate. handlerPriceState resets
     * it to -1.
     */
    public int servicestate = -1;
    /**
     * Region names. A new province or city from an address event clears area, so an old district
     * filter is not kept.
     */
    public String sheng = "", city = "", area = "";
    /**
     * loadData needs shengid and cityid to be non-empty. If either is "0", the refresh and
     * load-more events post a location notice instead of loading.
     */
    public String shengid = "", cityid = "", areaid = "";
    public AddressFilterPresenter addressFilterPresenter;

    /**
     * Start at -1 and are replaced by a location fix or by the default coordinates.
     */
    public double lat = -1, lng = -1;

    public HomeServiceAdapter mAdapter;

    public LoadStatusController mLoadDataUtils;
    @BindView(R.id.smartLayout_home_service)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.loaddatalayout_home_service)
    public LoadDataLayout loaddataLayout;

    /**
     * Set together with pricestate to the same number ("1" or "2"). It is only sent when
     * pricestate is positive.
     */
    public String priceOrderBy;
    public String serviceOrderBy;
    public String distanceOrderBy;
    /**
     * Stays null until a type chip is tapped, then holds that type's id. It is passed to the
     * presenter as is.
     */
    public String businessTypeId;

    @BindView(R.id.rlv_types)
    public CustomerRecyclerView rlvTypes;

    public HomeServiceTypeAdapter homeTypeAdapter;

    /**
     * Fallback location, used when no permission state is stored, when fine location is not
     * granted, when location use is turned off, or when the permission-refused event arrives. The
     * coordinate strings go through Double.valueOf into lat and lng.
     */
    public String defaultCity = "武汉市";
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";

    @BindView(R.id.tv_filter_service_num)
    public ShapeTextView tvFilterServiceNum;

    @BindView(R.id.tv_filter_price)
    public ShapeTextView tvFilterPrice;

    @BindView(R.id.tv_filter_nearby)
    public ShapeTextView tvFilterNearby;

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    public HomeLocationPresenter locationPresenter;

    @BindView(R.id.tv_more_home_service)
    public TextView tvMoreHomeService;

    public static HomeServiceFragment newInstance() {
        return new HomeServiceFragment();
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_home_service;
    }

    @Override
    public void onEventMainThread(String code) {
        super.onEventMainThread(code);
        if (EmptyUtils.isNotEmpty(code)) {
            switch (code) {
                case "HOME_SERVICE_REFRESH":
                    toast("精选服务刷新");
                    // No coordinates and GPS disabled: nothing can be located, so the parent only
                    // ends its refresh and shows the location notice.
                    if (EmptyUtils.isEmpty(lat) && EmptyUtils.isEmpty(lng) && !GpsUtils.isGpsEnabled(mActivity)) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                    } else if (lat != 0 || lng != 0 || GpsUtils.isGpsEnabled(mActivity)) {
                        // An id of "0" counts as an unresolved region, so the list is not loaded
                        // for it.
                        if (shengid.equals("0")) {
                            EventBus.getDefault().post("HOME_REFRESH_FINISH");
                            EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        } else {
                            if (cityid.equals("0")) {
                                EventBus.getDefault().post("HOME_REFRESH_FINISH");
                                EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                            } else if (!GpsUtils.isGpsOpen(mActivity)) {
                                EventBus.getDefault().post("HOME_REFRESH_FINISH");
                                EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                            } else {
                                // Resets paging and empties the list before locating again, so
                                // rows from the old location do not stay on screen while the new
                                // request runs.
                                page = 1;
                                loadMore = true;
                                mAdapter.addNewData(new ArrayList<>());
                                this.startLoadData();
                            }
                        }
                    } else {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                    }

                    break;
                case "HOME_SERVICE_LOAD_MORE":
                    // Same location checks as a refresh, but without the GPS-open test. The next
                    // page is requested only while loadMore is true; otherwise only the refresh
                    // indicator is stopped, with no notice.
                    if (EmptyUtils.isEmpty(lat) && EmptyUtils.isEmpty(lng) && !GpsUtils.isGpsEnabled(mActivity)) {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                    } else if (lat != 0 || lng != 0 || GpsUtils.isGpsEnabled(mActivity)) {
                        if (shengid.equals("0")) {
                            EventBus.getDefault().post("HOME_REFRESH_FINISH");
                            EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                        } else {
                            if (cityid.equals("0")) {
                                EventBus.getDefault().post("HOME_REFRESH_FINISH");
                                EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                            } else {
                                if (loadMore) {
                                    // The page goes up before the request. getServiceInfoError
                                    // lowers it again if the request fails.
                                    page++;
                                    this.loadData();
                                } else {
                                    EventBus.getDefault().post("HOME_REFRESH_FINISH");
                                }
                            }
                        }
                    } else {
                        EventBus.getDefault().post("HOME_REFRESH_FINISH");
                        EventBus.getDefault().post("HOME_LOCATION_NOTICE");
                    }
                    break;
                case "GPS_OPEN":
                    // Reloads only when one of lat, lng, shengid or cityid is empty. When all four
                    // are already set, turning GPS on changes nothing.
                    if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng) && EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {

                    } else {
                        page = 1;
                        loadMore = true;
                        this.startLoadData();
                    }
                    break;
                case "LOCATION_PERMISSON_PASS":
                    // Reloads page 1 with the current location fields. loadData does nothing
                    // unless all four are set.
                    page = 1;
                    loadMore = true;
                    this.loadData();
                    break;
                case "LOCATION_PERMISSION_REFUSE":
                    // Applies the default location. page and loadMore keep their current values.
                    lat = Double.valueOf(defaultLat);
                    lng = Double.valueOf(defaultLng);
                    shengid = defaultPId;
                    cityid = defaultCityCode;
                    this.loadData();
                    break;
            }

        }
    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

        // initRecylerView must run before initListener, because the listeners attach to the
        // adapters it creates. The presenter must also exist before getServiceTypes is called.
        addressFilterPresenter = new AddressFilterPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mPresenter = new HomeServicePresenter(mActivity, this, this);
        locationPresenter = new HomeLocationPresenter(mActivity);
        initRecylerView();
        initListener();
        //获取精选服务类型
        mPresenter.getServiceTypes(mActivity);

    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        // The first service load is deferred to here. Only the type chips are requested in
        // initViewsAndEvents.
        this.startLoadData();
    }

    @OnClick({
            R.id.tv_filter_service_num,
            R.id.tv_filter_price,
            R.id.tv_filter_nearby,
            R.id.tv_more_home_service,
    })
    public void ServiceViewClickListener(View view) {
        // The two sort buttons exclude each other. Each one clears the other button's selected
        // look and icon, the state handler resets the other sort state to -1, and the list reloads
        // from page 1. The nearby button only posts an event, and the more button opens another
        // screen.
        switch (view.getId()) {
            case R.id.tv_filter_service_num:
                handlerServiceNumState();
                tvFilterPrice.setSelected(false);
                TextDrawableUtil.setDrawable(mActivity, tvFilterPrice, R.mipmap.ic_filter_normal);
                this.page = 1;
                loadMore = true;
                loadData();
                break;
            case R.id.tv_filter_price:
                handlerPriceState();
                tvFilterServiceNum.setSelected(false);
                TextDrawableUtil.setDrawable(mActivity, tvFilterServiceNum, R.mipmap.ic_filter_normal);
                this.page = 1;
                loadMore = true;
                loadData();
                break;
            case R.id.tv_filter_nearby:
                EventBus.getDefault().post("HOME_LOCATION_NEARBY_SERVICE");
                break;
            case R.id.tv_more_home_service:
                Goto.goToMoreService(mActivity);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(HomeOpenCityInfo info) {
        // Takes only the city code and parent code from the event. The region names and areaid are
        // left unchanged.
        String s = "onEventMainThread: " + info.toString();
        this.page = 1;
        loadMore = true;
        cityid = info.code;
        shengid = info.parentCode;
        loadData();
    }

    @Subscribe
    public void OnOpenAddressEvent(AddressOpenInfo info) {
        // Replaces the province and city names and ids with the picked address, clears the
        // district filter and reloads from page 1.
        if (EmptyUtils.isNotEmpty(info)) {
            sheng = info.province;
            city = info.city;
            shengid = info.provinceId;
            cityid = info.cityId;
            area = "";
            areaid = "";
            this.page = 1;
            loadMore = true;
            loadData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(AddressInfo.ChildrenBeanX.ChildrenBean bean) {
        if (EmptyUtils.isNotEmpty(bean)) {
            if (bean.type == 1) {
                if (EmptyUtils.isEmpty(bean.regionCode)) {
                    if (EmptyUtils.isNotEmpty(area)) {
                        area = "";
                        areaid = "";
                    }
                } else {
                    area = bean.regionName;
                    areaid = bean.regionCode;
                }
                page = 1;
                loadMore = true;
                loadData();
            }

        }

    }

    private void initListener() {
        // Opening a row passes the row's id as a string to the detail screen.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<HomeServiceInfo.RowsBean> mlist = (List<HomeServiceInfo.RowsBean>) adapter.getData();
                HomeServiceInfo.RowsBean bean = mlist.get(position);
                Goto.goToServiceDetail(mActivity, String.valueOf(bean.id));
            }
        });
        homeTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<HomeServiceTypesInfo> mlist = (List<HomeServiceTypesInfo>) adapter.getData();
                // Marks only the tapped chip as selected and redraws all chips. The tapped type's
                // id then becomes the filter, and the list reloads from page 1.
                for (int i = 0; i < mlist.size(); i++) {
                    mlist.get(i).selected = i == position;
                }
                homeTypeAdapter.notifyDataSetChanged();
                businessTypeId = String.valueOf(mlist.get(position).id);
                page = 1;
                loadMore = true;
                loadData();
            }
        });
    }

    private void startLoadData() {
        // GPS closed returns with no request and no HOME_REFRESH_FINISH. Otherwise: no stored
        // permission state gives the defaults; a stored true with fine location granted locates
        // the device; a stored true without the grant, or a stored false, gives the defaults.
        if (!GpsUtils.isGpsOpen(mActivity)) {
            return;
        } else {
            if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
                //未记录定位权限状态,使用默认武汉
                lat = Double.valueOf(defaultLat);
                lng = Double.valueOf(defaultLng);
                shengid = defaultPId;
                cityid = defaultCityCode;
                this.loadData();
            } else {
                //开启定位之后
                if (SpUtils.getLocationPermissionState()) {
                    if (XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // With a saved address, the fix provides only coordinates and the region
                        // ids come from that address. Without one, startLocation works the ids out
                        // from the geocoded place names.
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            //存在选择地址
                            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addresses, Location location) {
                                    // With no geocoded address the callback returns, and no
                                    // request or refresh-finish event follows.
                                    if (EmptyUtils.isEmpty(addresses)) {
                                        return;
                                    }
                                    if (addresses.size() <= 0) {
                                        return;
                                    }
                                    // The saved address is stored as JSON and parsed back into
                                    // AddressOpenInfo here.
                                    AddressOpenInfo info = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                    lng = addresses.get(0).getLongitude();
                                    lat = addresses.get(0).getLatitude();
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
                    } else {
                        //没有定位权限，使用默认武汉
                        lat = Double.valueOf(defaultLat);
                        lng = Double.valueOf(defaultLng);
                        shengid = defaultPId;
                        cityid = defaultCityCode;
                        loadData();
                    }

                } else {
                    //禁用定位,使用默认武汉
                    lat = Double.valueOf(defaultLat);
                    lng = Double.valueOf(defaultLng);
                    shengid = defaultPId;
                    cityid = defaultCityCode;
                    loadData();
                }
            }
        }
    }

    private void startLocation() {
        // Reads the province (admin area), city (locality) and coordinates from the first geocoded
        // address. The two names are then sent to filterLocationGetLocationID to get their ids.
        // The names must both be non-empty or the lookup is skipped.
        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
            @Override
            public void onLocaton(List<Address> addresses, Location location) {
                if (EmptyUtils.isNotEmpty(addresses)) {
                    if (addresses.size() > 0) {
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
                                    // The service request goes out only when both ids came back.
                                    // Its price argument is pricestate, which holds the same
                                    // number as priceOrderBy whenever it is positive.
                                    if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                                        mPresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng),
                                                page, shengid, cityid,
                                                areaid, pricestate > 0 ? String.valueOf(pricestate) : "",
                                                distanceOrderBy, servicestate > 0 ? String.valueOf(servicestate) : "", businessTypeId);
                                    }

                                }

                            });

                        }

                    }
                }
            }
        });
    }
    private void loadData() {
        // Does nothing, not even posting HOME_REFRESH_FINISH, unless lat, lng, shengid and cityid
        // are all non-empty. A sort argument is an empty string when its state is not positive.
        // Example: after one tap on price, pricestate is 1 so "1" is sent, and servicestate is -1
        // so "" is sent.
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng) && EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
            mPresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng),
                    page, shengid, cityid,
                    areaid, pricestate > 0 ? String.valueOf(priceOrderBy) : "",
                    distanceOrderBy, servicestate > 0 ? String.valueOf(servicestate) : "", businessTypeId);
        }

    }

    @Override
    public void getServcieInfoSuccess(HomeServiceInfo data) {
        mLoadDataUtils.showLoading();
        // Tells the parent screen to stop its refresh indicator on every response, including empty
        // ones.
        EventBus.getDefault().post("HOME_REFRESH_FINISH");
        // A null response, a null row list or an empty row list all end paging. Only page 1 shows
        // the empty message, so a later empty page keeps the rows already shown.
        if (EmptyUtils.isEmpty(data)) {
            this.loadMore = false;
            if (this.page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            return;
        }
        if (EmptyUtils.isEmpty(data.rows)) {
            this.loadMore = false;
            if (this.page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            this.loadMore = false;
            return;
        }
        if (data.rows.size() <= 0) {
            this.loadMore = false;
            if (this.page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            this.loadMore = false;
            return;
        }
        // A page with fewer than 10 rows is treated as the last page. Example: page 1 returns 7
        // rows, they replace the list, loadMore becomes false, and the next load-more only stops
        // the indicator.
        if (data.rows.size() < 10) {
            this.loadMore = false;
        }
        // Page 1 replaces the list; later pages are appended to it.
        if (this.page == 1) {
            mAdapter.addNewData(data.rows);
        } else {
            mAdapter.addData(data.rows);
        }
    }


    @Override
    public void getServiceInfoError() {
        // Shows the retry view and moves the page back one step, so the next load-more asks for
        // the same page again. Example: page 3 fails, page becomes 2, and load-more raises it to 3
        // again.
        EventBus.getDefault().post("HOME_REFRESH_FINISH");
        mLoadDataUtils.showRetry("加载错误,请重试");
        if (this.page > 1) {
            this.page--;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging to the first page only. No request is made from this method.
        this.page = 1;
        loadMore = true;

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // While more pages exist this only raises the page number. Otherwise it stops both
        // indicators.
        if (loadMore) {
            this.page++;
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }


    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        // Both the refresh indicator and the load-more indicator are finished, and a null layout
        // is skipped.
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onReload(View v, int status) {
        // Resets paging to the first page when the retry view is tapped.
        this.page = 1;
        loadMore = true;
    }

    private void initRecylerView() {
        // Type chips scroll horizontally above a vertical list of service rows.
        homeTypeAdapter = new HomeServiceTypeAdapter();
        rlvTypes.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvTypes.setAdapter(homeTypeAdapter);

        mAdapter = new HomeServiceAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }


    /**
     * 获取服务类型成功
     */
    @Override
    public void getServiceTypesSuccess(List<HomeServiceTypesInfo> mList) {
        // A null or empty list is ignored, so any chips already shown stay. A non-empty list
        // replaces them through addNewData.
        if (EmptyUtils.isNotEmpty(mList)) {
            if (mList.size() > 0) {
                homeTypeAdapter.addNewData(mList);
            }
        }
    }


    private void handlerPriceState() {
        // Moves the price sort through -1 → 1 (down icon) → 2 (up icon) → 1, and so on. It also
        // clears the service-count sort state. Only -1, 1 and 2 are ever assigned, so every call
        // matches a case.
        switch (this.pricestate) {
            case -1:
            case 2:
                tvFilterPrice.setSelected(true);
                servicestate = -1;
                pricestate = 1;
                priceOrderBy = String.valueOf(1);
                TextDrawableUtil.setDrawable(mActivity, tvFilterPrice, R.mipmap.ic_filter_down);
                break;
            case 1:
                tvFilterPrice.setSelected(true);
                servicestate = -1;
                pricestate = 2;
                priceOrderBy = String.valueOf(2);
                TextDrawableUtil.setDrawable(mActivity, tvFilterPrice, R.mipmap.ic_filter_up);
                break;
        }
    }

    private void handlerServiceNumState() {
        // Moves the service-count sort through the same cycle: -1 → 1 (down icon) → 2 (up icon) →
        // 1. It also resets the price sort state to -1.
        switch (this.servicestate) {
            case -1:
            case 2:
                tvFilterServiceNum.setSelected(true);
                pricestate = -1;
                servicestate = 1;
                serviceOrderBy = String.valueOf(1);
                TextDrawableUtil.setDrawable(mActivity, tvFilterServiceNum, R.mipmap.ic_filter_down);
                break;
            case 1:
                tvFilterServiceNum.setSelected(true);
                pricestate = -1;
                servicestate = 2;
                serviceOrderBy = String.valueOf(2);
                TextDrawableUtil.setDrawable(mActivity, tvFilterServiceNum, R.mipmap.ic_filter_up);
                break;
        }
    }


}
