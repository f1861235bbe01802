/*
 * Success and error callbacks that hand one HomeNormalGoodsDetailInfo object to the implementing
 * view.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

import com.jalvimex.inquiry.ui.home.model.HomeNormalGoodsDetailInfo;

public interface HomeNormalGoodsDetailView {
     void getGoodsDetailSuccess(HomeNormalGoodsDetailInfo homeNormalGoodsDetailInfo);
     void getGoodsDetailError();
}
