/*
 * Loads pages of the user's coupons, filtered by a type code, for a fragment and passes them to an
 * OnCouponInfoListener. The listener comes only from the three-argument constructor, and both
 * callbacks call it without a null check.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCouponINfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterCouponPresenter extends BaseFragmentNetPresenter {
    /**
     * Null after the two-argument constructor; getRewardHistoryInfo needs it set.
     */
    public OnCouponInfoListener onCouponInfoListener;

    public MyCenterCouponPresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }
    public MyCenterCouponPresenter(Context context, BaseFragment baseFragment,OnCouponInfoListener onCouponInfoListener) {
        super(context, baseFragment);
        this.onCouponInfoListener = onCouponInfoListener;
    }



    /**
     * Sends pageNum, a fixed pageSize of 10 and type in one map with the token, through
     * doFragmentSubscribe. Success passes getData straight through without checking the response
     * or its data. The listener may therefore receive null or an empty list and must handle both.
     */
    public void getRewardHistoryInfo(int pageNum,int type,String token){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("type", type);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetCoupons(map, token), new HttpSubscriber<List<MyCenterCouponINfo>>(context,false) {
            @Override
            public void onError(BaseBean<List<MyCenterCouponINfo>> baseBean) {
                onCouponInfoListener.getCouponError();

            }

            @Override
            public void onSuccess(BaseBean<List<MyCenterCouponINfo>> listBaseBean) {
                onCouponInfoListener.getCouponInfoSuccess(listBaseBean.getData());

            }
        });
    }
    public interface OnCouponInfoListener {
        void getCouponInfoSuccess(List<MyCenterCouponINfo> couponInfoes);

        void getCouponError();
    }

}
