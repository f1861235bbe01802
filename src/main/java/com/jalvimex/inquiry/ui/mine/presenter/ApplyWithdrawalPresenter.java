/*
 * Sends withdrawal requests and the lookups a withdrawal screen uses, a bank list and user info,
 * through RequestApi with doFragmentSubscribe, passing the fragment to the base presenter. The
 * three applyWithdrawWith methods each build a flat map for myCenterWithdrawCash and differ only
 * in their account keys and type codes. Their callbacks go to onApplyWithdrawListener and return
 * without effect when EmptyUtils finds it empty. getBanKList reports to onBankInfoListener, which
 * only one constructor sets, while getUserInfo takes its listener as a call argument instead of a
 * field.
 */
package com.jalvimex.inquiry.ui.mine.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.BankInfo;

import app.ui.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理申请提现相关网络请求的 Presenter。
 */
public class ApplyWithdrawalPresenter extends BaseFragmentNetPresenter {
    /**
     * Sets only onApplyWithdrawListener, the field shared by all three withdrawal methods.
     */
    public ApplyWithdrawalPresenter(Context context, BaseFragment baseFragment, OnApplyWithdrawListener onApplyWithdrawListener) {
        super(context, baseFragment);
        this.onApplyWithdrawListener = onApplyWithdrawListener;
    }

    public OnApplyWithdrawListener onApplyWithdrawListener;

    /**
     * Shared by the Alipay, bank and WeChat withdrawals. Success carries no data, and failure
     * carries the whole response so its message can be shown.
     */
    public interface OnApplyWithdrawListener {
        void applyWithdrawSuccess();

        void applyWithdrawErro(BaseBean<String> response);
    }

    /**
     * Sets no listener. Withdrawal results are then dropped by the empty-listener checks, and
     * getUserInfo still works because it takes its listener per call.
     */
    public ApplyWithdrawalPresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    /**
     * Sets only onBankInfoListener, which getBanKList calls without checking it first.
     */
    public ApplyWithdrawalPresenter(Context context, BaseFragment baseFragment, OnBankInfoListener onBankInfoListener) {
        super(context, baseFragment);
        this.onBankInfoListener = onBankInfoListener;
    }

    public OnBankInfoListener onBankInfoListener;

    /**
     * Receives the bank list for the withdrawal form, or a bare error signal with no response
     * details.
     */
    public interface OnBankInfoListener {
        void getBankListSuccess(List<BankInfo> mItems);

        void getBankListError();
    }

    /**
     * Posts an Alipay withdrawal with the amount text as entered. The account goes under
     * "alipayNumber", and memo goes under "invoice".
     */
    public void applyWithdrawWithAlipay(String uid, String tvWithdrawMoney, String tvAlipayId,
                                        String tvName, String tvPhone, String memo, String token) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", uid);
        param.put("withdrawalSum", tvWithdrawMoney);
        param.put("alipayNumber", tvAlipayId);
        param.put("withdrawalPeople", tvName);
        param.put("phone", tvPhone);
        param.put("invoice", memo);
        // Alipay and WeChat withdrawals both send user_type 1 and cashType 1, so the account key
        // is what tells them apart.
        param.put("user_type", 1);
        param.put("cashType", 1);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterWithdrawCash(param, token),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onError(BaseBean<String> response) {
                        if (EmptyUtils.isEmpty(onApplyWithdrawListener)) {
                            return;
                        }
                        onApplyWithdrawListener.applyWithdrawErro(response);
                    }

                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        if (EmptyUtils.isEmpty(onApplyWithdrawListener)) {
                            return;
                        }
                        String message = "onSuccess: " + response.msg;
                        onApplyWithdrawListener.applyWithdrawSuccess();
                    }
                });
    }

    /**
     * Fetches the bank list for the token and passes response.getData() on as the server returned
     * it.
     */
    public void getBanKList(String token) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterGetBankList(token), new HttpSubscriber<List<BankInfo>>(context, false) {
            @Override
            public void onError(BaseBean<List<BankInfo>> response) {
                onBankInfoListener.getBankListError();
            }

            @Override
            public void onSuccess(BaseBean<List<BankInfo>> response) {
                onBankInfoListener.getBankListSuccess(response.getData());
            }
        });
    }

    /**
     * Posts a bank withdrawal: bankAccount goes under "bankNumber" and accountName under
     * "withdrawalPeople".
     */
    public void applyWithdrawWithBank(String uid, String tvWithdrawMoney, String bankName,
                                      String bankAccount, String accountName, String phone,
                                      String memo, String token) {
        Map<String, Object> param = new HashMap<>();

        param.put("userId", uid);
        param.put("withdrawalSum", tvWithdrawMoney);
        param.put("bankName", bankName);
        param.put("bankNumber", bankAccount);
        param.put("withdrawalPeople", accountName);
        param.put("phone", phone);
        param.put("invoice", memo);
        // Bank withdrawals use cashType 0 and, unlike the other two methods, send no user_type
        // key.
        param.put("cashType", 0);
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterWithdrawCash(param, token),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onError(BaseBean<String> response) {
                        if (EmptyUtils.isEmpty(onApplyWithdrawListener)) {
                            return;
                        }
                        onApplyWithdrawListener.applyWithdrawErro(response);
                    }

                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        if (EmptyUtils.isEmpty(onApplyWithdrawListener)) {
                            return;
                        }
                        String message = "onSuccess: " + response.msg;
                        onApplyWithdrawListener.applyWithdrawSuccess();
                    }
                });
    }

    /**
     * Posts a WeChat withdrawal; the WeChat id goes under the key "echatNumber".
     */
    public void applyWithdrawWithWechat(String uid, String tvWithdrawMoney, String tvWeixinId,
                                        String tvName, String tvPhone, String memo, String token) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", uid);
        param.put("withdrawalSum", tvWithdrawMoney);
        param.put("echatNumber", tvWeixinId);
        param.put("withdrawalPeople", tvName);
        param.put("phone", tvPhone);
        param.put("invoice", memo);
        param.put("user_type", 1);
        param.put("cashType", 1);

        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).myCenterWithdrawCash(param, token),
                new HttpSubscriber<String>(context, false) {
                    @Override
                    public void onError(BaseBean<String> response) {
                        if (EmptyUtils.isEmpty(onApplyWithdrawListener)) {
                            return;
                        }
                        onApplyWithdrawListener.applyWithdrawErro(response);
                    }

                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        if (EmptyUtils.isEmpty(onApplyWithdrawListener)) {
                            return;
                        }
                        String message = "onSuccess: " + response.msg;
                        onApplyWithdrawListener.applyWithdrawSuccess();
                    }
                });
    }

    /**
     * Loads one user's info and reports to the listener passed in, so concurrent calls can use
     * different listeners. The subscriber is created with true where every other request in this
     * class passes false.
     */
    public void getUserInfo(String uid, OnUserInfoLisener onUserInfoLisener) {
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).getUserInfo(uid), new HttpSubscriber<UserInfo>(context, true) {
            @Override
            public void onError(BaseBean<UserInfo> response) {
                onUserInfoLisener.getUserInfoError();
            }

            @Override
            public void onSuccess(BaseBean<UserInfo> response) {
                // Success is forwarded only when both the response and its data are non-empty.
                // Otherwise neither listener method is called, so the caller hears nothing for an
                // empty success.
                if (EmptyUtils.isNotEmpty(response) && EmptyUtils.isNotEmpty(response.data)) {
                    onUserInfoLisener.getUserInfoSuccess(response.getData());
                }
            }
        });
    }

    /**
     * Listener for getUserInfo. It is given per call rather than stored, so it needs no
     * constructor of its own.
     */
    public interface OnUserInfoLisener {
        void getUserInfoError();

        void getUserInfoSuccess(UserInfo data);
    }
}
