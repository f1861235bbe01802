/*
 * Sends requests to publish or edit a circle post and fetches a protocol text, through the
 * activity-bound subscription of the base class. Which listener is usable depends on the
 * constructor: the list-based postCirlce calls onCirclePostListener, and getUserContactUs calls
 * onCircleEditListener, in both cases without a null check. Post and edit both go to the same
 * circlePost endpoint and differ only in the body fields they put in the map.
 */
package com.jalvimex.inquiry.ui.currency.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalvimex.inquiry.common.BaseNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;

import app.ui.util.JsonHelper;

import lib.framework.base.AppContextHolder;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CirclePostPresenter extends BaseNetPresenter {

    public OnCirclePostListener onCirclePostListener;
    public OnCircleEditListener onCircleEditListener;

    /**
     * Fills only the post listener; use this constructor before calling the list-based postCirlce,
     * whose callbacks call it unguarded.
     */
    public CirclePostPresenter(Context context, OnCirclePostListener onCirclePostListener) {
        super(context);
        this.onCirclePostListener = onCirclePostListener;
    }

    /**
     * Fills only the edit listener, which getUserContactUs needs on success.
     */
    public CirclePostPresenter(Context context, OnCircleEditListener onCircleEditListener) {
        super(context);
        this.onCircleEditListener = onCircleEditListener;
    }

    public CirclePostPresenter(Context context) {
        super(context);
    }

    /**
     * 发布动态
     */
    public void postCirlce(String id, List<Map<String, Object>> picList, String content, String longitude, String latitude, String locationDisplay, String token) {
        Map<String, Object> map = new HashMap<>();
        // Null or empty content shows the "please fill in the content" toast on the application
        // context and returns before any request is built or sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil2.showToast(AppContextHolder.get(), "请填写内容");
            return;
        }

        map.put("content", content);
        // The picture list is serialized to one JSON string under "picVoid"; with a null or empty
        // list the key is left out of the body entirely.
        if (EmptyUtils.isNotEmpty(picList) && picList.size() > 0) {
            map.put("picVoid", JsonHelper.toJson(picList));
        }
        // The id is added only when non-empty, so the same method can send a body without it.
        if (EmptyUtils.isNotEmpty(id)) {
            map.put("id", id);
        }
        // Location fields are put even when null, since HashMap accepts null values.
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("addressDetail", locationDisplay);

        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<String>(context, false) {

            @Override
            public void onSuccess(BaseBean<String> data) {
                onCirclePostListener.onCirclePostSuccess();
            }

            @Override
            public void onError(BaseBean<String> data) {
                onCirclePostListener.onCirclePostError();
            }
        };
        doActivitySubscribe(requestApi.circlePost(map, token), subscriber);
    }

    /**
     * 发布动态
     */
    public void postCirlce(String pic,String content, String video,String longitude, String latitude, String locationDisplay, String token) {
        // This overload sends single pic and video strings as given, with no content check.
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("pic", pic);
        map.put("video", video);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("addressDetail", locationDisplay);

        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<String>(context, false) {

            @Override
            public void onSuccess(BaseBean<String> data) {
            }

            @Override
            public void onError(BaseBean<String> data) {
            }
        };
        doActivitySubscribe(requestApi.circlePost(map, token), subscriber);
    }

    public void getUserContactUs() {
        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<ProtocolInfo>(context, false) {
            @Override
            public void onSuccess(BaseBean<ProtocolInfo> data) {
                // Passes only the content text of the returned ProtocolInfo, reading
                // data.data.content without null checks.
                onCircleEditListener.onCircleEditSuccess(data.data.content);
            }

            @Override
            public void onError(BaseBean<ProtocolInfo> data) {

            }
        };
        // Requests the protocol under the fixed key "QZSM" and does not use a token.
        doActivitySubscribe(requestApi.myCentergetAllProtocol("QZSM"), subscriber);
    }

    /**
     * Includes the id unconditionally and posts to the same circlePost endpoint as publishing.
     */
    public void editCirlce(String id, String pic, String content, String video, String longitude, String latitude, String locationDisplay, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pic", pic);
        map.put("content", content);
        map.put("video", video);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("addressDetail", locationDisplay);

        RequestApi requestApi = HttpClientApi.getService(RequestApi.class);
        HttpSubscriber subscriber = new HttpSubscriber<String>(context, false) {

            @Override
            public void onSuccess(BaseBean<String> data) {
            }

            @Override
            public void onError(BaseBean<String> data) {
            }
        };
        doActivitySubscribe(requestApi.circlePost(map, token), subscriber);
    }

    public interface OnCirclePostListener {
        void onCirclePostSuccess();

        void onCirclePostError();
    }

    public interface OnCircleEditListener {
        void onCircleEditSuccess(String protocolInfo);

        void onCircleEditError();
    }
}
