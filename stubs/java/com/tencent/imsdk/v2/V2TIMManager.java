// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a small in-process IM. It keeps the users' profiles, every user's
// conversations, the one-to-one and group message histories and the group members in memory; login/logout take a userID and
// a userSig; messages sent are stored, counted as unread for the receivers and delivered to the listeners of the user who is
// logged in. Callbacks arrive on the main thread, as the SDK's do.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Every public call checks the login state under the instance lock and then posts its callback and
 * listener events to the main looper, so results never arrive on the calling thread. Unlike the
 * real SDK, nothing goes over a network, and login accepts any non-empty userSig without checking
 * it against the SDKAppID.
 */
public class V2TIMManager {
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    /** owner -> conversation id -> conversation */
    private final Map<String, Map<String, V2TIMConversation>> conversations = new HashMap<>();
    /** "c2c_a_b" (a < b) or "group_id" -> messages, oldest first */
    private final Map<String, List<V2TIMMessage>> histories = new HashMap<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private boolean initialized;
    private String loginUser;
    private int msgSeq;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    /** An SDK set up with no valid SDKAppID (0) cannot log in, as the real one refuses it. */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // The context and config are ignored here, while the real SDK uses them for its setup;
        // only the sign of the SDKAppID decides the result.
        initialized = sdkAppID > 0;
        return initialized;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (!initialized) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "invalid userID or userSig");
            return;
        }
        loginUser = userID;
        profile(userID);
        // what arrived while the user was away shows as changed (unread) conversations
        List<V2TIMConversation> unread = new ArrayList<>();
        for (V2TIMConversation c : conversations.computeIfAbsent(userID, k -> new LinkedHashMap<>()).values()) {
            if (c.unreadCount > 0) unread.add(c);
        }
        post(() -> {
            for (V2TIMSDKListener l : sdkListeners) l.onConnectSuccess();
            if (callback != null) callback.onSuccess();
            if (!unread.isEmpty()) for (V2TIMConversationListener l : conversationListeners) l.onConversationChanged(unread);
        });
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo self = profile(loginUser);
        if (info.nickName != null) self.nickName = info.nickName;
        if (info.faceUrl != null) self.faceUrl = info.faceUrl;
        V2TIMUserFullInfo copy = new V2TIMUserFullInfo();
        copy.userID = self.userID;
        copy.nickName = self.nickName;
        copy.faceUrl = self.faceUrl;
        post(() -> {
            if (callback != null) callback.onSuccess();
            for (V2TIMSDKListener l : sdkListeners) l.onSelfInfoUpdated(copy);
        });
    }

    public synchronized void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null || TextUtils.isEmpty(groupID)) {
            fail(callback, loginUser == null ? ERR_SDK_NOT_LOGGED_IN : ERR_INVALID_PARAMETERS, "cannot join group");
            return;
        }
        // Any non-empty groupID is joined at once, creating the group if it is unknown, whereas
        // the real SDK reports an error for a group that does not exist.
        groupMembers.computeIfAbsent(groupID, k -> new LinkedHashSet<>()).add(loginUser);
        conversation(loginUser, V2TIMConversation.V2TIM_GROUP, groupID);
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        send(text, userID, null, callback);
    }

    public void sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // The priority is ignored in this stub, while the real SDK applies it to the group message
        // it sends.
        send(text, null, groupID, callback);
    }

    private synchronized void send(String text, String userID, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(userID) == TextUtils.isEmpty(groupID)) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        V2TIMMessage msg = new V2TIMMessage(String.valueOf(++msgSeq), loginUser, userID, groupID, profile(loginUser), text);
        List<String> owners = new ArrayList<>();
        if (groupID != null) {
            Set<String> members = groupMembers.computeIfAbsent(groupID, k -> new LinkedHashSet<>());
            members.add(loginUser);
            owners.addAll(members);
        } else {
            owners.add(loginUser);
            if (!userID.equals(loginUser)) owners.add(userID);
        }
        histories.computeIfAbsent(historyKey(loginUser, userID, groupID), k -> new ArrayList<>()).add(msg);
        V2TIMConversation own = null;
        for (String owner : owners) {
            V2TIMConversation c = groupID != null ? conversation(owner, V2TIMConversation.V2TIM_GROUP, groupID)
                    : conversation(owner, V2TIMConversation.V2TIM_C2C, owner.equals(loginUser) ? userID : loginUser);
            c.lastMessage = msg;
            if (!owner.equals(loginUser)) c.unreadCount++;
            else own = c;
        }
        List<V2TIMConversation> changed = Collections.singletonList(own);
        boolean toSelf = userID != null && userID.equals(loginUser);
        post(() -> {
            callback.onSuccess(msg);
            if (toSelf) for (V2TIMAdvancedMsgListener l : msgListeners) l.onRecvNewMessage(msg);
            for (V2TIMConversationListener l : conversationListeners) l.onConversationChanged(changed);
        });
    }

    synchronized void conversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (loginUser == null) {
            post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(conversations.computeIfAbsent(loginUser, k -> new LinkedHashMap<>()).values());
        all.sort((a, b) -> Long.compare(time(b), time(a)));
        int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
        int to = Math.min(from + Math.max(count, 0), all.size());
        V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size());
        post(() -> callback.onSuccess(result));
    }

    synchronized void deleteConversation(String conversationID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        conversations.computeIfAbsent(loginUser, k -> new LinkedHashMap<>()).remove(conversationID);
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    /** Messages of the logged-in user's conversation, newest first, older than lastMsg. */
    synchronized void history(String userID, String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (loginUser == null) {
            post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (TextUtils.isEmpty(userID) == TextUtils.isEmpty(groupID)) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "invalid parameters"));
            return;
        }
        List<V2TIMMessage> all = histories.getOrDefault(historyKey(loginUser, userID, groupID), Collections.emptyList());
        int end = lastMsg == null ? all.size() : Math.max(all.indexOf(lastMsg), 0);
        List<V2TIMMessage> page = new ArrayList<>(all.subList(Math.max(end - count, 0), end));
        Collections.reverse(page);
        post(() -> callback.onSuccess(page));
    }

    synchronized void markAsRead(String userID, String groupID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation c = conversations.computeIfAbsent(loginUser, k -> new LinkedHashMap<>())
                .get(groupID != null ? "group_" + groupID : "c2c_" + userID);
        boolean changed = c != null && c.unreadCount > 0;
        if (c != null) c.unreadCount = 0;
        post(() -> {
            if (callback != null) callback.onSuccess();
            if (changed) for (V2TIMConversationListener l : conversationListeners) l.onConversationChanged(Collections.singletonList(c));
        });
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        return users.computeIfAbsent(userID, k -> {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = k;
            return info;
        });
    }

    private V2TIMConversation conversation(String owner, int type, String peer) {
        V2TIMConversation c = new V2TIMConversation(type, peer);
        return conversations.computeIfAbsent(owner, k -> new LinkedHashMap<>()).computeIfAbsent(c.getConversationID(), k -> c);
    }

    private static String historyKey(String self, String userID, String groupID) {
        if (groupID != null) return "group_" + groupID;
        return self.compareTo(userID) < 0 ? "c2c_" + self + "_" + userID : "c2c_" + userID + "_" + self;
    }

    private static long time(V2TIMConversation c) {
        return c.lastMessage == null ? 0 : c.lastMessage.timestamp * 1000000L + Long.parseLong(c.lastMessage.msgID);
    }

    private void fail(V2TIMCallback callback, int code, String desc) {
        post(() -> {
            if (callback != null) callback.onError(code, desc);
        });
    }

    void post(Runnable r) {
        mainHandler.post(r);
    }
}
