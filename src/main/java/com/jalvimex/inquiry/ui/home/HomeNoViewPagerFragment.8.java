package com.jalvimex.inquiry.ui.home;
import android.widget.TextView;

import butterknife.BindView;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.home.adapter.HomeDoctorAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeRecommendAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceTypeAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeShopAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeTypesAdapter;
import com.jalvimex.inquiry.ui.home.adapter.ImageAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;
import com.jalvimex.inquiry.ui.home.model.HomeBannerInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeTypeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import kit.collect.ListUtils;
import kit.json.JsonUtils;

import app.ui.common.PageRouter;
import app.ui.util.EmptyUtils;
import app.ui.util.LoadStatusController;
import app.ui.util.TextDrawableUtil;
import i.z.a.b.g.e;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen that shows three independently paged lists in one scroll: gold shops (suffix 1),
 * services (suffix 2) and doctors (suffix 3). Each list keeps its own page counter, loadMore flag
 * and LoadStatusController, and the presenter reports results through the view callbacks below.
 */
public class HomeNoViewPagerFragment extends BaseFragment implements HomeDoctorView, HomeServiceView,
         e, HomeView, GPS_Interface, HomeGoldShopView, LoadDataLayout.OnReloadListener {

    public HomePresenter mPresenter;

    public String locationCity = "";
    public String lat = "";
    public String lng = "";
    public AddressInfo.ChildrenBeanX addressInfo;
    public String locationSheng = "";


    /**
     * Fallback region ids and coordinates. The same literals are passed as defaults when reading
     * SharedPreferences in the banner VIP branch, so keep both places in step.
     */
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";

    public String shengid = "";  //当前搜索省份id

    public String cityid = "";   //当前搜索城市id

    public String areaid = "";    //当前搜索区id
    public String areaid2 = "";    //第二个搜索区id
    public String areaid3 = "";    //第三个搜索区id


    public HomeTypesAdapter typesAdapter;


    @BindView(R.id.banner)
    public Banner banner;       //顶部banner


    @BindView(R.id.notice)
    public com.example.framwork.widget.marqueeview.MarqueeView notice;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;


    // 服务类型数据

    public LoadStatusController mLoadDataUtils2;

    @BindView(R.id.layout_1_tv_filter_distance)
    public ShapeTextView layout1TvFilterDistance;
    @BindView(R.id.layout_1_tv_filter_score)
    public ShapeTextView layout1TvFilterScore;

    @BindView(R.id.layout_1_tv_filter_nearby)
    public ShapeTextView layout1TvFilterNearby;

    public HomeServiceTypeAdapter homeServiceTypeAdapter;
    public HomeServiceAdapter mServiceAdapter;


    // 附近的金牌商家数据
    public LoadStatusController mLoadDataUtils1;
    public HomeRecommendAdapter recommendAdapter;

    @BindView(R.id.layout_2_tv_filter_service_num)
    public ShapeTextView layout2TvFilterServiceNum;

    @BindView(R.id.layout_2_tv_filter_price)
    public ShapeTextView layout2TvFilterPrice;

    @BindView(R.id.layout_2_tv_filter_nearby)
    public ShapeTextView layout2TvFilterNearby;

    public HomeShopAdapter mShopAdapter;


    //医生数据


    public LoadStatusController mLoadDataUtils3;

    @BindView(R.id.layout_3_tv_filter_service_num)
    public ShapeTextView layout3TvFilterServiceNum;

    @BindView(R.id.layout_3_tv_filter_reward)
    public ShapeTextView layout3TvFilterReward;

    @BindView(R.id.layout_3_tv_filter_nearby)
    public ShapeTextView layout3TvFilterNearby;

    @BindView(R.id.hometvlocation)
    public TextView tvLocation;
    public HomeServiceTypeAdapter homeDoctorTypeAdapter;


    public HomeDoctorAdapter mDoctorAdapter;



    public String businessTypeId2;   //服务类型筛选的id

    /**
     * Doctor type filter. Reset to empty, together with businessTypeId2, whenever a new address is
     * chosen.
     */
    public String doctorTypes3 = "";


    /**
     * Only ends the refresh or load-more animation. Unlike the service and doctor lists, no retry
     * view is shown, and page1 and loadMore1 stay as they were.
     */
    @Override
    public void getGoldShopInfoError() {

        stopRefreshAndLoadMore(refreshLayout);
    }

    /**
     * Paging rules shared by all three lists. A null or empty result stops further loading and
     * shows the empty text only on page 1, so rows already loaded stay visible. A page of 10 rows
     * keeps loadMore1 true, while 7 rows marks the last page.
     */
    @Override
    public void getGoldShopInfoSuccess(HomGoldShopInfo data) {
        mLoadDataUtils1.showLoading();

        stopRefreshAndLoadMore(refreshLayout);
        if (EmptyUtils.isEmpty(data)) {
            loadMore1 = false;
            if (page1 == 1) {
                mLoadDataUtils1.showFailure("空空如也~~");
            }

            return;
        }

        if (EmptyUtils.isEmpty(data.rows)) {
            loadMore1 = false;
            if (page1 == 1) {
                mLoadDataUtils1.showFailure("空空如也~~");
            }
            loadMore1 = false;
            return;
        }

        if (data.rows.size() <= 0) {
            loadMore1 = false;
            if (page1 == 1) {
                mLoadDataUtils1.showFailure("空空如也~~");
            }
            loadMore1 = false;
            return;
        }

        // A short page is the last page. A later request would return nothing new.
        if (data.rows.size() < 10) {
            loadMore1 = false;
        }


        // Page 1 replaces the adapter contents, so a refresh or filter change drops stale rows.
        // Later pages append.
        if (page1 == 1) {
            mShopAdapter.addNewData(data.rows);
        } else {
            mShopAdapter.addData(data.rows);
        }


    }


    /**
     * Builds the banner only for a non-empty list, so an empty response leaves any earlier banner
     * in place. Clicks need a logged-in user with a token, otherwise the login prompt opens. With
     * no joinType, content goes straight to the web view. Otherwise content is parsed as JSON into
     * HomeNoticeTypeInfo and its id picks the detail page. A missing type or type 1 does nothing.
     */
    @Override
    public void getHomeBannerInfoSuccess(List<HomeBannerInfo> homeBannerInfos) {
        if (EmptyUtils.isNotEmpty(homeBannerInfos) && homeBannerInfos.size() > 0) {
            ImageAdapter adapter = new ImageAdapter(homeBannerInfos, mActivity);
            banner.setIndicator(new RectangleIndicator(mActivity));
            banner.setAdapter(adapter);
            adapter.setOnBannerListener(new OnBannerListener<HomeBannerInfo>() {
                @Override
                public void OnBannerClick(HomeBannerInfo data, int position) {
                    if (EmptyUtils.isEmpty(userInfo)) {
                        displayLogin();
                        return;
                    }
                    if (EmptyUtils.isEmpty(userInfo.user_token)) {
                        displayLogin();
                        return;
                    }
                    if (EmptyUtils.isNotEmpty(data)) {
                        if (EmptyUtils.isEmpty(data.joinType)) {
                            PageRouter.toWebView(mActivity, "详情", data.content);
                        } else {
                            switch (data.joinType) {
                                case 1:
                                    if (EmptyUtils.isNotEmpty(data)) {

                                        if (EmptyUtils.isEmpty(data.type)) {
                                            return;
                                        } else {
                                            if (data.type == 1) {
                                                return;
                                            } else {
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonUtils.fromJson(data.content, HomeNoticeTypeInfo.class);
                                                Goto.goToDealerShopDetail(mActivity, String.valueOf(homeNoticeTypeInfo.id));
                                            }
                                        }
                                    }
                                    break;
                                case 2:  //服务
                                    if (EmptyUtils.isNotEmpty(data.content)) {
                                        if (EmptyUtils.isEmpty(data.type)) {
                                            return;
                                        } else {
                                            if (data.type == 1) {
                                                return;
                                            } else {
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonUtils.fromJson(data.content, HomeNoticeTypeInfo.class);
                                                Goto.goToServiceDetail(mActivity, String.valueOf(homeNoticeTypeInfo.id));
                                            }
                                        }

                                    }
                                    break;
                                case 3:  //医生
                                    if (EmptyUtils.isNotEmpty(data.content)) {
                                        if (EmptyUtils.isEmpty(data.type)) {
                                            return;
                                        } else {
                                            if (data.type == 1) {
                                                return;
                                            } else {
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonUtils.fromJson(data.content, HomeNoticeTypeInfo.class);
                                                Goto.goToDoctorDetail(mActivity, String.valueOf(homeNoticeTypeInfo.id));
                                            }
                                        }

                                    }
                                    break;
                                // joinType 4 opens the service detail, the same target as joinType
                                // 2.
                                case 4:
                                    if (EmptyUtils.isNotEmpty(data.content)) {
                                        if (EmptyUtils.isEmpty(data.type)) {
                                            return;
                                        } else {
                                            if (data.type == 1) {
                                                return;
                                            } else {
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonUtils.fromJson(data.content, HomeNoticeTypeInfo.class);
                                                Goto.goToServiceDetail(mActivity, String.valueOf(homeNoticeTypeInfo.id));
                                            }
                                        }

                                    }
                                    break;
                                case 5:  //商品
                                    if (EmptyUtils.isNotEmpty(data.content)) {
                                        if (EmptyUtils.isEmpty(data.type)) {
                                            return;
                                        } else {
                                            if (data.type == 1) {
                                                return;
                                            } else {
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonUtils.fromJson(data.content, HomeNoticeTypeInfo.class);
                                                Goto.goToShopDetail(mActivity, String.valueOf(homeNoticeTypeInfo.id));
                                            }
                                        }

                                    }
                                    break;
                                case 6:  // 会员详情
                                    if (EmptyUtils.isNotEmpty(data)) {
                                        if (EmptyUtils.isEmpty(data.type)) {
                                            return;
                                        } else {
                                            if (data.type == 1) {
                                                return;
                                            } else {
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonUtils.fromJson(data.content, HomeNoticeTypeInfo.class);
                                                // Region and coordinates come from
                                                // SharedPreferences, not from the fields set by the
                                                // address event. Each read falls back to the same
                                                // literals as the field initialisers.
                                                SharedPreferencesHelper helper = new SharedPreferencesHelper();

                                                defaultCityCode = (String) helper.get("provinceId", "420000");
                                                defaultPId = (String) helper.get("cityId", "420100");
                                                defaultLng = (String) helper.get("defaultLng", "114.298572");
                                                defaultLat = (String) helper.get("defaultLat", "30.584355");

                                                AppApplication.provinceId = defaultCityCode;
                                                AppApplication.cityId = defaultPId;
                                                AppApplication.Longitude = defaultLat;
                                                AppApplication.Latitude = defaultLng;

                                                // The VIP lookup is asynchronous, so navigation
                                                // happens in the callback. guDongInfo.type 1 opens
                                                // goToVipDetails, types 2 and 3 open goToVipDetail,
                                                // and any other type or an error leaves the screen
                                                // unchanged.
                                                mPresenter.getHomeVipInfo(String.valueOf(homeNoticeTypeInfo.id), defaultCityCode, defaultPId, defaultLat, defaultLng, userInfo.user_token, new HomePresenter.OnVipInfoToBanner() {
                                                    @Override
                                                    public void getVipInfoSuccess(GuDongInfo guDongInfo) {

                                                        if (EmptyUtils.isEmpty(guDongInfo)) {
                                                            return;
                                                        }
                                                        if (EmptyUtils.isEmpty(guDongInfo.type)) {
                                                            return;
                                                        }
                                                        switch (guDongInfo.type) {
                                                            case 1:
                                                                Goto.goToVipDetails(mActivity, guDongInfo);
                                                                break;
                                                            case 2:
                                                            case 3:
                                                                Goto.goToVipDetail(mActivity, guDongInfo);
                                                                break;
                                                            default:
                                                                break;

                                                        }


                                                    }

                                                    @Override
                                                    public void getVipInfoError() {

                                                    }
                                                });
                                            }
                                        }

                                    }

                                    break;
                                default:
                                    break;

                            }
                        }


                    }
                }
            });
        }
    }

    /**
     * Shows at most seven server categories plus a local "全部分类" tile. For example, 12 categories
     * show the first 7 plus the tile, 8 entries in all, and 5 categories show 6 entries. With
     * seven or fewer, the tile is added to the caller's list itself.
     */
    @Override
    public void getHomeCategoryInfoSuccess(List<MainItemInfo> mainItemInfos) {
        if (EmptyUtils.isNotEmpty(mainItemInfos) && mainItemInfos.size() > 0) {
            if (mainItemInfos.size() <= 7) {
                MainItemInfo mainItemInfo = new MainItemInfo();
                mainItemInfo.name = "全部分类";
                mainItemInfo.localPic = R.mipmap.icon_more_category;
                mainItemInfos.add(mainItemInfo);
                typesAdapter.addNewData(mainItemInfos);
            } else {
                // only the first seven categories, followed by the "all categories" entry
                List<MainItemInfo> mainItemInfos1 = ListUtils.subList(mainItemInfos, 0, 7);
                MainItemInfo mainItemInfo = new MainItemInfo();
                mainItemInfo.name = "全部分类";
                mainItemInfo.localPic = R.mipmap.icon_more_category;
                mainItemInfos1.add(mainItemInfo);
                typesAdapter.addNewData(mainItemInfos1);
            }
        }

    }

    @Override
    public void getHomeReommendInfoSuccess(HomeRecommendInfo homeRecommendInfo) {
        // A missing or empty result still replaces the adapter data with an empty list, so
        // recommendations from the previous location do not linger.
        if (EmptyUtils.isNotEmpty(homeRecommendInfo) && EmptyUtils.isNotEmpty(homeRecommendInfo.rows) && homeRecommendInfo.rows.size() > 0) {
            recommendAdapter.addNewData(homeRecommendInfo.rows);
        } else {
            recommendAdapter.addNewData(new ArrayList());
        }


    }

    @Override
    public void getHomeNoticeInfoSuccess(List<HomeNoticeInfo> homeNoticeInfos) {
        // An empty or null list leaves the marquee running with its previous messages.
        if (EmptyUtils.isNotEmpty(homeNoticeInfos) && homeNoticeInfos.size() > 0) {
            HomeNoticeInfo homeNoticeInfo = new HomeNoticeInfo();
            homeNoticeInfo.title = "测试用";
            homeNoticeInfos.add(homeNoticeInfo);
            notice.startMessages(homeNoticeInfos);
            notice.startMessagesWithAnimations(homeNoticeInfos, R.anim.anim_left_out, R.anim.anim_right_in);
        }
    }


    /**
     * The finish event is a plain string posted through EventBus. Subscribers match on that exact
     * text, so renaming it breaks them. It is posted on every success, empty ones included, and
     * this method does not call stopRefreshAndLoadMore itself.
     */
    @Override
    public void getServcieInfoSuccess(HomeServiceInfo data) {
        // HomeRefreshFinish event , 服务页面刷新结束
        mLoadDataUtils2.showLoading();
        EventBus.getDefault().post("HOME_REFRESH_FINISH");

        if (EmptyUtils.isEmpty(data)) {
            loadMore2 = false;
            if (page2 == 1) {
                mLoadDataUtils2.showFailure("空空如也~~");
            }


            return;
        }

        if (EmptyUtils.isEmpty(data.rows)) {
            loadMore2 = false;
            if (page2 == 1) {
                mLoadDataUtils2.showFailure("空空如也~~");
            }
            loadMore2 = false;
            return;
        }

        if (data.rows.size() <= 0) {
            loadMore2 = false;
            if (page2 == 1) {
                mLoadDataUtils2.showFailure("空空如也~~");
            }
            loadMore2 = false;
            return;
        }

        if (data.rows.size() < 10) {
            loadMore2 = false;
        }


        if (page2 == 1) {
            mServiceAdapter.addNewData(data.rows);
        } else {
            mServiceAdapter.addData(data.rows);
        }


    }

    /**
     * Retry is shown only when page 1 fails. A failed later page keeps the loaded rows, and page2
     * and loadMore2 stay unchanged. No finish event is posted here.
     */
    @Override
    public void getServiceInfoError() {
        if (page2 == 1) {
            mLoadDataUtils2.showRetry("加载错误");
        }
    }

    /**
     * The same type list feeds both the service filter and the doctor filter adapters.
     */
    @Override
    public void getServiceTypesSuccess(List<HomeServiceTypesInfo> serviceTypesInfos) {
        if (EmptyUtils.isNotEmpty(serviceTypesInfos.size() > 0)) {
            homeServiceTypeAdapter.addNewData(serviceTypesInfos);
            homeDoctorTypeAdapter.addNewData(serviceTypesInfos);
        }
    }

    /**
     * Same paging rules as the gold shop list, applied to page3 and loadMore3.
     */
    @Override
    public void getHomeDoctorSuccesss(HomeDocorInfo homeDocorInfo) {
        stopRefreshAndLoadMore(refreshLayout);
        mLoadDataUtils3.showLoading();
        if (EmptyUtils.isEmpty(homeDocorInfo)) {
            loadMore3 = false;
            if (page3 == 1) {
                mLoadDataUtils3.showFailure("空空如也~~");
            }
            return;
        }

        if (EmptyUtils.isEmpty(homeDocorInfo.rows)) {
            loadMore3 = false;
            if (page3 == 1) {
                mLoadDataUtils3.showFailure("空空如也~~");
            }
            loadMore3 = false;
            return;
        }

        if (homeDocorInfo.rows.size() <= 0) {
            loadMore3 = false;
            if (page3 == 1) {
                mLoadDataUtils3.showFailure("空空如也~~");
            }

            loadMore3 = false;
            return;
        }

        if (homeDocorInfo.rows.size() < 10) {
            loadMore3 = false;
        }


        if (page3 == 1) {
            mDoctorAdapter.addNewData(homeDocorInfo.rows);
        } else {
            mDoctorAdapter.addData(homeDocorInfo.rows);
        }

    }

    /**
     * Ends the refresh animation in every case. Retry is shown only for page 1, so later-page
     * failures keep the rows already shown.
     */
    @Override
    public void getHomeDOctorError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page3 == 1) {
            mLoadDataUtils3.showRetry("加载错误");
        }
    }


    /**
     * Runs when the user picks an address. Every filter on all three lists returns to its initial
     * state: area ids are cleared, "nearby" labels read "全部", sort buttons are deselected with
     * their normal icons, type filters are cleared and sort states go back to -1.
     */
    @Subscribe
    public void OnOpenAddressEvent(AddressOpenInfo addressOpenInfo) {
        if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
            locationSheng = addressOpenInfo.province;
            locationCity = addressOpenInfo.city;
            shengid = addressOpenInfo.provinceId;
            cityid = addressOpenInfo.cityId;

            AppApplication.provinceId = defaultCityCode;
            AppApplication.cityId = defaultPId;
            AppApplication.Longitude = defaultLat;
            AppApplication.Latitude = defaultLng;

            // Area ids belong to the previous city, so they are dropped before any reload.
            areaid = "";
            areaid2 = "";
            areaid3 = "";

            layout1TvFilterNearby.setText("全部");
            layout2TvFilterNearby.setText("全部");
            layout3TvFilterNearby.setText("全部");

            layout1TvFilterScore.setSelected(false);
            layout2TvFilterPrice.setSelected(false);
            layout2TvFilterServiceNum.setSelected(false);

            layout3TvFilterReward.setSelected(false);
            layout3TvFilterServiceNum.setSelected(false);
            layout1TvFilterDistance.setSelected(false);

            TextDrawableUtil.setDrawable(mActivity, layout1TvFilterScore, R.mipmap.ic_filter_normal);
            TextDrawableUtil.setDrawable(mActivity, layout2TvFilterPrice, R.mipmap.ic_filter_normal);
            TextDrawableUtil.setDrawable(mActivity, layout2TvFilterServiceNum, R.mipmap.ic_filter_normal);

            TextDrawableUtil.setDrawable(mActivity, layout3TvFilterReward, R.mipmap.ic_filter_normal);
            TextDrawableUtil.setDrawable(mActivity, layout3TvFilterServiceNum, R.mipmap.ic_filter_normal);
            TextDrawableUtil.setDrawable(mActivity, layout1TvFilterDistance, R.mipmap.ic_filter_normal);

            businessTypeId2 = "";
            doctorTypes3 = "";
            clearServiceTypeData();
            clearDoctorTypeData();

            scorestate1 = -1;
            distanceState1 = -1;
            pricestate2 = -1;
            servicestate2 = -1;
            servicestate3 = -1;
            rewardState3 = -1;


            // Each page must be back at 1 before its reload. The success callbacks check the page
            // number to choose replace or append, so a stale page number would append new-city
            // rows to old ones.
            page1 = 1;
            loadMore1 = true;
            loadData1();

            page2 = 1;
            loadMore2 = true;
            loadData2();

            page3 = 1;
            loadMore3 = true;
            loadData3();


            String message = "OnOpenAddressEvent: " + addressOpenInfo.toString();
            // The city lookup is asynchronous. addressInfo keeps the previous city's value until
            // onFilterLocationSuccess runs.
            mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                    addressInfo = data;
                }
            });
            tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city) ? "" : addressOpenInfo.city);


            if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                // Missing ids in the event are sent as empty strings. lat and lng are the current
                // fields, which this handler does not change.
                mPresenter.getHomeRecommend(EmptyUtils.isEmpty(addressOpenInfo.provinceId) ? "" : addressOpenInfo.provinceId, EmptyUtils.isEmpty(addressOpenInfo.cityId) ? "" : addressOpenInfo.cityId, EmptyUtils.isEmpty(addressOpenInfo.countyId) ? "" : addressOpenInfo.countyId, EmptyUtils.isEmpty(lat) ? "" : lat, EmptyUtils.isEmpty(lng) ? "" : lng);
            }


        }
    }

    /**
     * Paging state for the three lists. Pages start at 1 with loadMore true, and each list
     * advances and stops independently of the others.
     */
    public int page1 = 1;
    public boolean loadMore1 = true;

    public int page2 = 1;
    public boolean loadMore2 = true;

    public int page3 = 1;
    public boolean loadMore3 = true;



    /**
     * -1 is the value restored together with deselected sort buttons when the address changes.
     */
    public int scorestate1 = -1;
    public int distanceState1 = -1;
    public int pricestate2 = -1;
    public int servicestate2 = -1;
    public int servicestate3 = -1;
    public int rewardState3 = -1;
}
