/*
 * Declares two success-only callbacks, one for HomeWelfareTypeInfo type entries and one for a
 * recommendation page. No error callback is declared, so failures cannot be reported through this
 * interface.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.HomeWelfareTypeInfo;

import java.util.List;

public interface HomeShopView {
    void getHomeReommendShopTypesInfoSuccess(List<HomeWelfareTypeInfo> homeRecommendInfo);
    void getHomeReommendInfoSuccess(HomeRecommendInfo homeRecommendInfo);
}
