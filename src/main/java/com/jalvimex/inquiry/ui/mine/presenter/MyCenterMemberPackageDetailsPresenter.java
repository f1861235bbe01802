/*
 * Backs the member-package detail screen: it pages the shop list for a package and sends
 * reservation requests through RequestApi, passing each result to the iview field. It also
 * resolves the device location and region codes for those requests. Location work comes in two
 * steps: startLocation checks or requests the GPS permission, and only then does startLocaion read
 * the location, reverse-geocode it and hand both to an OnLocationListener. filterCity and
 * filterLocationGetLocationID read the bundled area.json tree of province, city and district
 * entries, walk it with RxJava by exact name on the io scheduler, and deliver matches on the main
 * thread.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.mine.ivew.MyCenterMemberPackageDetailsView;
import com.jalvimex.inquiry.ui.mine.model.VipCouponShopListBean;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.GpsUtils;
import app.location.LocationHelper;
import app.ui.util.EmptyUtils;
import app.ui.util.AssetUtils;
import app.ui.util.ToastUtil2;
import app.net.response.BaseResponse;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class MyCenterMemberPackageDetailsPresenter extends BaseNetPresenter {

    /**
     * View that receives every network result. Only the two-argument constructor sets it, so with
     * the one-argument constructor the callbacks of getCouponShopList and yuyue reach a null view
     * and throw NullPointerException.
     */
    public MyCenterMemberPackageDetailsView iview;

    public MyCenterMemberPackageDetailsPresenter(Context context) {
        super(context);
    }

    public MyCenterMemberPackageDetailsPresenter(Context context, MyCenterMemberPackageDetailsView iview) {
        super(context);
        this.iview = iview;
    }

    /**
     * Requests one page of shops for the member package. The page size is fixed at 10 and the
     * other values go out as given, so pageNum 2 sends pageNum=2 and pageSize=10 along with the
     * package id, region ids and coordinates. Latitude and longitude travel as strings.
     */
    public void getCouponShopList(int pageNum, String memberId, String provinceId, String cityId, String lat, String lng, String token, String storeId) {
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("vipMemberMealId", memberId);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        params.put("latitude", lat);
        params.put("longitude", lng);
        // storeId is sent under the key orderId, and only when it is non-empty; with null or an
        // empty string the key is left out of the request.
        if (EmptyUtils.isNotEmpty(storeId)) {
            params.put("orderId", storeId);
        }
        // The token goes as its own argument rather than in params. On success the list from
        // t.getData() goes straight to the view; on failure the whole BaseBean is handed over.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getVipCouponsShopList(params, token),
                new HttpSubscriber<List<VipCouponShopListBean>>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<List<VipCouponShopListBean>> t) {
                        iview.getListDataSuccess(t.getData());
                    }

                    @Override
                    public void onError(BaseBean<List<VipCouponShopListBean>> t) {
                        iview.getListDataError(t);
                    }
                });
    }

    /**
     * Sends a reservation for one store and order. position is not sent to the server; it is
     * handed back in getYuyueSuccess so the caller knows which row succeeded. The context
     * parameter shadows the inherited field, so the HttpSubscriber is built with the caller's
     * context.
     */
    public void yuyue(int position, String storeId, String orderId, String token, Context context) {
        Map<String, Object> params = new HashMap();
        params.put("storeId", storeId);
        params.put("orderId", orderId);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getShopYuyue(params, token),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<String> t) {
                        iview.getYuyueSuccess(position);
                    }

                    @Override
                    public void onError(BaseBean<String> t) {
                        iview.getYuyueError(t);
                    }
                });
    }

    /**
     * mActivity is used only for the permission check, the request and the toasts. The lookup
     * itself runs with the presenter's context, which startLocaion casts to AppCompatActivity.
     */
    public void startLocation(Context mActivity, OnLocationListener onLocationListener) {
        // 是否已经获取到权限
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            // With the permission already held, the location is read at once and no prompt
            // appears.
            startLocaion(context, onLocationListener);
        } else {

            // 请求获取权限
            XXPermissions permissionRequest = XXPermissions.with(mActivity);
            permissionRequest.permission(FusionType.GPSPERMISSION);
            // onLocaton is reached only when every permission in FusionType.GPSPERMISSION is
            // granted. A partial grant or a denial shows a toast and never calls the listener, so
            // callers must not wait on it in those cases.
            permissionRequest.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> list, boolean all) {
                    if (all) {
                        startLocaion(context, onLocationListener);
                    } else {
                        ToastUtil2.showToast(mActivity, "请求权限失败");
                    }
                }

                @Override
                public void onDenied(List<String> list, boolean never) {
                    if (never) {
                        // 权限是被永久拒绝，提示允许后到设置中授权
                        ToastUtil2.showToast(mActivity, "被永久拒绝授权，请手动授予录音和日历权限");
                        // After a permanent denial the app's permission settings page is opened
                        // with the denied permissions.
                        XXPermissions.startPermissionActivity(mActivity, list);
                    } else {
                        ToastUtil2.showToast(mActivity, "请求权限失败");
                    }
                }
            });
        }
    }

    /**
     * Runs synchronously on the caller's thread: it reads the location, reverse-geocodes it, then
     * calls the listener once. If getMyLocation yields null, getAddress returns null and the
     * listener gets null for both arguments.
     */
    private void startLocaion(Context mContext, OnLocationListener onLocationListener) {
        // Throws ClassCastException if mContext is not an AppCompatActivity.
        Location location = LocationHelper.getMyLocation((AppCompatActivity) mContext);
        List<Address> listLocation = getAddress(mContext, location);
        onLocationListener.onLocaton(listLocation, location);
    }

    /**
     * Receives the geocoded address list and the raw Location. The list is null when the location
     * is null or the lookup throws.
     */
    public interface OnLocationListener {
        void onLocaton(List<Address> listLocation, Location location);
    }

    /**
     * Shows a confirm dialog whose confirm button opens the system GPS settings through GpsUtils.
     * The cancel listener runs no code.
     */
    public void displayOpenGpsDialog(final Context mActivity) {
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消",
                "去开启", new OnConfirmListener() {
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
     * Returns at most one Address for the location's coordinates, because maxResults is 1. The
     * result is null when local is null or when the Geocoder call throws, for example with no
     * network, because the exception is caught and only printed. It may be an empty list when
     * nothing is found.
     */
    public List<Address> getAddress(Context context, Location local) {

        Geocoder geocoder;
        List<Address> addresses = null;
        String cityName = "";
        if (local != null) {
            try {
                geocoder = new Geocoder(context, Locale.getDefault());
                addresses = geocoder.getFromLocation(local.getLatitude(), local.getLongitude(), 1);   // 调用系统API查询
                String position = "获取地址信息：" + addresses.toString();
                for (int i = 0; i < addresses.size(); i++) {
                    // 获取城市名
                    cityName = "position:" + i + "，省:" + addresses.get(i).getAdminArea()
                            + "，市：" + addresses.get(i).getLocality();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addresses;
    }

    /**
     * Resolves province, city and district names to their region codes from area.json and reports
     * them in one HomeFilterInfo. Matching is exact String.equals on regionName at each level:
     * provinces first, then the first matching city among that province's children, then the first
     * matching district among that city's children. With names A, B and C that all match,
     * locationParams ends with shengName A and its code, cityName B and its code, and quName C and
     * its code, and then the listener fires.
     */
    public void filterLocationGetLocationID(Context mContext, String sheng, String city, String qu, OnFilterLocationIdListener onfilterLocationData) {
        // The file is read and parsed on the calling thread; only the stream below runs on the io
        // scheduler. When the read yields an empty string, nothing is subscribed and the listener
        // is never called.
        String json = AssetUtils.readAssetFile("area.json", mContext);
        // A single object that each stage fills in on the io thread. The listener receives this
        // same instance on the main thread.
        HomeFilterInfo locationParams = new HomeFilterInfo();
        if (EmptyUtils.isNotEmpty(json)) {
            Observable.fromIterable(BaseResponse.parseArray(json, AddressInfo.class))
                    .filter(new Predicate<AddressInfo>() {
                        @Override
                        public boolean test(AddressInfo homeAddressInfo) throws Throwable {
                            // A null regionName in the data would throw here. That ends the stream
                            // in the empty onError, so no callback is made.
                            if (homeAddressInfo.regionName.equals(sheng)) {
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

                            // Wraps the city search so that only the first matching city is
                            // emitted: calling onComplete right after onNext makes the emitter
                            // drop any later match. If no city matches, this inner Observable
                            // neither emits nor completes, so nothing reaches the district stage.
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX cityListBean) {
                                                    if (cityListBean.regionName.equals(city)) {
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
                                                    // tryOnError forwards inner errors. It does nothing
                                                    // if the emitter has already finished, so the error
                                                    // is not passed on to the global handler.
                                                    emitter.tryOnError(throwable);
                                                }
                                            });
                                }
                            });
                        }
                    })
                    .flatMap(new Function<AddressInfo.ChildrenBeanX, ObservableSource<AddressInfo.ChildrenBeanX.ChildrenBean>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX.ChildrenBean> apply(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                            // Same pattern one level down: it emits the first district whose name
                            // equals qu and then completes. With no match the chain ends silently
                            // and the listener is never called.
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX.ChildrenBean> emitter) throws Throwable {
                                    Observable.fromIterable(cityListBean.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX.ChildrenBean quListBean) {
                                                    if (quListBean.regionName.equals(qu)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                                                @Override
                                                public void accept(AddressInfo.ChildrenBeanX.ChildrenBean quListBean) throws Throwable {
                                                    emitter.onNext(quListBean);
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
                    .subscribeOn(Schedulers.io())         //  执行在io线程
                    .observeOn(AndroidSchedulers.mainThread())  // 执行在主线程
                    .subscribe(new Observer<AddressInfo.ChildrenBeanX.ChildrenBean>() {
                        @Override
                        public void onComplete() {
                        }

                        // Errors stop here without reaching the listener.
                        @Override
                        public void onError(Throwable e) {
                            // 报错回调
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        // The district fields are filled last. By the time the listener runs, the
                        // province and city fields from the earlier stages are already set.
                        @Override
                        public void onNext(AddressInfo.ChildrenBeanX.ChildrenBean quListBean) {
                            // 成功回调
                            locationParams.quName = quListBean.regionName;
                            locationParams.quid = quListBean.regionCode;
                            onfilterLocationData.onFilterLocaionIdInfo(locationParams);
                        }
                    });
        }
    }

    /**
     * Looks up a city by exact name across every province in area.json, with no province filter.
     * Each province contributes at most its first matching city, so a name shared by cities in two
     * provinces calls onFilterLocationSuccess twice, in file order.
     */
    public void filterCity(Context mContext, String city, OnfilterLocationData onfilterLocationData) {
        // An empty read skips the search entirely, and the listener is not called.
        String json = AssetUtils.readAssetFile("area.json", mContext);
        if (EmptyUtils.isNotEmpty(json)) {
            Observable.fromIterable(BaseResponse.parseArray(json, AddressInfo.class))
                    .flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            // A province without a match yields an Observable that never
                            // completes, so the outer stream never reaches onComplete. onNext
                            // still delivers every match that is found.
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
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
                                                    emitter.tryOnError(throwable);
                                                }
                                            });
                                }
                            });
                        }
                    })
                    .subscribeOn(Schedulers.io())         //  执行在io线程
                    .observeOn(AndroidSchedulers.mainThread())  // 执行在主线程
                    .subscribe(new Observer<AddressInfo.ChildrenBeanX>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 报错回调
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(AddressInfo.ChildrenBeanX cityListBean) {
                            // 成功回调
                            onfilterLocationData.onFilterLocationSuccess(cityListBean);
                        }
                    });
        }
    }


    /**
     * Callback for filterCity. It is called once for each province that holds a city with the
     * requested name.
     */
    public interface OnfilterLocationData {
        void onFilterLocationSuccess(AddressInfo.ChildrenBeanX cityListBean);
    }

    /**
     * Callback for filterLocationGetLocationID. It is called when province, city and district all
     * match, with all six name and code fields set.
     */
    public interface OnFilterLocationIdListener {
        void onFilterLocaionIdInfo(HomeFilterInfo locationParams);
    }
}
