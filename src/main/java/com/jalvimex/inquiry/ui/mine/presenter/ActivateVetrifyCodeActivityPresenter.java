/*
 * Loads the shops available for an order from province, city and coordinates, and reports them to
 * an OnShopListListener. geShopList puts the four location values into a parameter map, sends it
 * with the token through RequestApi, and subscribes through the activity-bound
 * doActivitySubscribe.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.OrderShopListInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivateVetrifyCodeActivityPresenter extends BaseNetPresenter {
    public ActivateVetrifyCodeActivityPresenter(Context context, OnShopListListener onShopListListener) {
        super(context);
        this.onShopListListener = onShopListListener;
    }

    /**
     * Ignores the BaseFragment and sets no listener, so geShopList needs the other constructor.
     */
    public ActivateVetrifyCodeActivityPresenter(Context context, BaseFragment baseFragment) {
        super(context);
    }

    public OnShopListListener onShopListListener;

    public interface OnShopListListener {
        void getshopListDataSuccess(List<OrderShopListInfo> data);
        void getShopListDataError();
    }


    /**
     * The token goes as its own argument, not inside the map. The response data reaches the
     * listener exactly as received, with no empty check. Any failure maps to getShopListDataError,
     * which carries no detail.
     */
    public void geShopList(String provinceId, String cityId, String latitude, String longitude, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).VertifyCodeOrderShopList(map, token), new HttpSubscriber<List<OrderShopListInfo>>(context, false) {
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
