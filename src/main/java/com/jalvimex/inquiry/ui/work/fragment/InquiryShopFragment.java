/*
 * Shows a paged, sortable list of shops filtered by province, city and area ids plus the user's
 * coordinates, and works out those location values before the first request. lazyInit calls
 * startLoadData, which picks coordinates from the built-in defaults, from a fresh location fix, or
 * from a fix combined with the saved address. The fragment's fields hold the shared query state
 * (coordinates, region ids, page, sort states) that every path changes before calling loadData.
 * loadData sends the request through HomeGoldShopPresenter when enough is known, or falls back to
 * locating first. Results come back through getGoldShopInfoSuccess or getGoldShopInfoError, which
 * drive paging and the refresh spinner.
 */
package com.jalvimex.inquiry.ui.work.fragment;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.util.DensityUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.TextDrawableUtil;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeShopAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeGoldShopPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeLocationPresenter;
import com.jalvimex.inquiry.ui.work.dialog.AllInjuryDialog;

import cn.hutool.json.JSONUtil;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Acts as the presenter's view callback, the pull-to-refresh and load-more listener, and the
 * reload listener of the empty or error layout, so all three feed the same page and loadMore
 * state.
 */
public class InquiryShopFragment extends BaseFragment  implements HomeGoldShopView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.tv_all)
    public ShapeTextView tvAll;
    @BindView(R.id.tv_store)
    public ShapeTextView tvStore;
    @BindView(R.id.tv_distance)
    public ShapeTextView tvDistance;
    @BindView(R.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;

    public HomeShopAdapter mAdapter;
    public HomeGoldShopPresenter mPresenter;

    /**
     * 标识是否还有更下一页数据
     */
    public boolean loadMore = true;
    /**
     * 页数
     */
    public int page = 1;

    /**
     * Store sort: -1 means no store sort, and 1 or 2 are the two directions that handlerStoreState
     * switches between; only values above zero are sent to the server.
     */
    public int storeState = -1;

    /**
     * Wraps loaddataLayout to switch between loading and empty states, and passes this fragment in
     * as the reload callback.
     */
    public LoadStatusController mLoadDataUtils;
    /**
     * Province, city and area names and ids used as query filters; an empty areaid means no area
     * filter, and shengid and cityid must both be set before loadData will query.
     */
    public String sheng = "";
    public String city = "";
    public String area = "";
    public String shengid = "";
    public String cityid = "";
    public String areaid = "";
    /**
     * Fallback city, city code and province id, applied when GPS is off or location permission is
     * missing or refused.
     */
    public String defaultCity = "武汉市";
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";



    /**
     * Fallback coordinates, parsed into lng and lat on the same fallback paths as the default
     * city.
     */
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";
    /**
     * Current coordinates sent with every shop request, set from the first geocoded Address or
     * from the defaults.
     */
    public double lng;
    public double lat;
    public AddressFilterPresenter addressFilterPresenter;
    public HomeLocationPresenter locationPresenter;


    public static InquiryShopFragment newInstance() {
        return new InquiryShopFragment();
    }


    /**
     * Shows the area picker under the title bar for the districts of the current city; choosing an
     * area or "全部" changes the area filter and reloads from page 1.
     */
    private void diplayNearByDialog(AddressInfo.ChildrenBeanX data) {
        AllInjuryDialog builder = new AllInjuryDialog(mActivity, data);
        builder.setNearDialogListener(new AllInjuryDialog.OnAllInjuryDialogListener() {
            @Override
            public void getNearInfo(HomeOpenCityInfo nearByData) {

                // A non-empty code means a specific area was picked, so its name becomes the
                // filter label and the button shows the selected arrow icon.
                if (EmptyUtils.isNotEmpty(nearByData.code)) {
                    area = nearByData.name;
                    areaid = nearByData.code;
                    tvAll.setText(area);
                    tvAll.setSelected(true);
                    TextDrawableUtil.setDrawableRight(mActivity, tvAll, R.mipmap.ic_filter_down);
                } else {
                    // With no code, only the "全部" entry clears the area filter; any other
                    // code-less entry leaves area unchanged but still causes the reload below.
                    if (EmptyUtils.isNotEmpty(nearByData.name) && nearByData.name.equals("全部")) {
                        area = "";
                        areaid = "";
                        tvAll.setSelected(false);
                        tvAll.setText("全部");
                        TextDrawableUtil.setDrawableRight(mActivity, tvAll, R.mipmap.ic_filter_normal);
                    }
                }
                // Any change of filter restarts paging, otherwise the new results would be
                // appended after the old page.
                page = 1;
                loadMore = true;
                loadData();
            }
        });
        // Pins the popup to the title bar at full screen width with no dimmed background, then
        // shows the AllInjuryDialog built above.
        XPopup.Builder popupBuilder = new XPopup.Builder(mActivity);
        popupBuilder.atView(rlTitle);
        popupBuilder.maxWidth(DensityUtils.getScreenWidth(mActivity));
        popupBuilder.hasShadowBg(Boolean.FALSE);
        popupBuilder.popupWidth(DensityUtils.getScreenWidth(mActivity));
        popupBuilder.popupAnimation(PopupAnimation.ScrollAlphaFromTop);
        popupBuilder.asCustom(builder);
        builder.show();

    }


    /**
     * Handles a tap on the area button: the picker needs the current city, so when none is known
     * it locates first and loads shops, and the user has to tap again to see the picker.
     */
    private void displayNearByDialog() {
        // city is empty only when no fallback, saved address or location fix has set it yet.
        if (EmptyUtils.isEmpty(city)) {
            if (!GpsUtils.isGpsOpen(mActivity)) {
                locationPresenter.displayOpenGpsDialog(mActivity);
                return;
            }
            // Takes the first geocoded address, resolves its province and city names to ids, then
            // loads shops with them.
            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addressInfo, Location location) {
                    if (EmptyUtils.isNotEmpty(addressInfo)) {

                        if (addressInfo.size() > 0) {
                            sheng = addressInfo.get(0).getAdminArea();
                            city = addressInfo.get(0).getLocality();
                            lng = addressInfo.get(0).getLongitude();
                            lat = addressInfo.get(0).getLatitude();

                            if (EmptyUtils.isNotEmpty(sheng) && EmptyUtils.isNotEmpty(city)) {
                                addressFilterPresenter.filterLocationGetLocationID(mActivity, sheng, city, new AddressFilterPresenter.OnFilterLocationIdListener() {
                                    @Override
                                    public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                        shengid = data.shengId;
                                        cityid = data.cityId;
                                        loadData();
                                    }
                                });
                            }
                        }
                    }
                }
            });
            // Returns without opening the picker, because the location callback runs later and
            // city is still empty at this point.
            return;
        }


        // Looks up the district list of the known city and opens the picker once it arrives.
        addressFilterPresenter.filterCity(mActivity, city, new AddressFilterPresenter.OnfilterLocationData() {
            @Override
            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                diplayNearByDialog(data);
            }
        });

    }

    /**
     * Single entry point for fetching the current page: queries when coordinates and province and
     * city ids are present, otherwise starts a location fix that issues the query itself.
     */
    private void loadData() {
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng) && EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)  ) {
            // The store filter is sent only when active, e.g. storeState -1 gives "" and
            // storeState 2 gives "2"; distanceState is passed as it is, -1 included.
            mPresenter.getShop(mActivity,String.valueOf(lat),String.valueOf(lng),page, shengid,cityid,areaid, storeState>0? String.valueOf(storeState):"",distanceState);
            return;
        }
        startLocation();
    }

    /**
     * Locates the device, fills names and coordinates from the first address, resolves province
     * and city ids through the filter presenter, and then requests the current page.
     */
    private void startLocation() {
        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
            @Override
            public void onLocaton(List<Address> addressInfo, Location location) {
                if (EmptyUtils.isNotEmpty(addressInfo)) {

                    if (addressInfo.size() > 0) {
                        sheng = addressInfo.get(0).getAdminArea();
                        city = addressInfo.get(0).getLocality();
                        lng = addressInfo.get(0).getLongitude();
                        lat = addressInfo.get(0).getLatitude();

                        if (EmptyUtils.isNotEmpty(sheng) && EmptyUtils.isNotEmpty(city)) {
                            // Province and city names alone are not enough for the shop query;
                            // this call maps them to the ids it needs.
                            addressFilterPresenter.filterLocationGetLocationID(mActivity, sheng, city, new AddressFilterPresenter.OnFilterLocationIdListener() {
                                @Override
                                public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                    shengid = data.shengId;
                                    cityid = data.cityId;
                                    // The request is sent only if both ids came back non-empty;
                                    // otherwise no request is made and the list keeps its current
                                    // state.
                                    if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                                        mPresenter.getShop(mActivity,String.valueOf(lat),String.valueOf(lng),page, shengid,cityid,areaid, storeState>0? String.valueOf(storeState):"",distanceState);
                                    }
                                }
                            });
                        }

                    }
                }

            }
        });
    }

    /**
     * Sets up a vertical list backed by HomeShopAdapter; this must run before initListener, which
     * registers its listeners on mAdapter.
     */
    private void initRecylerView() {
        mAdapter = new HomeShopAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnSubItemClickListener(new HomeShopAdapter.OnSubItemClickListener() {
            @Override
            public void OnSubItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, final View view, int position, int itemPosition) {
                // position indexes the data of the adapter passed in by the sub-item listener,
                // which holds service entries, not shop rows.
                HomGoldShopInfo.RowsBean.ServiceListBean serviceListBean = (HomGoldShopInfo.RowsBean.ServiceListBean) adapter.getData().get(position);
                Goto.goToServiceDetail(mActivity , String.valueOf(serviceListBean.id));
            }
        });

        mAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // For child clicks the adapter data holds shop rows, so position selects the
                // tapped shop.
                HomGoldShopInfo.RowsBean rowsBean = (HomGoldShopInfo.RowsBean) adapter.getData().get(position);
                switch (view.getId()) {

                    // Both the logo and the info block open the same shop detail screen.
                    case R.id.iv_shop_logo:
                    case R.id.ll_shop_info:
                        Goto.goToShopDetail(mActivity , String.valueOf(rowsBean.id));
                        break;

                }
            }
        });
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_inquiry_shop;
    }

    /**
     * Creates the presenters and list before any data is loaded; lazyInit relies on mPresenter,
     * locationPresenter and addressFilterPresenter being ready.
     */
    @Override
    public void initViewsAndEvents(View mView, Bundle state) {
        //接口初始化
        addressFilterPresenter = new AddressFilterPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        // This fragment is passed twice, once as the view callback and once in the second role the
        // presenter's constructor expects.
        mPresenter = new HomeGoldShopPresenter(mActivity, this, this);
        locationPresenter = new HomeLocationPresenter(mActivity);
        initRecylerView();
        initListener();


    }

    /**
     * Loads only when the fragment is first shown, through the same location decision used by
     * refresh and the GPS_OPEN event.
     */
    @Override
    public void lazyInit(View parentView, Bundle savedInstanceState) {
        startLoadData();
    }

    /**
     * Decides where the query location comes from: defaults when GPS is off or permission is
     * missing, a fresh fix plus the saved address when one is stored, or a fresh fix alone.
     */
    private void startLoadData() {
        if (!GpsUtils.isGpsOpen(mActivity)) {
            //未开启GPS
            lng = Double.valueOf(defaultLng);
            lat = Double.valueOf(defaultLat);
            cityid = defaultCityCode;
            city = defaultCity;
            sheng = "湖北省";
            shengid = defaultPId;
            loadData();
        } else {

            // The saved flag is set to true once the permission prompt has been confirmed or
            // dismissed, whatever the outcome, so an empty or false value means the prompt has not
            // been shown yet.
            if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
                //未获取到权限-弹窗
                displayRequestLocationPermissionDialog();
            } else {
                if (!SpUtils.getLocationPermissionState()) {
                    //未获取到权限-弹窗
                    displayRequestLocationPermissionDialog();
                } else {
                    //是否授权
                    boolean hasLocationPermission = XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION");
                    // The prompt was already shown, so the actual grant is checked here; without
                    // it the defaults are used and the user is not asked again.
                    if (!hasLocationPermission) {
                        lng = Double.valueOf(defaultLng);
                        lat = Double.valueOf(defaultLat);
                        cityid = defaultCityCode;
                        city = defaultCity;
                        sheng = "湖北省";
                        shengid = defaultPId;
                        loadData();
                    } else {
                        //已获取到权限-刷新
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            // With a saved address, the fix supplies only coordinates, while the
                            // province and city ids come from the stored JSON.
                            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressInfo, Location location) {
                                    AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                    // If the fix returns no address, lng and lat keep whatever
                                    // values they had before.
                                    if (EmptyUtils.isNotEmpty(addressInfo) && addressInfo.size() > 0) {
                                        lng = addressInfo.get(0).getLongitude();
                                        lat = addressInfo.get(0).getLatitude();
                                    }
                                    cityid = addressOpenInfo.cityId;
                                    city = addressOpenInfo.city;
                                    sheng = addressOpenInfo.province;
                                    shengid = addressOpenInfo.provinceId;
                                    loadData();

                                }
                            });


                        } else {
                            startLocation();
                        }
                    }
                }
            }
        }
    }

    /**
     * Explains why location is needed, then requests permission; every outcome stores the shown
     * flag so startLoadData does not show this dialog again.
     */
    private void displayRequestLocationPermissionDialog() {
        new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions permissionRequest = XXPermissions.with(mActivity);
                permissionRequest.permission(FusionType.LOCATION_PER);
                permissionRequest.request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAsk) {
                        // On denial the list still loads, using the default city and coordinates.
                        SpUtils.saveLocationPermissionState(true);
                        lng = Double.valueOf(defaultLng);
                        lat = Double.valueOf(defaultLat);
                        cityid = defaultCityCode;
                        city = defaultCity;
                        sheng = "湖北省";
                        shengid = defaultPId;
                        loadData();
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean immediate) {
                        SpUtils.saveLocationPermissionState(true);
                        // Starts a real location fix only when the callback's second argument is
                        // true; otherwise it falls back to the defaults like a denial.
                        if (immediate) {
                            //开启定位
                            startLocation();
                        } else {
                            lng = Double.valueOf(defaultLng);
                            lat = Double.valueOf(defaultLat);
                            cityid = defaultCityCode;
                            city = defaultCity;
                            sheng = "湖北省";
                            shengid = defaultPId;
                            loadData();
                        }
                    }
                });
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling the explanation counts as an answer too, and loads with the defaults.
                SpUtils.saveLocationPermissionState(true);
                lng = Double.valueOf(defaultLng);
                lat = Double.valueOf(defaultLat);
                cityid = defaultCityCode;
                city = defaultCity;
                sheng = "湖北省";
                shengid = defaultPId;
                loadData();
            }
        }).show();
    }

    /**
     * Asks the user to turn on GPS; confirming opens the system settings, and cancelling does
     * nothing.
     */
    public void displayOpenGpsDialog(Context mActivity) {
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(mActivity);
            }
        }, new OnCancelListener() {
            // An empty cancel handler, so closing the dialog leaves the list as it is.
            @Override
            public void onCancel() {
            }
        }, false).show();
    }


    /**
     * Ends both the refresh and the load-more spinner, since either one may be running when a
     * response arrives.
     */
    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Handles a page of shops: stops the spinners, posts a HOME_REFRESH_FINISH string event,
     * clears loadMore when the page is empty or short, and replaces or appends rows.
     */
    @Override
    public void getGoldShopInfoSuccess(HomGoldShopInfo shopinfo) {
        mLoadDataUtils.showLoading();
        stopRefreshAndLoadMore(refreshLayout);
        org.greenrobot.eventbus.EventBus.getDefault().post("HOME_REFRESH_FINISH");

        // A null result, null rows or an empty list all end paging; the empty message appears only
        // on page 1 so earlier pages stay visible.
        if (EmptyUtils.isEmpty(shopinfo)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            return;
        }

        if (EmptyUtils.isEmpty(shopinfo.rows)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            return;
        }

        if (shopinfo.rows.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            return;
        } else {
            // Pages are treated as 10 rows: e.g. 7 rows sets loadMore false, and 10 rows keeps it
            // true for another request.
            if (shopinfo.rows.size() < 10) {
                loadMore = false;
            }
        }

        // Page 1 replaces the adapter data so a refresh or filter change drops old rows; later
        // pages are appended.
        if (page == 1) {
            mAdapter.addNewData(shopinfo.rows);
        } else {
            mAdapter.addData(shopinfo.rows);
        }
    }

    @Override
    public void getGoldShopInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        // Undoes the page++ from onLoadMore so the next load-more asks for the same page again;
        // page 1 is never decremented.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Pull-to-refresh: with GPS off it only prompts and stops the spinner; otherwise it restarts
     * paging and runs the full location decision again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (!GpsUtils.isGpsOpen(mActivity)) {
            displayOpenGpsDialog(mActivity);
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        page = 1;
        loadMore = true;
        startLoadData();
    }

    /**
     * Load-more fetches the next page only while loadMore is true; otherwise it just stops the
     * spinner.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!GpsUtils.isGpsOpen(mActivity)) {
            displayOpenGpsDialog(mActivity);
            stopRefreshAndLoadMore(this.refreshLayout);
            return;
        }
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }

    }

    /**
     * Retry from the empty or error layout reloads page 1 with the current location values, but
     * does nothing while GPS is off.
     */
    @Override
    public void onReload(View v, int status) {
        if (!GpsUtils.isGpsOpen(mActivity)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * A GPS_OPEN message reruns the whole location decision, so coordinates change from the
     * defaults to a real fix once GPS is enabled.
     */
    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (EmptyUtils.isNotEmpty(msg)) {
            switch (msg) {
                case "GPS_OPEN":
                    startLoadData();
                    break;
            }
        }
    }

    /**
     * An address picked elsewhere replaces the province and city filters, clears the area filter
     * and reloads from page 1; lng and lat are kept as they are.
     */
    @org.greenrobot.eventbus.Subscribe
    public void OnOpenAddressEvent(AddressOpenInfo addressOpenInfo) {
        if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
            sheng = addressOpenInfo.province;
            city = addressOpenInfo.city;
            shengid = addressOpenInfo.provinceId;
            cityid = addressOpenInfo.cityId;
            area = "";
            areaid = "";
            page = 1;
            loadMore = true;
            loadData();
        }


    }

    /**
     * The distance and store sorts exclude each other: tapping one resets the other to -1 and its
     * normal icon, then cycles its own state and reloads from page 1.
     */
    @OnClick({R.id.tv_all, R.id.tv_store, R.id.tv_distance})
    public void InquiryShopViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                displayNearByDialog();
                break;
            case R.id.tv_distance:
                TextDrawableUtil.setDrawableRight(mActivity, tvStore, R.mipmap.ic_filter_normal);
                storeState = -1;
                tvStore.setSelected(false);
                handlerDistanceState();
                page = 1;
                loadMore = true;
                loadData();
                break;
            case R.id.tv_store:
                //店铺
                tvDistance.setSelected(false);
                TextDrawableUtil.setDrawableRight(mActivity, tvDistance, R.mipmap.ic_filter_normal);
                // Cleared before handlerStoreState so the request carries only the store sort.
                distanceState = -1;
                handlerStoreState();
                page = 1;
                loadMore = true;
                loadData();
                break;
        }
    }

    /**
     * Distance sort, with the same -1, 1, 2 cycle as storeState; it is sent to the server even
     * when -1.
     */
    public int distanceState = -1;

    //处理距离
    private void handlerDistanceState() {
        // From -1 or 1 the state becomes 2 with the down arrow, and from 2 it becomes 1 with the
        // up arrow, e.g. taps from -1 give 2, 1, 2.
        switch (distanceState) {
            case -1:
            case 1:
                tvDistance.setSelected(true);
                distanceState = 2;
                TextDrawableUtil.setDrawableRight(mActivity, tvDistance, R.mipmap.ic_filter_down);
                break;
            case 2:
                distanceState = 1;
                tvDistance.setSelected(true);
                TextDrawableUtil.setDrawableRight(mActivity, tvDistance, R.mipmap.ic_filter_up);
                break;
        }
    }


    /**
     * Same cycle as handlerDistanceState: -1 or 1 becomes 2 with the down arrow, and 2 becomes 1
     * with the up arrow.
     */
    private void handlerStoreState() {
        switch (storeState) {
            case -1:
            case 1:
                tvStore.setSelected(true);
                storeState = 2;
                TextDrawableUtil.setDrawableRight(mActivity, tvStore, R.mipmap.ic_filter_down);
                break;
            case 2:
                tvStore.setSelected(true);
                storeState = 1;
                TextDrawableUtil.setDrawableRight(mActivity, tvStore, R.mipmap.ic_filter_up);
                break;
        }
    }


}
