package com.jalvimex.inquiry.ui.home;

import android.location.Address;
import android.location.Location;
import android.widget.TextView;

import butterknife.BindView;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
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

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import h.a.c.s_2;
import i.z.a.b.g.e;
import org.greenrobot.eventbus.EventBus;
import java.util.List;

public class HomeNoViewPagerFragment extends BaseFragment implements HomeDoctorView, HomeServiceView, e, HomeView, GPS_Interface, HomeGoldShopView, LoadDataLayout.OnReloadListener {


    @BindView(R.id.tvLocation)
    public TextView tvLocation;

    public String locationCity = "";
    public String locationCiryArea = "";
    public String lat = "";
    public String lng = "";
    public String locationSheng = "";
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";

    public HomePresenter mPresenter;
    public HomeCouponPresenter couponPresenter;
    public String shengid = "";
    public String cityid = "";
    public AddressInfo.ChildrenBeanX addressInfo;

    private void displayRequestLocationPermission() {
        ConfirmPopupView dialog = new XPopup.Builder(mActivity).asConfirm("提示", "定位权限未开启,需要授权权限,不然将会影响您的正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(HomeNoViewPagerFragment.this.mActivity);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                SpUtils.saveLocationPermissionState(true);
                Goto.goToHomeShop(mActivity);
            }
        });
        dialog.setCancelText("拒绝授权");
        dialog.setConfirmText("确认授权");
        dialog.show();
    }


    /**
     * 定位权限说明弹窗，确认后申请定位权限
     */
    private void displayRequestLocationPermissionDialog() {
        ConfirmPopupView dialog = new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions.with(HomeNoViewPagerFragment.this.mActivity)
                        .permission(FusionType.LOCATION_PER)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    EventBus.getDefault().post("LOCATION_PERMISSON_PASS");
                                    SpUtils.saveLocationPermissionState(true);
                                    if (!GpsUtils.isGpsEnabled(mActivity)) {
                                        //开启定位服务
                                        mPresenter.displayOpenGpsDialog(HomeNoViewPagerFragment.this.mActivity);
                                    } else {
                                        /**
                                         * 判断用户是否有选择过地址，则走这个方法
                                         */
                                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                            mPresenter.startLocation(HomeNoViewPagerFragment.this.mActivity, new HomePresenter.OnLocationListener() {
                                                @Override
                                                public void onLocaton(List<Address> address, Location location) {
                                                    if (EmptyUtils.isNotEmpty(address) && address.size() > 0) {
                                                        lat = String.valueOf(address.get(0).getLatitude());
                                                        lng = String.valueOf(address.get(0).getLongitude());
                                                        AddressOpenInfo itemData = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                                                        if (EmptyUtils.isNotEmpty(itemData)) {
                                                            tvLocation.setText(EmptyUtils.isEmpty(itemData.city) ? "" : itemData.city);
                                                            locationCity = itemData.city;
                                                            locationCiryArea = itemData.county;
                                                            locationSheng = itemData.province;
                                                            shengid = itemData.provinceId;
                                                            cityid = itemData.cityId;
                                                            loadData1();
                                                            loadData2();
                                                            loadData3();
                                                            mPresenter.getHomeRecommend(
                                                                    EmptyUtils.isEmpty(itemData.provinceId) ? "" : itemData.provinceId,
                                                                    EmptyUtils.isEmpty(itemData.cityId) ? "" : itemData.cityId,
                                                                    "",
                                                                    EmptyUtils.isEmpty(lat) ? "" : lat,
                                                                    EmptyUtils.isEmpty(lng) ? "" : lng);
                                                            couponPresenter.getCouponList(EmptyUtils.isEmpty(itemData.provinceId) ? "" : itemData.provinceId,
                                                                    EmptyUtils.isEmpty(itemData.cityId) ? "" : itemData.cityId,
                                                                    !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "",
                                                                    new HomeCouponPresenter.OnHomeCouponListener() {
                                                                        @Override
                                                                        public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                                            if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                                                if (couponInfo.isNewPeople == 0) {
                                                                                    displayWelfareDialog(itemData.provinceId, itemData.cityId, userInfo.user_token, couponInfo);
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
                                            //开始定位 ，然后在回调中拿到对应的数据
                                            mPresenter.startLocation(HomeNoViewPagerFragment.this.mActivity, new HomePresenter.OnLocationListener() {
                                                @Override
                                                public void onLocaton(List<Address> address, Location location) {
                                                    if (EmptyUtils.isNotEmpty(address) && address.size() > 0) {
                                                        locationCity = address.get(0).getLocality();//得到 -- 城市
                                                        locationCiryArea = address.get(0).getSubLocality();// 得到 -- 城市内地区
                                                        locationSheng = address.get(0).getAdminArea();//得到 -- 省份
                                                        lng = String.valueOf(address.get(0).getLongitude());
                                                        lat = String.valueOf(address.get(0).getLatitude());
                                                        /**
                                                         * 这里直接展示定位到的城市
                                                         */
                                                        tvLocation.setText(locationCity);
                                                        /**
                                                         * 获取城市对应的cityID
                                                         */
                                                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                                            @Override
                                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                                HomeNoViewPagerFragment.this.addressInfo = addressInfo;
                                                            }
                                                        });

                                                        /**
                                                         * 根据定位的省、市、区查询到对应的定位ID
                                                         */
                                                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                            @Override
                                                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                                                if (EmptyUtils.isNotEmpty(data)) {

                                                                    shengid = data.shengId;
                                                                    cityid = data.cityId;
                                                                    loadData1();
                                                                    loadData2();
                                                                    loadData3();

                                                                    mPresenter.getHomeRecommend(
                                                                            EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId,
                                                                            EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId,
                                                                            "",
                                                                            EmptyUtils.isEmpty(lat) ? "" : lat,
                                                                            EmptyUtils.isEmpty(lng) ? "" : lng);
                                                                    couponPresenter.getCouponList(EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId,
                                                                            EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId,
                                                                            !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "",
                                                                            new HomeCouponPresenter.OnHomeCouponListener() {
                                                                                @Override
                                                                                public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                                                    if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                                                        if (couponInfo.isNewPeople == 0) {
                                                                                            displayWelfareDialog(data.shengId, data.cityId, userInfo.user_token, couponInfo);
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
                                } else {
                                    // 只授予了部分权限，使用默认区域
                                    EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                    tvLocation.setText("武汉市");
                                    mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                                        @Override
                                        public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX address) {
                                            addressInfo = address;
                                        }
                                    });

                                    loadData1Defalut();
                                    loadData2Defalut();
                                    loadData3Default();
                                    mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);
                                    couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                        @Override
                                        public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                            if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                if (couponInfo.isNewPeople == 0) {
                                                    displayWelfareDialog(defaultPId, defaultCityCode, userInfo.user_token, couponInfo);
                                                }
                                            }
                                        }

                                        @Override
                                        public void getCouponListError() {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                /**  拒绝了定位权限，给与默认的定位*/
                                SpUtils.saveLocationPermissionState(true);
                                EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                tvLocation.setText("武汉市");
                                mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);
                                mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                                    @Override
                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX address) {
                                        addressInfo = address;
                                    }
                                });

                                loadData1Defalut();
                                loadData2Defalut();
                                loadData3Default();
                                couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                    @Override
                                    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                        if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                            if (couponInfo.isNewPeople == 0) {
                                                displayWelfareDialog(defaultPId, defaultCityCode, userInfo.user_token, couponInfo);
                                            }
                                        }
                                    }

                                    @Override
                                    public void getCouponListError() {

                                    }
                                });
                            }
                        });
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                tvLocation.setText("武汉市");
                loadData1Defalut();
                loadData2Defalut();
                loadData3Default();
                mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);

                mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                    @Override
                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX address) {
                        addressInfo = address;
                    }
                });

                couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                    @Override
                    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                        if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                            if (couponInfo.isNewPeople == 0) {
                                displayWelfareDialog(defaultPId, defaultCityCode, userInfo.user_token, couponInfo);
                            }
                        }
                    }

                    @Override
                    public void getCouponListError() {

                    }
                });
            }
        });
        dialog.setCancelText("拒绝授权");
        dialog.setConfirmText("确认授权");
        dialog.show();

    }

}
