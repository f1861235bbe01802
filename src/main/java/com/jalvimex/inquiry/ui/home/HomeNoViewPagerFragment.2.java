package com.jalvimex.inquiry.ui.home;

import android.Manifest;
import android.location.Address;
import android.location.Location;
import android.widget.TextView;

import butterknife.BindView;
import com.example.framwork.widget.LoadDataLayout;
import com.jalvimex.inquiry.R2;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;

import h.a.c.s_2;
import app.ui.util.a;
import app.ui.util.l_2;
import i.q.a.r_2;
import i.z.a.b.g.e;
import java.util.List;

/**
 * Home fragment that works out the user's region, from a saved address or a geocoded fix, before
 * loading the recommend, service and shop lists. It falls back to a fixed default region when
 * location cannot be used.
 */
public class HomeNoViewPagerFragment extends BaseFragment implements HomeDoctorView, HomeServiceView, e, HomeView, GPS_Interface, HomeGoldShopView , LoadDataLayout.OnReloadListener {


    @BindView(R2.id.tv_location)
    public TextView tvLocation;
    public HomePresenter mPresenter;
    public HomeCouponPresenter couponPresenter;
    public String locationCity = "";
    public String locationCiryArea = "";
    /**
     * Coordinates are kept as strings and stay empty until the first fix arrives.
     */
    public String lat = "";
    public String lng = "";
    public String locationSheng = "";
    /**
     * Default province and city codes, always sent as a pair whenever no location is used.
     */
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    /**
     * Default coordinates that go with the 武汉市 label shown in the fallback.
     */
    public String defaultLng = "114.298572";//武汉市
    public String defaultLat = "30.584355";//武汉市
    /**
     * Set only inside filterCity callbacks, so it is null until one of them runs.
     */
    public AddressInfo.ChildrenBeanX addressInfo;

    /**
     * Overwritten by every location callback before loadData1() or loadData2() is called.
     */
    public String shengid = "";
    public String cityid = "";


    /**
     * In this recommend path the two stored-permission checks return without loading anything or
     * showing a dialog. Only a missing runtime permission falls back to the default region.
     */
    private void OnRefreshRecommendLoadData() {
        if (!a.a(mActivity)) {
            // 去开启GPS
            mPresenter.displayOpenGpsDialog(mActivity);
            return;
        }
        //判断用户是否授权
        if (l_2.a(SpUtils.getLocationPermissionState())) {
            return;
        }
        //已经拒绝过定位权限
        if (!SpUtils.getLocationPermissionState()) {
            return;
        }
        if (!r_2.c(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // This label must stay in step with defaultPId, defaultCityCode, defaultLat and
            // defaultLng. shengid and cityid are not touched here and keep their earlier values.
            tvLocation.setText("武汉市");
            mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);
            mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                    addressInfo = localDataMode;
                }
            });
            // Without a user or token the coupon list is requested with an empty token.
            couponPresenter.getCouponList(defaultPId, defaultCityCode, (l_2.a(userInfo) || l_2.a(userInfo.user_token)) ? "" : userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                @Override
                public void getCouponListSuccess(HomeNewPeopleCouponInfo homeCouponInfo) {
                    if (l_2.b(homeCouponInfo)) {
                        // The welfare dialog appears only when isNewPeople is 0. Coupon errors are
                        // ignored and leave the page as it is.
                        if (l_2.b(homeCouponInfo.isNewPeople) && homeCouponInfo.isNewPeople == 0) {
                            displayWelfareDialog(defaultPId, defaultCityCode, userInfo.user_token, homeCouponInfo);
                        }
                    }
                }

                @Override
                public void getCouponListError() {

                }
            });
            return;
        }
        // With a saved address, the fix supplies only the coordinates. Region names and IDs come
        // from the saved address, so a saved region overrides where the device is.
        if (l_2.b(SpUtils.getAddress())) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    // With an empty or missing address list nothing is requested and all location
                    // fields keep their previous values.
                    if (l_2.b(list) && list.size() > 0) {
                        lat = String.valueOf(list.get(0).getLatitude());
                        lng = String.valueOf(list.get(0).getLongitude());
                        // The saved address is read again on every fix, so a change to it takes
                        // effect on the next refresh.
                        AddressOpenInfo dataInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (l_2.b(dataInfo)) {
                            tvLocation.setText(l_2.a(dataInfo.city) ? "" : dataInfo.city);
                            locationCity = dataInfo.city;
                            locationCiryArea = dataInfo.county;
                            locationSheng = dataInfo.province;
                            cityid = dataInfo.cityId;
                            shengid = dataInfo.provinceId;

                            // Every argument passes the same l_2.a guard, with an empty string
                            // sent in its place. The third argument is always empty in this class.
                            mPresenter.getHomeRecommend(l_2.a(dataInfo.provinceId) ? "" : dataInfo.provinceId, l_2.a(dataInfo.cityId) ? "" : dataInfo.cityId, "", l_2.a(lat) ? "" : lat, l_2.a(lng) ? "" : lng);

                            couponPresenter.getCouponList(l_2.a(dataInfo.provinceId) ? "" : dataInfo.provinceId, l_2.a(dataInfo.cityId) ? "" : dataInfo.cityId, (l_2.a(userInfo) || l_2.a(userInfo.user_token)) ? "" : userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                @Override
                                public void getCouponListSuccess(HomeNewPeopleCouponInfo homeCouponInfo) {
                                    if (l_2.b(homeCouponInfo)) {
                                        if (l_2.b(homeCouponInfo.isNewPeople) && homeCouponInfo.isNewPeople == 0) {
                                            displayWelfareDialog(dataInfo.provinceId, dataInfo.cityId, userInfo.user_token, homeCouponInfo);
                                        }
                                    }
                                }

                                @Override
                                public void getCouponListError() {

                                }
                            });
                        }
                    }

                }
            });
        } else {
            // Without a saved address, region names come from the first geocoded Address.
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (l_2.b(list) && list.size() > 0) {
                        // These Address getters can return null, and the values are stored and
                        // shown as they are.
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        locationSheng = list.get(0).getAdminArea();
                        lng = String.valueOf(list.get(0).getLongitude());
                        lat = String.valueOf(list.get(0).getLatitude());
                        tvLocation.setText(locationCity);

                        // addressInfo is set only by this callback, separately from the ID lookup
                        // below, and nothing here waits for it.
                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                                addressInfo = localDataMode;
                            }
                        });
                        // Recommend and coupon requests go out only after the region names resolve
                        // to IDs. If data fails the l_2.b check, nothing is requested.
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if (l_2.b(data)) {
                                    cityid = data.cityId;
                                    shengid = data.shengId;

                                    mPresenter.getHomeRecommend(l_2.a(data.shengId) ? "" : data.shengId, l_2.a(data.cityId) ? "" : data.cityId, "", l_2.a(lat) ? "" : lat, l_2.a(lng) ? "" : lng);

                                    couponPresenter.getCouponList(l_2.a(data.shengId) ? "" : data.shengId, l_2.a(data.cityId) ? "" : data.cityId, (l_2.a(userInfo) || l_2.a(userInfo.user_token)) ? "" : userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                        @Override
                                        public void getCouponListSuccess(HomeNewPeopleCouponInfo homeCouponInfo) {
                                            if (l_2.b(homeCouponInfo)) {
                                                if (l_2.b(homeCouponInfo.isNewPeople) && homeCouponInfo.isNewPeople == 0) {
                                                    displayWelfareDialog(data.shengId, data.cityId, userInfo.user_token, homeCouponInfo);
                                                }
                                            }
                                        }

                                        @Override
                                        public void getCouponListError() {

                                        }
                                    });
                                }
                            }
                        });

                    }

                }
            });
        }
    }


    /**
     * Loads the service list for the user's region. When a GPS check or the runtime permission
     * fails it falls back to loadData2Defalut(). When a stored-permission check fails it shows the
     * service permission dialog instead.
     */
    private void OnRefreshServiceLoadData() {
        if (!a.a(mActivity)) {
            // 去开启GPS
            mPresenter.displayOpenGpsDialog(mActivity);
            // The GPS dialog is shown and default data loads at once, so the list is filled while
            // the user decides.
            loadData2Defalut();
            return;
        }
        //判断用户是否授权
        if (l_2.a(SpUtils.getLocationPermissionState())) {
            // Both stored-permission checks end in the same service dialog, and nothing is loaded
            // on these two exits.
            displayRequestLocationPermissionOfServiceDialog();
            return;
        }
        //已经拒绝过定位权限
        if (!SpUtils.getLocationPermissionState()) {
            displayRequestLocationPermissionOfServiceDialog();
            return;
        }
        if (!r_2.c(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            loadData2Defalut();
            return;
        }
        if (l_2.b(SpUtils.getAddress())) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (l_2.b(list) && list.size() > 0) {
                        lat = String.valueOf(list.get(0).getLatitude());
                        lng = String.valueOf(list.get(0).getLongitude());
                        AddressOpenInfo dataInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (l_2.b(dataInfo)) {
                            tvLocation.setText(l_2.a(dataInfo.city) ? "" : dataInfo.city);
                            locationCity = dataInfo.city;
                            locationCiryArea = dataInfo.county;
                            locationSheng = dataInfo.province;
                            cityid = dataInfo.cityId;
                            shengid = dataInfo.provinceId;
                            // loadData2() runs only after shengid and cityid have been taken from
                            // the saved address.
                            loadData2();
                        }
                    }

                }
            });
        } else {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (l_2.b(list) && list.size() > 0) {
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        locationSheng = list.get(0).getAdminArea();
                        lng = String.valueOf(list.get(0).getLongitude());
                        lat = String.valueOf(list.get(0).getLatitude());
                        tvLocation.setText(locationCity);

                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                                addressInfo = localDataMode;
                            }
                        });
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if (l_2.b(data)) {
                                    cityid = data.cityId;
                                    shengid = data.shengId;
                                    // Runs only after the IDs resolve, so loadData2() gets the IDs
                                    // for this fix rather than earlier ones.
                                    loadData2();
                                }
                            }
                        });

                    }

                }
            });
        }
    }

    /**
     * Unlike OnRefreshServiceLoadData, this load-more path shows no GPS or permission dialog, and
     * every early exit falls back to loadData2Defalut(). It still starts a new location fix each
     * time, so shengid and cityid can change between pages.
     */
    private void OnRefreshServiceLoadMoreData() {
        if (!a.a(mActivity)) {
            loadData2Defalut();
            return;
        }
        //判断用户是否授权
        if (l_2.a(SpUtils.getLocationPermissionState())) {
            loadData2Defalut();
            return;
        }
        //已经拒绝过定位权限
        if (!SpUtils.getLocationPermissionState()) {
            loadData2Defalut();
            return;
        }
        if (!r_2.c(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            loadData2Defalut();
            return;
        }
        if (l_2.b(SpUtils.getAddress())) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (l_2.b(list) && list.size() > 0) {
                        lat = String.valueOf(list.get(0).getLatitude());
                        lng = String.valueOf(list.get(0).getLongitude());
                        AddressOpenInfo dataInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (l_2.b(dataInfo)) {
                            tvLocation.setText(l_2.a(dataInfo.city) ? "" : dataInfo.city);
                            locationCity = dataInfo.city;
                            locationCiryArea = dataInfo.county;
                            locationSheng = dataInfo.province;
                            cityid = dataInfo.cityId;
                            shengid = dataInfo.provinceId;
                            loadData2();
                        }
                    }

                }
            });
        } else {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (l_2.b(list) && list.size() > 0) {
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        locationSheng = list.get(0).getAdminArea();
                        lng = String.valueOf(list.get(0).getLongitude());
                        lat = String.valueOf(list.get(0).getLatitude());
                        tvLocation.setText(locationCity);

                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                                addressInfo = localDataMode;
                            }
                        });
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if (l_2.b(data)) {
                                    cityid = data.cityId;
                                    shengid = data.shengId;
                                    loadData2();
                                }
                            }
                        });

                    }

                }
            });
        }
    }


    /**
     * Same flow as OnRefreshServiceLoadData, but for the shop list. It uses loadData1() and
     * loadData1Defalut() and shows the shop permission dialog.
     */
    private void OnRefreshShopLoadData() {

        if (!a.a(mActivity)) {
            // 去开启GPS
            mPresenter.displayOpenGpsDialog(mActivity);
            loadData1Defalut();
            return;
        }
        //判断用户是否授权
        if (l_2.a(SpUtils.getLocationPermissionState())) {
            displayRequestLocationPermissionOfShopDialog();
            return;
        }
        //已经拒绝过定位权限
        if (!SpUtils.getLocationPermissionState()) {
            displayRequestLocationPermissionOfShopDialog();
            return;
        }
        if (!r_2.c(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            loadData1Defalut();
            return;
        }
        if (l_2.b(SpUtils.getAddress())) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (l_2.b(list) && list.size() > 0) {
                        lat = String.valueOf(list.get(0).getLatitude());
                        lng = String.valueOf(list.get(0).getLongitude());
                        AddressOpenInfo dataInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (l_2.b(dataInfo)) {
                            tvLocation.setText(l_2.a(dataInfo.city) ? "" : dataInfo.city);
                            locationCity = dataInfo.city;
                            locationCiryArea = dataInfo.county;
                            locationSheng = dataInfo.province;
                            cityid = dataInfo.cityId;
                            shengid = dataInfo.provinceId;
                            loadData1();
                        }
                    }

                }
            });
        } else {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (l_2.b(list) && list.size() > 0) {
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        locationSheng = list.get(0).getAdminArea();
                        lng = String.valueOf(list.get(0).getLongitude());
                        lat = String.valueOf(list.get(0).getLatitude());
                        tvLocation.setText(locationCity);

                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                                addressInfo = localDataMode;
                            }
                        });
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if (l_2.b(data)) {
                                    cityid = data.cityId;
                                    shengid = data.shengId;
                                    loadData1();
                                }
                            }
                        });

                    }
                }
            });
        }
    }



}
