/*
 * Fragment-bound counterpart of ActivateVetrifyCodeActivityPresenter: it fetches the shops for an
 * order by province, city and coordinates and hands them to an OnShopListListener. The
 * BaseFragment goes to BaseFragmentNetPresenter, and geShopList subscribes with
 * doFragmentSubscribe instead of the activity variant.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.OrderShopListInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivateVetrifyCodePresenter extends BaseFragmentNetPresenter {
    /**
     * Sets no listener, so geShopList needs the three-argument constructor.
     */
    public ActivateVetrifyCodePresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    public ActivateVetrifyCodePresenter(Context context, BaseFragment baseFragment, OnShopListListener onShopListListener) {
        super(context, baseFragment);
        this.onShopListListener = onShopListListener;
    }
    public OnShopListListener onShopListListener;

    public interface OnShopListListener {
        void getshopListDataSuccess(List<OrderShopListInfo> data);
        void getShopListDataError();
    }
    /**
     * Builds a map with provinceId, cityId, latitude and longitude and sends the token separately.
     * The data is forwarded as received, or getShopListDataError is signalled without details.
     */
    public void geShopList(String provinceId,String cityId,String latitude,String longitude, String token){
        Map<String, Object> map = new HashMap<>();
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).VertifyCodeOrderShopList(map, token), new HttpSubscriber<List<OrderShopListInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<OrderShopListInfo>> response) {
                onShopListListener.getshopListDataSuccess(response.getData());
            }

            @Override
            public void onError(BaseBean<List<OrderShopListInfo>> response) {
                onShopListListener.getShopListDataError();
            }
        });
    }
}
