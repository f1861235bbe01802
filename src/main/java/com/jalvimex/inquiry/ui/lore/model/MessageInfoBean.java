package com.jalvimex.inquiry.ui.lore.model;

/**
 * Has the same fields as MessageInfo. An unset isRead is 0, which reads as unread.
 */
public class MessageInfoBean {

    public String content;
    public String createTime;
    public String detail;
    public int id;
    //阅读状态（0未读 1已读）
    public int isRead;
    public String orderId;
    public String orderType;
    public String title;

    //1服务消息 2优惠信息 3确诊信息 4系统通知 5消息通知
    public String type;
}
