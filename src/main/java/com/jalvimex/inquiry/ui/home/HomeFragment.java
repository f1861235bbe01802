/*
 * Builds and drives the home screen: the view setup creates the presenters, the category grid, the
 * horizontal recommendation list and a three-tab pager, then requests banners, notices and
 * categories, whose results come back through the HomeView callbacks below. Location decides which
 * province and city ids the recommendation and new-user coupon requests use. checkGps and
 * gpsSwitchState read the GPS switch, a stored permission flag and the runtime permission, then
 * either take the current fix (preferring an address stored in SpUtils) or fall back to the
 * default id and coordinate fields. Async callbacks write the location strings, lat/lng,
 * addressInfo and those default ids, and later requests and dialogs read them. EventBus strings
 * link this fragment to its tab fragments for refresh, load-more and the nearby dialogs.
 */
package com.jalvimex.inquiry.ui.home;

import android.Manifest;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.adapter.FragmentListPagerAdapter;
import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.DensityUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.StatusBarUtil;
import com.example.framwork.web.WebViewHelper;
import com.example.framwork.widget.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.home.adapter.HomeRecommendAdapter;
import com.jalvimex.inquiry.ui.home.adapter.HomeTypesAdapter;
import com.jalvimex.inquiry.ui.home.adapter.ImageAdapter;
import com.jalvimex.inquiry.ui.home.dialog.NearByDialog;
import com.jalvimex.inquiry.ui.home.dialog.NewComerWelfareDialog;
import com.jalvimex.inquiry.ui.home.fragment.HomeDoctorFragment;
import com.jalvimex.inquiry.ui.home.fragment.HomeServiceFragment;
import com.jalvimex.inquiry.ui.home.fragment.HomeShopFragment;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.model.HomeBannerInfo;
import com.jalvimex.inquiry.ui.home.model.HomeFilterInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNewPeopleCouponInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeTypeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.home.presenter.GPS_Presenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeCouponPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.mine.dialog.VipDialog;
import com.jalvimex.inquiry.ui.mine.model.GuDongInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyStausInfo;
import com.jalvimex.inquiry.ui.work.helper.PermissersUtils;
import com.jalvimex.inquiry.ui.work.presenter.MaintainPresenter;
import com.jalvimex.inquiry.widget.AutoHeightViewPager;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.json.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * HomePresenter reports home data through HomeView. GPS_Presenter reports GPS switch changes
 * through GPS_Interface, which lands in gpsSwitchState. The pull gestures of refreshLayout arrive
 * through OnRefreshLoadMoreListener and are passed on to the selected tab.
 */
public class HomeFragment extends BaseFragment implements OnRefreshLoadMoreListener, HomeView, GPS_Interface {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    /**
     * The pager's height follows the current page only because onPageSelected in initViewPager
     * calls requestLayout on it.
     */
    @BindView(R.id.viewpager)
    public AutoHeightViewPager viewpager;
    /**
     * Four-column grid of category shortcuts. getHomeCategoryInfoSuccess fills it with at most
     * seven server items plus one "all categories" tile.
     */
    @BindView(R.id.rlv_types)
    public RecyclerView rlvTypes;
    /**
     * Horizontal list filled by getHomeReommendInfoSuccess. Each new response replaces the rows,
     * including with an empty list when nothing comes back.
     */
    @BindView(R.id.rlv_recommend)
    public RecyclerView rlvRecommend;
    @BindView(R.id.banner)
    public Banner banner;
    /**
     * A pull on this layout reaches onRefresh or onLoadMore. The spinner stops in
     * stopRefreshAndLoadMore, either when a "HOME_REFRESH_FINISH" string event arrives or right
     * away when tabLayout is empty.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Shows the city that the last location or address choice resolved to. A tap on it also opens
     * address selection through jumpToOpenAddress.
     */
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_more_home_shop)
    public TextView tvMoreHomeShop;
    @BindView(R.id.tv_more_home_notice)
    public TextView tvMoreHomeNotice;
    /**
     * Marquee of notices. The click listener in initListener casts its messages back to
     * HomeNoticeInfo, so it should only be fed through getHomeNoticeInfoSuccess. onStart and
     * onStop start and stop its flipping.
     */
    @BindView(R.id.notice)
    public MarqueeView notice;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Title bar that anchors the nearby popup in displayNearByDialog.
     */
    @BindView(R.id.ll_title)
    public LinearLayout llTitle;
    @BindView(R.id.tv_home_search)
    public TextView tvHomeSearch;
    public PagerAdapter pagerAdapter;
    public HomeTypesAdapter typesAdapter;
    public HomeRecommendAdapter recommendAdapter;
    /**
     * City node that filterCity matched for the current location or selection. It stays null until
     * a filterCity callback arrives. While it is null, displayNearByAddress first runs a location
     * lookup to fill it.
     */
    public AddressInfo.ChildrenBeanX addressInfo;

    /**
     * Tab labels by index. Index 0 labels userFragment (HomeShopFragment), 1 serviceFragment and 2
     * doctorFragment, matching the order mFragments is filled in initViewPager. onRefresh and
     * onLoadMore use the same indices to choose the shop, service or doctor event.
     */
    public String[] titles = {"金牌机构", " 精选服务 ", "医生推荐"};
    //服务
    public HomeServiceFragment serviceFragment = HomeServiceFragment.newInstance();
    //用户
    public HomeShopFragment userFragment = HomeShopFragment.newInstance();
    //医生推荐
    public HomeDoctorFragment doctorFragment = HomeDoctorFragment.newInstance();
    /**
     * Pages for FragmentListPagerAdapter, in the same order as titles.
     */
    public List<Fragment> mFragments = new ArrayList<>();
    /**
     * Created with this fragment both as its view and as the second argument. Every location,
     * city-matching and home-data request goes through it.
     */
    public HomePresenter mPresenter;
    /**
     * Kept only so onDestroy can release it. GPS switch changes from it come back through
     * gpsSwitchState.
     */
    public GPS_Presenter gps_presenter;
    /**
     * Location state written by the location callbacks and by OnOpenAddressEvent. The strings
     * start empty. lat and lng are passed as "" to getHomeRecommend while they are still empty.
     */
    public String locationCity = "", locationCiryArea = "", lat = "", lng = "", locationSheng = "";
    /**
     * Two separate instances. statePresenter serves the apply-status lookups in the three
     * jumpTo*Post methods, and userPresenter serves the user info lookup in jumpToVips.
     */
    public MaintainPresenter statePresenter, userPresenter;
    public AddressFilterPresenter addressFilterPresenter;
    /**
     * Supplies the new-user coupon check. Every getCouponList callback below opens the welfare
     * dialog only when isNewPeople is 0. The default id and coordinate fields on the next line are
     * not constants: OnOpenAddressEvent and banner case 6 overwrite them, and from then on every
     * default-city fallback uses the overwritten values.
     */
    public HomeCouponPresenter couponPresenter;
    //默认配置
    public String defaultCity = "武汉市", defaultCityCode = "420100", defaultPId = "420000", defaultLng = "114.298572", defaultLat = "30.584355";

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    /**
     * Left empty; all setup happens eagerly in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }


    /**
     * Order matters here. The presenters must exist before checkGps, because its callbacks use
     * mPresenter and couponPresenter. initRecylerView must run before initListener, which attaches
     * click listeners to typesAdapter and recommendAdapter, and before any data callback fills
     * those adapters.
     */
    @Override
    public void initViewsAndEvents(View view, Bundle savedInstanceState) {
        couponPresenter = new HomeCouponPresenter(mActivity);
        statePresenter = new MaintainPresenter(mActivity, this);
        userPresenter = new MaintainPresenter(mActivity, this);
        // Colors the status bar to match the page background. The cast assumes the host activity
        // is an AppCompatActivity.
        StatusBarUtil.setStatusBarColorAndAlpha((AppCompatActivity) mActivity, getResources().getColor(R.color.c_f3f4f5), 0);
        mPresenter = new HomePresenter(mActivity, this, this);
        gps_presenter = new GPS_Presenter(mActivity, this);
        addressFilterPresenter = new AddressFilterPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Location-dependent content (city label, recommendations, coupons) is loaded only through
        // this call, not by the fixed requests below.
        checkGps();
        initRecylerView();
        initViewPager();
        initListener();
        mPresenter.getBanner();
        // Notices are requested with the user id as a string when one is known, and with "" for a
        // guest.
        mPresenter.getHomeNotice(!EmptyUtils.isEmpty(userInfo) &&
                !EmptyUtils.isEmpty(userInfo.userId) ? String.valueOf(userInfo.userId) : "");
        mPresenter.getHomeCategory();
    }


    //    #region "checkgps"
    private void checkGps() {
        // Decision tree: with GPS off, only the presenter's open-GPS dialog appears. If the stored
        // permission flag is missing or false, the explain-and-request dialog appears. If the flag
        // is true but fine location is not granted, the settings dialog appears and the default
        // ids load the content. Otherwise a location fix is started.
        if (GpsUtils.isGpsEnabled(mActivity)) {
            //判断是否开启了位置权限
            if (EmptyUtils.isEmpty((SpUtils.getLocationPermissionState()))) {
                //请求位置权限
                displayRequestLocationPermissionDialog();
            } else {
                //判断位置权限已开启
                if (!SpUtils.getLocationPermissionState()) {
                    displayRequestLocationPermissionDialog();
                } else {
                    //判断当前是否获取了位置权限
                    if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        //  未获取成功，则给出说明
                        dislplayPErmanentDeniedDialog();
                        //1.显示官方默认城市信息
                        tvLocation.setText("武汉市");
                        //2.请求官方默认的推荐
                        mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng
                        );
                        //3.匹配默认城市
                        mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                // Cached so a later nearby-dialog request can open without another
                                // location lookup.
                                HomeFragment.this.addressInfo = addressInfo;
                            }
                        });
                        //请求优惠券信息
                        couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                            @Override
                            public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                // The welfare dialog opens only when the response exists,
                                // isNewPeople is set and it equals 0. Any other value, or a
                                // missing field, shows nothing.
                                if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                    if (couponInfo.isNewPeople == 0) {
                                        displayWelfareDialog(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", couponInfo);
                                    }
                                }
                            }

                            // A coupon failure is ignored: no dialog and no retry.
                            @Override
                            public void getCouponListError() {

                            }
                        });
                    } else {
                        //已经获取到了位置信息
                        //获取当前所在的位置信息
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            // A stored address from SpUtils takes priority over reverse geocoding.
                            // The fix supplies only lat and lng. City names and the province and
                            // city ids come from the stored JSON parsed into AddressOpenInfo.
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    // If the location result has no addresses, nothing is updated
                                    // and no recommendation or coupon request is sent.
                                    if (EmptyUtils.isNotEmpty(addressList)) {
                                        if (addressList.size() > 0) {
                                            lat = String.valueOf(addressList.get(0).getLatitude());
                                            lng = String.valueOf(addressList.get(0).getLongitude());
                                            // The stored JSON is parsed again on every fix, so a
                                            // newer address saved in SpUtils is picked up on the
                                            // next refresh.
                                            AddressOpenInfo itemData = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                            if (EmptyUtils.isNotEmpty(itemData)) {
                                                tvLocation.setText(EmptyUtils.isEmpty(itemData.city) ? "" : itemData.city);
                                                locationCity = itemData.city;
                                                locationCiryArea = itemData.county;
                                                locationSheng = itemData.province;
                                                // The third argument is the county id. Every path in
                                                // checkGps passes "" for it, so only
                                                // OnOpenAddressEvent narrows recommendations to a
                                                // county.
                                                mPresenter.getHomeRecommend(EmptyUtils.isEmpty(itemData.provinceId) ? "" : itemData.provinceId,
                                                        EmptyUtils.isEmpty(itemData.cityId) ? "" : itemData.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat,
                                                        EmptyUtils.isEmpty(lng) ? "" : lng
                                                );
                                                // Coupons use the same province and city ids as the
                                                // recommendation request, so both reflect one
                                                // location.
                                                couponPresenter.getCouponList(EmptyUtils.isEmpty(itemData.provinceId) ? "" : itemData.provinceId, EmptyUtils.isEmpty(itemData.cityId) ? "" : itemData.cityId, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                                    @Override
                                                    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                        if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                            if (couponInfo.isNewPeople == 0) {
                                                                displayWelfareDialog(itemData.provinceId, itemData.cityId, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", couponInfo);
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

                                }
                            });
                        } else {
                            // Without a stored address, the first geocoded Address supplies the
                            // city, district and province names. filterCity turns the city name
                            // into the AddressInfo node cached for the nearby dialog.
                            // filterLocationGetLocationID turns the three names into shengId and
                            // cityId for recommendations and coupons. The two requests run
                            // independently.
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
                                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                    HomeFragment.this.addressInfo = addressInfo;
                                                }
                                            });
                                            // The names passed here come from the fields just
                                            // written, so they describe the same Address as the
                                            // label.
                                            mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                @Override
                                                public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                                    //获取首页推荐
                                                    if (EmptyUtils.isNotEmpty(data)) {
                                                        // Recommendations and coupons wait for this id
                                                        // lookup. If data comes back empty, neither request
                                                        // is sent and the list keeps its earlier content.
                                                        mPresenter.getHomeRecommend(EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId,
                                                                EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat,
                                                                EmptyUtils.isEmpty(lng) ? "" : lng
                                                        );
                                                        couponPresenter.getCouponList(EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId,
                                                                EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                                                    @Override
                                                                    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                                        if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                                            if (couponInfo.isNewPeople == 0) {
                                                                                displayWelfareDialog(data.shengId, data.cityId, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : ""
                                                                                        , couponInfo);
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

                                }
                            });
                        }
                    }
                }
            }
        } else {
            // With GPS off, no location-based request is made; gpsSwitchState takes over once
            // GPS_Presenter reports the switch turned on.
            mPresenter.displayOpenGpsDialog(mActivity);
        }
    }

    /**
     * Shown when the stored flag says permission was already handled but the system permission is
     * not granted. Confirming opens the app's permission settings through XXPermissions. There is
     * no cancel handler, so dismissing only closes the dialog.
     */
    private void dislplayPErmanentDeniedDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("",
                        "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.startPermissionActivity(mActivity);
                            }
                        }).show();
    }

    /**
     * 定位授权
     */
    private void displayRequestLocationPermissionDialog() {
        // Explains the need for location, then asks for FusionType.LOCATION_PER on confirm.
        // Denial, a partial grant and cancel all post "LOCATION_PERMISSION_REFUSE" and load
        // content with the default ids and coordinates. A full grant starts the same location
        // paths that checkGps uses.
        new XPopup.Builder(mActivity)
                .asConfirm("",
                        "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions permissionRequest = XXPermissions.with(mActivity);
                                permissionRequest.permission(FusionType.LOCATION_PER);
                                permissionRequest.request(new OnPermissionCallback() {
                                    // Saving true on denial moves the next checkGps to the
                                    // settings-dialog branch, so the system request is not
                                    // repeated on every refresh.
                                    @Override
                                    public void onDenied(List<String> permissions, boolean isPermanentlyDenied) {
                                        //用户拒绝,权限不授权
                                        SpUtils.saveLocationPermissionState(true);
                                        // Other EventBus subscribers learn about the refusal from
                                        // this string, for example so they can use default data
                                        // too.
                                        EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                        //1.显示官方默认城市信息
                                        tvLocation.setText("武汉市");
                                        //2.请求官方默认的推荐
                                        mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng
                                        );
                                        //3.匹配默认城市
                                        mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                                            @Override
                                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                HomeFragment.this.addressInfo = addressInfo;
                                            }
                                        });

                                        couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                            @Override
                                            public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                    if (couponInfo.isNewPeople == 0) {
                                                        displayWelfareDialog(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", couponInfo);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void getCouponListError() {

                                            }
                                        });
                                    }

                                    // isAllGranted is false when only some of the requested
                                    // permissions were granted. That case takes the refusal branch
                                    // below.
                                    @Override
                                    public void onGranted(List<String> permissions, boolean isAllGranted) {
                                        if (isAllGranted) {
                                            // The pass event is posted before GPS is checked
                                            // again, so subscribers hear about the grant even if
                                            // the fix cannot start.
                                            EventBus.getDefault().post("LOCATION_PERMISSON_PASS");
                                            SpUtils.saveLocationPermissionState(true);
                                            //判断GPS是否开启
                                            if (GpsUtils.isGpsEnabled(mActivity)) {
                                                // GPS is checked again here because it may have been
                                                // switched off while the permission prompt was open.
                                                if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                                    // Same stored-address path as in checkGps: the fix
                                                    // gives lat and lng, and SpUtils gives the names and
                                                    // ids.
                                                    mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                                        @Override
                                                        public void onLocaton(List<Address> addressList, Location location) {
                                                            if (EmptyUtils.isNotEmpty(addressList)) {
                                                                if (addressList.size() > 0) {
                                                                    lat = String.valueOf(addressList.get(0).getLatitude());
                                                                    lng = String.valueOf(addressList.get(0).getLongitude());
                                                                    AddressOpenInfo itemData = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                                                    if (EmptyUtils.isNotEmpty(itemData)) {
                                                                        tvLocation.setText(EmptyUtils.isEmpty(itemData.city) ? "" : itemData.city);
                                                                        locationCity = itemData.city;
                                                                        locationCiryArea = itemData.county;
                                                                        locationSheng = itemData.province;
                                                                        mPresenter.getHomeRecommend(EmptyUtils.isEmpty(itemData.provinceId) ? "" : itemData.provinceId,
                                                                                EmptyUtils.isEmpty(itemData.cityId) ? "" : itemData.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat,
                                                                                EmptyUtils.isEmpty(lng) ? "" : lng
                                                                        );
                                                                        couponPresenter.getCouponList(EmptyUtils.isEmpty(itemData.provinceId) ? "" : itemData.provinceId, EmptyUtils.isEmpty(itemData.cityId) ? "" : itemData.cityId, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                                                            @Override
                                                                            public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                                                if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                                                    if (couponInfo.isNewPeople == 0) {
                                                                                        displayWelfareDialog(itemData.provinceId, itemData.cityId, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", couponInfo);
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

                                                        }
                                                    });
                                                } else {
                                                    // Same geocoding path as in checkGps: the names are
                                                    // matched first, then the ids are resolved before
                                                    // recommendations and coupons are requested.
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
                                                                        public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                                            HomeFragment.this.addressInfo = addressInfo;
                                                                        }
                                                                    });
                                                                    mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                                                        @Override
                                                                        public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                                                            //获取首页推荐
                                                                            if (EmptyUtils.isNotEmpty(data)) {
                                                                                mPresenter.getHomeRecommend(EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId,
                                                                                        EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat,
                                                                                        EmptyUtils.isEmpty(lng) ? "" : lng
                                                                                );
                                                                                couponPresenter.getCouponList(EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId,
                                                                                        EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                                                                            @Override
                                                                                            public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                                                                if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                                                                    if (couponInfo.isNewPeople == 0) {
                                                                                                        displayWelfareDialog(data.shengId, data.cityId, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", couponInfo);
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

                                                        }
                                                    });
                                                }
                                            } else {
                                                // GPS off after a grant: the flag is already saved,
                                                // so the next checkGps skips the request dialog.
                                                mPresenter.displayOpenGpsDialog(mActivity);
                                            }
                                        } else {
                                            // Here filterCity runs before getHomeRecommend, the
                                            // reverse of the other fallbacks. Each request stands
                                            // alone, so the order has no effect on the result.
                                            EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                            //1.显示官方默认城市信息
                                            tvLocation.setText("武汉市");
                                            mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                                                @Override
                                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                    HomeFragment.this.addressInfo = addressInfo;
                                                }
                                            });
                                            //2.请求官方默认的推荐
                                            mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng
                                            );
                                            //请求优惠券信息
                                            couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                                @Override
                                                public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                                    if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                                        if (couponInfo.isNewPeople == 0) {
                                                            displayWelfareDialog(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", couponInfo);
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
                        }, new OnCancelListener() {
                            // Cancelling the explanation counts as refusal, but no flag is saved.
                            // The request dialog will therefore appear again on the next checkGps.
                            @Override
                            public void onCancel() {
                                EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                //1.显示官方默认城市信息
                                tvLocation.setText("武汉市");
                                //2.请求官方默认的推荐
                                mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng
                                );
                                //3.匹配默认城市
                                mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                                    @Override
                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                        HomeFragment.this.addressInfo = addressInfo;
                                    }
                                });
                                couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                                    @Override
                                    public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                        if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                            if (couponInfo.isNewPeople == 0) {
                                                displayWelfareDialog(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", couponInfo);
                                            }
                                        }
                                    }

                                    @Override
                                    public void getCouponListError() {

                                    }
                                });
                            }
                        }).show();
    }

    /**
     * 获取附近位置
     */
    private void displayNearByAddress(int status) {
        // status selects the nearby category: onEventMainThread passes 1 for service, 2 for shop
        // and 3 for doctor. The value goes unchanged to NearByDialog.
        if (EmptyUtils.isNotEmpty(addressInfo)) {
            displayNearByDialog(status, addressInfo);
        } else {
            // The nearby dialog opens from this callback only if the location lookup yields an
            // address and filterCity answers. Otherwise nothing is shown.
            checkGps(new HomePresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                    HomeFragment.this.addressInfo = addressInfo;
                    displayNearByDialog(status, HomeFragment.this.addressInfo);
                }
            }, status);
        }
    }

    /**
     * Lighter lookup used only for the nearby dialog. It does not check permissions and does not
     * request recommendations or coupons. The caller's listener goes straight to filterCity, so
     * the caller receives the matched node. locationSheng is not touched here.
     */
    private void checkGps(HomePresenter.OnfilterLocationData data, int status) {
        if (GpsUtils.isGpsEnabled(mActivity)) {
            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                @Override
                public void onLocaton(List<Address> addressList, Location location) {
                    if (EmptyUtils.isNotEmpty(addressList)) {
                        if (addressList.size() > 0) {
                            locationCity = addressList.get(0).getLocality();
                            locationCiryArea = addressList.get(0).getSubLocality();
                            tvLocation.setText(locationCity);
                            mPresenter.filterCity(mActivity, locationCity, data);
                        }
                    }
                    // lat and lng come from the raw fix rather than the Address, so they update
                    // even when geocoding returned no address.
                    if (EmptyUtils.isNotEmpty(location)) {
                        lat = String.valueOf(location.getLatitude());
                        lng = String.valueOf(location.getLongitude());
                    }
                }
            });
        } else {
            // When GPS is off, the caller's listener is never invoked, so the nearby dialog does
            // not open.
            mPresenter.displayOpenGpsDialog(mActivity);
        }
    }

    private void displayWelfareDialog(String provinceId, String cityId, String userToken, HomeNewPeopleCouponInfo couponInfo) {
        NewComerWelfareDialog welfareDialog = new NewComerWelfareDialog(mActivity, provinceId, cityId, userToken, couponInfo);
        // asCustom applies the builder's options to the dialog, so it has to run before the
        // dialog's own show call.
        new XPopup.Builder(mActivity).asCustom(welfareDialog);
        welfareDialog.show();
    }

    /**
     * Applies the same gate as checkGps, but nearly every outcome ends at the home shop screen.
     * Grant, denial, cancel, and a cancelled GPS or settings prompt all navigate. Only confirming
     * the GPS-settings or permission-settings dialog, or having GPS on with the permission
     * granted, leads elsewhere or straight through.
     */
    private void jumpToHomeShop() {
        if (GpsUtils.isGpsEnabled(mActivity)) {
            //判断是否开启了位置权限
            if (EmptyUtils.isEmpty((SpUtils.getLocationPermissionState()))) {
                //请求位置权限
                displayRequestLocationPermission();
            } else {
                //判断位置权限已开启
                if (!SpUtils.getLocationPermissionState()) {
                    displayRequestLocationPermission();
                } else {
                    //判断当前是否获取了位置权限
                    if (!XXPermissions.isGranted(mActivity, FusionType.LOCATION_PER)) {
                        //未获取位置权限,提示去开启权限
                        displayNoticePermissDialog();
                    } else {
                        //已经获取到了位置信息
                        //获取当前所在的位置信息
                        Goto.goToHomeShop(mActivity);
                    }
                }
            }
        } else {
            displayNoticeGpsDialog();
        }
    }

    /**
     * 请求定位权限
     */
    private void displayRequestLocationPermission() {
        // Unlike displayRequestLocationPermissionDialog, every outcome here saves the flag and
        // opens the home shop, so the shop screen opens with or without location.
        new XPopup.Builder(mActivity)
                .asConfirm("提示",
                        "定位权限未开启,需要授权权限,不然将会影响您的正常使用",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions permissionRequest = XXPermissions.with(mActivity);
                                permissionRequest.permission(FusionType.LOCATION_PER);
                                permissionRequest.request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean isAllGranted) {
                                        SpUtils.saveLocationPermissionState(true);
                                        Goto.goToHomeShop(mActivity);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean isPermanentlyDenied) {
                                        SpUtils.saveLocationPermissionState(true);
                                        Goto.goToHomeShop(mActivity);
                                    }
                                });
                            }
                        }, new OnCancelListener() {
                            // Cancel has the same effect as a denial: the flag is saved and the
                            // shop screen opens.
                            @Override
                            public void onCancel() {
                                SpUtils.saveLocationPermissionState(true);
                                Goto.goToHomeShop(mActivity);
                            }
                        }).show();
    }

    /**
     * gps未开启
     */
    private void displayNoticeGpsDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("提示",
                        "GPS未开启,需要开启GPS,不然将会影响您的正常使用",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming leaves for GPS settings without opening the shop. The
                                // user returns to the home screen and must tap again.
                                GpsUtils.openGpsSettings(mActivity);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                Goto.goToHomeShop(mActivity);
                            }
                        }).show();
    }

    /**
     * 未开启定位权限
     */
    private void displayNoticePermissDialog() {
        // The whole prompt is passed as the title and the content is empty. Confirm opens the
        // permission settings. Cancel saves the flag and opens the shop anyway.
        new XPopup.Builder(mActivity)
                .asConfirm("提示定位权限未开启,需要授权权限,不然将会影响您的正常使用",
                        "",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                XXPermissions.startPermissionActivity(mActivity);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {
                                SpUtils.saveLocationPermissionState(true);
                                Goto.goToHomeShop(mActivity);
                            }
                        }).show();
    }
    //#endregion

    private void initRecylerView() {
        // The grid has 4 columns, and the item decoration is given the same span count. Change
        // both together or the spacing will not line up.
        typesAdapter = new HomeTypesAdapter();
        rlvTypes.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rlvTypes.addItemDecoration(new GridSpacingItemDecoration(4, 46, false));
        rlvTypes.setAdapter(typesAdapter);
        recommendAdapter = new HomeRecommendAdapter();
        // Horizontal, not reversed. The items are HomeRecommendInfo.RowsBean, as the click
        // listener's cast expects.
        rlvRecommend.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvRecommend.setAdapter(recommendAdapter);
    }

    /**
     * Tabs are added, then the TabLayout is bound to the pager, then the adapter is set. Titles
     * are written only after the adapter is attached, because TabLayout rebuilds its tabs from the
     * adapter when one is attached, which would discard earlier text. titles must not be longer
     * than the tab count, or getTabAt returns null.
     */
    private void initViewPager() {
        mFragments.add(userFragment);
        mFragments.add(serviceFragment);
        mFragments.add(doctorFragment);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.setupWithViewPager(viewpager, false);
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), mFragments);
        viewpager.setAdapter((FragmentListPagerAdapter) pagerAdapter);
        //更新tabLayout数据
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        // The limit equals the page count (3), so all three tab fragments stay created while the
        // user switches tabs and keep their loaded lists.
        viewpager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // AutoHeightViewPager sizes itself to the current page. Without this relayout, its
            // height would stay at the previous page's height after a swipe.
            @Override
            public void onPageSelected(int position) {
                //重新计算ViewPager高度的回调 viewPager一定需要requestLayout
                viewpager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Wires item clicks for the recommendation list, the notice marquee and the category grid. The
     * grid clicks require a logged-in user with a token.
     */
    private void initListener() {
        // The item is cast to HomeRecommendInfo.RowsBean, and its numeric id is passed as a string
        // to the goods detail screen.
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeRecommendInfo.RowsBean recommendInfo = (HomeRecommendInfo.RowsBean) adapter.getData().
                        get(position);
                Goto.goToDealerGoodDetail(mActivity, String.valueOf(recommendInfo.id));

            }
        });
        // Notice type 1 opens the notice detail with the whole object. Types 2 to 5 parse the
        // detail JSON into HomeNoticeTypeInfo for its id. Types 2 and 4 both open the service
        // detail. An unknown type, a missing type or an empty detail does nothing.
        notice.setOnItemClickListener(new MarqueeView.OnItemClickListener2() {
            @Override
            public void onItemClick(int position, TextView textView) {
                HomeNoticeInfo noticeInfo = (HomeNoticeInfo) notice.getMessages().get(position);
                if (EmptyUtils.isNotEmpty(noticeInfo.type)) {
                    switch (noticeInfo.type) {
                        case 1:
                            Goto.goToNoticeDetailActivity(mActivity, noticeInfo);
                            break;
                        case 2:
                            //服务
                            if (EmptyUtils.isNotEmpty(noticeInfo.detail)) {
                                HomeNoticeTypeInfo noticeTypeInfo = JSONUtil.toBean(noticeInfo.detail, HomeNoticeTypeInfo.class);
                                Goto.goToServiceDetail(mActivity, String.valueOf(noticeTypeInfo.id));
                            }

                            break;
                        case 3:
                            //医生
                            if (EmptyUtils.isNotEmpty(noticeInfo.detail)) {
                                HomeNoticeTypeInfo noticeTypeInfo = JSONUtil.toBean(noticeInfo.detail, HomeNoticeTypeInfo.class);
                                Goto.goToDoctorDetail(mActivity, String.valueOf(noticeTypeInfo.id));
                            }

                            break;
                        case 4:
                            //护士
                            if (EmptyUtils.isNotEmpty(noticeInfo.detail)) {
                                HomeNoticeTypeInfo noticeTypeInfo = JSONUtil.toBean(noticeInfo.detail, HomeNoticeTypeInfo.class);
                                Goto.goToServiceDetail(mActivity, String.valueOf(noticeTypeInfo.id));
                            }

                            break;
                        case 5:
                            //商铺
                            if (EmptyUtils.isNotEmpty(noticeInfo.detail)) {
                                HomeNoticeTypeInfo noticeTypeInfo = JSONUtil.toBean(noticeInfo.detail, HomeNoticeTypeInfo.class);
                                Goto.goToShopDetail(mActivity, String.valueOf(noticeTypeInfo.id));
                            }

                            break;
                    }
                }
            }
        });
        // Both the user and the token must be present, or a login prompt appears. The jumpTo*Post
        // and jumpToVips methods use userInfo.user_token without checking it, and they are reached
        // only after this check.
        typesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (EmptyUtils.isEmpty(userInfo)) {
                    displayLogin();
                    return;
                }

                if (EmptyUtils.isEmpty(userInfo.user_token)) {
                    displayLogin();
                    return;
                }
                MainItemInfo itemInfo = (MainItemInfo) adapter.getData().get(position);
                // The tile appended in getHomeCategoryInfoSuccess has localPic set and this exact
                // name, so together they single it out from server items.
                if (EmptyUtils.isNotEmpty(itemInfo.localPic) && itemInfo.name.equals("全部分类")) {
                    //全部分类
                    Goto.goToMoreTypes(mActivity);
                } else {
                    // jumpArea routes by value. 2 and 3 both post "go_Cart" for another subscriber
                    // to handle. 4 goes through the location gate in jumpToHomeShop. 6 checks
                    // membership in jumpToVips. 9 to 11 look up application status first. Values
                    // outside 1 to 20, or a missing value, do nothing.
                    if (EmptyUtils.isNotEmpty(itemInfo.jumpArea)) {
                        switch (itemInfo.jumpArea) {
                            case 1:
                                //更多服务
                                Goto.goToMoreService(mActivity);
                                break;
                            case 2:
                                //商品订单
                                EventBus.getDefault().post("go_Cart");
                                break;
                            case 3:
                                //购物车
                                EventBus.getDefault().post("go_Cart");
                                break;
                            case 4:
                                //更多商品
                                jumpToHomeShop();
                                break;
                            case 5:
                                //优惠券
                                Goto.goToCoupons(mActivity);
                                break;
                            case 6:
                                //GO VIP
                                jumpToVips();
                                break;
                            case 7:
                                Goto.goToHeHuaChi(mActivity);
                                break;
                            case 8:
                                //分享好友
                                Goto.goToMyInviteCode(mActivity);
                                break;
                            case 9:
                                jumpToBusnicessPost();
                                break;
                            case 10:
                                jumpToShopPost();
                                break;
                            case 11:
                                jumpToMedicaPost();
                                break;
                            case 12:
                                //商品订单
                                Goto.goToMyOrder(mActivity, 0);
                                break;
                            case 13:
                                //商务订单
                                Goto.goToBusnicessOrder(mActivity);
                                break;
                            case 14:
                                //我的理疗
                                Goto.goToMyInjuryHistory(mActivity);
                                break;
                            case 15:
                                //钱包管理
                                Goto.goToMyWallet(mActivity);
                                break;
                            case 16:
                                //消费记录
                                Goto.goToRewardHistory(mActivity);
                                break;
                            case 17:
                                //核销码
                                Goto.goToVerificationCode(mActivity);
                                break;
                            case 18:
                                //我的团队
                                Goto.goToMyTeam(mActivity);
                                break;
                            case 19:
                                //我的积分
                                Goto.goToMyIntegral(mActivity);
                                break;
                            case 20:
                                //优惠券商铺
                                Goto.goToCouponShops(mActivity);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Reads medicalSettlementStatus from a fresh status lookup. 0 opens the apply form, 1 and 3
     * open the state page, and 2 opens the success page. The three jumpTo*Post methods differ only
     * in the status field they read, their screens and the fixed value passed to goToApplySuccess.
     * An error or a missing status does nothing.
     */
    private void jumpToMedicaPost() {
        statePresenter.getApplyStatus(userInfo.user_token, new MaintainPresenter.OnApplyStatusListener() {


            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo data) {
                if (EmptyUtils.isNotEmpty(data)) {
                    if (EmptyUtils.isNotEmpty(data.medicalSettlementStatus)) {
                        switch (data.medicalSettlementStatus) {
                            case 0:
                                Goto.goToDoctorNurseStoreVertifyApply(mActivity);
                                break;
                            case 1:
                                Goto.goToDoctorAppState(mActivity);
                                break;
                            case 2:
                                Goto.goToApplySuccess(mActivity, String.valueOf(3));
                                break;
                            case 3:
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

    /**
     * Same flow as jumpToMedicaPost, driven by businessStatus. 0 opens the business apply form, 1
     * and 3 open the business state page, and 2 opens the success page with its own value.
     */
    private void jumpToBusnicessPost() {
        statePresenter.getApplyStatus(userInfo.user_token, new MaintainPresenter.OnApplyStatusListener() {


            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo data) {
                if (EmptyUtils.isNotEmpty(data)) {
                    if (EmptyUtils.isNotEmpty(data.businessStatus)) {
                        switch (data.businessStatus) {
                            case 0:
                                Goto.goToBusnicessVertifyApply(mActivity);
                                break;
                            case 1:
                                Goto.goToBusnicessState(mActivity);
                                break;
                            case 2:
                                Goto.goToApplySuccess(mActivity, String.valueOf(2));
                                break;
                            case 3:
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


    /**
     * Same flow again, driven by departmentStatus. 0 opens the store apply form, 1 and 3 open the
     * injury state page, and 2 opens the success page with its own value.
     */
    private void jumpToShopPost() {
        statePresenter.getApplyStatus(userInfo.user_token, new MaintainPresenter.OnApplyStatusListener() {

            @Override
            public void getApplyStatusSuccess(MyCenterApplyStausInfo data) {
                if (EmptyUtils.isNotEmpty(data)) {
                    if (EmptyUtils.isNotEmpty(data.departmentStatus)) {
                        switch (data.departmentStatus) {
                            case 0:
                                Goto.goToStoreVertifyApply(mActivity);
                                break;
                            case 1:
                                Goto.goToInjuryState(mActivity);
                                break;
                            case 2:
                                Goto.goToApplySuccess(mActivity, String.valueOf(1));
                                break;
                            case 3:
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


    /**
     * 判断是否有Vip
     */
    private void jumpToVips() {
        // The login is checked again here, so this method is also safe to call from places other
        // than the category grid.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // User info is fetched fresh instead of read from the cached userInfo, so a membership
        // bought or expired since login is seen.
        userPresenter.getUserInfo(userInfo.user_token, new MaintainPresenter.OnUserInfoListener() {
            @Override
            public void getUserInfoSuccess(UserInfo info) {
                if (EmptyUtils.isNotEmpty(info.vipMemberId)) {
                    // Members "1" to "3" open goToVip and "4" to "6" open goToHeHuaChi when isOver
                    // is 0. Any other isOver opens the purchase dialog. For example, vipMemberId
                    // "5" with isOver 1 shows the purchase dialog. A null isOver or an unlisted id
                    // does nothing. A missing id goes straight to the purchase dialog.
                    switch (info.vipMemberId) {
                        case "1":
                        case "2":
                        case "3":
                            //判断是否过期
                            if (EmptyUtils.isNotEmpty(info.isOver)) {
                                if (info.isOver == 0) {
                                    Goto.goToVip(mActivity);
                                } else {
                                    //已过期,去付费购买
                                    dispalyVipDialog();
                                }
                            }
                            break;
                        case "4":
                        case "5":
                        case "6":
                            if (EmptyUtils.isNotEmpty(info.isOver)) {
                                if (info.isOver == 0) {
                                    Goto.goToHeHuaChi(mActivity);
                                } else {
                                    //已过期,去付费购买
                                    dispalyVipDialog();
                                }
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    dispalyVipDialog();
                }


            }

            @Override
            public void getUserInfoError() {

            }
        });

    }

    /**
     * The purchase dialog gets the fragment and the token. When it creates an order, GotoPay
     * passes it to the payment screen.
     */
    private void dispalyVipDialog() {
        VipDialog vipDialog = new VipDialog(getActivity(), HomeFragment.this, userInfo.user_token);
        vipDialog.setOnVipListener(new VipDialog.OnVipListener() {
            @Override
            public void GotoPay(CommonCreateOrderInfo commonOrderInfo) {
                Goto.goToReserveServicePay(mActivity, commonOrderInfo);
            }
        });
        new XPopup.Builder(getActivity()).asCustom(vipDialog);
        vipDialog.show();
    }

    private void displayNearByDialog(int status, AddressInfo.ChildrenBeanX addressInfo) {
        // The popup is anchored to the title bar, has no dimmed background and scrolls in from the
        // top.
        NearByDialog dialog = new NearByDialog(mActivity, status, addressInfo);
        XPopup.Builder builder = new XPopup.Builder(mActivity);
        builder.atView(llTitle);
        builder.hasShadowBg(false);
        builder.popupWidth(DensityUtils.getDisplayHeight(mActivity));
        builder.popupAnimation(PopupAnimation.ScrollAlphaFromTop); //从顶部弹出
        builder.asCustom(dialog);
        dialog.show();
    }

    //    实现接口
    @Override
    public void getHomeBannerInfoSuccess(List<HomeBannerInfo> list) {
        // Banner setup happens only on a non-empty list, so an empty response leaves the banner as
        // it was.
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            BannerAdapter<HomeBannerInfo, BannerImageHolder> adapter = new ImageAdapter(list, mActivity);
            banner.setIndicator(new RectangleIndicator(mActivity));
            banner.setAdapter(adapter);
            adapter.setOnBannerListener(new OnBannerListener<HomeBannerInfo>() {
                @Override
                public void OnBannerClick(HomeBannerInfo homeBannerInfo, int position) {
                    // Banner clicks also need a logged-in user with a token.
                    if (EmptyUtils.isEmpty(userInfo)) {
                        displayLogin();
                        return;
                    }


                    if (EmptyUtils.isEmpty(userInfo.user_token)) {
                        displayLogin();
                        return;
                    }

                    if (EmptyUtils.isNotEmpty(homeBannerInfo)) {
                        // With no joinType, content is opened as a web page titled with the fixed
                        // detail label. With a joinType, content is parsed as JSON whose id
                        // selects the target.
                        if (EmptyUtils.isEmpty(homeBannerInfo.joinType)) {
                            WebViewHelper.toWebView(mActivity, "详情", homeBannerInfo.content);
                        } else {
                            //商品详情
                            HomeNoticeTypeInfo typeInfo;
                            switch (homeBannerInfo.joinType) {
                                // Case 1 opens the dealer shop detail. Unlike cases 2 to 5, it
                                // tests the banner object rather than its content before parsing.
                                case 1:
                                    //商城商品
                                    if (EmptyUtils.isNotEmpty(homeBannerInfo)) {
                                        // In every joinType case, a missing type or type 1 ends
                                        // the click without navigating. Only other type values
                                        // reach the detail screens.
                                        if (EmptyUtils.isEmpty(homeBannerInfo.type)) {
                                            return;
                                        }

                                        if (homeBannerInfo.type == 1) {
                                            return;
                                        }
                                        typeInfo = JSONUtil.toBean(homeBannerInfo.content, HomeNoticeTypeInfo.class);
                                        Goto.goToDealerShopDetail(mActivity, String.valueOf(typeInfo.id));
                                    }

                                    break;
                                // Cases 2 and 4 both open the service detail, 3 opens the doctor
                                // detail and 5 opens the shop detail. Each needs non-empty
                                // content.
                                case 2:

                                    //服务
                                    if (EmptyUtils.isNotEmpty(homeBannerInfo.content)) {
                                        if (EmptyUtils.isEmpty(homeBannerInfo.type)) {
                                            return;
                                        }

                                        if (homeBannerInfo.type == 1) {
                                            return;
                                        }
                                        typeInfo = JSONUtil.toBean(homeBannerInfo.content, HomeNoticeTypeInfo.class);

                                        Goto.goToServiceDetail(mActivity, String.valueOf(typeInfo.id));
                                    }

                                    break;
                                case 3:
                                    //医生
                                    if (EmptyUtils.isNotEmpty(homeBannerInfo.content)) {
                                        if (EmptyUtils.isEmpty(homeBannerInfo.type)) {
                                            return;
                                        }

                                        if (homeBannerInfo.type == 1) {
                                            return;
                                        }
                                        typeInfo = JSONUtil.toBean(homeBannerInfo.content, HomeNoticeTypeInfo.class);
                                        Goto.goToDoctorDetail(mActivity, String.valueOf(typeInfo.id));
                                    }

                                    break;

                                case 4:
                                    //护士
                                    if (EmptyUtils.isNotEmpty(homeBannerInfo.content)) {
                                        if (EmptyUtils.isEmpty(homeBannerInfo.type)) {
                                            return;
                                        }

                                        if (homeBannerInfo.type == 1) {
                                            return;
                                        }
                                        typeInfo = JSONUtil.toBean(homeBannerInfo.content, HomeNoticeTypeInfo.class);
                                        Goto.goToServiceDetail(mActivity, String.valueOf(typeInfo.id));
                                    }

                                    break;

                                case 5:
                                    //商铺
                                    if (EmptyUtils.isNotEmpty(homeBannerInfo.content)) {
                                        if (EmptyUtils.isEmpty(homeBannerInfo.type)) {
                                            return;
                                        }

                                        if (homeBannerInfo.type == 1) {
                                            return;
                                        }
                                        typeInfo = JSONUtil.toBean(homeBannerInfo.content, HomeNoticeTypeInfo.class);
                                        Goto.goToShopDetail(mActivity, String.valueOf(typeInfo.id));
                                    }

                                    break;

                                // The VIP banner reloads the saved province, city and coordinates
                                // before asking for VIP info. It falls back to the same values as
                                // the field initializers when nothing is saved.
                                case 6:
                                    //GoVIP
                                    if (EmptyUtils.isNotEmpty(homeBannerInfo)) {
                                        if (EmptyUtils.isEmpty(homeBannerInfo.type)) {
                                            return;
                                        }

                                        if (homeBannerInfo.type == 1) {
                                            return;
                                        }

                                        typeInfo = JSONUtil.toBean(homeBannerInfo.content, HomeNoticeTypeInfo.class);
                                        SharedPreferencesHelper helper = new SharedPreferencesHelper();
                                        // This writes over the fragment's default fields, so later
                                        // default-city fallbacks (for example after a refused
                                        // permission) use the saved selection.
                                        defaultCityCode = (String) helper.get("cityId", "420100");
                                        defaultPId = (String) helper.get("provinceId", "420000");
                                        defaultLng = (String) helper.get("defaultLng", "114.298572");
                                        defaultLat = (String) helper.get("defaultLat", "30.584355");
                                        // These statics are set before the request and stay set
                                        // even if the request fails.
                                        AppApplication.provinceId = defaultPId;
                                        AppApplication.cityId = defaultCityCode;
                                        AppApplication.Longitude = defaultLng;
                                        AppApplication.Latitude = defaultLat;

                                        mPresenter.getHomeVipInfo(String.valueOf(typeInfo.id), defaultPId, defaultCityCode,
                                                defaultLat, defaultLng, userInfo.user_token, new HomePresenter.OnVipInfoToBanner() {
                                                    @Override
                                                    public void getVipInfoSuccess(GuDongInfo info) {
                                                        if (EmptyUtils.isEmpty(info)) {
                                                            return;
                                                        }

                                                        if (EmptyUtils.isEmpty(info.type)) {
                                                            return;
                                                        }

                                                        // type 1 opens goToVipDetails, and 2 and 3 open
                                                        // goToVipDetail. Other values, a missing type or an
                                                        // error do nothing.
                                                        switch (info.type) {
                                                            case 1:
                                                                Goto.goToVipDetails(mActivity, info);
                                                                break;
                                                            case 2:
                                                            case 3:
                                                                Goto.goToVipDetail(mActivity, info);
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
                                    break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Caps the grid at eight cells: up to seven server items plus the all-categories tile. For
     * example, 10 items become the first 7 plus the tile, which fills two rows of 4, and 5 items
     * become 6 cells. An empty or missing list leaves the grid unchanged.
     */
    @Override
    public void getHomeCategoryInfoSuccess(List<MainItemInfo> list) {
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            if (list.size() <= 7) {
                MainItemInfo itemInfo = new MainItemInfo();
                itemInfo.name = "全部分类";
                itemInfo.localPic = R.mipmap.icon_more_category;
                // With seven items or fewer, the tile is appended to the list passed in by the
                // presenter, not to a copy.
                list.add(itemInfo);
                typesAdapter.addNewData(list);
            } else {
                List<MainItemInfo> mainItemInfoList = ListUtil.sub(list, 0, 7);
                MainItemInfo itemInfo = new MainItemInfo();
                itemInfo.name = "全部分类";
                itemInfo.localPic = R.mipmap.icon_more_category;
                mainItemInfoList.add(itemInfo);
                typesAdapter.addNewData(mainItemInfoList);
            }
        }
    }

    @Override
    public void getHomeNoticeInfoSuccess(List<HomeNoticeInfo> list) {
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            // The marquee keeps the list given here, and the click listener reads it back by
            // position.
            notice.startMessages(list);
            notice.startMessagesWithAnimations(list, R.anim.anim_left_out, R.anim.anim_right_in);
        }
    }

    @Override
    public void getHomeReommendInfoSuccess(HomeRecommendInfo data) {
        // An empty or missing row list is sent as an empty list, so rows from an earlier city do
        // not remain after a location change.
        if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.rows) && data.rows.size() > 0) {
            recommendAdapter.addNewData(data.rows);
        } else {
            recommendAdapter.addNewData(new ArrayList<>());
        }

    }

    /**
     * GPS_Presenter calls this when the GPS switch changes. When GPS turns on, it follows the
     * checkGps tree, with three differences: the stored-address path takes lat and lng from the
     * Location and requests only recommendations, the geocoding path posts "GPS_OPEN" and also
     * skips coupons, and the id lookup runs even when no address was found. When GPS turns off, it
     * posts "GPS_CLOSE" and shows a toast.
     */
    @Override
    public void gpsSwitchState(boolean isOpen) {
        if (isOpen) {
            //判断是否获取了位置权限
            if (EmptyUtils.isEmpty((SpUtils.getLocationPermissionState()))) {
                //请求位置权限
                displayRequestLocationPermissionDialog();
            } else {
                //判断位置权限已开启
                if (!SpUtils.getLocationPermissionState()) {
                    displayRequestLocationPermissionDialog();
                } else {
                    //判断当前是否获取了位置权限
                    if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        //  未获取成功，则给出说明
                        dislplayPErmanentDeniedDialog();
                        //1.显示官方默认城市信息
                        tvLocation.setText("武汉市");
                        //2.请求官方默认的推荐
                        mPresenter.getHomeRecommend(defaultPId, defaultCityCode, "", defaultLat, defaultLng
                        );
                        //3.匹配默认城市
                        mPresenter.filterCity(mActivity, defaultCityCode, new HomePresenter.OnfilterLocationData() {
                            @Override
                            public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                HomeFragment.this.addressInfo = addressInfo;
                            }
                        });
                        //请求优惠券信息
                        couponPresenter.getCouponList(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new HomeCouponPresenter.OnHomeCouponListener() {
                            @Override
                            public void getCouponListSuccess(HomeNewPeopleCouponInfo couponInfo) {
                                if (EmptyUtils.isNotEmpty(couponInfo) && EmptyUtils.isNotEmpty(couponInfo.isNewPeople)) {
                                    if (couponInfo.isNewPeople == 0) {
                                        displayWelfareDialog(defaultPId, defaultCityCode, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", couponInfo);
                                    }
                                }
                            }

                            @Override
                            public void getCouponListError() {

                            }
                        });
                    } else {
                        //已经获取到了位置信息
                        //获取当前所在的位置信息
                        if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    // Here the stored-address path waits for a non-null Location
                                    // instead of the address list, so a fix without a geocoded
                                    // address still updates the content.
                                    if (EmptyUtils.isNotEmpty(location)) {
                                        lat = String.valueOf(location.getLatitude());
                                        lng = String.valueOf(location.getLongitude());
                                        AddressOpenInfo itemData = JSONUtil.toBean(SpUtils.getAddress(), AddressOpenInfo.class);
                                        tvLocation.setText(EmptyUtils.isEmpty(itemData.city) ? "" : itemData.city);
                                        if (EmptyUtils.isNotEmpty(itemData)) {
                                            locationCity = itemData.city;
                                            locationCiryArea = itemData.county;
                                            locationSheng = itemData.province;
                                            mPresenter.getHomeRecommend(EmptyUtils.isEmpty(itemData.provinceId) ? "" : itemData.provinceId,
                                                    EmptyUtils.isEmpty(itemData.cityId) ? "" : itemData.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat,
                                                    EmptyUtils.isEmpty(lng) ? "" : lng
                                            );
                                        }
                                    }


                                }
                            });
                        } else {
                            // Posted before the fix starts, so subscribers hear that GPS is on
                            // even if no location arrives.
                            EventBus.getDefault().post("GPS_OPEN");
                            mPresenter.startLocation(mActivity, new HomePresenter.OnLocationListener() {
                                @Override
                                public void onLocaton(List<Address> addressList, Location location) {
                                    if (EmptyUtils.isNotEmpty(addressList)) {
                                        if (addressList.size() > 0) {
                                            locationCity = addressList.get(0).getLocality();
                                            locationCiryArea = addressList.get(0).getSubLocality();
                                            locationSheng = addressList.get(0).getAdminArea();
                                            tvLocation.setText(locationCity);
                                            mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                                                @Override
                                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                                                    HomeFragment.this.addressInfo = addressInfo;
                                                }
                                            });
                                        }
                                    }
                                    if (EmptyUtils.isNotEmpty(location)) {
                                        lat = String.valueOf(location.getLatitude());
                                        lng = String.valueOf(location.getLongitude());
                                    }
                                    // This runs even when the address list is empty. It then uses
                                    // whatever names the fields held from an earlier lookup, or ""
                                    // if none.
                                    mPresenter.filterLocationGetLocationID(mActivity, locationSheng, locationCity, locationCiryArea, new HomePresenter.OnFilterLocationIdListener() {
                                        @Override
                                        public void onFilterLocaionIdInfo(HomeFilterInfo data) {
                                            if (EmptyUtils.isNotEmpty(data)) {
                                                mPresenter.getHomeRecommend(EmptyUtils.isEmpty(data.shengId) ? "" : data.shengId,
                                                        EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId, "", EmptyUtils.isEmpty(lat) ? "" : lat,
                                                        EmptyUtils.isEmpty(lng) ? "" : lng
                                                );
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
            EventBus.getDefault().post("GPS_CLOSE");
            Toast.makeText(mActivity, " 手机GPS 关闭", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * A single handler for four views, dispatched by view id. Each id must also appear in the
     * annotation, or its click is not bound.
     */
    @OnClick({R.id.tv_more_home_shop, R.id.tv_more_home_notice, R.id.tv_location, R.id.tv_home_search})
    public void homeFragmentMainJiaTiangClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_more_home_shop:
                jumpToHomeShop();
                break;
            case R.id.tv_more_home_notice:
                Goto.goToHomeNotice(mActivity);
                break;
            case R.id.tv_location:
                jumpToOpenAddress();
                break;
            case R.id.tv_home_search:
                Goto.goToHomeSearchHistory(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * Address selection needs GPS on and the location permission from PermissersUtils. A denied
     * check does nothing. The chosen address comes back as an AddressOpenInfo event to
     * OnOpenAddressEvent.
     */
    private void jumpToOpenAddress() {
        if (GpsUtils.isGpsEnabled(mActivity)) {
            PermissersUtils.getInstance().checkPermiserLocation(mActivity, new PermissersUtils.OnPermissersListener() {

                @Override
                public void OnPermissersResult(boolean isGranted) {
                    if (isGranted) {
                        Goto.goToOpenAddress(mActivity);
                    }
                }
            });
        } else {
            mPresenter.displayOpenGpsDialog(mActivity);
        }
    }

    /**
     * EventBus delivers the chosen address here. It updates the names, the default ids and the
     * AppApplication statics, matches the city for the nearby dialog, and reloads recommendations.
     * This is the only place that passes a county id. lat and lng stay at the last fix, and the
     * statics get the current default coordinates, which this method does not change.
     */
    @Subscribe
    public void OnOpenAddressEvent(AddressOpenInfo data) {
        if (EmptyUtils.isNotEmpty(data)) {
            locationSheng = data.province;
            locationCity = data.city;
            // The selected ids replace the default fields, so later fallbacks (refused permission,
            // GPS off) load the chosen city instead of the initial one.
            defaultCityCode = data.cityId;
            defaultPId = data.provinceId;
            AppApplication.provinceId = defaultPId;
            AppApplication.cityId = defaultCityCode;
            AppApplication.Longitude = defaultLng;
            AppApplication.Latitude = defaultLat;
            String eventText = "OnOpenAddressEvent: " + data.toString();

            // filterCity is given the city name here, whereas the fallback branches give it
            // defaultCityCode.
            mPresenter.filterCity(mActivity, locationCity, new HomePresenter.OnfilterLocationData() {
                @Override
                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX addressInfo) {
                    HomeFragment.this.addressInfo = addressInfo;
                }
            });
            tvLocation.setText(EmptyUtils.isEmpty(data.city) ? "" : data.city);

            if (EmptyUtils.isNotEmpty(data)) {
                mPresenter.getHomeRecommend(EmptyUtils.isEmpty(data.provinceId) ? "" : data.provinceId,
                        EmptyUtils.isEmpty(data.cityId) ? "" : data.cityId, EmptyUtils.isEmpty(data.countyId) ? "" : data.countyId, EmptyUtils.isEmpty(lat) ? "" : lat,
                        EmptyUtils.isEmpty(lng) ? "" : lng
                );
            }
        }

    }

    /**
     * After the base class handles the message, the nearby strings map to status 2 (shop), 1
     * (service) and 3 (doctor). "HOME_REFRESH_FINISH" stops this fragment's spinner, and
     * "HOME_LOCATION_NOTICE" shows the open-GPS dialog. Other strings are ignored here.
     */
    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
        if (EmptyUtils.isNotEmpty(msg)) {
            switch (msg) {
                case "HOME_LOCATION_NEARBY_SHOP":
                    displayNearByAddress(2);
                    break;
                case "HOME_LOCATION_NEARBY_SERVICE":
                    displayNearByAddress(1);
                    break;
                case "HOME_LOCATION_NEARBY_DOCTOR":
                    displayNearByAddress(3);
                    break;
                case "HOME_REFRESH_FINISH":
                    stopRefreshAndLoadMore(refreshLayout);
                    break;
                case "HOME_LOCATION_NOTICE":
                    mPresenter.displayOpenGpsDialog(mActivity);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // gps_presenter is created in initViewsAndEvents, so the null check covers a destroy that
        // happens before the view was set up.
        if (gps_presenter != null) {
            gps_presenter.onDestroy();
        }
    }

    /**
     * Load-more is forwarded by the selected tab index: 0 to the shop tab, 1 to service and 2 to
     * doctor, the same order as mFragments. The spinner keeps running until "HOME_REFRESH_FINISH"
     * arrives, except when tabLayout is empty, where it stops at once.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isEmpty(tabLayout)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }

        if (EmptyUtils.isNotEmpty(tabLayout.getSelectedTabPosition())) {
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    EventBus.getDefault().post("HOME_SHOP_LOAD_MORE");
                    break;
                case 1:
                    EventBus.getDefault().post("HOME_SERVICE_LOAD_MORE");
                    break;
                case 2:
                    EventBus.getDefault().post("HOME_DOCTOR_LOAD_MORE");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A refresh runs checkGps again, so it can show the permission or GPS dialogs again and reload
     * recommendations and coupons. It then tells the selected tab to refresh its own list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (EmptyUtils.isEmpty(tabLayout)) {
            stopRefreshAndLoadMore(this.refreshLayout);
            return;
        }
        checkGps();
        if (EmptyUtils.isNotEmpty(tabLayout.getSelectedTabPosition())) {
            switch (tabLayout.getSelectedTabPosition()) {
                case 0:
                    EventBus.getDefault().post("HOME_SHOP_REFRESH");
                    break;
                case 1:
                    EventBus.getDefault().post("HOME_SERVICE_REFRESH");
                    break;
                case 2:
                    EventBus.getDefault().post("HOME_DOCTOR_REFRESH");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping is tied to the fragment being started, so the marquee does not animate while
        // the fragment is stopped.
        notice.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        notice.stopFlipping();
    }

    /**
     * Both finish calls are made, so whichever gesture is active ends. A null layout is skipped.
     */
    @Override
    public void stopRefreshAndLoadMore(RefreshLayout refreshLayout) {
        if (EmptyUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

    }

    public static HomeFragment getInstance() {
        // Creates the fragment with no arguments bundle. Everything it shows is loaded in
        // initViewsAndEvents.
        HomeFragment homeFragment = new HomeFragment();
        return homeFragment;
    }
}
