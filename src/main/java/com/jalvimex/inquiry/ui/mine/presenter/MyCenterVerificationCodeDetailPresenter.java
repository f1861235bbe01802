/*
 * Handles one screen's network calls and location helpers: it loads a code's detail, sends a code
 * together with a phone number, refreshes a code, creates orders, asks for location permission,
 * reverse-geocodes the device position and looks up region entries in bundled JSON assets. Each
 * constructor except the context-only one stores one callback listener. Every network method hands
 * its response to the matching listener through doActivitySubscribe from BaseNetPresenter, so the
 * presenter must hold the listener for a method before that method is called. The location path
 * runs startLocation, then startLocaion, then getAddress, then OnLocationListener. The two filter
 * methods read asset files, match names with RxJava on an io thread and report each match on the
 * main thread.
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
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.model.HomeAddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterVertifyCodeDetailInfo;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.AssetUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.ToastUtil2;
import app.location.LocationHelper;
import app.net.response.BaseResponse;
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

public class MyCenterVerificationCodeDetailPresenter extends BaseNetPresenter {

    /**
     * Set only by the constructor that takes this type. getOrderDetail calls it on both success
     * and error with no null check, so it must be non-null before that request returns.
     */
    public OnVertifyCodeDetailListener onVertifyCodeDetail;
    /**
     * Used by zhuanzeng on both outcomes with no null check. It is set by its own constructor or
     * by assigning this public field directly.
     */
    public OnZhuangZengListener onZhuangZengListener;

    /**
     * Called directly in the error path of RefreshVertifyCode but null-checked on success, so it
     * must be set before a refresh can fail.
     */
    public OnRefreshVertifyCodeListener onRefreshVertifyCodeListener;
    /**
     * Pairs the presenter with the detail listener. The other listener fields stay null until they
     * are assigned.
     */
    public MyCenterVerificationCodeDetailPresenter(Context context, OnVertifyCodeDetailListener onVertifyCodeDetail) {
        super(context);
        this.onVertifyCodeDetail = onVertifyCodeDetail;
    }

    /**
     * Leaves every listener field null. Without further assignment, only the dialog, location and
     * filter helpers are usable, because they take their callbacks as arguments.
     */
    public MyCenterVerificationCodeDetailPresenter(Context context) {
        super(context);
    }

    /**
     * Holds only the listener used by zhuanzeng.
     */
    public MyCenterVerificationCodeDetailPresenter(Context context, OnZhuangZengListener onZhuangZengListener) {
        super(context);
        this.onZhuangZengListener = onZhuangZengListener;
    }

    /**
     * Holds only the listener used by RefreshVertifyCode.
     */
    public MyCenterVerificationCodeDetailPresenter(Context context, OnRefreshVertifyCodeListener onRefreshVertifyCodeListener) {
        super(context);
        this.onRefreshVertifyCodeListener = onRefreshVertifyCodeListener;
    }

    /**
     * Sends id, provinceId and cityId to myCenterVerifyCodeDetail as one parameter map, with the
     * token passed as a separate argument.
     */
    public void getOrderDetail(String id,String provinceId,String  cityId,String token) {
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("provinceId",provinceId);
        params.put("cityId",cityId);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterVerifyCodeDetail(params,token), new HttpSubscriber<MyCenterVertifyCodeDetailInfo>(context,false) {
            @Override
            public void onError(BaseBean<MyCenterVertifyCodeDetailInfo> baseBean) {
                // The error callback carries no payload, so the listener cannot tell from here why
                // the request failed.
                onVertifyCodeDetail.getVertifyCodeDetailInfoError();
            }

            @Override
            public void onSuccess(BaseBean<MyCenterVertifyCodeDetailInfo> baseBean) {
                // Forwards getData() as it arrives; unlike the activation methods, it does not
                // check it for emptiness first.
                onVertifyCodeDetail.getVertifyCodeDetailInfoSuccess(baseBean.getData());
            }
        });
    }




    /**
     * Follows the same pattern as getOrderDetail with id and phoneNumber. Success discards the
     * String payload and only signals that the call finished.
     */
    public void zhuanzeng(String id,String phoneNumber,String token) {
        Map<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("phoneNumber",phoneNumber);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyVertifyCodeLZhuanZeng(params,token), new HttpSubscriber<String>(context,false) {
            @Override
            public void onError(BaseBean<String> baseBean) {
                onZhuangZengListener.getZhuangZengError();
            }

            @Override
            public void onSuccess(BaseBean<String> baseBean) {
                onZhuangZengListener.getZhuangZengSuccess();
            }
        });
    }



    /**
     * Callbacks for getOrderDetail; exactly one of them fires per completed request that reaches
     * the subscriber.
     */
    public interface OnVertifyCodeDetailListener{
        void getVertifyCodeDetailInfoSuccess(MyCenterVertifyCodeDetailInfo info);
        void getVertifyCodeDetailInfoError();
    }


    public interface OnZhuangZengListener{
        void getZhuangZengSuccess();
        void getZhuangZengError();
    }

    /**
     * 重新获取验证码
     */
    public void RefreshVertifyCode(String orderId,String token) {
        // Unlike the other requests, orderId goes to VertifyCodeRefresh as a direct argument
        // rather than inside a parameter map. The String result is not read.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).VertifyCodeRefresh(orderId,token),
                new HttpSubscriber<String>(context,false) {
                    @Override
                    public void onError(BaseBean<String> info) {
                        onRefreshVertifyCodeListener.getRefreshVertifyCodeError();
                    }

                    @Override
                    public void onSuccess(BaseBean<String> info) {
                        // This guard means a presenter built without a refresh listener can still
                        // complete a successful refresh without failing.
                        if(EmptyUtils.isNotEmpty(onRefreshVertifyCodeListener)){
                            onRefreshVertifyCodeListener.getRefreshVertifyCodeSuccess();
                        }
                    }
                });
    }

    public interface OnRefreshVertifyCodeListener{
        void getRefreshVertifyCodeSuccess();
        void getRefreshVertifyCodeError();
    }




    /**
     * Shared by both activationVertifyCode overloads. Their error paths call it without a check,
     * while their success paths check it for null.
     */
    public OnActivieVertifyCodeListener onActivieVertifyCodeListener;
    /**
     * Gives the presenter the listener used by both order-creating methods.
     */
    public MyCenterVerificationCodeDetailPresenter(Context context, OnActivieVertifyCodeListener onActivieVertifyCodeListener) {
        super(context);
        this.onActivieVertifyCodeListener = onActivieVertifyCodeListener;
    }

    /**
     * 激活验证码
     * @param templateId
     * @param storeId
     * @param token
     */
    public void activationVertifyCode(String templateId,String storeId,String token) {
        // Builds the full order request from storeId, templateId sent under the key joinId, and
        // the fixed values type 9, isIntegral 0 and peopleCount 1. These go into a HashMap, so key
        // order carries no meaning.
        Map<String,Object> params = new HashMap<>();
        params.put("storeId",storeId);
        params.put("joinId",templateId);
        params.put("type",9);
        params.put("isIntegral",0);
        params.put("peopleCount",1);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params,token),
                new HttpSubscriber<CommonCreateOrderInfo>(context,false) {
                    @Override
                    public void onError(BaseBean<CommonCreateOrderInfo> info) {
                        onActivieVertifyCodeListener.activeveVertifyCodeError();
                    }

                    @Override
                    public void onSuccess(BaseBean<CommonCreateOrderInfo> info) {
                        // Success reaches the listener only when EmptyUtils reports both the bean
                        // and its data as non-empty. Otherwise neither callback fires, so a caller
                        // waiting on one gets no signal.
                        if(EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(info.getData())){
                            if(null!=onActivieVertifyCodeListener){
                                onActivieVertifyCodeListener.activeveVertifyCodeSuccess(info.getData());
                            }
                        }
                    }
                });
    }

    /**
     * 激活验证码
     * @param storeId
     * @param token
     */
    public void activationVertifyCode(String storeId,String token) {
        // Makes the same createOrder call with only storeId and type 9, leaving out joinId,
        // isIntegral and peopleCount. Response handling matches the three-argument overload.
        Map<String,Object> params = new HashMap<>();
        params.put("storeId",storeId);
        params.put("type",9);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrder(params,token),
                new HttpSubscriber<CommonCreateOrderInfo>(context,false) {
                    @Override
                    public void onError(BaseBean<CommonCreateOrderInfo> info) {
                        onActivieVertifyCodeListener.activeveVertifyCodeError();
                    }

                    @Override
                    public void onSuccess(BaseBean<CommonCreateOrderInfo> info) {
                        if(EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(info.getData())){
                            if(null!=onActivieVertifyCodeListener){
                                onActivieVertifyCodeListener.activeveVertifyCodeSuccess(info.getData());
                            }
                        }
                    }
                });
    }


    /**
     * Success receives the created order data. Error receives nothing, matching the other listener
     * interfaces here.
     */
    public interface OnActivieVertifyCodeListener{
        void activeveVertifyCodeSuccess(CommonCreateOrderInfo info);
        void activeveVertifyCodeError();
    }




    //***********************地理位置*********************************************

    /**
     * 开启GPS提示
     */
    public void displayOpenGpsDialog(Context mActivity) {
        // Builds a confirm popup on the given context. Only the confirm button acts, sending the
        // user to GPS settings through GpsUtils, while the cancel listener has an empty body.
        new XPopup.Builder(mActivity)
                .asConfirm("开启GPS", "GPS未开启将影响应用的正常使用",
                        "取消", "去开启",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                GpsUtils.openGpsSettings(mActivity);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                            }
                        },
                        false).show();
    }


    /**
     * 适配地理位置权限后进行  定位
     */

    public void startLocation(Context mActivity, OnLocationListener onLocationListener) {
        // If FusionType.GPSPERMISSION is already granted, location starts at once; otherwise
        // XXPermissions requests it and location starts only when onGranted reports that all
        // requested permissions were granted. A partial grant or an ordinary denial shows a toast
        // and returns without calling onLocationListener. A permanent denial also opens the app's
        // permission settings page for the denied permissions. In both branches startLocaion
        // receives the presenter's context field, not mActivity.
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            startLocaion(context, onLocationListener);
        } else {
            XXPermissions permissionHelper = XXPermissions.with(mActivity);
            permissionHelper.permission(FusionType.GPSPERMISSION);
            permissionHelper.request(new OnPermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        startLocaion(context, onLocationListener);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    //调用了用户拒绝了权限也拒绝了“不再提示” 特殊权限申请方法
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

    private void startLocaion(Context context, OnLocationListener onLocationListener) {
        // The context is cast to AppCompatActivity here, so the context given to the constructor must be an
        // instance of AppCompatActivity or this throws.
        Location location = LocationHelper.getMyLocation((AppCompatActivity) context);
        // If location is null, getAddress returns null without trying the geocoder, so onLocaton
        // then receives null for both arguments.
        List<Address> addresses = getAddress(context, location);
        // The whole chain runs synchronously on the calling thread. When the permission is already
        // granted, the listener therefore fires before startLocation returns.
        onLocationListener.onLocaton(addresses, location);
    }

    /**
     * 在开启Gps的情况下获取地理位置信息
     */
    public List<Address> getAddress(Context context, Location location) {
        // Stays null when location is null or when the lookup throws. With maxResults 1, a
        // successful lookup gives at most one Address, for example a single entry whose
        // getAdminArea is the province and getLocality is the city.
        List<Address> result = null;
        try {
            if (location != null) {
                // Geocoder.getFromLocation blocks until it has a result, so it runs on whatever
                // thread called getAddress, which here is the thread that called startLocation.
                Geocoder gc = new Geocoder(context, Locale.getDefault());
                result = gc.getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
                // If getFromLocation returned null, this dereference throws. The catch below then
                // returns the still-null result, so callers see null rather than an exception.
                String add = "获取地址信息：" + result.toString();
                for (int i = 0; i < result.size(); i++) {
                    String loc = "position:" + i + "，省:" + result.get(i).getAdminArea()
                            + "，市：" + result.get(i).getLocality();
                }
            }
        } catch (Exception e) {
            // Every Exception, including an IOException from the geocoder, ends here, so none
            // reaches the caller and the outcome shows only as a null or empty list.
            e.printStackTrace();
        }
        return result;
    }


      //***********************地理位置*********************************************


    public interface OnLocationListener {
        /**
         * Receives the geocoded list, which holds at most one entry or is null, and the raw
         * location, which may be null.
         */
        void onLocaton(List<Address> adds, Location location);
    }

    /**
     * 城市列表过滤
     * @param context
     * @param cityName
     * @param onfilterLocationData
     */
    public void filterCity(Context context, String cityName, OnfilterLocationData onfilterLocationData) {
        // The asset is read and parsed on the calling thread before subscribing, and only the
        // filtering runs on Schedulers.io(). An empty asset means no callback at all.
        String provinceJson = AssetUtils.readAsset("area.json", context);
        if (EmptyUtils.isNotEmpty(provinceJson)) {
            // Parsing happens before the Rx chain is built, so a parse failure is thrown to the
            // caller of filterCity rather than to the empty onError below.
            List<AddressInfo> homeAddressInfos = BaseResponse.parseArray(provinceJson, AddressInfo.class);

            //1.第一步过滤省市
            Observable.fromIterable(homeAddressInfos)
                    .flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX childrenBean) throws Throwable {
                                                    // equals is called on regionName, so a child with a
                                                    // null regionName throws inside the filter. The
                                                    // error goes through the error consumer and
                                                    // tryOnError to the outer onError, which is empty,
                                                    // and the search ends with no callback.
                                                    if (childrenBean.regionName.equals(cityName)) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            })
                                            .subscribe(new Consumer<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public void accept(AddressInfo.ChildrenBeanX info) throws Throwable {
                                                    emitter.onNext(info);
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
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddressInfo.ChildrenBeanX>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(AddressInfo.ChildrenBeanX info) {
                            // Called once per matching province. With no match it is never called,
                            // and nothing reports the miss because onComplete and onError are
                            // empty.
                            onfilterLocationData.onFilterLocationSuccess(info);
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
     * Receives each matching city entry from area.json on the main thread.
     */
    public interface OnfilterLocationData {
        void onFilterLocationSuccess(AddressInfo.ChildrenBeanX info);
    }






    /***
     * 过滤地理选择
     * @param context
     * @param sheng
     * @param city
     * @param country
     */
    public void filterLocationGetLocationID(Context context, String sheng,String city,String country, OnFilterLocationIdListener onfilterLocationData) {
        // Reads city.json, a different asset from the area.json used by filterCity, with a nested
        // province, city_list, district_list layout.
        String provinceJson = AssetUtils.readAsset("city.json", context);
        // One HomeFilterInfo is filled in stages: province fields in the first flatMap and city
        // fields in the inner consumer, both on the io thread, then district fields in onNext on
        // the main thread. The same instance is then passed to the listener. If several provinces
        // share a name, later matches overwrite this shared object and every callback receives the
        // same instance.
        HomeFilterInfo locationParams = new HomeFilterInfo();
        if (EmptyUtils.isNotEmpty(provinceJson)) {
            List<HomeAddressInfo> homeAddressInfos = BaseResponse.parseArray(provinceJson, HomeAddressInfo.class);
            //1.第一步过滤省市
            Observable.fromIterable(homeAddressInfos).filter(new Predicate<HomeAddressInfo>() {
                        @Override
                        public boolean test(HomeAddressInfo info) throws Throwable {
                            // Uses exact equals on province_name. A null sheng matches nothing,
                            // while a null province_name throws and ends the chain through the
                            // empty onError.
                            if (info.province_name.equals(sheng)) {
                                return true;
                            }
                            return false;
                        }
                    }).flatMap(new Function<HomeAddressInfo, ObservableSource<HomeAddressInfo.CityListBean>>() {
                        @Override
                        public ObservableSource<HomeAddressInfo.CityListBean> apply(HomeAddressInfo homeAddressInfo) throws
                        Throwable {
                            // shengName takes the caller's sheng rather than the JSON value. The
                            // two are equal here because the filter above passes only exact
                            // matches.
                            locationParams.shengName = sheng;
                            locationParams.shengId = homeAddressInfo.province_id;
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
                                                                     })
                                                                     .subscribe(new Consumer<HomeAddressInfo.CityListBean>() {
                                                                         @Override
                                                                         public void accept(HomeAddressInfo.CityListBean cityListBean) throws Throwable {
                                                                             locationParams.cityName = cityListBean.city_name;
                                                                             // As in filterCity, only the first city whose
                                                                             // city_name equals city is emitted per province, and
                                                                             // the emitter completes right after it.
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
                                                     }
                            );
                        }
                    })
                    .flatMap(new Function<HomeAddressInfo.CityListBean, ObservableSource<HomeAddressInfo.CityListBean.DistrictListBean>>() {
                        @Override
                        public ObservableSource<HomeAddressInfo.CityListBean.DistrictListBean> apply(HomeAddressInfo.CityListBean cityListBean) throws Throwable {
                            return Observable.create(new ObservableOnSubscribe<HomeAddressInfo.CityListBean.DistrictListBean>() {
                                                         @Override
                                                         public void subscribe(ObservableEmitter<HomeAddressInfo.CityListBean.DistrictListBean> emitter) throws Throwable {
                                                             // The same one-match rule applies to districts: the
                                                             // first district_list entry whose district_name
                                                             // equals country is emitted. For example, names of
                                                             // one existing province, city and district give one
                                                             // callback carrying shengId, cityId and quid from
                                                             // city.json.
                                                             Observable.fromIterable(cityListBean.district_list)
                                                                     .filter(new Predicate<HomeAddressInfo.CityListBean.DistrictListBean>() {
                                                                         @Override
                                                                         public boolean test(HomeAddressInfo.CityListBean.DistrictListBean districtListBean) throws Throwable {
                                                                             if (districtListBean.district_name.equals(country)) {
                                                                                 return true;
                                                                             }
                                                                             return false;
                                                                         }
                                                                     })
                                                                     .subscribe(new Consumer<HomeAddressInfo.CityListBean.DistrictListBean>() {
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
                                                     }
                            );
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeAddressInfo.CityListBean.DistrictListBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(HomeAddressInfo.CityListBean.DistrictListBean info) {
                            // Completes locationParams with the district name and id just before
                            // handing it over. A miss at any of the three levels means no
                            // callback, so the listener never receives a partly filled object.
                            locationParams.quName = info.district_name;
                            locationParams.quid = info.district_id;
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
     * Receives the filled HomeFilterInfo on the main thread, once per matching province, city and
     * district path.
     */
    public interface OnFilterLocationIdListener {
        void onFilterLocaionIdInfo(HomeFilterInfo info);
    }

}
