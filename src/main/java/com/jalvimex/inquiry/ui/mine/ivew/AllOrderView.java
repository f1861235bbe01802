/*
 * Callback contract for loading orders: success delivers the list of orders, and failure passes a
 * BaseBean.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.mine.model.AllOrderInfoBean;

import java.util.List;

public interface AllOrderView {

    void getAllOrderListDataSuccess(List<AllOrderInfoBean> list);
    void getAllOrderListDataError(BaseBean baseBean);
}
