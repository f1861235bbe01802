/*
 * Fetches from the server the WeiYue setting for an order and the WeiYue time for a service and
 * schedule, and creates a compensation order, handing each result to a callback interface. Each
 * constructor except the bare one stores one of the three listeners. Each request method reports
 * only to its own listener field, so the caller must fill the matching field before the response
 * arrives, either through the constructor or directly, since the fields are public. Requests are
 * built from HttpClientApi's RequestApi service and passed to doActivitySubscribe with an
 * HttpSubscriber whose onSuccess or onError forwards to that listener.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.mine.model.OrderWeiYueSetInfo;
import com.jalvimex.inquiry.ui.mine.model.OrderWeiYueTimeInfo;

import java.util.HashMap;
import java.util.Map;

public class PayLiquidatedDamagesPresenter extends BaseNetPresenter {
    /**
     * No constructor fills more than one of these three fields; the others stay null unless
     * assigned.
     */
    public OnCreateOrderListener onCreateOrderListener;
    public OnWeiYueSetListener onWeiYueSetListener;
    public OnWeiYueTimeListener onWeiYueTimeListener;

    public interface OnWeiYueTimeListener{
        void getWeiYueTimeSuccess(OrderWeiYueTimeInfo rs);
        void getWeiYueTimeError();
    }
    public interface OnWeiYueSetListener{
        void getWeiYueSetSuccess(OrderWeiYueSetInfo rs);
        void getWeiYueSetError();
    }
    public interface OnCreateOrderListener{
        void onCreateOrderSuccess(CommonCreateOrderInfo rs);
        void onCreateOrderError();
    }
    public PayLiquidatedDamagesPresenter(Context context) {
        super(context);
    }

    /**
     * The three one-listener constructors differ only by the listener's interface type, so the
     * argument's type picks which field is set.
     */
    public PayLiquidatedDamagesPresenter(Context context, OnWeiYueTimeListener onWeiYueTimeListener) {
        super(context);
        this.onWeiYueTimeListener = onWeiYueTimeListener;
    }
    public PayLiquidatedDamagesPresenter(Context context, OnWeiYueSetListener onWeiYueSetListener) {
        super(context);
        this.onWeiYueSetListener = onWeiYueSetListener;
    }
    public PayLiquidatedDamagesPresenter(Context context, OnCreateOrderListener onCreateOrderListener) {
        super(context);
        this.onCreateOrderListener = onCreateOrderListener;
    }

    /**
     * 挂号违约时间
     * @param orderId
     */
    public void getWeiyueSet(String orderId){
        // Success hands bean.getData() to the listener as it is, with no emptiness check, so a
        // null data value reaches getWeiYueSetSuccess unchanged.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderWeiYueSet(orderId), new HttpSubscriber<OrderWeiYueSetInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<OrderWeiYueSetInfo> bean) {
                onWeiYueSetListener.getWeiYueSetSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<OrderWeiYueSetInfo> bean) {
                onWeiYueSetListener.getWeiYueSetError();
            }
        });
    }
    public void getWeiyueTime(String serviceId, String scheduleID, String type){
        Map map = new HashMap();
        // The scheduleID argument is sent under the key "doctorId", and type is not put in the map
        // but passed to orderWeiYueTime as a separate argument.
        map.put("doctorId", scheduleID);
        map.put("serviceId", serviceId);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).orderWeiYueTime(map, type), new HttpSubscriber<OrderWeiYueTimeInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<OrderWeiYueTimeInfo> bean) {
                // Needs onWeiYueTimeListener, which only the second constructor sets unless the
                // field is assigned.
                onWeiYueTimeListener.getWeiYueTimeSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<OrderWeiYueTimeInfo> bean) {
                onWeiYueTimeListener.getWeiYueTimeError();
            }
        });
    }
    /**
     * 创建伤医在线违约赔付订单
     * @param falsifyScheduleId
     * @param falsifyOrderId
     * @param peopleCout
     * @param remark
     * @param type
     */
    public void createInjuryOnlineOrder(String falsifyScheduleId,String falsifyOrderId,int peopleCout,String remark, String type){
        Map map = new HashMap();
        // type and isIntegral are fixed at 8 and 0 for every order created here; the method's own
        // type parameter is passed beside the map to createOrder.
        map.put("type", 8);
        map.put("isIntegral", 0);
        map.put("falsifyOrderId", falsifyOrderId);
        map.put("falsifyScheduleId", falsifyScheduleId);
        // The peopleCout argument is sent under the key "peopleCount".
        map.put("peopleCount", peopleCout);
        map.put("remark", remark);

        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).createOrder(map, type), new HttpSubscriber<CommonCreateOrderInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<CommonCreateOrderInfo> bean) {
                // Needs onCreateOrderListener, set by the fourth constructor; the data is
                // forwarded without any check.
                onCreateOrderListener.onCreateOrderSuccess(bean.getData());
            }

            @Override
            public void onError(BaseBean<CommonCreateOrderInfo> bean) {
                onCreateOrderListener.onCreateOrderError();
            }
        });

    }

}
