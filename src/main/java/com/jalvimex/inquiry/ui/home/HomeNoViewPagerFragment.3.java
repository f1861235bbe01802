package com.jalvimex.inquiry.ui.home;

import android.Manifest;
import android.location.Address;
import android.location.Location;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.example.framwork.widget.LoadDataLayout;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceTypeAdapter;
import com.jalvimex.inquiry.ui.home.dialog.NearByDialog;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.mine.dialog.VipDialog;

import app.ui.util.DensityUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;

import h.a.c.s_2;

import i.q.a.r_2;
import i.w.b.d.b;
import i.w.b.f.c;
import i.z.a.b.g.e;
import java.util.List;

/**
 * @describe 主页面
 */

public class HomeNoViewPagerFragment extends BaseFragment implements HomeDoctorView,HomeServiceView, e, HomeView, GPS_Interface, HomeGoldShopView,LoadDataLayout.OnReloadListener {
    public HomePresenter mPresenter;
    @BindView(R.id.llTitle)
    public LinearLayout llTitle;
    @BindView(R.id.tvLocation)
    public TextView tvLocation;
    /**
     * The location strings start empty rather than null and are overwritten only when a location
     * callback delivers an address.
     */
    public String locationCity="";//当前所在市
    public String locationCiryArea="";//当前所在区
    public String lat="";
    public String lng="";
    public String locationSheng="";//当前所在省
    public HomeCouponPresenter couponPresenter;
    public AddressInfo.ChildrenBeanX  addressInfo;
    /**
     * These fallback region ids and coordinates are sent as-is whenever location is unavailable or
     * denied.
     */
    public String defaultCityCode="420100";
    public String defaultPId="420000";
    public String defaultLng="114.298572";
    public String defaultLat="30.584355";
    /**
     * Empty until a saved address or the id lookup fills them. The loadData calls run only after
     * that happens.
     */
    public String shengid="";
    public String cityid="";
    public HomeServiceTypeAdapter homeServiceTypeAdapter;
    public HomeServiceTypeAdapter homeDoctorTypeAdapter;

    /**
     * Refresh path that reloads only the first data set. It uses the same gates as checkGps, but
     * every failed gate falls back to loadData1Defalut with no dialog. If the location callback
     * yields no address or the id lookup returns empty, nothing is reloaded at all.
     */
    private void OnRefreshShopLoadMoreData() {
          if(!GpsUtils.isGpsEnabled(mActivity)){
             loadData1Defalut();
              return;
          }
          // The empty check comes before the negation below, so that negation is only reached with
          // a stored permission state.
          if(EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())){
              loadData1Defalut();
              return;
          }
          if(!SpUtils.getLocationPermissionState()){
              loadData1Defalut();
              return;
          }
          if(!r_2.c(mActivity,Manifest.permission.ACCESS_FINE_LOCATION)){
              loadData1Defalut();
              return;
          }
          // A saved address takes priority over reverse geocoding for the displayed names and
          // region ids. The device position is still used for lat and lng.
          if(EmptyUtils.isNotEmpty(SpUtils.getAddress())){
              mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                  @Override
                  public void onLocaton(List<Address> addresses, Location location) {
                      // Only the first address is used. An empty or null list leaves all fields
                      // unchanged.
                      if(EmptyUtils.isNotEmpty(addresses)&&addresses.size()>0){
                          lat=String.valueOf(addresses.get(0).getLatitude());
                          lng=String.valueOf(addresses.get(0).getLongitude());
                          AddressOpenInfo addressOpenInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                          if(EmptyUtils.isNotEmpty(addressOpenInfo)){
                              tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city)?"":addressOpenInfo.city);
                              locationCity=addressOpenInfo.city;
                              locationCiryArea = addressOpenInfo.county;
                              locationSheng=addressOpenInfo.province;
                              cityid = addressOpenInfo.cityId;
                              shengid = addressOpenInfo.provinceId;
                              loadData1();
                          }
                      }
                  }
              });
          }else{
              mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                  @Override
                  public void onLocaton(List<Address> addresses, Location location) {
                      if(EmptyUtils.isNotEmpty(addresses)&&addresses.size()>0){
                          locationCity=addresses.get(0).getLocality();
                          locationCiryArea = addresses.get(0).getSubLocality();
                          locationSheng=addresses.get(0).getAdminArea();
                          lng=String.valueOf(addresses.get(0).getLongitude());
                          lat=String.valueOf(addresses.get(0).getLatitude());
                          tvLocation.setText(locationCity);
                          mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                              @Override
                              public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                                  addressInfo = data;
                              }
                          });
                          mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity,locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                              @Override
                              public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                  if(EmptyUtils.isNotEmpty(data)){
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

    /**
     * Runs on first load and decides which data sources feed the page. GPS off or a failed
     * ACCESS_FINE_LOCATION check loads the three default sets. A missing or false stored
     * permission state only shows the request dialog and loads nothing. Otherwise every load waits
     * for the asynchronous location callback.
     */
    private void checkGps(){
        if(!GpsUtils.isGpsEnabled(mActivity)){
              mPresenter.displayOpenGpsDialog(mActivity);
              loadData1Defalut();
              loadData2Defalut();
              loadData3Default();
              return;
        }
        // The empty check comes before the negation on the next condition, so that negation is
        // only reached once a state has been stored.
        if(EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())){
            displayRequestLocationPermissionDialog();
            return;
        }
        if(!SpUtils.getLocationPermissionState()){
             displayRequestLocationPermissionDialog();
             return;
        }
        // This branch runs when the ACCESS_FINE_LOCATION check fails. It loads the defaults, shows
        // the denied dialog, and issues the recommend and coupon requests with the default
        // province, city and coordinates.
        if(!r_2.c(mActivity,Manifest.permission.ACCESS_FINE_LOCATION)){
            loadData1Defalut();
            loadData2Defalut();
            loadData3Default();
            dislplayPErmanentDeniedDialog();
            tvLocation.setText("武汉市");
            mPresenter.getHomeRecommend(defaultPId,defaultCityCode,"",defaultLat,defaultLng);
             mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                 @Override
                 public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                     addressInfo=data;
                 }
             });
            // The token is sent as "" when there is no user or no token, so guests still get the
            // coupon list.
            couponPresenter.getCouponList(defaultPId, defaultCityCode, EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token) ?"":userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                @Override
                public void getCouponListSuccess(HomeNewPeopleCouponInfo data) {
                    // isNewPeople is checked for emptiness before the comparison. The welfare
                    // dialog opens only when it equals 0.
                    if(EmptyUtils.isNotEmpty(data)&&EmptyUtils.isNotEmpty(data.isNewPeople)&&data.isNewPeople==0){
                        //首次弹窗
                           displayWelfareDialog(defaultPId, defaultCityCode,userInfo.user_token, data);
                    }
                }

                @Override
                public void getCouponListError() {

                }
            });
            return;
        }
        // A saved address wins over the geocoded one for names and ids. Only lat and lng come from
        // the device, and loading starts only if the saved JSON parses to a non-empty object.
        if(EmptyUtils.isNotEmpty(SpUtils.getAddress())){
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addresses, Location location) {
                    if(EmptyUtils.isNotEmpty(addresses)&&addresses.size()>0){
                        lat=String.valueOf(addresses.get(0).getLatitude());
                        lng=String.valueOf(addresses.get(0).getLongitude());
                        AddressOpenInfo addressOpenInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                        if(EmptyUtils.isNotEmpty(addressOpenInfo)){
                            tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city)?"":addressOpenInfo.city);
                            locationCity=addressOpenInfo.city;
                            locationCiryArea = addressOpenInfo.county;
                            locationSheng=addressOpenInfo.province;
                            cityid = addressOpenInfo.cityId;
                            shengid = addressOpenInfo.provinceId;
                            loadData1();
                            loadData2();
                            loadData3();
                            // Each argument falls back to "" when empty, so the request never
                            // receives null for province, city or coordinates.
                            mPresenter.getHomeRecommend(EmptyUtils.isEmpty(addressOpenInfo.provinceId)?"":addressOpenInfo.provinceId,EmptyUtils.isEmpty(addressOpenInfo.cityId)?"":addressOpenInfo.cityId,"",EmptyUtils.isEmpty(lat)?"":lat,EmptyUtils.isEmpty(lng)?"":lng);
                            couponPresenter.getCouponList(EmptyUtils.isEmpty(addressOpenInfo.provinceId)?"":addressOpenInfo.provinceId, EmptyUtils.isEmpty(addressOpenInfo.cityId)?"":addressOpenInfo.cityId, EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token) ?"":userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                @Override
                                public void getCouponListSuccess(HomeNewPeopleCouponInfo data) {
                                    if(EmptyUtils.isNotEmpty(data)&&EmptyUtils.isNotEmpty(data.isNewPeople)&&data.isNewPeople==0){
                                        //首次弹窗
                                        displayWelfareDialog(addressOpenInfo.provinceId, addressOpenInfo.cityId,userInfo.user_token, data);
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
        }else{
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addresses, Location location) {
                    if(EmptyUtils.isNotEmpty(addresses)&&addresses.size()>0){
                        locationCity=addresses.get(0).getLocality();
                        locationCiryArea = addresses.get(0).getSubLocality();
                        locationSheng=addresses.get(0).getAdminArea();
                        lng=String.valueOf(addresses.get(0).getLongitude());
                        lat=String.valueOf(addresses.get(0).getLatitude());
                        // Only the geocoded branch persists the coordinates, under the keys
                        // "defaultLng" and "defaultLat". The saved-address branch never writes
                        // them.
                        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper();
                        sharedPreferencesHelper.put("defaultLng",lng);
                        sharedPreferencesHelper.put("defaultLat",lat);
                        tvLocation.setText(locationCity);
                        // filterCity and filterLocationGetLocationID run independently.
                        // addressInfo may still be null when the loads below start, which is why
                        // displayNearByAddress looks it up again.
                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                                addressInfo = data;
                            }
                        });
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity,locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                // The ids arrive asynchronously, so the loads and the coupon
                                // request are started only from this callback. An empty result
                                // leaves cityid and shengid unchanged and skips loading.
                                if(EmptyUtils.isNotEmpty(data)){
                                    cityid = data.cityId;
                                    shengid = data.shengId;
                                    loadData1();
                                    loadData2();
                                    loadData3();
                                    mPresenter.getHomeRecommend(EmptyUtils.isEmpty(data.shengId)?"":data.shengId,EmptyUtils.isEmpty(data.cityId)?"":data.cityId,"",EmptyUtils.isEmpty(lat)?"":lat,EmptyUtils.isEmpty(lng)?"":lng);
                                    couponPresenter.getCouponList(EmptyUtils.isEmpty(data.shengId)?"":data.shengId, EmptyUtils.isEmpty(data.cityId)?"":data.cityId, EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token) ?"":userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                        @Override
                                        public void getCouponListSuccess(HomeNewPeopleCouponInfo data1) {
                                            if(EmptyUtils.isNotEmpty(data1)&&EmptyUtils.isNotEmpty(data1.isNewPeople)&&data1.isNewPeople==0){
                                                //首次弹窗
                                                displayWelfareDialog(data.shengId, data.cityId,userInfo.user_token, data1);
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

    // Resets the selection state of the doctor type items
    private void clearDoctorTypeData(){
        // A null adapter, null data or an empty list makes this a no-op. The adapter is notified
        // once after the loop, not once per item.
        if(EmptyUtils.isEmpty(homeDoctorTypeAdapter))return;
        if(EmptyUtils.isEmpty(homeDoctorTypeAdapter.getData()))return;
        if(homeDoctorTypeAdapter.getData().size()<=0)return;
        List<HomeServiceTypesInfo> data = homeDoctorTypeAdapter.getData();
        for(int i1=0;i1<data.size();i1++){
            data.get(i1).selected=false;
        }
        homeDoctorTypeAdapter.notifyDataSetChanged();
    }

    // Resets the selection state of the service type items
    private void clearServiceTypeData(){
        // A null adapter, null data or an empty list makes this a no-op. The adapter is notified
        // once after all items are cleared.
        if(EmptyUtils.isEmpty(homeServiceTypeAdapter))return;
        if(EmptyUtils.isEmpty(homeServiceTypeAdapter.getData()))return;
        if(homeServiceTypeAdapter.getData().size()<=0)return;
        List<HomeServiceTypesInfo> data = homeServiceTypeAdapter.getData();
        for(int i1=0;i1<data.size();i1++){
            data.get(i1).selected=false;
        }
        homeServiceTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Requires a non-null userInfo, because its token is read without a check. Choosing to pay
     * from the dialog moves to the reserve-service payment page.
     */
    private void dispalyVipDialog(){
        VipDialog vipDialog = new VipDialog(getActivity(), this, userInfo.user_token);
        vipDialog.setOnVipListener(new VipDialog.OnVipListener() {
            @Override
            public void GotoPay(CommonCreateOrderInfo info) {
                Goto.goToReserveServicePay(mActivity, info);
            }
        });
        new i.w.b.a.a_2(getActivity()).e(vipDialog);
        vipDialog.show();
    }

    /**
     * addressInfo is resolved in three steps: the cached value, then a lookup by the saved
     * address's city, then checkGps with a callback. Each path caches the result before showing
     * the dialog, so later calls reuse it.
     */
    private void displayNearByAddress(int nearByType, NearByDialog.OnDialogListener onDialogListener){
        if(EmptyUtils.isNotEmpty(addressInfo)){
            displayNearByDialog(nearByType, addressInfo, onDialogListener);
        }else{
            if(EmptyUtils.isNotEmpty(SpUtils.getAddress())){
                AddressOpenInfo addressOpenInfo = s_2.p(SpUtils.getAddress(), AddressOpenInfo.class);
                mPresenter.filterCity(mActivity, addressOpenInfo.city, new HomePresenter.OnfilterLocationData() {
                    @Override
                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                        addressInfo=data;
                        displayNearByDialog(nearByType, addressInfo, onDialogListener);
                    }
                });
                return;
            }
            checkGps(new HomePresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                    addressInfo=data;
                    displayNearByDialog(nearByType, addressInfo, onDialogListener);
                }
            },nearByType);
        }
     }

    /**
     * The popup builder gets the title bar view and the status bar height before the dialog is
     * attached, then the dialog itself is shown.
     */
    private void displayNearByDialog(int nearByType, AddressInfo.ChildrenBeanX addressInfo, NearByDialog.OnDialogListener onDialogListener){
        NearByDialog nearByDialog = new NearByDialog(mActivity,nearByType, addressInfo);
        nearByDialog.setOnDialogListener(onDialogListener);
        i.w.b.a.a_2 confirmDialog = new i.w.b.a.a_2(mActivity);
        confirmDialog.h(llTitle);
        confirmDialog.k(false);
        confirmDialog.q(DensityUtils.getStatusBarHeight(mActivity));
        confirmDialog.o(b.ScrollAlphaFromTop);
        confirmDialog.e(nearByDialog);
        nearByDialog.show();
    }


    /**
     * Confirm opens the system GPS settings. Cancel leaves for the shop home page instead of
     * staying on this page.
     */
    private void displayNoticeGpsDialog(){
        ConfirmPopupView helper = new i.w.b.a.a_2(mActivity).b("提示", "GPS未开启,需要开启GPS,不然将会影响您的正常使用", new c() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(mActivity);
            }
        }, new i.w.b.f.a() {
            @Override
            public void onCancel() {
                 Goto.goToHomeShop(mActivity);
            }
        });
        helper.d("拒绝授权");
        helper.f("确认授权");
        helper.show();
    }

    private void displayNoticePermissDialog(){
        ConfirmPopupView helper = new i.w.b.a.a_2(mActivity).b("提示定位权限未开启,需要授权权限,不然将会影响您的正常使用", "", new c() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(mActivity);
            }
        }, new i.w.b.f.a() {
            // Declining stores the permission state as true. A later checkGps then skips the
            // request dialog and goes straight to the ACCESS_FINE_LOCATION check.
            @Override
            public void onCancel() {
                SpUtils.saveLocationPermissionState(true);
                Goto.goToHomeShop(mActivity);
            }
        });
        helper.d("拒绝授权");
        helper.f("确认授权");
        helper.show();
    }

    /**
     * Only a confirm handler is supplied. Dismissing the dialog does nothing further.
     */
    private void dislplayPErmanentDeniedDialog(){
        ConfirmPopupView helper = new i.w.b.a.a_2(mActivity).a( "", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new c() {
            @Override
            public void onConfirm() {
                r_2.g(mActivity);
            }
        });
        helper.d("拒绝授权");
        helper.f("确认授权");
        helper.show();
    }
}
