/*
 * Callback contract for two requests: a list of VipCouponShopListBean items and a second request
 * whose success passes an int type, while both failures pass a BaseBean.
 */
package com.jalvimex.inquiry.ui.mine.ivew;

import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.mine.model.VipCouponShopListBean;

import java.util.List;

public interface MyCenterMemberPackageDetailsView {

    void getListDataSuccess(List<VipCouponShopListBean> list);
    void getListDataError(BaseBean baseBean);
    void getYuyueSuccess(int type);
    void getYuyueError(BaseBean baseBean);
}
