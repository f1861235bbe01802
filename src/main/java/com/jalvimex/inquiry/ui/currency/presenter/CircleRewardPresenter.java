/*
 * Requests the list of reward gifts from the server and offers helpers that find the gift the user
 * has marked in such a list. getRewardGiftList passes the request to doActivitySubscribe and
 * forwards the outcome to the listener held in onRewardGiftListListener. The list delivered on
 * success can then be given to getSelectGift or hasSelectGift. Both helpers walk the list from the
 * start and stop at the first entry whose isSelected flag is present and true.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.currency.model.GiftInfo;

import app.ui.util.EmptyUtils;

import java.util.List;

public class CircleRewardPresenter extends BaseNetPresenter {

    /**
     * Receives the gift-list result. The two-argument constructor sets it, and so can any caller,
     * since the field is public. The one-argument constructor leaves it null, and
     * getRewardGiftList calls it in both callbacks.
     */
    public OnRewardGiftListListener onRewardGiftListListener;

    public CircleRewardPresenter(Context context, OnRewardGiftListListener onRewardGiftListListener) {
        super(context);
        this.onRewardGiftListListener = onRewardGiftListListener;
    }

    public CircleRewardPresenter(Context context){
        super(context);
    }


    /**
     * 获取打赏礼物列表
     * @param tag
     */
    public void getRewardGiftList(String tag){

        // Each callback forwards straight to the listener. On success the payload from
        // bean.getData() is passed on unchanged.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).getRewardGiftList(tag), new HttpSubscriber<List<GiftInfo>>(context,false) {

            @Override
            public void onError(BaseBean<List<GiftInfo>> bean) {
                onRewardGiftListListener.getRewardGiftListError();
            }

            @Override
            public void onSuccess(BaseBean<List<GiftInfo>> bean) {
                onRewardGiftListListener.getRewardGiftListSuccess(bean.getData());
            }
        });

    }


    public interface OnRewardGiftListListener{

        void getRewardGiftListSuccess(List<GiftInfo> gifts);
        void getRewardGiftListError();

    }



    /**
     * Returns the first selected gift, or null for a null or empty list or when no entry is
     * selected. Example: flags [false, true, true] return the item at index 1.
     */
    public GiftInfo getSelectGift(List<GiftInfo> gifts){

        if(EmptyUtils.isEmpty(gifts))
            return null;

        if(gifts.size()<= 0)
            return null;

        for(int i = 0;i < gifts.size();i++){

            // The presence check is evaluated first, so the flag's value is read only when the
            // flag is set.
            if(EmptyUtils.isNotEmpty(gifts.get(i).isSelected) && gifts.get(i).isSelected){
                return gifts.get(i);
            }

        }

        return null;
    }


    /**
     * Runs the same scan as getSelectGift but answers only whether a match exists, the same as
     * getSelectGift(gifts) != null.
     */
    public boolean hasSelectGift(List<GiftInfo> gifts){

        if(EmptyUtils.isEmpty(gifts))
            return false;

        if(gifts.size()<= 0)
            return false;

        for(int i = 0;i < gifts.size();i++){

            if(EmptyUtils.isNotEmpty(gifts.get(i).isSelected) && gifts.get(i).isSelected){
                return true;
            }

        }

        return false;
    }




}
