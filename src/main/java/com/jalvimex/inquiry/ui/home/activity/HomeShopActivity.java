/*
 * Shows a paged list of recommended shop offers for a region, with a grid of business-type tabs
 * and store, distance, price and district filters above it. On startup the region comes from a
 * stored permission flag, a stored address, a fresh location fix or fixed default values, and then
 * HomeShopPresenter requests rows. Results return through the HomeShopView callbacks, which fill
 * the adapters and decide whether more pages exist. The page number, filter states and region IDs
 * are fields shared by every handler. Each filter change resets page to 1 before loadData rebuilds
 * the request from those fields.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.Manifest;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeBusnicessAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeShopTypeAdapter;
import com.jalvimex.inquiry.ui.home.dialog.NearDialog;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeShopView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeAddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.HomeWelfareTypeInfo;
import com.jalvimex.inquiry.ui.home.presenter.GPS_Presenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeLocationPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeShopPresenter;

import cn.hutool.json.JSONUtil;

import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.DensityUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.StatusBarUtil;
import app.ui.util.TextDrawableUtil;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view for HomeShopPresenter, the refresh and load-more listener, and the reload
 * target of the loading layout. It is also handed to GPS_Presenter as its GPS_Interface, which is
 * how gpsSwitchState reaches it.
 */
public class HomeShopActivity extends BaseActivity implements HomeShopView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener, GPS_Interface {

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_content)
    public RecyclerView rvContent;

    @BindView(R.id.rlv_title)
    public RecyclerView rlvTitle;


    @BindView(R.id.tv_search)
    public TextView tvSearch;

    @BindView(R.id.tv_filter_nearby)
    public TextView tvFilterNearby;


    @BindView(R.id.ll_title)
    public LinearLayout llTitle;

    @BindView(R.id.tv_filter_store)
    public ShapeTextView tvFilterStore;

    @BindView(R.id.tv_filter_distance)
    public ShapeTextView tvFilterDistance;

    @BindView(R.id.tv_filter_price)
    public TextView tvFilterPrice;

    /**
     * Sends the recommend and shop-type requests and also does the location lookups in checkGps.
     * It is created in initViewsAndEvents before any load starts.
     */
    public HomeShopPresenter mPresenter;

    @BindView(R.id.loaddataLayout)
    public LoadDataLayout loaddataLayout;

    /**
     * Switches loaddataLayout between its loading and failure states.
     */
    public LoadStatusController mLoadDataUtils;


    /**
     * Holds the recommendation rows: page 1 replaces them and later pages append to them.
     */
    public HomeBusnicessAdapter mAdapter;

    /**
     * Holds the business-type tabs, whose first entry is built locally in
     * getHomeReommendShopTypesInfoSuccess.
     */
    public HomeShopTypeAdapter typeAdapter;


    //上拉加载更多
    public boolean loadMore = true;
    /**
     * 1-based page number sent with every request. Filter, district and type changes and every
     * refresh set it back to 1, and onLoadMore raises it.
     */
    public int page = 1;

    /**
     * Names of the resolved city, district and province. loadData sends nothing until both the
     * city and province names are non-empty.
     */
    public String locationCity = "";
    public String locationCiryArea = "";
    public String locationSheng = "";
    /**
     * Region IDs sent with each request. quid stays empty unless a district is picked in the
     * NearDialog, and an empty shengid or cityid makes onRefresh look the IDs up again.
     */
    public String shengid = "";    //省
    public String cityid = "";
    public String quid = "";
    /**
     * Coordinates kept as strings. They stay empty until a default value or a location fix fills
     * them, and empty values go out as empty strings.
     */
    public String lat = "";
    public String lng = "";

    //价钱状态
    public int priceFilter = -1;
    //商家福利类型
    public String businessTypeId = "";
    /**
     * Fallback region that startLoadData applies when location use is not allowed. These IDs and
     * coordinates go straight into the request without any lookup.
     */
    public String defaultCity = "武汉市";
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";

    //专属门店
    public int storeState = -1;
    //距离状态
    public int distanceState = -1;

    /**
     * Set from the filterCity callback in checkGps; this class only writes it.
     */
    public HomeAddressInfo.CityListBean addressInfo;


    /**
     * Drives the location and city lookups for the district dialog. It is created in
     * initRecylerView, which must run before startLoadData uses it.
     */
    public HomeLocationPresenter locationPresenter;

    /**
     * Created with this activity as its GPS_Interface and released in onDestroy.
     */
    public GPS_Presenter gps_presenter;


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_home_shop;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Order matters here. initRecylerView creates the adapters and locationPresenter that
     * startLoadData and initListener use, and mPresenter must exist before startLoadData, whose
     * branches may call loadData or checkGps. The shop-type tabs are requested only when a user
     * with a token is present.
     */
    @Override
    public void initViewsAndEvents() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        StatusBarUtil.setStatusBarColorAndAlpha(mActivity, getResources().getColor(R.color.c_f3f4f5), getResources().getColor(R.color.transparent));
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        gps_presenter = new GPS_Presenter(mActivity, this);
        mPresenter = new HomeShopPresenter(mActivity, this);
        initRecylerView();
        startLoadData();
        initListener();
        //获取商家福利类型
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.user_token))
            mPresenter.getShopClasss(userInfo.user_token);
    }

    /**
     * Chooses where the first page's region comes from. A missing or false stored permission flag,
     * or an ungranted fine-location permission, applies the default region and loads at once. When
     * permission is granted, a stored address supplies the names and IDs while a fresh fix
     * supplies the coordinates. Without a stored address, checkGps resolves everything from the
     * device location.
     */
    private void startLoadData() {
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            cityid = defaultCityCode;
            shengid = defaultPId;
            lat = defaultLat;
            lng = defaultLng;
            locationCity = defaultCity;
            locationSheng = "湖北省";
            loadData();
        } else if (!SpUtils.getLocationPermissionState()) {
            cityid = defaultCityCode;
            shengid = defaultPId;
            lat = defaultLat;
            lng = defaultLng;
            locationCity = defaultCity;
            locationSheng = "湖北省";
            loadData();
        } else if (XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                    @Override
                    public void onLocaton(List<Address> resultInfo, Location location) {
                        if (EmptyUtils.isNotEmpty(resultInfo) && resultInfo.size() > 0) {
                            // The stored address is JSON parsed into AddressOpenInfo, and only the
                            // coordinates come from the new fix. When the geocoder returns no
                            // addresses, this callback loads nothing.
                            AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                            lng = String.valueOf(resultInfo.get(0).getLongitude());
                            lat = String.valueOf(resultInfo.get(0).getLatitude());
                            cityid = addressOpenInfo.cityId;
                            locationCity = addressOpenInfo.city;
                            locationSheng = addressOpenInfo.province;
                            shengid = addressOpenInfo.provinceId;
                            loadData();
                        }
                    }
                });
            } else {
                //是否打开定位
                checkGps();

            }

        } else {
            cityid = defaultCityCode;
            shengid = defaultPId;
            lat = defaultLat;
            lng = defaultLng;
            locationCity = defaultCity;
            locationSheng = "湖北省";
            loadData();
        }

    }

    /**
     * Requests a device location only when GPS is enabled. After a fix, the first geocoded address
     * supplies the city, district and province names. Two presenter calls follow: filterCity
     * stores the matched city entry, and filterLocationGetLocationID turns the names into IDs and
     * requests the page directly. That request uses the district ID from the lookup result, not
     * the quid field.
     */
    private void checkGps() {
        if (GpsUtils.isGpsEnabled(mActivity)) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> resultInfo, Location location) {
                    if (EmptyUtils.isNotEmpty(resultInfo) && resultInfo.size() > 0) {
                        locationCity = resultInfo.get(0).getLocality();
                        locationCiryArea = resultInfo.get(0).getSubLocality();
                        locationSheng = resultInfo.get(0).getAdminArea();
                        mPresenter.filterCity(mActivity, locationCity, new HomeShopPresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(HomeAddressInfo.CityListBean cityInfo) {
                                addressInfo = cityInfo;
                            }
                        });
                        // The coordinates come from the raw Location, so a null Location leaves
                        // the earlier lat and lng in place.
                        if (EmptyUtils.isNotEmpty(location)) {
                            lat = String.valueOf(location.getLatitude());
                            lng = String.valueOf(location.getLongitude());
                        }
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, new HomeShopPresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                // The IDs are stored so that later refreshes and filter changes
                                // can call loadData without repeating the lookup.
                                shengid = data.shengId;
                                cityid = data.cityId;
                                if (EmptyUtils.isNotEmpty(data))
                                    mPresenter.getHomeRecommend(EmptyUtils.isEmpty(data.shengId)?"":data.shengId, EmptyUtils.isEmpty(data.cityId)?"":data.cityId, EmptyUtils.isEmpty(data.quid)?"":data.quid, EmptyUtils.isEmpty(lat)?"":lat, EmptyUtils.isEmpty(lng)?"":lng, page, priceFilter, businessTypeId,
                                            distanceState > 0 ? String.valueOf(distanceState) : "", storeState > 0 ? String.valueOf(storeState) : "");
                            }
                        });

                    }


                }
            });
        } else {
            // Without GPS no location request is made, and the refresh indicator is stopped so
            // that a pull started in onRefresh ends.
            mPresenter.displayOpenGpsDialog(mActivity);
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    /**
     * Called when the GPS switch changes. Turning it on restarts from page 1 and reruns location
     * resolution; turning it off only shows the toast.
     */
    @Override
    public void gpsSwitchState(boolean isOpen) {
        toast("推荐优惠页面" + isOpen);
        if (isOpen) {
            page = 1;
            loadMore = true;
            checkGps();
        }
    }

    /**
     * Registers the tab, row and row-child click handlers, which needs the adapters that
     * initRecylerView has already created.
     */
    private void initListener() {
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<HomeWelfareTypeInfo> lists = (List<HomeWelfareTypeInfo>) adapter.getData();
                for (int i = 0; i < lists.size(); i++) {

                    // Exactly one tab ends up selected: tapping position 2 sets item 2 to true and
                    // every other item to false.
                    lists.get(i).selected = i == position;
                }
                typeAdapter.notifyDataSetChanged();
                // The locally built first tab has no id and carries the label set in
                // getHomeReommendShopTypesInfoSuccess, so choosing it clears the type filter. Any
                // other tab sends its id as a string.
                if (EmptyUtils.isEmpty(lists.get(position).id) && lists.get(position).businessName.equals("全部")) {
                    businessTypeId = "";
                } else {
                    businessTypeId = String.valueOf(lists.get(position).id);
                }
                page = 1;
                loadMore = true;
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tap on a row opens the goods detail for that row's id.
                HomeRecommendInfo.RowsBean itemData = (HomeRecommendInfo.RowsBean) adapter.getData().get(position);
                if (EmptyUtils.isNotEmpty(itemData)) {
                    Goto.goToDealerGoodDetail(mActivity, String.valueOf(itemData.id));
                }
            }
        });
        // Only taps on the store logo or store name open the shop detail, keyed by the row's
        // businessId; other child views fall through the switch.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HomeRecommendInfo.RowsBean itemData = (HomeRecommendInfo.RowsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_store_logo:
                    case R.id.tv_store_name:
                        Goto.goToShopDetail(mActivity, String.valueOf(itemData.businessId));
                        break;
                }
            }
        });
    }

    /**
     * Besides setting up both lists, this creates locationPresenter, so it must run before
     * startLoadData and displayFilterDialog.
     */
    private void initRecylerView() {

        locationPresenter = new HomeLocationPresenter(mActivity);
        mAdapter = new HomeBusnicessAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);


        typeAdapter = new HomeShopTypeAdapter();
        // Tabs are laid out three per row, with 5dp of spacing converted to pixels.
        rlvTitle.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvTitle.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.getInstance().dp2px(mActivity, 5), false));
        rlvTitle.setAdapter(typeAdapter);
    }


    /**
     * The store, distance and price sorts exclude one another. Each one clears the other two
     * states, and initFilter clears their indicators, before it toggles its own state and reloads
     * from page 1. The district button opens the NearDialog instead of loading directly.
     */
    @OnClick({R.id.tv_search, R.id.iv_back, R.id.tv_filter_nearby, R.id.tv_filter_store, R.id.tv_filter_distance,
            R.id.tv_filter_price})
    public void HomeShopViewClickListener(View view) {
        switch (view.getId()) {

            case R.id.tv_search: {
                Goto.goToHomeShopSearch(mActivity);
            }
            break;
            case R.id.tv_filter_nearby: {
                displayFilterDialog();
            }

            break;
            case R.id.tv_filter_store: {
                initFilter();
                handlerStroreState();
                distanceState = -1;
                priceFilter = -1;
                page = 1;
                loadMore = true;
                loadData();
            }
            break;

            case R.id.tv_filter_distance: {
                priceFilter = -1;
                storeState = -1;
                initFilter();
                handlerDistanceState();
                page = 1;
                loadMore = true;
                loadData();
            }

            break;


            case R.id.tv_filter_price: {
                distanceState = -1;
                storeState = -1;
                initFilter();
                page = 1;
                loadMore = true;
                handlerPriceState();
                loadData();
            }
            break;

            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }
    }

    /**
     * Sets all three sort buttons to unselected with the neutral icon; the caller then marks the
     * active one.
     */
    private void initFilter() {
        tvFilterStore.setSelected(false);
        TextDrawableUtil.setTextDrawable(mActivity, tvFilterStore, R.mipmap.ic_filter_normal);
        tvFilterDistance.setSelected(false);
        TextDrawableUtil.setTextDrawable(mActivity, tvFilterDistance, R.mipmap.ic_filter_normal);
        tvFilterPrice.setSelected(false);
        TextDrawableUtil.setTextDrawable(mActivity, tvFilterPrice, R.mipmap.ic_filter_normal);
    }


    /**
     * Cycles the price sort. Unset (-1) or 1 becomes 2 with the down icon, and 2 becomes 1 with
     * the up icon, so successive clicks give -1, 2, 1, 2, 1. priceFilter is sent as it is,
     * including -1 when unset. Each branch also calls loadData itself.
     */
    private void handlerPriceState() {


        switch (priceFilter) {
            case -1:
            case 1: {
                priceFilter = 2;
                loadData();
                tvFilterPrice.setSelected(true);
                TextDrawableUtil.setTextDrawable(mActivity, tvFilterPrice, R.mipmap.ic_filter_down);
            }
            break;

            case 2: {
                priceFilter = 1;
                tvFilterPrice.setSelected(true);
                TextDrawableUtil.setTextDrawable(mActivity, tvFilterPrice, R.mipmap.ic_filter_up);
                loadData();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds the request from the shared fields. Distance and store states are sent only when
     * positive, so -1 becomes an empty string while 1 or 2 becomes "1" or "2".
     */
    private void loadData() {
        // Until both a city and a province name exist, a call does nothing, so filter taps made
        // before location resolves send no request.
        if (EmptyUtils.isNotEmpty(locationCity) && EmptyUtils.isNotEmpty(locationSheng)) {
            mPresenter.getHomeRecommend(shengid, cityid, quid, EmptyUtils.isEmpty(lat)?"":lat, EmptyUtils.isEmpty(lng)?"":lng, page, priceFilter, businessTypeId,
                    distanceState > 0 ? String.valueOf(distanceState) : "", storeState > 0 ? String.valueOf(storeState) : "");
        }
    }


    /**
     * Uses the same cycle as the price sort: -1 or 1 becomes 2 with the down icon, and 2 becomes 1
     * with the up icon. Unlike handlerPriceState, it leaves the loading to its caller.
     */
    private void handlerDistanceState() {

        switch (distanceState) {
            case -1:
            case 1: {
                tvFilterDistance.setSelected(true);
                distanceState = 2;
                TextDrawableUtil.setTextDrawable(mActivity, tvFilterDistance, R.mipmap.ic_filter_down);
            }
            break;
            case 2: {
                distanceState = 1;
                tvFilterDistance.setSelected(true);
                TextDrawableUtil.setTextDrawable(mActivity, tvFilterDistance, R.mipmap.ic_filter_up);

            }
            break;

            default:
                break;
        }
    }

    /**
     * Uses the same two-state cycle for the store sort, updating tvFilterStore; the caller loads
     * afterwards.
     */
    private void handlerStroreState() {
        switch (storeState) {
            case -1:
            case 1: {
                tvFilterStore.setSelected(true);
                storeState = 2;
                TextDrawableUtil.setTextDrawable(mActivity, tvFilterStore, R.mipmap.ic_filter_down);
            }
            break;

            case 2: {
                storeState = 1;
                tvFilterStore.setSelected(true);
                TextDrawableUtil.setTextDrawable(mActivity, tvFilterStore, R.mipmap.ic_filter_up);
            }
            break;
            default:
                break;
        }
    }


    /**
     * The NearDialog needs the current city's district list before it can open. With a known city
     * the list is fetched at once. Without one, this either prompts the user to enable location or
     * takes a fix, keeps the first geocoded locality as locationCity and then fetches the list.
     */
    private void displayFilterDialog() {
        //判断如果存在定位地址就请求区县数据
        if (EmptyUtils.isNotEmpty(locationCity)) {
            locationPresenter.filterCity(mActivity, locationCity, new HomeLocationPresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                    displayAllFilterDialog(data);
                }
            });

        } else {
            //防止没有权限，直接点击
            if (!GpsUtils.isLocationEnabled(mActivity)) {
                locationPresenter.displayOpenGpsDialog(mActivity);
            } else {
                if (GpsUtils.isLocationEnabled(mActivity)) {
                    locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                        @Override
                        public void onLocaton(List<Address> resultInfo, Location location) {
                            if (EmptyUtils.isNotEmpty(resultInfo) && resultInfo.size() > 0) {
                                // Only the city name is updated here; the province and IDs keep
                                // their earlier values.
                                locationCity = resultInfo.get(0).getLocality();
                                locationPresenter.filterCity(mActivity, locationCity, new HomeLocationPresenter.OnfilterLocationData() {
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

        }


    }

    /**
     * Shows the district picker anchored at the filter bar without a shadow. A choice with a code
     * sets quid and shows the district name as the selected label. The entry labelled as "all"
     * clears quid and resets the label. loadData runs after every callback, even when neither
     * branch matched, and in that case page and quid keep their old values.
     */
    private void displayAllFilterDialog(AddressInfo.ChildrenBeanX cityData) {
        NearDialog nearDialog = new NearDialog(mActivity, cityData);

        nearDialog.setNearDialogListener(new NearDialog.OnNearDialogListener() {
            @Override
            public void getNearInfo(HomeOpenCityInfo data) {
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.code)) {
                    locationCiryArea = data.name;
                    quid = data.code;
                    page = 1;
                    loadMore = true;
                    tvFilterNearby.setSelected(true);
                    tvFilterNearby.setText(locationCiryArea);
                } else if (EmptyUtils.isNotEmpty(data.name) && data.name.equals("全部")) {
                    locationCiryArea = "";
                    quid = "";
                    page = 1;
                    loadMore = true;
                    tvFilterNearby.setText("全部");
                    tvFilterNearby.setSelected(false);
                }

                loadData();

            }
        });
        XPopup.Builder dialog = new XPopup.Builder(mActivity);
        dialog.atView(llTitle);
        dialog.hasShadowBg(false);
        dialog.popupWidth(DensityUtils.getScreenHeight(mActivity));
        dialog.popupAnimation(PopupAnimation.ScrollAlphaFromTop);
        dialog.asCustom(nearDialog);
        nearDialog.show();
    }

    /**
     * Pull-to-refresh. With the location service off, the indicator stops, the open-GPS prompt
     * shows and page is left unchanged. Otherwise page resets to 1 and the path depends on what is
     * known. Stored IDs go straight to loadData. Names, district and coordinates without IDs go
     * through an ID lookup. Anything less restarts location through checkGps.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        if (!GpsUtils.isLocationServiceOn(mActivity)) {
            stopRefreshAndLoadMore(refreshLayout);
            locationPresenter.displayOpenGpsDialog(mActivity);
            return;
        }
        page = 1;
        loadMore = true;
        if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
            loadData();
        } else {
            if (EmptyUtils.isNotEmpty(locationSheng) && EmptyUtils.isNotEmpty(locationCity) && EmptyUtils.isNotEmpty(locationCiryArea) && EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng)) {

                mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, new HomeShopPresenter.OnFilterLocationIdListener() {
                    @Override
                    public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                        // Stores the resolved IDs so the next refresh takes the direct loadData
                        // path.
                        shengid = data.shengId;
                        cityid = data.cityId;
                        if (EmptyUtils.isNotEmpty(data))
                            mPresenter.getHomeRecommend(EmptyUtils.isEmpty(data.shengId)?"":data.shengId, EmptyUtils.isEmpty(data.cityId)?"":data.cityId, EmptyUtils.isEmpty(data.quid)?"":data.quid, EmptyUtils.isEmpty(lat) ?"":lat, EmptyUtils.isEmpty(lng)?"":lng, page, priceFilter, businessTypeId,
                                    distanceState > 0 ? String.valueOf(distanceState) : "", storeState > 0 ? String.valueOf(storeState) : "");

                    }
                });


            } else {
                checkGps();
            }
        }

    }

    /**
     * page is raised before loadData, so the request for the current region and filters carries
     * the next page number. When loadMore is false, the indicator is stopped without a request.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        // With the location service off, paging stops and the GPS prompt shows, as in onRefresh,
        // and page is not raised.
        if (!GpsUtils.isLocationServiceOn(mActivity)) {
            stopRefreshAndLoadMore(refreshLayout);
            locationPresenter.displayOpenGpsDialog(mActivity);
            return;
        }
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }


    @Override
    public void onReload(View v, int loadStatus) {
    }

    /**
     * Handles one page of results, after first stopping the refresh and load-more indicators. A
     * null or empty response, or an empty row list, ends paging. On page 1 it also shows the empty
     * message, while a later empty page keeps the rows already shown. A first page of 20 followed
     * by a second page of 7 leaves 27 rows and switches load-more off.
     */
    @Override
    public void getHomeReommendInfoSuccess(HomeRecommendInfo data) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (cn.hutool.core.util.ObjectUtil.isNull(data)) {
            showEmptyContent();
            loadMore = false;
            return;
        }
        if (cn.hutool.core.util.ObjectUtil.isEmpty(data)) {
            showEmptyContent();
            loadMore = false;
            return;

        }
        if (EmptyUtils.isEmpty(data.rows)) {
            loadMore = false;
            showEmptyContent();
            return;
        }
        if (data.rows.size() <= 0) {
            loadMore = false;
            showEmptyContent();
            return;
        }

        // A result of fewer than 20 rows (the request's page size) counts as the last page; a full
        // page of 20 allows another page.
        if (data.rows.size() < 20) {
            loadMore = false;
        }

        // A refresh or filter change sets page to 1, so its result discards the old rows instead
        // of appending to them.
        if (page == 1) {
            mAdapter.addNewData(data.rows);
        } else {
            mAdapter.addData(data.rows);
        }

    }


    /**
     * Only the first page shows the empty message; an empty later page just marks the end of the
     * list.
     */
    private void showEmptyContent() {
        if (page == 1)
            mLoadDataUtils.showFailure("空空如也~~");
    }

    /**
     * Builds the tab list with a selected entry first, which has no id and the label that the tab
     * click handler treats as clearing the type filter, followed by the server's types. A null or
     * empty list leaves the tabs unchanged.
     */
    @Override
    public void getHomeReommendShopTypesInfoSuccess(List<HomeWelfareTypeInfo> data) {
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            List<HomeWelfareTypeInfo> menuList = new ArrayList<>();
            HomeWelfareTypeInfo homeWelfareTypeInfo = new HomeWelfareTypeInfo();
            homeWelfareTypeInfo.businessName = "全部";
            homeWelfareTypeInfo.selected = true;
            menuList.add(homeWelfareTypeInfo);
            menuList.addAll(data);
            typeAdapter.addNewData(menuList);
        }
    }

    /**
     * Releases the GPS presenter after the base teardown; the null check covers an activity
     * destroyed before initViewsAndEvents created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (gps_presenter != null)
            gps_presenter.onDestroy();
    }
}
