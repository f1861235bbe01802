/*
 * Shows a paged list of services with a three-column category grid above it and three filter
 * buttons for distance sort, price sort and area. Every trigger (category tap, filter click, area
 * choice, pull-to-refresh, retry and the sticky region event) resets page and loadMore and then
 * calls loadData. loadData picks the coordinates and province/city ids to send to
 * mPresenter.getService, based on GPS, a stored permission answer, the runtime location permission
 * and a stored home address. Results come back through getServcieInfoSuccess or
 * getServiceInfoError, which fill the adapter or roll back the page. All these paths share mutable
 * fields: page, loadMore, the sort states, the region ids and lat/lng.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.DensityUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.StatusBarUtil;
import app.ui.util.TextDrawableUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeWelfareTypeAdapter;
import com.jalvimex.inquiry.ui.home.dialog.NearDialog;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceMoreView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeLocationPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeServiceMorePresenter;

import cn.hutool.json.JSONUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.hjq.permissions.OnPermissionCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 机构服务
 */
public class HomeMoreServiceActivity extends BaseTitleActivity implements HomeServiceMoreView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rvContent)
    public RecyclerView rvContent;
    @BindView(R.id.loaddataLayout)
    public LoadDataLayout loaddataLayout;

    @BindView(R.id.rlv_title)
    public RecyclerView rlvTitle;
    @BindView(R.id.tv_filter_distance)
    public ShapeTextView tvFilterDistance;
    @BindView(R.id.tv_filter_price)
    public TextView tvFilterPrice;
    @BindView(R.id.tv_filter_all)
    public TextView tvFilterAll;

    /**
     * Built in initViewsAndEvents with this activity as its reload listener, so the retry view on
     * the status layout calls onReload.
     */
    public LoadStatusController mLoadDataUtils;
    public HomeServiceAdapter mAdapter;
    public HomeServiceMorePresenter mPresenter;
    public HomeLocationPresenter locationPresenter;

    /**
     * Cleared when a response has fewer than 10 rows or none. onLoadMore checks it before asking
     * for another page.
     */
    public boolean loadMore = true;
    /**
     * One-based page number. Every filter change or refresh sets it to 1, onLoadMore adds one, and
     * a failed later page subtracts one again.
     */
    public int page = 1;
    /**
     * -1 means no price sort. handlerPriceState then alternates 2 and 1. Only positive values are
     * sent, so -1 goes out as "".
     */
    public int pricestate = -1;
    /**
     * Province, city and sub-locality names read from the first geocoder Address of a location
     * callback.
     */
    public String sheng = "", city = "", area = "";
    /**
     * Province and city ids come from the stored home address or from a name-to-id lookup. Once
     * both are non-empty, loadData reuses them without a new location fix.
     */
    public String shengid = "";
    public String cityid = "";
    /**
     * Area code from the area dialog or the region event. An empty string sends no area filter.
     */
    public String areaid = "";
    //默认城市
    public String defaultCity = "武汉市";
    /**
     * Sent as the city and province ids by loadDefaultData whenever the device location is not
     * used.
     */
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    //默认经纬度
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";
    /**
     * Start at 0.0 and are overwritten from the first Address of each location callback that reads
     * them.
     */
    public double lat, lng;
    public HomeWelfareTypeAdapter typeAdapter;
    //分类id
    public String businessTypeId = "";
    //距离排序
    public String distanceOrderBy = "";
    //服务排序
    public String serviceOrderBy = "";
    //价格排序
    public String priceOrderBy = "";
    /**
     * -1 means no distance sort. handlerDistanceState then alternates 2 and 1.
     */
    public int distanceState = -1;

    @Override
    public String getActionBarTitle() {
        return "机构服务";
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        // Sets the status bar to the same light grey that setActionBarBackground returns for the
        // title bar.
        StatusBarUtil.setStatusBarColorAndAlpha(mActivity,getResources().getColor(R.color.c_f3f4f5),getResources().getColor(R.color.transparent));
        mPresenter = new HomeServiceMorePresenter(mActivity, this);
        locationPresenter = new HomeLocationPresenter(mActivity);
        // This activity handles both pull-to-refresh (onRefresh) and paging (onLoadMore) for the
        // list.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // 获取LoadDataLayout
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // Must run before initListener, which registers click listeners on typeAdapter and
        // mAdapter, both created here.
        initRecylerView();
        initListener();
        // Category types are fetched separately from the first page of services, and either may
        // return first.
        mPresenter.getServiceTypes(mActivity);
        loadData();
    }

    private void initListener() {
        typeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: the loop marks only the tapped category selected and clears
                // every other one, then the whole grid is redrawn.
                List<HomeServiceTypesInfo> data = (List<HomeServiceTypesInfo>) adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    HomeServiceTypesInfo info = data.get(i);
                    if (i == position) {
                        info.selected = true;
                    } else {
                        info.selected = false;
                    }
                }
                typeAdapter.notifyDataSetChanged();
                // A new category restarts paging at page 1 with load-more enabled before the id
                // changes and the list reloads.
                page = 1;
                loadMore = true;
                // The numeric id is sent as text, for example id 7 becomes "7".
                businessTypeId =  String.valueOf(data.get(position).id);
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row's id goes to the detail screen as a string.
                HomeServiceInfo.RowsBean rowsBean = (HomeServiceInfo.RowsBean) adapter.getData().get(position);
                Goto.goToServiceDetail(mActivity, String.valueOf(rowsBean.id));
            }
        });
    }

    //    初始化recylerview 数据
    private void initRecylerView() {
        mAdapter = new HomeServiceAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);

        typeAdapter = new HomeWelfareTypeAdapter();
        // Three equal columns spaced 5dp apart (converted to pixels). The third argument, false,
        // is passed to the decoration as is.
        rlvTitle.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvTitle.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.getInstance().dp2px(this, 5.0F), false));
        rlvTitle.setAdapter(typeAdapter);

    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_more_service;
    }


    @Override
    public void getServcieInfoSuccess(HomeServiceInfo info) {
        // Ends the refresh or load-more animation before anything else, so every early return
        // below still stops it.
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        // A null response, null or empty rows, or a non-positive size all end paging. showEmpty
        // shows the empty view only for page 1.
        if (EmptyUtils.isEmpty(info)) {
            loadMore = false;
            showEmpty();
            return;
        }
        if (EmptyUtils.isEmpty(info.rows)) {
            loadMore = false;
            showEmpty();
            return;
        }
        if (info.rows.size() <= 0) {
            loadMore = false;
            showEmpty();
            return;
        }
        // Ten rows is treated as a full page. With 7 rows loadMore becomes false, so the next
        // swipe only stops the animation. With exactly 10 rows paging continues until a later page
        // comes back empty.
        if (info.rows.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces whatever the adapter held, for example after a filter change. Later
        // pages are appended.
        if (page == 1) {
            mAdapter.addNewData(info.rows);
        } else {
            mAdapter.addData(info.rows);
        }
    }

    @Override
    public void getServiceInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        // A failed first page shows the retry view. A failed later page steps page back, so a
        // failure on page 3 leaves page at 2 and the next swipe asks for page 3 again.
        if (page == 1) {
            mLoadDataUtils.showRetry("加载错误");
        } else {
            page--;
        }
    }

    @Override
    public void getServiceTypesSuccess(List<HomeServiceTypesInfo> list) {
        // A null or empty list leaves the categories already shown in the grid unchanged.
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            typeAdapter.addNewData(list);
        }
    }

    private void showEmpty() {
        // An empty later page keeps the rows already loaded visible instead of replacing them with
        // the empty view.
        if (page == 1) {
            mLoadDataUtils.showFailure("空空如也");
        }
    }



    @OnClick({R.id.tv_filter_distance, R.id.tv_filter_price, R.id.tv_filter_all})
    public void MoreServiceViewClickListener(View view) {
        switch (view.getId()) {
            // Distance and price sorting exclude each other. Choosing distance resets the price
            // state to -1 and its icon, then toggles distance and reloads from page 1.
            case R.id.tv_filter_distance:
                pricestate = -1;
                tvFilterPrice.setSelected(false);
                TextDrawableUtil.setDrawable(mActivity, tvFilterPrice, R.mipmap.ic_filter_normal);
                handlerDistanceState();
                page = 1;
                loadMore = true;
                loadData();
                break;
            case R.id.tv_filter_price:
                // Choosing price clears both the distance state and distanceOrderBy, so only the
                // price order is sent.
                distanceState = -1;
                distanceOrderBy = "";
                tvFilterDistance.setSelected(false);
                TextDrawableUtil.setDrawable(mActivity, tvFilterDistance, R.mipmap.ic_filter_normal);
                handlerPriceState();
                page = 1;
                loadMore = true;
                loadData();
                break;
            case R.id.tv_filter_all:
                // The list reloads at once with the current areaid while the dialog may still be
                // opening. Choosing an area in the dialog triggers a second load later.
                displayFilterDialog();
                page = 1;
                loadMore = true;
                loadData();
                break;
        }
    }

    //处理价格排序：-1 初始状态，之后在 2 与 1 之间切换
    private void handlerPriceState() {
        // Toggles through -1 → 2 (down arrow) → 1 (up arrow) → 2. Any value other than -1, 1 or 2
        // leaves the state and icon as they are.
        switch (pricestate) {
            case -1:
            case 1:
                tvFilterPrice.setSelected(true);
                pricestate = 2;
                TextDrawableUtil.setDrawable(mActivity, tvFilterPrice, R.mipmap.ic_filter_down);
                break;
            case 2:
                pricestate = 1;

                tvFilterPrice.setSelected(true);
                TextDrawableUtil.setDrawable(mActivity, tvFilterPrice, R.mipmap.ic_filter_up);
                break;
        }
    }

    //处理距离排序：-1 初始状态，之后在 2 与 1 之间切换
    private void handlerDistanceState() {
        // Same cycle as the price toggle, and it also writes the new state into distanceOrderBy as
        // "2" or "1".
        switch (distanceState) {
            case -1:
            case 1:
                tvFilterDistance.setSelected(true);
                distanceState = 2;
                distanceOrderBy = String.valueOf(2);
                TextDrawableUtil.setDrawable(mActivity, tvFilterDistance, R.mipmap.ic_filter_down);
                break;
            case 2:
                distanceState = 1;
                distanceOrderBy = String.valueOf(1);
                tvFilterDistance.setSelected(true);

                TextDrawableUtil.setDrawable(mActivity, tvFilterDistance, R.mipmap.ic_filter_up);
                break;
        }
    }

    private void displayFilterDialog() {
        // The first four checks mirror loadData's gates, but here each failure falls back to the
        // default city's region data and still opens the dialog.
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            locationPresenter.filterCity(mActivity, defaultCity, new HomeLocationPresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                    displayAllFilterDialog(data);
                }
            });
            return;
        }
        // An empty stored value means the permission question has not been answered yet.
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            locationPresenter.filterCity(mActivity, defaultCity, new HomeLocationPresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                    displayAllFilterDialog(data);
                }
            });
            return;
        }
        if (!SpUtils.getLocationPermissionState()) {
            locationPresenter.filterCity(mActivity, defaultCity, new HomeLocationPresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                    displayAllFilterDialog(data);
                }
            });
            return;
        }
        // Location permission is checked at runtime by its platform name, apart from the stored
        // answer.
        if (!XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION")) {
            locationPresenter.filterCity(mActivity, defaultCity, new HomeLocationPresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                    displayAllFilterDialog(data);
                }
            });
            return;
        }
       //首页城市定位过
        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addressList, Location location) {
                    AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                    locationPresenter.filterCity(mActivity, addressOpenInfo.city, new HomeLocationPresenter.OnfilterLocationData() {
                        @Override
                        public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                            displayAllFilterDialog(data);
                        }
                    });
                }
            });
            //首页城市没定位过
        } else {
            // Without a stored address, the city comes from the first geocoder result and is also
            // kept in the city field. An empty result list opens no dialog.
            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addressList, Location location) {
                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                        //城市
                        city = addressList.get(0).getLocality();
                        locationPresenter.filterCity(mActivity, city, new HomeLocationPresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                                displayAllFilterDialog(data);
                            }
                        });
                    }
                }
            });
        }
    }

    private void displayAllFilterDialog(AddressInfo.ChildrenBeanX dataX) {
        NearDialog nearDialog = new NearDialog(mActivity, dataX);
        nearDialog.setNearDialogListener(new NearDialog.OnNearDialogListener() {
            @Override
            public void getNearInfo(HomeOpenCityInfo info) {
                // A null choice does nothing. A choice with a parentCode is a sub-area, so its
                // code filters the list and its name replaces the button label. Without a
                // parentCode the choice means all, so the filter is cleared and the label goes
                // back to 全部.
                if (EmptyUtils.isNotEmpty(info)) {
                    if (EmptyUtils.isNotEmpty(info.parentCode)) {
                        page = 1;
                        loadMore = true;
                        tvFilterAll.setSelected(true);
                        tvFilterAll.setText(info.name);
                        areaid = info.code;
                        loadData();
                    } else {
                        page = 1;
                        loadMore = true;
                        areaid = "";
                        tvFilterAll.setSelected(false);
                        tvFilterAll.setText("全部");
                        TextDrawableUtil.setDrawable(mActivity, tvFilterAll, R.mipmap.ic_filter_normal);
                        loadData();
                    }
                }
            }
        });
        // The popup is anchored to the title bar, without a dimmed background and at full screen
        // width. asCustom applies these settings to nearDialog before it is shown.
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.atView(rlTitle);
        confirmDialog.hasShadowBg(Boolean.FALSE);


        confirmDialog.popupWidth(DensityUtils.getScreenWidth(mActivity));


        confirmDialog.asCustom(nearDialog);
        nearDialog.show();
    }

    public void displayOpenGpsDialog(Context mActivity) {
        new XPopup.Builder(mActivity)
                .asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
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


    public void loadData() {
        // GPS off and a denied runtime permission both go straight to the default request. A
        // missing or false stored answer shows the permission explanation dialog, which sends its
        // own request unless its location callback returns no address.
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            loadDefaultData();
            return;
        }
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            displayRequestLocationPermissionOfShopDialog();
            return;
        }
        if (!SpUtils.getLocationPermissionState()) {
            displayRequestLocationPermissionOfShopDialog();
            return;
        }
        if (!XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION")) {
            loadDefaultData();
            return;
        }
        //已经首页定位过
        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addressList, Location location) {
                    // A request is sent only when the geocoder returned at least one address and
                    // the stored JSON parses to a non-null object. Otherwise nothing is requested.
                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                        lat = addressList.get(0).getLatitude();
                        lng = addressList.get(0).getLongitude();
                        // The stored address supplies province and city ids, while lat/lng come
                        // from the fresh fix.
                        AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                            cityid = addressOpenInfo.cityId;
                            shengid = addressOpenInfo.provinceId;
                            // The price state is sent only when positive: -1 becomes "" and 2
                            // becomes "2".
                            mPresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng), page,
                                    shengid, cityid, areaid, pricestate > 0 ? String.valueOf(pricestate) : "",
                                    distanceOrderBy, serviceOrderBy, businessTypeId);
                        }
                    }
                }
            });
           //首页没定位过
        } else {
             //已经选择过的城市
            if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                mPresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng), page,
                        shengid, cityid, areaid, pricestate > 0 ? String.valueOf(pricestate) : "",
                        distanceOrderBy, serviceOrderBy, businessTypeId);
                // 还没定位过
            } else {
                startLocation();
            }
        }
    }


    private void startLocation() {
        // Takes a fix, reads province and city names and coordinates, and turns the names into
        // ids. The request is sent only if both ids come back non-empty. The error callback sends
        // nothing.
        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
            @Override
            public void onLocaton(List<Address> addressList, Location location) {
                if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                    //省
                    sheng = addressList.get(0).getAdminArea();
                    //市
                    city = addressList.get(0).getLocality();
                    lng = addressList.get(0).getLongitude();
                    lat = addressList.get(0).getLatitude();
                    if (EmptyUtils.isNotEmpty(sheng) && EmptyUtils.isNotEmpty(city)) {
                        // This overload takes only the province and city names, with no area.
                        locationPresenter.filterLocationGetLocationID(mActivity, sheng, city, new HomeLocationPresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo info) {
                                shengid = info.shengId;
                                cityid = info.cityId;
                                if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                                    mPresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng), page,
                                            shengid, cityid, areaid, pricestate > 0 ? String.valueOf(pricestate) : "",
                                            distanceOrderBy, serviceOrderBy, businessTypeId);
                                }
                            }

                            @Override
                            public void onFilterLocationIdInfoError() {

                            }
                        });
                    }
                }
            }
        });
    }

    private void displayRequestLocationPermissionOfShopDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Asks for the permission group in FusionType.LOCATION_PER through
                        // XXPermissions.
                        XXPermissions requestHelper = XXPermissions.with(mActivity);

                        requestHelper.permission(FusionType.LOCATION_PER);

                        requestHelper.request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // When every permission is granted, the stored answer becomes
                                // true, and the same two location paths as loadData follow: stored
                                // address or geocoder lookup.
                                if (all) {
                                    SpUtils.saveLocationPermissionState(true);
                                    //首页定位过
                                    if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                                            @Override
                                            public void onLocaton(List<Address> addressList, Location location) {
                                                if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                                    lat = addressList.get(0).getLatitude();
                                                    lng = addressList.get(0).getLongitude();
                                                    AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                                    if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                                                        shengid = addressOpenInfo.provinceId;
                                                        cityid = addressOpenInfo.cityId;
                                                        mPresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng), page,
                                                                shengid, cityid, areaid, pricestate > 0 ? String.valueOf(pricestate) : "",
                                                                distanceOrderBy, serviceOrderBy, businessTypeId);
                                                    }
                                                }
                                            }
                                        });
                                        //首页没定位过
                                    } else {
                                        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                                            @Override
                                            public void onLocaton(List<Address> addressList, Location location) {
                                                if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                                    lat = addressList.get(0).getLatitude();
                                                    lng = addressList.get(0).getLongitude();
                                                    city = addressList.get(0).getLocality();
                                                    locationPresenter.filterLocationGetLocationID(mActivity, sheng, city, area, new HomeLocationPresenter.OnFilterLocationIdListener() {
                                                        @Override
                                                        public void onFilterLocaionIdInfo(HomeFilterInfo info) {
                                                            if (EmptyUtils.isNotEmpty(info)) {
                                                                shengid = info.shengId;
                                                                cityid = info.cityId;
                                                                mPresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng), page,
                                                                        shengid, cityid, areaid, pricestate > 0 ? String.valueOf(pricestate) : "",
                                                                        distanceOrderBy, serviceOrderBy, businessTypeId);
                                                            }
                                                        }

                                                        @Override
                                                        public void onFilterLocationIdInfoError() {

                                                        }
                                                    });

                                                }
                                            }
                                        });

                                    }
                                } else {
                                    // When only some permissions are granted, a plain string event
                                    // is posted on the default EventBus and the list loads with
                                    // the default city.
                                    EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                    locationPresenter.filterCity(mActivity, defaultCityCode, new HomeLocationPresenter.OnfilterLocationData() {
                                        @Override
                                        public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {

                                        }
                                    });
                                    loadDefaultData();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {

                                // A denial also stores true. The next loadData then passes the
                                // stored-answer checks, fails the runtime check and loads defaults
                                // without showing this dialog again.
                                SpUtils.saveLocationPermissionState(true);
                                loadDefaultData();

                            }
                        });
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        //拒绝获取权限
                        SpUtils.saveLocationPermissionState(true);
                        loadDefaultData();
                    }
                }).show();
    }


    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // With paging ended, only the animation is stopped. This uses the bound refreshLayout
        // field rather than the parameter, which has the same name.
        if (loadMore) {
            //加载更多
            page++;
            OnRefreshShopLoadMoreData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from page 1 with the current filters.
        page = 1;
        loadMore = true;
        loadData();
    }

    private void OnRefreshShopLoadMoreData() {
        // Unlike loadData, a missing or false stored answer falls back to default data here, so
        // paging never opens the permission dialog.
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            loadDefaultData();
            return;
        }
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            loadDefaultData();
            return;
        }
        if (!SpUtils.getLocationPermissionState()) {
            loadDefaultData();
            return;
        }
        if (!XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION")) {
            loadDefaultData();
            return;
        }
        //已经首页定位过
        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addressList, Location location) {
                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                        lat = addressList.get(0).getLatitude();
                        lng = addressList.get(0).getLongitude();
                        AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                            shengid = addressOpenInfo.provinceId;

                            cityid = addressOpenInfo.cityId;
                            mPresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng), page,
                                    shengid, cityid, areaid, pricestate > 0 ? String.valueOf(pricestate) : "",
                                    distanceOrderBy, serviceOrderBy, businessTypeId);
                        }
                    }
                }
            });
        } else {
            // Without a stored address, every page takes a new fix and looks up ids by province,
            // city and sub-locality, rather than reusing ids found before.
            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addressList, Location location) {
                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                        city = addressList.get(0).getLocality();
                        area = addressList.get(0).getSubLocality();
                        sheng = addressList.get(0).getAdminArea();
                        lng = addressList.get(0).getLongitude();
                        lat = addressList.get(0).getLatitude();
                        locationPresenter.filterLocationGetLocationID(mActivity, sheng, city, area, new HomeLocationPresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if (EmptyUtils.isNotEmpty(data)) {
                                    cityid = data.cityId;
                                    shengid = data.shengId;
                                    mPresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng), page,
                                            shengid, cityid, areaid, pricestate > 0 ? String.valueOf(pricestate) : "",
                                            distanceOrderBy, serviceOrderBy, businessTypeId);
                                }
                            }

                            @Override
                            public void onFilterLocationIdInfoError() {

                            }
                        });
                    }
                }
            });
        }
    }


    public void loadDefaultData() {
        // Only location is replaced by the defaults. The current areaid, sort orders and category
        // are still sent.
        mPresenter.getService(mActivity, String.valueOf(defaultLat), String.valueOf(defaultLng), page,
                defaultPId, defaultCityCode, areaid, pricestate > 0 ? String.valueOf(pricestate) : ""
                , distanceOrderBy, serviceOrderBy, businessTypeId);
    }

    @Override
    public void onReload(View v, int status) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * 区域变更后刷新列表
     *
     * @param refreshAddressEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(AddressInfo.ChildrenBeanX.ChildrenBean refreshAddressEvent) {
        if (EmptyUtils.isNotEmpty(refreshAddressEvent)) {
            //区域
            if (refreshAddressEvent.type == 1) {
                if (EmptyUtils.isEmpty(refreshAddressEvent.regionCode)) {
                    if (EmptyUtils.isNotEmpty(area)) {
                        area = "";
                        areaid = "";
                    }
                } else {
                    area = refreshAddressEvent.regionName;
                    areaid = refreshAddressEvent.regionCode;
                }
                //加载刷新
                page = 1;
                loadMore = true;
                loadData();

            }
        }

    }

    @Override
    public int setActionBarBackground() {
        // Uses a dark back arrow on the light title bar and returns the same grey used for the
        // status bar.
        actionBar.setLeftRes(R.drawable.back_black);
        return R.color.c_f3f4f5;
    }

}
