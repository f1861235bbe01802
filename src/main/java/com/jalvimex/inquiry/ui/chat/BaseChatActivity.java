/*
 * Builds a ChatInfo from the launch intent and hands it to the subclass's initChat. The same path
 * runs on first creation and again on every onNewIntent, so a reused activity switches to the new
 * conversation. When the IM user is not logged in, the activity closes instead of showing a chat.
 */
package com.jalvimex.inquiry.ui.chat;

import android.content.Intent;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

/**
 * 聊天页基类：从启动参数（chatType 1 单聊 / 2 群聊、chatId、chatName 及问诊群的医生信息、订单方等）组装 ChatInfo，
 * 已登录 IM 时交给 initChat 放入聊天 Fragment（布局中的 empty_view），未登录则关闭。
 */
public abstract class BaseChatActivity extends BaseActivity {

    public abstract void initChat(ChatInfo chatInfo);

    @Override
    public int getContentViewLayoutID() {
        return R.layout.chat_activity;
    }

    @Override
    public void getIntentData(Intent intent) {
    }

    @Override
    public void initViewsAndEvents() {
        chat(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return the newest intent, not the one that first
        // launched the activity.
        setIntent(intent);
        chat(intent);
    }

    public void chat(Intent intent) {
        // With no IM login the page finishes at once and initChat is never called.
        if (!TUILogin.isUserLogined()) {
            finish();
            return;
        }
        initChat(getChatInfo(intent));
    }

    public ChatInfo getChatInfo(Intent intent) {
        // A missing chatType defaults to 1, so an intent with no extras builds a single chat.
        int chatType = intent.getIntExtra("chatType", 1);
        ChatInfo chatInfo;
        // Only 2 builds a GroupInfo with the doctor and order fields. Any other value gives a
        // plain ChatInfo, but setType below still records that value as given.
        if (chatType == 2) {
            GroupInfo groupInfo = new GroupInfo();
            groupInfo.setDoctorid(intent.getStringExtra("doctorid"));
            groupInfo.setDoctorInfoId(intent.getStringExtra("doctorinfoid"));
            groupInfo.setDoctorName(intent.getStringExtra("doctorname"));
            groupInfo.setAvarlurl(intent.getStringExtra("doctorurl"));
            groupInfo.setWorkTime(intent.getStringExtra("doctortime"));
            groupInfo.setPingNum(intent.getStringExtra("doctorping"));
            groupInfo.setRewardNum(intent.getStringExtra("doctorserviceNum"));
            groupInfo.setPosition(intent.getStringExtra("doctor_position"));
            groupInfo.setUserid(intent.getStringExtra("doctoruserid"));
            groupInfo.setOtherParty(intent.getStringExtra("OTHER_PARTEY"));
            groupInfo.setToken(intent.getStringExtra("doctorntoken"));
            groupInfo.setUserIdSelf(intent.getStringExtra("user_if_self"));
            groupInfo.setNickName(intent.getStringExtra("user_nick_name"));
            chatInfo = groupInfo;
        } else {
            chatInfo = new ChatInfo();
        }
        chatInfo.setType(chatType);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        // chatId and chatName are set for both kinds; missing extras leave them null.
        return chatInfo;
    }
}
