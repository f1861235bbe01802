/*
 * Drives the order flow for a reserved injury service: fetching usable coupons, creating the order
 * from an OrderInfo, and confirming an order whose amount is zero. Each constructor that takes a
 * listener fills exactly one of the three listener fields and leaves the others null. One instance
 * therefore serves one flow unless the public fields are set by hand. The coupon callbacks call
 * their listener without a null check, while createOrder and postWhenMoneyZero return quietly when
 * their listener is empty. Every method is void and reports only through these listeners.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryOrderCouponInfo;
import com.jalvimex.inquiry.ui.work.model.OrderInfo;

import app.ui.util.JsonHelper;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InjuryReserveServiceOrderPresenter extends BaseNetPresenter {
    public OnCreateInjuryOrderCouponsListener onCreateInjuryOrderCouponsListener;
    public OnCreateInjuryOrderListener onCreateInjuryOrderListener;
    /**
     * Set only by the OnMoneyZeroListener constructor, and postWhenMoneyZero skips its callbacks
     * while it is empty.
     */
    public OnMoneyZeroListener onMoneyZeroListener;

    public interface OnMoneyZeroListener{
        void bugGoodsSuccess(CommonCreateOrderInfo commonCreateOrderInfo);
        void bugGoodsError();
    }
    public interface OnCreateInjuryOrderListener {
        void createOrderSuccess(CommonCreateOrderInfo createOrderInfo);
        void createOrderError();
    }

    public interface OnCreateInjuryOrderCouponsListener {

        void getCouponsSuccess(List<InjuryOrderCouponInfo> list);
        void getCouponError();
    }
    /**
     * The three listener constructors are overloads on the interface type, so passing a bare null
     * as the listener does not compile without a cast.
     */
    public InjuryReserveServiceOrderPresenter(Context context, OnCreateInjuryOrderCouponsListener onCreateInjuryOrderCouponsListener) {
        super(context);
        this.onCreateInjuryOrderCouponsListener = onCreateInjuryOrderCouponsListener;
    }

    public InjuryReserveServiceOrderPresenter(Context context, OnCreateInjuryOrderListener onCreateInjuryOrderListener) {
        super(context);
        this.onCreateInjuryOrderListener = onCreateInjuryOrderListener;
    }

    public InjuryReserveServiceOrderPresenter(Context context, OnMoneyZeroListener onMoneyZeroListener) {
        super(context);
        this.onMoneyZeroListener = onMoneyZeroListener;
    }

    public InjuryReserveServiceOrderPresenter(Context context) {
        super(context);
    }

    /**
     * Reports to onCreateInjuryOrderCouponsListener, which only the constructor that takes it
     * sets; with any other constructor, use the overload below.
     */
    public void getCanUseCoupons(String serviceId, String payPrice, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId",serviceId);
        params.put("payPrice",payPrice);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrderCoupon(params,token),
                new HttpSubscriber<List<InjuryOrderCouponInfo>>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<List<InjuryOrderCouponInfo>> data) {
                        onCreateInjuryOrderCouponsListener.getCouponsSuccess(data.getData());
                    }

                    @Override
                    public void onError(BaseBean<List<InjuryOrderCouponInfo>> data) {
                        onCreateInjuryOrderCouponsListener.getCouponError();
                    }
                });
    }

    /**
     * Reports to the given listener instead of the field, so it works with any constructor.
     */
    public void getCanUseCoupons(String serviceId, String payPrice, String token, OnCreateInjuryOrderCouponsListener listener){
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId",serviceId);
        params.put("payPrice",payPrice);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrderCoupon(params,token),
                new HttpSubscriber<List<InjuryOrderCouponInfo>>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<List<InjuryOrderCouponInfo>> data) {
                        listener.getCouponsSuccess(data.getData());
                    }

                    @Override
                    public void onError(BaseBean<List<InjuryOrderCouponInfo>> data) {
                        listener.getCouponError();
                    }
                });
    }

    /**
     * Sends orderId and payType to the orderSuccessTest endpoint. On success the listener receives
     * the data object passed in here, not the String the server returned, so the caller's order
     * info comes back unchanged.
     */
    public void postWhenMoneyZero(String orderId,String payType,CommonCreateOrderInfo data){
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderSuccessTest(orderId,payType),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        // Returns without any callback when the presenter was built for another
                        // flow and this listener is empty.
                        if (EmptyUtils.isEmpty(onMoneyZeroListener)) return;
                        onMoneyZeroListener.bugGoodsSuccess(data);
                    }

                    @Override
                    public void onError(BaseBean<String> result) {
                        if (EmptyUtils.isEmpty(onMoneyZeroListener)) return;
                        onMoneyZeroListener.bugGoodsError();
                    }
                });
    }

    /**
     * Builds the create-order request from orderInfo. Null fields are still put into the map.
     * JsonHelper.fillParams runs after every put, so any new parameter must be added above that
     * call.
     */
    public void createOrder(OrderInfo orderInfo,String token){
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId",orderInfo.categoryId);
        params.put("categoryName",orderInfo.categoryName);
        params.put("categoryMaterialName",orderInfo.categoryMaterialName);
        params.put("categoryMaterialId",orderInfo.categoryMaterialId);
        params.put("categoryMaterialPrice",orderInfo.categoryMaterialPrice);
        params.put("categoryProjectId",orderInfo.categoryProjectId);
        params.put("categoryProjectName",orderInfo.categoryProjectName);
        params.put("couponPrice",orderInfo.couponPrice);
        params.put("isCoupon",orderInfo.isCoupon);
        params.put("subscribeTime",orderInfo.subscribeTime);
        params.put("isIntegral",orderInfo.isIntegral);
        params.put("medicalId",orderInfo.medicalId);
        // orderId is added only when an earlier order record is attached; otherwise the key is
        // absent rather than null.
        if (EmptyUtils.isNotEmpty(orderInfo.orderinfo)){
            params.put("orderId",orderInfo.orderinfo.orderId);
        }

        // The same rule applies to coupons: an empty couponIds leaves the key out, while
        // couponPrice and isCoupon above are always sent.
        if (EmptyUtils.isNotEmpty(orderInfo.couponIds)){
            params.put("couponIds",orderInfo.couponIds);
        }

        params.put("medicalName",orderInfo.medicalName);
        params.put("outpatientName",orderInfo.outpatientName);
        params.put("outpatientId",orderInfo.outpatientId);
        params.put("peopleCount",orderInfo.peopleCount);
        params.put("scheduleId",orderInfo.scheduleId);
        params.put("serviceId",orderInfo.serviceId);

        params.put("serviceName",orderInfo.serviceName);
        params.put("type",orderInfo.type);
        // joinId carries the same value as serviceId, so the request holds that id under two keys.
        params.put("joinId",orderInfo.serviceId);
        params.put("payOrderType",orderInfo.payOrderType);
        JsonHelper.fillParams(params);
        // The map goes to injurycreateOrder with the token passed separately, not inside params.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).injurycreateOrder(params,token),
                new HttpSubscriber<CommonCreateOrderInfo>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<CommonCreateOrderInfo> data) {
                        // An instance built for coupons or zero-amount orders has no create
                        // listener, so the result is dropped here.
                        if (EmptyUtils.isEmpty(onCreateInjuryOrderListener))return;
                        onCreateInjuryOrderListener.createOrderSuccess(data.getData());
                    }

                    @Override
                    public void onError(BaseBean<CommonCreateOrderInfo> data) {
                        if (EmptyUtils.isEmpty(onCreateInjuryOrderListener))return;
                        onCreateInjuryOrderListener.createOrderError();
                    }
                });
    }
}
