/*
 * Looks up region records in the bundled area.json asset, a province list whose children are
 * cities and whose cities' children are districts. Two overloads resolve names to codes: one
 * resolves a province and city, the other also resolves a district. A third method finds city
 * records by city name alone. Each call reads and parses the asset on the caller's thread, then
 * runs an RxJava chain that filters provinces and flat-maps down into their children. The
 * filtering runs on the io scheduler and results reach a listener on the Android main thread.
 * Nothing is returned; when the asset text is empty or a name does not match, the listener is
 * never called.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressInfo.ChildrenBeanX;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;

import app.ui.util.JsonHelper;
import com.example.framwork.presenter.BasePresenter;
import app.ui.util.EmptyUtils;
import app.ui.util.AssetUtils;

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

import java.util.List;

public class AddressFilterPresenter extends BasePresenter {

    /**
     * Not read by the lookup methods below; each calls the listener passed as its last argument.
     */
    public OnFilterLocationIdListener onFilterLocationIdListener;

    public AddressFilterPresenter(Context context) {
        super(context);
    }

    /**
     * Also not read here; filterCity uses its own listener argument instead of this field.
     */
    public OnfilterLocationData onfilterLocationData;

    /**
     * 根据省名和城市名获取省、城市id
     * @param context
     * @param sheng
     * @param city
     * @param onfilterLocationData
     */
    public void filterLocationGetLocationID(Context context,String sheng,String city,OnFilterLocationIdListener onfilterLocationData){
        // Reading and JSON parsing happen here on the calling thread, because subscribeOn only
        // moves the stream that starts below, so only the filtering runs on the io scheduler.
        String ChinaCity = AssetUtils.readAssetFile("area.json", context);
        // One result object per call, filled in stages: province name and code in the flat-map,
        // city name and code in the inner consumer. The listener receives this same instance.
        HomeFilterInfo locationParams = new HomeFilterInfo();
        // When the asset text is empty, the method ends without ever calling the listener.
        if (EmptyUtils.isNotEmpty(ChinaCity)){
            List<AddressInfo> mProvinceList = JsonHelper.parseArray(ChinaCity, AddressInfo.class);
            Observable.fromIterable(mProvinceList)
                    .filter(new Predicate<AddressInfo>() {
                        @Override
                        public boolean test(AddressInfo homeAddressInfo) throws Throwable {
                            // A null or empty province name matches no record, so the chain
                            // completes without a callback.
                            if (EmptyUtils.isNotEmpty(sheng)){
                                if (homeAddressInfo.regionName.equals(sheng)){
                                    return true;
                                }
                            }
                            return false;
                        }
                    })
                    .flatMap(new Function<AddressInfo, ObservableSource<ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            // The province name is taken from the argument, not the record; the
                            // record supplies only the code stored in shengId.
                            locationParams.shengName = sheng;
                            locationParams.shengId = homeAddressInfo.regionCode;
                            // Observable.create bridges a synchronous scan of this province's
                            // cities: the first city whose name matches is emitted and the emitter
                            // completed, so at most one city per province goes downstream. When no
                            // city matches, nothing is emitted and the listener is not called.
                            return Observable.create(new ObservableOnSubscribe<ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<ChildrenBeanX>() {
                                                @Override
                                                public boolean test(ChildrenBeanX cityBean) throws Throwable {
                                                    if (EmptyUtils.isNotEmpty(city)){
                                                        if (cityBean.regionName.equals(city)){
                                                            return true;
                                                        }
                                                    }
                                                    return false;
                                                }
                                            })
                                            .subscribe(new Consumer<ChildrenBeanX>() {
                                                @Override
                                                public void accept(ChildrenBeanX cityBean) throws Throwable {
                                                    // City fields are written before onNext, so they are
                                                    // already set when the main-thread observer hands
                                                    // locationParams to the listener.
                                                    locationParams.cityName = cityBean.regionName;
                                                    locationParams.cityId = cityBean.regionCode;
                                                    emitter.onNext(cityBean);
                                                    emitter.onComplete();
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Throwable {
                                                    // tryOnError passes the failure downstream only
                                                    // while the emitter is still open, instead of
                                                    // routing it to RxJava's global error handler after
                                                    // completion.
                                                    emitter.tryOnError(throwable);
                                                }
                                            });
                                }
                            });
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ChildrenBeanX>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ChildrenBeanX cityListBean) {
                            // The emitted city record itself is not used; the listener gets the
                            // shared locationParams with province and city names and codes filled
                            // in.
                            onfilterLocationData.onFilterLocaionIdInfo(locationParams);
                        }

                        // Errors stop here, and the listener interface has no error callback, so
                        // to the caller a failure looks the same as no match.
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
     * 根据省名、城市名和区名获取区域id
     * @param context
     * @param sheng
     * @param city
     * @param onfilterLocationData
     * @param qu
     */
    public void filterLocationGetLocationID(Context context,String sheng,String city,String qu,OnFilterLocationIdListener onfilterLocationData){
        String ChinaCity = AssetUtils.readAssetFile("area.json", context);
        // Filled as in the two-level overload, plus the district name and code, which are copied
        // only in the final onNext on the main thread.
        HomeFilterInfo locationParams = new HomeFilterInfo();
        if (EmptyUtils.isNotEmpty(ChinaCity)){
            List<AddressInfo> mProvinceList = JsonHelper.parseArray(ChinaCity, AddressInfo.class);
            Observable.fromIterable(mProvinceList)
                    .filter(new Predicate<AddressInfo>() {
                        @Override
                        public boolean test(AddressInfo homeAddressInfo) throws Throwable {
                            // There is no empty check here, unlike the other overload:
                            // equals(null) is false, so a null province name simply matches
                            // nothing.
                            if (homeAddressInfo.regionName.equals(sheng)){
                                return true;
                            }
                            return false;
                        }
                    })
                    .flatMap(new Function<AddressInfo, ObservableSource<ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            locationParams.shengName = sheng;
                            locationParams.shengId = homeAddressInfo.regionCode;
                            return Observable.create(new ObservableOnSubscribe<ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<ChildrenBeanX> emitter) throws Throwable {
                                    // Same single-city bridge as the two-level overload: the first
                                    // matching city is emitted, then the emitter completes.
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<ChildrenBeanX>() {
                                                @Override
                                                public boolean test(ChildrenBeanX cityChildBean) throws Throwable {
                                                    if (cityChildBean.regionName.equals(city)){
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            })
                                            .subscribe(new Consumer<ChildrenBeanX>() {
                                                @Override
                                                public void accept(ChildrenBeanX cityChildBean) throws Throwable {
                                                    locationParams.cityName = cityChildBean.regionName;
                                                    locationParams.cityId = cityChildBean.regionCode;
                                                    emitter.onNext(cityChildBean);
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
                    .flatMap(new Function<ChildrenBeanX, ObservableSource<ChildrenBeanX.ChildrenBean>>() {
                        @Override
                        public ObservableSource<ChildrenBeanX.ChildrenBean> apply(ChildrenBeanX cityListBean) throws Throwable {
                            return Observable.create(new ObservableOnSubscribe<ChildrenBeanX.ChildrenBean>() {
                                @Override
                                public void subscribe(ObservableEmitter<ChildrenBeanX.ChildrenBean> emitter) throws Throwable {
                                    Observable.fromIterable(cityListBean.children)
                                            .filter(new Predicate<ChildrenBeanX.ChildrenBean>() {
                                                @Override
                                                public boolean test(ChildrenBeanX.ChildrenBean quBean) throws Throwable {
                                                    // A null district name never matches, so the
                                                    // listener stays silent unless all three levels
                                                    // match.
                                                    if (quBean.regionName.equals(qu)){
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            })
                                            .subscribe(new Consumer<ChildrenBeanX.ChildrenBean>() {
                                                @Override
                                                public void accept(ChildrenBeanX.ChildrenBean quBean) throws Throwable {
                                                    // Only the district record is emitted here; its
                                                    // fields are copied in onNext below.
                                                    emitter.onNext(quBean);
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
                    .subscribe(new Observer<ChildrenBeanX.ChildrenBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ChildrenBeanX.ChildrenBean bean) {
                            // Example trace: province record with code 11, city with code 1101,
                            // district with code 110105 gives shengId 11, cityId 1101 and quid
                            // 110105 in the one object passed to the listener.
                            locationParams.quName = bean.regionName;
                            locationParams.quid = bean.regionCode;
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
     * 根据城市名获取城市数据
     * @param context
     * @param city
     * @param onfilterLocationData
     */
    public void filterCity(Context context,String city,OnfilterLocationData onfilterLocationData){
        String ChinaCity = AssetUtils.readAssetFile("area.json", context);
        if (EmptyUtils.isNotEmpty(ChinaCity)){
            List<AddressInfo> mProvinceList = JsonHelper.parseArray(ChinaCity, AddressInfo.class);
            // There is no province filter, so every province is scanned. A city name that appears
            // in several provinces gives one callback per such province, each for the first match
            // inside it.
            Observable.fromIterable(mProvinceList)
                    .flatMap(new Function<AddressInfo, ObservableSource<ChildrenBeanX>>() {
                        @Override
                        public ObservableSource<ChildrenBeanX> apply(AddressInfo homeAddressInfo) throws Throwable {
                            return Observable.create(new ObservableOnSubscribe<ChildrenBeanX>() {
                                @Override
                                public void subscribe(ObservableEmitter<ChildrenBeanX> emitter) throws Throwable {
                                    Observable.fromIterable(homeAddressInfo.children)
                                            .filter(new Predicate<ChildrenBeanX>() {
                                                @Override
                                                public boolean test(ChildrenBeanX cityBean) throws Throwable {
                                                    // A null city name never matches, because
                                                    // equals(null) is false, so no callback follows.
                                                    if (cityBean.regionName.equals(city)){
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                            })
                                            .subscribe(new Consumer<ChildrenBeanX>() {
                                                @Override
                                                public void accept(ChildrenBeanX cityBean) throws Throwable {
                                                    emitter.onNext(cityBean);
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
                    .subscribe(new Observer<ChildrenBeanX>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ChildrenBeanX cityListBean) {
                            // Receives the raw city record, including its district children,
                            // rather than a HomeFilterInfo.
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
     * Callback for filterCity; it is called on the main thread once for each matching city record
     * and never on failure.
     */
    public interface OnfilterLocationData{
        /**
         * 获取城市信息
         * @param cityListBean
         */
        void onFilterLocationSuccess(ChildrenBeanX cityListBean);
    }

    /**
     * Callback for both filterLocationGetLocationID overloads; it receives the HomeFilterInfo that
     * the chain filled, once per full match.
     */
    public interface OnFilterLocationIdListener{
        void onFilterLocaionIdInfo(HomeFilterInfo homeFilterInfo);
    }

}
