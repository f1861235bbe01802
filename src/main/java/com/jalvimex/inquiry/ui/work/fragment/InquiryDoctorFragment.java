/*
 * Shows a paged list of doctors filtered by region, service type and two sort buttons, and works
 * out a location before the first request. lazyInit runs startLoadData, which uses a fixed
 * fallback region, asks for location permission, or locates the device and resolves the region
 * ids. It then calls loadData, which requests the current page when coordinates and province and
 * city ids are present and otherwise locates first. Results come back in getHomeDoctorSuccesss,
 * which replaces or appends rows and stops paging on a short page. Every filter change resets page
 * and loadMore before reloading, and the shared fields carry the state between the callbacks.
 */
package com.jalvimex.inquiry.ui.work.fragment;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceTypeAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.home.presenter.GPS_Presenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeDoctorPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeLocationPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeServicePresenter;
import com.jalvimex.inquiry.ui.work.adapter.InQuiryDoctor1Adapter;
import com.jalvimex.inquiry.ui.work.dialog.AllInjuryDialog;

import app.ui.util.JsonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.DensityUtils;
import app.ui.util.TextDrawableUtil;
import app.ui.util.EmptyUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Serves as the view for both presenters, so their results arrive through the get... callbacks
 * below. It is also the listener for pull-to-refresh, load-more and the reload action of the load
 * layout.
 */
public class InquiryDoctorFragment extends BaseFragment implements HomeServiceView, HomeDoctorView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    public HomeServicePresenter mTypePresenter;
    public InQuiryDoctor1Adapter mAdapter;
    public HomeDoctorPresenter mPresenter;

    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rvContent)
    public RecyclerView rvContent;
    public HomeServiceTypeAdapter homeTypeAdapter;

    @BindView(R.id.rlvTypes)
    public RecyclerView rlvTypes;
    /**
     * Cleared when a page comes back empty or shorter than 10 rows. onLoadMore reads it before
     * moving to the next page, and every filter change sets it back to true.
     */
    public boolean loadMore = true;
    /**
     * One-based page number. Page 1 replaces the adapter contents and later pages append. A failed
     * request steps it back by one.
     */
    public int page = 1;
    /**
     * Sort state for the service-count button: -1 is off, 2 follows the first tap and 1 the
     * second. loadData sends it only when it is above 0, and the reward handler resets it to -1,
     * so at most one sort is active.
     */
    public int servicestate = -1;
    public int rewardState = -1; //悬赏金额

    @BindView(R.id.tv_filter_all)
    public ShapeTextView tvFilterAll;
    @BindView(R.id.tv_filter_service_num)
    public ShapeTextView tvFilterServiceNum;
    @BindView(R.id.tv_reward_num)
    public ShapeTextView tvRewardNum; //悬赏金额
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    /**
     * Names of the current province, city and area. An empty province makes the area button locate
     * the device before opening its dialog.
     */
    public String sheng = "";
    public String city = "";
    public String area = "";

    /**
     * The province and city ids must both be non-empty before loadData sends a request. An empty
     * areaid means no area filter.
     */
    public String shengid = "";
    public String cityid = "";
    public String areaid = "";

    /**
     * Empty until a type chip is tapped, then holds that type's id as a string.
     */
    public String doctorTypes = "";
    public HomeLocationPresenter locationPresenter;
    public AddressFilterPresenter addressFilterPresenter;
    public double lng;//经度
    public double lat;//纬度
    // gps
    public GPS_Presenter gps_presenter;
    public LoadStatusController mLoadDataUtils;
    public Location locations;

    /**
     * onRefresh reloads only while this is false.
     */
    public boolean isDefault = false;
    /**
     * Fallback region and coordinates, used whenever GPS or location permission cannot be used.
     * The coordinate strings are parsed with Double.valueOf each time they are applied.
     */
    public String defaultCity = "武汉市";
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";

    public static InquiryDoctorFragment newInstance() {
        InquiryDoctorFragment fragment = new InquiryDoctorFragment();
        return fragment;
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_inquiry_doctor;
    }

    /**
     * A "GPS_OPEN" tag reruns the location choice, so turning GPS on after a fallback load picks
     * up the real location. Null or empty tags are ignored.
     */
    @Override
    public void onEventMainThread(String tag) {
        super.onEventMainThread(tag);
        if (!EmptyUtils.isNotEmpty(tag)) {
            return;
        }
        switch (tag) {
            case "GPS_OPEN":
                startLoadData();
                break;
        }
    }

    /**
     * The area button opens the region dialog. Each sort button resets paging to page 1, advances
     * its own state, clears the other sort's state and icon, and loads.
     */
    @OnClick({R.id.tv_filter_all, R.id.tv_filter_service_num, R.id.tv_reward_num})
    public void InquiryViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_filter_all: //筛选，定位
                displayNearByDialog();
                break;
            case R.id.tv_filter_service_num:
                initRefreshData();
                handlerServiceNumState();
                initOtherFilter1();
                loadData();
                break;
            case R.id.tv_reward_num: //悬赏金额
                initRefreshData();
                initOtherFilter2();
                handlerRewardState();
                loadData();
                break;
        }
    }

    /**
     * Each true flag gives its button the highlight background; each false flag removes the
     * background.
     */
    private void changeFilterBackground(boolean allSelected, boolean serviceNumSelected, boolean rewardSelected) {
        tvFilterAll.setBackground(allSelected ? getResources().getDrawable(R.drawable.bg_injury_btn) : null);
        tvFilterServiceNum.setBackground(serviceNumSelected ? getResources().getDrawable(R.drawable.bg_injury_btn) : null);
        tvRewardNum.setBackground(rewardSelected ? getResources().getDrawable(R.drawable.bg_injury_btn) : null);
    }

    /**
     * Cycles the reward sort: from -1 or 1 it moves to 2 with the down icon, and from 2 it moves
     * to 1 with the up icon. Taps therefore go 2, 1, 2 and so on. It also sets servicestate to -1
     * so the service sort is not sent alongside it.
     */
    private void handlerRewardState() {
        switch (rewardState) {
            case -1:
            case 1:
                tvRewardNum.setSelected(true);
                servicestate = -1;
                rewardState = 2;
                TextDrawableUtil.setDrawable(mActivity, tvRewardNum, R.mipmap.ic_filter_down);
                break;
            case 2:
                tvRewardNum.setSelected(true);
                servicestate = -1;
                rewardState = 1;
                TextDrawableUtil.setDrawable(mActivity, tvRewardNum, R.mipmap.ic_filter_up);
                break;
        }
    }

    /**
     * Same cycle as the reward sort but for the service count: -1 or 1 becomes 2 with the down
     * icon, and 2 becomes 1 with the up icon. It also clears rewardState.
     */
    private void handlerServiceNumState() {
        switch (servicestate) {
            case -1:
            case 1:
                rewardState = -1;
                servicestate = 2;
                tvFilterServiceNum.setSelected(true);
                TextDrawableUtil.setDrawable(mActivity, tvFilterServiceNum, R.mipmap.ic_filter_down);
                break;
            case 2:
                rewardState = -1;
                servicestate = 1;
                tvFilterServiceNum.setSelected(true);
                TextDrawableUtil.setDrawable(mActivity, tvFilterServiceNum, R.mipmap.ic_filter_up);
                break;
        }
    }

    /**
     * Returns both sort buttons to the unselected icon and both states to -1.
     */
    private void initOtherFilter() {
        tvRewardNum.setSelected(false);
        tvFilterServiceNum.setSelected(false);
        TextDrawableUtil.setDrawable(mActivity, tvRewardNum, R.mipmap.ic_filter_normal);
        TextDrawableUtil.setDrawable(mActivity, tvFilterServiceNum, R.mipmap.ic_filter_normal);
        servicestate = -1;
        rewardState = -1;
    }

    /**
     * Clears only the reward sort; the service-count button calls it after advancing its own
     * state.
     */
    private void initOtherFilter1() {
        tvRewardNum.setSelected(false);
        TextDrawableUtil.setDrawable(mActivity, tvRewardNum, R.mipmap.ic_filter_normal);
        rewardState = -1;
    }

    /**
     * Clears only the service sort; the reward button calls it before advancing its own state.
     */
    private void initOtherFilter2() {
        tvFilterServiceNum.setSelected(false);
        TextDrawableUtil.setDrawable(mActivity, tvFilterServiceNum, R.mipmap.ic_filter_normal);
        servicestate = -1;
    }

    /**
     * Without a known province it first needs GPS. With GPS off it shows the prompt and stops;
     * otherwise it locates the device, takes names and coordinates from the first address,
     * resolves that city's children and opens the dialog. It leaves the province and city ids
     * unchanged. With a province already known, it resolves the current city's children straight
     * away.
     */
    private void displayNearByDialog() {
        if (EmptyUtils.isEmpty(sheng)) {
            if (!GpsUtils.isGpsOpen(mActivity)) {
                locationPresenter.displayOpenGpsDialog(mActivity);
                return;
            }
            locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {

                @Override
                public void onLocaton(List<Address> addresses, final Location location) {
                    if (EmptyUtils.isNotEmpty(addresses)) {
                        if (addresses.size() > 0) {
                            sheng = addresses.get(0).getAdminArea();
                            city = addresses.get(0).getLocality();
                            lng = addresses.get(0).getLongitude();
                            lat = addresses.get(0).getLatitude();
                            locationPresenter.filterCity(mActivity, city, new HomeLocationPresenter.OnfilterLocationData() {
                                @Override
                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX infos) {
                                    displayNearByDialog(infos);
                                }
                            });
                        }
                    }
                }
            });
        } else {
            addressFilterPresenter.filterCity(mActivity, city, new AddressFilterPresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBeanX) {
                    displayNearByDialog(childrenBeanX);
                }
            });
        }
    }

    /**
     * An option with no code named "全部" clears the area filter. Any option with a code becomes the
     * area filter with its id. A code-less option with another name changes only the label. Every
     * choice then restarts at page 1 and reloads.
     */
    private void displayNearByDialog(AddressInfo.ChildrenBeanX infos) {
        AllInjuryDialog allInjuryDialog = new AllInjuryDialog(mActivity, infos);
        allInjuryDialog.setNearDialogListener(new AllInjuryDialog.OnAllInjuryDialogListener() {
            @Override
            public void getNearInfo(HomeOpenCityInfo filter) {
                if (EmptyUtils.isEmpty(filter.code)) {
                    if (filter.name.equals("全部")) {
                        area = "";
                        areaid = "";
                        tvFilterAll.setSelected(false);
                        tvFilterAll.setText("全部");
                        TextDrawableUtil.setDrawable(mActivity, tvFilterAll, R.mipmap.ic_filter_normal);
                    }
                } else {
                    areaid = filter.code;
                    area = filter.name;
                    tvFilterAll.setSelected(true);
                    TextDrawableUtil.setDrawable(mActivity, tvFilterAll, R.mipmap.ic_filter_down);
                }
                tvFilterAll.setText(filter.name);
                initRefreshData();
                loadData();
            }
        });
        // The popup is anchored to the title bar, full screen width and without a shadow. asCustom
        // attaches the dialog before it is shown.
        XPopup.Builder inputConfirmDialog = new XPopup.Builder(mActivity);
        inputConfirmDialog.atView(rlTitle);
        inputConfirmDialog.maxWidth(DensityUtils.getScreenWidth(mActivity));
        inputConfirmDialog.hasShadowBg(false);
        inputConfirmDialog.popupWidth(DensityUtils.getScreenWidth(mActivity));
        inputConfirmDialog.popupAnimation(PopupAnimation.ScrollAlphaFromTop);
        inputConfirmDialog.asCustom(allInjuryDialog);
        allInjuryDialog.show();
    }

    /**
     * Handles a city chosen elsewhere. It replaces the province and city names and ids, clears the
     * area, and reloads from page 1; the coordinates are kept as they were.
     */
    @Subscribe
    public void OnOpenAddressEvent(AddressOpenInfo spOpenCity) {
        if (EmptyUtils.isNotEmpty(spOpenCity)) {
            sheng = spOpenCity.province;
            city = spOpenCity.city;
            shengid = spOpenCity.provinceId;
            cityid = spOpenCity.cityId;
            area = "";
            areaid = "";

            page = 1;
            loadMore = true;
            loadData();
        }
    }


    /**
     * The adapters are created in initRecylerView before initListener attaches click listeners to
     * them. Only the service types are fetched here; the first doctor load waits for lazyInit.
     */
    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        mTypePresenter = new HomeServicePresenter(mActivity, this, this);
        mPresenter = new HomeDoctorPresenter(mActivity, this, this);
        locationPresenter = new HomeLocationPresenter(mActivity);
        addressFilterPresenter = new AddressFilterPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        initRecylerView();
        initListener();
        mTypePresenter.getServiceTypes(mActivity);
    }

    /**
     * 监听列表点击
     */
    private void initListener() {

        // Keeps exactly one type selected, the tapped one. Its id becomes doctorTypes, and the
        // list restarts at page 1.
        homeTypeAdapter.setOnItemClickListener(new OnItemClickListener() { //选择分类并加载数据
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<?> infos = adapter.getData();
                for (int i = 0; i < infos.size(); i++) {
                    if (i == position)
                        ((HomeServiceTypesInfo) infos.get(i)).selected = true;
                    else
                        ((HomeServiceTypesInfo) infos.get(i)).selected = false;
                }
                doctorTypes = String.valueOf(((HomeServiceTypesInfo) infos.get(position)).id);
                homeTypeAdapter.notifyDataSetChanged();
                page = 1;
                loadMore = true;
                loadData();
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen with the row's id converted to a string.
                HomeDocorInfo.RowsBean rowsBean = (HomeDocorInfo.RowsBean) adapter.getData().get(position);
                Goto.goToDoctorDetail(mActivity, String.valueOf(rowsBean.id));
            }
        });

    }

    /**
     * With GPS off it shows the prompt and ends the spinner. Otherwise page moves forward only
     * while loadMore holds, and a failed request moves it back again.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
     * Restores first-page paging before a reload; the adapter is replaced once page 1 returns.
     */
    private void initRefreshData() {
        page = 1;
        loadMore = true;
    }

    /**
     * @description :没有gps 无法加载
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With GPS off nothing is reloaded; the prompt is shown and the spinner stopped.
        if (!GpsUtils.isGpsOpen(mActivity)) {
            displayOpenGpsDialog(mActivity);
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        initRefreshData();
        if (!isDefault) {
            loadData();
        }
    }

    /**
     * Needs coordinates and both region ids; otherwise it falls back to startLocation, which
     * requests on its own once the ids resolve. Reward is sent when it is at least 1 and service
     * when it is above 0, else an empty string. For example, one tap on the service button gives
     * service "2" and reward "".
     */
    public void loadData() {
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng) && EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
            mPresenter.getHomeDoctorInfo(String.valueOf(lat), String.valueOf(lng), doctorTypes, page, rewardState >= 1 ? String.valueOf(rewardState) : "",
                    servicestate > 0 ? String.valueOf(servicestate) : "", shengid, cityid, areaid);
        } else {
            startLocation();
        }
    }

    /**
     * Stepping page back makes the next load-more ask for the same page again. Page 1 is never
     * lowered.
     */
    @Override
    public void getHomeDOctorError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page > 1) {
            page--;
        }
    }

    /**
     * A null result, null or empty rows, or zero rows each stop paging, and show the empty state
     * only on page 1. Fewer than 10 rows also stops paging; for example, 7 rows on page 3 are
     * appended and loadMore becomes false. Page 1 replaces the list through addNewData.
     */
    @Override
    public void getHomeDoctorSuccesss(HomeDocorInfo infos) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils.showLoading();
        if (EmptyUtils.isEmpty(infos)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            return;
        }
        if (EmptyUtils.isEmpty(infos.rows)) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            return;
        }
        if (infos.rows.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                mLoadDataUtils.showFailure("空空如也~~");
            }
            loadMore = false;
            return;
        }
        if (infos.rows.size() < 10) {
            loadMore = false;
        }
        if (page == 1)
            mAdapter.addNewData(infos.rows);
        else
            mAdapter.addData(infos.rows);
    }

    /**
     * The reload action restarts from page 1 with the current filters.
     */
    @Override
    public void onReload(View view, int status) {
        // 重新加载数据
        initRefreshData();
        loadData();
    }

    @Override
    public void getServiceInfoError() {

    }

    @Override
    public void getServcieInfoSuccess(HomeServiceInfo infos) {

    }

    /**
     * A non-empty list replaces the type chips; an empty or null list leaves them unchanged.
     */
    @Override
    public void getServiceTypesSuccess(List<HomeServiceTypesInfo> infos) {
        if (EmptyUtils.isNotEmpty(infos)) {
            if (infos.size() > 0) {
                homeTypeAdapter.addNewData(infos);
            }
        }
    }

    @Override
    public void getHomeDoctorTypesSuccess(List<HomeDoctorTypesInfo> docorInfo) {

    }

    /**
     * Confirming opens the GPS settings screen, and cancelling only closes the dialog.
     */
    public void displayOpenGpsDialog(Context context) {
        new XPopup.Builder(context).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(context);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        }, false).show();
    }

    /**
     * Ends both the refresh and load-more animations, since callers do not track which one
     * started. A null layout is skipped.
     */
    @Override
    public void stopRefreshAndLoadMore(@NonNull RefreshLayout layout) {
        if (EmptyUtils.isNotEmpty(layout)) {
            layout.finishRefresh();
            layout.finishLoadMore();
        }
    }

    /**
     * Decides where the first load gets its location from. With GPS off, or with the permission
     * flag set but XXPermissions.isGranted false for fine location, the default region is used. A null or
     * false saved flag shows the permission explanation first.
     */
    private void startLoadData() {
        // With GPS off it skips the permission step and loads the fallback region directly.
        if (!GpsUtils.isGpsOpen(mActivity)) {
            lng = Double.valueOf(defaultLng);
            lat = Double.valueOf(defaultLat);
            cityid = defaultCityCode;
            city = defaultCity;
            sheng = "湖北省";
            shengid = defaultPId;
            loadData();
            return;
        }

        // Null and false saved flags both lead to the explanation dialog, and every outcome of
        // that dialog stores true.
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            displayRequestLocationPermissionDialog();
        } else {
            if (!SpUtils.getLocationPermissionState()) {
                displayRequestLocationPermissionDialog();
            } else {
                if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    lng = Double.valueOf(defaultLng);
                    lat = Double.valueOf(defaultLat);
                    cityid = defaultCityCode;
                    city = defaultCity;
                    sheng = "湖北省";
                    shengid = defaultPId;
                    loadData();
                } else {
                    // With no stored address it locates the device and resolves the region ids
                    // from the address names.
                    if (!EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                        startLocation();
                    } else {
                        // Coordinates come from the first live address when one exists, otherwise
                        // the previous lng and lat are kept. The province and city always come
                        // from the stored address JSON.
                        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
                            @Override
                            public void onLocaton(List<Address> addressList, Location mLocation) {
                                AddressOpenInfo openInfo = JsonHelper.fromJson(SpUtils.getAddress(), AddressOpenInfo.class);
                                if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                    lng = addressList.get(0).getLongitude();
                                    lat = addressList.get(0).getLatitude();
                                }
                                cityid = openInfo.cityId;
                                city = openInfo.city;
                                sheng = openInfo.province;
                                shengid = openInfo.provinceId;
                                loadData();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Explains the location use, then requests FusionType.LOCATION_PER. Denial, partial grant and
     * cancel all save the flag and load the fallback region, so later starts check the real grant
     * instead of asking again. Only a full grant locates the device.
     */
    private void displayRequestLocationPermissionDialog() {
        new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions helper = XXPermissions.with(mActivity);
                helper.permission(FusionType.LOCATION_PER);
                helper.request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> denied, boolean forever) {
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
                    public void onGranted(List<String> granted, boolean isAllGranted) {
                        SpUtils.saveLocationPermissionState(true);
                        if (isAllGranted) { //所有权限都被赋予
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
     * Runs the location choice and first load when the fragment is lazily initialised, not in
     * initViewsAndEvents.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        startLoadData();
    }

    /**
     * The doctor list scrolls vertically and the type chips scroll horizontally.
     */
    private void initRecylerView() {
        mAdapter = new InQuiryDoctor1Adapter();
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mAdapter);


        homeTypeAdapter = new HomeServiceTypeAdapter();
        rlvTypes.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvTypes.setAdapter(homeTypeAdapter);
    }

    /**
     * Uses only the first address and needs both its province and city names to look up the ids.
     * With both ids found, it requests the current page directly rather than through loadData, so
     * a missing id stops here instead of locating again. With no address nothing is requested.
     */
    private void startLocation() {
        locationPresenter.startLocation(mActivity, new HomeLocationPresenter.OnLocationListener() {
            @Override
            public void onLocaton(List<Address> addresses, final Location location) {
                if (EmptyUtils.isNotEmpty(addresses)) {
                    if (addresses.size() > 0) {
                        sheng = addresses.get(0).getAdminArea();
                        city = addresses.get(0).getLocality();
                        lng = addresses.get(0).getLongitude();
                        lat = addresses.get(0).getLatitude();
                        if (EmptyUtils.isNotEmpty(sheng) && EmptyUtils.isNotEmpty(city)) {
                            addressFilterPresenter.filterLocationGetLocationID(mActivity, sheng, city, new AddressFilterPresenter.OnFilterLocationIdListener() {
                                @Override
                                public void onFilterLocaionIdInfo(HomeFilterInfo infos) {
                                    shengid = infos.shengId;
                                    cityid = infos.cityId;
                                    if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                                        mPresenter.getHomeDoctorInfo(String.valueOf(lat), String.valueOf(lng), doctorTypes, page,
                                                rewardState >= 1 ? String.valueOf(rewardState) : "",
                                                servicestate > 0 ? String.valueOf(servicestate) : "", shengid, cityid, areaid);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }
}
