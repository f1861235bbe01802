/*
 * Presenter for a home coupon screen with three jobs: fetching a new-user coupon list for a
 * province and city, claiming one coupon, and turning the device position into addresses or into
 * an area record from the bundled area.json. Each network call builds a parameter map, gets an
 * Observable from the RequestApi service and passes it with an HttpSubscriber to
 * doActivitySubscribe. Results reach the caller only through listener interfaces. The constructor
 * used decides which listener field is set, and callbacks guarded by a null check are skipped for
 * the other one. Location work starts with startLocation, which gates startLocaion behind the GPS
 * permission; filterCity works independently from a city name.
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
import app.ui.util.ToastUtil2;
import app.location.LocationHelper;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;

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
 * Each constructor stores at most one of the two listener fields. The four-argument getCouponList
 * takes its listener as an argument and never touches the fields.
 */
public class HomeAllCouponPresenter extends BaseNetPresenter {

    /**
     * Set only by the constructor taking an OnHomeCouponListener. The three-argument getCouponList
     * returns early from both callbacks while this is null.
     */
    public OnHomeCouponListener onHomeCouponListener;
    /**
     * Set only by the constructor taking an OnHomGetCouponListener. lingQuCoupon reports through
     * it and does nothing on either outcome while it is null.
     */
    public OnHomGetCouponListener onHomGetCouponListener;

    /**
     * Use this constructor when the screen only claims coupons; onHomeCouponListener stays null.
     */
    public HomeAllCouponPresenter(Context mContext, OnHomGetCouponListener onHomGetCouponListener) {
        super(mContext);
        this.onHomGetCouponListener = onHomGetCouponListener;
    }



    /**
     * Reads the position from LocationHelper, geocodes it and then calls the listener with what it
     * got, which can be a null location or a null address list. The cast means mContext must be an
     * AppCompatActivity, otherwise a ClassCastException is thrown before the listener runs.
     */
    private void startLocaion(Context mContext, OnLocationListener onLocationListener) {
        Location location = LocationHelper.getMyLocation((AppCompatActivity) mContext);
        List<Address> result = getAddress(mContext,location);
        onLocationListener.onLocaton(result,location);
    }



    /**
     * 根据选择地区联级过滤所属地区数据
     * @param onfilterLocationData
     */
    public void filterCity(Context context, String city, OnfilterLocationData onfilterLocationData) {
        //读取Json文件解析的得到父级
        String result = AssetUtils.readAsset("area.json", context);

        // Reading and parsing area.json happen on the calling thread; only the filtering below is
        // moved to the io scheduler. An empty read result means the listener is never called.
        if (EmptyUtils.isNotEmpty(result)) {
            // Each parsed entry carries a children list. Only those children, never the parent
            // entries themselves, are compared with city.
            List<AddressInfo> parentList = BaseResponse.parseArray(result, AddressInfo.class);

            //滤选出匹配数据
            Observable.fromIterable(parentList)
                    .flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            // For each parent, an inner Observable scans its children
                            // synchronously inside subscribe. flatMap merges the per-parent
                            // results into one stream.
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {

                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX channelBean) throws Throwable {
                                                    // This is an exact, case-sensitive comparison on
                                                    // regionName, and a null city never matches. For
                                                    // example, with city "B", a parent whose children
                                                    // are named "A" and "B" emits only the "B" child.
                                                    if (channelBean.regionName.equals(city)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public void accept(AddressInfo.ChildrenBeanX channelBean) throws Throwable {
                                                    // Completing right after the first match makes the
                                                    // emitter ignore later matches in the same parent,
                                                    // so each parent contributes at most one child. Two
                                                    // parents that each hold a match still produce two
                                                    // onFilterLocationSuccess calls.
                                                    emitter.onNext(channelBean);
                                                    emitter.onComplete();
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Throwable {
                                                    // Any failure while scanning the children is
                                                    // forwarded with tryOnError, which drops it if this
                                                    // emitter has already completed.
                                                    emitter.tryOnError(throwable);
                                                }
                                            });

                                }
                            });
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddressInfo.ChildrenBeanX>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(AddressInfo.ChildrenBeanX channelBean) {

                            // Runs on the main thread because of observeOn, so the listener may
                            // update views directly.
                            onfilterLocationData.onFilterLocationSuccess(channelBean);

                        }

                        // Errors stop here without calling onfilterLocationData, so the caller
                        // gets no failure callback.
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
     * Reverse-geocodes one position in the default locale, asking for at most one Address. It
     * returns null when location is null or when the Geocoder call throws, so callers must check
     * for null. The Geocoder call runs on the caller's thread.
     */
    public List<Address> getAddress(Context mContext,Location location) {
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(mContext, Locale.getDefault());
                // 调用逆地理编码
                result = gc.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);

                String asd = "获取地址信息：" +  result.toString();
                String ffgh = "";

                for (int i=0;i<result.size();i++){
                    ffgh = "position:"+i+"，省:" + result.get(i).getAdminArea() + "，市：" + result.get(i).getLocality();
                }


            }
        } catch (Exception e) {
            // Any exception, including an IOException from Geocoder, is only printed. In that case
            // result keeps the value it had, which is null if getFromLocation itself failed.
            e.printStackTrace();
        }
        return result;
    }



    /**
     * 获取优惠券
     * @param provinceId
     * @param cityId
     */

    public void getCouponList(String provinceId, String cityId,String couponType ) {
        // Both keys are put even when the values are null or empty.
        Map<String,Object> params = new HashMap<>();
        params.put("provinceId",provinceId);
        params.put("cityId", cityId);

        // couponType is passed to homegetnewPeopleCoupon as a separate argument, not inside the
        // map.
        Observable<BaseBean<HomeNewPeopleCouponInfo>> observable = HttpClientApi.getService(RequestApi.class).homegetnewPeopleCoupon(params,couponType);
        doActivitySubscribe(observable, new HttpSubscriber<HomeNewPeopleCouponInfo>(context , false) {
            @Override
            public void onError(BaseBean<HomeNewPeopleCouponInfo> response) {

                // This guard is needed because the presenter may have been built with the
                // claim-coupon constructor, leaving onHomeCouponListener null.
                if (EmptyUtils.isNull(onHomeCouponListener)) {
                    return;
                }

                onHomeCouponListener.getCouponListError();

            }

            @Override
            public void onSuccess(BaseBean<HomeNewPeopleCouponInfo> response) {

                if (EmptyUtils.isNull(onHomeCouponListener)) {
                    return;
                }

                // A success with a null response or empty data fires neither getCouponListSuccess
                // nor getCouponListError, so the screen must not wait for a callback in that case.
                if (EmptyUtils.isNotEmpty(response) &&  EmptyUtils.isNotEmpty(response.getData())) {

                    onHomeCouponListener.getCouponListSuccess(response.getData());

                }

            }


        });
    }


    /**
     * 领取优惠券
     * @param couponId
     * @param couponCode
     * @param couponPosition
     */

    public void lingQuCoupon(String couponId, String couponCode,int couponPosition ) {

        Map<String,Object> params = new HashMap<>();

        // couponId and couponCode go to homegetnewPeopleGetCoupon as direct arguments.
        Observable<BaseBean<String>> observable = HttpClientApi.getService(RequestApi.class).homegetnewPeopleGetCoupon(couponId,couponCode);
        doActivitySubscribe(observable, new HttpSubscriber<String>(context , false) {
            @Override
            public void onError(BaseBean<String> response) {

                if (EmptyUtils.isNull(onHomGetCouponListener)) {
                    return;
                }

                onHomGetCouponListener.getCouponError();
            }

            @Override
            public void onSuccess(BaseBean<String> response) {


                if (EmptyUtils.isNull(onHomGetCouponListener)) {
                    return;
                }

                // couponPosition is captured from the call and echoed back unchanged. For example,
                // claiming the item at list position 3 returns 3, so the caller can update that
                // item without the server returning it.
                onHomGetCouponListener.getCouponSuccess(couponPosition);


            }


        });
    }


    /**
     * 申请定位权限后获取定位
     */
    public void startLocation(Context mActivity, OnLocationListener onLocationListener) {
        // If permission is already granted, locate straight away without showing a request.
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            // This passes the presenter's stored context, not mActivity. startLocaion's cast
            // therefore needs the presenter itself to have been created with an AppCompatActivity.
            startLocaion(context, onLocationListener);
        } else {
            XXPermissions permissions = XXPermissions.with(mActivity);
            permissions.permission(FusionType.GPSPERMISSION);
            permissions.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissionList, boolean all) {
                    // all is false when only some of the requested permissions were granted. In
                    // that case no location is read and only a toast is shown.
                    if (all) {
                        startLocaion(context, onLocationListener);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }

                @Override
                public void onDenied(List<String> permissionList, boolean never) {
                    // never is true when the user chose not to be asked again. A new request would
                    // show no dialog, so the permission settings page is opened for the denied
                    // permissions instead.
                    if (never) {
                        ToastUtil2.show(mActivity, "被永久拒绝授权，请手动授予录音和日历权限");
                        // 被永久拒绝时跳转到权限设置页
                        XXPermissions.startPermissionActivity(mActivity, permissionList);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }
            });
        }
    }


    /**
     * 获取定位 注册定位功能接口
     */
    public interface OnLocationListener{
        /**
         * addresses may be null, and location may be null too; see getAddress and startLocaion.
         */
        void onLocaton(List<Address> addresses , Location location);
    }

    /**
     * 刷选地区 注册过滤地区接口
     */
    public interface OnfilterLocationData {
        /**
         * Called on the main thread once per parent that has a child with a matching name. It is
         * never called when no name matches or when filtering fails.
         */
        void onFilterLocationSuccess(AddressInfo.ChildrenBeanX area);
    }






    /**
     * 获取优惠券列表接口
     */
    public interface OnHomeCouponListener {

        /**
         * Receives only non-empty data; a success with empty data produces no call.
         */
        void getCouponListSuccess(HomeNewPeopleCouponInfo homeRewardInfo);

        void getCouponListError();

    }

    /**
     * 领取优惠券接口
     */
    public interface OnHomGetCouponListener {
        /**
         * couponPosition is the value that was passed to lingQuCoupon.
         */
        void getCouponSuccess(int couponPosition);

        void getCouponError();

    }


    /**
     * Use this constructor when the screen only lists coupons. onHomGetCouponListener stays null,
     * so lingQuCoupon results are dropped.
     */
    public HomeAllCouponPresenter(Context mContext, OnHomeCouponListener onHomeCouponListener) {
        super(mContext);
        this.onHomeCouponListener = onHomeCouponListener;
    }

    /**
     * Leaves both listener fields null. It suits the four-argument getCouponList, startLocation
     * and filterCity, which all take their listeners as arguments.
     */
    public HomeAllCouponPresenter(Context mContext) {
        super(mContext);
    }


    /**
     * Sends the same request as the three-argument form, but results go to the
     * onHomeCouponListener parameter. That parameter shadows the field, which is neither read nor
     * changed.
     */
    public void getCouponList(String provinceId, String cityId,String couponType, OnHomeCouponListener onHomeCouponListener) {

        Map<String,Object> params = new HashMap<>();
        params.put("provinceId",provinceId);
        params.put("cityId", cityId);

        Observable<BaseBean<HomeNewPeopleCouponInfo>> observable = HttpClientApi.getService(RequestApi.class).homegetnewPeopleCoupon(params,couponType);
        doActivitySubscribe(observable, new HttpSubscriber<HomeNewPeopleCouponInfo>(context , false) {
            @Override
            public void onError(BaseBean<HomeNewPeopleCouponInfo> response) {


                // There is no null check on this path, so the listener argument must not be null.
                onHomeCouponListener.getCouponListError();

            }

            @Override
            public void onSuccess(BaseBean<HomeNewPeopleCouponInfo> response) {

                // As in the other overload, an empty success reaches neither callback.
                if (EmptyUtils.isNotEmpty(response) &&  EmptyUtils.isNotEmpty(response.getData())) {

                    onHomeCouponListener.getCouponListSuccess(response.getData());

                }

            }


        });

    }







}
