/*
 * Provides the network calls and location helpers for a fragment that works with verify codes.
 * Three requests go through doFragmentSubscribe: loading a page of codes, transferring a code to a
 * phone number, and activating a code by creating an order. Each request reports to one of three
 * listener fields, and each field is set by its own constructor, so a caller must build the
 * presenter with the listener that matches the call it makes. The location side checks the GPS
 * permission, reads the device location and reverse-geocodes it. Two RxJava pipelines search
 * bundled JSON region files on an IO thread and deliver any match on the main thread.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.model.HomeAddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeInfo;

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

/**
 * Every constructor sets at most one of the three public listener fields. The other fields stay
 * null unless they are assigned directly later.
 */
public class MyCenterVertifyCodePresenter extends BaseFragmentNetPresenter {
    /**
     * Receives the results of getAttentionInfo. It is set by the OnVertifyCodeListListener
     * constructor and is called on both paths without a null check.
     */
    public OnVertifyCodeListListener onOrderListListener;
    /**
     * Receives the results of zhuanzeng, which calls it on both success and error without a null
     * check.
     */
    public OnZhuangZengListener onZhuangZengListener;
    /**
     * Receives the results of activationVertifyCode, which checks it for null on the success path
     * only.
     */
    public OnActivieVertifyCodeListener onActivieVertifyCodeListener;
    public MyCenterVertifyCodePresenter(Context context, BaseFragment loadingView, OnActivieVertifyCodeListener onVertifyCodeListener) {
        super(context, loadingView);
        this.onActivieVertifyCodeListener = onVertifyCodeListener;
    }

    public MyCenterVertifyCodePresenter(Context context, BaseFragment loadingView, OnVertifyCodeListListener onOrderListListener) {
        super(context, loadingView);
        this.onOrderListListener = onOrderListListener;
    }

    public MyCenterVertifyCodePresenter(Context context, BaseFragment loadingView, OnZhuangZengListener onZhuangZengListener) {
        super(context, loadingView);
        this.onZhuangZengListener = onZhuangZengListener;
    }
    /**
     * Sets no listener, so an instance built this way suits displayOpenGpsDialog and the location
     * and region helpers, which take their callbacks as arguments.
     */
    public MyCenterVertifyCodePresenter(Context context, BaseFragment loadingView) {
        super(context, loadingView);
    }

    /**
     * Asks for one page of the user's verify codes, always with a page size of 10. page and status
     * go to the server unchanged, and the token is passed to the request as a separate argument.
     */
    public void getAttentionInfo(int page, int status,String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",page);
        params.put("pageSize",10);
        params.put("status",status);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyVertifyCodeList(params,token), new HttpSubscriber<List<MyCenterVertifyCodeInfo>>(context, false) {

            @Override
            public void onError(BaseBean<List<MyCenterVertifyCodeInfo>> baseInfo) {
                // The error path passes no detail, so the listener only learns that the call
                // failed.
                onOrderListListener.getVertifyCodeListError();
            }

            @Override
            public void onSuccess(BaseBean<List<MyCenterVertifyCodeInfo>> baseInfo) {
                // The response data is forwarded without an empty check.
                onOrderListListener.getVertifyCodeListSuccess(baseInfo.getData());
            }
        });
    }
    /**
     * Sends the code id and the target phone number to the transfer endpoint. position is never
     * sent to the server; it is only handed back on success so the caller can tell which item the
     * reply belongs to.
     */
    public void zhuanzeng(String id, String phoneNumber, String token, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id",id);
        params.put("phoneNumber",phoneNumber);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyVertifyCodeLZhuanZeng(params,token), new HttpSubscriber<String>(context, false) {

            @Override
            public void onError(BaseBean<String> baseInfo) {
                onZhuangZengListener.getZhuangZengError();
            }

            @Override
            public void onSuccess(BaseBean<String> baseInfo) {
                // Reports the caller's own position value and ignores the String data in the
                // response.
                onZhuangZengListener.getZhuangZengSuccess(position);
            }
        });
    }
    public interface OnVertifyCodeListListener {
        void getVertifyCodeListSuccess(List<MyCenterVertifyCodeInfo> data);
        void getVertifyCodeListError();
    }
    public interface OnZhuangZengListener {
        void getZhuangZengSuccess(int position);
        void getZhuangZengError();
    }

    public interface OnActivieVertifyCodeListener {
        void activeveVertifyCodeSuccess(CommonCreateOrderInfo data);
        void activeveVertifyCodeError();
    }
    /**
     * Activates a code by creating an order. The orderType argument is sent as storeId and orderId
     * is sent as joinId, together with the fixed values type 9, isIntegral 0 and peopleCount 1.
     */
    public void activationVertifyCode( String orderId, String orderType,String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeId", orderType);
        params.put("joinId", orderId);
        params.put("type",9);
        params.put("isIntegral",0);
        params.put("peopleCount",1);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params,token), new HttpSubscriber<CommonCreateOrderInfo>(context, false) {
            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> baseInfo) {
            // There is no null check here, so onActivieVertifyCodeListener must be set before the
            // request starts.
            onActivieVertifyCodeListener.activeveVertifyCodeError();
            }

            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> baseInfo) {
                // A successful reply reaches the listener only when the response and its data are
                // both non-empty and the listener is set. Otherwise the reply is dropped without
                // any callback.
                if (EmptyUtils.isNotEmpty(baseInfo) && EmptyUtils.isNotEmpty(baseInfo.getData())) {
                    if (onActivieVertifyCodeListener != null) onActivieVertifyCodeListener.activeveVertifyCodeSuccess(baseInfo.getData());
                }
            }
        });
    }

    /**
     * Shows a confirm dialog titled "Turn on GPS", which warns that the app will not work normally
     * without GPS. Confirming opens the system GPS settings through GpsUtils, and cancelling only
     * closes the dialog.
     */
    public void displayOpenGpsDialog(Context mActivity) {
        new XPopup.Builder(mActivity).asConfirm("开启GPS","GPS未开启将影响应用的正常使用","取消","去开启",new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(mActivity);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
            }
        },false).show();
    }


    /**
     * 地址筛选
     *
     * @param context
     * @param city
     */
    public void filterCity(Context context, String city, OnfilterLocationData onfilterLocationData) {
        // Reads area.json from the app assets as one string. If that string is empty, no stream is
        // built and the callback is never invoked.
        String cities = AssetUtils.readAssetFile("area.json", context);
        if (EmptyUtils.isNotEmpty(cities)) {
            // Parses the whole file into top-level AddressInfo entries and maps each entry to its
            // first child whose regionName equals city. The work runs on the IO scheduler and
            // results arrive on the main thread, so the listener can update views.
            Observable.fromIterable(BaseResponse.parseArray(cities, AddressInfo.class))
                    .flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            // The inner emitter completes right after its first onNext. As a
                            // result, at most one matching child is emitted per top-level entry,
                            // even when several children share the name.
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                                                    // The match is exact and case-sensitive. A null
                                                    // regionName throws NullPointerException here, and
                                                    // that exception reaches the error consumer below.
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
                                                    // tryOnError is used rather than onError so that an
                                                    // error arriving after the emitter has already
                                                    // finished is ignored and does not go to the global
                                                    // RxJava error handler.
                                                    emitter.tryOnError(throwable);
                                                }
                                            });
                                }
                            });
                        }
                    })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddressInfo.ChildrenBeanX>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(AddressInfo.ChildrenBeanX o) {
                         // Runs once per top-level entry that has a match, so the listener can
                         // fire more than once when the same name appears under several entries.
                         onfilterLocationData.onFilterLocationSuccess(o);
                        }

                        // Stream errors stop here and never reach the listener.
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
     * 地址筛选返回id
     * @param sheng
     * @param city
     * @param country
     */
    public void filterLocationGetLocationID(Context context,String sheng,String city,String country,OnFilterLocationIdListener onfilterLocationData) {
        // Resolves province, city and district names to their ids using city.json. Each stage
        // narrows the data by exact name and writes what it found into one shared HomeFilterInfo.
        // For example, if sheng, city and country match a province, one of its cities and one of
        // that city's districts, the listener receives one callback whose object holds all three
        // names and ids.
        String cities = AssetUtils.readAssetFile("city.json", context);
        // Created once per call and shared by every stage. The listener receives this same
        // instance, filled in step by step.
        HomeFilterInfo locationParams = new HomeFilterInfo();
        if (EmptyUtils.isNotEmpty(cities)) {
            Observable.fromIterable(BaseResponse.parseArray(cities, HomeAddressInfo.class))
                    .filter(new Predicate<HomeAddressInfo>() {
                        @Override
                        public boolean test(HomeAddressInfo homeAddressInfo) throws Throwable {
                            if (homeAddressInfo.province_name.equals(sheng)) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .flatMap(new Function<HomeAddressInfo, ObservableSource<HomeAddressInfo.CityListBean>>() {
                        @Override
                        public ObservableSource<HomeAddressInfo.CityListBean> apply(HomeAddressInfo homeAddressInfo) throws Throwable {
                            // The province is recorded as soon as it matches and before any city
                            // is checked. If no city then matches, the object keeps only the
                            // province data and the listener is never called.
                            locationParams.shengName = sheng;
                            locationParams.shengId = homeAddressInfo.province_id;
                            // As in filterCity, the emitter completes after the first city whose
                            // name equals city. Only one city per matching province moves on to
                            // the district stage.
                            return Observable.create(new ObservableOnSubscribe<HomeAddressInfo.CityListBean>() {
                                @Override
                                public void subscribe(ObservableEmitter<HomeAddressInfo.CityListBean> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.city_list)
                                            .filter(new Predicate<HomeAddressInfo.CityListBean>() {
                                                @Override
                                                public boolean test(HomeAddressInfo.CityListBean cityListBean) throws Throwable {
                                                    if (cityListBean.city_name.equals(city)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<HomeAddressInfo.CityListBean>() {
                                                @Override
                                                public void accept(HomeAddressInfo.CityListBean cityListBean) throws Throwable {
                                                    // The city name and id are written here, on the IO
                                                    // thread, before the district stage runs.
                                                    locationParams.cityName = cityListBean.city_name;
                                                    locationParams.cityId = cityListBean.city_id;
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
                    .flatMap(new Function<HomeAddressInfo.CityListBean, ObservableSource<HomeAddressInfo.CityListBean.DistrictListBean>>() {
                        @Override
                        public ObservableSource<HomeAddressInfo.CityListBean.DistrictListBean> apply(HomeAddressInfo.CityListBean cityListBean) throws Throwable {
                            // Emits only the first district whose district_name equals country,
                            // then completes.
                            return Observable.create(new ObservableOnSubscribe<HomeAddressInfo.CityListBean.DistrictListBean>() {
                                @Override
                                public void subscribe(ObservableEmitter<HomeAddressInfo.CityListBean.DistrictListBean> emitter) throws Throwable {
                                    Observable.fromIterable(cityListBean.district_list)
                                            .filter(new Predicate<HomeAddressInfo.CityListBean.DistrictListBean>() {
                                                @Override
                                                public boolean test(HomeAddressInfo.CityListBean.DistrictListBean districtListBean) throws Throwable {
                                                    if (districtListBean.district_name.equals(country)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<HomeAddressInfo.CityListBean.DistrictListBean>() {
                                                @Override
                                                public void accept(HomeAddressInfo.CityListBean.DistrictListBean districtListBean) throws Throwable {
                                                    emitter.onNext(districtListBean);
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
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeAddressInfo.CityListBean.DistrictListBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HomeAddressInfo.CityListBean.DistrictListBean o) {
                            // The district data is added last, on the main thread, and then the
                            // shared object is passed on. A listener that keeps the reference
                            // therefore sees the complete record.
                            locationParams.quName = o.district_name;
                            locationParams.quid = o.district_id;
                            onfilterLocationData.onFilterLocaionIdInfo(locationParams);
                        }

                        // A failure at any stage ends here. When a name has no match or a lookup
                        // throws, the caller gets no callback at all.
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
     * The location lookup runs only once the FusionType.GPSPERMISSION permissions are held:
     * immediately if they are already granted, otherwise after a request. The lookup receives the
     * presenter's context field, not mActivity, and that context must be an AppCompatActivity
     * because of the cast in startLocaion.
     */
    public void startLocation(Context mActivity, OnLocationListener onLocationListener) {
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            startLocaion(context, onLocationListener);
        } else {
            XXPermissions.with(mActivity).permission(FusionType.GPSPERMISSION).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // all is true only when every requested permission was granted. A partial
                    // grant just shows a toast and does not locate.
                    if (all) {
                        startLocaion(context, onLocationListener);
                    } else {
                        ToastUtil2.showToast(mActivity, "请求权限失败");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // never is true when the system will no longer show the request dialog. The
                    // app's permission settings page is then the only way left for the user to
                    // grant access.
                    if (never) {
                        ToastUtil2.showToast(mActivity, "被永久拒绝授权，请手动授予录音和日历权限");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(mActivity, permissions);
                    } else {
                        ToastUtil2.showToast(mActivity, "请求权限失败");
                    }
                }
            });
        }
    }

    /**
     * Reverse-geocodes the location with the default locale and asks for at most one Address. It
     * returns null when mapLocation is null or when the geocoder throws, and the exception is only
     * printed. The geocoder itself may also return null or an empty list.
     */
    public List<Address> getAddress(Context context, Location mapLocation) {
        List<Address> result = null;
        try {
            if (mapLocation != null) {
                // Geocoder.getFromLocation is synchronous and may do network I/O, so it blocks
                // whichever thread calls this method.
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // Call the synchronous getFromLocation() method by passing in the lat/long values.
                result = geocoder.getFromLocation(mapLocation.getLatitude(), mapLocation.getLongitude(), 1);
                String addressInfo = "获取地址信息：" + result.toString();
                for (int i = 0; i < result.size(); i ++){
                    String msg = "position:"+ i +"，省:"+result.get(i).getAdminArea()
                            + "，市：" + result.get(i).getLocality();
                }
            }
        } catch (Exception ioException) {
            ioException.printStackTrace();
        }
        return result;
    }

    /**
     * Reads the location through LocationHelper, geocodes it and then always calls back. The
     * listener must handle a null location and a null or empty address list.
     */
    private void startLocaion(Context context, OnLocationListener onLocationListener) {
        // Casts context to AppCompatActivity, so any other kind of context throws
        // ClassCastException.
        Location location = LocationHelper.getMyLocation((AppCompatActivity)context);
        List<Address> addresses = getAddress(context, location);
        onLocationListener.onLocaton(addresses,location);
    }

    /**
     * Receives the geocoded addresses and the location from startLocaion; either one may be null.
     */
    public interface OnLocationListener {
        void onLocaton(List<Address> addresses, Location location);
    }
    /**
     * Callback for filterCity, called on the main thread with each matching child entry.
     */
    public interface OnfilterLocationData{
        void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBean);
    }
    /**
     * Callback for filterLocationGetLocationID, called on the main thread with the shared
     * HomeFilterInfo once it is filled.
     */
    public interface OnFilterLocationIdListener{
        void onFilterLocaionIdInfo(HomeFilterInfo homeFilterInfoModle);
    }
}
