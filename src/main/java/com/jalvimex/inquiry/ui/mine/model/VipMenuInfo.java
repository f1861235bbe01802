/*
 * Holds one VIP meal order entry and implements Serializable. storeNameList is a wildcard List, so
 * its elements read back only as Object.
 */
package com.jalvimex.inquiry.ui.mine.model;

import java.io.Serializable;
import java.util.List;

public class VipMenuInfo implements Serializable {

    public String mealName;
    public String mealPic;
    public String writeOffCode; // 核销码
    public String overdueTime;
    public String payTime;
    public List<?> storeNameList; // 门店名称
    public String storesIds;
    public int mealId;
    public String orderid; // 订单编号
    /**
     * A boolean that is false until set, unlike the int status fields in the other order models.
     */
    public boolean orderStatus; // 订单状态
    public int type; // 类型
}
