/*
 * Drives the home screen in three ways. It reads the bundled area.json region tree to match place
 * names to region codes, and it requests banner, category, notice, recommendation and VIP data
 * over the network. It also handles the location permission, the GPS prompt and reverse geocoding.
 * Page data goes to the shared HomeView, while region lookups, location and VIP results go to
 * per-call listener interfaces. Region lookups parse the asset on the calling thread, filter on
 * the io scheduler and deliver on the main thread.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

import app.net.response.BaseResponse;
import app.ui.util.EmptyUtils;
import app.ui.util.AssetUtils;
import app.ui.util.GpsUtils;
import app.ui.util.ToastUtil2;
import app.location.LocationHelper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeBannerInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HomePresenter extends BaseFragmentNetPresenter {
    /**
     * Receives the banner, category, notice and recommendation results; the error paths of those
     * requests never call it, so on failure the view keeps whatever it showed before.
     */
    public HomeView homeView;

    /**
     * The fragment goes to the base class together with the context; homeView becomes the target
     * for every page-data request below.
     */
    public HomePresenter(Context context, HomeView homeView, BaseFragment baseFragment) {
        super(context, baseFragment);
        this.homeView = homeView;
    }

    /**
     * 获取配置城市
     */
    public void filterCity(Context mActivity, String cityName, OnfilterLocationData onfilterLocationData) {
        // The asset is read and parsed here on the calling thread; only the per-province filtering
        // runs on the io scheduler. Nothing happens when the asset is empty, and the callback is
        // never called when no city matches.
        String json = AssetUtils.readAsset("area.json", mActivity);
        if (EmptyUtils.isNotEmpty(json)) {
            // Each top-level entry is a province; flatMap turns it into an inner stream of its
            // matching children, so a city name that exists under two provinces produces two
            // callbacks, one per province.
            Observable.fromIterable(BaseResponse.parseArray(json, AddressInfo.class)).flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                @Override
                public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                    AddressInfo homeAddressInfo2 = homeAddressInfo;
                    return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                        @Override
                        public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                            // Exact, case-sensitive equality: a name that differs from the
                            // area.json spelling by even one character is not found, so the caller
                            // must pass the name exactly as the asset spells it.
                            Observable.fromIterable(homeAddressInfo2.children).filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public boolean test(AddressInfo.ChildrenBeanX childrenBeanX) throws Throwable {
                                    if (childrenBeanX.regionName.equals(cityName)) {
                                        return true;
                                    }
                                    return false;
                                }
                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void accept(AddressInfo.ChildrenBeanX childrenBeanX) throws Throwable {
                                    // Completing right after the first match means a later child
                                    // of the same province with the same name is not emitted,
                                    // because the emitter ignores onNext after onComplete.
                                    emitter.onNext(childrenBeanX);
                                    emitter.onComplete();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    emitter.tryOnError(throwable);
                                }
                            });
                        }
                    });
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddressInfo.ChildrenBeanX>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(AddressInfo.ChildrenBeanX childrenBeanX) {
                    // Called once for every province that contains the city.
                    onfilterLocationData.onFilterLocationSuccess(childrenBeanX);
                }

                // Parse or filtering errors end here without any callback, so a failure looks the
                // same to the caller as a city that was not found.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }


    /**
     * 从地址列表 通过省市区获取到id
     * 回调
     */
    public void filterLocationGetLocationID(Context mActivity, String sheng, String city, String country, OnFilterLocationIdListener lisenter) {
        // Resolves a province, city and district name triple to their region codes by walking the
        // three levels of area.json and filling one HomeFilterInfo as it goes. Each level must
        // match exactly; if any level finds nothing, the later stages receive nothing and the
        // listener is never called.
        String json = AssetUtils.readAsset("area.json", mActivity);
        // One result object is shared by all stages: the province and city fields are written
        // during filtering on the io thread, and onNext adds the district fields on the main
        // thread before handing it over.
        HomeFilterInfo locationParams = new HomeFilterInfo();
        if (EmptyUtils.isNotEmpty(json)) {
            Observable.fromIterable(BaseResponse.parseArray(json, AddressInfo.class)).filter(new Predicate<AddressInfo>() {
                @Override
                public boolean test(AddressInfo addressInfo) throws Throwable {
                    if (addressInfo.regionName.equals(sheng)) {
                        return true;
                    }
                    return false;
                }
            }).flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                @Override
                public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                    // shengName takes the argument itself, which equals the matched regionName,
                    // while shengId comes from the province's regionCode.
                    locationParams.shengName = sheng;
                    locationParams.shengId = homeAddressInfo.regionCode;
                    return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                        @Override
                        public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                            // Second level: the city entries of the matched province, compared to
                            // city by exact equality.
                            Observable.fromIterable(homeAddressInfo.children).filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public boolean test(AddressInfo.ChildrenBeanX childrenBeanX) throws Throwable {
                                    if (childrenBeanX.regionName.equals(city)) {
                                        return true;
                                    }
                                    return false;
                                }
                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void accept(AddressInfo.ChildrenBeanX childrenBeanX) throws Throwable {
                                    // Worked trace: for sheng "P", city "C", country "D", this
                                    // writes cityName "C" and C's regionCode into cityId, and the
                                    // next stage then searches C's children for "D".
                                    locationParams.cityName = childrenBeanX.regionName;
                                    locationParams.cityId = childrenBeanX.regionCode;
                                    emitter.onNext(childrenBeanX);
                                    emitter.onComplete();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    emitter.tryOnError(throwable);
                                }
                            });
                        }
                    });
                }
            }).flatMap(new Function<AddressInfo.ChildrenBeanX, ObservableSource<AddressInfo.ChildrenBeanX.ChildrenBean>>() {
                @Override
                public ObservableSource<AddressInfo.ChildrenBeanX.ChildrenBean> apply(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                    return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                        @Override
                        public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX.ChildrenBean> emitter) throws Throwable {
                            // Third level: the district list of the matched city.
                            Observable.fromIterable(cityListBean.children).filter(new Predicate<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                                @Override
                                public boolean test(AddressInfo.ChildrenBeanX.ChildrenBean childrenBean) throws Throwable {
                                    if (childrenBean.regionName.equals(country)) {
                                        return true;
                                    }
                                    return false;
                                }
                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                                @Override
                                public void accept(AddressInfo.ChildrenBeanX.ChildrenBean childrenBean2) throws Throwable {
                                    emitter.onNext(childrenBean2);
                                    emitter.onComplete();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                    emitter.tryOnError(throwable);
                                }
                            });
                        }
                    });
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(AddressInfo.ChildrenBeanX.ChildrenBean childrenBean2) {
                    // With the district found, quName and quid complete the object, so the
                    // listener sees province, city and district names and codes all filled.
                    locationParams.quName = childrenBean2.regionName;
                    locationParams.quid = childrenBean2.regionCode;
                    lisenter.onFilterLocaionIdInfo(locationParams);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }

    }


    public void getBanner() {
        // The banner list goes to the view only when the wrapper and its data are non-empty and
        // the list has at least one item; an empty list or an error leaves the view untouched.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getHomeBanner(), new HttpSubscriber<List<HomeBannerInfo>>(context, false) {

            @Override
            public void onSuccess(BaseBean<List<HomeBannerInfo>> listBaseBean) {
                if (EmptyUtils.isNotEmpty(listBaseBean) && EmptyUtils.isNotEmpty(listBaseBean.data)) {
                    if (listBaseBean.data.size() > 0) {
                        homeView.getHomeBannerInfoSuccess(listBaseBean.data);
                    }
                }
            }

            @Override
            public void onError(BaseBean<List<HomeBannerInfo>> listBaseBean) {

            }
        });
    }

    public void getHomeCategory() {
        // Same rule as getBanner: only a non-empty category list reaches
        // getHomeCategoryInfoSuccess.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getHomeCategory(), new HttpSubscriber<List<MainItemInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<MainItemInfo>> listBaseBean) {
                if (EmptyUtils.isNotEmpty(listBaseBean) && EmptyUtils.isNotEmpty(listBaseBean.data)) {
                    if (listBaseBean.data.size() > 0) {
                        homeView.getHomeCategoryInfoSuccess(listBaseBean.data);
                    }
                }
            }

            @Override
            public void onError(BaseBean<List<MainItemInfo>> listBaseBean) {

            }
        });
    }

    public void getHomeNotice(String dictType) {
        // The notice request is keyed by dictType; an empty result or an error produces no view
        // call.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getHomeNotice(dictType), new HttpSubscriber<List<HomeNoticeInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<HomeNoticeInfo>> listBaseBean) {
                if (EmptyUtils.isNotEmpty(listBaseBean) && EmptyUtils.isNotEmpty(listBaseBean.data)) {
                    if (listBaseBean.data.size() > 0) {
                        homeView.getHomeNoticeInfoSuccess(listBaseBean.data);
                    }
                }
            }

            @Override
            public void onError(BaseBean<List<HomeNoticeInfo>> listBaseBean) {

            }
        });
    }

    /**
     * 获取默认的推荐信息列表数据
     */
    public void getHomeRecommend(String provinceId, String cityId, String countyId, String latitude, String longitude) {
        // Query for the first page of recommendations near a point. The region codes and
        // coordinates are passed as given, and paging is fixed at page 1 with 20 items and
        // sortDirection 1, so each call asks for page 1 again rather than the next page.
        Map<String, Object> info = new HashMap<>();
        info.put("provinceId", provinceId);
        info.put("cityId", cityId);
        info.put("countyId", countyId);
        info.put("latitude", latitude);
        info.put("longitude", longitude);
        info.put("pageNum", 1);
        info.put("pageSize", 20);
        info.put("sortDirection", 1);
        // A plain Observer is used instead of HttpSubscriber, so the status check is done here:
        // only a response whose code is 200 is passed to the view, and transport errors are
        // dropped in the empty onError.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getHomeRecommend(info), new Observer<HomeRecommendInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeRecommendInfo homeRecommendInfo) {
                if (EmptyUtils.isNotEmpty(homeRecommendInfo) && EmptyUtils.isNotEmpty(homeRecommendInfo)) {
                    if (homeRecommendInfo.code == 200) {
                        homeView.getHomeReommendInfoSuccess(homeRecommendInfo);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取默认的推荐信息列表数据
     */
    public void getHomeRecommend(String latitude, String longitude) {
        // Variant without the province, city and county keys, for when only the coordinates are
        // known; paging and sorting match the five-argument overload.
        Map<String, Object> info = new HashMap<>();
        info.put("latitude", latitude);
        info.put("longitude", longitude);
        info.put("pageNum", 1);
        info.put("pageSize", 20);
        info.put("sortDirection", 1);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getHomeRecommend(info), new Observer<HomeRecommendInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HomeRecommendInfo homeRecommendInfo) {
                // Same rule as the other overload: a non-null response with code 200 reaches the
                // view, and anything else is ignored.
                if (EmptyUtils.isNotEmpty(homeRecommendInfo) && EmptyUtils.isNotEmpty(homeRecommendInfo)) {
                    if (homeRecommendInfo.code == 200) {
                        homeView.getHomeReommendInfoSuccess(homeRecommendInfo);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void getHomeDealer() {
        // Requests the same category endpoint and reports through the same view callback as
        // getHomeCategory, so the view cannot tell the two calls apart.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getHomeCategory(), new HttpSubscriber<List<MainItemInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<MainItemInfo>> listBaseBean) {
                if (EmptyUtils.isNotEmpty(listBaseBean) && EmptyUtils.isNotEmpty(listBaseBean.data)) {
                    if (listBaseBean.data.size() > 0) {
                        homeView.getHomeCategoryInfoSuccess(listBaseBean.data);
                    }
                }
            }

            @Override
            public void onError(BaseBean<List<MainItemInfo>> listBaseBean) {

            }
        });
    }

    /**
     * Receives the reverse-geocoded addresses and the raw fix; either may be null when no fix is
     * available or geocoding fails.
     */
    public interface OnLocationListener {
        void onLocaton(List<Address> addressList, Location location);
    }

    //获取定位信息了
    public void startLocation(Context mActivity, OnLocationListener onLocationListener) {
        // With the permission already granted, location starts at once; otherwise XXPermissions
        // asks the user and location starts only when every requested permission is granted. The
        // location step uses the presenter's context, not mActivity.
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            startLocaion(context, onLocationListener);
        } else {
            XXPermissions aHelper = XXPermissions.with(mActivity).permission(FusionType.GPSPERMISSION);
            aHelper.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // all is false when only part of the group was granted; that case is treated
                    // as a failure and only shows a toast.
                    if (all) {
                        startLocaion(context, onLocationListener);
                    } else {
                        ToastUtil2.showToast(mActivity, "请求权限失败");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean nerverAsk) {
                    // Permanently denied permissions cannot be requested again from the app, so
                    // the user is sent to the system permission settings page instead.
                    if (nerverAsk) {
                        ToastUtil2.showToast(mActivity, "被永久拒绝授权，请手动授予录音和日历权限");
                        //跳转权限设置界面
                        XXPermissions.startPermissionActivity(mActivity, permissions);
                    } else {
                        ToastUtil2.showToast(mActivity, "请求权限失败");
                    }
                }
            });
        }
    }

    /**
     * Runs synchronously: the fix comes from LocationHelper, then Geocoder turns it into addresses
     * before the listener is called. The context must be an AppCompatActivity or the cast throws
     * ClassCastException.
     */
    private void startLocaion(Context mActivity, OnLocationListener onLocationListener) {
        //开始定位
        Location lo = LocationHelper.getMyLocation((AppCompatActivity) mActivity);
        List<Address> mAddress = getAddress(mActivity, lo);
        onLocationListener.onLocaton(mAddress, lo);
    }

    /**
     * Confirm dialog whose confirm button opens the GPS settings through GpsUtils; cancel only
     * closes it.
     */
    public void displayOpenGpsDialog(Context mActivity) {
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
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

    /**
     * Returns at most one address for the location, or null when the location is null or Geocoder
     * throws, for example an IOException when the geocoding service cannot be reached. The call
     * blocks the calling thread.
     */
    public List<Address> getAddress(Context mActivity, Location location) {
        List<Address> aAddresses = null;
        if (location != null) {
            double mLat = location.getLatitude(); // 纬度
            double mLon = location.getLongitude(); // 经度
            try {
                /*创建Geocoder对象*/
                Geocoder gc = new Geocoder(mActivity, Locale.getDefault());
                // maxResults 1 limits the list to the single best match; an empty list is also
                // possible when nothing is found for the coordinates.
                aAddresses = gc.getFromLocation(mLat, mLon, 1);
                //成功,
                String mStrShowText = "获取地址信息：" + aAddresses.toString();
                for (int i = 0; i < aAddresses.size(); i++) {
                    String mStrItem = "position:" + i + "，省:" + aAddresses.get(i).getAdminArea() + "，市：" + aAddresses.get(i).getLocality();
                }
            } catch (Exception aE) {
                aE.printStackTrace();
            }
        }
        return aAddresses;
    }

    /**
     * Callback for filterCity, receiving the matched city entry with its regionCode and children.
     */
    public interface OnfilterLocationData {
        void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBeanX);
    }

    /**
     * Callback for filterLocationGetLocationID, receiving the fully filled HomeFilterInfo.
     */
    public interface OnFilterLocationIdListener {
        void onFilterLocaionIdInfo(HomeFilterInfo locationParams);
    }


    /**
     * Every filter value is passed straight to the request. For each outcome HttpSubscriber
     * reports, one of the two callbacks fires: getVipInfoSuccess only with non-empty data, and
     * getVipInfoError for an empty response or an error.
     */
    public void getHomeVipInfo(String deptId, String officeId, String status, String address,
                               String shopName, String doctorName, OnVipInfoToBanner onVipInfoToBanner) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).homeGetVipDetail(deptId, officeId, status, address, shopName, doctorName), new HttpSubscriber<GuDongInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<GuDongInfo> info) {
                if (EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(info.getData())) {
                    onVipInfoToBanner.getVipInfoSuccess(info.getData());
                } else {
                    onVipInfoToBanner.getVipInfoError();
                }
            }

            @Override
            public void onError(BaseBean<GuDongInfo> info) {
                onVipInfoToBanner.getVipInfoError();
            }
        });
    }

    /**
     * Result contract of getHomeVipInfo; the error callback carries no detail, so callers cannot
     * tell empty data from a failed request.
     */
    public interface OnVipInfoToBanner {
        void getVipInfoSuccess(GuDongInfo info);

        void getVipInfoError();
    }
}
