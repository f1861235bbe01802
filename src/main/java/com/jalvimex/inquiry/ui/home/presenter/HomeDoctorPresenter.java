/*
 * Presenter for a home doctor list tied to a fragment: it loads doctor categories and pages of
 * doctors near a position, sending results to HomeDoctorView. Each call builds an Observable from
 * RequestApi and passes it to doFragmentSubscribe from BaseFragmentNetPresenter along with a
 * subscriber. The two doctor-list methods send identical parameters and differ only in how the
 * response is judged: getHomeDoctorInfo checks the code itself, while getHomeDoctorInfo1 leaves
 * success and error to HttpSimpleSubscriber.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import app.ui.util.EmptyUtils;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSimpleSubscriber;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class HomeDoctorPresenter extends BaseFragmentNetPresenter {

    /**
     * Receives every result; it is set in the constructor and never replaced.
     */
    public HomeDoctorView iview;


    public HomeDoctorPresenter(Context mContext, HomeDoctorView iview, BaseFragment fragment) {
        super(mContext,fragment);
        this.iview = iview;
    }



    /**
     * The context parameter shadows the presenter's field and is the one given to HttpSubscriber.
     */
    public void getDoctorTypes(Context context) {

        Observable<BaseBean<List<HomeDoctorTypesInfo>>> observable = HttpClientApi.getService(RequestApi.class).getHomeDoctorTypes();
        // response.getData() goes straight to the view, with no emptiness check.
        doFragmentSubscribe(observable, new HttpSubscriber<List<HomeDoctorTypesInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<HomeDoctorTypesInfo>> response) {

                iview.getHomeDoctorTypesSuccess(response.getData());

            }

            // A failure produces no view callback, so the category list simply stays as it was.
            @Override
            public void onError(BaseBean<List<HomeDoctorTypesInfo>> response) {


            }
        });

    }


    /**
     * The map always contains latitude, longitude, paging, province, city and both order keys;
     * only countyId is optional.
     */
    public void getHomeDoctorInfo( String latitude, String longitude,String businessTypeId, int pageNum,
                                   String rewardLogOrderBy, String serviceLogOrderBy,
        String provinceId, String cityId,String countyId ){
        Map<String,Object> params = new HashMap<>();
        params.put("latitude",latitude);
        params.put("longitude", longitude);
        params.put("pageNum", pageNum);
        // The page size is fixed at 10, so pageNum selects which block of ten doctors comes back.
        params.put("pageSize", 10);
        params.put("provinceId",provinceId);
        params.put("cityId",cityId);
        // An empty or null countyId leaves the key out entirely, which widens the query to the
        // whole city.
        if (EmptyUtils.isNotEmpty(countyId)) {
            params.put("countyId",countyId);}

        params.put("rewardLogOrderBy",rewardLogOrderBy);
        params.put("businessTypeId",businessTypeId);
        params.put("serviceLogOrderBy",serviceLogOrderBy);
        Observable<HomeDocorInfo> observable = HttpClientApi.getService(RequestApi.class).getHomeDoctor(params);
        doFragmentSubscribe(observable, new Observer<HomeDocorInfo>() {
            @Override
            public void onSubscribe(Disposable d) {




            }

            @Override
            public void onNext(HomeDocorInfo response) {

                // A response with a code other than 200, or a null response, calls neither success
                // nor error on the view. Only transport failures in onError reach
                // getHomeDOctorError.
                if (EmptyUtils.isNotEmpty(response) && response.code == 200) {
                    iview.getHomeDoctorSuccesss(response);

                }


            }

            @Override
            public void onError(Throwable e) {


                // Called for network or parsing failures signalled through onError.
                iview.getHomeDOctorError();

            }

            @Override
            public void onComplete() {


            }
        });

    }


    /**
     * Builds exactly the same parameters as getHomeDoctorInfo.
     */
    public void getHomeDoctorInfo1(String latitude, String longitude, String businessTypeId, int pageNum,
                                   String rewardLogOrderBy, String serviceLogOrderBy,
                                   String provinceId, String cityId,String countyId ){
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

        params.put("rewardLogOrderBy",rewardLogOrderBy);
        params.put("businessTypeId",businessTypeId);
        params.put("serviceLogOrderBy",serviceLogOrderBy);


        Observable<HomeDocorInfo> observable = HttpClientApi.getService(RequestApi.class).getHomeDoctor(params);
        // The response is judged by HttpSimpleSubscriber, which chooses between the onError and
        // onSuccess overrides below.
        doFragmentSubscribe(observable, new HttpSimpleSubscriber<HomeDocorInfo>(context, false){

            @Override
            public void onError(HomeDocorInfo response) {

                iview.getHomeDOctorError();

            }

            @Override
            public void onSuccess(HomeDocorInfo response) {


                // Passes the whole response object to the view, not just its data.
                iview.getHomeDoctorSuccesss(response);

            }

        });
    }





}
