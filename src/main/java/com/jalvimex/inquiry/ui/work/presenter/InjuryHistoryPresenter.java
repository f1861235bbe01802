/*
 * Loads one page of the user's inquiry history and passes it to the listener given at
 * construction. injuryPaySuccess sends the page number with a fixed page size of 10 and type 0.
 * The subscriber then turns the response into either getMyInquiryHistorySuccess or
 * getMyInquiryHistoryError.
 */
package com.jalvimex.inquiry.ui.work.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterInquiryHistoryInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InjuryHistoryPresenter extends BaseNetPresenter {
    public OnInquiryHistoryInfoListener onInquiryHistoryInfoListener;
    public interface OnInquiryHistoryInfoListener{
        void getMyInquiryHistoryError();
        void getMyInquiryHistorySuccess(List<MyCenterInquiryHistoryInfo> data);
    }
    public InjuryHistoryPresenter(Context context, OnInquiryHistoryInfoListener onInquiryHistoryInfoListener) {
        super(context);
        this.onInquiryHistoryInfoListener = onInquiryHistoryInfoListener;
    }

    /**
     * Leaves the listener null, and both callbacks call it without a check, so assign
     * onInquiryHistoryInfoListener before calling injuryPaySuccess.
     */
    public InjuryHistoryPresenter(Context context) {
        super(context);
    }


    public void injuryPaySuccess(int pageNum,String token){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        // The page size is fixed at 10, so paging is driven only by pageNum, and loading more
        // means calling again with the next number.
        params.put("pageSize", 10);
        params.put("type", 0);
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyInquiryHistory(params,token),
                new HttpSubscriber<List<MyCenterInquiryHistoryInfo>>(context, false) {
                    @Override
                    public void onSuccess(BaseBean<List<MyCenterInquiryHistoryInfo>> data) {
                        onInquiryHistoryInfoListener.getMyInquiryHistorySuccess(data.getData());
                    }

                    @Override
                    public void onError(BaseBean<List<MyCenterInquiryHistoryInfo>> data) {
                        onInquiryHistoryInfoListener.getMyInquiryHistoryError();
                    }
                });
    }


}
