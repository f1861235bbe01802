// Stand-in for TUIKit's tuichat (com.tencent.qcloud.tuikit.tuichat, a modified copy in the app), written from the app's calls; runs over the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

public class GroupChatPresenter extends ChatPresenter {

    /** The group chat of this info; the logged-in user takes part in it from now on. */
    public void setGroupInfo(GroupInfo groupInfo) {
        setChatInfo(groupInfo);
        V2TIMManager.getInstance().joinGroup(groupInfo.getId(), "", null);
    }
}
