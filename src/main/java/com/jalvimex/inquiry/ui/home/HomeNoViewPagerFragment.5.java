package com.jalvimex.inquiry.ui.home;

import android.location.Address;
import android.location.Location;
import android.widget.TextView;

import butterknife.BindView;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.dialog.NewComerWelfareDialog;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;

import h.a.c.s_2;
import i.z.a.b.g.e;
import org.greenrobot.eventbus.EventBus;
import java.util.List;

/**
 * Home fragment that asks for location permission separately for the doctor, service and shop
 * sections. The three permission dialogs follow the same flow and differ only in which load method
 * they call: loadData3 for doctor, loadData2 for service, loadData1 for shop, each with a default
 * variant.
 */
public class HomeNoViewPagerFragment extends BaseFragment implements HomeDoctorView, HomeServiceView, e, HomeView, GPS_Interface, HomeGoldShopView, LoadDataLayout.OnReloadListener {


    @BindView(R.id.tv_location)
    public TextView tvLocation;



    public HomePresenter mPresenter;
    public String locationCity = "";
    public String locationCiryArea = "";
    public String lat = "";
    public String lng = "";
    public String locationSheng = "";
    /**
     * Passed to filterCity only when permission is partly granted. The located path passes the
     * city name from locationCity to the same method instead.
     */
    public String defaultCityCode = "420100";
    public String shengid = "";
    public String cityid = "";
    public AddressInfo.ChildrenBeanX addressInfo;

    public static HomeNoViewPagerFragment getInstance() {
        return new HomeNoViewPagerFragment();
    }

    /**
     * 专家板块请求定位权限的弹窗
     */
    private void displayRequestLocationPermissionOfDoctorDialog() {
        ConfirmPopupView confirmPopupView = new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {//点击同意
                XXPermissions.with(mActivity).permission(FusionType.LOCATION_PER).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        // isAll is false when only some of the requested location permissions were
                        // granted. That case is handled like a refusal: the refusal event is
                        // posted and the default city and data are used.
                        if (isAll) {
                            // The same flag is also saved as true on denial, so its value alone
                            // does not show whether permission was granted.
                            SpUtils.saveLocationPermissionState(true);

                            // Permission is granted but the GPS switch is off. No location request
                            // is made; the user is prompted to turn GPS on and the default data is
                            // loaded.
                            if (!GpsUtils.isGpsEnabled(mActivity)) {
                                //开启了却没有开启GPS开关
                                mPresenter.displayOpenGpsDialog(mActivity);
                                loadData3Default();
                                return;
                            }
                            //已保存过地址时使用保存的地址信息
                            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                // A location is still requested here, but only to fill lat and
                                // lng.
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        // If the address list is empty, no load method runs and
                                        // the fields keep their earlier values.
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                lng = String.valueOf(addressList.get(0).getLongitude());

                                                // Even when the device fix succeeds, the city, area,
                                                // province and ids shown here come from the saved
                                                // address; only lat and lng come from the fresh
                                                // location. If s_2.p yields an empty result, nothing
                                                // is loaded.
                                                AddressOpenInfo addressOpenInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                                                if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                                                    // An empty or null saved city shows as blank text.
                                                    tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city) ? "" : addressOpenInfo.city);
                                                    locationCity = addressOpenInfo.city;
                                                    locationCiryArea = addressOpenInfo.county;
                                                    locationSheng = addressOpenInfo.province;
                                                    shengid = addressOpenInfo.provinceId;
                                                    cityid = addressOpenInfo.cityId;
                                                    loadData3();
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                // With no saved address, all location fields come from the first
                                // geocoded Address. Locality, sub-locality and admin area may be
                                // null for some locations.
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                locationCity = addressList.get(0).getLocality();
                                                locationCiryArea = addressList.get(0).getSubLocality();
                                                locationSheng = addressList.get(0).getAdminArea();
                                                lng = String.valueOf(addressList.get(0).getLongitude());
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                tvLocation.setText(locationCity);
                                                // Only the id lookup below triggers loading; this
                                                // call's result is just stored in addressInfo.
                                                mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                                    @Override
                                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                                        addressInfo = city;
                                                    }
                                                });
                                                // If the lookup returns an empty HomeFilterInfo,
                                                // shengid and cityid keep their previous values and
                                                // loadData3 is not called.
                                                mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                    @Override
                                                    public void onFilterLocaionIdInfo(HomeFilterInfo homeFilterInfo) {
                                                        if (EmptyUtils.isNotEmpty(homeFilterInfo)) {
                                                            shengid = homeFilterInfo.shengId;
                                                            cityid = homeFilterInfo.cityId;
                                                            loadData3();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });

                            }

                        } else {
                            // Posted as a plain string, so only subscribers matching this exact
                            // text react to a partial grant.
                            EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                            tvLocation.setText("武汉市");
                            mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                                @Override
                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                    addressInfo = city;
                                }
                            });
                            // Runs right after filterCity is started, so addressInfo may still be
                            // unset when default loading begins.
                            loadData3Default();
                        }
                    }

                    // Full denial shows the default city and data but, unlike a partial grant,
                    // posts no refusal event and does not look up the default city.
                    @Override
                    public void onDenied(List<String> permissions, boolean isNeverAsk) {
                        SpUtils.saveLocationPermissionState(true);
                        tvLocation.setText("武汉市");
                        loadData3Default();
                    }
                });
            }
        }, new OnCancelListener() {//取消同意
            // Declining the prompt skips the permission request and leaves the saved permission
            // state unchanged in this dialog.
            @Override
            public void onCancel() {
                tvLocation.setText("武汉市");
                loadData3Default();
            }
        });

        // Button texts are set on the built popup before show so they replace the defaults.
        confirmPopupView.setCancelText("拒绝授权");
        confirmPopupView.setConfirmText("确认授权");
        confirmPopupView.show();

    }

    /**
     * 服务板块请求定位权限的弹窗
     */
    private void displayRequestLocationPermissionOfServiceDialog() {
        // Same flow as the doctor dialog, but every outcome ends in loadData2 or loadData2Defalut.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {//点击同意
                XXPermissions.with(mActivity).permission(FusionType.LOCATION_PER).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        if (isAll) {
                            SpUtils.saveLocationPermissionState(true);

                            if (!GpsUtils.isGpsEnabled(mActivity)) {
                                //开启了却没有开启GPS开关
                                mPresenter.displayOpenGpsDialog(mActivity);
                                loadData2Defalut();
                                return;
                            }
                            //已保存过地址时使用保存的地址信息
                            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                // Fresh location supplies only lat and lng; the rest comes from
                                // the saved address, and nothing loads if either is empty.
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                lng = String.valueOf(addressList.get(0).getLongitude());

                                                AddressOpenInfo addressOpenInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                                                if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                                                    tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city) ? "" : addressOpenInfo.city);

                                                    locationCity = addressOpenInfo.city;
                                                    locationCiryArea = addressOpenInfo.county;
                                                    locationSheng = addressOpenInfo.province;
                                                    shengid = addressOpenInfo.provinceId;
                                                    cityid = addressOpenInfo.cityId;

                                                    loadData2();
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                locationCity = addressList.get(0).getLocality();
                                                locationCiryArea = addressList.get(0).getSubLocality();
                                                locationSheng = addressList.get(0).getAdminArea();
                                                lng = String.valueOf(addressList.get(0).getLongitude());
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                tvLocation.setText(locationCity);

                                                mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                                    @Override
                                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                                        addressInfo = city;
                                                    }
                                                });
                                                // Only this lookup triggers loadData2; an empty
                                                // result leaves the ids unchanged and loads nothing.
                                                mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                    @Override
                                                    public void onFilterLocaionIdInfo(HomeFilterInfo homeFilterInfo) {
                                                        if (EmptyUtils.isNotEmpty(homeFilterInfo)) {
                                                            shengid = homeFilterInfo.shengId;
                                                            cityid = homeFilterInfo.cityId;
                                                            loadData2();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });

                            }

                        } else {
                            // A partial grant is handled as a refusal: the event is posted, the
                            // default city is shown and the default code is looked up.
                            EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                            tvLocation.setText("武汉市");
                            mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                                @Override
                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                    addressInfo = city;
                                }
                            });
                            loadData2Defalut();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean isNeverAsk) {
                        // Full denial saves the flag as true, like the granted path, and posts no
                        // event.
                        SpUtils.saveLocationPermissionState(true);
                        tvLocation.setText("武汉市");

                        loadData2Defalut();
                    }
                });
            }
        }, new OnCancelListener() {//取消同意
            @Override
            public void onCancel() {
                // Cancelling here does not save the permission state, matching the doctor dialog
                // but not the shop dialog.
                tvLocation.setText("武汉市");
                loadData2Defalut();
            }
        });
        confirmPopupView.setCancelText("拒绝授权");
        confirmPopupView.setConfirmText("确认授权");
        confirmPopupView.show();
    }

    /**
     * 商城板块请求定位权限的弹窗
     */
    private void displayRequestLocationPermissionOfShopDialog() {
        // Same flow as the doctor dialog, but every outcome ends in loadData1 or loadData1Defalut.
        ConfirmPopupView confirmPopupView = new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {//点击同意
                XXPermissions.with(mActivity).permission(FusionType.LOCATION_PER).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        if (isAll) {
                            SpUtils.saveLocationPermissionState(true);

                            if (!GpsUtils.isGpsEnabled(mActivity)) {
                                //开启了却没有开启GPS开关
                                mPresenter.displayOpenGpsDialog(mActivity);
                                loadData1Defalut();
                                return;
                            }
                            //已保存过地址时使用保存的地址信息
                            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                // Fresh location supplies only lat and lng; the rest comes from
                                // the saved address, and nothing loads if either is empty.
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                lng = String.valueOf(addressList.get(0).getLongitude());

                                                AddressOpenInfo addressOpenInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                                                if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                                                    tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city) ? "" : addressOpenInfo.city);

                                                    locationCity = addressOpenInfo.city;
                                                    locationCiryArea = addressOpenInfo.county;
                                                    locationSheng = addressOpenInfo.province;
                                                    shengid = addressOpenInfo.provinceId;
                                                    cityid = addressOpenInfo.cityId;

                                                    loadData1();
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                locationCity = addressList.get(0).getLocality();
                                                locationCiryArea = addressList.get(0).getSubLocality();
                                                locationSheng = addressList.get(0).getAdminArea();
                                                lng = String.valueOf(addressList.get(0).getLongitude());
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                tvLocation.setText(locationCity);

                                                mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                                    @Override
                                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                                        addressInfo = city;
                                                    }
                                                });
                                                // Only this lookup triggers loadData1; an empty
                                                // result leaves the ids unchanged and loads nothing.
                                                mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                    @Override
                                                    public void onFilterLocaionIdInfo(HomeFilterInfo homeFilterInfo) {
                                                        if (EmptyUtils.isNotEmpty(homeFilterInfo)) {
                                                            shengid = homeFilterInfo.shengId;
                                                            cityid = homeFilterInfo.cityId;
                                                            loadData1();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });

                            }

                        } else {
                            // A partial grant is handled as a refusal: the event is posted, the
                            // default city is shown and the default code is looked up.
                            EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                            tvLocation.setText("武汉市");
                            mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                                @Override
                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                    addressInfo = city;
                                }
                            });
                            loadData1Defalut();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean isNeverAsk) {
                        SpUtils.saveLocationPermissionState(true);
                        tvLocation.setText("武汉市");
                        loadData1Defalut();
                    }
                });
            }
        }, new OnCancelListener() {//取消同意
            @Override
            public void onCancel() {
                // Only the shop dialog saves the permission state when the prompt is declined. The
                // doctor and service dialogs leave it unchanged on cancel.
                SpUtils.saveLocationPermissionState(true);
                tvLocation.setText("武汉市");
                loadData1Defalut();
            }
        });

        confirmPopupView.setCancelText("拒绝授权");
        confirmPopupView.setConfirmText("确认授权");
        confirmPopupView.show();
    }


    /**
     * 显示福利弹窗
     */
    private void displayWelfareDialog(String title, String content1, String content2, HomeNewPeopleCouponInfo homeNewPeopleCouponInfo) {
        // The dialog is created with the title, both content lines and the coupon info passed
        // straight through. show is then called on this same instance.
        BasePopupView dialog = new NewComerWelfareDialog(mActivity, title, content1, content2, homeNewPeopleCouponInfo);
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }


}
