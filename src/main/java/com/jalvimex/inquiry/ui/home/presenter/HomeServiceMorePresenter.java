/*
 * Loads the service categories and the paged, filtered service list for an activity-hosted screen
 * and pushes both to a HomeServiceMoreView. getServiceTypes and getService are independent calls,
 * each handed to the base presenter's doActivitySubscribe. The view passed to the constructor
 * receives every result.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceMoreView;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class HomeServiceMorePresenter extends BaseNetPresenter {
    public HomeServiceMoreView iview;
    public HomeServiceMorePresenter(Context context,HomeServiceMoreView iview) {
        super(context);
        this.iview = iview;
    }

    /**
     * Only success reaches the view; onError is empty, so a failed category load produces no view
     * callback.
     */
    public void getServiceTypes(Context context){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getHomeServiceTypes(), new HttpSubscriber<List<HomeServiceTypesInfo>>(
                context, false) {

            @Override
            public void onSuccess(BaseBean<List<HomeServiceTypesInfo>> bean) {
                iview.getServiceTypesSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<List<HomeServiceTypesInfo>> bean) {
            }
        });
    }

    /**
     * provinceId and cityId are always sent, even when null or empty; countyId and the three sort
     * fields are added only when non-empty. For example, countyId "" with priceOrderBy "1" sends
     * priceOrderBy but no countyId key.
     */
    public void getService(Context context, String latitude, String longitude,
                           int pageNum, String provinceId, String cityId, String countyId,
                           String priceOrderBy, String distanceSort, String serviceOrderBy,String businessTypeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("provinceId", provinceId);
        params.put("cityId", cityId);
        if(EmptyUtils.isNotEmpty(countyId)) {
            params.put("countyId", countyId);
        }
        if(EmptyUtils.isNotEmpty(businessTypeId)){
            params.put("businessTypeId",businessTypeId);
        }else{
            params.put("businessTypeId","");
        }
        if(EmptyUtils.isNotEmpty(distanceSort)){
            params.put("distanceSort", distanceSort);
        }
        if(EmptyUtils.isNotEmpty(priceOrderBy)) {
            params.put("priceOrderBy", priceOrderBy);
        }
        if(EmptyUtils.isNotEmpty(serviceOrderBy)){
            params.put("serviceOrderBy", serviceOrderBy);
        }

        // The token argument is an empty string, and a plain Observer is used so the raw
        // HomeServiceInfo and its code can be checked here.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getHomeService(params, ""), new Observer<HomeServiceInfo>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(HomeServiceInfo bean) {
                // Success needs a non-empty bean with code 200; any other code, an empty bean or a
                // stream error all end in getServiceInfoError.
                if(EmptyUtils.isNotEmpty(bean)) {
                    if(bean.code==200) {
                        iview.getServcieInfoSuccess(bean);
                    }else{
                        iview.getServiceInfoError();
                    }
                }else{
                    iview.getServiceInfoError();
                }
            }

            @Override
            public void onError(Throwable e) {
                iview.getServiceInfoError();
            }

            @Override
            public void onComplete() {}
        });

    }
}
