/*
 * Fetches the list of opened addresses for a given dictionary type from the server and hands the
 * outcome to an OnHomeOpenAddressListener. getOpenAddress passes the request to
 * doActivitySubscribe with an HttpSubscriber, whose onSuccess forwards the response data and whose
 * onError signals failure.
 */
package com.jalvimex.inquiry.ui.home.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;

import java.util.List;

public class HomeOpenAddressPresenter extends BaseNetPresenter {
    /**
     * Must be set, through the two-argument constructor or directly, before getOpenAddress runs,
     * because both callbacks call it without a null check.
     */
    public OnHomeOpenAddressListener onHomeOpenAddressListener;

    public HomeOpenAddressPresenter(Context context) {
        super(context);
    }

    public HomeOpenAddressPresenter(Context context, OnHomeOpenAddressListener onHomeOpenAddressListener) {
        super(context);
        this.onHomeOpenAddressListener = onHomeOpenAddressListener;
    }

    public interface OnHomeOpenAddressListener {
        void getOnHomeOpenListSuccess(List<AddressOpenInfo> addressOpenInfos);
        void getOnHomeOpenListError();
    }

    public void getOpenAddress(String dictType, Context mActivity) {
        // The subscriber is built with the supplied activity rather than the presenter's context,
        // so the caller passes the screen that shows the result.
        doActivitySubscribe(HttpClientApi.getService(RequestApi.class).homeOpenList(dictType), new HttpSubscriber<List<AddressOpenInfo>>(mActivity, false) {
            @Override
            public void onError(BaseBean<List<AddressOpenInfo>> baseBean) {
                onHomeOpenAddressListener.getOnHomeOpenListError();
            }

            @Override
            public void onSuccess(BaseBean<List<AddressOpenInfo>> baseBean) {
                onHomeOpenAddressListener.getOnHomeOpenListSuccess(baseBean.getData());
            }
        });
    }
}
