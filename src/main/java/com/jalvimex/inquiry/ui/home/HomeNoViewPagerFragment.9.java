package com.jalvimex.inquiry.ui.home;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.StatusBarUtil;
import butterknife.BindView;
import butterknife.OnClick;
import com.example.framwork.widget.LoadDataLayout;
import com.example.framwork.widget.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.home.adapter.HomeRecommendAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.home.presenter.GPS_Presenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeDoctorPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeGoldShopPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeServicePresenter;
import com.jalvimex.inquiry.ui.work.presenter.MaintainPresenter;

import h.a.c.s_2;

import i.q.a.r_2;
import i.z.a.b.g.e;
import java.util.List;

public class HomeNoViewPagerFragment extends BaseFragment implements HomeDoctorView, HomeServiceView, e,
        HomeView, GPS_Interface, HomeGoldShopView, LoadDataLayout.OnReloadListener {

    /**
     * GPS开关状态的回调
     *
     * @param state GPS是否开启
     */
    @Override
    public void gpsSwitchState(boolean state) {
        if (state) {
            //判断定位权限
            if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
                displayRequestLocationPermissionDialog();
            } else {
                // An unset permission state is caught by the empty check above and takes the same
                // path as a stored false, so both show the request dialog.
                if (!SpUtils.getLocationPermissionState()) {
                    displayRequestLocationPermissionDialog();
                } else {
                    // When this check fails, the fragment falls back to the default region and
                    // coordinates below and still loads all three floors, the recommend list, the
                    // city filter and the coupon list.
                    if (!r_2.c(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                        dislplayPErmanentDeniedDialog();
                        tvLocation.setText("武汉市");
                        loadData1Defalut();
                        loadData2Defalut();
                        loadData3Default();
                        mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);
                        mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBeanX) {
                                addressInfo = childrenBeanX;
                            }
                        });
                        // A missing user or token is sent as "", so the coupon list is still
                        // requested for anonymous users.
                        couponPresenter.getCouponList(defaultPId, defaultCityCode,
                                EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                    @Override
                                    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                        if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                            // The welfare dialog opens only when isNewPeople
                                            // equals 0. A null info, a null flag or any other
                                            // value skips it silently.
                                            if (couponInfo.isNewPeople == 0) {
                                                displayWelfareDialog(defaultPId, defaultCityCode, userInfo.user_token, couponInfo);
                                            }
                                        }
                                    }

                                    @Override
                                    public void getCouponListError() {

                                    }
                                });
                    } else {
                        // With a saved address, province, city and county come from that stored
                        // record rather than from the geocoder. Only the coordinates come from the
                        // new fix.
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            //定位服务
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> list, Location location) {
                                    if (EmptyUtils.isNotEmpty(location)) {

                                        // Coordinates are kept as decimal strings, e.g. 30.584355
                                        // becomes "30.584355", matching the string defaults.
                                        lat = String.valueOf(location.getLatitude());
                                        lng = String.valueOf(location.getLongitude());
                                        AddressOpenInfo addressOpenInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                                        tvLocation.setText((EmptyUtils.isEmpty(addressOpenInfo.city)) ? "" : addressOpenInfo.city);
                                        if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                                            locationCity = addressOpenInfo.city;
                                            locationCiryArea = addressOpenInfo.county;
                                            locationSheng = addressOpenInfo.province;
                                            shengid = addressOpenInfo.provinceId;
                                            cityid = addressOpenInfo.cityId;
                                            loadData1();
                                            loadData2();
                                            loadData3();
                                            // Empty ids and coordinates are sent as "" rather than
                                            // null. The third argument is always "" on every path.
                                            mPresenter.getHomeRecommend(EmptyUtils.isEmpty(addressOpenInfo.provinceId) ? "" : addressOpenInfo.provinceId, EmptyUtils.isEmpty(addressOpenInfo.cityId) ? "" : addressOpenInfo.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat, EmptyUtils.isEmpty(lng) ? "" : lng);
                                        }
                                    }
                                }
                            });
                        } else {
                            // "GPS_OPEN" is posted before the location request starts, not after a
                            // fix arrives.
                            p.a.a.c.c().l("GPS_OPEN");
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> list, Location location) {
                                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                                        locationCity = list.get(0).getLocality();
                                        locationCiryArea = list.get(0).getSubLocality();
                                        locationSheng = list.get(0).getAdminArea();
                                        tvLocation.setText(locationCity);
                                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                            @Override
                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBeanX) {
                                                addressInfo = childrenBeanX;
                                            }
                                        });
                                    }
                                    if (EmptyUtils.isNotEmpty(location)) {
                                        lat = String.valueOf(location.getLatitude());
                                        lng = String.valueOf(location.getLongitude());
                                    }
                                    //请求筛选后对应的省份IDshengid 和cityid
                                    mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                        @Override
                                        public void onFilterLocaionIdInfo(HomeFilterInfo info) {
                                            shengid = info.shengId;
                                            cityid = info.cityId;
                                            loadData1();
                                            loadData2();
                                            loadData3();
                                            if (EmptyUtils.isNotEmpty(info)) {
                                                mPresenter.getHomeRecommend(EmptyUtils.isEmpty(info.shengId) ? "" : info.shengId, EmptyUtils.isEmpty(info.cityId) ? "" : info.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat, EmptyUtils.isEmpty(lng) ? "" : lng);
                                            }
                                        }

                                    });
                                }
                            });
                        }
                    }
                }
            }
        } else {
            // GPS off only broadcasts "GPS_CLOSE" and shows a toast. No floor or recommend data is
            // loaded in this branch.
            p.a.a.c.c().l("GPS_CLOSE");
            Toast.makeText(mActivity, " 手机GPS 关闭", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getHomeDoctorTypesSuccess(List<HomeDoctorTypesInfo> list) {
        //获取类型
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void onReload(View v, int bottom) {

    }

    //--------------------按钮监听-----------------------//
    @OnClick({R.id.tv_location, R.id.tv_home_search, R.id.tv_more_home_notice,
            R.id.tv_more_home_shop, R.id.iv_recommend_arrow_left, R.id.iv_recommend_arrow_right})
    public void homeFragmentMainJiaTiangClickListener(View view) {
        switch (view.getId()) {
            //选择城市
            case R.id.tv_location:
                jumpToOpenAddress();
                break;
            //首页搜索
            case R.id.tv_home_search:
                Goto.goToHomeSearchHistory(mActivity);
                break;
            //首页公告
            case R.id.tv_more_home_notice:
                Goto.goToHomeNotice(mActivity);
                break;
            case R.id.tv_more_home_shop:
                jumpToHomeShop();
                break;
            //左箭头
            case R.id.iv_recommend_arrow_left:
                //如果为null
                if (EmptyUtils.isEmpty(recommendAdapter)) {
                    return;
                }

                if (EmptyUtils.isEmpty(recommendAdapter.getData())) {
                    return;
                }

                // Covers data that is present but holds no items.
                if (recommendAdapter.getData().size() <= 0) {
                    return;
                }

                // Already at the first item: nothing changes, including the arrow icons.
                if (currentRecommendPosition == 0) {
                    return;
                }

                //点击到最后一个位置
                if ((currentRecommendPosition + 1) == recommendAdapter.getData().size()) {
                    i.g.a.b.v(mActivity).l(R.mipmap.ic_xiala_right1).A0(ivRecommendArrowRight);
                }

                currentRecommendPosition = currentRecommendPosition - 1;

                //点击到第一个位置
                if (currentRecommendPosition == 0) {
                    i.g.a.b.v(mActivity).l(R.mipmap.ic_xiala_left).A0(ivRecommendArrowLeft);
                }
                // scrollToPosition jumps without animation and only brings the item into view.
                rlvRecommend.scrollToPosition(currentRecommendPosition);
                break;
            //右箭头
            case R.id.iv_recommend_arrow_right:
                //如果为null
                if (EmptyUtils.isEmpty(recommendAdapter)) {
                    return;
                }

                if (EmptyUtils.isEmpty(recommendAdapter.getData())) {
                    return;
                }

                if (recommendAdapter.getData().size() <= 0) {
                    return;
                }

                // Already at the last item: nothing changes. With 3 items, position 2 stops here.
                if ((currentRecommendPosition + 1) == recommendAdapter.getData().size()) {
                    return;
                }

                //点击到第一个位置
                if (currentRecommendPosition == 0) {
                    i.g.a.b.v(mActivity).l(R.mipmap.ic_xiala).A0(ivRecommendArrowLeft);
                }
                currentRecommendPosition = currentRecommendPosition + 1;
                //点击到最后一个位置
                if ((currentRecommendPosition + 1) == recommendAdapter.getData().size()) {
                    i.g.a.b.v(mActivity).l(R.mipmap.ic_xiala_right).A0(ivRecommendArrowRight);
                }
                rlvRecommend.scrollToPosition(currentRecommendPosition);
                break;
            default:
                break;
        }
    }

    //---------------------楼层设置-----------------------//
    //设置楼层
    @BindView(R.id.layout_1_loaddata_layout)
    public LoadDataLayout layout1LoaddataLayout;
    public LoadStatusController mLoadDataUtils1;
    @BindView(R.id.layout_2_loaddata_layout)
    public LoadDataLayout layout2LoaddataLayout;
    public LoadStatusController mLoadDataUtils2;
    @BindView(R.id.layout_3_loaddata_layout)
    public LoadDataLayout layout3LoaddataLayout;
    public LoadStatusController mLoadDataUtils3;

    //刷新
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    //公告
    @BindView(R.id.notice)
    public MarqueeView notice;
    //服务轮播小广告图片
    @BindView(R.id.rlv_recommend)
    public RecyclerView rlvRecommend;
    //箭头
    @BindView(R.id.iv_recommend_arrow_left)
    public ImageView ivRecommendArrowLeft;
    @BindView(R.id.iv_recommend_arrow_right)
    public ImageView ivRecommendArrowRight;
    //适配器
    public HomeRecommendAdapter recommendAdapter;
    //当前滚动的位置
    public int currentRecommendPosition = 0;
    //指示器
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    public HomePresenter mPresenter;
    //GPS
    public GPS_Presenter gps_presenter;
    //获取城市
    public AddressFilterPresenter addressFilterPresenter;
    //城市名称
    public String locationCity = "";
    //城市区域
    public String locationCiryArea = "";
    //获取经纬度
    public String lat = "", lng = "";
    //省份名称
    public String locationSheng = "";
    //定位城市
    @BindView(R.id.tv_location)
    public TextView tvLocation;

    //筛选请求参数
    public String shengid = "";
    public String cityid = "";
    //筛选后的城市
    public AddressInfo.ChildrenBeanX addressInfo;
    //默认城市
    public String defaultCityCode = "420100";
    /**
     * These defaults are the fallback used when location can't be used. They pair with the fixed
     * city label set in that branch of gpsSwitchState.
     */
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";
    //楼层分页
    public int page1 = 1;
    public boolean loadMore1 = true;
    public int page2 = 1;
    public boolean loadMore2 = true;
    public int page3 = 1;
    public boolean loadMore3 = true;
    //楼层presenter
    public HomeGoldShopPresenter mShopPresenter;
    public HomeServicePresenter mServicePresenter;
    public HomeDoctorPresenter mDoctorPresenter;
    //优惠券
    public HomeCouponPresenter couponPresenter;
    public MaintainPresenter statePresenter;
    public MaintainPresenter userPresenter;


    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {

        //初始化头条presenters 三个参数：上下文，接口，监听
        mShopPresenter = new HomeGoldShopPresenter(mActivity, this, this);
        mServicePresenter = new HomeServicePresenter(mActivity, this, this);
        mDoctorPresenter = new HomeDoctorPresenter(mActivity, this, this);
        // One controller per floor layout. This fragment is the reload listener for all three.
        mLoadDataUtils1 = new LoadStatusController(layout1LoaddataLayout, this);
        mLoadDataUtils2 = new LoadStatusController(layout2LoaddataLayout, this);
        mLoadDataUtils3 = new LoadStatusController(layout3LoaddataLayout, this);
        couponPresenter = new HomeCouponPresenter(mActivity);
        statePresenter = new MaintainPresenter(mActivity, this);
        userPresenter = new MaintainPresenter(mActivity, this);
        // The cast requires the host activity to be an f.b.a.d. Any other host throws
        // ClassCastException here.
        StatusBarUtil.setStatusBarColorAndAlpha((f.b.a.d) mActivity, getResources().getColor(R.color.c_f3f4f5), 0);
        //构建presenter
        mPresenter = new HomePresenter(mActivity, this, this);
        gps_presenter = new GPS_Presenter(mActivity, this);
        addressFilterPresenter = new AddressFilterPresenter(mActivity);

        //刷新设置
        refreshLayout.L(this);

        //初始化recyler
        initRecylerView();
        initViewPager();
        checkGps();
        //初始化监听
        initListener();
        //加载轮播趣图
        mPresenter.getBanner();
        //获取公告
        mPresenter.getHomeNotice(EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId));
        //获取首次分类
        mPresenter.getHomeCategory();
        //获取服务第1列表
        mServicePresenter.getServiceTypes(mActivity);

        SharedPreferencesHelper  sharedPreferencesHelper = new SharedPreferencesHelper();
        String s1 = (String) sharedPreferencesHelper.get("defaultLng", lng);
        sharedPreferencesHelper.put("defaultLat",lat);
        String s = "initViewsAnd1Events: " + s1;

    }


    @Override
    public void onStart() {
        super.onStart();
        // The notice marquee flips only between onStart and onStop.
        notice.startFlipping();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // gps_presenter is null if initViewsAndEvents never ran.
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        notice.stopFlipping();
    }


    @Override
    public void onEventMainThread(String s) {
        super.onEventMainThread(s);
        if (EmptyUtils.isNotEmpty(s)) {
            switch (s) {
                // Only these two event strings are handled. Any other non-empty string is ignored
                // after the base handler.
                case "HOME_REFRESH_FINISH":
                    stopRefreshAndLoadMore(refreshLayout);
                    break;
                case "HOME_LOCATION_NOTICE":
                    mPresenter.displayOpenGpsDialog(mActivity);
                    break;
            }
        }
    }


    @Override
    public void onRefresh(i.z.a.b.a.i_2 refreshlayout) {
        //第一步自动获取轮播图/广告 公告  智能头条
        //第二步如果界面存在与显示刷新指定的楼层
        //获取tablayout
        if (EmptyUtils.isEmpty(tabLayout)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        //获取选中的
        if (EmptyUtils.isEmpty(tabLayout.getSelectedTabPosition())) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        //刷新推荐楼层
        OnRefreshRecommendLoadData();
        if (EmptyUtils.isNotEmpty(tabLayout.getSelectedTabPosition())) {
            // Tab 0 is the shop floor, 1 the service floor, and 2 the doctor floor. Each has its
            // own page counter and loadMore flag.
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    // A pull-to-refresh restarts the floor at page 1 and allows loading more
                    // again.
                    page1 = 1;
                    loadMore1 = true;
                    //刷新loaddate里面的数据
                    OnRefreshShopLoadData();
                    break;
                case 1:
                    page2 = 1;
                    loadMore2 = true;
                    OnRefreshServiceLoadData();
                    break;
                case 2:
                    page3 = 1;
                    loadMore3 = true;
                    OnRefreshDoctorLoadData();
                    break;
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onLoadMore(i.z.a.b.a.i_2 refreshlayout) {
        if (EmptyUtils.isEmpty(tabLayout)) {
            stopRefreshAndLoadMore(refreshlayout);
            return;
        }

        //获取选中的
        if (EmptyUtils.isEmpty(tabLayout.getSelectedTabPosition())) {
            stopRefreshAndLoadMore(refreshlayout);
            return;
        }

        if (EmptyUtils.isNotEmpty(tabLayout.getSelectedTabPosition())) {
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    if (loadMore1) {
                        // The page is advanced before the request, so page n + 1 is asked for.
                        // When loadMore is false, the indicator is stopped at once instead of
                        // requesting.
                        page1 = page1 + 1;
                        OnRefreshShopLoadMoreData();
                    } else {
                        stopRefreshAndLoadMore(refreshlayout);
                    }
                    break;
                case 1:
                    if (loadMore2) {
                        page2 = page2 + 1;
                        OnRefreshServiceLoadMoreData();
                    } else {
                        stopRefreshAndLoadMore(refreshlayout);
                    }
                    break;
                case 2:
                    if (loadMore3) {
                        page3 = page3 + 1;
                        OnRefreshDoctorLoadMoreData();
                    } else {
                        stopRefreshAndLoadMore(refreshlayout);
                    }
                    break;
            }
        }
    }

    @Override
    public void stopRefreshAndLoadMore(i.z.a.b.a.i_2 refreshlayout) {
        // A null layout is skipped, so callers may pass one without checking.
        if (EmptyUtils.isNotEmpty(refreshlayout)) {
            refreshlayout.a();
            refreshlayout.b();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void checkGps(HomePresenter.OnfilterLocationData listener, int customNumber) {
        // With GPS off, only the open-GPS dialog is shown and no location request is made.
        if (GpsUtils.isGpsEnabled(mActivity)) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {

                    // Only the city, area, label and coordinates are updated here. The province
                    // and the ids are left unchanged.
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        tvLocation.setText(locationCity);
                        // The caller's listener receives the filtered city, so this method does
                        // not assign addressInfo itself.
                        mPresenter.filterCity(mActivity, locationCity, listener);
                    }

                    if (EmptyUtils.isNotEmpty(location)) {
                        lat = String.valueOf(location.getLatitude());
                        lng = String.valueOf(location.getLongitude());
                    }

                }
            });
        } else {
            mPresenter.displayOpenGpsDialog(mActivity);
        }
    }
}
