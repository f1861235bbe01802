/*
 * Resolves the device's position and matches region names against a bundled province, city and
 * district tree. startLocation checks or requests FusionType.GPSPERMISSION. It then gets a
 * Location from LocationHelper, reverse-geocodes it with the platform Geocoder and passes both to
 * an OnLocationListener. The filter methods read area.json from assets, parse it into AddressInfo
 * provinces and walk their children with RxJava, delivering matches on the main thread. The ID
 * lookups fill one HomeFilterInfo step by step as each level matches, so the listener gets the
 * names and region codes of every matched level together.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.example.framwork.presenter.BasePresenter;
import app.location.LocationHelper;
import app.ui.util.AssetUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.ToastUtil2;
import app.net.response.BaseResponse;

import java.util.List;
import java.util.Locale;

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

/**
 * Keeps no state of its own, so every filter call rereads and reparses area.json.
 */
public class HomeLocationPresenter extends BasePresenter {
    public HomeLocationPresenter(Context context) {
        super(context);
    }

    /**
     * 单点定位
     */
    private void startLocaion(Context context, OnLocationListener listener) {
        // The context must be an instance of AppCompatActivity or this cast throws ClassCastException. The
        // listener is always called, even with no fix; it then gets null for both the address list
        // and the location.
        Location location = LocationHelper.getMyLocation((AppCompatActivity) context);
        // Geocoding runs synchronously on the calling thread before the listener fires, so the
        // caller's thread is blocked for the whole lookup.
        listener.onLocaton(getAddress(context, location), location);
    }


    /**
     * Shows a confirm dialog about GPS. Confirming opens the system GPS settings through GpsUtils,
     * and cancelling only closes the dialog. Nothing here checks whether GPS is already on, so the
     * caller decides when to show it.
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
     * 筛选城市
     */
    public void filterCity(Context context, String city, final OnfilterLocationData onfilterLocationData) {
        // The asset is read and parsed on the caller's thread, because readAsset and parseArray
        // run while the chain is being built. subscribeOn(Schedulers.io()) moves only the
        // iteration and matching. If the asset is empty, nothing is emitted and the callback is
        // never invoked.
        String arear = AssetUtils.readAsset("area.json", context);
        if (EmptyUtils.isNotEmpty(arear)) {
            // Each province is flattened into its cities whose regionName equals city exactly.
            // Matching is done per province, so a city name that appears under two provinces
            // reaches onFilterLocationSuccess twice, once for each province.
            Observable.fromIterable(BaseResponse.parseArray(arear, AddressInfo.class))
                    .flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            // The inner source emits the first matching city of this province and
                            // then completes. Later matches in the same province are dropped
                            // because the emitter is already completed: children [X, Y, X] with
                            // city X yield one X.
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                                                    // The comparison is exact and case-sensitive. A null
                                                    // city never matches, because equals(null) returns
                                                    // false.
                                                    if (cityListBean.regionName.equals(city)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public void accept(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                                                    emitter.onNext(cityListBean);
                                                    emitter.onComplete();
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Throwable {
                                                    // An error in the inner scan, such as an exception
                                                    // thrown by the filter, ends the outer stream.
                                                    // tryOnError keeps it away from the global RxJava
                                                    // error handler if the emitter is already disposed.
                                                    emitter.tryOnError(throwable);
                                                }
                                            });
                                }
                            });
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddressInfo.ChildrenBeanX>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AddressInfo.ChildrenBeanX cityListBean) {
                            onfilterLocationData.onFilterLocationSuccess(cityListBean);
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

    /**
     * 筛选城市，获取name和id的数据
     */
    public void filterLocationGetLocationID(Context context, final String sheng, final String city, final String country, final OnFilterLocationIdListener onfilterLocationData) {
        // Looks up province, city and district in three nested steps. Each step filters by exact
        // name, and an empty name at any level matches nothing, so the listener is called only
        // when all three names are found.
        String arear = AssetUtils.readAsset("area.json", context);
        // Shared by every stage. The province step writes shengName and shengId, the city step
        // writes cityName and cityId, and onNext adds quName and quid before handing it on. The
        // same instance goes to the listener each time, so a second match overwrites the fields of
        // the first.
        final HomeFilterInfo locationParams = new HomeFilterInfo();
        if (EmptyUtils.isNotEmpty(arear)) {
            Observable.fromIterable(BaseResponse.parseArray(arear, AddressInfo.class))
                    .filter(new Predicate<AddressInfo>() {
                        @Override
                        public boolean test(AddressInfo homeAddressInfo) throws Throwable {
                            if (EmptyUtils.isNotEmpty(sheng) && homeAddressInfo.regionName.equals(sheng)) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            // shengName is copied from the argument, which equals regionName here
                            // because of the filter above. shengId takes this province's
                            // regionCode.
                            locationParams.shengName = sheng;
                            locationParams.shengId = homeAddressInfo.regionCode;
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                                                    if (EmptyUtils.isNotEmpty(city) && cityListBean.regionName.equals(city)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public void accept(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                                                    // The city fields are written on the io thread
                                                    // before emission. The listener reads them later on
                                                    // the main thread, after observeOn hands the item
                                                    // over.
                                                    locationParams.cityName = cityListBean.regionName;
                                                    locationParams.cityId = cityListBean.regionCode;
                                                    emitter.onNext(cityListBean);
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
                                    Observable.fromIterable(cityListBean.children).filter(new Predicate<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                                        @Override
                                        public boolean test(AddressInfo.ChildrenBeanX.ChildrenBean salaryBean) throws Throwable {
                                            if (EmptyUtils.isNotEmpty(country) && salaryBean.regionName.equals(country)) {
                                                return true;
                                            }
                                            return false;
                                        }
                                    }).subscribe(new Consumer<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                                        @Override
                                        public void accept(AddressInfo.ChildrenBeanX.ChildrenBean childrenBean) throws Throwable {
                                            emitter.onNext(childrenBean);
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
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AddressInfo.ChildrenBeanX.ChildrenBean childrenBean) {
                            // Trace: with sheng P, city C and country D all present, the object
                            // arrives here holding P's code in shengId and C's code in cityId. It
                            // now gains D's name and code in quName and quid before the callback.
                            locationParams.quName = childrenBean.regionName;
                            locationParams.quid = childrenBean.regionCode;
                            onfilterLocationData.onFilterLocaionIdInfo(locationParams);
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

    /**
     * 筛选城市回调接口
     */
    public interface OnfilterLocationData {
        /**
         * Called on the main thread once for each province that contains a city of the requested
         * name.
         */
        void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city);
    }

    /**
     * 根据定位的经纬度，获取地址信息，详细至街道
     */
    public List<Address> getAddress(Context context, Location location) {
        // A null location returns null at once, without building a Geocoder; startLocaion hits
        // this case when no fix is available.
        if (location == null) {
            return null;
        }
        List<Address> result = null;
        try {
            Geocoder gc = new Geocoder(context, Locale.getDefault());
            // Asks for at most one address for the coordinates. The Geocoder call is blocking and
            // may use the network.
            result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            String str = "获取地址信息：" + result.toString();
            for (int i = 0; i < result.size(); i++) {
                String info = "position:" + i + "，省:" + result.get(i).getAdminArea() + "，市：" + result.get(i).getLocality();
            }

        } catch (Exception e) {
            // Any exception is printed and swallowed, including an IOException from the Geocoder.
            // The method then returns whatever result holds: null if the lookup failed, or the
            // list if it was already assigned.
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 定位开始
     */
    public void startLocation(Context mActivity, OnLocationListener onLocationListener) {
        // Locates at once when the permission is already granted. Otherwise it asks for the
        // permission and locates only if every requested permission is granted.
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            // Passes the presenter's inherited context field rather than mActivity, so that field
            // is the one that must be an AppCompatActivity.
            startLocaion(context, onLocationListener);
        } else {
            XXPermissions.with(mActivity).permission(FusionType.GPSPERMISSION).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // all is false when only part of the requested permissions was granted. That
                    // case shows a failure toast and does not locate.
                    if (all) {
                        startLocaion(context, onLocationListener);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // never is true after a permanent denial. The app's permission settings page
                    // is opened so the permission can be granted by hand. In no denial case is the
                    // listener called.
                    if (never) {
                        ToastUtil2.show(mActivity, "被永久拒绝授权，请手动授予录音和日历权限");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(mActivity, permissions);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }
            });
        }
    }

    /**
     * 位置定位接口
     */
    public interface OnLocationListener {
        /**
         * mLocationlist holds at most one Address, because getAddress requests a single result.
         */
        void onLocaton(List<Address> mLocationlist, Location location);
    }

    /**
     * 通过city获取id
     */
    public void filterLocationGetLocationID(Context context, final String sheng, final String city, final OnFilterLocationIdListener onfilterLocationData) {
        String arear = AssetUtils.readAsset("area.json", context);
        // Filled in two steps before onNext hands it on: province name and code in the flatMap,
        // then city name and code in the inner consumer.
        final HomeFilterInfo locationParams = new HomeFilterInfo();
        if (EmptyUtils.isNotEmpty(arear)) {
            Observable.fromIterable(BaseResponse.parseArray(arear, AddressInfo.class))
                    .filter(new Predicate<AddressInfo>() {
                        @Override
                        public boolean test(AddressInfo homeAddressInfo) throws Throwable {
                            // Both sheng and city must be non-empty and match exactly. Otherwise
                            // nothing is emitted and onFilterLocaionIdInfo is never called.
                            if (EmptyUtils.isNotEmpty(sheng) && homeAddressInfo.regionName.equals(sheng)) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            locationParams.shengName = sheng;
                            locationParams.shengId = homeAddressInfo.regionCode;
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                                                    if (EmptyUtils.isNotEmpty(city) && cityListBean.regionName.equals(city)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public void accept(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                                                    locationParams.cityName = cityListBean.regionName;
                                                    locationParams.cityId = cityListBean.regionCode;
                                                    emitter.onNext(cityListBean);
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
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddressInfo.ChildrenBeanX>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(AddressInfo.ChildrenBeanX childrenBean) {
                            // The emitted city itself is not read here, because its values were
                            // already copied into locationParams on the io thread.
                            onfilterLocationData.onFilterLocaionIdInfo(locationParams);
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

    /**
     * onFilterLocaionIdInfo receives the shared HomeFilterInfo filled by whichever lookup overload
     * ran, on the main thread.
     */
    public interface OnFilterLocationIdListener {
        void onFilterLocaionIdInfo(HomeFilterInfo info);

        void onFilterLocationIdInfoError();
    }
}
