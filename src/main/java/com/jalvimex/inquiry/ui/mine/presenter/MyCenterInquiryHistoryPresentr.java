/*
 * Loads one page of the user's inquiry history for a fragment and reports it through
 * OnInquiryHistoryInfoListener. getRewardHistoryInfo builds pageNum, a fixed pageSize of 10 and
 * type, and sends them with the token through RequestApi via doFragmentSubscribe. The
 * HttpSubscriber forwards the returned list, or an error, to the listener.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterInquiryHistoryInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterInquiryHistoryPresentr extends BaseFragmentNetPresenter {

    /**
     * Named onRewardHistoryInfoListener but holds an OnInquiryHistoryInfoListener. Only the
     * three-argument constructor sets it, and it receives both outcomes.
     */
    public OnInquiryHistoryInfoListener onRewardHistoryInfoListener;
    public interface OnInquiryHistoryInfoListener{
        void getMyInquiryHistorySuccess(List<MyCenterInquiryHistoryInfo> integralInfoList);
        void getMyInquiryHistoryError();
    }

    public MyCenterInquiryHistoryPresentr(Context context, BaseFragment fragment) {
        super(context, fragment);
    }
    public MyCenterInquiryHistoryPresentr(Context context, BaseFragment fragment, OnInquiryHistoryInfoListener onRewardHistoryInfoListener) {
        super(context, fragment);
        this.onRewardHistoryInfoListener=onRewardHistoryInfoListener;
    }

    /**
     * type is sent as given alongside the paging keys; the token goes to the RequestApi call as a
     * separate argument.
     */
    public void getRewardHistoryInfo(int page, int type, String token){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum",page);
        params.put("pageSize",10);
        params.put("type",type);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyInquiryHistory(params,token),
                new HttpSubscriber<List<MyCenterInquiryHistoryInfo>>(context,false) {
                    @Override
                    public void onSuccess(BaseBean<List<MyCenterInquiryHistoryInfo>> t) {
                        onRewardHistoryInfoListener.getMyInquiryHistorySuccess(t.getData());
                    }
                    @Override
                    public void onError(BaseBean<List<MyCenterInquiryHistoryInfo>> t) {
                        onRewardHistoryInfoListener.getMyInquiryHistoryError();
                    }
                });
    }
}
