/*
 * Loads the service list for a shop's reservation screen in one paged request and reports the
 * result to a listener that may be absent. The method builds the parameter map and subscribes
 * through the inherited doActivitySubscribe. Both callbacks check the listener first, so an
 * instance built without one still sends the request and simply drops the result.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceOfShopDetailInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InjuryShopReservationServiceListPresenter extends BaseNetPresenter {

    /**
     * Stays null when the one-argument constructor is used, and the callbacks tolerate that.
     */
    public OnServiceListListener onServiceListListener;

    public InjuryShopReservationServiceListPresenter(Context context, OnServiceListListener onServiceListListener) {
        super(context);
        this.onServiceListListener = onServiceListListener;
    }

    public InjuryShopReservationServiceListPresenter(Context context) {
        super(context);
    }

    /**
     * Same endpoint and parameter names as the service list in InjuryShopDetailPresenter, but
     * pageSize is 100 instead of 10. Page 1 therefore covers up to 100 services in one request.
     */
    public void getInjuryShopDetailServiceList(int page, String outpatientId, String businessTypeId, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 100);
        params.put("outpatientId", outpatientId);
        params.put("businessTypeId", businessTypeId);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetServcieListOfShopDetail(params, token),
                new HttpSubscriber<List<InjuryServiceOfShopDetailInfo>>(context, false) {
                    @Override
                    public void onError(BaseBean<List<InjuryServiceOfShopDetailInfo>> bean) {
                        // The early return means a missing listener silences the error instead of
                        // throwing.
                        if (EmptyUtils.isEmpty(onServiceListListener)) {
                            return;
                        }

                        onServiceListListener.getServiceListError();
                    }

                    @Override
                    public void onSuccess(BaseBean<List<InjuryServiceOfShopDetailInfo>> bean) {
                        if (EmptyUtils.isEmpty(onServiceListListener)) {
                            return;
                        }
                        onServiceListListener.getServiceListSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * Declared apart from the listener of the same name in InjuryShopDetailPresenter. As separate
     * Java types, an implementer of one does not implement the other.
     */
    public interface OnServiceListListener {
        void getServiceListSuccess(List<InjuryServiceOfShopDetailInfo> data);

        void getServiceListError();
    }
}
