/*
 * Drives the home shop screen by resolving the device location, looking up region data and
 * fetching recommended shops. startLocation checks the location permission (asking for it if
 * needed), then reads the last known location and reverse-geocodes it. filterCity and
 * filterLocationGetLocationID search the bundled area.json asset for matching province and city
 * names and report back through the listeners declared at the bottom. Those searches run on the io
 * scheduler and deliver results on the main thread. The recommendation and shop-type requests go
 * through doActivitySubscribe from BaseNetPresenter, and every successful result lands on the same
 * HomeShopView.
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
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.iveiw.HomeShopView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeAddressInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.HomeWelfareTypeInfo;

import app.ui.util.AssetUtils;
import app.ui.util.GpsUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;
import app.location.LocationHelper;
import app.net.response.BaseResponse;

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

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeShopPresenter extends BaseNetPresenter {


    /**
     * Receiver for all recommendation and shop-type results; assigned only in the constructor.
     */
    public HomeShopView iview;

    public HomeShopPresenter(Context context, HomeShopView iview) {
        super(context);
        this.iview = iview;
    }

    /**
     * Reads the location synchronously through LocationHelper, geocodes it and passes both to the
     * listener on the calling thread. The context must be an AppCompatActivity or the cast throws
     * ClassCastException. A null location still reaches the listener, paired with the null address
     * list that getAddress returns for it.
     */
    private void startLocaion(Context context, HomePresenter.OnLocationListener onLocationListener) {

        Location location = LocationHelper.getMyLocation((androidx.appcompat.app.AppCompatActivity) context);
        List<Address> address=getAddress(context,location);
        onLocationListener.onLocaton(address,location);

    }

    /**
     * Shows a confirm popup whose confirm button opens the system GPS settings, while cancel only
     * dismisses it; the trailing false is XPopup's hide-cancel flag, so both buttons are shown.
     */
    public void displayOpenGpsDialog(Context mActivity) {
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用",
                "取消", "去开启", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        GpsUtils.openGpsSettings(mActivity);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                }, false)
                .show();
    }

    /**
     * Finds cities in area.json (parsed as HomeAddressInfo provinces) whose city_name equals city.
     * Each province becomes an inner Observable that emits its first matching city, and flatMap
     * merges them. The listener therefore fires once per province with a match: a name present
     * under two provinces calls it twice. With an empty asset or no match it is never called.
     */
    public void filterCity(Context context,String city,OnfilterLocationData onfilterLocationData){
        // The asset read and the parseArray below both run on the calling thread, because they are
        // evaluated before the chain is built; subscribeOn moves only the iteration and filtering
        // to io.
        String addressInfo= AssetUtils.readAssetFile("area.json", context);
        if(EmptyUtils.isNotEmpty(addressInfo)){


            Observable.fromIterable(BaseResponse.parseArray(addressInfo, HomeAddressInfo.class))
                    .flatMap(new Function<HomeAddressInfo, ObservableSource<HomeAddressInfo.CityListBean>>() {
                        @Override
                        public ObservableSource<HomeAddressInfo.CityListBean> apply(HomeAddressInfo homeAddressInfo) throws Throwable {
                            // After the first match the emitter completes, so later matches in the
                            // same province are dropped. An exception in the inner filter goes to
                            // tryOnError, which ends the whole chain in the empty onError.
                            return Observable.create(new ObservableOnSubscribe<HomeAddressInfo.CityListBean>() {
                                @Override
                                public void subscribe(ObservableEmitter<HomeAddressInfo.CityListBean> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.city_list)
                                            .filter(new Predicate<HomeAddressInfo.CityListBean>() {
                                                @Override
                                                public boolean test(HomeAddressInfo.CityListBean cityListBean) throws Throwable {

                                                    // Exact, case-sensitive comparison on city_name; a
                                                    // null city never matches because equals(null) is
                                                    // false.
                                                    if(cityListBean.city_name.equals(city)){
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<HomeAddressInfo.CityListBean>() {
                                                @Override
                                                public void accept(HomeAddressInfo.CityListBean cityListBean) throws Throwable {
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
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeAddressInfo.CityListBean>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(HomeAddressInfo.CityListBean cityListBean) {
                            // Runs on the main thread because of observeOn, so the listener may
                            // touch views directly.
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
     * Turns a province name and a city name into region codes. It first finds the AddressInfo
     * whose regionName equals sheng and records its name and regionCode. It then finds the child
     * whose regionName equals city and records that name and code. For example, a province with
     * code P and a child with code C yield shengId P and cityId C. The listener is called only
     * when both names match.
     */
    public void filterLocationGetLocationID(Context context, String sheng, String city, OnFilterLocationIdListener onfilterLocationData){
        String addressInfo= AssetUtils.readAssetFile("area.json", context);
        // Shared by every callback below: it is filled on the io thread and then handed to the
        // main-thread listener. A province that matches without a matching city still writes
        // shengName and shengId here, but nothing is reported.
        HomeFilterInfo locationParams=new HomeFilterInfo();
        if(EmptyUtils.isNotEmpty(addressInfo)){
            Observable.fromIterable(BaseResponse.parseArray(addressInfo, AddressInfo.class))   // 第一步：发射每一个AddressInfo对象
                    .filter(new Predicate<AddressInfo>() {       // 第二步：过滤shengname==sheng的addressInfo
                        @Override
                        public boolean test(AddressInfo addressInfo) throws Throwable {
                            // Checking isNotEmpty(sheng) first means a null or empty province name
                            // matches nothing, so the listener is never called.
                            if(EmptyUtils.isNotEmpty(sheng) &&addressInfo.regionName.equals(sheng) ){
                                return true;
                            }
                            return false;
                        }
                    }).flatMap(new Function<AddressInfo, ObservableSource<AddressInfo.ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<AddressInfo.ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {  // 第三步：发射AddressInfo中的ChildrenBeanX列表
                            // Written as soon as the province matches, before any city is checked.
                            locationParams.shengName=sheng;
                            locationParams.shengId=homeAddressInfo.regionCode;
                            return Observable.create(new ObservableOnSubscribe<AddressInfo.ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<AddressInfo.ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public boolean test(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                                                    // Same guard for the city: an empty city name stops
                                                    // the search at the province level.
                                                    if(EmptyUtils.isNotEmpty(city)&&cityListBean.regionName.equals(city)){
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            }).subscribe(new Consumer<AddressInfo.ChildrenBeanX>() {
                                                @Override
                                                public void accept(AddressInfo.ChildrenBeanX cityListBean) throws Throwable {
                                                    locationParams.cityName=cityListBean.regionName;
                                                    locationParams.cityId=cityListBean.regionCode;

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
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddressInfo.ChildrenBeanX>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(AddressInfo.ChildrenBeanX cityListBean) {
                            // The emitted child is ignored; the listener receives the accumulated
                            // locationParams instead.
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
     * Reverse-geocodes the location into at most one Address using the device locale. It returns
     * null when location is null or when the Geocoder call throws, and a non-null result can still
     * be empty. The call is synchronous, so it blocks the calling thread during the lookup.
     */
    public List<Address>  getAddress(Context context, Location location){
        List<Address> addList=null;
        if(location!=null) {
            try {
                Geocoder ge = new Geocoder(context, Locale.getDefault());
                 // maxResults of 1 limits the list to a single entry; callers reading index 0 must
                 // still check for an empty or null list.
                 addList = ge.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                StringBuilder sb = new StringBuilder();
                sb.append("获取地址信息：")
                        .append(addList.toString());
                for (int i = 0; i < addList.size(); i++) {
                    sb.append("position:").append(i).append("，").append("省:").append(addList.get(i).getAdminArea()).append("，").append("市：").append(addList.get(i).getLocality());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addList;
    }

    /**
     * Requests one page of 20 recommended shops near the given coordinates, with sortDirection
     * fixed at 1.
     */
    public void getHomeRecommend(int pageNum, String latitude, String longitude){
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("sortDirection", 1);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getHomeRecommend(map), new Observer<HomeRecommendInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                ToastUtil2.showToast(context,"解绑");
            }

            @Override
            public void onNext(HomeRecommendInfo response) {

                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response)) {
                    // Only code 200 reaches the view; any other code, like onError, is dropped
                    // without a callback.
                    if (response.code==200) {
                        iview.getHomeReommendInfoSuccess(response);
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
     * Fetches the shop categories for the given id; the view is called only with a non-empty list,
     * so an empty result leaves it unchanged.
     */
    public void getShopClasss(String id){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getHomeRecommendShopTypes(id),
                new HttpSubscriber<List<HomeWelfareTypeInfo>>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<List<HomeWelfareTypeInfo>> data) {
                        if(EmptyUtils.isNotEmpty(data.getData()) &&data.getData().size()>0){
                            iview.getHomeReommendShopTypesInfoSuccess(data.getData());
                        }

                    }

                    @Override
                    public void onError(BaseBean<List<HomeWelfareTypeInfo>> data) {

                    }
                });
    }

    /**
     * Keyword search that sends the province and city ids, coordinates, page number, the fixed
     * page size of 20 and searchName, but no sortDirection. Results go to the same iview callback
     * as the other recommendation requests, so the view cannot tell them apart.
     */
    public void searchHomeRecommend(String provinceId,String cityId,String latitude,String longitude,int pageNum,String searchName){
        Map<String, Object> map = new HashMap<>();
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("searchName",searchName);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getHomeRecommend(map), new Observer<HomeRecommendInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(HomeRecommendInfo response) {

                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response)) {
                    if (response.code==200) {
                        iview.getHomeReommendInfoSuccess(response);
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
     * If FusionType.GPSPERMISSION is already granted, it locates immediately. Otherwise it asks
     * through XXPermissions and locates only when every requested permission is granted (all is
     * true). A partial grant or a temporary denial only shows a toast. In none of these denial
     * cases does the listener get a call.
     */
    public void startLocation(Context mActivity, HomePresenter.OnLocationListener onLocationListener) {
        if (XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            startLocaion(context, onLocationListener);
        } else {
            XXPermissions permissionRequest = XXPermissions.with(mActivity);
            permissionRequest.permission(FusionType.GPSPERMISSION);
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
                        // permanently denied: send the user to the system permission settings
                        ToastUtil2.showToast(mActivity, "被永久拒绝授权，请手动授予录音和日历权限");
                        XXPermissions.startPermissionActivity(mActivity, list);
                    } else {
                        ToastUtil2.showToast(mActivity, "请求权限失败");
                    }
                }
            });
        }
    }

    /**
     * Filtered variant of the recommendation request. provinceId, cityId, coordinates, pageNum and
     * the page size of 20 are always sent; countyId, businessTypeId, distanceSort and scoreSort
     * are added only when non-empty. For example, an empty areaId with sortDirection 0 and
     * distance "1" sends no countyId or sortDirection but does send distanceSort "1".
     */
    public void getHomeRecommend(String province,String cityId,String areaId,String latitude,String longitude,int pageNum,int sortDirection,String businessTypeId,String distance,String consume){
        Map<String, Object> map = new HashMap<>();
        map.put("provinceId", province);
        map.put("cityId", cityId);
        if(EmptyUtils.isNotEmpty(areaId)){
            map.put("countyId",areaId);
        }

        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        if(EmptyUtils.isNotEmpty(businessTypeId)){
            map.put("businessTypeId",businessTypeId);
        }
        if(EmptyUtils.isNotEmpty(distance)){
            map.put("distanceSort", distance);
        }
        // A boxed int is never empty, so in effect only the greater-than-zero test decides: 0 or a
        // negative value leaves sortDirection out of the request.
        if(EmptyUtils.isNotEmpty(sortDirection)&&sortDirection>0){
            map.put("sortDirection", sortDirection);
        }
        if(EmptyUtils.isNotEmpty(consume)){
            map.put("scoreSort",consume);
        }

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getHomeRecommend(map), new Observer<HomeRecommendInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(HomeRecommendInfo response) {

                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response)) {
                    if (response.code==200) {
                        iview.getHomeReommendInfoSuccess(response);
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
    public interface OnLocationListener{
        void onLocaton(List<Address> addressList, Location location);
    }
    /**
     * Callback for filterCity, invoked on the main thread once for each province that holds a
     * matching city.
     */
    public interface OnfilterLocationData{
        void onFilterLocationSuccess(HomeAddressInfo.CityListBean addressInfo);
    }
    /**
     * Callback for filterLocationGetLocationID, invoked on the main thread with the filled
     * HomeFilterInfo.
     */
    public interface OnFilterLocationIdListener{
        void onFilterLocaionIdInfo(HomeFilterInfo locationParams);
    }
}
