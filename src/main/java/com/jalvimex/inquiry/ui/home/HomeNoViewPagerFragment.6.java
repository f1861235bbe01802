package com.jalvimex.inquiry.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.TextDrawableUtil;
import com.example.framwork.widget.CustomerRecyclerView;
import com.example.framwork.widget.LoadDataLayout;
import com.example.framwork.widget.marqueeview.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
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
import com.jalvimex.inquiry.ui.home.model.HomGoldShopInfo;
import com.jalvimex.inquiry.ui.home.model.HomeDocorInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeTypeInfo;
import com.jalvimex.inquiry.ui.home.model.HomeRecommendInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.model.MainItemInfo;

import h.a.c.s_2;
import i.z.a.b.g.e;
import org.greenrobot.eventbus.EventBus;
import java.util.List;

/**
 * Home screen whose three lists (gold shops, services, doctors) share one page. The tab layout
 * switches between them by visibility rather than paging, so all three sections stay bound and
 * keep their scroll and filter state.
 */
public class HomeNoViewPagerFragment extends BaseFragment implements
    HomeDoctorView, HomeServiceView, e, HomeView, GPS_Interface, HomeGoldShopView, LoadDataLayout.OnReloadListener {

    @BindView(R.id.notice) public MarqueeView notice;

    @BindView(R.id.layout1_rv_content) public RecyclerView layout1RvContent;
    @BindView(R.id.ll_home_1) public LinearLayout llHome1;

    @BindView(R.id.layout2_rv_content) public RecyclerView layout2RvContent;
    @BindView(R.id.layout2_rlv_types) public CustomerRecyclerView layout2RlvTypes;
    @BindView(R.id.ll_home_2) public LinearLayout llHome2;

    @BindView(R.id.layout3_rv_content) public RecyclerView layout3RvContent;
    @BindView(R.id.layout3_rlv_types) public CustomerRecyclerView layout3RlvTypes;
    @BindView(R.id.ll_home_3) public LinearLayout llHome3;

    @BindView(R.id.rlv_types) public RecyclerView rlvTypes;
    @BindView(R.id.rlv_recommend) public RecyclerView rlvRecommend;

    @BindView(R.id.layout1_tv_filter_score) public ShapeTextView layout1TvFilterScore;
    @BindView(R.id.layout1_tv_filter_distance) public ShapeTextView layout1TvFilterDistance;

    @BindView(R.id.layout2_tv_filter_price) public ShapeTextView layout2TvFilterPrice;
    @BindView(R.id.layout2_tv_filter_service_num) public ShapeTextView layout2TvFilterServiceNum;
    @BindView(R.id.layout3_tv_filter_service_num) public ShapeTextView layout3TvFilterServiceNum;
    @BindView(R.id.tab_layout) public TabLayout tabLayout;

    @BindView(R.id.layout3_tv_filter_reward) public ShapeTextView layout3TvFilterReward;

    public HomeTypesAdapter typesAdapter;
    public HomeRecommendAdapter recommendAdapter;

    public HomeShopAdapter mShopAdapter;

    public HomeServiceAdapter mServiceAdapter;
    public HomeServiceTypeAdapter homeServiceTypeAdapter;

    public HomeServiceTypeAdapter homeDoctorTypeAdapter;
    public HomeDoctorAdapter mDoctorAdapter;

    public String[] titles = {"金牌机构", " 精选服务 ", "医生推荐"};
    /**
     * Service tab paging starts at page 1 and is reset to 1 whenever the service type changes.
     */
    public int page2 = 1; //tab_2页码
    public boolean loadMore2 = true;
    public String businessTypeId2;

    /**
     * Doctor tab paging starts at page 1 and is reset to 1 whenever the doctor type changes.
     */
    public int page3 = 1; //tab_3页码
    public boolean loadMore3 = true;
    public String doctorTypes3 = "";

    /**
     * All sort states start at -1, not chosen, so the first tap on any sort selects descending.
     */
    public int servicestate3 = -1;
    public int rewardState3 = -1;

    public int scorestate1 = -1;
    public int distanceState1 = -1;
    public int pricestate2 = -1;
    public int servicestate2 = -1;
    public String distanceOrderBy1;
    public String priceOrderBy2;
    public String serviceOrderBy2;

    /**
     * 隐藏所有的View
     */
    private void hideAll() {
        llHome1.setVisibility(View.GONE);
        llHome2.setVisibility(View.GONE);
        llHome3.setVisibility(View.GONE);
    }

    /**
     * Sort toggle state for each filter: -1 means not chosen, 2 means descending (down icon) and 1
     * means ascending (up icon). A tap from -1 or 1 goes to 2, and a tap from 2 goes to 1. For
     * example, three taps give -1 → 2 → 1 → 2.
     */
    private void handlerScoreState() {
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
        if (distanceState1 == -1 || distanceState1 == 1) {
            layout1TvFilterDistance.setSelected(true);
            distanceState1 = 2;
            // distanceOrderBy1 mirrors the state as text, "2" or "1". The score toggle keeps no
            // such string.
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
        if (pricestate2 == -1 || pricestate2 == 1) {
            layout2TvFilterPrice.setSelected(true);
            // Price and service count sort the service tab one at a time. Choosing price sets the
            // service-count state to -1, so the next service-count tap starts again at descending.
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
        if (servicestate2 == -1 || servicestate2 == 1) {
            layout2TvFilterServiceNum.setSelected(true);
            // Clearing pricestate2 is the counterpart of the reset in handlerPriceState, so only
            // one of the two sorts is active.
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
        if (servicestate3 == -1 || servicestate3 == 1) {
            layout3TvFilterServiceNum.setSelected(true);
            // Service count and reward are exclusive on the doctor tab in the same way. Each
            // resets the other's state to -1.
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
        if (rewardState3 == -1 || rewardState3 == 1) {
            layout3TvFilterReward.setSelected(true);
            // Clearing servicestate3 is the counterpart of the reset in handlerServiceNumState1.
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
        typesAdapter = new HomeTypesAdapter();
        // The span count of 4 must match the column count passed to the spacing decoration on the
        // next line, or the spacing is computed for the wrong grid.
        rlvTypes.setLayoutManager(new GridLayoutManager(mActivity, 4));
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

        homeServiceTypeAdapter = new HomeServiceTypeAdapter();
        layout2RlvTypes.setLayoutManager(
            new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        layout2RlvTypes.setAdapter(homeServiceTypeAdapter);

        // This uses the same adapter class as the service types, but as a separate instance, so
        // the service and doctor type selections are kept apart.
        homeDoctorTypeAdapter = new HomeServiceTypeAdapter();
        layout3RlvTypes.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        layout3RlvTypes.setAdapter(homeDoctorTypeAdapter);
    }

    private void initViewPager() {
        // One tab is added per entry in titles before the loop. getTabAt(i) returns null for a
        // missing tab, so adding a title without a tab makes setText throw.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setText(titles[i]);
        }
        // The listener is registered after the tabs are added, so TabLayout's automatic selection
        // of the first tab does not reach it. The initial visible section is whatever visibility
        // the views already have.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Exactly one section is visible after a selection, because every branch hides all
                // three before showing its own.
                switch (position) {
                    case 0:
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

            // Tapping the current tab again does nothing; the section is already shown.
            @Override public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initListener() {

        homeServiceTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: exactly the tapped item ends with selected true. The whole
                // list is redrawn so the previous choice loses its highlight.
                List<HomeServiceTypesInfo> datas = (List<HomeServiceTypesInfo>) adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).selected = i == position;
                }
                homeServiceTypeAdapter.notifyDataSetChanged();

                HomeServiceTypesInfo info = datas.get(position);
                businessTypeId2 = String.valueOf(info.id);
                // Paging state is reset before the reload is requested, so a new type filter does
                // not continue from the old type's page or a finished-loading flag.
                page2 = 1;
                loadMore2 = true;
                OnRefreshServiceLoadData();
            }
        });

        homeDoctorTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<HomeServiceTypesInfo> datas = (List<HomeServiceTypesInfo>) adapter.getData();
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).selected = i == position;
                }
                homeDoctorTypeAdapter.notifyDataSetChanged();

                HomeServiceTypesInfo info = datas.get(position);
                // doctorTypes3 starts as "" while businessTypeId2 starts as null. Each holds the
                // chosen type's id as text once a type is tapped.
                doctorTypes3 = String.valueOf(info.id);
                page3 = 1;
                loadMore3 = true;
                OnRefreshDoctorLoadData();
            }
        });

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

        mShopAdapter.setOnSubItemClickListener((adapter, view, position, subPosition) -> {
            List<HomGoldShopInfo.RowsBean.ServiceListBean> list = (List<HomGoldShopInfo.RowsBean.ServiceListBean>) adapter.getData();
            HomGoldShopInfo.RowsBean.ServiceListBean detailBean = list.get(position);
            Goto.goToServiceDetail(mActivity, String.valueOf(detailBean.id));
        });

        mShopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<HomGoldShopInfo.RowsBean> datas = (List<HomGoldShopInfo.RowsBean>) adapter.getData();
                HomGoldShopInfo.RowsBean info = datas.get(position);
                // Only the logo and the shop info block open the shop. Other child views of the
                // row are ignored here.
                switch (view.getId()) {
                    case R.id.iv_shop_logo:
                    case R.id.ll_shop_info:
                        Goto.goToShopDetail(mActivity, String.valueOf(info.id));
                        break;
                }
            }
        });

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
                // type is checked before the switch because switching on a null boxed value
                // throws.
                if (EmptyUtils.isNotEmpty(info.type)) {
                    switch (info.type) {
                        // Type 1 passes the whole notice on. The other types parse detail and use
                        // only its id. Types 2 and 4 both open a service. Any unlisted type does
                        // nothing.
                        case 1:
                            Goto.goToNoticeDetailActivity(mActivity, info);
                            break;
                        case 5:
                            // detail is parsed only when it is non-empty; otherwise the tap does
                            // nothing.
                            if (EmptyUtils.isNotEmpty(info.detail)) {
                                HomeNoticeTypeInfo typeInfo = s_2.p(info.detail, HomeNoticeTypeInfo.class);
                                Goto.goToShopDetail(mActivity, String.valueOf(typeInfo.id));
                            }
                            break;
                        case 3:
                            if (EmptyUtils.isNotEmpty(info.detail)) {
                                HomeNoticeTypeInfo typeInfo = s_2.p(info.detail, HomeNoticeTypeInfo.class);
                                Goto.goToDoctorDetail(mActivity, String.valueOf(typeInfo.id));
                            }
                            break;
                        case 2:
                            if (EmptyUtils.isNotEmpty(info.detail)) {
                                HomeNoticeTypeInfo typeInfo = s_2.p(info.detail, HomeNoticeTypeInfo.class);
                                Goto.goToServiceDetail(mActivity, String.valueOf(typeInfo.id));
                            }
                            break;
                        case 4:
                            if (EmptyUtils.isNotEmpty(info.detail)) {
                                HomeNoticeTypeInfo typeInfo = s_2.p(info.detail, HomeNoticeTypeInfo.class);
                                Goto.goToServiceDetail(mActivity, String.valueOf(typeInfo.id));
                            }
                            break;
                    }
                }
            }
        });

        typesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every entry in the grid needs a logged-in user with a token. A missing user or
                // an empty token opens login instead.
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
                // The "全部分类" entry is recognised by having a local picture and that exact name.
                // name is compared only for items with a localPic.
                if (EmptyUtils.isNotEmpty(info.localPic) && info.name.equals("全部分类")) {
                    Goto.goToMoreTypes(mActivity);
                    return;
                }
                // jumpArea is null-checked before the switch, since unboxing null would throw. An
                // area number not listed here is ignored.
                if (EmptyUtils.isNotEmpty(info.jumpArea)) {
                    switch (info.jumpArea) {
                        case 1: //go服务
                            Goto.goToMoreService(mActivity);
                            break;
                        case 3: //go商家
                            // Two events are posted in this order, "go_Cart" first and then the
                            // target section. Any receiver sees them in that sequence.
                            EventBus.getDefault().post("go_Cart");
                            EventBus.getDefault().post("go_shop");
                            break;
                        case 2://go 医生
                            EventBus.getDefault().post("go_Cart");
                            EventBus.getDefault().post("go_doctor");
                            break;
                        case 4://go 本店
                            jumpToHomeShop();
                            break;
                        case 5://优惠券
                            Goto.goToCoupons(mActivity);
                            break;
                        case 6://会员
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
}
