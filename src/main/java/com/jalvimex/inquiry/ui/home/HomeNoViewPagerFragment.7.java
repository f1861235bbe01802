package com.jalvimex.inquiry.ui.home;
import android.view.View;

import app.permission.PermissionUtils;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.TextDrawableUtil;
import butterknife.BindView;
import butterknife.OnClick;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.dialog.NearByDialog;
import com.jalvimex.inquiry.ui.home.iveiw.GPS_Interface;
import com.jalvimex.inquiry.ui.home.iveiw.HomeDoctorView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeGoldShopView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceView;
import com.jalvimex.inquiry.ui.home.iveiw.HomeView;
import com.jalvimex.inquiry.ui.home.model.HomeOpenCityInfo;
import com.jalvimex.inquiry.ui.home.presenter.HomeDoctorPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeGoldShopPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomePresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeServicePresenter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyStausInfo;
import com.jalvimex.inquiry.ui.work.helper.PermissersUtils;
import com.jalvimex.inquiry.ui.work.presenter.MaintainPresenter;

import i.z.a.b.g.e;

/**
 * The fragment drives three lists, each with its own fields marked 1, 2 or 3. List 1 loads through
 * mShopPresenter, list 2 through mServicePresenter and list 3 through mDoctorPresenter. Each list
 * keeps its own page counter, load-more flag and filters, so a change to one list never resets the
 * others.
 */
public class HomeNoViewPagerFragment extends BaseFragment implements HomeDoctorView, HomeServiceView, e, HomeView,
        GPS_Interface, HomeGoldShopView, LoadDataLayout.OnReloadListener {
    @BindView(R.id.layout1_tv_filter_distance)
    public ShapeTextView layout1TvFilterDistance;
    @BindView(R.id.layout1_tv_filter_nearby)
    public ShapeTextView layout1TvFilterNearby;
    @BindView(R.id.layout1_tv_filter_score)
    public ShapeTextView layout1TvFilterScore;
    @BindView(R.id.layout2_tv_filter_nearby)
    public ShapeTextView layout2TvFilterNearby;
    @BindView(R.id.layout2_tv_filter_price)
    public ShapeTextView layout2TvFilterPrice;
    @BindView(R.id.layout2_tv_filter_service_num)
    public ShapeTextView layout2TvFilterServiceNum;
    @BindView(R.id.layout3_tv_filter_nearby)
    public ShapeTextView layout3TvFilterNearby;
    @BindView(R.id.layout3_tv_filter_reward)
    public ShapeTextView layout3TvFilterReward;
    @BindView(R.id.layout3_tv_filter_service_num)
    public ShapeTextView layout3TvFilterServiceNum;
    public HomePresenter mPresenter;
    public MaintainPresenter statePresenter;
    public MaintainPresenter userPresenter;
    /**
     * lat and lng start empty. Until they are set, the non-default load methods send no request.
     */
    public String lat = "";
    public String lng = "";
    /**
     * Every filter change on list 1 resets this to page 1 with load-more on, so the refresh asks
     * for the first page again.
     */
    public int page1 = 1;
    public boolean loadMore1 = true;
    public HomeDoctorPresenter mDoctorPresenter;
    public int page2 = 1;
    public boolean loadMore2 = true;
    public HomeServicePresenter mServicePresenter;
    public int page3 = 1;
    public boolean loadMore3 = true;
    /**
     * These are the fallback region and coordinates used only by the loadData...Default methods.
     * defaultPId is passed as the province id and defaultCityCode as the city id.
     */
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";
    public HomeGoldShopPresenter mShopPresenter;
    public String shengid = "";
    public String cityid = "";
    public String areaid = "";
    public String areaid2 = "";
    public String areaid3 = "";
    /**
     * The order-by fields have no initializer, so they are null until set.
     */
    public String priceOrderBy1;
    public String distanceOrderBy1;
    public String serviceOrderBy1;
    /**
     * The int state fields use -1 for "not set". Only values above 0 are sent; anything else
     * becomes "".
     */
    public int servicestate3 = -1;
    public String doctorTypes3 = "";
    public int rewardState3 = -1;
    public int scorestate1 = -1;
    public String businessTypeId2;
    public String distanceOrderBy2;
    public String priceOrderBy2;
    public int pricestate2 = -1;
    public int servicestate2 = -1;

    /**
     * The page depends on businessStatus. 0 opens the apply form, 1 and 3 open the state page, and
     * 2 opens the success page with "2". Any other value, a null result or an error does nothing.
     */
    private void jumpToBusnicessPost() {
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

    /**
     * The checks run in a fixed order: GPS on, then the stored permission state present and true,
     * then the system grant. Each failure shows its own dialog and stops, so the shop page opens
     * only when every check passes.
     */
    private void jumpToHomeShop() {
        boolean gpsOpened = GpsUtils.isGpsEnabled(mActivity);
        if (!gpsOpened) {
            displayNoticeGpsDialog();
            return;
        }
        // A missing stored state and a stored false both lead to the permission request.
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
        Goto.goToHomeShop(mActivity);
    }

    /**
     * This works like the business case but uses medicalSettlementStatus, and the success page
     * gets "3".
     */
    private void jumpToMedicaPost() {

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

    /**
     * GPS is checked before the permission. The address page opens only when the permission result
     * is true; false does nothing.
     */
    private void jumpToOpenAddress() {
        // 检测是否打开了GPS
        boolean gpsOpened = GpsUtils.isGpsEnabled(mActivity);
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

    /**
     * This works like the business case but uses departmentStatus, and the success page gets "1".
     */
    private void jumpToShopPost() {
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

    /**
     * A user and a non-empty token are required before the request is made. Otherwise the login
     * prompt is shown.
     */
    private void jumpToVips() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // vipMemberId "1" to "6" maps to cate 0 to 5. Ids 1 to 3 open the vip page and ids 4 to 6
        // open the HeHuaChi page, both only when isOver is 0. For example, "5" gives cate 4, then
        // HeHuaChi if isOver is 0, otherwise the vip dialog. A null isOver does nothing, and so
        // does an error.
        userPresenter.getUserInfo(userInfo.user_token, new MaintainPresenter.OnUserInfoListener() {
            @Override
            public void getUserInfoSuccess(UserInfo obj) {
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
                    // Any id outside "1" to "6" leaves cate at -1, which matches no case, so
                    // nothing happens.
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
                    // An empty vipMemberId is handled like an expired membership and shows the vip
                    // dialog.
                    dispalyVipDialog();
                }
            }

            @Override
            public void getUserInfoError() {

            }
        });
    }

    /**
     * Nothing is sent unless lat, lng, shengid and cityid are all non-empty. A scorestate1 of 0 or
     * below is sent as "".
     */
    private void loadData1() {
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng)) {
            if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                mShopPresenter.getShop(mActivity, String.valueOf(lat), String.valueOf(lng),
                        page1, shengid, cityid, areaid, priceOrderBy1, distanceOrderBy1, serviceOrderBy1,
                        scorestate1 > 0 ? String.valueOf(scorestate1) : "");
            }
        }
    }

    /**
     * This sends the same request with the fallback coordinates and region. The current areaid and
     * sort filters still apply.
     */
    private void loadData1Defalut() {
        mShopPresenter.getShop(mActivity, String.valueOf(defaultLat), String.valueOf(defaultLng),
                page1, defaultPId, defaultCityCode, areaid, priceOrderBy1, distanceOrderBy1, serviceOrderBy1,
                scorestate1 > 0 ? String.valueOf(scorestate1) : "");
    }

    /**
     * priceOrderBy2 is sent only while pricestate2 is above 0, and servicestate2 only when it is
     * above 0. Otherwise "" is sent.
     */
    private void loadData2() {
        if (EmptyUtils.isNotEmpty(lat) && EmptyUtils.isNotEmpty(lng)) {
            if (EmptyUtils.isNotEmpty(shengid) && EmptyUtils.isNotEmpty(cityid)) {
                mServicePresenter.getService(mActivity, String.valueOf(lat), String.valueOf(lng),
                        page2, shengid, cityid, areaid2, pricestate2 > 0 ? String.valueOf(priceOrderBy2) : ""
                        , distanceOrderBy2, servicestate2 > 0 ? String.valueOf(servicestate2) : "", businessTypeId2);
            }
        }
    }

    private void loadData2Defalut() {
        mServicePresenter.getService(mActivity, String.valueOf(defaultLat), String.valueOf(defaultLng),
                page2, defaultPId, defaultCityCode, areaid2, pricestate2 > 0 ? String.valueOf(priceOrderBy2) : ""
                , distanceOrderBy2, servicestate2 > 0 ? String.valueOf(servicestate2) : "", businessTypeId2);
    }

    /**
     * The argument order differs from the other two presenters. Doctor types and page come first
     * and the region ids last.
     */
    private void loadData3() {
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
        mDoctorPresenter.getHomeDoctorInfo(String.valueOf(defaultLat),
                String.valueOf(defaultLng), doctorTypes3, page3,
                rewardState3 > 0 ? String.valueOf(rewardState3) : "",
                servicestate3 > 0 ? String.valueOf(servicestate3) : "",
                defaultPId, defaultCityCode, areaid3);
    }

    /**
     * Each filter click resets its own list's page and load-more flag and then refreshes only that
     * list. The two "more" ids post an event string instead of loading.
     */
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
        switch (view.getId()) {
            // Distance and score sorting on list 1 exclude each other. Choosing distance clears
            // the score icon, its selection and scorestate1.
            case R.id.layout1_tv_filter_distance:
                //距离排序
                //如果分数排序是显示的话----》 需要隐藏
                TextDrawableUtil.setDrawable(mActivity, layout1TvFilterScore, R.mipmap.ic_filter_normal);
                layout1TvFilterScore.setSelected(false);
                scorestate1 = -1;
                page1 = 1;
                loadMore1 = true;
                handlerDistanceState();
                OnRefreshShopLoadData();
                break;
            // Choosing score clears the distance selection and sets distanceOrderBy1 to "" before
            // the score state toggles.
            case R.id.layout1_tv_filter_score:
                //评分排序
                //如果距离排序显示是 需要隐藏
                TextDrawableUtil.setDrawable(mActivity, layout1TvFilterDistance, R.mipmap.ic_filter_normal);
                layout1TvFilterDistance.setSelected(false);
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
            case R.id.layout1_tv_more_shop:
                //更多门店
                p.a.a.c.c().l("go_shop");
                break;
            // Price and order-count sorting on list 2 exclude each other, so picking price resets
            // the order-count view first.
            case R.id.layout2_tv_filter_price:
                //价格
                layout2TvFilterServiceNum.setSelected(false);
                TextDrawableUtil.setDrawable(mActivity, layout2TvFilterServiceNum, R.mipmap.ic_filter_normal);
                page2 = 1;
                loadMore2 = true;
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
                // This does the same as the list 1 dialog, but writes areaid2 and refreshes only
                // list 2.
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
                // This does the same as the list 1 dialog, but writes areaid3 and refreshes only
                // list 3.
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
            // Reward and order-count sorting on list 3 exclude each other. The other view is reset
            // before the state toggles.
            case R.id.layout3_tv_filter_reward:
                //打赏
                layout3TvFilterServiceNum.setSelected(false);
                TextDrawableUtil.setDrawable(mActivity, layout3TvFilterServiceNum, R.mipmap.ic_filter_normal);
                handlerRewardState();
                page3 = 1;
                loadMore3 = true;
                OnRefreshDoctorLoadData();
                break;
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
                p.a.a.c.c().l("go_doctor");
                break;
        }
    }

}
