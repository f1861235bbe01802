/*
 * Success and error callbacks that hand one HomeNormalShopDetailInfo to the implementing view.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

import com.jalvimex.inquiry.ui.home.model.HomeNormalShopDetailInfo;

public interface HomeNormalShopDetailView {
     void getShopDetailSuccess(HomeNormalShopDetailInfo homeNormalShopDetailInfo);
     void getShopDetailError();
}
