/*
 * Fragment-hosted counterpart of HomeServiceMorePresenter: loads service categories and a paged,
 * filtered service list and reports both to a HomeServiceView. Requests are handed to the base
 * class's doFragmentSubscribe along with the fragment given to the constructor. The request map
 * differs from HomeServiceMorePresenter in two keys: the distance sort is sent as distanceOrderBy,
 * and businessTypeId is left out when typeId is empty.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class HomeServicePresenter extends BaseFragmentNetPresenter {
    public HomeServiceView iview;
    public HomeServicePresenter(Context context, BaseFragment fragment, HomeServiceView iview) {
        super(context, fragment);
        this.iview = iview;
    }

    /**
     * Failures are dropped by the empty onError; only a successful category list reaches the view.
     */
    public void getServiceTypes(Context context){
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getHomeServiceTypes(), new HttpSubscriber<List<HomeServiceTypesInfo>>(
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
     * Latitude, longitude, page number, the fixed page size of 10, provinceId and cityId are
     * always sent; the other filters are sent only when non-empty. With typeId null and
     * distanceOrderBy "1", the map gains distanceOrderBy but no businessTypeId.
     */
    public void getService(Context context, String latitude, String longitude,
                           int pageNum, String provinceId, String cityId, String countyId, String priceOrderBy,
                           String distanceOrderBy, String serviceOrderBy, String typeId) {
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
        if(EmptyUtils.isNotEmpty(typeId)){
            params.put("businessTypeId",typeId);
        }
        if(EmptyUtils.isNotEmpty(distanceOrderBy)){
            params.put("distanceOrderBy",distanceOrderBy);
        }
        if(EmptyUtils.isNotEmpty(priceOrderBy)) {
            params.put("priceOrderBy", priceOrderBy);
        }
        if(EmptyUtils.isNotEmpty(serviceOrderBy)){
            params.put("serviceOrderBy", serviceOrderBy);
        }

        // Sent with an empty token; the raw HomeServiceInfo is observed so its code can be checked
        // directly.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getHomeService(params, ""), new Observer<HomeServiceInfo>() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(HomeServiceInfo bean) {
                // Only a non-empty bean with code 200 counts as success; every other outcome,
                // including a thrown error, calls getServiceInfoError.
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
