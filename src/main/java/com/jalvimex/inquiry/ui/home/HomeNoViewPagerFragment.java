/*
 * Runs the app's home screen: a banner, a notice marquee, a category grid, a sideways
 * recommendation strip and three lists of shops, services and doctors that share one scroll and
 * are switched by tab. The region comes from, in order, the GPS switch, a stored permission answer
 * in SpUtils, the system location grant and any saved address. Those steps fill lat, lng, shengid
 * and cityid before loadData1, loadData2 and loadData3 run; when location can't be used, the
 * Defalut/Default loaders send the fixed default province, city and coordinates instead. The
 * presenters answer through the view callbacks, which replace or append rows by page and end
 * paging after a short page. Pull-to-refresh reloads the recommendations plus the selected tab's
 * list, load-more pages only that list, and an AddressOpenInfo event resets every filter and
 * reloads all three.
 */
package com.jalvimex.inquiry.ui.home;

import android.Manifest;
import android.location.Address;
import android.location.Location;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.framwork.widget.CustomerRecyclerView;
import com.example.framwork.widget.LoadDataLayout;
import com.example.framwork.widget.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.adapter.HomeDoctorAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeRecommendAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeServiceTypeAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeShopAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeTypesAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.home.presenter.GPS_Presenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeDoctorPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeGoldShopPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeServicePresenter;
import com.jalvimex.inquiry.ui.work.presenter.MaintainPresenter;
import com.youth.banner.Banner;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.LoadStatusController;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.json.JSONUtil;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import java.util.List;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.home.dialog.NearByDialog;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.mine.dialog.VipDialog;
import app.ui.util.DensityUtils;
import com.lxj.xpopup.enums.PopupAnimation;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.common.FusionType;
import org.greenrobot.eventbus.EventBus;
import com.lxj.xpopup.core.BasePopupView;
import com.jalvimex.inquiry.ui.home.dialog.NewComerWelfareDialog;
import android.view.View;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.TextDrawableUtil;
import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeTypeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;
import app.permission.PermissionUtils;
import butterknife.OnClick;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyStausInfo;
import com.jalvimex.inquiry.ui.work.helper.PermissersUtils;
import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.ui.home.adapter.ImageAdapter;
import com.jalvimex.inquiry.ui.home.model.HomeBannerInfo;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import app.common.util.ListUtils;
import app.ui.util.JsonHelper;
import com.example.framwork.web.WebViewHelper;
import org.greenrobot.eventbus.Subscribe;
import java.util.ArrayList;
import android.os.Bundle;
import android.widget.Toast;
import app.ui.util.StatusBarUtil;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Home screen with three lists: shops (suffix 1), services (suffix 2) and doctors (suffix 3). Each
 * list keeps its own page, load-more flag and sort state, so changing one list's filters leaves
 * the other two untouched.
 *
 * Home fragment that works out the user's region, from a saved address or a geocoded fix, before
 * loading the recommend, service and shop lists. It falls back to a fixed default region when
 * location cannot be used.
 *
 * Home fragment that asks for location permission separately for the doctor, service and shop
 * sections. The three permission dialogs follow the same flow and differ only in which load method
 * they call: loadData3 for doctor, loadData2 for service, loadData1 for shop, each with a default
 * variant.
 *
 * Home screen whose three lists (gold shops, services, doctors) share one page. The tab layout
 * switches between them by visibility rather than paging, so all three sections stay bound and
 * keep their scroll and filter state.
 *
 * Home screen that shows three independently paged lists in one scroll: gold shops (suffix 1),
 * services (suffix 2) and doctors (suffix 3). Each list keeps its own page counter, loadMore flag
 * and LoadStatusController, and the presenter reports results through the view callbacks below.
 */
public class HomeNoViewPagerFragment extends BaseFragment implements HomeDoctorView, HomeServiceView, OnRefreshLoadMoreListener, HomeView, GPS_Interface, HomeGoldShopView, LoadDataLayout.OnReloadListener {
    /**
     * Status layout of the shop list. initViewsAndEvents wraps it in mLoadDataUtils1, and the shop
     * callbacks drive that controller's loading and empty states.
     */
    @BindView(R.id.layout1_loaddata_layout)
    public LoadDataLayout layout1LoaddataLayout;
    @BindView(R.id.tv_more_home_notice)
    public TextView tvMoreHomeNotice;
    /**
     * Marquee of HomeNoticeInfo items. Its click listener casts getMessages() entries back to
     * HomeNoticeInfo, so only lists of that type may be started on it. Flipping starts in onStart
     * and stops in onStop.
     */
    @BindView(R.id.notice)
    public MarqueeView notice;
    @BindView(R.id.tv_more_home_shop)
    public TextView tvMoreHomeShop;
    @BindView(R.id.layout1_rv_content)
    public RecyclerView layout1RvContent;
    /**
     * Container of the shop section. llHome1, llHome2 and llHome3 are shown one at a time by the
     * tab listener in initViewPager, in the same order as titles.
     */
    @BindView(R.id.ll_home_1)
    public LinearLayout llHome1;
    /**
     * Shop distance sort button. handlerDistanceState sets its selected state and arrow icon; it
     * returns to neutral when the score sort is picked or a new address event arrives.
     */
    @BindView(R.id.layout1_tv_filter_distance)
    public ShapeTextView layout1TvFilterDistance;
    /**
     * Shop score sort button, cycled by handlerScoreState. A distance tap or a new address event
     * turns it back to neutral.
     */
    @BindView(R.id.layout1_tv_filter_score)
    public ShapeTextView layout1TvFilterScore;
    /**
     * Opens the district picker for the shop list; after a pick it shows the chosen district name.
     */
    @BindView(R.id.layout1_tv_filter_nearby)
    public ShapeTextView layout1TvFilterNearby;
    @BindView(R.id.layout1_tv_more_shop)
    public TextView layout1TvMoreShop;
    @BindView(R.id.layout2_tv_more_home_service)
    public TextView layout2TvMoreHomeService;
    @BindView(R.id.home_tv_search)
    public TextView tvHomeSearch;
    /**
     * Shows the active city name. Every location path writes it, and tapping it starts
     * jumpToOpenAddress.
     */
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    /**
     * Banner filled by getHomeBannerInfoSuccess. It keeps its previous content when the server
     * returns an empty list.
     */
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.nsv_layout)
    public NestedScrollView scrollView;
    /**
     * One refresh layout serves all three lists. onRefresh and onLoadMore act on the selected tab,
     * and every result callback ends its spinners through stopRefreshAndLoadMore.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Main presenter for banner, notice, category and recommend requests, device location,
     * name-to-id lookup and the district tree lookup (filterCity). It must exist before checkGps
     * runs, because every location path calls it.
     */
    public HomePresenter mPresenter;

    //店铺服务
    public HomeTypesAdapter typesAdapter;
    public HomeShopAdapter mShopAdapter;
    /**
     * Loads shop pages for loadData1 and loadData1Defalut. Its results arrive in
     * getGoldShopInfoSuccess or getGoldShopInfoError.
     */
    public HomeGoldShopPresenter mShopPresenter;

    /**
     * Status layout of the service list, wrapped by mLoadDataUtils2.
     */
    @BindView(R.id.layout2_loaddata_layout)
    public LoadDataLayout layout2LoaddataLayout;
    /**
     * Loads service pages and the service type list. Its results arrive in getServcieInfoSuccess,
     * getServiceInfoError and getServiceTypesSuccess.
     */
    public HomeServicePresenter mServicePresenter;
    public HomeServicePresenter mTypePresenter;
    /**
     * Vertical service list. Page 1 replaces its rows and later pages append to them.
     */
    public HomeServiceAdapter mServiceAdapter;
    /**
     * Horizontal service type strip. Its items carry their own selected flag, which the click
     * listener and clearServiceTypeData rewrite.
     */
    public HomeServiceTypeAdapter homeServiceTypeAdapter;
    public HomeServiceTypeAdapter homeTypeAdapter;
    /**
     * Service type filter sent with every service request. A tap in the service type strip sets it
     * to that item's id, OnOpenAddressEvent clears it to an empty string, and until either happens
     * it keeps its initial null.
     */
    public String businessTypeId2;
    @BindView(R.id.layout2_rv_content)
    public RecyclerView layout2RvContent;
    @BindView(R.id.layout2_rl_types)
    public CustomerRecyclerView layout2RlvTypes;
    @BindView(R.id.layout2_tv_filter_nearby)
    public ShapeTextView layout2TvFilterNearby;
    @BindView(R.id.ll_home_2)
    public LinearLayout llHome2;
    @BindView(R.id.layout2_tv_filter_service_num)
    public ShapeTextView layout2TvFilterServiceNum;
    @BindView(R.id.layout2_tv_filter_price)
    public ShapeTextView layout2TvFilterPrice;
    /**
     * Decides which section is visible. onRefresh and onLoadMore read its selected position to
     * pick the list to reload or page.
     */
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    /**
     * Four-column category grid filled by getHomeCategoryInfoSuccess.
     */
    @BindView(R.id.rlv_types)
    public RecyclerView rlvTypes;

    //医生推荐
    public PagerAdapter pagerAdapter;
    /**
     * Loads doctor pages for loadData3 and loadData3Default. Its results arrive in
     * getHomeDoctorSuccesss or getHomeDOctorError.
     */
    public HomeDoctorPresenter mDoctorPresenter;
    public HomeDoctorAdapter mDoctorAdapter;
    /**
     * Status layout of the doctor list, wrapped by mLoadDataUtils3.
     */
    @BindView(R.id.layout3_loaddata_layout)
    public LoadDataLayout layout3LoaddataLayout;
    @BindView(R.id.layout3_rv_content)
    public RecyclerView layout3RvContent;
    /**
     * Horizontal doctor type strip, driven by homeDoctorTypeAdapter.
     */
    @BindView(R.id.layout3_rl_types)
    public CustomerRecyclerView layout3RlvTypes;
    @BindView(R.id.layout3_tv_filter_nearby)
    public ShapeTextView layout3TvFilterNearby;
    @BindView(R.id.layout3_tv_filter_service_num)
    public ShapeTextView layout3TvFilterServiceNum;
    @BindView(R.id.layout3_tv_filter_reward)
    public ShapeTextView layout3TvFilterReward;
    @BindView(R.id.layout3_tv_more_doctor)
    public TextView layout3TvMoreDoctor;
    @BindView(R.id.ll_home_3)
    public LinearLayout llHome3;
    /**
     * Tab titles in position order: index 0 is the shop section, 1 services and 2 doctors. This
     * matches the visibility switch in initViewPager and the list picked in onRefresh and
     * onLoadMore. initViewPager adds exactly three tabs and calls getTabAt for every entry here,
     * so the array must keep three entries or getTabAt returns null.
     */
    public String[] titles = {"金牌机构", " 精选服务 ", "医生推荐"};

    //地址筛选
    public AddressFilterPresenter addressFilterPresenter;

    /**
     * District tree of the current city, from HomePresenter.filterCity, cached for the nearby
     * dialogs. Every location path refreshes it; displayNearByAddress looks it up again only while
     * it is still empty.
     */
    public AddressInfo.ChildrenBeanX addressInfo;

    //定位
    public GPS_Presenter gps_presenter;
    /**
     * Region names from the last fix or the saved address. locationSheng, locationCity and
     * locationCiryArea are the three names passed to filterLocationGetLocationID to get shengid
     * and cityid.
     */
    public String locationCity = "";
    public String locationCiryArea = "";
    /**
     * Coordinates kept as strings. They stay empty until a fix or a geocoded address fills them,
     * and loadData1, loadData2 and loadData3 send nothing while either is empty.
     */
    public String lat = "";
    public String lng = "";
    public String locationSheng = "";

    //优惠券

    public HomeCouponPresenter couponPresenter;
    /**
     * Index of the recommendation the arrow buttons last scrolled to. The arrow handling keeps it
     * between 0 and the adapter size minus one.
     */
    public int currentRecommendPosition = 0;

    /**
     * Used for applicant status lookups in jumpToBusnicessPost, jumpToShopPost and
     * jumpToMedicaPost. userPresenter, a second MaintainPresenter, serves jumpToVips.
     */
    public MaintainPresenter statePresenter;
    //店铺
    public int page1 = 1;
    /**
     * Shop paging flag. It turns false once a page comes back missing, empty or shorter than ten
     * rows; after that onLoadMore only ends the spinner. page1 is the page the next request asks
     * for: onLoadMore raises it by one, and every filter change or refresh sets it back to 1.
     */
    public boolean loadMore1 = true;
    /**
     * Score sort state: -1 means off, the first tap gives 2 and the next 1, then they alternate.
     * loadData1 sends a value above 0 as a string and -1 as an empty string.
     */
    public int scorestate1 = -1;
    /**
     * Distance sort state with the same -1, 2, 1 cycle. distanceOrderBy1 carries the matching
     * value as a string and is cleared when score sorting is picked.
     */
    public int distanceState1 = -1;
    public String distanceOrderBy1;
    public String priceOrderBy1;
    public String serviceOrderBy1;
    //服务
    public int page2 = 1;
    /**
     * Service paging flag, with the same rules as loadMore1, paired with page2. pricestate2 and
     * servicestate2 exclude each other: picking one sets the other back to -1, so at most one of
     * them is sent.
     */
    public boolean loadMore2 = true;
    public int pricestate2 = -1;
    public int servicestate2 = -1;
    public String distanceOrderBy2;
    public String priceOrderBy2;
    public String serviceOrderBy2;
    //医生
    public int page3 = 1;
    /**
     * Doctor paging flag, with the same rules as loadMore1, paired with page3. servicestate3 and
     * rewardState3 exclude each other like the service sorts.
     */
    public boolean loadMore3 = true;
    public int servicestate3 = -1;
    public int rewardState3 = -1;
    /**
     * Selected doctor type id. The empty string means no type is chosen; a strip tap sets it and
     * OnOpenAddressEvent clears it.
     */
    public String doctorTypes3 = "";
    @BindView(R.id.rlv_recommend)
    public RecyclerView rlvRecommend;
    /**
     * Sideways recommendation strip. getHomeReommendInfoSuccess always replaces its data, with an
     * empty list when nothing came back.
     */
    public HomeRecommendAdapter recommendAdapter;
    /**
     * Doctor type strip. It uses the service type adapter class but holds its own item objects, so
     * clearing or choosing here doesn't touch the service strip.
     */
    public HomeServiceTypeAdapter homeDoctorTypeAdapter;
    @BindView(R.id.iv_recommend_arrow_left)
    public ImageView ivRecommendArrowLeft;
    @BindView(R.id.iv_recommend_arrow_right)
    public ImageView ivRecommendArrowRight;
    //默认地址
    public String defaultCity = "武汉市";//市
    /**
     * Fallback region used whenever location can't be used: defaultPId and defaultCityCode go out
     * as province and city ids, with defaultLat and defaultLng as coordinates. These fields aren't
     * final. The banner's member-detail click reloads all four from SharedPreferencesHelper, so
     * later default loads use the stored values.
     */
    public String defaultCityCode = "420100";//市code
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";
    /**
     * Province and city ids of the active region, filled from a saved address or from
     * filterLocationGetLocationID. loadData1 to loadData3 send nothing while either is empty.
     */
    public String shengid = "";
    public String cityid = "";
    /**
     * District filters per list: areaid for shops, areaid2 for services, areaid3 for doctors. The
     * nearby dialogs set them, and an empty code or a new address clears them. The default loaders
     * keep them, so a district choice survives a fallback to the default region.
     */
    public String areaid = "";
    public String areaid2 = "";
    public String areaid3 = "";
    public MaintainPresenter userPresenter;
    /**
     * Status controllers over the three LoadDataLayout views, one per list. initViewsAndEvents
     * creates them with this fragment as the reload listener.
     */
    public LoadStatusController mLoadDataUtils1;
    public LoadStatusController mLoadDataUtils2;
    public LoadStatusController mLoadDataUtils3;


    /**
     * 刷新医生列表：根据GPS与定位权限状态定位后加载
     */
    private void OnRefreshDoctorLoadData() {
        if (!GpsUtils.isGpsOpen(mActivity)) {
            //未开启gps
            mPresenter.displayOpenGpsDialog(mActivity);
            // The default load runs right after the dialog is shown, so the list isn't left empty
            // while the user decides about GPS.
            loadData3Default();
        } else {
            //已开启GPS，但未进行定位权限选择
            if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
                // A missing stored answer and a stored false both go to the same dialog. Its
                // callbacks do the loading, so this branch requests nothing itself.
                displayRequestLocationPermissionOfDoctorDialog();
            } else {
                //已开启GPS，但定位权限选择拒绝
                if (!SpUtils.getLocationPermissionState()) {
                    displayRequestLocationPermissionOfDoctorDialog();
                } else {
                    //已开启GPS，已选择允许获取定位权限，但系统定位权限未授予
                    if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // The stored answer says yes but the system grant is missing, for example
                        // after the user revoked it in settings. The default region is loaded
                        // without prompting.
                        loadData3Default();
                    } else {
                        //已开启GPS，且定位权限允许
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            // With a saved address, the fix only supplies coordinates, taken from
                            // the first geocoded entry. Names and ids come from the saved
                            // AddressOpenInfo JSON, so the list stays on the city the user picked
                            // even when the device is elsewhere.
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    // If the geocoder returns no entries, nothing is loaded and
                                    // lat and lng keep their earlier values.
                                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                        lat = String.valueOf(addressList.get(0).getLatitude());
                                        lng = String.valueOf(addressList.get(0).getLongitude());
                                        AddressOpenInfo dto = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                        if (EmptyUtils.isNotEmpty(dto)) {
                                            tvLocation.setText(EmptyUtils.isEmpty(dto.city) ? "" : dto.city);
                                            locationCity = dto.city;
                                            locationCiryArea = dto.county;
                                            locationSheng = dto.province;
                                            cityid = dto.cityId;
                                            shengid = dto.provinceId;
                                            loadData3();
                                        }
                                    }
                                }
                            });
                        } else {
                            // Without a saved address, the whole region comes from the first
                            // geocoded entry. filterCity and filterLocationGetLocationID are both
                            // started, but only the id callback loads the list, because loadData3
                            // needs shengid and cityid.
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                        locationCity = addressList.get(0).getLocality();
                                        locationCiryArea = addressList.get(0).getSubLocality();
                                        locationSheng = addressList.get(0).getAdminArea();
                                        lng = String.valueOf(addressList.get(0).getLongitude());
                                        lat = String.valueOf(addressList.get(0).getLatitude());
                                        tvLocation.setText(locationCity);
                                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                            @Override
                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                HomeNoViewPagerFragment.this.addressInfo = addressInfo;
                                            }
                                        });
                                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                            @Override
                                            public void onFilterLocaionIdInfo(HomeFilterInfo locationInfo) {
                                                // An empty id result leaves shengid and cityid as
                                                // they were and requests nothing.
                                                if (EmptyUtils.isNotEmpty(locationInfo)) {
                                                    cityid = locationInfo.cityId;
                                                    shengid = locationInfo.shengId;
                                                    loadData3();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }

    }

    /**
     * 上拉加载医生数据，未能定位时使用默认地址加载
     */
    private void OnRefreshDoctorLoadMoreData() {
        // Load-more version of the doctor refresh. Every failed check goes straight to the default
        // region without a dialog, so paging never interrupts the user. onLoadMore has already
        // advanced page3. For example, with GPS on and no stored answer, page 2 is requested with
        // defaultPId and defaultCityCode.
        if (!GpsUtils.isGpsOpen(mActivity)) {
            //未开启gps
            loadData3Default();
        } else {
            //已开启GPS，但未进行定位权限选择
            if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
                loadData3Default();
            } else {
                //已开启GPS，但定位权限选择拒绝
                if (!SpUtils.getLocationPermissionState()) {
                    loadData3Default();
                } else {
                    //已开启GPS，已选择允许获取定位权限，但系统定位权限未授予
                    if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        loadData3Default();
                    } else {
                        //已开启GPS，且定位权限允许
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            // The granted path repeats the full location lookup for every page, so
                            // each page uses the freshest coordinates.
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                        lat = String.valueOf(addressList.get(0).getLatitude());
                                        lng = String.valueOf(addressList.get(0).getLongitude());
                                        AddressOpenInfo dto = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                        if (EmptyUtils.isNotEmpty(dto)) {
                                            tvLocation.setText(EmptyUtils.isEmpty(dto.city) ? "" : dto.city);
                                            locationCity = dto.city;
                                            locationCiryArea = dto.county;
                                            locationSheng = dto.province;
                                            cityid = dto.cityId;
                                            shengid = dto.provinceId;
                                            loadData3();
                                        }
                                    }
                                }
                            });
                        } else {
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    if (EmptyUtils.isNotEmpty(addressList) && addressList.size() > 0) {
                                        locationCity = addressList.get(0).getLocality();
                                        locationCiryArea = addressList.get(0).getSubLocality();
                                        locationSheng = addressList.get(0).getAdminArea();
                                        lng = String.valueOf(addressList.get(0).getLongitude());
                                        lat = String.valueOf(addressList.get(0).getLatitude());
                                        tvLocation.setText(locationCity);
                                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                            @Override
                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                HomeNoViewPagerFragment.this.addressInfo = addressInfo;
                                            }
                                        });
                                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                            @Override
                                            public void onFilterLocaionIdInfo(HomeFilterInfo locationInfo) {
                                                if (EmptyUtils.isNotEmpty(locationInfo)) {
                                                    cityid = locationInfo.cityId;
                                                    shengid = locationInfo.shengId;
                                                    loadData3();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }

    }


    private void OnRefreshRecommendLoadData() {
        // Reloads the recommendation strip and the coupon check during pull-to-refresh. Unlike the
        // list loaders, it requests nothing when GPS is off (it only shows the GPS dialog) or when
        // the stored answer is missing or false. Only a stored yes without the system grant falls
        // back to the default region.
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            // 去开启GPS
            mPresenter.displayOpenGpsDialog(mActivity);
            return;
        }
        //判断用户是否授权
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            // No dialog here. The selected list's own refresh, called right after this in
            // onRefresh, is what asks for permission.
            return;
        }
        //已经拒绝过定位权限
        if (!SpUtils.getLocationPermissionState()) {
            return;
        }
        if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            tvLocation.setText("武汉市");
            // Default branch: the label, the recommendations, the cached district tree and the
            // coupon check all move to the default region.
            mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);
            mPresenter.filterCity(mActivity, defaultCity, new HomePresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                    addressInfo = localDataMode;
                }
            });
            // The token is sent when a user with a token exists, otherwise an empty string. A
            // result with isNewPeople equal to 0 opens the newcomer dialog with the same region
            // and token.
            couponPresenter.getCouponList(defaultPId, defaultCityCode, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                @Override
                public void getCouponListSuccess(HomeNewPeopleCouponInfo homeCouponInfo) {
                    if (EmptyUtils.isNotEmpty(homeCouponInfo)) {
                        if (EmptyUtils.isNotEmpty(homeCouponInfo.isNewPeople) && homeCouponInfo.isNewPeople == 0) {
                            displayWelfareDialog(defaultPId, defaultCityCode, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, homeCouponInfo);
                        }
                    }
                }

                @Override
                public void getCouponListError() {

                }
            });
            return;
        }
        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
            // Saved-address path. Coordinates come from the fix, while the recommend and coupon
            // calls use the saved province and city ids.
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        lat = String.valueOf(list.get(0).getLatitude());
                        lng = String.valueOf(list.get(0).getLongitude());
                        AddressOpenInfo dataInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (EmptyUtils.isNotEmpty(dataInfo)) {
                            tvLocation.setText(EmptyUtils.isEmpty(dataInfo.city) ? "" : dataInfo.city);
                            locationCity = dataInfo.city;
                            locationCiryArea = dataInfo.county;
                            locationSheng = dataInfo.province;
                            cityid = dataInfo.cityId;
                            shengid = dataInfo.provinceId;

                            // Every argument passes the same EmptyUtils.isEmpty guard, with an empty string
                            // sent in its place. The third argument is always empty in this class.
                            mPresenter.getHomeRecommend(EmptyUtils.isEmpty(dataInfo.provinceId) ? "" : dataInfo.provinceId, EmptyUtils.isEmpty(dataInfo.cityId) ? "" : dataInfo.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat, EmptyUtils.isEmpty(lng) ? "" : lng);

                            couponPresenter.getCouponList(EmptyUtils.isEmpty(dataInfo.provinceId) ? "" : dataInfo.provinceId, EmptyUtils.isEmpty(dataInfo.cityId) ? "" : dataInfo.cityId, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                @Override
                                public void getCouponListSuccess(HomeNewPeopleCouponInfo homeCouponInfo) {
                                    if (EmptyUtils.isNotEmpty(homeCouponInfo)) {
                                        if (EmptyUtils.isNotEmpty(homeCouponInfo.isNewPeople) && homeCouponInfo.isNewPeople == 0) {
                                            displayWelfareDialog(dataInfo.provinceId, dataInfo.cityId, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, homeCouponInfo);
                                        }
                                    }
                                }

                                @Override
                                public void getCouponListError() {

                                }
                            });
                        }
                    }

                }
            });
        } else {
            // Geocoded path. Names come from the first address, and recommend and coupon requests
            // wait for the name-to-id lookup below.
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        locationSheng = list.get(0).getAdminArea();
                        lng = String.valueOf(list.get(0).getLongitude());
                        lat = String.valueOf(list.get(0).getLatitude());
                        tvLocation.setText(locationCity);

                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                                addressInfo = localDataMode;
                            }
                        });
                        // Recommend and coupon requests go out only after the region names resolve
                        // to IDs. If data fails the EmptyUtils.isNotEmpty check, nothing is requested.
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if (EmptyUtils.isNotEmpty(data)) {
                                    cityid = data.cityId;
                                    shengid = data.shengId;

                                    mPresenter.getHomeRecommend(EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId, EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat, EmptyUtils.isEmpty(lng) ? "" : lng);

                                    couponPresenter.getCouponList(EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId, EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                        @Override
                                        public void getCouponListSuccess(HomeNewPeopleCouponInfo homeCouponInfo) {
                                            if (EmptyUtils.isNotEmpty(homeCouponInfo)) {
                                                if (EmptyUtils.isNotEmpty(homeCouponInfo.isNewPeople) && homeCouponInfo.isNewPeople == 0) {
                                                    displayWelfareDialog(data.shengId, data.cityId, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, homeCouponInfo);
                                                }
                                            }
                                        }

                                        @Override
                                        public void getCouponListError() {

                                        }
                                    });
                                }
                            }
                        });

                    }

                }
            });
        }
    }


    private void OnRefreshServiceLoadData() {
        // Same check order as the doctor refresh, for the service list. GPS off shows the GPS
        // dialog and falls back to loadData2Defalut. A missing or false stored answer opens the
        // service permission dialog. A stored yes without the system grant falls back silently.
        // The early returns leave exactly one load path per call.
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            // 去开启GPS
            mPresenter.displayOpenGpsDialog(mActivity);
            loadData2Defalut();
            return;
        }
        //判断用户是否授权
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            // The service permission dialog's callbacks do the loading, so this branch returns
            // without a request.
            displayRequestLocationPermissionOfServiceDialog();
            return;
        }
        //已经拒绝过定位权限
        if (!SpUtils.getLocationPermissionState()) {
            displayRequestLocationPermissionOfServiceDialog();
            return;
        }
        if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            loadData2Defalut();
            return;
        }
        // Saved address present. The saved region is kept and only the coordinates come from the
        // fix, as in the doctor refresh.
        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        lat = String.valueOf(list.get(0).getLatitude());
                        lng = String.valueOf(list.get(0).getLongitude());
                        AddressOpenInfo dataInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (EmptyUtils.isNotEmpty(dataInfo)) {
                            tvLocation.setText(EmptyUtils.isEmpty(dataInfo.city) ? "" : dataInfo.city);
                            locationCity = dataInfo.city;
                            locationCiryArea = dataInfo.county;
                            locationSheng = dataInfo.province;
                            cityid = dataInfo.cityId;
                            shengid = dataInfo.provinceId;
                            loadData2();
                        }
                    }

                }
            });
        } else {
            // No saved address. loadData2 runs only from the id callback, once shengid and cityid
            // are known.
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        locationSheng = list.get(0).getAdminArea();
                        lng = String.valueOf(list.get(0).getLongitude());
                        lat = String.valueOf(list.get(0).getLatitude());
                        tvLocation.setText(locationCity);

                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                                addressInfo = localDataMode;
                            }
                        });
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if (EmptyUtils.isNotEmpty(data)) {
                                    cityid = data.cityId;
                                    shengid = data.shengId;
                                    loadData2();
                                }
                            }
                        });

                    }

                }
            });
        }
    }

    private void OnRefreshServiceLoadMoreData() {
        // Paging version for services. Every failed check loads the default region without a
        // dialog; onLoadMore has already advanced page2.
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            loadData2Defalut();
            return;
        }
        //判断用户是否授权
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            loadData2Defalut();
            return;
        }
        //已经拒绝过定位权限
        if (!SpUtils.getLocationPermissionState()) {
            loadData2Defalut();
            return;
        }
        if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            loadData2Defalut();
            return;
        }
        // The granted path looks the location up again for each page before loadData2 asks for the
        // advanced page.
        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        lat = String.valueOf(list.get(0).getLatitude());
                        lng = String.valueOf(list.get(0).getLongitude());
                        AddressOpenInfo dataInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (EmptyUtils.isNotEmpty(dataInfo)) {
                            tvLocation.setText(EmptyUtils.isEmpty(dataInfo.city) ? "" : dataInfo.city);
                            locationCity = dataInfo.city;
                            locationCiryArea = dataInfo.county;
                            locationSheng = dataInfo.province;
                            cityid = dataInfo.cityId;
                            shengid = dataInfo.provinceId;
                            loadData2();
                        }
                    }

                }
            });
        } else {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        locationSheng = list.get(0).getAdminArea();
                        lng = String.valueOf(list.get(0).getLongitude());
                        lat = String.valueOf(list.get(0).getLatitude());
                        tvLocation.setText(locationCity);

                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                                addressInfo = localDataMode;
                            }
                        });
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if (EmptyUtils.isNotEmpty(data)) {
                                    cityid = data.cityId;
                                    shengid = data.shengId;
                                    loadData2();
                                }
                            }
                        });

                    }

                }
            });
        }
    }


    private void OnRefreshShopLoadData() {

        // Same check order again, for the shop list, using the shop permission dialog and
        // loadData1Defalut.
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            // 去开启GPS
            mPresenter.displayOpenGpsDialog(mActivity);
            loadData1Defalut();
            return;
        }
        //判断用户是否授权
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            // Missing or false stored answer: the shop permission dialog decides between a
            // real-location load and the default region.
            displayRequestLocationPermissionOfShopDialog();
            return;
        }
        //已经拒绝过定位权限
        if (!SpUtils.getLocationPermissionState()) {
            displayRequestLocationPermissionOfShopDialog();
            return;
        }
        // Stored yes but no system grant: the default region is loaded without prompting.
        if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            loadData1Defalut();
            return;
        }
        // Saved region with fresh coordinates; loadData1 runs only when the saved JSON parses to a
        // non-empty object.
        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        lat = String.valueOf(list.get(0).getLatitude());
                        lng = String.valueOf(list.get(0).getLongitude());
                        AddressOpenInfo dataInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                        if (EmptyUtils.isNotEmpty(dataInfo)) {
                            tvLocation.setText(EmptyUtils.isEmpty(dataInfo.city) ? "" : dataInfo.city);
                            locationCity = dataInfo.city;
                            locationCiryArea = dataInfo.county;
                            locationSheng = dataInfo.province;
                            cityid = dataInfo.cityId;
                            shengid = dataInfo.provinceId;
                            loadData1();
                        }
                    }

                }
            });
        } else {
            // Geocoded region. The district tree and the ids are looked up from the names, and the
            // list loads from the id callback.
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        locationSheng = list.get(0).getAdminArea();
                        lng = String.valueOf(list.get(0).getLongitude());
                        lat = String.valueOf(list.get(0).getLatitude());
                        tvLocation.setText(locationCity);

                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX localDataMode) {
                                addressInfo = localDataMode;
                            }
                        });
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if (EmptyUtils.isNotEmpty(data)) {
                                    cityid = data.cityId;
                                    shengid = data.shengId;
                                    loadData1();
                                }
                            }
                        });

                    }
                }
            });
        }
    }

    private void OnRefreshShopLoadMoreData() {
          // Paging version for shops. Each failed check loads the default region with no dialog,
          // and the granted path looks the location up again before requesting the advanced page1.
          if(!GpsUtils.isGpsEnabled(mActivity)){
             loadData1Defalut();
              return;
          }
          if(EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())){
              loadData1Defalut();
              return;
          }
          if(!SpUtils.getLocationPermissionState()){
              loadData1Defalut();
              return;
          }
          if(!XXPermissions.isGranted(mActivity,Manifest.permission.ACCESS_FINE_LOCATION)){
              loadData1Defalut();
              return;
          }
          // As in the refresh, a saved address fixes the region and only the coordinates come from
          // the fix.
          if(EmptyUtils.isNotEmpty(SpUtils.getAddress())){
              mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                  @Override
                  public void onLocaton(List<Address> addresses, Location location) {
                      if(EmptyUtils.isNotEmpty(addresses)&&addresses.size()>0){
                          lat=String.valueOf(addresses.get(0).getLatitude());
                          lng=String.valueOf(addresses.get(0).getLongitude());
                          AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                          if(EmptyUtils.isNotEmpty(addressOpenInfo)){
                              tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city)?"":addressOpenInfo.city);
                              locationCity=addressOpenInfo.city;
                              locationCiryArea = addressOpenInfo.county;
                              locationSheng=addressOpenInfo.province;
                              cityid = addressOpenInfo.cityId;
                              shengid = addressOpenInfo.provinceId;
                              loadData1();
                          }
                      }
                  }
              });
          }else{
              // Without a saved address, shop paging waits for the name-to-id lookup before
              // loadData1 runs.
              mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                  @Override
                  public void onLocaton(List<Address> addresses, Location location) {
                      if(EmptyUtils.isNotEmpty(addresses)&&addresses.size()>0){
                          locationCity=addresses.get(0).getLocality();
                          locationCiryArea = addresses.get(0).getSubLocality();
                          locationSheng=addresses.get(0).getAdminArea();
                          lng=String.valueOf(addresses.get(0).getLongitude());
                          lat=String.valueOf(addresses.get(0).getLatitude());
                          tvLocation.setText(locationCity);
                          mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                              @Override
                              public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                                  addressInfo = data;
                              }
                          });
                          mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity,locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                              @Override
                              public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                  if(EmptyUtils.isNotEmpty(data)){
                                      cityid = data.cityId;
                                      shengid = data.shengId;
                                      loadData1();
                                  }
                              }
                          });
                      }
                  }
              });
          }
    }

    private void checkGps(){
        // Startup region resolution, run once from initViewsAndEvents. When location works it
        // loads all three lists, the recommendations and the coupon check together. With GPS off
        // only the three lists fall back to the default region; recommendations and coupons wait
        // for gpsSwitchState or a refresh.
        if(!GpsUtils.isGpsEnabled(mActivity)){
              mPresenter.displayOpenGpsDialog(mActivity);
              loadData1Defalut();
              loadData2Defalut();
              loadData3Default();
              return;
        }
        // A missing or false stored answer shows the general permission dialog. Its confirm, deny
        // and cancel callbacks do all the loading, so this returns at once.
        if(EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())){
            displayRequestLocationPermissionDialog();
            return;
        }
        if(!SpUtils.getLocationPermissionState()){
             displayRequestLocationPermissionDialog();
             return;
        }
        // Stored yes but no system grant. Besides the default loads, the dialog offering the app's
        // permission settings is shown, and the label shows the default city.
        if(!XXPermissions.isGranted(mActivity,Manifest.permission.ACCESS_FINE_LOCATION)){
            loadData1Defalut();
            loadData2Defalut();
            loadData3Default();
            dislplayPErmanentDeniedDialog();
            tvLocation.setText("武汉市");
            mPresenter.getHomeRecommend(defaultPId,defaultCityCode,"",defaultLat,defaultLng);
             mPresenter.filterCity(mActivity, defaultCity, new HomePresenter.OnfilterLocationData() {
                 @Override
                 public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                     addressInfo=data;
                 }
             });
            // Coupon check for the default region. It uses the same token rule as the other coupon
            // calls, and isNewPeople equal to 0 opens the newcomer dialog.
            couponPresenter.getCouponList(defaultPId, defaultCityCode, EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token) ?"":userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                @Override
                public void getCouponListSuccess(HomeNewPeopleCouponInfo data) {
                    if(EmptyUtils.isNotEmpty(data)&&EmptyUtils.isNotEmpty(data.isNewPeople)&&data.isNewPeople==0){
                        //首次弹窗
                           displayWelfareDialog(defaultPId, defaultCityCode,(EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, data);
                    }
                }

                @Override
                public void getCouponListError() {

                }
            });
            return;
        }
        // Saved-address path. Lists, recommendations and coupons all use the saved province and
        // city ids, while lat and lng come from the first geocoded fix.
        if(EmptyUtils.isNotEmpty(SpUtils.getAddress())){
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addresses, Location location) {
                    if(EmptyUtils.isNotEmpty(addresses)&&addresses.size()>0){
                        lat=String.valueOf(addresses.get(0).getLatitude());
                        lng=String.valueOf(addresses.get(0).getLongitude());
                        AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                        if(EmptyUtils.isNotEmpty(addressOpenInfo)){
                            tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city)?"":addressOpenInfo.city);
                            locationCity=addressOpenInfo.city;
                            locationCiryArea = addressOpenInfo.county;
                            locationSheng=addressOpenInfo.province;
                            cityid = addressOpenInfo.cityId;
                            shengid = addressOpenInfo.provinceId;
                            // All three loaders run after lat, lng, shengid and cityid are set.
                            // Calling them earlier would send nothing, because of their
                            // empty-value guards.
                            loadData1();
                            loadData2();
                            loadData3();
                            mPresenter.getHomeRecommend(EmptyUtils.isEmpty(addressOpenInfo.provinceId)?"":addressOpenInfo.provinceId,EmptyUtils.isEmpty(addressOpenInfo.cityId)?"":addressOpenInfo.cityId,"",EmptyUtils.isEmpty(lat)?"":lat,EmptyUtils.isEmpty(lng)?"":lng);
                            couponPresenter.getCouponList(EmptyUtils.isEmpty(addressOpenInfo.provinceId)?"":addressOpenInfo.provinceId, EmptyUtils.isEmpty(addressOpenInfo.cityId)?"":addressOpenInfo.cityId, EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token) ?"":userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                @Override
                                public void getCouponListSuccess(HomeNewPeopleCouponInfo data) {
                                    if(EmptyUtils.isNotEmpty(data)&&EmptyUtils.isNotEmpty(data.isNewPeople)&&data.isNewPeople==0){
                                        //首次弹窗
                                        displayWelfareDialog(addressOpenInfo.provinceId, addressOpenInfo.cityId,(EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, data);
                                    }
                                }

                                @Override
                                public void getCouponListError() {

                                }
                            });
                        }
                    }
                }
            });
        }else{
            // Geocoded path. The three lists, the recommendations and the coupon check wait for
            // the name-to-id lookup.
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addresses, Location location) {
                    if(EmptyUtils.isNotEmpty(addresses)&&addresses.size()>0){
                        locationCity=addresses.get(0).getLocality();
                        locationCiryArea = addresses.get(0).getSubLocality();
                        locationSheng=addresses.get(0).getAdminArea();
                        lng=String.valueOf(addresses.get(0).getLongitude());
                        lat=String.valueOf(addresses.get(0).getLatitude());
                        // The fresh coordinates are also saved under defaultLng and defaultLat.
                        // The banner's member-detail click reads these keys back as the default
                        // region coordinates.
                        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper();
                        sharedPreferencesHelper.put("defaultLng",lng);
                        sharedPreferencesHelper.put("defaultLat",lat);
                        tvLocation.setText(locationCity);
                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                                addressInfo = data;
                            }
                        });
                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity,locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                            @Override
                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                if(EmptyUtils.isNotEmpty(data)){
                                    cityid = data.cityId;
                                    shengid = data.shengId;
                                    loadData1();
                                    loadData2();
                                    loadData3();
                                    mPresenter.getHomeRecommend(EmptyUtils.isEmpty(data.shengId)?"":data.shengId,EmptyUtils.isEmpty(data.cityId)?"":data.cityId,"",EmptyUtils.isEmpty(lat)?"":lat,EmptyUtils.isEmpty(lng)?"":lng);
                                    couponPresenter.getCouponList(EmptyUtils.isEmpty(data.shengId)?"":data.shengId, EmptyUtils.isEmpty(data.cityId)?"":data.cityId, EmptyUtils.isEmpty(userInfo)||EmptyUtils.isEmpty(userInfo.user_token) ?"":userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                        @Override
                                        public void getCouponListSuccess(HomeNewPeopleCouponInfo data1) {
                                            if(EmptyUtils.isNotEmpty(data1)&&EmptyUtils.isNotEmpty(data1.isNewPeople)&&data1.isNewPeople==0){
                                                //首次弹窗
                                                displayWelfareDialog(data.shengId, data.cityId,(EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, data1);
                                            }
                                        }

                                        @Override
                                        public void getCouponListError() {

                                        }
                                    });
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    // Resets the selection state of the doctor type items
    private void clearDoctorTypeData(){
        if(EmptyUtils.isEmpty(homeDoctorTypeAdapter))return;
        if(EmptyUtils.isEmpty(homeDoctorTypeAdapter.getData()))return;
        if(homeDoctorTypeAdapter.getData().size()<=0)return;
        // Selection flags live on the item objects, so clearing them in place and notifying the
        // adapter redraws the strip with nothing highlighted. The doctor strip holds copies, so
        // the service strip is unaffected.
        List<HomeServiceTypesInfo> data = homeDoctorTypeAdapter.getData();
        for(int i1=0;i1<data.size();i1++){
            data.get(i1).selected=false;
        }
        homeDoctorTypeAdapter.notifyDataSetChanged();
    }

    // Resets the selection state of the service type items
    private void clearServiceTypeData(){
        if(EmptyUtils.isEmpty(homeServiceTypeAdapter))return;
        if(EmptyUtils.isEmpty(homeServiceTypeAdapter.getData()))return;
        if(homeServiceTypeAdapter.getData().size()<=0)return;
        // Works on the service strip's own items. The doctor strip holds copies and is cleared
        // separately by clearDoctorTypeData.
        List<HomeServiceTypesInfo> data = homeServiceTypeAdapter.getData();
        for(int i1=0;i1<data.size();i1++){
            data.get(i1).selected=false;
        }
        homeServiceTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the member purchase dialog for the logged-in user; its pay callback passes the created
     * order to the reserve-service payment screen. The token is read without a check here, so
     * callers check userInfo and its token first, as jumpToVips does.
     */
    private void dispalyVipDialog(){
        VipDialog vipDialog = new VipDialog(getActivity(), this, userInfo.user_token);
        vipDialog.setOnVipListener(new VipDialog.OnVipListener() {
            @Override
            public void GotoPay(CommonCreateOrderInfo info) {
                Goto.goToReserveServicePay(mActivity, info);
            }
        });
        // asCustom attaches the builder's settings to vipDialog before show() is called on the
        // dialog itself. The builder isn't kept.
        new XPopup.Builder(getActivity()).asCustom(vipDialog);
        vipDialog.show();
    }

    /**
     * Opens the district picker once a district tree is available. Sources are tried in order: the
     * cached addressInfo, a filterCity lookup of the saved address's city name, and finally a
     * fresh fix through checkGps(listener, type). nearByType is 1 for shops, 2 for services and 3
     * for doctors, as passed by HomeShopViewClickListener.
     */
    private void displayNearByAddress(int nearByType, NearByDialog.OnDialogListener onDialogListener){
        if(EmptyUtils.isNotEmpty(addressInfo)){
            displayNearByDialog(nearByType, addressInfo, onDialogListener);
        }else{
            if(EmptyUtils.isNotEmpty(SpUtils.getAddress())){
                AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                // The tree found here is cached in addressInfo, so the next picker opens at once
                // without another lookup.
                mPresenter.filterCity(mActivity, addressOpenInfo.city, new HomePresenter.OnfilterLocationData() {
                    @Override
                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                        addressInfo=data;
                        displayNearByDialog(nearByType, addressInfo, onDialogListener);
                    }
                });
                return;
            }
            // Last resort: a fresh fix. If GPS is off, only the GPS dialog appears and the picker
            // doesn't open.
            checkGps(new HomePresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                    addressInfo=data;
                    displayNearByDialog(nearByType, addressInfo, onDialogListener);
                }
            },nearByType);
        }
     }

    /**
     * Builds the picker for one list, anchored to the title bar, with no shaded background and a
     * scroll-and-fade-from-top animation. The listener receives the chosen district as
     * HomeOpenCityInfo.
     */
    private void displayNearByDialog(int nearByType, AddressInfo.ChildrenBeanX addressInfo, NearByDialog.OnDialogListener onDialogListener){
        NearByDialog nearByDialog = new NearByDialog(mActivity,nearByType, addressInfo);
        nearByDialog.setOnDialogListener(onDialogListener);
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.atView(llTitle);
        confirmDialog.hasShadowBg(false);
        confirmDialog.popupWidth(StatusBarUtil.getStatusBarHeight(mActivity));
        confirmDialog.popupAnimation(PopupAnimation.ScrollAlphaFromTop);
        confirmDialog.asCustom(nearByDialog);
        nearByDialog.show();
    }


    /**
     * Shown by jumpToHomeShop when GPS is off. Confirming opens the system GPS settings;
     * cancelling still opens the home shop screen.
     */
    private void displayNoticeGpsDialog(){
        ConfirmPopupView helper = new XPopup.Builder(mActivity).asConfirm("提示", "GPS未开启,需要开启GPS,不然将会影响您的正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(mActivity);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                 Goto.goToHomeShop(mActivity);
            }
        });
        helper.setCancelText("拒绝授权");
        helper.setConfirmText("确认授权");
        helper.show();
    }

    /**
     * Shown by jumpToHomeShop when the stored answer is yes but the location permission isn't
     * granted. Confirm calls GpsUtils.openGpsSettings. Cancel stores a yes answer again and opens
     * the home shop screen.
     */
    private void displayNoticePermissDialog(){
        ConfirmPopupView helper = new XPopup.Builder(mActivity).asConfirm("提示定位权限未开启,需要授权权限,不然将会影响您的正常使用", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(mActivity);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                SpUtils.saveLocationPermissionState(true);
                Goto.goToHomeShop(mActivity);
            }
        });
        helper.setCancelText("拒绝授权");
        helper.setConfirmText("确认授权");
        helper.show();
    }

    /**
     * Shown when the stored answer is yes but the system hasn't granted fine location. Only a
     * confirm listener is given, and confirming opens the app's permission settings page through
     * XXPermissions.
     */
    private void dislplayPErmanentDeniedDialog(){
        ConfirmPopupView helper = new XPopup.Builder(mActivity).asConfirm( "", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions.startPermissionActivity(mActivity);
            }
        });
        helper.setCancelText("拒绝授权");
        helper.setConfirmText("确认授权");
        helper.show();
    }

    /**
     * Permission prompt used only on the way to the home shop screen. A full grant, a denial and a
     * cancel each store a yes answer and then open the home shop; a partial grant stores nothing
     * and stays here. Because a denial stores yes, the next jumpToHomeShop skips this prompt and
     * goes on to the permission grant check.
     */
    private void displayRequestLocationPermission() {
        ConfirmPopupView dialog = new XPopup.Builder(mActivity).asConfirm("提示", "定位权限未开启,需要授权权限,不然将会影响您的正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions.with(mActivity).permission(FusionType.LOCATION_PER).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            SpUtils.saveLocationPermissionState(true);
                            Goto.goToHomeShop(mActivity);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        SpUtils.saveLocationPermissionState(true);
                        Goto.goToHomeShop(mActivity);
                    }
                });
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                SpUtils.saveLocationPermissionState(true);
                Goto.goToHomeShop(mActivity);
            }
        });
        dialog.setCancelText("拒绝授权");
        dialog.setConfirmText("确认授权");
        dialog.show();
    }


    /**
     * 定位权限说明弹窗，确认后申请定位权限
     */
    private void displayRequestLocationPermissionDialog() {
        // Only a full grant of FusionType.LOCATION_PER runs the real-location path. Every other
        // outcome (partial grant, denial, cancel) loads all three lists, the recommendations and
        // the coupon check for the default region, so the screen is never left empty.
        ConfirmPopupView dialog = new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                XXPermissions.with(HomeNoViewPagerFragment.this.mActivity)
                        .permission(FusionType.LOCATION_PER)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // The pass event is posted before the answer is stored. The
                                    // refusal branches post LOCATION_PERMISSION_REFUSE instead.
                                    EventBus.getDefault().post("LOCATION_PERMISSON_PASS");
                                    SpUtils.saveLocationPermissionState(true);
                                    // Permission granted but GPS off: only the GPS dialog is
                                    // shown, and this branch loads nothing.
                                    if (!GpsUtils.isGpsEnabled(mActivity)) {
                                        //开启定位服务
                                        mPresenter.displayOpenGpsDialog(HomeNoViewPagerFragment.this.mActivity);
                                    } else {
                                        /**
                                         * 判断用户是否有选择过地址，则走这个方法
                                         */
                                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                            // Saved address after a fresh grant. Names and ids
                                            // come from the saved JSON, coordinates from the first
                                            // geocoded entry, and all sections load at once.
                                            mPresenter.startLocation(HomeNoViewPagerFragment.this.mActivity, new HomePresenter.OnLocationListener() {
                                                @Override
                                                public void onLocaton(List<Address> address, Location location) {
                                                    if (EmptyUtils.isNotEmpty(address) && address.size() > 0) {
                                                        lat = String.valueOf(address.get(0).getLatitude());
                                                        lng = String.valueOf(address.get(0).getLongitude());
                                                        AddressOpenInfo itemData = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                                        if (EmptyUtils.isNotEmpty(itemData)) {
                                                            tvLocation.setText(EmptyUtils.isEmpty(itemData.city) ? "" : itemData.city);
                                                            locationCity = itemData.city;
                                                            locationCiryArea = itemData.county;
                                                            locationSheng = itemData.province;
                                                            shengid = itemData.provinceId;
                                                            cityid = itemData.cityId;
                                                            loadData1();
                                                            loadData2();
                                                            loadData3();
                                                            mPresenter.getHomeRecommend(
                                                                    EmptyUtils.isEmpty(itemData.provinceId) ? "" : itemData.provinceId,
                                                                    EmptyUtils.isEmpty(itemData.cityId) ? "" : itemData.cityId,
                                                                    "",
                                                                    EmptyUtils.isEmpty(lat) ? "" : lat,
                                                                    EmptyUtils.isEmpty(lng) ? "" : lng);
                                                            // The token expression is the negated form of the
                                                            // one used elsewhere. It yields the token when both
                                                            // the user and the token exist, otherwise an empty
                                                            // string.
                                                            couponPresenter.getCouponList(EmptyUtils.isEmpty(itemData.provinceId) ? "" : itemData.provinceId,
                                                                    EmptyUtils.isEmpty(itemData.cityId) ? "" : itemData.cityId,
                                                                    !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "",
                                                                    new HomeCouponPresenter.OnHomeCouponListener() {
                                                                        @Override
                                                                        public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                                            if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                                                if (couponInfo.isNewPeople == 0) {
                                                                                    displayWelfareDialog(itemData.provinceId, itemData.cityId, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, couponInfo);
                                                                                }
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void getCouponListError() {

                                                                        }
                                                                    });
                                                        }

                                                    }
                                                }
                                            });


                                        } else {
                                            //开始定位 ，然后在回调中拿到对应的数据
                                            mPresenter.startLocation(HomeNoViewPagerFragment.this.mActivity, new HomePresenter.OnLocationListener() {
                                                @Override
                                                public void onLocaton(List<Address> address, Location location) {
                                                    if (EmptyUtils.isNotEmpty(address) && address.size() > 0) {
                                                        // No saved address: all names come from the first
                                                        // geocoded entry. The three lists, the
                                                        // recommendations and the coupon check wait for the
                                                        // id lookup below.
                                                        locationCity = address.get(0).getLocality();//得到 -- 城市
                                                        locationCiryArea = address.get(0).getSubLocality();// 得到 -- 城市内地区
                                                        locationSheng = address.get(0).getAdminArea();//得到 -- 省份
                                                        lng = String.valueOf(address.get(0).getLongitude());
                                                        lat = String.valueOf(address.get(0).getLatitude());
                                                        /**
                                                         * 这里直接展示定位到的城市
                                                         */
                                                        tvLocation.setText(locationCity);
                                                        /**
                                                         * 获取城市对应的cityID
                                                         */
                                                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                                            @Override
                                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                                HomeNoViewPagerFragment.this.addressInfo = addressInfo;
                                                            }
                                                        });

                                                        /**
                                                         * 根据定位的省、市、区查询到对应的定位ID
                                                         */
                                                        mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                            @Override
                                                            public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                                                if (EmptyUtils.isNotEmpty(data)) {

                                                                    shengid = data.shengId;
                                                                    cityid = data.cityId;
                                                                    // The lists load only after shengid and cityid are
                                                                    // written from the lookup result, because loadData1
                                                                    // to loadData3 skip the request while either is
                                                                    // empty.
                                                                    loadData1();
                                                                    loadData2();
                                                                    loadData3();

                                                                    mPresenter.getHomeRecommend(
                                                                            EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId,
                                                                            EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId,
                                                                            "",
                                                                            EmptyUtils.isEmpty(lat) ? "" : lat,
                                                                            EmptyUtils.isEmpty(lng) ? "" : lng);
                                                                    couponPresenter.getCouponList(EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId,
                                                                            EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId,
                                                                            !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "",
                                                                            new HomeCouponPresenter.OnHomeCouponListener() {
                                                                                @Override
                                                                                public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                                                    if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                                                        if (couponInfo.isNewPeople == 0) {
                                                                                            displayWelfareDialog(data.shengId, data.cityId, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, couponInfo);
                                                                                        }
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void getCouponListError() {

                                                                                }
                                                                            });

                                                                }
                                                            }
                                                        });
                                                    }

                                                }
                                            });

                                        }
                                    }
                                } else {
                                    // 只授予了部分权限，使用默认区域
                                    EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                    // A partial grant stores no answer, so the stored state stays
                                    // missing or false and checkGps offers this dialog again the
                                    // next time it runs.
                                    tvLocation.setText("武汉市");
                                    mPresenter.filterCity(mActivity, defaultCity, new HomePresenter.OnfilterLocationData() {
                                        @Override
                                        public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX address) {
                                            addressInfo = address;
                                        }
                                    });

                                    loadData1Defalut();
                                    loadData2Defalut();
                                    loadData3Default();
                                    mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);
                                    couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                        @Override
                                        public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                            if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                if (couponInfo.isNewPeople == 0) {
                                                    displayWelfareDialog(defaultPId, defaultCityCode, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, couponInfo);
                                                }
                                            }
                                        }

                                        @Override
                                        public void getCouponListError() {

                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                /**  拒绝了定位权限，给与默认的定位*/
                                SpUtils.saveLocationPermissionState(true);
                                // A denial stores a yes answer. Later checks therefore skip this
                                // dialog and, with the system grant absent, go to the default
                                // region and the settings dialog.
                                EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                tvLocation.setText("武汉市");
                                mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);
                                mPresenter.filterCity(mActivity, defaultCity, new HomePresenter.OnfilterLocationData() {
                                    @Override
                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX address) {
                                        addressInfo = address;
                                    }
                                });

                                loadData1Defalut();
                                loadData2Defalut();
                                loadData3Default();
                                couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                    @Override
                                    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                        if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                            if (couponInfo.isNewPeople == 0) {
                                                displayWelfareDialog(defaultPId, defaultCityCode, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, couponInfo);
                                            }
                                        }
                                    }

                                    @Override
                                    public void getCouponListError() {

                                    }
                                });
                            }
                        });
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancel acts as a refusal for now but stores no answer, so checkGps or
                // gpsSwitchState offers the dialog again whenever they find the stored answer
                // missing or false.
                EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                tvLocation.setText("武汉市");
                loadData1Defalut();
                loadData2Defalut();
                loadData3Default();
                mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);

                mPresenter.filterCity(mActivity, defaultCity, new HomePresenter.OnfilterLocationData() {
                    @Override
                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX address) {
                        addressInfo = address;
                    }
                });

                couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                    @Override
                    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                        if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                            if (couponInfo.isNewPeople == 0) {
                                displayWelfareDialog(defaultPId, defaultCityCode, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, couponInfo);
                            }
                        }
                    }

                    @Override
                    public void getCouponListError() {

                    }
                });
            }
        });
        dialog.setCancelText("拒绝授权");
        dialog.setConfirmText("确认授权");
        dialog.show();

    }

    /**
     * Plain factory. No arguments bundle is set, so the fragment depends only on its own fields
     * and stored preferences.
     */
    public static HomeNoViewPagerFragment getInstance() {
        return new HomeNoViewPagerFragment();
    }

    /**
     * 专家板块请求定位权限的弹窗
     */
    private void displayRequestLocationPermissionOfDoctorDialog() {
        ConfirmPopupView confirmPopupView = new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {//点击同意
                // After a full grant, the doctor list takes the same saved-address or geocoded
                // path as OnRefreshDoctorLoadData. A partial grant posts the refusal event, points
                // the cached district tree at the default city and loads the default region. A
                // denial stores a yes answer; cancel stores nothing, so a later doctor refresh
                // asks again.
                XXPermissions.with(mActivity).permission(FusionType.LOCATION_PER).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        if (isAll) {
                            SpUtils.saveLocationPermissionState(true);

                            // Granted without GPS: the GPS dialog is shown and the doctor list
                            // still gets default-region data.
                            if (!GpsUtils.isGpsEnabled(mActivity)) {
                                //开启了却没有开启GPS开关
                                mPresenter.displayOpenGpsDialog(mActivity);
                                loadData3Default();
                                return;
                            }
                            //已保存过地址时使用保存的地址信息
                            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                // Here the geocoded list is checked for emptiness and size in two
                                // nested ifs. The effect matches the single condition used in
                                // OnRefreshDoctorLoadData.
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                lng = String.valueOf(addressList.get(0).getLongitude());

                                                AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                                if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                                                    tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city) ? "" : addressOpenInfo.city);
                                                    locationCity = addressOpenInfo.city;
                                                    locationCiryArea = addressOpenInfo.county;
                                                    locationSheng = addressOpenInfo.province;
                                                    shengid = addressOpenInfo.provinceId;
                                                    cityid = addressOpenInfo.cityId;
                                                    loadData3();
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                // No saved address. The doctor list waits for
                                // filterLocationGetLocationID, as in the refresh path.
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                locationCity = addressList.get(0).getLocality();
                                                locationCiryArea = addressList.get(0).getSubLocality();
                                                locationSheng = addressList.get(0).getAdminArea();
                                                lng = String.valueOf(addressList.get(0).getLongitude());
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                tvLocation.setText(locationCity);
                                                mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                                    @Override
                                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                                        addressInfo = city;
                                                    }
                                                });
                                                mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                    @Override
                                                    public void onFilterLocaionIdInfo(HomeFilterInfo homeFilterInfo) {
                                                        if (EmptyUtils.isNotEmpty(homeFilterInfo)) {
                                                            shengid = homeFilterInfo.shengId;
                                                            cityid = homeFilterInfo.cityId;
                                                            loadData3();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });

                            }

                        } else {
                            EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                            tvLocation.setText("武汉市");
                            mPresenter.filterCity(mActivity, defaultCity, new HomePresenter.OnfilterLocationData() {
                                @Override
                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                    addressInfo = city;
                                }
                            });
                            loadData3Default();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean isNeverAsk) {
                        // A denial stores a yes answer but posts no event and leaves the cached
                        // district tree unchanged. Only the label and the doctor list move to the
                        // default region.
                        SpUtils.saveLocationPermissionState(true);
                        tvLocation.setText("武汉市");
                        loadData3Default();
                    }
                });
            }
        }, new OnCancelListener() {//取消同意
            @Override
            public void onCancel() {
                // Cancel saves nothing, so the next doctor refresh with a missing or false stored
                // answer shows this dialog again.
                tvLocation.setText("武汉市");
                loadData3Default();
            }
        });

        confirmPopupView.setCancelText("拒绝授权");
        confirmPopupView.setConfirmText("确认授权");
        confirmPopupView.show();

    }

    /**
     * 服务板块请求定位权限的弹窗
     */
    private void displayRequestLocationPermissionOfServiceDialog() {
        ConfirmPopupView confirmPopupView = new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {//点击同意
                // Same as the doctor dialog, but for the service list, calling loadData2 or
                // loadData2Defalut. A denial stores a yes answer; cancel stores nothing, so the
                // next service refresh opens this dialog again.
                XXPermissions.with(mActivity).permission(FusionType.LOCATION_PER).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        // A full grant stores yes, then checks GPS before starting a fix, because
                        // a fix needs GPS on.
                        if (isAll) {
                            SpUtils.saveLocationPermissionState(true);

                            if (!GpsUtils.isGpsEnabled(mActivity)) {
                                //开启了却没有开启GPS开关
                                mPresenter.displayOpenGpsDialog(mActivity);
                                loadData2Defalut();
                                return;
                            }
                            //已保存过地址时使用保存的地址信息
                            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                lng = String.valueOf(addressList.get(0).getLongitude());

                                                AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                                if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                                                    tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city) ? "" : addressOpenInfo.city);

                                                    locationCity = addressOpenInfo.city;
                                                    locationCiryArea = addressOpenInfo.county;
                                                    locationSheng = addressOpenInfo.province;
                                                    shengid = addressOpenInfo.provinceId;
                                                    cityid = addressOpenInfo.cityId;

                                                    loadData2();
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                locationCity = addressList.get(0).getLocality();
                                                locationCiryArea = addressList.get(0).getSubLocality();
                                                locationSheng = addressList.get(0).getAdminArea();
                                                lng = String.valueOf(addressList.get(0).getLongitude());
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                tvLocation.setText(locationCity);

                                                mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                                    @Override
                                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                                        addressInfo = city;
                                                    }
                                                });
                                                mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                    @Override
                                                    public void onFilterLocaionIdInfo(HomeFilterInfo homeFilterInfo) {
                                                        if (EmptyUtils.isNotEmpty(homeFilterInfo)) {
                                                            shengid = homeFilterInfo.shengId;
                                                            cityid = homeFilterInfo.cityId;
                                                            loadData2();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });

                            }

                        } else {
                            // A partial grant is handled as a refusal: the event is posted, the
                            // default city is shown and its districts are looked up by its name.
                            EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                            tvLocation.setText("武汉市");
                            mPresenter.filterCity(mActivity, defaultCity, new HomePresenter.OnfilterLocationData() {
                                @Override
                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                    addressInfo = city;
                                }
                            });
                            loadData2Defalut();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean isNeverAsk) {
                        // A denial stores yes, so the next service refresh skips the dialog and,
                        // lacking the system grant, loads the default region.
                        SpUtils.saveLocationPermissionState(true);
                        tvLocation.setText("武汉市");

                        loadData2Defalut();
                    }
                });
            }
        }, new OnCancelListener() {//取消同意
            @Override
            public void onCancel() {
                // Cancel keeps the stored answer as it was; the list still gets default-region
                // data.
                tvLocation.setText("武汉市");
                loadData2Defalut();
            }
        });
        confirmPopupView.setCancelText("拒绝授权");
        confirmPopupView.setConfirmText("确认授权");
        confirmPopupView.show();
    }

    /**
     * 商城板块请求定位权限的弹窗
     */
    private void displayRequestLocationPermissionOfShopDialog() {
        ConfirmPopupView confirmPopupView = new XPopup.Builder(mActivity).asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
            @Override
            public void onConfirm() {//点击同意
                // Same as the doctor dialog, but for the shop list. Here cancel also stores a yes
                // answer, unlike the doctor and service dialogs. After cancelling, the next shop
                // refresh therefore goes to the system grant check and loads the default region
                // without asking again.
                XXPermissions.with(mActivity).permission(FusionType.LOCATION_PER).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean isAll) {
                        if (isAll) {
                            SpUtils.saveLocationPermissionState(true);

                            if (!GpsUtils.isGpsEnabled(mActivity)) {
                                //开启了却没有开启GPS开关
                                mPresenter.displayOpenGpsDialog(mActivity);
                                loadData1Defalut();
                                return;
                            }
                            //已保存过地址时使用保存的地址信息
                            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                lng = String.valueOf(addressList.get(0).getLongitude());

                                                AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                                if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                                                    tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city) ? "" : addressOpenInfo.city);

                                                    locationCity = addressOpenInfo.city;
                                                    locationCiryArea = addressOpenInfo.county;
                                                    locationSheng = addressOpenInfo.province;
                                                    shengid = addressOpenInfo.provinceId;
                                                    cityid = addressOpenInfo.cityId;

                                                    loadData1();
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                    @Override
                                    public void onLocaton(List<Address> addressList, Location location) {
                                        if (EmptyUtils.isNotEmpty(addressList)) {
                                            if (addressList.size() > 0) {
                                                locationCity = addressList.get(0).getLocality();
                                                locationCiryArea = addressList.get(0).getSubLocality();
                                                locationSheng = addressList.get(0).getAdminArea();
                                                lng = String.valueOf(addressList.get(0).getLongitude());
                                                lat = String.valueOf(addressList.get(0).getLatitude());
                                                tvLocation.setText(locationCity);

                                                mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                                    @Override
                                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                                        addressInfo = city;
                                                    }
                                                });
                                                mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                    @Override
                                                    public void onFilterLocaionIdInfo(HomeFilterInfo homeFilterInfo) {
                                                        if (EmptyUtils.isNotEmpty(homeFilterInfo)) {
                                                            shengid = homeFilterInfo.shengId;
                                                            cityid = homeFilterInfo.cityId;
                                                            loadData1();
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    }
                                });

                            }

                        } else {
                            // A partial grant is handled as a refusal: the event is posted, the
                            // default city is shown and its districts are looked up by its name.
                            EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                            tvLocation.setText("武汉市");
                            mPresenter.filterCity(mActivity, defaultCity, new HomePresenter.OnfilterLocationData() {
                                @Override
                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX city) {
                                    addressInfo = city;
                                }
                            });
                            loadData1Defalut();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean isNeverAsk) {
                        // A denial stores yes and shows default shop data, without posting the
                        // refusal event.
                        SpUtils.saveLocationPermissionState(true);
                        tvLocation.setText("武汉市");
                        loadData1Defalut();
                    }
                });
            }
        }, new OnCancelListener() {//取消同意
            @Override
            public void onCancel() {
                // Storing yes on cancel keeps later shop refreshes from reopening this dialog.
                SpUtils.saveLocationPermissionState(true);
                tvLocation.setText("武汉市");
                loadData1Defalut();
            }
        });

        confirmPopupView.setCancelText("拒绝授权");
        confirmPopupView.setConfirmText("确认授权");
        confirmPopupView.show();
    }


    /**
     * 显示福利弹窗
     */
    private void displayWelfareDialog(String title, String content1, String content2, HomeNewPeopleCouponInfo homeNewPeopleCouponInfo) {
        // Callers pass the province id, city id and user token into the parameters named title,
        // content1 and content2, followed by the coupon result.
        BasePopupView dialog = new NewComerWelfareDialog(mActivity, title, content1, content2, homeNewPeopleCouponInfo);
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }

    /**
     * 隐藏所有的View
     */
    private void hideAll() {
        // Called before showing one section, so exactly one of the three containers is visible
        // after a tab change.
        llHome1.setVisibility(View.GONE);
        llHome2.setVisibility(View.GONE);
        llHome3.setVisibility(View.GONE);
    }

    private void handlerScoreState() {
        // Cycles the score sort. From -1 (off) or 1 it moves to 2 with the down icon; from 2 it
        // moves to 1 with the up icon. For example, three taps give 2, 1, 2. The button stays
        // selected in both states; only the distance tap and OnOpenAddressEvent deselect it.
        if (scorestate1 == -1 || scorestate1 == 1) {
            layout1TvFilterScore.setSelected(true);
            scorestate1 = 2;
            TextDrawableUtil.setTextDrawable(mActivity, layout1TvFilterScore, R.mipmap.ic_filter_down);
        } else if (scorestate1 == 2) {
            layout1TvFilterScore.setSelected(true);
            scorestate1 = 1;
            TextDrawableUtil.setTextDrawable(mActivity, layout1TvFilterScore, R.mipmap.ic_filter_up);
        }
    }

    private void handlerDistanceState() {
        // Same cycle for distance, also writing distanceOrderBy1 as "2" or "1" for the request. A
        // score tap clears distanceOrderBy1 but leaves distanceState1 alone, so the next distance
        // tap continues from the last direction: distance (2), then score, then distance again
        // gives 1.
        if (distanceState1 == -1 || distanceState1 == 1) {
            layout1TvFilterDistance.setSelected(true);
            distanceState1 = 2;
            distanceOrderBy1 = String.valueOf(2);
            TextDrawableUtil.setTextDrawable(mActivity, layout1TvFilterDistance, R.mipmap.ic_filter_down);
        } else if (distanceState1 == 2) {
            distanceState1 = 1;
            distanceOrderBy1 = String.valueOf(1);
            layout1TvFilterDistance.setSelected(true);
            TextDrawableUtil.setTextDrawable(mActivity, layout1TvFilterDistance, R.mipmap.ic_filter_up);
        }
    }

    private void handlerPriceState() {
        // Price sort cycle for services. Each step also sets servicestate2 to -1, dropping the
        // order-count sort from the request. priceOrderBy2 carries the direction that loadData2
        // sends while pricestate2 is above 0.
        if (pricestate2 == -1 || pricestate2 == 1) {
            layout2TvFilterPrice.setSelected(true);
            servicestate2 = -1;
            pricestate2 = 2;
            priceOrderBy2 = String.valueOf(2);
            TextDrawableUtil.setTextDrawable(mActivity, layout2TvFilterPrice, R.mipmap.ic_filter_down);
        } else if (pricestate2 == 2) {
            layout2TvFilterPrice.setSelected(true);
            servicestate2 = -1;
            pricestate2 = 1;
            priceOrderBy2 = String.valueOf(1);
            TextDrawableUtil.setTextDrawable(mActivity, layout2TvFilterPrice, R.mipmap.ic_filter_up);
        }
    }

    private void handlerServiceNumState() {
        // Order-count sort cycle for services. It drops price sorting by setting pricestate2 back
        // to -1, and loadData2 sends servicestate2 itself while it is above 0.
        if (servicestate2 == -1 || servicestate2 == 1) {
            layout2TvFilterServiceNum.setSelected(true);
            pricestate2 = -1;
            servicestate2 = 2;
            serviceOrderBy2 = String.valueOf(2);
            TextDrawableUtil.setTextDrawable(mActivity, layout2TvFilterServiceNum, R.mipmap.ic_filter_down);
        } else if (servicestate2 == 2) {
            layout2TvFilterServiceNum.setSelected(true);
            pricestate2 = -1;
            servicestate2 = 1;
            serviceOrderBy2 = String.valueOf(1);
            TextDrawableUtil.setTextDrawable(mActivity, layout2TvFilterServiceNum, R.mipmap.ic_filter_up);
        }
    }

    /**
     * 医生列表按服务数排序切换
     */
    private void handlerServiceNumState1() {
        // Same -1, 2, 1 cycle for the doctor order-count sort. rewardState3 is reset to -1 so only
        // one doctor sort goes out, and loadData3 sends servicestate3 as it is.
        if (servicestate3 == -1 || servicestate3 == 1) {
            layout3TvFilterServiceNum.setSelected(true);
            rewardState3 = -1;
            servicestate3 = 2;
            TextDrawableUtil.setTextDrawable(mActivity, layout3TvFilterServiceNum, R.mipmap.ic_filter_down);
        } else if (servicestate3 == 2) {
            layout3TvFilterServiceNum.setSelected(true);
            rewardState3 = -1;
            servicestate3 = 1;
            TextDrawableUtil.setTextDrawable(mActivity, layout3TvFilterServiceNum, R.mipmap.ic_filter_up);
        }
    }

    private void handlerRewardState() {
        // Reward sort cycle for doctors, exclusive with servicestate3 in the same way.
        if (rewardState3 == -1 || rewardState3 == 1) {
            layout3TvFilterReward.setSelected(true);
            servicestate3 = -1;
            rewardState3 = 2;
            TextDrawableUtil.setTextDrawable(mActivity, layout3TvFilterReward, R.mipmap.ic_filter_down);
        } else if (rewardState3 == 2) {
            layout3TvFilterReward.setSelected(true);
            servicestate3 = -1;
            rewardState3 = 1;
            TextDrawableUtil.setTextDrawable(mActivity, layout3TvFilterReward, R.mipmap.ic_filter_up);
        }
    }

    private void initRecylerView() {
        // Creates every adapter and layout manager. It must run before checkGps and initListener,
        // which load data into these adapters and attach listeners to them.
        typesAdapter = new HomeTypesAdapter();
        rlvTypes.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Spacing decoration for the same four-column layout as the grid manager above.
        rlvTypes.addItemDecoration(new GridSpacingItemDecoration(4, 46, false));
        rlvTypes.setAdapter(typesAdapter);

        recommendAdapter = new HomeRecommendAdapter();
        rlvRecommend.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvRecommend.setAdapter(recommendAdapter);

        mShopAdapter = new HomeShopAdapter();
        layout1RvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        layout1RvContent.setAdapter(mShopAdapter);

        mServiceAdapter = new HomeServiceAdapter();
        layout2RvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        layout2RvContent.setAdapter(mServiceAdapter);

        mDoctorAdapter = new HomeDoctorAdapter();
        layout3RvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        layout3RvContent.setAdapter(mDoctorAdapter);

        // The service and doctor strips get separate HomeServiceTypeAdapter instances, so their
        // selections stay independent.
        homeServiceTypeAdapter = new HomeServiceTypeAdapter();
        layout2RlvTypes.setLayoutManager(
            new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        layout2RlvTypes.setAdapter(homeServiceTypeAdapter);

        homeDoctorTypeAdapter = new HomeServiceTypeAdapter();
        layout3RlvTypes.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        layout3RlvTypes.setAdapter(homeDoctorTypeAdapter);
    }

    private void initViewPager() {
        // Three tabs are added and then titled from titles, so the array length must match the tab
        // count.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setText(titles[i]);
        }
        // The listener is added after the tabs, so the automatic selection of the first tab
        // doesn't reach it. Which container shows at start depends on the layout's own visibility
        // settings.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        // Visibility is swapped instead of paging, so all three lists stay bound
                        // and keep their rows, scroll and filters while hidden.
                        hideAll();
                        llHome1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        hideAll();
                        llHome2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        hideAll();
                        llHome3.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initListener() {

        // Single selection: exactly the tapped item ends up selected. The service list then
        // restarts at page 1 with the new type.
        homeServiceTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<HomeServiceTypesInfo> datas = (List<HomeServiceTypesInfo>) adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).selected = i == position;
                }
                homeServiceTypeAdapter.notifyDataSetChanged();

                HomeServiceTypesInfo info = datas.get(position);
                businessTypeId2 = String.valueOf(info.id);
                page2 = 1;
                loadMore2 = true;
                // Goes through the full refresh checks, so a tap may open the GPS or permission
                // dialog before any rows load.
                OnRefreshServiceLoadData();
            }
        });

        homeDoctorTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same single selection for doctor types; doctorTypes3 takes the tapped id and the
                // doctor list restarts at page 1.
                List<HomeServiceTypesInfo> datas = (List<HomeServiceTypesInfo>) adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).selected = i == position;
                }
                homeDoctorTypeAdapter.notifyDataSetChanged();

                HomeServiceTypesInfo info = datas.get(position);
                doctorTypes3 = String.valueOf(info.id);
                page3 = 1;
                loadMore3 = true;
                OnRefreshDoctorLoadData();
            }
        });

        // Rows open their detail screens by id. The position indexes the adapter's current data
        // directly.
        mDoctorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<HomeDocorInfo.RowsBean> datas = (List<HomeDocorInfo.RowsBean>) adapter.getData();
                HomeDocorInfo.RowsBean info = datas.get(position);
                Goto.goToDoctorDetail(mActivity, String.valueOf(info.id));
            }
        });

        mServiceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<HomeServiceInfo.RowsBean> datas = (List<HomeServiceInfo.RowsBean>) adapter.getData();
                HomeServiceInfo.RowsBean info = datas.get(position);
                Goto.goToServiceDetail(mActivity, String.valueOf(info.id));
            }
        });

        // Taps on service entries inside a shop card. The data of the adapter passed in is read as
        // service entries, and the entry at position opens its service detail.
        mShopAdapter.setOnSubItemClickListener((adapter, view, position, subPosition) -> {
            List<HomGoldShopInfo.RowsBean.ServiceListBean> list = (List<HomGoldShopInfo.RowsBean.ServiceListBean>) adapter.getData();
            HomGoldShopInfo.RowsBean.ServiceListBean detailBean = list.get(position);
            Goto.goToServiceDetail(mActivity, String.valueOf(detailBean.id));
        });

        mShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HomGoldShopInfo.RowsBean> datas = (List<HomGoldShopInfo.RowsBean>) adapter.getData();
                HomGoldShopInfo.RowsBean info = datas.get(position);
                // Only the logo and the shop info area open the shop detail; other child clicks
                // fall through the switch.
                switch (view.getId()) {
                    case R.id.iv_shop_logo:
                    case R.id.ll_shop_info:
                        Goto.goToShopDetail(mActivity, String.valueOf(info.id));
                        break;
                }
            }
        });

        // Recommendation rows open the dealer goods detail for their id.
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<HomeRecommendInfo.RowsBean> datas = (List<HomeRecommendInfo.RowsBean>) adapter.getData();
                HomeRecommendInfo.RowsBean info = datas.get(position);
                Goto.goToDealerGoodDetail(mActivity, String.valueOf(info.id));
            }
        });
        notice.setOnItemClickListener(new MarqueeView.OnItemClickListener2() {
            @Override public void onItemClick(int position, TextView textView) {
                HomeNoticeInfo info = (HomeNoticeInfo) notice.getMessages().get(position);
                // Routes by notice type: 1 opens the notice itself, 5 a shop, 3 a doctor, and 2
                // and 4 a service. For all but type 1, the target id is parsed from the JSON in
                // detail, and an empty detail does nothing. Other types and a missing type do
                // nothing.
                if (EmptyUtils.isNotEmpty(info.type)) {
                    switch (info.type) {
                        case 1:
                            Goto.goToNoticeDetailActivity(mActivity, info);
                            break;
                        case 5:
                            if (EmptyUtils.isNotEmpty(info.detail)) {
                                HomeNoticeTypeInfo typeInfo = JSONUtil.toBean(info.detail, HomeNoticeTypeInfo.class);
                                Goto.goToShopDetail(mActivity, String.valueOf(typeInfo.id));
                            }
                            break;
                        case 3:
                            if (EmptyUtils.isNotEmpty(info.detail)) {
                                HomeNoticeTypeInfo typeInfo = JSONUtil.toBean(info.detail, HomeNoticeTypeInfo.class);
                                Goto.goToDoctorDetail(mActivity, String.valueOf(typeInfo.id));
                            }
                            break;
                        case 2:
                            if (EmptyUtils.isNotEmpty(info.detail)) {
                                HomeNoticeTypeInfo typeInfo = JSONUtil.toBean(info.detail, HomeNoticeTypeInfo.class);
                                Goto.goToServiceDetail(mActivity, String.valueOf(typeInfo.id));
                            }
                            break;
                        case 4:
                            if (EmptyUtils.isNotEmpty(info.detail)) {
                                HomeNoticeTypeInfo typeInfo = JSONUtil.toBean(info.detail, HomeNoticeTypeInfo.class);
                                Goto.goToServiceDetail(mActivity, String.valueOf(typeInfo.id));
                            }
                            break;
                    }
                }
            }
        });

        typesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Category tiles require a logged-in user with a token; otherwise only the login
                // prompt appears.
                if (EmptyUtils.isEmpty(userInfo)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)) {
                    displayLogin();
                    return;
                }
                List<MainItemInfo> list = (List<MainItemInfo>) adapter.getData();
                MainItemInfo info = list.get(position);
                // The appended all-categories tile is the one with a local icon and that name, and
                // it opens the full category list.
                if (EmptyUtils.isNotEmpty(info.localPic) && info.name.equals("全部分类")) {
                    Goto.goToMoreTypes(mActivity);
                    return;
                }
                // Server tiles route by jumpArea. Values with no case, or a missing jumpArea, do
                // nothing.
                if (EmptyUtils.isNotEmpty(info.jumpArea)) {
                    switch (info.jumpArea) {
                        case 1: //go服务
                            Goto.goToMoreService(mActivity);
                            break;
                        case 3: //go商家
                            // Areas 3 and 2 post go_Cart followed by go_shop or go_doctor. The
                            // screen change is left to whatever subscribes to those strings.
                            EventBus.getDefault().post("go_Cart");
                            EventBus.getDefault().post("go_shop");
                            break;
                        case 2://go 医生
                            EventBus.getDefault().post("go_Cart");
                            EventBus.getDefault().post("go_doctor");
                            break;
                        case 4://go 本店
                            // The home shop tile goes through the GPS and permission gate in
                            // jumpToHomeShop.
                            jumpToHomeShop();
                            break;
                        case 5://优惠券
                            Goto.goToCoupons(mActivity);
                            break;
                        case 6://会员
                            // The member tile checks the membership level and expiry before
                            // choosing a screen.
                            jumpToVips();
                            break;
                        case 7:
                            Goto.goToHeHuaChi(mActivity);
                            break;
                        case 8://我的邀请码
                            Goto.goToMyInviteCode(mActivity);
                            break;
                        case 9://发商机
                            jumpToBusnicessPost();
                            break;
                        case 10://发店铺
                            jumpToShopPost();
                            break;
                        case 11:
                            jumpToMedicaPost();
                            break;
                        case 12://我的订单
                            Goto.goToMyOrder(mActivity, 0);
                            break;
                        case 13://商机订单
                            Goto.goToBusnicessOrder(mActivity);
                            break;
                        case 14: //我的问诊历史
                            Goto.goToMyInjuryHistory(mActivity);
                            break;
                        case 15: //我的钱包
                            Goto.goToMyWallet(mActivity);
                            break;
                        case 16: //奖励记录
                            Goto.goToRewardHistory(mActivity);
                            break;
                        case 17: //核销码
                            Goto.goToVerificationCode(mActivity);
                            break;
                        case 18: //我的团队
                            Goto.goToMyTeam(mActivity);
                            break;
                        case 19: //我的积分
                            Goto.goToMyIntegral(mActivity);
                            break;
                        case 20: //优惠券门店
                            Goto.goToCouponShops(mActivity);
                            break;
                    }
                }
            }
        });
    }

    private void jumpToBusnicessPost() {
        // Routes by the business applicant status: 0 to the apply form, 1 and 3 to the status
        // screen, 2 to the success screen with "2". A missing status, any other value or a failed
        // request does nothing.
        statePresenter.getApplyStatus(userInfo.user_token, new MaintainPresenter.OnApplyStatusListener() {
            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo obj) {
                if ((EmptyUtils.isNotEmpty(obj) && EmptyUtils.isNotEmpty(obj.businessStatus))) {
                    switch (obj.businessStatus) {
                        case 0: {
                            Goto.goToBusnicessVertifyApply(mActivity);
                            break;
                        }
                        case 1: {
                            Goto.goToBusnicessState(mActivity);
                            break;
                        }
                        case 2: {
                            Goto.goToApplySuccess(mActivity, String.valueOf(2));
                            break;
                        }
                        case 3: {
                            Goto.goToBusnicessState(mActivity);
                            break;
                        }
                    }
                }
            }

            @Override
            public void getApplyStatusError() {

            }
        });
    }

    private void jumpToHomeShop() {
        // Gate for the home shop screen, in the same order as the list loaders: GPS, stored
        // answer, then the actual grant, each failure opening its own dialog. The grant is checked
        // with PermissionUtils against FusionType.LOCATION_PER rather than XXPermissions and fine
        // location alone.
        boolean gpsOpened = GpsUtils.isGpsEnabled(mActivity);
        if (!gpsOpened) {
            displayNoticeGpsDialog();
            return;
        }
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            displayRequestLocationPermission();
            return;
        }
        if (!SpUtils.getLocationPermissionState()) {
            displayRequestLocationPermission();
            return;
        }
        boolean granted = PermissionUtils.isGranted(mActivity, FusionType.LOCATION_PER);
        if (!granted) {
            displayNoticePermissDialog();
            return;
        }
        // Reached only when GPS is on, the stored answer is yes and the permission is granted.
        Goto.goToHomeShop(mActivity);
    }

    private void jumpToMedicaPost() {

        // Same routing by medical settlement status: 0 to the apply form, 1 and 3 to the status
        // screen, 2 to the success screen with "3". Other values and errors do nothing.
        statePresenter.getApplyStatus(userInfo.user_token, new MaintainPresenter.OnApplyStatusListener() {
            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo obj) {
                if ((EmptyUtils.isNotEmpty(obj) && EmptyUtils.isNotEmpty(obj.medicalSettlementStatus))) {
                    switch (obj.medicalSettlementStatus) {
                        case 0: {
                            Goto.goToDoctorNurseStoreVertifyApply(mActivity);
                            break;
                        }
                        case 1: {
                            Goto.goToDoctorAppState(mActivity);
                            break;
                        }
                        case 2: {
                            Goto.goToApplySuccess(mActivity, String.valueOf(3));
                            break;
                        }
                        case 3: {
                            Goto.goToDoctorAppState(mActivity);
                            break;
                        }
                    }
                }
            }

            @Override
            public void getApplyStatusError() {

            }
        });
    }

    private void jumpToOpenAddress() {
        // 检测是否打开了GPS
        boolean gpsOpened = GpsUtils.isGpsEnabled(mActivity);
        // Opens the city picker only when GPS is on and PermissersUtils reports the permission. A
        // false result does nothing, and with GPS off only the GPS dialog shows.
        if (!gpsOpened) {
            mPresenter.displayOpenGpsDialog(mActivity);
            return;
        }
        PermissersUtils.getInstance().checkPermiserLocation(mActivity, new PermissersUtils.OnPermissersListener() {
            @Override
            public void OnPermissersResult(boolean b) {
                if (b) {
                    Goto.goToOpenAddress(mActivity);
                }
            }
        });
    }

    private void jumpToShopPost() {
        // Same routing by department status: 0 to the apply form, 1 and 3 to the status screen, 2
        // to the success screen with "1".
        statePresenter.getApplyStatus(userInfo.user_token, new MaintainPresenter.OnApplyStatusListener() {
            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo obj) {
                if ((EmptyUtils.isNotEmpty(obj) && EmptyUtils.isNotEmpty(obj.departmentStatus))) {
                    switch (obj.departmentStatus) {
                        case 0: {
                            Goto.goToStoreVertifyApply(mActivity);
                            break;
                        }
                        case 1: {
                            Goto.goToInjuryState(mActivity);
                            break;
                        }
                        case 2: {
                            Goto.goToApplySuccess(mActivity, String.valueOf(1));
                            break;
                        }
                        case 3: {
                            Goto.goToInjuryState(mActivity);
                            break;
                        }
                    }
                }
            }

            @Override
            public void getApplyStatusError() {

            }
        });
    }

    private void jumpToVips() {
        // Needs a logged-in user with a token, since the fresh user info is fetched with that
        // token.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        userPresenter.getUserInfo(userInfo.user_token, new MaintainPresenter.OnUserInfoListener() {
            @Override
            public void getUserInfoSuccess(UserInfo obj) {
                // vipMemberId "1" to "6" maps to cate 0 to 5. Ids 1 to 3 open the member screen
                // when isOver is 0, and ids 4 to 6 open the screen behind goToHeHuaChi; any other
                // isOver shows the VIP dialog. For example, id "5" gives cate 4, and with isOver 1
                // the dialog shows. An id outside 1 to 6 leaves cate at -1 and nothing happens,
                // and a missing isOver does nothing.
                if (EmptyUtils.isNotEmpty(obj.vipMemberId)) {
                    int cate = -1;
                    switch (obj.vipMemberId) {
                        case "1": {
                            cate = 0;
                            break;
                        }
                        case "2": {
                            cate = 1;
                            break;
                        }
                        case "3": {
                            cate = 2;
                            break;
                        }
                        case "4": {
                            cate = 3;
                            break;
                        }
                        case "5": {
                            cate = 4;
                            break;
                        }
                        case "6": {
                            cate = 5;
                            break;
                        }
                    }
                    switch (cate) {
                        case 0:
                        case 1:
                        case 2: {
                            if (EmptyUtils.isNotEmpty(obj.isOver)) {
                                //未到期
                                if (obj.isOver == 0) {
                                    Goto.goToVip(mActivity);
                                } else {
                                    dispalyVipDialog();
                                }
                            }
                            break;
                        }
                        case 3:
                        case 4:
                        case 5: {
                            if (EmptyUtils.isNotEmpty(obj.isOver)) {
                                //未到期
                                if (obj.isOver == 0) {
                                    Goto.goToHeHuaChi(mActivity);
                                } else {
                                    dispalyVipDialog();
                                }
                            }
                            break;
                        }
                    }
                } else {
                    // A user with no member id is offered the purchase dialog directly.
                    dispalyVipDialog();
                }
            }

            @Override
            public void getUserInfoError() {

            }
        });
    }

    private void loadData1() {
        // Requests the current shop page for the resolved region. Both coordinates and both region
        // ids must be non-empty; otherwise nothing is requested, and the spinners are left to
        // other callbacks.
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng)) {
            if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                // The score sort goes out as "2" or "1" only while scorestate1 is above 0,
                // otherwise as an empty string. It is sent next to the other sort fields, the page
                // and the district.
                mShopPresenter.getShop(mActivity, String.valueOf(lat), String.valueOf(lng),
                        page1, shengid, cityid, areaid, priceOrderBy1, distanceOrderBy1, serviceOrderBy1,
                        scorestate1 > 0 ? String.valueOf(scorestate1) : "");
            }
        }
    }

    private void loadData1Defalut() {
        // Default-region shop request. The fixed province, city and coordinates replace the
        // resolved ones, while the page, district and sort choices stay the user's current ones,
        // and there is no empty-value guard.
        mShopPresenter.getShop(mActivity, String.valueOf(defaultLat), String.valueOf(defaultLng),
                page1, defaultPId, defaultCityCode, areaid, priceOrderBy1, distanceOrderBy1, serviceOrderBy1,
                scorestate1 > 0 ? String.valueOf(scorestate1) : "");
    }

    private void loadData2() {
        // Service request for the resolved region, guarded like loadData1.
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng)) {
            if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                // Price direction is sent only while pricestate2 is above 0, and order count only
                // while servicestate2 is above 0. The selected business type always goes along, as
                // null before any tap.
                mServicePresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng),
                        page2, shengid, cityid, areaid2, pricestate2 > 0 ? String.valueOf(priceOrderBy2) : ""
                        , distanceOrderBy2, servicestate2 > 0 ? String.valueOf(servicestate2) : "", businessTypeId2);
            }
        }
    }

    private void loadData2Defalut() {
        // Default-region service request with the user's current page, district, sorts and type.
        mServicePresenter.getService(mActivity, String.valueOf(defaultLat), String.valueOf(defaultLng),
                page2, defaultPId, defaultCityCode, areaid2, pricestate2 > 0 ? String.valueOf(priceOrderBy2) : ""
                , distanceOrderBy2, servicestate2 > 0 ? String.valueOf(servicestate2) : "", businessTypeId2);
    }

    private void loadData3() {
        // Doctor request, guarded like loadData1. Reward and order-count sorts go out as their
        // state when above 0, and an empty doctorTypes3 means all types.
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng)) {
            if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                mDoctorPresenter.getHomeDoctorInfo(String.valueOf(lat),
                        String.valueOf(lng), doctorTypes3, page3,
                        rewardState3 > 0 ? String.valueOf(rewardState3) : "",
                        servicestate3 > 0 ? String.valueOf(servicestate3) : "",
                        shengid, cityid, areaid3);
            }
        }
    }

    private void loadData3Default() {
        // Default-region doctor request. Only province, city and coordinates differ from
        // loadData3.
        mDoctorPresenter.getHomeDoctorInfo(String.valueOf(defaultLat),
                String.valueOf(defaultLng), doctorTypes3, page3,
                rewardState3 > 0 ? String.valueOf(rewardState3) : "",
                servicestate3 > 0 ? String.valueOf(servicestate3) : "",
                defaultPId, defaultCityCode, areaid3);
    }

    @OnClick(
            {
                    R.id.layout1_tv_filter_distance,
                    R.id.layout1_tv_filter_nearby,
                    R.id.layout1_tv_filter_score,
                    R.id.layout1_tv_more_shop,
                    R.id.layout2_tv_filter_nearby,
                    R.id.layout2_tv_filter_price,
                    R.id.layout2_tv_filter_service_num,
                    R.id.layout2_tv_more_home_service,
                    R.id.layout3_tv_filter_nearby,
                    R.id.layout3_tv_filter_reward,
                    R.id.layout3_tv_filter_service_num,
                    R.id.layout3_tv_more_doctor
            }
    )
    public void HomeShopViewClickListener(View view) {
        // Each filter click resets its list to page 1 with paging re-enabled before reloading. The
        // "more" buttons post events or navigate without touching any list.
        switch (view.getId()) {
            case R.id.layout1_tv_filter_distance:
                //距离排序
                //如果分数排序是显示的话----》 需要隐藏
                TextDrawableUtil.setDrawable(mActivity, layout1TvFilterScore, R.mipmap.ic_filter_normal);
                // Picking distance turns the score sort fully off, state included, before the
                // distance direction is advanced.
                layout1TvFilterScore.setSelected(false);
                scorestate1 = -1;
                page1 = 1;
                loadMore1 = true;
                handlerDistanceState();
                OnRefreshShopLoadData();
                break;
            case R.id.layout1_tv_filter_score:
                //评分排序
                //如果距离排序显示是 需要隐藏
                TextDrawableUtil.setDrawable(mActivity, layout1TvFilterDistance, R.mipmap.ic_filter_normal);
                layout1TvFilterDistance.setSelected(false);
                // Picking score clears the distance value sent in requests, so only the score sort
                // goes out.
                distanceOrderBy1 = "";
                handlerScoreState();
                page1 = 1;
                loadMore1 = true;
                OnRefreshShopLoadData();
                break;
            case R.id.layout1_tv_filter_nearby:
                //附近——》筛选
                displayNearByAddress(1, new NearByDialog.OnDialogListener() {
                    @Override
                    public void getDialogSuccess(HomeOpenCityInfo info) {
                        // An empty code stands for the whole city, so the shop district filter is
                        // cleared; otherwise the picked district code becomes the filter. The list
                        // then restarts through the full location checks.
                        layout1TvFilterNearby.setText(EmptyUtils.isEmpty(info.name) ? "" : info.name);
                        if (EmptyUtils.isEmpty(info.code)) {
                            if (EmptyUtils.isNotEmpty(areaid)) {
                                areaid = "";
                            }
                        } else {
                            areaid = info.code;
                        }
                        page1 = 1;
                        loadMore1 = true;
                        OnRefreshShopLoadData();
                    }
                });
                break;
            // Posts go_shop instead of navigating, leaving the screen change to subscribers.
            case R.id.layout1_tv_more_shop:
                //更多门店
                org.greenrobot.eventbus.EventBus.getDefault().post("go_shop");
                break;
            case R.id.layout2_tv_filter_price:
                //价格
                layout2TvFilterServiceNum.setSelected(false);
                // Price and order count are exclusive. The other button is deselected and set to
                // the neutral icon before the price state advances.
                TextDrawableUtil.setDrawable(mActivity, layout2TvFilterServiceNum, R.mipmap.ic_filter_normal);
                page2 = 1;
                loadMore2 = true;
                // handlerPriceState also resets servicestate2, so the request carries only the
                // price sort.
                handlerPriceState();
                OnRefreshServiceLoadData();
                break;
            case R.id.layout2_tv_filter_service_num:
                //接单量
                layout2TvFilterPrice.setSelected(false);
                TextDrawableUtil.setDrawable(mActivity, layout2TvFilterPrice, R.mipmap.ic_filter_normal);
                page2 = 1;
                loadMore2 = true;
                handlerServiceNumState();
                OnRefreshServiceLoadData();
                break;
            case R.id.layout2_tv_more_home_service:
                //更多居家服务
                Goto.goToMoreService(mActivity);
                break;
            case R.id.layout2_tv_filter_nearby:
                // District picker for services. An empty code clears areaid2, otherwise it takes
                // the code, and the service list restarts at page 1.
                displayNearByAddress(2, new NearByDialog.OnDialogListener() {
                    @Override
                    public void getDialogSuccess(HomeOpenCityInfo info) {
                        layout2TvFilterNearby.setText(EmptyUtils.isEmpty(info.name) ? "" : info.name);
                        if (EmptyUtils.isEmpty(info.code)) {
                            if (EmptyUtils.isNotEmpty(areaid2)) {
                                areaid2 = "";
                            }
                        } else {
                            areaid2 = info.code;
                        }
                        page2 = 1;
                        loadMore2 = true;
                        OnRefreshServiceLoadData();
                    }
                });
                break;
            case R.id.layout3_tv_filter_nearby:
                // District picker for doctors, with the same rule for areaid3 and a restart of the
                // doctor list.
                displayNearByAddress(3, new NearByDialog.OnDialogListener() {
                    @Override
                    public void getDialogSuccess(HomeOpenCityInfo info) {
                        layout3TvFilterNearby.setText(EmptyUtils.isEmpty(info.name) ? "" : info.name);
                        if (EmptyUtils.isEmpty(info.code)) {
                            if (EmptyUtils.isNotEmpty(areaid3)) {
                                areaid3 = "";
                            }
                        } else {
                            areaid3 = info.code;
                        }
                        page3 = 1;
                        loadMore3 = true;
                        OnRefreshDoctorLoadData();
                    }
                });
                break;
            case R.id.layout3_tv_filter_reward:
                //打赏
                layout3TvFilterServiceNum.setSelected(false);
                // The order-count button goes neutral, and handlerRewardState clears its state, so
                // only the reward sort is sent.
                TextDrawableUtil.setDrawable(mActivity, layout3TvFilterServiceNum, R.mipmap.ic_filter_normal);
                handlerRewardState();
                page3 = 1;
                loadMore3 = true;
                OnRefreshDoctorLoadData();
                break;
            // Order count for doctors: the reward button goes neutral and handlerServiceNumState1
            // clears rewardState3.
            case R.id.layout3_tv_filter_service_num:
                //接单量
                layout3TvFilterReward.setSelected(false);
                TextDrawableUtil.setDrawable(mActivity, layout3TvFilterReward, R.mipmap.ic_filter_normal);
                handlerServiceNumState1();
                page3 = 1;
                loadMore3 = true;
                OnRefreshDoctorLoadData();
                break;
            case R.id.layout3_tv_more_doctor:
                //更多医护人员
                org.greenrobot.eventbus.EventBus.getDefault().post("go_doctor");
                break;
        }
    }


    @Override
    public void getGoldShopInfoError() {

        // A failed shop request only ends the spinners. The status layout, page1 and loadMore1
        // stay as they were.
        stopRefreshAndLoadMore(refreshLayout);
    }

    @Override
    public void getGoldShopInfoSuccess(HomGoldShopInfo data) {
        // Applies the paging rule shared by the three lists. A missing or empty result ends paging
        // and shows the empty message only on page 1. A page under ten rows ends paging. Page 1
        // replaces the rows and later pages append. showLoading runs before any of these checks.
        mLoadDataUtils1.showLoading();

        stopRefreshAndLoadMore(refreshLayout);
        // An empty result on a later page keeps the rows already shown and only stops paging.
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

        // Ten rows is the full page this check expects. For example, page 1 with 10 rows keeps
        // loadMore1 true, and page 2 with 4 rows appends them and stops further paging.
        if (data.rows.size() < 10) {
            loadMore1 = false;
        }


        // Page 1 replaces the list, so a filter change or refresh never mixes old and new rows.
        if (page1 == 1) {
            mShopAdapter.addNewData(data.rows);
        } else {
            mShopAdapter.addData(data.rows);
        }


    }


    @Override
    public void getHomeBannerInfoSuccess(List<HomeBannerInfo> homeBannerInfos) {
        // The banner is built only for a non-empty list; an empty result keeps the previous
        // banner.
        if (EmptyUtils.isNotEmpty(homeBannerInfos) && homeBannerInfos.size() > 0) {
            ImageAdapter adapter = new ImageAdapter(homeBannerInfos, mActivity);
            banner.setIndicator(new RectangleIndicator(mActivity));
            banner.setAdapter(adapter);
            adapter.setOnBannerListener(new OnBannerListener<HomeBannerInfo>() {
                @Override
                public void OnBannerClick(HomeBannerInfo data, int position) {
                    // Banner clicks need a logged-in user with a token; otherwise only the login
                    // prompt shows.
                    if (EmptyUtils.isEmpty(userInfo)) {
                        displayLogin();
                        return;
                    }
                    if (EmptyUtils.isEmpty(userInfo.user_token)) {
                        displayLogin();
                        return;
                    }
                    if (EmptyUtils.isNotEmpty(data)) {
                        // Without joinType, the banner's content is opened in a web view.
                        if (EmptyUtils.isEmpty(data.joinType)) {
                            WebViewHelper.toWebView(mActivity, "详情", data.content);
                        } else {
                            // For every jump type, a missing type or type 1 does nothing; any
                            // other type parses content as JSON to get the target id. Types 1 and
                            // 6 check data rather than data.content before parsing.
                            switch (data.joinType) {
                                case 1:
                                    if (EmptyUtils.isNotEmpty(data)) {

                                        if (EmptyUtils.isEmpty(data.type)) {
                                            return;
                                        } else {
                                            if (data.type == 1) {
                                                return;
                                            } else {
                                                // joinType 1 opens a dealer shop detail.
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonHelper.fromJson(data.content, HomeNoticeTypeInfo.class);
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
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonHelper.fromJson(data.content, HomeNoticeTypeInfo.class);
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
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonHelper.fromJson(data.content, HomeNoticeTypeInfo.class);
                                                Goto.goToDoctorDetail(mActivity, String.valueOf(homeNoticeTypeInfo.id));
                                            }
                                        }

                                    }
                                    break;
                                case 4:
                                    if (EmptyUtils.isNotEmpty(data.content)) {
                                        if (EmptyUtils.isEmpty(data.type)) {
                                            return;
                                        } else {
                                            if (data.type == 1) {
                                                return;
                                            } else {
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonHelper.fromJson(data.content, HomeNoticeTypeInfo.class);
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
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonHelper.fromJson(data.content, HomeNoticeTypeInfo.class);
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
                                                HomeNoticeTypeInfo homeNoticeTypeInfo = JsonHelper.fromJson(data.content, HomeNoticeTypeInfo.class);
                                                // Member detail: the region defaults are reloaded
                                                // from SharedPreferencesHelper, with fallbacks equal
                                                // to the field initialisers, and replace the default
                                                // fields. All later default loads use these values.
                                                SharedPreferencesHelper helper = new SharedPreferencesHelper();

                                                defaultCityCode = (String) helper.get("cityId", "420100");
                                                defaultPId = (String) helper.get("provinceId", "420000");
                                                defaultLng = (String) helper.get("defaultLng", "114.298572");
                                                defaultLat = (String) helper.get("defaultLat", "30.584355");

                                                // The same values go into AppApplication's static
                                                // fields before the member info request.
                                                AppApplication.provinceId = defaultPId;
                                                AppApplication.cityId = defaultCityCode;
                                                AppApplication.Longitude = defaultLng;
                                                AppApplication.Latitude = defaultLat;

                                                // getHomeVipInfo gets the banner's target id, the
                                                // region, the coordinates and the user token.
                                                mPresenter.getHomeVipInfo(String.valueOf(homeNoticeTypeInfo.id), defaultPId, defaultCityCode, defaultLat, defaultLng, userInfo.user_token, new HomePresenter.OnVipInfoToBanner() {
                                                    @Override
                                                    public void getVipInfoSuccess(GuDongInfo guDongInfo) {

                                                        if (EmptyUtils.isEmpty(guDongInfo)) {
                                                            return;
                                                        }
                                                        if (EmptyUtils.isEmpty(guDongInfo.type)) {
                                                            return;
                                                        }
                                                        // GuDongInfo type 1 opens one detail screen and
                                                        // types 2 and 3 the other; a missing or other type
                                                        // does nothing.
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

    @Override
    public void getHomeCategoryInfoSuccess(List<MainItemInfo> mainItemInfos) {
        if (EmptyUtils.isNotEmpty(mainItemInfos) && mainItemInfos.size() > 0) {
            // Caps the grid at eight tiles: up to seven server categories plus the all-categories
            // tile. For example, 5 items give 6 tiles, and 12 items give the first 7 plus the
            // tile. With seven or fewer, the tile is appended to the received list itself before
            // it becomes the adapter data.
            if (mainItemInfos.size() <= 7) {
                MainItemInfo mainItemInfo = new MainItemInfo();
                mainItemInfo.name = "全部分类";
                mainItemInfo.localPic = R.mipmap.icon_more_category;
                mainItemInfos.add(mainItemInfo);
                typesAdapter.addNewData(mainItemInfos);
            } else {
                // only the first seven categories, followed by the "all categories" entry
                List<MainItemInfo> mainItemInfos1 = ListUtils.subList(mainItemInfos, 0, 7);
                // The tile has a local icon and a fixed name, which the grid click handler checks
                // to open the full category list.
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
        // An empty or missing result replaces the strip with an empty list, so old recommendations
        // don't stay after a region change.
        if (EmptyUtils.isNotEmpty(homeRecommendInfo) && EmptyUtils.isNotEmpty(homeRecommendInfo.rows) && homeRecommendInfo.rows.size() > 0) {
            recommendAdapter.addNewData(homeRecommendInfo.rows);
        } else {
            recommendAdapter.addNewData(new ArrayList());
        }


    }

    @Override
    public void getHomeNoticeInfoSuccess(List<HomeNoticeInfo> homeNoticeInfos) {
        if (EmptyUtils.isNotEmpty(homeNoticeInfos) && homeNoticeInfos.size() > 0) {
            // Both start calls get the same list; the second adds the slide-out and slide-in
            // animations. An empty result leaves the marquee as it was.
            notice.startMessages(homeNoticeInfos);
            notice.startMessagesWithAnimations(homeNoticeInfos, R.anim.anim_left_out, R.anim.anim_right_in);
        }
    }


    @Override
    public void getServcieInfoSuccess(HomeServiceInfo data) {
        // HomeRefreshFinish event , 服务页面刷新结束
        mLoadDataUtils2.showLoading();
        // Unlike the shop and doctor callbacks, this one ends the spinners through an event:
        // onEventMainThread handles HOME_REFRESH_FINISH by calling stopRefreshAndLoadMore. The
        // paging checks below follow the same rule as the shop list.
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

        // Fewer than ten rows marks the last service page.
        if (data.rows.size() < 10) {
            loadMore2 = false;
        }


        // Page 1 replaces the service rows and later pages append.
        if (page2 == 1) {
            mServiceAdapter.addNewData(data.rows);
        } else {
            mServiceAdapter.addData(data.rows);
        }


    }

    @Override
    public void getServiceInfoError() {
        // The retry view appears only for a failed first page. A failed later page keeps the
        // loaded rows, and page2 keeps the value onLoadMore gave it.
        if (page2 == 1) {
            mLoadDataUtils2.showRetry("加载错误");
        }
    }

    /**
     * The same type list feeds both the service filter and the doctor filter adapters; the doctor
     * filter gets copies of the items, so a type picked in one filter is not shown picked in the other.
     */
    @Override
    public void getServiceTypesSuccess(List<HomeServiceTypesInfo> serviceTypesInfos) {
        if (EmptyUtils.isNotEmpty(serviceTypesInfos.size() > 0)) {
            // The service strip keeps the received item objects, while the doctor strip gets bean
            // copies.
            homeServiceTypeAdapter.addNewData(serviceTypesInfos);
            homeDoctorTypeAdapter.addNewData(BeanUtil.copyToList(serviceTypesInfos, HomeServiceTypesInfo.class));
        }
    }

    @Override
    public void getHomeDoctorSuccesss(HomeDocorInfo homeDocorInfo) {
        // The spinners end before the result is checked; then the shop list's paging rule applies
        // to the doctor adapter and loadMore3.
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

        // Fewer than ten rows marks the last doctor page.
        if (homeDocorInfo.rows.size() < 10) {
            loadMore3 = false;
        }


        if (page3 == 1) {
            mDoctorAdapter.addNewData(homeDocorInfo.rows);
        } else {
            mDoctorAdapter.addData(homeDocorInfo.rows);
        }

    }

    @Override
    public void getHomeDOctorError() {
        // A failed doctor request ends the spinners, and on page 1 it also shows the retry view.
        stopRefreshAndLoadMore(refreshLayout);
        if (page3 == 1) {
            mLoadDataUtils3.showRetry("加载错误");
        }
    }


    @Subscribe
    public void OnOpenAddressEvent(AddressOpenInfo addressOpenInfo) {
        // Applies a city chosen elsewhere. Names and ids come from the event, every district, sort
        // and type filter returns to neutral, and all three lists restart at page 1. Coordinates
        // aren't taken from the event, so the lists use the current lat and lng and load nothing
        // while either is empty.
        if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
            locationSheng = addressOpenInfo.province;
            locationCity = addressOpenInfo.city;
            shengid = addressOpenInfo.provinceId;
            cityid = addressOpenInfo.cityId;

            // AppApplication gets the event's province and city ids but the default coordinates,
            // not the current lat and lng.
            AppApplication.provinceId = addressOpenInfo.provinceId;
            AppApplication.cityId = addressOpenInfo.cityId;
            AppApplication.Longitude = defaultLng;
            AppApplication.Latitude = defaultLat;

            // District filters and their button labels are reset together, so no label names a
            // district that is no longer applied.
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

            // Clearing the type ids and the strip highlights together keeps each highlighted chip
            // in step with the filter being sent.
            businessTypeId2 = "";
            doctorTypes3 = "";
            clearServiceTypeData();
            clearDoctorTypeData();

            // All sort states return to -1, so the next tap on any sort button starts its cycle at
            // 2.
            scorestate1 = -1;
            distanceState1 = -1;
            pricestate2 = -1;
            servicestate2 = -1;
            servicestate3 = -1;
            rewardState3 = -1;


            // The loaders run only after the new shengid and cityid are set above.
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
            // The district tree is reloaded for the new city, so the next nearby picker shows its
            // districts.
            mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX data) {
                    addressInfo = data;
                }
            });
            tvLocation.setText(EmptyUtils.isEmpty(addressOpenInfo.city) ? "" : addressOpenInfo.city);


            if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                // This recommend call passes the event's county id as the third argument. The
                // other recommend calls in this class pass an empty string there.
                mPresenter.getHomeRecommend(EmptyUtils.isEmpty(addressOpenInfo.provinceId) ? "" : addressOpenInfo.provinceId, EmptyUtils.isEmpty(addressOpenInfo.cityId) ? "" : addressOpenInfo.cityId, EmptyUtils.isEmpty(addressOpenInfo.countyId) ? "" : addressOpenInfo.countyId, EmptyUtils.isEmpty(lat) ? "" : lat, EmptyUtils.isEmpty(lng) ? "" : lng);
            }


        }
    }

    /**
     * GPS开关状态的回调
     *
     * @param state GPS是否开启
     */
    @Override
    public void gpsSwitchState(boolean state) {
        // Turning GPS on runs the startup permission logic again, minus the GPS check itself.
        // Turning it off only posts GPS_CLOSE and shows a toast, leaving the lists as they are.
        if (state) {
            //判断定位权限
            if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
                // A missing or false stored answer brings back the general permission dialog,
                // whose callbacks do all the loading.
                displayRequestLocationPermissionDialog();
            } else {
                if (!SpUtils.getLocationPermissionState()) {
                    displayRequestLocationPermissionDialog();
                } else {
                    // Stored yes but no system grant: every section moves to the default region,
                    // and the settings dialog is offered.
                    if (!XXPermissions.isGranted(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                        dislplayPErmanentDeniedDialog();
                        tvLocation.setText("武汉市");
                        loadData1Defalut();
                        loadData2Defalut();
                        loadData3Default();
                        mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng);
                        mPresenter.filterCity(mActivity, defaultCity, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBeanX) {
                                addressInfo = childrenBeanX;
                            }
                        });
                        couponPresenter.getCouponList(defaultPId, defaultCityCode,
                                EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token, new HomeCouponPresenter.OnHomeCouponListener() {
                                    @Override
                                    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                        if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                            if (couponInfo.isNewPeople == 0) {
                                                displayWelfareDialog(defaultPId, defaultCityCode, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, couponInfo);
                                            }
                                        }
                                    }

                                    @Override
                                    public void getCouponListError() {

                                    }
                                });
                    } else {
                        // Saved-address path. Here lat and lng come from the Location object
                        // rather than a geocoded address, and no coupon check is made.
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            //定位服务
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> list, Location location) {
                                    if (EmptyUtils.isNotEmpty(location)) {

                                        lat = String.valueOf(location.getLatitude());
                                        lng = String.valueOf(location.getLongitude());
                                        AddressOpenInfo addressOpenInfo = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                        // The label is set from the parsed address before the
                                        // non-empty check that guards the rest.
                                        tvLocation.setText((EmptyUtils.isEmpty(addressOpenInfo.city)) ? "" : addressOpenInfo.city);
                                        if (EmptyUtils.isNotEmpty(addressOpenInfo)) {
                                            locationCity = addressOpenInfo.city;
                                            locationCiryArea = addressOpenInfo.county;
                                            locationSheng = addressOpenInfo.province;
                                            shengid = addressOpenInfo.provinceId;
                                            cityid = addressOpenInfo.cityId;
                                            loadData1();
                                            loadData2();
                                            loadData3();
                                            mPresenter.getHomeRecommend(EmptyUtils.isEmpty(addressOpenInfo.provinceId) ? "" : addressOpenInfo.provinceId, EmptyUtils.isEmpty(addressOpenInfo.cityId) ? "" : addressOpenInfo.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat, EmptyUtils.isEmpty(lng) ? "" : lng);
                                        }
                                    }
                                }
                            });
                        } else {
                            // No saved address: GPS_OPEN is posted first, then a fix is requested.
                            org.greenrobot.eventbus.EventBus.getDefault().post("GPS_OPEN");
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> list, Location location) {
                                    // Names and the district tree update only when the geocoder
                                    // returns entries; coordinates update independently whenever
                                    // the Location is present.
                                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                                        locationCity = list.get(0).getLocality();
                                        locationCiryArea = list.get(0).getSubLocality();
                                        locationSheng = list.get(0).getAdminArea();
                                        tvLocation.setText(locationCity);
                                        mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                            @Override
                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBeanX) {
                                                addressInfo = childrenBeanX;
                                            }
                                        });
                                    }
                                    if (EmptyUtils.isNotEmpty(location)) {
                                        lat = String.valueOf(location.getLatitude());
                                        lng = String.valueOf(location.getLongitude());
                                    }
                                    //请求筛选后对应的省份IDshengid 和cityid
                                    mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                        // The id lookup runs even when the geocoder returned
                                        // nothing, using the names left by an earlier fix. Lists
                                        // and recommendations load only on a non-empty result.
                                        @Override
                                        public void onFilterLocaionIdInfo(HomeFilterInfo info) {
                                            if (EmptyUtils.isNotEmpty(info)) {
                                                shengid = info.shengId;
                                                cityid = info.cityId;
                                                loadData1();
                                                loadData2();
                                                loadData3();
                                                mPresenter.getHomeRecommend(EmptyUtils.isEmpty(info.shengId) ? "" : info.shengId, EmptyUtils.isEmpty(info.cityId) ? "" : info.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat, EmptyUtils.isEmpty(lng) ? "" : lng);
                                            }
                                        }

                                    });
                                }
                            });
                        }
                    }
                }
            }
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post("GPS_CLOSE");
            Toast.makeText(mActivity, " 手机GPS 关闭", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Doctor types aren't taken from this callback; the doctor strip is filled with copies of the
     * service types in getServiceTypesSuccess.
     */
    @Override
    public void getHomeDoctorTypesSuccess(List<HomeDoctorTypesInfo> list) {
        //获取类型
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void onReload(View v, int bottom) {

    }

    //--------------------按钮监听-----------------------//
    @OnClick({R.id.tv_location, R.id.tv_home_search, R.id.tv_more_home_notice,
            R.id.tv_more_home_shop, R.id.iv_recommend_arrow_left, R.id.iv_recommend_arrow_right})
    public void homeFragmentMainJiaTiangClickListener(View view) {
        switch (view.getId()) {
            //选择城市
            case R.id.tv_location:
                // The city picker is gated on GPS and the location permission by
                // jumpToOpenAddress.
                jumpToOpenAddress();
                break;
            //首页搜索
            case R.id.tv_home_search:
                Goto.goToHomeSearchHistory(mActivity);
                break;
            //首页公告
            case R.id.tv_more_home_notice:
                Goto.goToHomeNotice(mActivity);
                break;
            // The more-shops link uses the same GPS and permission gate as the home shop category
            // tile.
            case R.id.tv_more_home_shop:
                jumpToHomeShop();
                break;
            //左箭头
            case R.id.iv_recommend_arrow_left:
                //如果为null
                if (EmptyUtils.isEmpty(recommendAdapter)) {
                    return;
                }

                if (EmptyUtils.isEmpty(recommendAdapter.getData())) {
                    return;
                }

                if (recommendAdapter.getData().size() <= 0) {
                    return;
                }

                // Left arrow: nothing happens on an empty strip or at index 0. Leaving the last
                // index changes the right arrow icon, and reaching index 0 changes the left one.
                // For example, with 5 items at index 4, the right icon changes, the index becomes
                // 3 and the strip scrolls there.
                if (currentRecommendPosition == 0) {
                    return;
                }

                //点击到最后一个位置
                if ((currentRecommendPosition + 1) == recommendAdapter.getData().size()) {
                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.ic_xiala_right1).into(ivRecommendArrowRight);
                }

                // The index moves before the scroll, so scrollToPosition targets the new item.
                currentRecommendPosition = currentRecommendPosition - 1;

                //点击到第一个位置
                if (currentRecommendPosition == 0) {
                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.ic_xiala_left).into(ivRecommendArrowLeft);
                }
                rlvRecommend.scrollToPosition(currentRecommendPosition);
                break;
            //右箭头
            case R.id.iv_recommend_arrow_right:
                //如果为null
                if (EmptyUtils.isEmpty(recommendAdapter)) {
                    return;
                }

                if (EmptyUtils.isEmpty(recommendAdapter.getData())) {
                    return;
                }

                if (recommendAdapter.getData().size() <= 0) {
                    return;
                }

                // Right arrow: stops at the last index. Leaving index 0 changes the left icon, and
                // reaching the last index changes the right one. With 3 items, two taps go from 0
                // to 1 to 2, and the second tap changes the right icon.
                if ((currentRecommendPosition + 1) == recommendAdapter.getData().size()) {
                    return;
                }

                //点击到第一个位置
                if (currentRecommendPosition == 0) {
                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.ic_xiala).into(ivRecommendArrowLeft);
                }
                // The index moves before the last-item check, so that check sees the new position.
                currentRecommendPosition = currentRecommendPosition + 1;
                //点击到最后一个位置
                if ((currentRecommendPosition + 1) == recommendAdapter.getData().size()) {
                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.ic_xiala_right).into(ivRecommendArrowRight);
                }
                rlvRecommend.scrollToPosition(currentRecommendPosition);
                break;
            default:
                break;
        }
    }


    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {

        //初始化头条presenters 三个参数：上下文，接口，监听
        mShopPresenter = new HomeGoldShopPresenter(mActivity, this, this);
        // Order matters. Presenters and status controllers are built first, because checkGps and
        // the view callbacks use them. The three list presenters take this fragment twice, as
        // their view and their listener.
        mServicePresenter = new HomeServicePresenter(mActivity, this, this);
        mDoctorPresenter = new HomeDoctorPresenter(mActivity, this, this);
        // Each controller wraps one list's LoadDataLayout, with this fragment passed as the reload
        // listener.
        mLoadDataUtils1 = new LoadStatusController(layout1LoaddataLayout, this);
        mLoadDataUtils2 = new LoadStatusController(layout2LoaddataLayout, this);
        mLoadDataUtils3 = new LoadStatusController(layout3LoaddataLayout, this);
        // The coupon presenter and both MaintainPresenter instances must exist before checkGps,
        // since its default and located paths call getCouponList.
        couponPresenter = new HomeCouponPresenter(mActivity);
        statePresenter = new MaintainPresenter(mActivity, this);
        userPresenter = new MaintainPresenter(mActivity, this);
        // The cast requires the host activity to be an androidx.appcompat.app.AppCompatActivity. Any other host throws
        // ClassCastException here.
        StatusBarUtil.setStatusBarColorAndAlpha((androidx.appcompat.app.AppCompatActivity) mActivity, getResources().getColor(R.color.c_f3f4f5), 0);
        //构建presenter
        mPresenter = new HomePresenter(mActivity, this, this);
        // Creating the GPS presenter with this fragment as GPS_Interface is what routes GPS switch
        // changes to gpsSwitchState.
        gps_presenter = new GPS_Presenter(mActivity, this);
        addressFilterPresenter = new AddressFilterPresenter(mActivity);

        //刷新设置
        refreshLayout.setOnRefreshLoadMoreListener(this);

        //初始化recyler
        initRecylerView();
        // Tabs are set up before any loading. initRecylerView comes first, so the adapters exist
        // when results arrive.
        initViewPager();
        // Location-dependent loading starts here. The banner, notice, category and service type
        // requests below don't depend on location and are sent only here, not on refresh.
        checkGps();
        //初始化监听
        initListener();
        //加载轮播趣图
        mPresenter.getBanner();
        //获取公告
        mPresenter.getHomeNotice(EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId));
        //获取首次分类
        mPresenter.getHomeCategory();
        //获取服务第1列表
        mServicePresenter.getServiceTypes(mActivity);

        // Stores whatever lat holds when this line runs under defaultLat; checkGps's geocoded path
        // writes the same key when it resolves a fix.
        SharedPreferencesHelper  sharedPreferencesHelper = new SharedPreferencesHelper();
        String s1 = (String) sharedPreferencesHelper.get("defaultLng", lng);
        sharedPreferencesHelper.put("defaultLat",lat);
        String s = "initViewsAnd1Events: " + s1;

    }


    @Override
    public void onStart() {
        // Marquee flipping follows the fragment's started lifetime: it starts here and stops in
        // onStop.
        super.onStart();
        notice.startFlipping();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initViewsAndEvents never created the GPS presenter.
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        notice.stopFlipping();
    }


    @Override
    public void onEventMainThread(String s) {
        super.onEventMainThread(s);
        // The base class sees the string first. Here HOME_REFRESH_FINISH, posted by
        // getServcieInfoSuccess, ends the spinners, and HOME_LOCATION_NOTICE shows the GPS dialog.
        if (EmptyUtils.isNotEmpty(s)) {
            switch (s) {
                case "HOME_REFRESH_FINISH":
                    stopRefreshAndLoadMore(refreshLayout);
                    break;
                case "HOME_LOCATION_NOTICE":
                    mPresenter.displayOpenGpsDialog(mActivity);
                    break;
            }
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //第一步自动获取轮播图/广告 公告  智能头条
        //第二步如果界面存在与显示刷新指定的楼层
        //获取tablayout
        if (EmptyUtils.isEmpty(tabLayout)) {
            // Without a tab layout, no list can be chosen, so the spinner is just ended.
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        //获取选中的
        if (EmptyUtils.isEmpty(tabLayout.getSelectedTabPosition())) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        //刷新推荐楼层
        OnRefreshRecommendLoadData();
        // Pull-to-refresh reloads the recommendations, then only the selected tab's list from page
        // 1; the other two lists keep their pages. Banner, notices and categories aren't requested
        // again.
        if (EmptyUtils.isNotEmpty(tabLayout.getSelectedTabPosition())) {
            switch (tabLayout.getSelectedTabPosition()) {
                // Page and paging flag are reset before the refresh call, because the loaders read
                // them when building the request.
                case 0:
                    page1 = 1;
                    loadMore1 = true;
                    //刷新loaddate里面的数据
                    OnRefreshShopLoadData();
                    break;
                case 1:
                    page2 = 1;
                    loadMore2 = true;
                    OnRefreshServiceLoadData();
                    break;
                case 2:
                    page3 = 1;
                    loadMore3 = true;
                    OnRefreshDoctorLoadData();
                    break;
            }
        }
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more pages only the selected tab's list.
        if (EmptyUtils.isEmpty(tabLayout)) {
            stopRefreshAndLoadMore(refreshlayout);
            return;
        }

        //获取选中的
        if (EmptyUtils.isEmpty(tabLayout.getSelectedTabPosition())) {
            stopRefreshAndLoadMore(refreshlayout);
            return;
        }

        // For example, on the service tab with page2 at 2 and loadMore2 true, page 3 is requested;
        // with loadMore2 false the spinner just ends.
        if (EmptyUtils.isNotEmpty(tabLayout.getSelectedTabPosition())) {
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    // The page is advanced before the request, and the success callback compares
                    // it with 1 to choose between replacing and appending rows.
                    if (loadMore1) {
                        page1 = page1 + 1;
                        OnRefreshShopLoadMoreData();
                    } else {
                        stopRefreshAndLoadMore(refreshlayout);
                    }
                    break;
                case 1:
                    if (loadMore2) {
                        page2 = page2 + 1;
                        OnRefreshServiceLoadMoreData();
                    } else {
                        stopRefreshAndLoadMore(refreshlayout);
                    }
                    break;
                case 2:
                    if (loadMore3) {
                        page3 = page3 + 1;
                        OnRefreshDoctorLoadMoreData();
                    } else {
                        stopRefreshAndLoadMore(refreshlayout);
                    }
                    break;
            }
        }
    }

    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshlayout) {
        // Ends both the refresh and the load-more spinner whichever gesture started them, so every
        // callback can call it without tracking the gesture.
        if (EmptyUtils.isNotEmpty(refreshlayout)) {
            refreshlayout.finishRefresh();
            refreshlayout.finishLoadMore();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Location lookup used only by displayNearByAddress. It updates the city label, names and
     * coordinates, and passes the caller's listener to filterCity so the district picker opens
     * when the tree arrives. It doesn't resolve region ids or reload any list, and with GPS off
     * only the GPS dialog shows and the listener is never called.
     */
    private void checkGps(HomePresenter.OnfilterLocationData listener, int customNumber) {
        if (GpsUtils.isGpsEnabled(mActivity)) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> list, Location location) {

                    // Names come from the first geocoded entry and coordinates from the Location;
                    // either may be missing without the other.
                    if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                        locationCity = list.get(0).getLocality();
                        locationCiryArea = list.get(0).getSubLocality();
                        tvLocation.setText(locationCity);
                        mPresenter.filterCity(mActivity, locationCity, listener);
                    }

                    if (EmptyUtils.isNotEmpty(location)) {
                        lat = String.valueOf(location.getLatitude());
                        lng = String.valueOf(location.getLongitude());
                    }

                }
            });
        } else {
            // GPS off: the nearby picker doesn't open here, because filterCity is never reached.
            mPresenter.displayOpenGpsDialog(mActivity);
        }
    }
}
