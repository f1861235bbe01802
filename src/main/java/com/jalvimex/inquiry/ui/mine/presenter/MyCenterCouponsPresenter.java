/*
 * Combines coupon network calls with device-location helpers. getCoupons pages through coupons
 * filtered by type, user and region, and lingQuCoupon claims one coupon; each reports through its
 * own listener, set by one of two constructors. startLocation checks or requests the GPS
 * permission, reads the current position and reverse-geocodes it through getAddress before calling
 * the caller's listener. filterCity searches the bundled area.json for a city name and hands
 * matches to a callback on the main thread.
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
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.mine.model.CouponInfo;

import androidx.appcompat.app.AppCompatActivity;

import app.location.LocationHelper;
import app.ui.util.EmptyUtils;
import app.ui.util.AssetUtils;
import app.ui.util.ToastUtil2;

import app.net.response.BaseResponse;

import com.hjq.permissions.XXPermissions;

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
import com.hjq.permissions.OnPermissionCallback;

public class MyCenterCouponsPresenter extends BaseNetPresenter {
    /**
     * Set only by the constructor taking OnMyCenterCouponsList. getCoupons calls it in both
     * callbacks without a check.
     */
    public OnMyCenterCouponsList onMyCenterCouponsList;
    /**
     * Set only by the constructor taking OnHomGetCouponListener. lingQuCoupon checks it before
     * each callback.
     */
    public OnHomGetCouponListener onHomGetCouponListener;

    public MyCenterCouponsPresenter(Context context, OnMyCenterCouponsList onMyCenterCouponsList) {
        super(context);
        this.onMyCenterCouponsList = onMyCenterCouponsList;
    }
    public MyCenterCouponsPresenter(Context context, OnHomGetCouponListener onMyCenterCouponsList) {
        super(context);
        this.onHomGetCouponListener = onMyCenterCouponsList;
    }
    /**
     * Puts all six filters into one map, with pageSize fixed at 10, and sends it through
     * doActivitySubscribe. Success passes getData through unchecked, so null or an empty list can
     * reach getCouponsListSuccess.
     */
    public void getCoupons(int pageNum, int type, String userId, String provinceId, String cityId, String token){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("type", type);
        map.put("userId", userId);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCentergetCouponList(map, token), new HttpSubscriber<List<CouponInfo>>(context, false) {
            @Override
            public void onError(BaseBean<List<CouponInfo>> baseBean) {
                onMyCenterCouponsList.getCouponsListError();
            }

            @Override
            public void onSuccess(BaseBean<List<CouponInfo>> listBaseBean) {
                String message = "onSuccess: "+listBaseBean.toString();
                onMyCenterCouponsList.getCouponsListSuccess(listBaseBean.getData());
            }
        });

    }

    public interface OnMyCenterCouponsList {
        void getCouponsListSuccess(List<CouponInfo> couponInfos);

        void getCouponsListError();

    }

    public interface OnHomGetCouponListener {
        void getCouponSuccess(int position);

        void getCouponError();

    }

    /**
     * Claims the coupon with couponId through doSubscribe, unlike getCoupons, which uses
     * doActivitySubscribe. Only couponId and token are sent. The position is captured and echoed
     * to getCouponSuccess so the caller can tell which item the claim was for.
     */
    public void lingQuCoupon(String couponId, String token, int position) {
        Map<String, Object> map = new HashMap<>();
        doSubscribe(HttpClientApi.getService(RequestApi.class).homegetnewPeopleGetCoupon(couponId,token), new HttpSubscriber<String>(context, false) {
            @Override
            public void onError(BaseBean<String> baseBean) {
                if(EmptyUtils.isEmpty(onHomGetCouponListener))return;
                onHomGetCouponListener.getCouponError();
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                if(EmptyUtils.isEmpty(onHomGetCouponListener))return;
                onHomGetCouponListener.getCouponSuccess(position);
            }
        });

    }

    /**
     * If XXPermissions.isGranted returns true for FusionType.GPSPERMISSION, location starts at once. Otherwise a
     * request for the same permission is made, and location starts only when onGranted reports all
     * of them granted.
     */
    public void startLocation(Context context, HomePresenter.OnLocationListener onLocationListener) {
        // The permission check and request use the context argument, but location itself uses the
        // presenter's own context field. The AppCompatActivity cast in startLocaion therefore
        // applies to the field, not the argument.
        if (XXPermissions.isGranted(context, FusionType.GPSPERMISSION)) {
            startLocaion(this.context, onLocationListener);
        } else {
            XXPermissions permissionUtils = XXPermissions.with(context);
            permissionUtils.permission(FusionType.GPSPERMISSION);
            // The request is asynchronous, so in this branch startLocation returns before the
            // listener is called. If permission is refused, onLocationListener is never called.
            permissionUtils.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted, boolean all) {
                    // all is false when only part of the requested permissions was granted. That
                    // case is treated like a failure, and location is not started.
                    if (all) {
                        startLocaion(MyCenterCouponsPresenter.this.context, onLocationListener);
                    } else {
                        ToastUtil2.show(context, "请求权限失败");
                    }

                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, boolean doNotAskAgain) {
                    // Only a permanent denial also passes the denied list to XXPermissions.startPermissionActivity. Any other
                    // denial just shows a toast.
                    if (doNotAskAgain) {
                        ToastUtil2.show(context, "被永久拒绝授权，请手动授予录音和日历权限");
                        XXPermissions.startPermissionActivity(context, permissionsDeniedForever);
                    } else {
                        ToastUtil2.show(context, "请求权限失败");
                    }

                }
            });
        }
    }

    /**
     * The context is cast to AppCompatActivity, so anything else throws ClassCastException. If no location is
     * found, getAddress returns null and the listener receives null for both arguments.
     */
    private void startLocaion(Context context, HomePresenter.OnLocationListener onLocationListener) {
        Location location = LocationHelper.getMyLocation((AppCompatActivity) context);
        // getAddress runs on the calling thread, and the Geocoder lookup inside it is a blocking
        // call.
        onLocationListener.onLocaton(getAddress(context, location), location);

    }


    /**
     * Reverse-geocodes the location into at most one Address using the device's default locale. A
     * null location returns null without creating a Geocoder. Any exception in the try block is
     * caught and printed, and addList is returned as it stands. That is null if getFromLocation
     * threw or returned null, since the toString call then throws; otherwise it is the list the
     * Geocoder returned.
     */
    public List<Address> getAddress(Context context, Location location) {
        List<Address> addList = null;
        if (null != location) {
            try {
                Geocoder ge = new Geocoder(context, Locale.getDefault());
                addList = ge.getFromLocation(
                        location.getLatitude(), location.getLongitude(), 1);
                String msgStr = "获取地址信息：" + addList.toString();
                for (int i = 0; i < addList.size(); i++) {
                    StringBuilder sbAddr = new StringBuilder();
                    sbAddr.append("position:" + i + "，省:" + addList.get(i).getAdminArea() + "，市：" + addList.get(i).getLocality());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addList;
    }

    /**
     * Same callback shape as HomePresenter.OnLocationListener. startLocation and startLocaion
     * accept the HomePresenter type, not this nested one.
     */
    public interface OnLocationListener {
        void onLocaton(List<Address> address, Location location);
    }

    /**
     * Receives each region entry whose regionName equals the searched city.
     */
    public interface OnfilterLocationData {
        void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBean);

    }
    /**
     * Reads area.json from assets and, when the text is non-empty, parses it into AddressInfo
     * entries. Reading and parsing happen on the caller's thread while the chain is built. Only
     * the per-province scan of children runs on an io thread, and matches are delivered on the
     * main thread. A city that matches no entry produces no callback. An empty or missing file
     * also ends the method without a callback.
     */
    public void filterCity(Context mActivity, String city, OnfilterLocationData onfilterLocationData) {
        String json = AssetUtils.readAssetFile("area.json", mActivity);
        if(EmptyUtils.isNotEmpty(json)){
            Observable.fromIterable(BaseResponse.parseArray(json, AddressInfo.class))
                    .flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX childrenBeanX) throws Throwable {
                                                    // Exact, case-sensitive comparison against city; a
                                                    // null city never matches.
                                                    if (childrenBeanX.regionName.equals(city)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX>() {
                                        @Override
                                        public void accept(AddressInfo.ChildrenBeanX childrenBean) throws Throwable {
                                            // Completing right after the first match means each
                                            // province delivers at most one matching child. A
                                            // province with no match never completes its inner
                                            // Observable.
                                            emitter.onNext(childrenBean);
                                            emitter.onComplete();

                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Throwable {
                                            // tryOnError forwards the error only if the emitter
                                            // has not already terminated. If it has, the error is
                                            // dropped instead of being reported as undeliverable.
                                            emitter.tryOnError(throwable);
                                        }
                                    });
                                }
                            });
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AddressInfo.ChildrenBeanX>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(AddressInfo.ChildrenBeanX childrenBeanX) {
                    onfilterLocationData.onFilterLocationSuccess(childrenBeanX);

                }

                // Scan errors end here with no callback, so onfilterLocationData hears nothing on
                // failure.
                @Override
                public void onError(Throwable e) {

                }

                // Reached only after every province's inner Observable completes, which needs a
                // match in each province. Nothing is done here either way.
                @Override
                public void onComplete() {

                }
            });
        }


    }

}
