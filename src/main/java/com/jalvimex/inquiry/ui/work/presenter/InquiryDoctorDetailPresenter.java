/*
 * Loads a doctor's detail, the doctor's services and the stores tied to a medicalSettlementId, and
 * creates an online order. Each result goes to one of four listener interfaces. Each method builds
 * a parameter map, gets the call from HttpClientApi's RequestApi service and subscribes through
 * the inherited doActivitySubscribe with an HttpSubscriber that forwards to a public listener
 * field. A constructor fills at most one of the four fields, so the field a method reports to must
 * be set, by constructor or by assignment, before its response arrives.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineDetail;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineServiceInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineStoreInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InquiryDoctorDetailPresenter extends BaseNetPresenter {

    /**
     * All four start null; only the field matching the chosen constructor overload is filled.
     */
    public OnDoctorDetailInfoListener onDoctorDetailInfoListener;
    public OnDoctorServiceInfoListener onDoctorServiceInfoListener;
    public OnDoctorStoresInfoListener onDoctorStoresInfoListener;
    public OnCreateOrderOnlineListener onCreateOrderOnlineListener;

    /**
     * The overload is picked from the listener's static type. A bare null second argument would
     * not compile, because several overloads accept it.
     */
    public InquiryDoctorDetailPresenter(Context context, OnDoctorDetailInfoListener listener) {
        super(context);
        this.onDoctorDetailInfoListener = listener;
    }

    public InquiryDoctorDetailPresenter(Context context, OnDoctorServiceInfoListener listener) {
        super(context);
        this.onDoctorServiceInfoListener = listener;
    }

    public InquiryDoctorDetailPresenter(Context context, OnDoctorStoresInfoListener listener) {
        super(context);
        this.onDoctorStoresInfoListener = listener;
    }

    public InquiryDoctorDetailPresenter(Context mContext, OnCreateOrderOnlineListener onCreateOrderOnlineListener) {
        super(mContext);
        this.onCreateOrderOnlineListener = onCreateOrderOnlineListener;
    }

    public InquiryDoctorDetailPresenter(Context context) {
        super(context);
    }

    /**
     * The id and userId go in the map and the token separately. On success the listener gets the
     * unwrapped InjuryMedicineDetail.
     */
    public void getDoctorDetail(String id, String userId, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", userId);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetMedicineDetail(params, token),
                new HttpSubscriber<InjuryMedicineDetail>(context, false) {
                    @Override
                    public void onError(BaseBean<InjuryMedicineDetail> bean) {
                        onDoctorDetailInfoListener.getDoctorDetailInfoError();
                    }

                    @Override
                    public void onSuccess(BaseBean<InjuryMedicineDetail> bean) {
                        onDoctorDetailInfoListener.getDoctorDetailInfoSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * Always asks for page 1 with 100 entries, so the services come in one request with no paging
     * by the caller. The result is a single InjuryMedicineServiceInfo, not a list.
     */
    public void getDoctorServices(String doctorId, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        params.put("pageSize", 100);
        params.put("doctorId", doctorId);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetMedicineServiceList(params, token),
                new HttpSubscriber<InjuryMedicineServiceInfo>(context, false) {
                    @Override
                    public void onError(BaseBean<InjuryMedicineServiceInfo> bean) {
                        onDoctorServiceInfoListener.getDoctorServiceInfoError();
                    }

                    @Override
                    public void onSuccess(BaseBean<InjuryMedicineServiceInfo> bean) {
                        onDoctorServiceInfoListener.getDoctorServiceInfoSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * The caller chooses the page and pageSize is fixed at 10. For example, page 2 sends pageNum
     * 2, pageSize 10 and the medicalSettlementId.
     */
    public void getDoctorStores(String medicalSettlementId, int page, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", 10);
        params.put("medicalSettlementId", medicalSettlementId);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).injuryGetMedicineStoreList(params, token),
                new HttpSubscriber<List<InjuryMedicineStoreInfo>>(context, false) {
                    @Override
                    public void onError(BaseBean<List<InjuryMedicineStoreInfo>> bean) {
                        onDoctorStoresInfoListener.getDoctorStoresInfoError();
                    }

                    @Override
                    public void onSuccess(BaseBean<List<InjuryMedicineStoreInfo>> bean) {
                        onDoctorStoresInfoListener.getDoctorStoresInfoSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * type 5, peopleCount 1 and isIntegral 0 are fixed, so the caller supplies only joinId and
     * token.
     */
    public void createInjuryOnlineOrder(String joinId, String token){
        Map<String,Object> params = new HashMap<>();
        params.put("joinId",joinId);
        params.put("type",5);
        params.put("peopleCount",1);
        params.put("isIntegral",0);
        doActivitySubscribe(
                HttpClientApi.getService(RequestApi.class).createOrder(params,token),
                new HttpSubscriber<CommonCreateOrderInfo>(context,false) {
                    @Override
                    public void onError(BaseBean<CommonCreateOrderInfo> bean) {
                        // Unlike the other error callbacks here, this one hands over the whole
                        // BaseBean, so the listener can inspect the failed response.
                        onCreateOrderOnlineListener.createOrderError(bean);
                    }

                    @Override
                    public void onSuccess(BaseBean<CommonCreateOrderInfo> bean) {
                        // An empty response or empty data ends here without calling either
                        // listener method, so the caller hears nothing in that case.
                        if(EmptyUtils.isEmpty(bean) || EmptyUtils.isEmpty(bean.getData())){
                            return;
                        }
                        onCreateOrderOnlineListener.createOrderSuccess(bean.getData());
                    }
                }
        );
    }

    /**
     * The first three listeners have error callbacks with no argument. Only
     * OnCreateOrderOnlineListener receives the failed BaseBean.
     */
    public interface OnDoctorDetailInfoListener {
        void getDoctorDetailInfoSuccess(InjuryMedicineDetail injuryMedicineDetail);

        void getDoctorDetailInfoError();
    }

    public interface OnDoctorServiceInfoListener {
        void getDoctorServiceInfoSuccess(InjuryMedicineServiceInfo injuryMedicineServiceInfo);

        void getDoctorServiceInfoError();
    }

    public interface OnDoctorStoresInfoListener {
        void getDoctorStoresInfoSuccess(List<InjuryMedicineStoreInfo> injuryMedicineStoreInfo);

        void getDoctorStoresInfoError();
    }

    public interface OnCreateOrderOnlineListener{
        void createOrderSuccess(CommonCreateOrderInfo commonCreateOrderInfo);

        void createOrderError(BaseBean<CommonCreateOrderInfo> baseBean);
    }

}
