/*
 * Fetches the list of open cities under a parent region code and level, and reports the result
 * through a callback interface. getOpenCityInfo puts both arguments into a request map and sends
 * it through the RequestApi service using the base presenter's doActivitySubscribe. The
 * HttpSubscriber then routes an error or a success back to the caller's OnOpenCityListener.
 */
package com.jalvimex.inquiry.ui.common;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenCityPresenter extends BaseNetPresenter {
    public OpenCityPresenter(Context context) {
        super(context);
    }

    public void getOpenCityInfo(String parentCode, String level, OnOpenCityListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentCode", parentCode);
        map.put("level", level);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).homeGetOpenCity(map), new HttpSubscriber<List<HomeOpenCityInfo>>(context, false) {
            @Override
            public void onError(BaseBean<List<HomeOpenCityInfo>> bean) {
                listener.getOpenCityListenerError();
            }

            @Override
            public void onSuccess(BaseBean<List<HomeOpenCityInfo>> bean) {
                // A success with a null bean or an empty data list calls neither listener method,
                // so in that case the caller receives no callback at all.
                if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.getData())) {
                    listener.getOpenCityListenerSuccess(bean.getData());
                }
            }
        });
    }

    public interface OnOpenCityListener {
        void getOpenCityListenerSuccess(List<HomeOpenCityInfo> list);

        void getOpenCityListenerError();
    }
}
