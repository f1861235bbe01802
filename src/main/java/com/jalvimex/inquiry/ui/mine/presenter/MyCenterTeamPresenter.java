/*
 * Loads one page of the user's team and reports the result through the OnMyTeamListener given to
 * the two-argument constructor. Each call sends the page number with a fixed page size of ten.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.MyCenterTeamInfo;

import java.util.HashMap;
import java.util.Map;

public class MyCenterTeamPresenter extends BaseNetPresenter {
    /**
     * Holds the OnMyTeamListener; left null by the one-argument constructor, and getMyTeamInfo
     * calls it without a null check.
     */
    public OnMyTeamListener onMyInetgralListener;

    public MyCenterTeamPresenter(Context activity) {
        super(activity);
    }

    public MyCenterTeamPresenter(Context activity, OnMyTeamListener onMyInetgralListener){
        super(activity);
        this.onMyInetgralListener = onMyInetgralListener;
    }

    public interface OnMyTeamListener {
        void getMyTeamSuccess(MyCenterTeamInfo myCenterTeamInfo);

        void getMyTeamError();
    }

    /**
     * 获取团队信息
     */
    public void getMyTeamInfo(int currentPageNum, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", currentPageNum);
        params.put("pageSize", 10);
        // Unlike the expense-record request, no user id is sent, so the team is identified only
        // through the token.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetMyTeam(params, token),
                new HttpSubscriber<MyCenterTeamInfo>(context, false) {

                    @Override
                    public void onError(BaseBean<MyCenterTeamInfo> bean) {
                        onMyInetgralListener.getMyTeamError();
                    }

                    @Override
                    public void onSuccess(BaseBean<MyCenterTeamInfo> bean) {
                        // Reads the public data field directly instead of getData(), and passes it
                        // on without a null check.
                        onMyInetgralListener.getMyTeamSuccess(bean.data);
                    }
                });
    }

}
