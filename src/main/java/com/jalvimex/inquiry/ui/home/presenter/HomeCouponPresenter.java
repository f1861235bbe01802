/*
 * Presenter that lists new-user coupons for a province and city and claims a single coupon,
 * reporting through two listener interfaces. It repeats the coupon logic of HomeAllCouponPresenter
 * but passes each Observable to doSubscribe instead of doActivitySubscribe. The constructor chosen
 * decides which listener field is set, and callbacks for the unset one are skipped by null checks.
 * The four-argument getCouponList avoids the fields by taking its listener directly.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import app.ui.util.EmptyUtils;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class HomeCouponPresenter extends BaseNetPresenter {

    /**
     * Set only by the constructor taking an OnHomeCouponListener; it stays null otherwise.
     */
    public OnHomeCouponListener onHomeCouponListener;
    /**
     * Set only by the constructor taking an OnHomGetCouponListener; it stays null otherwise.
     */
    public OnHomGetCouponListener onHomGetCouponListener;

    public HomeCouponPresenter(Context mContext, OnHomGetCouponListener onHomGetCouponListener) {
        super(mContext);
        this.onHomGetCouponListener = onHomGetCouponListener;
    }

    /**
     * 获取优惠券
     * @param provinceId
     * @param cityId
     */

    public void getCouponList(String provinceId, String cityId,String couponType ) {
        // provinceId and cityId are always put, even when null; couponType goes to the request
        // separately.
        Map<String,Object> params = new HashMap<>();
        params.put("provinceId",provinceId);
        params.put("cityId", cityId);

        Observable<BaseBean<HomeNewPeopleCouponInfo>> observable = HttpClientApi.getService(RequestApi.class).homegetnewPeopleCoupon(params,couponType);
        doSubscribe(observable, new HttpSubscriber<HomeNewPeopleCouponInfo>(context , false) {
            @Override
            public void onError(BaseBean<HomeNewPeopleCouponInfo> response) {

                // Returns early when the presenter was built with a different constructor, so a
                // failure is then reported to nobody.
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

                // A null response or empty data calls neither success nor error.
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

        // The claim request takes couponId and couponCode directly as arguments.
        Observable<BaseBean<String>> observable = HttpClientApi.getService(RequestApi.class).homegetnewPeopleGetCoupon(couponId,couponCode);
        doSubscribe(observable, new HttpSubscriber<String>(context , false) {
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

                // couponPosition comes from the caller, not from the response, so it identifies
                // the tapped item even though the response body is not read.
                onHomGetCouponListener.getCouponSuccess(couponPosition);


            }


        });
    }

    /**
     * 获取优惠券列表接口
     */
    public interface OnHomeCouponListener {

        void getCouponListSuccess(HomeNewPeopleCouponInfo homeRewardInfo);

        void getCouponListError();

    }

    /**
     * 领取优惠券接口
     */
    public interface OnHomGetCouponListener {
        void getCouponSuccess(int couponPosition);

        void getCouponError();

    }


    /**
     * Use this constructor for list-only screens; claiming results are then dropped.
     */
    public HomeCouponPresenter(Context mContext, OnHomeCouponListener onHomeCouponListener) {
        super(mContext);
        this.onHomeCouponListener = onHomeCouponListener;
    }

    /**
     * Leaves both fields null. It is meant for the four-argument getCouponList, which takes its
     * listener per call.
     */
    public HomeCouponPresenter(Context mContext) {
        super(mContext);
    }


    /**
     * Results go to the listener parameter, which shadows the field, so the field stays untouched.
     */
    public void getCouponList(String provinceId, String cityId,String couponType, OnHomeCouponListener onHomeCouponListener) {

        Map<String,Object> params = new HashMap<>();
        params.put("provinceId",provinceId);
        params.put("cityId", cityId);

        Observable<BaseBean<HomeNewPeopleCouponInfo>> observable = HttpClientApi.getService(RequestApi.class).homegetnewPeopleCoupon(params,couponType);
        doSubscribe(observable, new HttpSubscriber<HomeNewPeopleCouponInfo>(context , false) {
            @Override
            public void onError(BaseBean<HomeNewPeopleCouponInfo> response) {


                // This path has no null guard, so passing a null listener fails here on error.
                onHomeCouponListener.getCouponListError();

            }

            @Override
            public void onSuccess(BaseBean<HomeNewPeopleCouponInfo> response) {

                if (EmptyUtils.isNotEmpty(response) &&  EmptyUtils.isNotEmpty(response.getData())) {

                    onHomeCouponListener.getCouponListSuccess(response.getData());

                }

            }


        });



    }


}
