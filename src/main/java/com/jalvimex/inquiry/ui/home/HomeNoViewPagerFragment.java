package com.jalvimex.inquiry.ui.home;

import android.Manifest;
import android.location.Address;
import android.location.Location;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.CustomerRecyclerView;
import com.example.framwork.widget.LoadDataLayout;
import com.example.framwork.widget.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeDoctorAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeRecommendAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceTypeAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeShopAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeTypesAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.home.presenter.GPS_Presenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeDoctorPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeGoldShopPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeServicePresenter;
import com.jalvimex.inquiry.ui.work.presenter.MaintainPresenter;
import com.youth.banner.Banner;

import f.d0.a.a;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;

import h.a.c.s_2;

import i.q.a.r_2;
import i.z.a.b.g.e;
import java.util.List;

/**
 * Home screen with three lists: shops (suffix 1), services (suffix 2) and doctors (suffix 3). Each
 * list keeps its own page, load-more flag and sort state, so changing one list's filters leaves
 * the other two untouched.
 */
public class HomeNoViewPagerFragment extends BaseFragment implements HomeDoctorView, HomeServiceView, e, HomeView, GPS_Interface, HomeGoldShopView, LoadDataLayout.OnReloadListener {
    @BindView(R.id.layout1_loaddata_layout)
    public LoadDataLayout layout1LoaddataLayout;
    @BindView(R.id.tv_more_home_notice)
    public TextView tvMoreHomeNotice;
    @BindView(R.id.notice)
    public MarqueeView notice;
    @BindView(R.id.tv_more_home_shop)
    public TextView tvMoreHomeShop;
    @BindView(R.id.layout1_rv_content)
    public RecyclerView layout1RvContent;
    @BindView(R.id.ll_home_1)
    public LinearLayout llHome1;
    @BindView(R.id.layout1_tv_filter_distance)
    public ShapeTextView layout1TvFilterDistance;
    @BindView(R.id.layout1_tv_filter_score)
    public ShapeTextView layout1TvFilterScore;
    @BindView(R.id.layout1_tv_filter_nearby)
    public ShapeTextView layout1TvFilterNearby;
    @BindView(R.id.layout1_tv_more_shop)
    public TextView layout1TvMoreShop;
    @BindView(R.id.layout2_tv_more_home_service)
    public TextView layout2TvMoreHomeService;
    @BindView(R.id.home_tv_search)
    public TextView tvHomeSearch;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.nsv_layout)
    public NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public HomePresenter mPresenter;

    //店铺服务
    public HomeTypesAdapter typesAdapter;
    public HomeShopAdapter mShopAdapter;
    public HomeGoldShopPresenter mShopPresenter;

    @BindView(R.id.layout2_loaddata_layout)
    public LoadDataLayout layout2LoaddataLayout;
    public HomeServicePresenter mServicePresenter;
    public HomeServicePresenter mTypePresenter;
    public HomeServiceAdapter mServiceAdapter;
    public HomeServiceTypeAdapter homeServiceTypeAdapter;
    public HomeServiceTypeAdapter homeTypeAdapter;
    public String businessTypeId2;
    @BindView(R.id.layout2_rv_content)
    public RecyclerView layout2RvContent;
    @BindView(R.id.layout2_rl_types)
    public CustomerRecyclerView layout2RlvTypes;
    @BindView(R.id.layout2_tv_filter_nearby)
    public ShapeTextView layout2TvFilterNearby;
    @BindView(R.id.ll_home_2)
    public LinearLayout llHome2;
    @BindView(R.id.layout2_tv_filter_service_num)
    public ShapeTextView layout2TvFilterServiceNum;
    @BindView(R.id.layout2_tv_filter_price)
    public ShapeTextView layout2TvFilterPrice;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.rlv_types)
    public RecyclerView rlvTypes;

    //医生推荐
    public a pagerAdapter;
    public HomeDoctorPresenter mDoctorPresenter;
    public HomeDoctorAdapter mDoctorAdapter;
    @BindView(R.id.layout3_loaddata_layout)
    public LoadDataLayout layout3LoaddataLayout;
    @BindView(R.id.layout3_rv_content)
    public RecyclerView layout3RvContent;
    @BindView(R.id.layout3_rl_types)
    public CustomerRecyclerView layout3RlvTypes;
    @BindView(R.id.layout3_tv_filter_nearby)
    public ShapeTextView layout3TvFilterNearby;
    @BindView(R.id.layout3_tv_filter_service_num)
    public ShapeTextView layout3TvFilterServiceNum;
    @BindView(R.id.layout3_tv_filter_reward)
    public ShapeTextView layout3TvFilterReward;
    @BindView(R.id.layout3_tv_more_doctor)
    public TextView layout3TvMoreDoctor;
    @BindView(R.id.ll_home_3)
    public LinearLayout llHome3;
    /**
     * Titles are in the same order as the three state groups below: shop, service, doctor.
     */
    public String[] titles = {"金牌机构", " 精选服务 ", "医生推荐"};

    //地址筛选
    public AddressFilterPresenter addressFilterPresenter;

    public AddressInfo.ChildrenBeanX addressInfo;

    //定位
    public GPS_Presenter gps_presenter;
    /**
     * Location fields start empty and are filled only by the location callbacks. Until a fix
     * arrives they stay "".
     */
    public String locationCity = "";
    public String locationCiryArea = "";
    public String lat = "";
    public String lng = "";
    public String locationSheng = "";

    //优惠券

    public HomeCouponPresenter couponPresenter;
    /**
     * Starts at the first recommendation.
     */
    public int currentRecommendPosition = 0;

    public MaintainPresenter statePresenter;
    //店铺
    public int page1 = 1;
    public boolean loadMore1 = true;
    /**
     * Every sort-state flag in the three groups starts at -1.
     */
    public int scorestate1 = -1;
    public int distanceState1 = -1;
    public String distanceOrderBy1;
    public String priceOrderBy1;
    public String serviceOrderBy1;
    //服务
    public int page2 = 1;
    public boolean loadMore2 = true;
    public int pricestate2 = -1;
    public int servicestate2 = -1;
    public String distanceOrderBy2;
    public String priceOrderBy2;
    public String serviceOrderBy2;
    //医生
    public int page3 = 1;
    public boolean loadMore3 = true;
    public int servicestate3 = -1;
    public int rewardState3 = -1;
    public String doctorTypes3 = "";
    @BindView(R.id.rlv_recommend)
    public RecyclerView rlvRecommend;
    public HomeRecommendAdapter recommendAdapter;
    public HomeServiceTypeAdapter homeDoctorTypeAdapter;
    @BindView(R.id.iv_recommend_arrow_left)
    public ImageView ivRecommendArrowLeft;
    @BindView(R.id.iv_recommend_arrow_right)
    public ImageView ivRecommendArrowRight;
    //默认地址
    public String defaultCity = "武汉市";//市
    public String defaultCityCode = "420100";//市code
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";
    public String shengid = "";
    public String cityid = "";
    public String areaid = "";
    public String areaid2 = "";
    public String areaid3 = "";
    public MaintainPresenter userPresenter;
    public LoadStatusController mLoadDataUtils1;
    public LoadStatusController mLoadDataUtils2;
    public LoadStatusController mLoadDataUtils3;


    /**
     * 刷新医生列表：根据GPS与定位权限状态定位后加载
     */
    private void OnRefreshDoctorLoadData() {
        if (!GpsUtils.isGpsOpen(mActivity)) {
            //未开启gps
            mPresenter.displayOpenGpsDialog(mActivity);
            loadData3Default();
        } else {
            //已开启GPS，但未进行定位权限选择
            if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
                displayRequestLocationPermissionOfDoctorDialog();
            } else {
                //已开启GPS，但定位权限选择拒绝
                if (!SpUtils.getLocationPermissionState()) {
                    displayRequestLocationPermissionOfDoctorDialog();
                } else {
                    //已开启GPS，已选择允许获取定位权限，但系统定位权限未授予
                    if (!r_2.c(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        loadData3Default();
                    } else {
                        //已开启GPS，且定位权限允许
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    // Only the first Address is read, and the Location argument is
                                    // never used. With an empty or null list the callback does
                                    // nothing and no doctor data loads.
                                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                        lat = String.valueOf(addressList.get(0).getLatitude());
                                        lng = String.valueOf(addressList.get(0).getLongitude());
                                        // loadData3 runs only when s_2.p returns a non-empty
                                        // result. Otherwise lat and lng are updated but the list
                                        // is not reloaded.
                                        AddressOpenInfo dto = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                                        if (EmptyUtils.isNotEmpty(dto)) {
                                            // A null or empty saved city is shown as "".
                                            // locationCity still receives the raw value.
                                            tvLocation.setText(EmptyUtils.isEmpty(dto.city) ? "" : dto.city);
                                            locationCity = dto.city;
                                            locationCiryArea = dto.county;
                                            locationSheng = dto.province;
                                            cityid = dto.cityId;
                                            shengid = dto.provinceId;
                                            loadData3();
                                        }
                                    }
                                }
                            });
                        } else {
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                        // Locality, sub-locality and admin area may each be null
                                        // from the geocoder. They are stored as-is and passed on
                                        // to both lookups below.
                                        locationCity = addressList.get(0).getLocality();
                                        locationCiryArea = addressList.get(0).getSubLocality();
                                        locationSheng = addressList.get(0).getAdminArea();
                                        lng = String.valueOf(addressList.get(0).getLongitude());
                                        lat = String.valueOf(addressList.get(0).getLatitude());
                                        tvLocation.setText(locationCity);
                                        // This lookup and the id lookup below are started together
                                        // and finish independently. loadData3 waits only for the
                                        // id lookup, so addressInfo may still be unset when the
                                        // doctor list loads.
                                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                            @Override
                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                // Qualified with the class name because the
                                                // parameter shadows the field.
                                                HomeNoViewPagerFragment.this.addressInfo = addressInfo;
                                            }
                                        });
                                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                            @Override
                                            public void onFilterLocaionIdInfo(HomeFilterInfo locationInfo) {
                                                // Ids are assigned before loadData3, so the reload
                                                // sees the new city and province. An empty lookup
                                                // result leaves the old ids in place and skips the
                                                // reload.
                                                if (EmptyUtils.isNotEmpty(locationInfo)) {
                                                    cityid = locationInfo.cityId;
                                                    shengid = locationInfo.shengId;
                                                    loadData3();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }

    }

    /**
     * 上拉加载医生数据，未能定位时使用默认地址加载
     */
    private void OnRefreshDoctorLoadMoreData() {
        // Unlike refresh, GPS being off loads defaults silently, so scrolling never triggers a
        // prompt.
        if (!GpsUtils.isGpsOpen(mActivity)) {
            //未开启gps
            loadData3Default();
        } else {
            //已开启GPS，但未进行定位权限选择
            if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
                // Unset and refused stored choices both load defaults here, whereas refresh shows
                // the permission dialog for them.
                loadData3Default();
            } else {
                //已开启GPS，但定位权限选择拒绝
                if (!SpUtils.getLocationPermissionState()) {
                    loadData3Default();
                } else {
                    //已开启GPS，已选择允许获取定位权限，但系统定位权限未授予
                    if (!r_2.c(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        loadData3Default();
                    } else {
                        //已开启GPS，且定位权限允许
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                        lat = String.valueOf(addressList.get(0).getLatitude());
                                        lng = String.valueOf(addressList.get(0).getLongitude());
                                        // Same saved-address branch as in refresh. A non-empty
                                        // saved address overrides the geocoded names and ids.
                                        AddressOpenInfo dto = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                                        if (EmptyUtils.isNotEmpty(dto)) {
                                            tvLocation.setText(EmptyUtils.isEmpty(dto.city) ? "" : dto.city);
                                            locationCity = dto.city;
                                            locationCiryArea = dto.county;
                                            locationSheng = dto.province;
                                            cityid = dto.cityId;
                                            shengid = dto.provinceId;
                                            loadData3();
                                        }
                                    }
                                }
                            });
                        } else {
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                        locationCity = addressList.get(0).getLocality();
                                        locationCiryArea = addressList.get(0).getSubLocality();
                                        locationSheng = addressList.get(0).getAdminArea();
                                        lng = String.valueOf(addressList.get(0).getLongitude());
                                        lat = String.valueOf(addressList.get(0).getLatitude());
                                        tvLocation.setText(locationCity);
                                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                            @Override
                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                HomeNoViewPagerFragment.this.addressInfo = addressInfo;
                                            }
                                        });
                                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                            @Override
                                            public void onFilterLocaionIdInfo(HomeFilterInfo locationInfo) {
                                                // An empty id lookup skips loadData3, so this
                                                // load-more attempt ends without new data.
                                                if (EmptyUtils.isNotEmpty(locationInfo)) {
                                                    cityid = locationInfo.cityId;
                                                    shengid = locationInfo.shengId;
                                                    loadData3();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }

    }

}
