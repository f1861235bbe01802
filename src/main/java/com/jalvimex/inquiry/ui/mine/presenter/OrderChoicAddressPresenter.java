/*
 * Loads a three-level region hierarchy (provinces, then cities, then districts) from one endpoint
 * keyed by parentCode and level. Each loader reports to its own listener field, and each
 * constructor fills only one of the three, so unless the public fields are set directly, only that
 * level's callbacks fire. Callers chain the levels by passing the code of a chosen entry into
 * getCityListInfo and then getQuListInfo. The province and city loaders reorder the returned list
 * so that a preferred entry appears first.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.OrderChoiceAddressInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderChoicAddressPresenter extends BaseNetPresenter {

    /**
     * These public listener fields may be assigned after construction; each loader skips its
     * callbacks while its own field is empty.
     */
    public OnProviceListener onProviceListener;

    public OnCityListener onCityListener;

    public OnQuListener onQuListener;

    public OrderChoicAddressPresenter(Context context) {
        super(context);
    }

    public OrderChoicAddressPresenter(Context context, OnProviceListener onProviceListener) {
        super(context);
        this.onProviceListener = onProviceListener;
    }

    public OrderChoicAddressPresenter(Context context, OnCityListener onCityListener) {
        super(context);
        this.onCityListener = onCityListener;
    }


    public OrderChoicAddressPresenter(Context context, OnQuListener onQuListener) {
        super(context);
        this.onQuListener = onQuListener;
    }


    public interface OnProviceListener {
        void getProviceListSuccess(List<OrderChoiceAddressInfo> orderChoiceAddressInfoList);

        void getProviceListError();
    }

    public interface OnCityListener {
        void getCityListSuccess(List<OrderChoiceAddressInfo> orderChoiceAddressInfoList);

        void getCityListError();
    }

    public interface OnQuListener {
        void getQuListSuccess(List<OrderChoiceAddressInfo> orderChoiceAddressInfoList);

        void getQuListError();
    }


    public void getProviceListInfo() {
        Map<String, Object> map = new HashMap<>();
        // The top level is requested with parentCode 1 and level 1, while the lower levels pass
        // the parent's code as a string with level 2 or 3.
        map.put("parentCode", 1);
        map.put("level", 1);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderChoiceAddressInfo(map), new HttpSubscriber<List<OrderChoiceAddressInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<OrderChoiceAddressInfo>> response) {
                if (EmptyUtils.isNotEmpty(onProviceListener)) {
                    List<OrderChoiceAddressInfo> list = response.getData();

                    // A null or empty list produces no callback at all, neither success nor error,
                    // so the caller hears nothing in that case.
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        // Each entry whose name contains 湖北 is removed and reinserted at index 0.
                        // Entries before i shift right by one, so index i+1 is still the next
                        // unvisited entry: [A, M, B] with M matching becomes [M, A, B], and B is
                        // still checked. With several matches, the later one ends up first.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).name.contains("湖北")) {
                                OrderChoiceAddressInfo orderChoiceAddressInfo = list.get(i);
                                list.remove(i);
                                list.add(0, orderChoiceAddressInfo);
                            }
                        }
                        onProviceListener.getProviceListSuccess(list);
                    }
                }
            }

            @Override
            public void onError(BaseBean<List<OrderChoiceAddressInfo>> response) {
                if (EmptyUtils.isNotEmpty(onProviceListener)) {
                    onProviceListener.getProviceListError();
                }
            }
        });
    }

    public void getCityListInfo(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentCode", code);
        map.put("level", 2);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderChoiceAddressInfo(map), new HttpSubscriber<List<OrderChoiceAddressInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<OrderChoiceAddressInfo>> response) {
                if (EmptyUtils.isNotEmpty(onCityListener)) {
                    List<OrderChoiceAddressInfo> list = response.getData();

                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        // Same move-to-front pass as the province loader, keyed on 武汉市, so a
                        // matching city is listed first; an empty list again yields no callback.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).name.contains("武汉市")) {
                                OrderChoiceAddressInfo orderChoiceAddressInfo = list.get(i);
                                list.remove(i);
                                list.add(0, orderChoiceAddressInfo);
                            }
                        }
                        onCityListener.getCityListSuccess(list);
                    }
                }
            }

            @Override
            public void onError(BaseBean<List<OrderChoiceAddressInfo>> response) {
                // Each error callback is guarded the same way, so with no listener set, failures
                // are dropped silently.
                if (EmptyUtils.isNotEmpty(onCityListener)) {
                    onCityListener.getCityListError();
                }
            }
        });
    }


    public void getQuListInfo(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentCode", code);
        map.put("level", 3);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderChoiceAddressInfo(map), new HttpSubscriber<List<OrderChoiceAddressInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<OrderChoiceAddressInfo>> response) {
                if (EmptyUtils.isNotEmpty(onQuListener)) {
                    List<OrderChoiceAddressInfo> list = response.getData();
                    // Districts are forwarded as returned, with no emptiness check and no
                    // reordering, unlike the two levels above.
                    onQuListener.getQuListSuccess(list);
                }
            }

            @Override
            public void onError(BaseBean<List<OrderChoiceAddressInfo>> response) {
                if (EmptyUtils.isNotEmpty(onQuListener)) {
                    onQuListener.getQuListError();
                }
            }
        });
    }

}
