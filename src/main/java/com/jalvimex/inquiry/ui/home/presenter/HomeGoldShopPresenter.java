/*
 * Presenter that loads pages of shops near a position for a fragment and reports them to
 * HomeGoldShopView. Two getShop overloads build a parameter map in which region and paging keys
 * are always present and sort keys only when given. They then pass the getHomeShop Observable to
 * doFragmentSubscribe with an Observer. Success means a non-null response whose code is 200, and a
 * code other than 200 or a transport error is reported as an error.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class HomeGoldShopPresenter extends BaseFragmentNetPresenter {

    /**
     * Receives every result; it is set in the constructor.
     */
    public HomeGoldShopView iview;

    public HomeGoldShopPresenter(Context mContext, HomeGoldShopView iview, BaseFragment fragment) {
        super(mContext, fragment);
        this.iview = iview;
    }


    /**
     * 获取商店信息
     * @param context
     */
    public void getShop(Context context,String latitude, String longitude, int pageNum,
            String provinceId, String cityId,String countyId,
                        String priceOrderBy, String distanceOrderBy,String serviceTypeName ,String scoreOrderBy) {


        // The page size is fixed at 10.
        Map<String,Object> params = new HashMap<>();
        params.put("latitude",latitude);
        params.put("longitude", longitude);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("provinceId",provinceId);
        params.put("cityId",cityId);
        // countyId is included only when not empty; otherwise the query covers the whole city.
        if (EmptyUtils.isNotEmpty(countyId)) {
            params.put("countyId",countyId);
        }

        // Each of the three sort keys is added only when non-empty, so passing null or "" for all
        // three sends no ordering at all.
        if (EmptyUtils.isNotEmpty(scoreOrderBy)) {
        params.put("scoreOrderBy",scoreOrderBy);
        }

                if (EmptyUtils.isNotEmpty(distanceOrderBy)) {
                    params.put("distanceOrderBy",distanceOrderBy);
                }

        if (EmptyUtils.isNotEmpty(priceOrderBy)) {
            params.put("priceOrderBy",priceOrderBy);
        }


        Observable<HomGoldShopInfo> observable = HttpClientApi.getService(RequestApi.class).getHomeShop(params);
        doFragmentSubscribe(observable, new Observer<HomGoldShopInfo>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(HomGoldShopInfo response) {


                // A null response produces no callback in either direction.
                if (EmptyUtils.isNotEmpty(response) ) {

                    if (response.code == 200) {
                        iview.getGoldShopInfoSuccess(response);

                    }else{
                        // A response with a code other than 200 counts as a failure even though
                        // the request itself arrived.
                        iview.getGoldShopInfoError();
                    }

                }


            }

            @Override
            public void onError(Throwable e) {

                iview.getGoldShopInfoError();
                // Besides the error callback, it shows a toast with the exception's string form.
                ToastUtil2.show(context , e+"");

            }

            @Override
            public void onComplete() {


            }
        });

    }

    /**
     * Variant whose distance order is an int. It has no price key, and on error it calls the view
     * without showing a toast.
     */
    public void getShop(Context context, String latitude, String longitude, int pageNum,
                        String provinceId, String cityId, String countyId,
                        String scoreOrderBy, int distanceOrderBy) {

        Map<String,Object> params = new HashMap<>();
        params.put("latitude",latitude);
        params.put("longitude", longitude);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("provinceId",provinceId);
        params.put("cityId",cityId);
        if (EmptyUtils.isNotEmpty(countyId)) {
            params.put("countyId",countyId);
        }

        if (EmptyUtils.isNotEmpty(scoreOrderBy)) {
            params.put("scoreOrderBy",scoreOrderBy);
        }

        // Only positive values are sent. For example, 0 or -1 leaves distanceOrderBy out, while 2
        // is sent as 2.
        if (EmptyUtils.isNotEmpty(distanceOrderBy) && distanceOrderBy > 0) {
            params.put("distanceOrderBy",distanceOrderBy);
        }

        Observable<HomGoldShopInfo> observable = HttpClientApi.getService(RequestApi.class).getHomeShop(params);
        doFragmentSubscribe(observable, new Observer<HomGoldShopInfo>() {
            @Override
            public void onSubscribe(Disposable d) {


            }

            @Override
            public void onNext(HomGoldShopInfo response) {


                // Applies the same rule as the other overload: null gives no callback, code 200
                // gives success, and any other code gives an error.
                if (EmptyUtils.isNotEmpty(response) ) {

                    if (response.code == 200) {
                        iview.getGoldShopInfoSuccess(response);

                    }else{
                        iview.getGoldShopInfoError();
                    }

                }


            }

            @Override
            public void onError(Throwable e) {

                // Reports the failure to the view only.
                iview.getGoldShopInfoError();

            }

            @Override
            public void onComplete() {


            }
        });
    }




}
