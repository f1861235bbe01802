/*
 * Shows two lists on one screen: system messages fetched through MessagePresenter, and one-to-one
 * IM conversations fetched page by page from the IM SDK's conversation manager. page holds the
 * SDK's next-sequence cursor and loadMore holds the SDK's finished flag. onStart, pull-to-refresh,
 * each incoming IM message and the MESSAGE_REFRSH event all reset both fields, clear the chat list
 * and reload from the start, while load-more continues from the cursor. getMessageListSuccess
 * arranges message rows into fixed categories. Tapping a message row marks it read on the server
 * and opens the matching screen, while chat rows open or delete a conversation.
 */
package com.jalvimex.inquiry.ui.lore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.example.framwork.widget.SwipeItemLayout;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.HttpUtils;
import com.jalvimex.inquiry.ui.lore.adapter.ChatAdapter;
import com.jalvimex.inquiry.ui.lore.adapter.MessageAdapter;
import com.jalvimex.inquiry.ui.lore.model.MessageInfo;
import com.jalvimex.inquiry.ui.lore.presenter.MessagePresenter;

import cz.msebera.android.httpclient.Header;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

public class LoreFragment extends BaseChatFragment implements MessagePresenter.OnMessageListListener,
        OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rlv_message_list)
    public RecyclerView rlvMessageList;

    @BindView(R.id.rlv_chat_list)
    public RecyclerView rlvChatList;

    public MessageAdapter mAdapter;
    public ChatAdapter chatAdapter;
    public MessagePresenter mPresenter;

    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;

    public LoadStatusController mLoadDataUtils;
    /**
     * Cursor passed to getConversationList: 0 requests the first page, and later values come from
     * getNextSeq of the previous result.
     */
    public long page = 0L;

    /**
     * Holds the last result's isFinished flag, so true means the SDK reported no further
     * conversations and load-more stops instead of fetching.
     */
    public boolean loadMore = false;

    /**
     * Kept so onDestroyView can unregister the same listener instance that initViewsAndEvents
     * added.
     */
    private V2TIMAdvancedMsgListener msgListener;

    public static LoreFragment getInstance() {
        LoreFragment fragment = new LoreFragment();
        return fragment;
    }

    /**
     * Returns true on the first message whose type equals the given string. TextUtils.equals
     * treats two nulls as equal, so a null type matches items whose type is null.
     */
    private boolean getBoo(String type, List<MessageInfo> messageInfoList) {
        boolean b = false;
        for (MessageInfo messageInfo : messageInfoList) {
            if (TextUtils.equals(messageInfo.type, type)) {
                b = true;
                break;
            }
        }
        return b;
    }
    /**
     * Returns true when any conversation in the list has the given id; load-more uses it to skip
     * conversations that are already shown.
     */
    private boolean getIM(String type, List<ConversationInfo> messageInfoList) {
        boolean b = false;
        for (ConversationInfo messageInfo : messageInfoList) {
            if (TextUtils.equals(messageInfo.getId(), type)) {
                b = true;
                break;
            }
        }
        return b;
    }


    /**
     * Posts the message type and id to the readOrderMessage path to mark that message read,
     * sending the current user's token from userInfo. The response is not acted on, so a failed
     * call leaves the screen unchanged.
     */
    private void getreadOrderMessage(String type, String id, String token) {
        final RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("orderMessgeId", id);
        HttpUtils.post(System.getProperty("inquiry.api.base", "https://api.example/stage-api/") + "api/orderMessage/readOrderMessage", params, userInfo.user_token, new TextHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                String msg = "onSuccess: "+responseString;
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    private void initListener() {
        // Opening a chat passes chatType 1, the peer's user id, the avatar URL and a title built
        // from the show name to the TUICore page registered as ChatActivity.
        chatAdapter.setOnContentClickListener(new ChatAdapter.OnContentClickListener() {
            @Override
            public void onItemClick(ConversationInfo conversationInfo) {
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 1);
                bundle.putString("chatId", conversationInfo.getConversation().getUserID());
                bundle.putString("faceUrl", conversationInfo.getConversation().getFaceUrl());
                bundle.putString("chatName", "与" + conversationInfo.getShowName() + "对话");
                TUICore.startActivity("ChatActivity", bundle);
            }
        });


        chatAdapter.setOnDelClickListener(new ChatAdapter.OnDelClickListener() {
            @Override
            public void onItemClick(ConversationInfo conversationInfo,int position) {
                // The row is removed only after the SDK confirms the deletion, and on error the
                // list stays as it is. position is the one captured when the row was tapped, so it
                // relies on the list not changing in between.
                V2TIMManager.getConversationManager().deleteConversation(conversationInfo.getConversation().getConversationID(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                       chatAdapter.remove(position);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        });


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MessageInfo info = (MessageInfo) adapter.getData().get(position);
                // Every tap first reports the message as read, whatever its type, and then routes
                // by type.
                getreadOrderMessage(info.type,info.id+"",userInfo.user_token);
                if(EmptyUtils.isNotEmpty(info.type)){

                    // Types 1 and 2 open the two order-detail screens and need a non-empty
                    // orderId. Type 3 also needs orderType and picks goToIBusnicessOrderDetail
                    // only when orderType is "2". Types 4 and 5 open fixed screens. Any other type
                    // only marks the message read.
                    switch (info.type){
                        case "1": //服务订单
                            if(TextUtils.isEmpty(info.orderId)){
                                return;

                            }
                            Goto.goToOrderDetail(mActivity,String.valueOf(info.orderId));
                            break;
                        case "2":
                            //订单
                            if(TextUtils.isEmpty(info.orderId)){
                                return;
                            }
                            Goto.goToIBusnicessOrderDetail(mActivity,String.valueOf(info.orderId));
                            break;
                        case "3":
                            if(EmptyUtils.isEmpty(info.orderType)){
                                return;
                            }
                            if(TextUtils.isEmpty(info.orderId)){
                                return;
                            }
                            // For example, orderType "2" with orderId "15" opens
                            // goToIBusnicessOrderDetail with "15", while any other non-empty
                            // orderType goes to goToOrderDetail.
                            if(info.orderType.equals("2")){
                                Goto.goToIBusnicessOrderDetail(mActivity,String.valueOf(info.orderId));
                            }else{
                                Goto.goToOrderDetail(mActivity,String.valueOf(info.orderId));
                            }
                            break;
                        case "4": //平台通知
                            Goto.goToHomeNotice(mActivity);

                            break;

                        case "5":
                            Goto.goToInjuryHistory(mActivity);

                            break;
                    }

                }

            }
        });



    }

    private void initRecylerView() {
        mAdapter = new MessageAdapter();
        rlvMessageList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvChatList.setNestedScrollingEnabled(false);
        rlvMessageList.setAdapter(mAdapter);
        chatAdapter = new ChatAdapter();
        // Lets chat rows be swiped sideways through SwipeItemLayout.
        rlvChatList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        // Vertical scrolling and nested scrolling are both turned off for the chat list, so the
        // list never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvChatList.setNestedScrollingEnabled(false);
        rlvChatList.setLayoutManager(linearLayoutManager);
        rlvChatList.setAdapter(chatAdapter);
        // A zero change duration makes item updates appear at once, without the default change
        // animation.
        rlvChatList.getItemAnimator().setChangeDuration(0L);
    }


    private void loadChatData() {
        // Without a logged-in user or a token, the login prompt is shown and nothing is requested.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Snapshot of the cursor for this request. page is reassigned from the result right after
        // the asynchronous chain starts, so by the time the subscriber runs it may already hold
        // the next cursor; the subscriber therefore tests requestPage to know whether this was the
        // first page.
        final long requestPage = page;
        // Requests up to 20 conversations, starting at the cursor.
        V2TIMManager.getConversationManager().getConversationList(page, 20, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMConversation> v2TIMConversationList = result.getConversationList();
                // The refresh or load-more indicator is stopped and the content view is shown as
                // soon as the SDK answers, even when the page yields no one-to-one conversations.
                stopRefreshAndLoadMore(refreshLayout);
                mLoadDataUtils.showContent();
                // keep only one-to-one conversations
                Observable.fromIterable(v2TIMConversationList)
                        .filter(new Predicate<V2TIMConversation>() {
                            @Override
                            public boolean test(V2TIMConversation v2TIMConversation) throws Throwable {
                                return v2TIMConversation.getType() == 1;
                            }
                        }).collect(new Supplier<List<V2TIMConversation>>() {
                            @Override
                            public List<V2TIMConversation> get() throws Throwable {
                                // Each subscription collects its matches into a fresh list. The
                                // chain runs on an io thread and delivers the list to the main
                                // thread, where the adapter is updated.
                                return new ArrayList<>();
                            }
                        }, new BiConsumer<List<V2TIMConversation>, V2TIMConversation>() {
                            @Override
                            public void accept(List<V2TIMConversation> v2TIMConversations,
                                               V2TIMConversation v2TIMConversation) throws Throwable {
                                v2TIMConversations.add(v2TIMConversation);
                            }

                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BiConsumer<List<V2TIMConversation>, Throwable>() {
                            @Override
                            public void accept(List<V2TIMConversation> v2TIMConversations, Throwable throwable) throws Throwable {
                                String msg =page+"000: "+v2TIMConversations.size();
                                // On the first page the adapter's data is replaced with the
                                // converted conversations; an empty page leaves the list as the
                                // caller cleared it.
                                if (requestPage == 0) {
                                    msg ="12: "+v2TIMConversations.size();
                                    if (EmptyUtils.isNotEmpty(v2TIMConversations) && v2TIMConversations.size() > 0) {
                                        List<ConversationInfo> newConversations = ConversationUtils.convertV2TIMConversationList(v2TIMConversations);
                                        chatAdapter.addNewData(newConversations);
                                    }
                                } else {
                                    // Later pages append, one at a time and in SDK order, only
                                    // conversations whose id is not already listed; a conversation
                                    // already present is never added again, whatever its unread
                                    // count. For example, a page with ids A and B while A is shown
                                    // adds only B.
                                    if (EmptyUtils.isNotEmpty(v2TIMConversations) && v2TIMConversations.size() > 0) {
                                        List<ConversationInfo> newConversations = ConversationUtils.convertV2TIMConversationList(v2TIMConversations);

                                        for(ConversationInfo c :newConversations){
                                            if(getIM(c.getId(),chatAdapter.getData())){
                                                if(c.getUnRead()>0){
                                                    List<ConversationInfo> newConversations2 = new ArrayList<>();
                                                    newConversations2.add(c);
                                                    msg = "accept: "+c.toString();
                                                }else{
                                                    continue;
                                                }
                                            }else{

                                                List<ConversationInfo> newConversations2 = new ArrayList<>();
                                                newConversations2.add(c);
                                                chatAdapter.addData(newConversations2);
                                            }
                                        }
                                    }
                                }
                            }
                        });
                // The cursor and the finished flag come from this result and drive the next
                // onLoadMore.
                page = result.getNextSeq();
                loadMore = result.isFinished();
            }

            @Override
            public void onError(int code, String desc) {
                // On failure only the indicator stops. page, loadMore and the list keep their
                // values, so a later load-more retries the same cursor.
                stopRefreshAndLoadMore(refreshLayout);
            }
        });
    }

    /**
     * Opens the one-to-one chat page for a conversation, but only when user, token and userSig are
     * all present; otherwise login is prompted. A missing conversation is ignored without a
     * message.
     */
    private void startChat(V2TIMConversation conversation) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.userSig)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(conversation)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", conversation.getUserID());
        bundle.putString("chatName", "与" + conversation.getShowName() + "对话");
        // Unlike a row tap, this targets the page registered as TUIC2CChatActivity and sends no
        // avatar URL.
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_lore;
    }

    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Order matters here. The load-status controller and presenter must exist, and
        // initRecylerView must create both adapters, before initListener attaches to them and
        // before any load can return.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        loaddataLayout.setEmptyText("暂无聊天信息");
        mPresenter = new MessagePresenter(mActivity, this, this);
        initRecylerView();
        initListener();
        // System messages are requested only with a logged-in user and a token; loadChatData does
        // its own check and prompts login instead.
        if(EmptyUtils.isNotEmpty(userInfo)){
        if(EmptyUtils.isNotEmpty(userInfo.user_token))
        mPresenter.getMessageList(userInfo.user_token);
        }
        loadChatData();
        // Registers for IM events. Assigning msgListener inside the call keeps the instance so
        // onDestroyView can remove it.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener = new V2TIMAdvancedMsgListener() {

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                String  msg = "onRecvC2CReadReceipt: "+receiptList.toString();
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
                String  msg = "onRecvMessageRevoked: "+msgID;
            }

            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                // Any new IM message, from any conversation, resets paging, clears the chat list
                // and reloads both the first conversation page and the system messages.
                page = 0L;
                loadMore = false;
                chatAdapter.addNewData(new ArrayList<>());
                loadChatData();
                if(EmptyUtils.isNotEmpty(userInfo)){
                    if(EmptyUtils.isNotEmpty(userInfo.user_token))
                        mPresenter.getMessageList(userInfo.user_token);
                }


            }
        });



    }

    @Override
    public void onReload(View v, int reloadType) {

    }

    @Override
    public void onDestroyView() {
        // Unregistering stops the SDK calling into a fragment whose views are gone, and nulling
        // the field makes a second call skip removal.
        if (msgListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            msgListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void getMessageListSuccess(List<MessageInfo> messageInfoList) {
        // A null or empty list returns without touching the adapter, so the previous rows stay.
        // Otherwise the result is rebuilt in the fixed type order 5, 1, 2, 4, 3.
        if (EmptyUtils.isNotEmpty(messageInfoList) && messageInfoList.size() > 0) {
            List<MessageInfo> list = new ArrayList<>();

            // Each category contributes either every matching item, retitled with the category's
            // fixed title, or a single placeholder of that type with isRead set to 1. Items of any
            // other type are left out. For example, types [1, 1, 4] give six rows: placeholder 5,
            // both type 1 items, placeholder 2, the type 4 item, placeholder 3.
            if(getBoo("5",messageInfoList)){
                for (MessageInfo messageInfo : messageInfoList) {
                    if (TextUtils.equals(messageInfo.type, "5")) {
                        messageInfo.title = "问答信息";
                        list.add(messageInfo);
                    }
                }
            }else{
                // Only the type 5 placeholder gets content text; the other placeholders leave
                // content unset.
                MessageInfo messageInfo = new MessageInfo();
                    messageInfo.type = "5";
                    messageInfo.title = "问答信息";
                    messageInfo.content = "暂无消息";
                    messageInfo.isRead = 1;

                list.add(messageInfo);
            }

            if(getBoo("1",messageInfoList)){
                for (MessageInfo messageInfo : messageInfoList) {
                    if (TextUtils.equals(messageInfo.type, "1")) {
                        messageInfo.title = "服务订单";
                        list.add(messageInfo);
                    }
                }
            }else{
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.type = "1";
                messageInfo.title = "服务订单";
                messageInfo.isRead = 1;
                list.add(messageInfo);
            }

            if(getBoo("2",messageInfoList)){
                for (MessageInfo messageInfo : messageInfoList) {
                    if (TextUtils.equals(messageInfo.type, "2")) {
                        messageInfo.title = "优惠订单";
                        list.add(messageInfo);
                    }
                }
            }else{
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.type = "2";
                messageInfo.title = "优惠订单";
                messageInfo.isRead = 1;
                list.add(messageInfo);
            }

            if(getBoo("4",messageInfoList)){
                for (MessageInfo messageInfo : messageInfoList) {
                    if (TextUtils.equals(messageInfo.type, "4")) {
                        messageInfo.title = "平台公告";
                        list.add(messageInfo);
                    }
                }
            }else{
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.type = "4";
                messageInfo.title = "平台公告";
                messageInfo.isRead = 1;
                list.add(messageInfo);
            }

            if(getBoo("3",messageInfoList)){
                for (MessageInfo messageInfo : messageInfoList) {
                    if (TextUtils.equals(messageInfo.type, "3")) {
                        messageInfo.title = "核销通知";
                        list.add(messageInfo);
                    }
                }
            }else{
                MessageInfo messageInfo = new MessageInfo();
                messageInfo.type = "3";
                messageInfo.title = "核销通知";
                messageInfo.isRead = 1;
                list.add(messageInfo);
            }


            // Replaces the adapter's rows with the rebuilt list.
            mAdapter.addNewData(list);
        }
    }

    @Override
    public void getMessageListError() {

    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (EmptyUtils.isNotEmpty(msg)) {
            switch (msg) {
                // This event resets and reloads the conversations only; unlike onRefresh, it does
                // not refetch system messages.
                case "MESSAGE_REFRSH":
                    page = 0L;
                    loadMore = false;
                    chatAdapter.addNewData(new ArrayList<>());
                    loadChatData();
                    break;
            }

        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // loadMore is the finished flag, so the next page is fetched only while the SDK has more;
        // otherwise the footer indicator is simply stopped.
        if (!loadMore)
            loadChatData();
        else
            stopRefreshAndLoadMore(this.refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts from the first conversation page and refetches the system
        // messages.
        page = 0L;
        loadMore = false;
        chatAdapter.addNewData(new ArrayList<>());
        loadChatData();
        if(EmptyUtils.isNotEmpty(userInfo)){
            if(EmptyUtils.isNotEmpty(userInfo.user_token))
                mPresenter.getMessageList(userInfo.user_token);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Each return to the foreground reloads both lists from scratch. This relies on
        // initViewsAndEvents having already created chatAdapter.
        page = 0L;
        loadMore = false;
        chatAdapter.addNewData(new ArrayList<>());
        loadChatData();
        if(EmptyUtils.isNotEmpty(userInfo)){
            if(EmptyUtils.isNotEmpty(userInfo.user_token))
                mPresenter.getMessageList(userInfo.user_token);
        }
    }
}
