// Stand-in for TUIKit's tuichat (com.tencent.qcloud.tuikit.tuichat, a modified copy in the app), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

/** A chat screen opened through TUICore.startActivity: the extras become a ChatInfo (a GroupInfo for chatType 2). */
public abstract class TUIBaseChatActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        initChat(getChatInfo(extras == null ? new Bundle() : extras));
    }

    public abstract void initChat(ChatInfo chatInfo);

    /** Reads the keys the app's callers put: chatType, chatId, chatName and, for a group, the doctor and user fields. */
    public static ChatInfo getChatInfo(Bundle extras) {
        ChatInfo info;
        if (extras.getInt("chatType", V2TIMConversation.V2TIM_C2C) == V2TIMConversation.V2TIM_GROUP) {
            GroupInfo group = new GroupInfo();
            group.setDoctorid(extras.getString("doctorid"));
            group.setDoctorInfoId(extras.getString("doctorinfoid"));
            group.setDoctorName(extras.getString("doctorname"));
            group.setUserid(extras.getString("doctoruserid"));
            group.setToken(extras.getString("doctorntoken"));
            group.setOtherParty(extras.getString("OTHER_PARTEY"));
            group.setUserIdSelf(extras.getString("user_if_self"));
            group.setNickName(extras.getString("user_nick_name"));
            group.setAvarlurl(extras.getString("doctorurl"));
            group.setWorkTime(extras.getString("doctortime"));
            group.setPingNum(extras.getString("doctorping"));
            group.setRewardNum(extras.getString("doctorserviceNum"));
            group.setPosition(extras.getString("doctor_position"));
            info = group;
        } else {
            info = new ChatInfo();
        }
        info.setId(extras.getString("chatId"));
        info.setChatName(extras.getString("chatName"));
        return info;
    }

    /** Shows the chat fragment full screen, with the info under "chatInfo". */
    protected void showChat(Fragment fragment, ChatInfo chatInfo) {
        FrameLayout container = new FrameLayout(this);
        container.setId(android.view.View.generateViewId());
        setContentView(container);
        Bundle args = new Bundle();
        args.putSerializable("chatInfo", chatInfo);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(container.getId(), fragment).commit();
    }
}
