/*
 * Presenter that fetches one page of shops for the coupon screen, filtered by region, position and
 * an optional store name. It builds a parameter map, gets the Observable from
 * HomeGetHomeCouponShops and passes it with an HttpSubscriber to doActivitySubscribe. The result
 * reaches the screen through OnHomeCouponShopListener, and each callback is skipped while that
 * listener is null.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import app.ui.util.EmptyUtils;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.HomeCouponShopModle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public class HomeCouponShopsPresenter extends BaseNetPresenter {

    /**
     * Set only by the two-argument constructor; it stays null with the context-only one.
     */
    public OnHomeCouponShopListener onHomeCouponShopListener;


    public HomeCouponShopsPresenter(Context mContext, OnHomeCouponShopListener onHomeCouponShopListener) {
        super(mContext);
        this.onHomeCouponShopListener = onHomeCouponShopListener;
    }


    /**
     * 获取优惠券商家
     * @param provinceId
     * @param cityId
     */

    public void getCouponShops(int pageNum, String latitude, String longitude,
                    String provinceId, String cityId,
                               String storeName,String reserved ) {

        // storeName, latitude and longitude are put even when null or empty; no key is skipped.
        Map<String,Object> params = new HashMap<>();
        params.put("provinceId",provinceId);
        params.put("cityId", cityId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("pageNum", pageNum);
        // The page size is fixed at 10, so pageNum 3 asks for roughly items 21 to 30, depending on
        // how the server numbers pages.
        params.put("pageSize", 10);
        params.put("storeName", storeName);


        Observable<BaseBean<List<HomeCouponShopModle>>> observable = HttpClientApi.getService(RequestApi.class).HomeGetHomeCouponShops(params);
        doActivitySubscribe(observable, new HttpSubscriber<List<HomeCouponShopModle>>(context , false) {
            @Override
            public void onError(BaseBean<List<HomeCouponShopModle>> response) {

                // Needed because the context-only constructor leaves the listener null.
                if (EmptyUtils.isNull(onHomeCouponShopListener)) {
                    return;
                }

                onHomeCouponShopListener.getCouponShopError();

            }

            @Override
            public void onSuccess(BaseBean<List<HomeCouponShopModle>> response) {

                if (EmptyUtils.isNull(onHomeCouponShopListener)) {
                    return;
                }

                // Unlike the coupon presenters, data is forwarded without an emptiness check, so
                // the listener must handle whatever getData returns.
                onHomeCouponShopListener.getCouponShopSuccess(response.getData());

            }


        });
    }


    /**
     * 获获取优惠券商家信息接口接口
     */
    public interface OnHomeCouponShopListener {

        /**
         * Receives the list for the requested page only, not an accumulated list.
         */
        void getCouponShopSuccess(List<HomeCouponShopModle> homeCouponShopModles);

        void getCouponShopError();

    }



    /**
     * With this constructor every result is dropped, because the listener field stays null.
     */
    public HomeCouponShopsPresenter(Context mContext) {
        super(mContext);
    }





}
