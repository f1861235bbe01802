/*
 * Fetches one page of a user's expense records and hands the list, or an error signal, to the
 * listener set in the two-argument constructor. Page size is fixed at ten; the caller supplies
 * user, page number, type and token.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterExpensesRecordInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCenterTeamExpensesRecordPresenter extends BaseNetPresenter {
    /**
     * Set only by the two-argument constructor; both callbacks use it unguarded, so with the
     * one-argument constructor any reply fails.
     */
    public OnExpenseRecordInfoListener onExpenseRecordInfoListener;

    public MyCenterTeamExpensesRecordPresenter(Context activity) {
        super(activity);
    }

    public MyCenterTeamExpensesRecordPresenter(Context activity, OnExpenseRecordInfoListener onExpenseRecordInfoListener) {
        super(activity);
        this.onExpenseRecordInfoListener = onExpenseRecordInfoListener;
    }

    public interface OnExpenseRecordInfoListener {
        void getExpenseRecordSuccess(List<MyCenterExpensesRecordInfo> myCenterExpensesRecordInfoList);

        void getExpenseRecordError();
    }



    public void getExpensesRecordInfo(String userId,int currentPageNum,int type, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId",userId);
        params.put("pageNum", currentPageNum);
        // Fixed page size, so callers move through results by changing only currentPageNum.
        params.put("pageSize", 10);
        params.put("type",type);
        // The map mixes value types: userId as a String, the other three as boxed Integers.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetExpensesRecord(params, token),
                new HttpSubscriber<List<MyCenterExpensesRecordInfo>>(context, false) {
                    @Override
                    public void onError(BaseBean<List<MyCenterExpensesRecordInfo>> bean) {
                        onExpenseRecordInfoListener.getExpenseRecordError();
                    }

                    @Override
                    public void onSuccess(BaseBean<List<MyCenterExpensesRecordInfo>> bean) {
                        onExpenseRecordInfoListener.getExpenseRecordSuccess(bean.getData());
                    }
                });
    }
}
