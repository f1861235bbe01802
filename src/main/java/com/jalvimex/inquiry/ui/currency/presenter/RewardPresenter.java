/*
 * Sends a gift reward for a user and reports the outcome to a listener supplied with each call.
 * reward puts the gift id, the rewarded user id and the count into a map. It passes the request to
 * doSubscribe, the plain subscription helper, rather than the activity or fragment variants used
 * elsewhere.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.common.NULLBean;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;

import java.util.HashMap;
import java.util.Map;

public class RewardPresenter extends BaseNetPresenter {



    public RewardPresenter(Context context) {
        super(context);
    }






    public void reward(String giftId, String rewardUserId, String count, String tag, Context context,OnRewardListener onRewardListener){

        Map<String,Object> params = new HashMap<>();
        // All three values are sent as the caller provides them. The count is a string, and no key
        // is left out when a value is empty.
        params.put("giftId",giftId);
        params.put("rewardUserId",rewardUserId);
        params.put("count",count);

        // The subscriber is built from the context parameter, which shadows the presenter's field.
        // Its callbacks use the listener from this call.
        doSubscribe(HttpClientApi.getService(RequestApi.class).circleReward(params,tag),new HttpSubscriber<NULLBean>(context,false) {
            @Override
            public void onError(BaseBean<NULLBean> bean) {
                // Unlike most listeners here, the error callback receives the whole response bean,
                // so the caller can read its code or message.
                onRewardListener.rewardError(bean);
            }

            @Override
            public void onSuccess(BaseBean<NULLBean> bean) {
                onRewardListener.rewardSuccess();
            }
        });
    }


    /**
     * Callbacks for reward. rewardError gets the failing BaseBean, and rewardSuccess takes no
     * arguments.
     */
    public interface OnRewardListener{

        void rewardSuccess();

        void rewardError(BaseBean<NULLBean> bean);

    }









}
