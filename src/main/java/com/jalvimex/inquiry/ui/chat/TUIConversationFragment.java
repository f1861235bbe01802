/*
 * Shows two lists on one screen: the chat conversation list driven by the TUI
 * ConversationPresenter, and a fixed set of system message categories fetched through
 * MessagePresenter. Setup in initViewsAndEvents wires the conversation layout, its tap and
 * long-press handlers and the delete menu, then the refresh layout and the message RecyclerView,
 * and requests messages when a user token exists. The presenter calls back getMessageListSuccess,
 * which regroups the result into category rows, or getMessageListError; both end the refresh
 * animation. Tapping a category row marks it read on the server and opens a screen chosen by its
 * type, while tapping a conversation opens a chat screen through TUICore.
 */
package com.jalvimex.inquiry.ui.chat;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.widget.LoadDataLayout;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener;
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter;
import com.tencent.qcloud.tuicore.component.action.PopMenuAction;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationListLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.HttpUtils;
import com.jalvimex.inquiry.ui.lore.adapter.MessageAdapter;
import com.jalvimex.inquiry.ui.lore.model.MessageInfo;
import com.jalvimex.inquiry.ui.lore.presenter.MessagePresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends BaseFragment implements MessagePresenter.OnMessageListListener, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {
    public ConversationPresenter presenter;
    public View mBaseView;
    public ConversationLayout mConversationLayout;
    /**
     * Actions for the long-press menu. initPopMenuAction refills this list, and the menu's item
     * click handler indexes it by the tapped row position, so its order must match the order
     * handed to PopDialogAdapter.
     */
    public List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    public ListView mConversationPopList;
    public PopDialogAdapter mConversationPopAdapter;
    /**
     * A new window is created on each long press. The item click handler and the dismiss listener
     * both go through this field, so they act on the most recently shown window.
     */
    public PopupWindow mConversationPopWindow;
    @BindView(R.id.rlv_message_list)
    public RecyclerView rlvMessageList;
    @BindView(R.id.loaddata_layout)
    public LoadDataLayout loaddataLayout;
    public LoadStatusController mLoadDataUtils;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    public MessagePresenter mPresenter;
    public MessageAdapter mAdapter;
    public long page = 0;
    /**
     * Checked by onLoadMore and reset to false by onRefresh.
     */
    public boolean loadMore = false;
    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_t_u_i_conversation;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        mBaseView = view;
        initView();
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is enabled here.
        refreshLayout.setEnableLoadMore(false);
        mLoadDataUtils = new LoadStatusController(loaddataLayout, this);
        mLoadDataUtils.showFailure("暂无聊天信息");
        mLoadDataUtils.showLoading();
        mPresenter = new MessagePresenter(mActivity, this, this);
        initRecylerView();
        // Messages are requested only for a user with a non-empty token. Without one, no request
        // is made and the category list stays empty.
        if (EmptyUtils.isNotEmpty(userInfo)&& EmptyUtils.isNotEmpty(userInfo.user_token)) {
            mPresenter.getMessageList(userInfo.user_token);
        }

        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Returns true as soon as any message's type equals the given value. TextUtils.equals is used,
     * so a null type matches only a null value. getMessageListSuccess uses this to choose between
     * real rows and a placeholder for each category.
     */
    private boolean getBoo(String doctor_id, List<MessageInfo> list) {
        for (MessageInfo member : list) {
            if (TextUtils.equals(member.type, doctor_id)) {
                return true;
            }
        }
        return false;
    }
    //标记订单消息已读
    private void getreadOrderMessage(String type, String orderMessageId, String token) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("orderMessgeId", orderMessageId);
        HttpUtils.post(System.getProperty("inquiry.api.base", "https://server.example/stage-api/") + "api/orderMessage/readOrderMessage", params, userInfo.user_token, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                String message = "onSuccess: " + responseString;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }

    private void initRecylerView() {
        mAdapter = new MessageAdapter();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        rlvMessageList.setLayoutManager(mLinearLayoutManager);
        rlvMessageList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MessageInfo orderInfo = (MessageInfo) adapter.getData().get(position);
                // The read request goes out before any navigation check, so it is sent even when
                // the row leads nowhere, for example when orderId is empty.
                getreadOrderMessage(orderInfo.type, orderInfo.id + "", userInfo.user_token);
                //1:服务订单 2：优惠订单 3：通知 4：平台公告 5：问答（跳转咨询问诊）
                if (EmptyUtils.isNotEmpty(orderInfo.type)) {
                    // A type outside the listed cases falls through the switch, so nothing happens
                    // beyond the read request.
                    switch (orderInfo.type) {
                        case "1":
                            if (TextUtils.isEmpty(orderInfo.orderId)) {
                                return;
                            }
                            Goto.goToOrderDetail(mActivity, String.valueOf(orderInfo.orderId));
                            break;
                        case "2":
                            if (TextUtils.isEmpty(orderInfo.orderId)) {
                                return;
                            }
                            Goto.goToIBusnicessOrderDetail(mActivity, String.valueOf(orderInfo.orderId));
                            break;
                        case "3":
                            // Notification rows need both an orderType and an orderId. An
                            // orderType of "2" opens the same screen as type "2" rows; any other
                            // value opens the same screen as type "1" rows.
                            if (EmptyUtils.isEmpty(orderInfo.orderType)) {
                                return;
                            }
                            if (TextUtils.isEmpty(orderInfo.orderId)) {
                                return;
                            }
                            if (orderInfo.orderType.equals("2")) {
                                Goto.goToIBusnicessOrderDetail(mActivity, String.valueOf(orderInfo.orderId));
                            } else {
                                Goto.goToOrderDetail(mActivity, String.valueOf(orderInfo.orderId));
                            }
                            break;
                        case "4":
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

    private void initView() {

        mConversationLayout = mBaseView.findViewById(R.id.conversation_layout);
        // Each call creates and registers a new presenter. onRefresh calls initView again, so the
        // layout gets a fresh presenter on every refresh.
        presenter = new ConversationPresenter();
        presenter.setConversationListener();
        mConversationLayout.setPresenter(presenter);
        mConversationLayout.initDefault();

        ConversationListLayout mConversationListLayout = mConversationLayout.getConversationList();
        mConversationListLayout.setItemTopTextSize(14);
        mConversationListLayout.setItemBottomTextSize(12);
        mConversationListLayout.setItemDateTextSize(12);
        mConversationListLayout.setItemAvatarRadius(60);
        mConversationListLayout.disableItemUnreadDot(false);

        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });

        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo conversationInfo) {
                showItemPopMenu(view, conversationInfo);
            }
        });

        // The menu actions are built first. The background restore afterwards touches only the
        // list adapter and does nothing when no item is marked as clicked.
        initPopMenuAction();
        restoreConversationItemBackground();
    }

    /**
     * Builds one delete action. Its listener receives whatever ConversationInfo showItemPopMenu
     * passes as data. The shared list is cleared before being refilled, so repeated calls from
     * onRefresh do not stack duplicate actions.
     */
    private void initPopMenuAction() {
        List<PopMenuAction> conversationPopActions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.deleteConversation((ConversationInfo) data);
            }
        });
        action.setActionName(getResources().getString(R.string.chat_delete));
        conversationPopActions.add(action);

        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopActions);
    }

    private void showItemPopMenu(View view, final ConversationInfo conversationInfo) {
        // With no actions there is no menu, so a long press does nothing.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.conversation_pop_menu_layout, null);
        mConversationPopList = popView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
                PopMenuAction action = mConversationPopActions.get(pos);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(pos, conversationInfo);
                }
                // Dismissing also fires the dismiss listener, so the background is restored a
                // second time. That is harmless, because the restore checks isClick first.
                mConversationPopWindow.dismiss();
                restoreConversationItemBackground();
            }
        });

        // Switches each action's label between R.string.chat_top and R.string.quit_chat_top to
        // match isTop(). Any other label is left alone. The change is made on the shared action
        // objects, so it persists into the next long press.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }

        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        mConversationPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Setting a background drawable lets setOutsideTouchable close the window on a tap outside
        // it.
        mConversationPopWindow.setBackgroundDrawable(new ColorDrawable());
        mConversationPopWindow.setOutsideTouchable(true);
        mConversationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreConversationItemBackground();
            }
        });
        // Anchors the menu at the middle of the pressed row, raised by a third of the row height.
        // totalHeight reserves room for three 45dp menu rows. Example: a 150px row at y 900, on a
        // screen where 45dp is 135px, gives y = -50 and totalHeight = 405. Since -50+405+900+150 =
        // 1405 exceeds a layout bottom of 1300, y becomes -455 and the menu opens above the row.
        int x = view.getWidth() / 2;
        int y = -view.getHeight() / 3;
        int totalHeight = ScreenUtil.dip2px(45) * 3;
        if (y + totalHeight + view.getY() + view.getHeight() > mConversationLayout.getBottom()) {
            y = y - totalHeight;
        }
        mConversationPopWindow.showAsDropDown(view, x, y, Gravity.TOP | Gravity.START);
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        Bundle bundle = new Bundle();
        // chatType is 2 for a group conversation and 1 otherwise.
        bundle.putInt("chatType", conversationInfo.isGroup() ? 2 : 1);
        bundle.putString("chatId", conversationInfo.getId());
        bundle.putString("chatName", conversationInfo.getTitle());
        // Draft text and time are added only when the conversation has a draft.
        if (conversationInfo.getDraft() != null) {
            bundle.putString("draftText", conversationInfo.getDraft().getDraftText());
            bundle.putLong("draftTime", conversationInfo.getDraft().getDraftTime());
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop());
        // Group-only extras are the icon, the group type and the at-mention list, which is cast to
        // Serializable so the bundle can hold it.
        if (conversationInfo.isGroup()) {
            bundle.putString("faceUrl", conversationInfo.getIconPath());
            bundle.putString("groupType", conversationInfo.getGroupType());
            bundle.putSerializable("atInfoList", (Serializable) conversationInfo.getGroupAtInfoList());
        }
        // The activity name passed to TUICore decides which chat screen starts.
        if (conversationInfo.isGroup()) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        }
    }


    @Override
    public void getMessageListSuccess(List<MessageInfo> data) {
        // Ends the refresh animation first, whether or not any data arrived.
        stopRefreshAndLoadMore(refreshLayout);
        // Builds rows in a fixed order: type 5, 1, 2, 4, then 3. For each type, every matching
        // message is kept and its title is overwritten with the category name. If none match, a
        // placeholder with that type and title and isRead 1 is added instead. Messages of any
        // other type are dropped. Example: types [1, 1, 3] give placeholder 5, both type 1 rows,
        // placeholder 2, placeholder 4, then the type 3 row. Null or empty data leaves the adapter
        // untouched.
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            List<MessageInfo> addData = new ArrayList<>();
            //问诊消息
            if (getBoo("5", data)) {
                for (MessageInfo change : data) {
                    if (TextUtils.equals(change.type, "5")) {
                        change.title = "问答信息";
                        addData.add(change);
                    }
                }
            } else {
                // Only the type 5 placeholder is given content text; the other placeholders leave
                // content unset.
                MessageInfo mower = new MessageInfo();
                mower.type = "5";
                mower.title = "问答信息";
                mower.content = "暂无消息";
                mower.isRead = 1;
                addData.add(mower);
            }
            //服务订单
            if (getBoo("1", data)) {
                for (MessageInfo change : data) {
                    if (TextUtils.equals(change.type, "1")) {
                        change.title = "服务订单";
                        addData.add(change);
                    }
                }
            } else {
                MessageInfo mower = new MessageInfo();
                mower.type = "1";
                mower.title = "服务订单";
                mower.isRead = 1;
                addData.add(mower);
            }
            //优惠订单
            if (getBoo("2", data)) {
                for (MessageInfo change : data) {
                    if (TextUtils.equals(change.type, "2")) {
                        change.title = "优惠订单";
                        addData.add(change);
                    }
                }
            } else {
                MessageInfo mower = new MessageInfo();
                mower.type = "2";
                mower.title = "优惠订单";
                mower.isRead = 1;
                addData.add(mower);
            }
            //平台公告
            if (getBoo("4", data)) {
                for (MessageInfo change : data) {
                    if (TextUtils.equals(change.type, "4")) {
                        change.title = "平台公告";
                        addData.add(change);
                    }
                }
            } else {
                MessageInfo mower = new MessageInfo();
                mower.type = "4";
                mower.title = "平台公告";
                mower.isRead = 1;
                addData.add(mower);
            }
            //核销通知
            if (getBoo("3", data)) {
                for (MessageInfo change : data) {
                    if (TextUtils.equals(change.type, "3")) {
                        change.title = "核销通知";
                        addData.add(change);
                    }
                }
            } else {
                MessageInfo mower = new MessageInfo();
                mower.type = "3";
                mower.title = "核销通知";
                mower.isRead = 1;
                addData.add(mower);
            }

            mAdapter.addNewData(addData);
        }
    }

    @Override
    public void getMessageListError() {
        // Only the refresh animation is stopped; the adapter keeps its previous rows.
        stopRefreshAndLoadMore(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Rebuilds the conversation layout setup, then refetches the system messages under the
        // same token check as the initial setup.
        initView();
        loadMore = false;
        if (EmptyUtils.isNotEmpty(userInfo)&& EmptyUtils.isNotEmpty(userInfo.user_token)) {
            mPresenter.getMessageList(userInfo.user_token);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // The load-more animation is ended only while loadMore is true. No request is made here.
        if (loadMore) {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }


    @Override
    public void onReload(View v, int hasNet) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches on every start, so the categories are reloaded each time the fragment becomes
        // visible again.
        if (EmptyUtils.isNotEmpty(userInfo)&& EmptyUtils.isNotEmpty(userInfo.user_token)) {
            mPresenter.getMessageList(userInfo.user_token);
        }
    }

    /**
     * 恢复会话列表背景颜色
     */
    public void restoreConversationItemBackground() {
        // Clears the adapter's click flag and redraws only its current position. Does nothing when
        // the adapter is absent or no item is flagged as clicked.
        if (mConversationLayout.getConversationList().getAdapter() != null) {
            if (mConversationLayout.getConversationList().getAdapter().isClick()) {
                mConversationLayout.getConversationList().getAdapter().setClick(false);
                mConversationLayout.getConversationList().getAdapter().notifyItemChanged(mConversationLayout.getConversationList().getAdapter().getCurrentPosition());
            }
        }
    }
}
