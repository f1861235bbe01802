/*
 * Success-only callbacks through which a view receives banners, a recommendation page, category
 * items and notices, each by its own method. The interface sets no order among them and declares
 * no error path.
 */
package com.jalvimex.inquiry.ui.home.iveiw;

import com.jalvimex.inquiry.ui.home.model.HomeBannerInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;

import java.util.List;

public interface HomeView {

    void getHomeBannerInfoSuccess(List<HomeBannerInfo> homeBannerInfo);
    void getHomeReommendInfoSuccess(HomeRecommendInfo homeRecommendInfo);
    void getHomeCategoryInfoSuccess(List<MainItemInfo> homeCategoryInfoList);
    void getHomeNoticeInfoSuccess(List<HomeNoticeInfo> homeNoticeInfo);

}
