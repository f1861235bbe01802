/*
 * Fetches one page of wallet transaction history, filtered by type, user and time range, and
 * reports the result to a listener. getWalletHistoryInfo packs its arguments into a query map and
 * subscribes a plain RxJava Observer through the fragment-scoped helper. The response therefore
 * arrives as a whole WalletDetailHistoryInfo rather than as unwrapped data. The Observer decides
 * success from the body's code field, and onWalletHistoryInfoListener receives the outcome; only
 * the three-argument constructor sets that listener.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.WalletDetailHistoryInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MyCenterWalletPresenter extends BaseFragmentNetPresenter {
    /**
     * Dereferenced without a check in onNext and onError, so it must be set before
     * getWalletHistoryInfo runs.
     */
    public OnWalletHistoryInfoListener onWalletHistoryInfoListener;

    public MyCenterWalletPresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    public interface OnWalletHistoryInfoListener {
        void getWalletHistoryInfoSuccess(WalletDetailHistoryInfo walletInfo);

        void getWalletHistoryInfoError();
    }

    public MyCenterWalletPresenter(Context context, BaseFragment baseFragment, OnWalletHistoryInfoListener onInquiryHisorySuccessListenerLogin) {
        super(context, baseFragment);
        this.onWalletHistoryInfoListener = onInquiryHisorySuccessListenerLogin;
    }

    /**
     * All seven arguments go into the map as given, null strings included; pageSize is fixed at
     * 10.
     */
    public void getWalletHistoryInfo(int pageNum, int type, String userId, String time, String beginTime, String endTime, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 10);
        map.put("type", type);
        map.put("time", time);
        map.put("userId", userId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);

        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetWalletDetail(map, token), new Observer<WalletDetailHistoryInfo>() {


            @Override
            public void onSubscribe(Disposable d) {
                String stringd = "onSubscribe: " + d.toString();
            }

            @Override
            public void onNext(WalletDetailHistoryInfo walletDetailHistoryInfo) {
                String stringz = "onNext: " + walletDetailHistoryInfo.toString();

                // Success needs a non-empty body whose code is 200; any other code, such as 500,
                // and an empty body both go to getWalletHistoryInfoError.
                if (EmptyUtils.isNotEmpty(walletDetailHistoryInfo)) {
                    if (walletDetailHistoryInfo.code == 200) {
                        onWalletHistoryInfoListener.getWalletHistoryInfoSuccess(walletDetailHistoryInfo);
                    } else {
                        onWalletHistoryInfoListener.getWalletHistoryInfoError();
                    }
                } else {
                    onWalletHistoryInfoListener.getWalletHistoryInfoError();
                }
            }


            @Override
            public void onError(Throwable e) {
                String stringe = "onSubscribe: " + e.toString();
                // Transport and parsing failures also end in the error callback, so the listener
                // sees a single error path for every kind of failure.
                onWalletHistoryInfoListener.getWalletHistoryInfoError();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
