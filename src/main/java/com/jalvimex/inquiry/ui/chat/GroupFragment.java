/*
 * Group chat screen on top of the TUIKit base chat fragment. onCreateView reads a GroupInfo from
 * the "chatInfo" argument and only then runs initView, which wires the presenter, disables file,
 * audio and video input, shows the end and reward buttons and registers an IM conversation
 * listener. That listener forwards the text of this user's newest message in this group through
 * MessageSycPresenter once per message ID. A successful end request sets isOver and opens a
 * comment dialog, which is shown again on resume and after the gift dialog closes; the listener is
 * removed in onDestroyView.
 */
package com.jalvimex.inquiry.ui.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.jalvimex.inquiry.ui.chat.dialog.MediaCommentDialog;
import com.jalvimex.inquiry.ui.chat.presenter.MessageSycPresenter;
import com.jalvimex.inquiry.ui.currency.dialog.GiftDialog;

import app.ui.util.EmptyUtils;
import app.widget.popup.Popup.ConfirmDialog;

import java.util.List;

public class GroupFragment extends TUIBaseChatFragment {

    /**
     * Uses TUIGroupChatFragment's simple name, so log lines from this class appear under that tag.
     */
    public static final String TAG = TUIGroupChatFragment.class.getSimpleName();

    public GroupInfo groupInfo;
    public MessageSycPresenter mPresetner;
    public GroupChatPresenter presenter;
    /**
     * Set to true only in the end request's success callback and never reset here, so from then on
     * onResume and each gift-dialog dismissal reopen the comment dialog.
     */
    public boolean isOver = false;
    private V2TIMConversationListener conversationListener;
    /**
     * ID of the last message passed to sycSelfSendMessage; repeated conversation callbacks
     * carrying the same last message forward it only once.
     */
    private String lastSyncedMsgId;
    @Override
    public ChatInfo getChatInfo() {
        return groupInfo;
    }

    /**
     * Relies on setPresenter having been called before the view is created, because presenter is
     * handed to chatView and given groupInfo here without a null check.
     */
    @Override
    public void initView() {
        super.initView();
        chatView.setPresenter(presenter);
        presenter.setGroupInfo(groupInfo);
        chatView.setChatInfo(groupInfo);
        chatView.getInputLayout().disableSendFileAction(true);
        chatView.getInputLayout().disableAudioInput(true);
        chatView.getInputLayout().disableVideoRecordAction(true);
        chatView.getInputLayout().getTvOver().setVisibility(View.VISIBLE);
        chatView.getTvReward().setVisibility(View.VISIBLE);
        //会话变化时，同步自己发送的最后一条消息
        conversationListener = new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                super.onConversationChanged(conversationList);
                if (EmptyUtils.isEmpty(conversationList)) {
                    return;
                }
                if (conversationList.size() <= 0) {
                    return;
                }
                if (EmptyUtils.isEmpty(conversationList.get(0))) {
                    return;
                }
                if (EmptyUtils.isEmpty(conversationList.get(0).getLastMessage())) {
                    return;
                }
                if (EmptyUtils.isEmpty(conversationList.get(0).getLastMessage().getTextElem())) {
                    return;
                }
                if (EmptyUtils.isEmpty(conversationList.get(0).getLastMessage().getTextElem().toString())) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo)) {
                    return;
                }
                // Drops changes belonging to any group other than the one this fragment shows.
                if (!TextUtils.equals(groupInfo.getId(), conversationList.get(0).getGroupID())) {
                    return;
                }
                // Token, own user ID, nickname, sender nickname and other party must all be
                // non-empty; if any is missing the message is silently not synced.
                if (EmptyUtils.isEmpty(groupInfo.getToken())) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getUserIdSelf())) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getNickName())) {
                    return;
                }
                if (EmptyUtils.isEmpty(conversationList.get(0).getLastMessage().getNickName())) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getOtherParty())) {
                    return;
                }
                // Messages sent by other members never reach the sync call; only this user's own
                // last message is forwarded.
                if (conversationList.get(0).getLastMessage().isSelf()) {
                    if (EmptyUtils.isEmpty(groupInfo.getUserIdSelf())) {
                        return;
                    }
                    String msgId = conversationList.get(0).getLastMessage().getMsgID();
                    // Example: two callbacks with last message ID "m1": the first stores "m1" and
                    // forwards, the second returns here. A null ID never matches, so such messages
                    // are forwarded each time.
                    if (msgId != null && msgId.equals(lastSyncedMsgId)) {
                        return;
                    }
                    // Stored before the sync call, so a sync that fails is not retried for the
                    // same message.
                    lastSyncedMsgId = msgId;
                    mPresetner.sycSelfSendMessage(conversationList.get(0).getLastMessage().getTextElem().getText(), groupInfo.getUserIdSelf(), groupInfo.getOtherParty(), groupInfo.getToken());
                }
            }
        };
        // Registered with the SDK's conversation manager rather than the view, so it outlives the
        // view unless removed in onDestroyView.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);

        // Tap does nothing unless groupInfo has both a userid and a token; those two values are
        // what the gift dialog receives.
        chatView.getTvReward().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(groupInfo)) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getUserid())) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getToken())) {
                    return;
                }
                displayRewardDialog(groupInfo.getUserid(), groupInfo.getToken());
            }
        });

        chatView.getInputLayout().getTvOver().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(groupInfo)) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getDoctorid())) {
                    return;
                }
                if (EmptyUtils.isEmpty(groupInfo.getToken())) {
                    return;
                }
                // Flags isOver before showing the dialog so a later onResume can show it again; on
                // error nothing changes and the button can be tapped again.
                mPresetner.injuryImOver(groupInfo.getDoctorid(), groupInfo.getToken(), new MessageSycPresenter.OnOverImListener() {
                    @Override
                    public void overImSuccess() {
                        isOver = true;
                        displayOverDialog();
                    }

                    @Override
                    public void overImError() {

                    }
                });
            }
        });


        chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onMessageLongClick(View view, int position, TUIMessageBean messageBean) {
                // The pop-up menu receives position minus one, whereas onTextSelected passes the
                // unshifted position to setSelectedPosition.
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view);
            }

            @Override
            public void onUserIconClick(View view, int position, TUIMessageBean messageBean) {

            }

            @Override
            public void onUserIconLongClick(View view, int position, TUIMessageBean messageBean) {
                // Long-pressing an avatar adds that message sender's nickname and ID to the input
                // field.
                String id = messageBean.getV2TIMMessage().getSender();
                String showName = messageBean.getV2TIMMessage().getNickName();
                chatView.getInputLayout().addInputText(showName, id);
            }

            @Override
            public void onRecallClick(View view, int position, TUIMessageBean messageBean) {

            }

            @Override
            public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageBean) {
                if (messageBean == null) {
                    return;
                }
                // Only text messages can be put back into the input for re-editing; any other type
                // is just logged as an error.
                int type = messageBean.getMsgType();
                switch (type) {
                    case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                        chatView.getInputLayout().appendText(messageBean
                                .getV2TIMMessage().getTextElem().getText());
                        break;
                    default:
                        TUIChatLog.e(TAG, "error type: " + type);
                        break;
                }
            }

            @Override
            public void onTextSelected(View view, int position, TUIMessageBean messageBean) {
                chatView.getMessageLayout().setSelectedPosition(position);
                chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        // Created before the base view and before initView, because the listeners set up there
        // call into it.
        mPresetner = new MessageSycPresenter(getContext());
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments or a "chatInfo" entry, initView never runs: no conversation listener
        // is registered and the buttons stay unwired.
        if (arguments == null) {
            return baseView;
        }

        groupInfo = (GroupInfo) arguments.getSerializable("chatInfo");
        if (groupInfo == null) {
            return baseView;
        }
        initView();
        return baseView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to an ended chat reopens the comment dialog.
        if (isOver) {
            displayOverDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where initView never ran; clearing the field keeps a
        // second call from removing it twice.
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            ToastUtil.toastShortMessage("fragment显示");
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Must be called before onCreateView, because initView reads this field immediately.
     */
    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }


    /**
     * Comment dialog for an ended chat: its reward action opens the gift dialog, whose dismissal
     * reopens this dialog while isOver holds. The user moves between the two until the stop-chat
     * action finishes the host activity.
     */
    private void displayOverDialog() {
        MediaCommentDialog mediaDialog = new MediaCommentDialog(getContext(), groupInfo);
        mediaDialog.setOnRewardListener(new MediaCommentDialog.OnRewardListener() {
            @Override
            public void reward(String userId, String token) {
                displayRewardDialog(userId, token);
            }
        });
        mediaDialog.setOnStopChatListener(new MediaCommentDialog.OnStopChatListener() {
            @Override
            public void onStopChat() {
                // getActivity() is used without a null check, so this assumes the fragment is
                // still attached when the user stops the chat.
                getActivity().finish();
            }
        });
        ConfirmDialog builder = new ConfirmDialog(getContext());
        builder.setCancelable(false);
        builder.setContentView(mediaDialog);
        mediaDialog.show();
    }

    /**
     * Gift dialog for the given user and token; its dismissal reopens the comment dialog only
     * after the chat has been ended, so rewards sent mid-chat return straight to the conversation.
     */
    private void displayRewardDialog(String userId, String token) {
        GiftDialog giftDialog = new GiftDialog(getContext(), token, userId);
        giftDialog.setOnDialogDismissListener(new GiftDialog.OnDialogDismissListener() {
            @Override
            public void dialogDismissSucces() {
                if (isOver) {
                    displayOverDialog();
                }
            }
        });
        ConfirmDialog builder = new ConfirmDialog(getContext());
        builder.setContentView(giftDialog);
        giftDialog.show();
    }
}
