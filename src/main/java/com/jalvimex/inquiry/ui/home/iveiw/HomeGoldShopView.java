/*
 * Success and error callbacks that deliver one HomGoldShopInfo result to the implementing view.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;

public interface HomeGoldShopView {
    void getGoldShopInfoSuccess(HomGoldShopInfo homeGoldShopInfo);
    void getGoldShopInfoError();
}
