/*
 * Fetches the message notification list and reports the result through a listener, and sends a
 * read-status update for one message. getMessageList passes the server's list to
 * OnMessageListListener on success and calls the error method otherwise. getreadOrderMessage sends
 * its request without reporting back.
 */
package com.jalvimex.inquiry.ui.lore.presenter;

import android.content.Context;

import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.BaseFragmentNetPresenter;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.net.HttpClientApi;
import com.jalvimex.inquiry.net.HttpSimpleSubscriber;
import com.jalvimex.inquiry.net.HttpSubscriber;
import com.jalvimex.inquiry.net.RequestApi;
import com.jalvimex.inquiry.ui.lore.model.MessageInfo;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息通知
 */
public class MessagePresenter extends BaseFragmentNetPresenter {
    /**
     * Receives getMessageList results; it is set only by the three-argument constructor.
     */
    public OnMessageListListener listListener;

    public MessagePresenter(Context context, BaseFragment baseFragment, OnMessageListListener listListener) {
        super(context, baseFragment);
        this.listListener = listListener;
    }

    /**
     * Leaves listListener null, so this form suits only getreadOrderMessage.
     */
    public MessagePresenter(Context context, BaseFragment baseFragment) {
        super(context, baseFragment);
    }

    public interface OnMessageListListener {
        void getMessageListSuccess(List<MessageInfo> list);

        void getMessageListError();
    }

    /**
     * 获取消息通知列表
     */
    public void getMessageList(String token) {
        // On success the listener gets response.getData() as is; on error only the failure
        // callback runs, with no data.
        doFragmentSubscribe(HttpClientApi.getService(RequestApi.class).messageList(token), new HttpSubscriber<List<MessageInfo>>(context, false) {
            @Override
            public void onSuccess(BaseBean<List<MessageInfo>> response) {
                listListener.getMessageListSuccess(response.getData());
            }

            @Override
            public void onError(BaseBean<List<MessageInfo>> response) {
                listListener.getMessageListError();
            }
        });

    }

    /**
     * 更新消息的阅读状态
     */
    public void getreadOrderMessage(String abc, String id, String token) {
        Map<String, Object> map = new HashMap<>();
        // The request body carries abc under "type" and id under "orderMessgeId"; these keys are
        // sent exactly as spelled.
        map.put("type", abc);
        map.put("orderMessgeId", id);
        // Both callbacks are empty, so callers learn nothing of success or failure. This uses
        // doSubscribe rather than the fragment variant used above.
        doSubscribe(HttpClientApi.getService(RequestApi.class).getreadOrderMessage(map, token), new HttpSimpleSubscriber<JSONObject>(context, false) {
            @Override
            public void onSuccess(JSONObject response) {
            }

            @Override
            public void onError(JSONObject response) {

            }
        });
    }
}
