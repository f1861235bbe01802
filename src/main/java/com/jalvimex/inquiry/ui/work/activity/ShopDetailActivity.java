/*
 * Shows one shop's detail screen: a header with logo, ratings, address, licence images and a cover
 * banner, then store benefits, services filtered by type, the doctor team, and comments under a
 * filter tab with paged loading. Opening the screen with a shop id fires separate requests through
 * five shop-detail presenters and one service-type presenter, and each answer comes back through
 * its own listener callback that fills one section. The detail callback stores detailInfo, which
 * the chat, phone, collection and navigation actions read later. The cached lists fuliDatas and
 * servicedatas, each with its expand flag, drive the "see more / collapse" toggles, while page,
 * loadMore and showType track comment paging and are reset on refresh or when the comment tab
 * changes.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.CommonComments;
import com.jalvimex.inquiry.ui.common.ShareUtil;
import com.jalvimex.inquiry.ui.common.dialog.ShareDialog;
import com.jalvimex.inquiry.ui.currency.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.helper.MapUtils;
import com.jalvimex.inquiry.ui.home.adapter.ImageShopBannerAdapter;
import com.jalvimex.inquiry.ui.home.iveiw.HomeServiceMoreView;
import com.jalvimex.inquiry.ui.home.model.HomeServiceInfo;
import com.jalvimex.inquiry.ui.home.model.HomeServiceTypesInfo;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.home.presenter.HomeServiceMorePresenter;
import com.jalvimex.inquiry.ui.work.adapter.CommentsTypesAdapter;
import com.jalvimex.inquiry.ui.work.adapter.ServiceTypesAdapter;
import com.jalvimex.inquiry.ui.work.adapter.ShopDetailCommentsAdapter;
import com.jalvimex.inquiry.ui.work.adapter.ShopDetailServiceAdapter;
import com.jalvimex.inquiry.ui.work.adapter.ShopDetailStoreBenefitsAdapter;
import com.jalvimex.inquiry.ui.work.adapter.ShopDetailTeamGroupAdapter;
import com.jalvimex.inquiry.ui.work.dialog.ShopDialog;
import com.jalvimex.inquiry.ui.work.model.CommentTypeInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineTeamInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryServiceOfShopDetailInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryShopDetailGoodInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryShopDetailInfo;
import com.jalvimex.inquiry.ui.work.presenter.InjuryShopDetailPresenter;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import cn.hutool.core.collection.ListUtil;

import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.TextDrawableUtil;
import app.ui.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseTitleActivity implements InjuryShopDetailPresenter.OnCommentListener,InjuryShopDetailPresenter.OnFuliListener, InjuryShopDetailPresenter.OnServiceListListener, InjuryShopDetailPresenter.OnShopDetailListener, InjuryShopDetailPresenter.OnTeamsListener, OnRefreshLoadMoreListener, CommonPresenter.OnCancleCollectionListener, CommonPresenter.OnCollectionListener, HomeServiceMoreView {
    /**
     * Shop id read from the launching intent; while it is null or empty the initial requests are
     * skipped and most actions return early.
     */
    public String shopid;
    /**
     * Set by getShopDetailSuccess and read by startChat, callPhone, collection and startnvigation;
     * those actions show a toast or do nothing until the detail request has answered.
     */
    public InjuryShopDetailInfo detailInfo;

    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.iv_avaral)
    public CircleImageView ivAvaral;
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.tv_store_integral)
    public TextView tvStoreIntegral;
    @BindView(R.id.tv_store_comment_num)
    public TextView tvStoreCommentNum;
    @BindView(R.id.tv_store_service_num)
    public TextView tvStoreServiceNum;
    @BindView(R.id.ll_more_shop_info)
    public LinearLayout llMoreShopInfo;
    @BindView(R.id.iv_location_tag)
    public ImageView ivLocationTag;
    @BindView(R.id.tv_store_address_detail)
    public TextView tvStoreAddressDetail;
    @BindView(R.id.tv_daohang)
    public TextView tvDaohang;
    @BindView(R.id.tv_shop_service_list)
    public TextView tvShopServiceList;
    @BindView(R.id.ll_shop_info_more)
    public LinearLayout llShopInfoMore;
    @BindView(R.id.tv_store_desc)
    public TextView tvStoreDesc;
    @BindView(R.id.tv_image_shop_about)
    public TextView tvImageShopAbout;
    @BindView(R.id.ll_image_shop_about)
    public LinearLayout llImageShopAbout;
    @BindView(R.id.iv_image_1)
    public ImageView ivImage1;
    @BindView(R.id.iv_image_2)
    public ImageView ivImage2;
    @BindView(R.id.rlv_store_benefits)
    public RecyclerView rlvStoreBenefits;
    public ShopDetailStoreBenefitsAdapter storeBenefitsAdapter;
    @BindView(R.id.tv_look_more_store_benefits)
    public TextView tvLookMoreStoreBenefits;
    @BindView(R.id.rl_comment)
    public RelativeLayout rlComment;
    @BindView(R.id.rlv_service_types)
    public RecyclerView rlvServiceTypes;
    public ServiceTypesAdapter serviceTypesAdapter;
    @BindView(R.id.rlv_service)
    public RecyclerView rlvService;
    public ShopDetailServiceAdapter serviceAdapter;
    @BindView(R.id.tv_look_more_service)
    public TextView tvLookMoreService;
    @BindView(R.id.rl_team)
    public RelativeLayout rlTeam;
    @BindView(R.id.tv_doctors_team_num)
    public TextView tvDoctorsTeamNum;
    @BindView(R.id.rlv_doctors_team)
    public RecyclerView rlvDoctorsTeam;
    public ShopDetailTeamGroupAdapter doctorTeamAdapter;
    @BindView(R.id.tv_look_more_doctors_team)
    public TextView tvLookMoreDoctorsTeam;
    @BindView(R.id.rlv_comments_types)
    public RecyclerView rlvCommentsTypes;
    public CommentsTypesAdapter commentsTypesAdapter;
    @BindView(R.id.rlv_comments)
    public RecyclerView rlvComments;
    public ShopDetailCommentsAdapter commentsAdapter;
    @BindView(R.id.tv_look_more_comments)
    public TextView tvLookMoreComments;
    @BindView(R.id.tv_shop_detail_ask)
    public TextView tvShopDetailAsk;
    @BindView(R.id.tv_collection)
    public TextView tvCollection;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.ll_doctor)
    public RelativeLayout llDoctor;
    @BindView(R.id.ll_service)
    public RelativeLayout llService;
    @BindView(R.id.ll_comments)
    public RelativeLayout llComments;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.tv_doctor)
    public TextView tvDoctor;
    @BindView(R.id.tv_comments)
    public TextView tvComments;
    @BindView(R.id.view_service)
    public View viewService;
    @BindView(R.id.view_doctor)
    public View viewDoctor;
    @BindView(R.id.view_comments)
    public View viewComments;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    /**
     * Five instances of one presenter class, each built with a different listener interface, so
     * each instance reports back through exactly one callback group of this activity.
     */
    public InjuryShopDetailPresenter commentPresenter;//评论
    public InjuryShopDetailPresenter detailPresenter;//详情
    public InjuryShopDetailPresenter servicePresenter;//服务
    public InjuryShopDetailPresenter fuliPresenter;//福利
    public InjuryShopDetailPresenter teamPresenter;//团队
    /**
     * Current comment page, 1-based; reset to 1 on refresh and on a comment tab change, raised by
     * one on each load-more.
     */
    public int page = 1;
    /**
     * Cleared when a comment response is empty or shorter than a full page; while false, a
     * load-more gesture just stops the indicator instead of requesting.
     */
    public boolean loadMore = true;
    /**
     * Comment filter type sent with each comment request; "1" matches the "All" tab built in
     * loadCommentTypesData.
     */
    public String showType = String.valueOf(1+"");//默认全部
    /**
     * Page number sent with every service-list request; it is not changed anywhere in this class,
     * so service requests ask for page 1.
     */
    public int servicepage = 1;
    /**
     * Two separate instances so the add and remove results arrive on different listener interfaces
     * of this activity.
     */
    public CommonPresenter collectioPresenter;
    public CommonPresenter cancleCollectionPresenter;
    /**
     * Fetches the service categories shown above the service list; the answer arrives in
     * getServiceTypesSuccess.
     */
    public HomeServiceMorePresenter serviceTypePresenter;
    public UserInfoPresenter userSignPresenter;

    @Override
    public String getActionBarTitle() {
        return "门店详情";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_shop_detail;
    }

    @Override
    public void getIntentData(Intent intent) {
        // A missing intent or a missing "shopid" extra leaves shopid null, which makes
        // initViewsAndEvents issue no requests.
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("shopid")) {
                shopid = intent.getStringExtra("shopid");
            }
        }
    }

    @Override
    public void initViewsAndEvents() {
        // Each presenter constructor is given one listener type; because this activity implements
        // all of those interfaces, the casts below select which constructor overload is used.
        userSignPresenter=new UserInfoPresenter(mActivity);
        serviceTypePresenter=new HomeServiceMorePresenter(mActivity,this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        collectioPresenter = new CommonPresenter((Context) mActivity, (CommonPresenter.OnCollectionListener) this);
        cancleCollectionPresenter = new CommonPresenter((Context) mActivity, (CommonPresenter.OnCancleCollectionListener) this);
        commentPresenter = new InjuryShopDetailPresenter((Context) mActivity, (InjuryShopDetailPresenter.OnCommentListener) this);
        detailPresenter = new InjuryShopDetailPresenter((Context) mActivity, (InjuryShopDetailPresenter.OnShopDetailListener) this);
        servicePresenter = new InjuryShopDetailPresenter((Context) mActivity, (InjuryShopDetailPresenter.OnServiceListListener) this);
        fuliPresenter = new InjuryShopDetailPresenter((Context) mActivity, (InjuryShopDetailPresenter.OnFuliListener) this);
        teamPresenter = new InjuryShopDetailPresenter((Context) mActivity, (InjuryShopDetailPresenter.OnTeamsListener) this);
        // Adapters are created here and initListener attaches click handlers to them, so this call
        // must come first or those handlers would be set on null adapters.
        initRecylerView();
        initListener();
        initViewPager();
        // Without a shop id the screen stays empty; the requests below run in parallel and finish
        // in any order, each filling its own section.
        if (EmptyUtils.isNotEmpty(shopid)) {
            // The user id and token are passed as empty strings when nobody is logged in, so a
            // guest can still view the shop; the same token fallback repeats in every request
            // below.
            detailPresenter.getShopDetail(shopid, EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId), EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token));
            teamPresenter.getDoctorTeams(shopid, 1, 6, EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token));
            fuliPresenter.getInjuryFuli(shopid, EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token));
            serviceTypePresenter.getServiceTypes(mActivity);
            servicePresenter.getInjuryShopDetailServiceList(servicepage, shopid, "", EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token));
            commentPresenter.getComments(EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token), mActivity, shopid, String.valueOf(6), page, String.valueOf(1));
        }

    }

    private void initViewPager() {

    }

    private void initListener() {
        // Selecting a service category marks only the tapped entry as selected, redraws the chips
        // and reloads the service list for that category.
        serviceTypesAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> serviceInfoList = adapter.getData();
            // Single pass sets selected true on the tapped position and false on all others, so
            // one chip stays highlighted.
            for (int i = 0; i < serviceInfoList.size(); i++) {
                ((HomeServiceTypesInfo) serviceInfoList.get(i)).selected = i == position;
            }
            serviceTypesAdapter.notifyDataSetChanged();
            HomeServiceTypesInfo serviceTypesInfo = (HomeServiceTypesInfo) serviceInfoList.get(position);
            if (EmptyUtils.isNotEmpty(serviceTypesInfo)) {
                // Position 0 is the synthetic "All" entry prepended in getServiceTypesSuccess, so
                // it sends an empty type id instead of a category id.
                if (position == 0) {//全部
                    servicePresenter.getInjuryShopDetailServiceList(servicepage, shopid, "", EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token));
                } else {
                    servicePresenter.getInjuryShopDetailServiceList(servicepage, shopid, String.valueOf(serviceTypesInfo.id), EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token));
                }
            }
        });
        // Tapping a benefit opens its goods detail screen by the item id.
        storeBenefitsAdapter.setOnItemClickListener((adapter, view, position) -> {
            InjuryShopDetailGoodInfo shopDetailServiceInfo = (InjuryShopDetailGoodInfo) adapter.getData().get(position);
            Goto.goToDealerGoodDetail(mActivity, String.valueOf(shopDetailServiceInfo.id));
        });
        // Selecting a comment tab highlights it, stores its type in showType and restarts paging
        // from page 1 so the new filter replaces the old list.
        commentsTypesAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> commentTypeInfoList = adapter.getData();
            for (int i = 0; i < commentTypeInfoList.size(); i++) {
                ((CommentTypeInfo) commentTypeInfoList.get(i)).selected = i == position;
            }
            commentsTypesAdapter.notifyDataSetChanged();
            // For example, tapping the third tab sets showType to "3", and the request below asks
            // for comments of that type.
            showType = ((CommentTypeInfo) commentTypeInfoList.get(position)).type;
            // Reset together with loadMore so a tab that had run out of pages can page again under
            // the new filter.
            page = 1;
            loadMore = true;
            if (EmptyUtils.isNotEmpty(shopid)) {
                commentPresenter.getComments(EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token), mActivity, shopid, String.valueOf(3), page, String.valueOf(showType));
            }
        });
        // Tapping a service opens its service detail screen by id.
        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            InjuryServiceOfShopDetailInfo injuryServiceOfShopDetailInfo = (InjuryServiceOfShopDetailInfo) adapter.getData().get(position);
            Goto.goToServiceDetail(mActivity, String.valueOf(injuryServiceOfShopDetailInfo.id));
        });
        // Tapping a team member opens the doctor detail screen by id.
        doctorTeamAdapter.setOnItemClickListener((adapter, view, position) -> {
            InjuryMedicineTeamInfo injuryMedicineTeamInfo = (InjuryMedicineTeamInfo) adapter.getData().get(position);
            Goto.goToDoctorDetail(mActivity, String.valueOf(injuryMedicineTeamInfo.id));
        });
    }

    /**
     * Creates each section's adapter and layout manager; the comment tabs are filled right away
     * because they are fixed, while every other list waits for a network callback.
     */
    private void initRecylerView() {
        //优惠信息
        storeBenefitsAdapter = new ShopDetailStoreBenefitsAdapter();
        rlvStoreBenefits.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rlvStoreBenefits.setAdapter(storeBenefitsAdapter);
        //服务
        serviceTypesAdapter = new ServiceTypesAdapter();
        // Service category chips are laid out three per row with spacing passed to the grid
        // decoration.
        rlvServiceTypes.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvServiceTypes.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        rlvServiceTypes.setAdapter(serviceTypesAdapter);
        serviceAdapter = new ShopDetailServiceAdapter();
        rlvService.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rlvService.setAdapter(serviceAdapter);

        //团队
        doctorTeamAdapter = new ShopDetailTeamGroupAdapter();
        // The doctor team scrolls horizontally as a single row.
        rlvDoctorsTeam.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvDoctorsTeam.setAdapter(doctorTeamAdapter);

        //评论标签
        commentsTypesAdapter = new CommentsTypesAdapter();
        rlvCommentsTypes.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rlvCommentsTypes.setAdapter(commentsTypesAdapter);
        // Must run after commentsTypesAdapter is assigned on the line above, since it fills that
        // adapter.
        loadCommentTypesData();

        //评论列表
        commentsAdapter = new ShopDetailCommentsAdapter();
        rlvComments.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rlvComments.setAdapter(commentsAdapter);
    }

    /**
     * Builds the four fixed comment tabs: All "1", Latest "2", With pictures "3", With video "4";
     * each type string is what a tab click copies into showType.
     */
    private void loadCommentTypesData() {
        List<CommentTypeInfo> commentTypeInfos = new ArrayList<>();
        CommentTypeInfo commentTypeInfo1 = new CommentTypeInfo();
        commentTypeInfo1.name = "全部";
        commentTypeInfo1.type = "1";
        commentTypeInfos.add(commentTypeInfo1);

        CommentTypeInfo commentTypeInfo2 = new CommentTypeInfo();
        commentTypeInfo2.name = "最新";
        commentTypeInfo2.type = "2";
        commentTypeInfos.add(commentTypeInfo2);

        CommentTypeInfo commentTypeInfo3 = new CommentTypeInfo();
        commentTypeInfo3.name = "有图";
        commentTypeInfo3.type = "3";
        commentTypeInfos.add(commentTypeInfo3);

        CommentTypeInfo commentTypeInfo4 = new CommentTypeInfo();
        commentTypeInfo4.name = "有视频";
        commentTypeInfo4.type = "4";
        commentTypeInfos.add(commentTypeInfo4);
        // No tab is marked selected here, so no chip is highlighted until the user taps one, even
        // though showType starts as "1".
        commentsTypesAdapter.setNewInstance(commentTypeInfos);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 1 returned a full page loadMore stays true, so this raises page to 2
        // and loadData asks for page 2; once a short page arrives loadMore is false and the else
        // branch only stops the indicator.
        if (loadMore) {
            page = page + 1;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull to refresh reloads only the comment list from page 1; the detail, benefits,
        // services and team sections are not refetched.
        page = 1;
        loadMore = true;
        loadData();
    }

    @OnClick({R.id.ll_more_shop_info, R.id.ll_doctor, R.id.ll_service, R.id.ll_comments, R.id.tv_share, R.id.tv_daohang, R.id.tv_shop_service_list, R.id.tv_collection, R.id.tv_look_more_store_benefits, R.id.tv_look_more_service, R.id.tv_look_more_doctors_team, R.id.tv_look_more_comments, R.id.tv_shop_detail_ask, R.id.tv_phone})
    public void ShopDetailClickListener(View v) {
        // One handler for every bound click id; ButterKnife routes each of the listed views here
        // and the switch dispatches on the view id.
        switch (v.getId()) {
            case R.id.tv_shop_detail_ask:
                startChat();
                break;
            case R.id.tv_daohang:
                startnvigation();
                break;
            case R.id.tv_share:
                displayShareDialog();
                break;
            case R.id.tv_shop_service_list:
                if (EmptyUtils.isEmpty(shopid)) {
                    return;
                }
                Goto.goToShopReservateService(mActivity, shopid);
                break;
            case R.id.tv_collection:
                collection();
                break;
            case R.id.tv_look_more_store_benefits:
                lookMoreFuliData();
                break;
            case R.id.tv_look_more_service:
                lookMoreServiceData();
                break;
            case R.id.tv_look_more_doctors_team:
                if (EmptyUtils.isEmpty(shopid)) {
                    return;
                }
                Goto.goToShopTeam(mActivity, shopid);
                break;
            case R.id.tv_look_more_comments:
                if (EmptyUtils.isEmpty(shopid)) {
                    return;
                }
                Goto.goToShopDetailComments(mActivity,shopid);
                break;
            case R.id.ll_doctor:
                // Scrolls to just below the top block, where the doctor team section starts, then
                // marks the doctor tab.
                int q = llTop.getHeight();
                scrollView.smoothScrollTo(0, q);
                changeViewState(false, true, false);
                break;
            // Only the tab indicator changes here; the scroll position is left as it is.
            case R.id.ll_service:
                changeViewState(true, false, false);
                break;
            case R.id.ll_comments:
                // Target offset is the sum of the heights above the comment section, e.g. 400 + 60
                // + 300 = 760 pixels; heights are read at click time, so they reflect the current
                // layout.
                int e = llTop.getHeight() + rlTeam.getHeight() + rlvDoctorsTeam.getHeight();
                scrollView.smoothScrollTo(0, e);
                changeViewState(false, false, true);
                break;
            case R.id.ll_more_shop_info:
                showShopInfo();
                break;
            case R.id.tv_phone:
                callPhone();
                break;
        }
    }


    /**
     * Exactly one of the three tab flags is passed as true by the callers, giving one underline
     * and one selected label.
     */
    private void changeViewState(boolean service, boolean doctor, boolean comment) {
        // INVISIBLE rather than GONE keeps each underline's space, so the tab row does not shift
        // when the selection moves.
        viewService.setVisibility(service ? View.VISIBLE : View.INVISIBLE);
        viewDoctor.setVisibility(doctor ? View.VISIBLE : View.INVISIBLE);
        viewComments.setVisibility(comment ? View.VISIBLE : View.INVISIBLE);
        tvService.setSelected(service);
        tvDoctor.setSelected(doctor);
        tvComments.setSelected(comment);
    }

    /**
     * Tracks whether the extra shop info block is expanded; showShopInfo flips it on each tap.
     */
    public boolean isShowShopInfo = false;

    /**
     * Each tap toggles the extra shop info between shown and hidden and records the new state.
     */
    private void showShopInfo() {
        if (isShowShopInfo) {
            llShopInfoMore.setVisibility(View.GONE);
            isShowShopInfo = false;
        } else {
            llShopInfoMore.setVisibility(View.VISIBLE);
            isShowShopInfo = true;
        }
    }
    /* 开始聊天 */
    private void startChat() {
        // Opening a chat needs a logged-in user with a token and a loaded shop that has an IM id
        // different from the user's own; each failed check shows login or a toast and stops.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(detailInfo)) {
            toast("无法建立聊天");
            return;
        }
        if (EmptyUtils.isEmpty(detailInfo.imId)) {
            toast("无法建立聊天");
            return;
        }
        if (detailInfo.imId.equals(userInfo.imId)) {
            toast("自己无法和自己进行聊天");
            return;
        }
        if (EmptyUtils.isEmpty(detailInfo))
            return;
        // The bundle keys are what the chat screen started through TUICore reads; chatType 1 is
        // sent for a chat with this shop's IM id.
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", detailInfo.imId);
        bundle.putString("doctorname", detailInfo.storeName);
        bundle.putString("chatName", "与" + detailInfo.storeName + "对话");
        TUICore.startActivity("ChatActivity", bundle);
        // The string event is posted so EventBus subscribers for it can refresh their message list
        // after the chat opens.
        EventBus.getDefault().post("MESSAGE_REFRSH");
    }

    /**
     * Does nothing until the detail has loaded with a service phone number.
     */
    private void callPhone() {
        if (EmptyUtils.isEmpty(detailInfo)) return;
        if (EmptyUtils.isEmpty(detailInfo.servicePhone)) return;
        callPhone(detailInfo.servicePhone);
    }

    /**
     * Toggles the shop's collected state: requires login, a shop id and a loaded detail with a
     * collection flag, then adds or removes it by sending type "5" with the shop id.
     */
    private void collection() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(shopid)) {
            return;
        }
        if (EmptyUtils.isEmpty(detailInfo)) {
            return;
        }
        if (EmptyUtils.isEmpty(detailInfo.isCollection)) {
            return;
        }
        // Flag 0 means not collected, so the tap adds it; any other value removes it. The success
        // callbacks update the flag so the next tap goes the other way.
        if (detailInfo.isCollection == 0) {
            collectioPresenter.collectionOfInterface(shopid, String.valueOf(5), userInfo.user_token, mActivity);
        } else {
            cancleCollectionPresenter.cancleCollection(shopid, String.valueOf(5), userInfo.user_token, 0);
        }
    }

    /**
     * 查看更多服务
     */
    public boolean isShowAllService = false;

    /**
     * Expands or collapses the service list; with a cached list it re-slices locally, otherwise it
     * flips the flag and refetches for the selected category so getServiceListSuccess renders by
     * the new flag.
     */
    private void lookMoreServiceData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(shopid)) {
            return;
        }
        // A cached list exists once getServiceListSuccess has received at least one service.
        if (EmptyUtils.isNotEmpty(servicedatas) && servicedatas.size() > 0) {
            // Expanded state: the label returns to "see more / collapse" and, for a long list, the
            // adapter is cut back to the first three entries with the arrow icon shown.
            if (isShowAllService) {//展开状态
                tvLookMoreService.setText("查看更多/收起");
                if (servicedatas.size() > 4) {
                    TextDrawableUtil.setDrawableRight(mActivity,
                            tvLookMoreService, R.mipmap.icon_arrow_more_shop_detail);
                    List<InjuryServiceOfShopDetailInfo> lookDatas = ListUtil.sub(servicedatas, 0, 3);
                    serviceAdapter.addNewData(lookDatas);
                    isShowAllService = false;
                }
            } else {//收起状态
                tvLookMoreService.setText("收起");
                serviceAdapter.addNewData(servicedatas);
                isShowAllService = true;
            }
        } else {
            // No cached services: the flag and label flip here, and the refetch below decides what
            // the adapter shows.
            if (isShowAllService) {
                tvLookMoreService.setText("查看更多/收起");
                isShowAllService = false;
            } else {
                isShowAllService = true;
                tvLookMoreService.setText("收起");
            }
            // Uses the highlighted category; if none is selected, nothing is requested.
            HomeServiceTypesInfo selectTypes = getSelectTypes();
            if (EmptyUtils.isNotEmpty(selectTypes)) {
                servicePresenter.getInjuryShopDetailServiceList(servicepage, shopid, String.valueOf(selectTypes.id), EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token));
            }

        }
    }

    /**
     * 查看更多优惠
     */
    public boolean isShowAllCoupon = false;

    /**
     * Same expand or collapse logic as the services, for the store benefits: a cached list is
     * re-sliced, otherwise the flag flips and the benefits are refetched.
     */
    private void lookMoreFuliData() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(shopid)) {
            return;
        }
        // Expanded to collapsed: with more than four benefits only the first three stay visible,
        // otherwise the whole list is shown; either way the flag becomes false.
        if (EmptyUtils.isNotEmpty(fuliDatas) && fuliDatas.size() > 0) {
            if (isShowAllCoupon) {//展开状态
                tvLookMoreStoreBenefits.setText("查看更多/收起");
                if (fuliDatas.size() > 4) {
                    TextDrawableUtil.setDrawableRight(mActivity,
                            tvLookMoreStoreBenefits, R.mipmap.icon_arrow_more_shop_detail);
                    List<InjuryShopDetailGoodInfo> lookDatas = ListUtil.sub(fuliDatas, 0, 3);
                    storeBenefitsAdapter.addNewData(lookDatas);
                } else {
                    storeBenefitsAdapter.addNewData(fuliDatas);
                }
                isShowAllCoupon = false;

            } else {//收起状态
                tvLookMoreStoreBenefits.setText("收起");
                storeBenefitsAdapter.addNewData(fuliDatas);
                isShowAllCoupon = true;
            }
        } else {
            // With no cached benefits, the new flag value decides in getFuliListSuccess whether
            // the refetched list is shown in full or cut to three.
            if (isShowAllCoupon) {
                tvLookMoreStoreBenefits.setText("查看更多/收起");
                isShowAllCoupon = false;
            } else {
                isShowAllCoupon = true;
                tvLookMoreStoreBenefits.setText("收起");
            }
            fuliPresenter.getInjuryFuli(shopid, EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token));
        }
    }

    /**
     * Returns the first category marked selected, or null when the adapter has no data or nothing
     * is selected.
     */
    private HomeServiceTypesInfo getSelectTypes() {
        List<HomeServiceTypesInfo> homeServiceTypesInfos = serviceTypesAdapter.getData();
        if (EmptyUtils.isEmpty(homeServiceTypesInfos)) {
            return null;
        }
        if (homeServiceTypesInfos.size() <= 0) {
            return null;
        }
        // Null entries are skipped, so a null in the list does not stop the search.
        for (int i = 0; i < homeServiceTypesInfos.size(); i++) {
            if (EmptyUtils.isNotEmpty(homeServiceTypesInfos.get(i)) && homeServiceTypesInfos.get(i).selected) {
                return homeServiceTypesInfos.get(i);
            }

        }
        return null;
    }

    /**
     * Failures of the detail, collection, team, service and benefit requests leave the screen as
     * it is.
     */
    @Override
    public void getShopDetailError() {

    }

    @Override
    public void cancleCollectionError() {

    }

    @Override
    public void collectionError() {

    }

    @Override
    public void getTeamsError() {

    }

    @Override
    public void getServiceListError() {

    }

    @Override
    public void getFuliListError() {

    }

    @Override
    public void getCommentError() {
        // The indicator must be stopped on failure too, or the refresh or load-more spinner would
        // keep running.
        stopRefreshAndLoadMore(refreshLayout);

    }

    /**
     * Removing succeeded: switch the icon and set the flag to 0 so the next tap adds the shop
     * again.
     */
    @Override
    public void cancleCollectionSuccess(int type) {
        TextDrawableUtil.setDrawableTop(mActivity, tvCollection, R.mipmap.daohangshoucangyishoucang);
        if (EmptyUtils.isNotEmpty(detailInfo) && EmptyUtils.isNotEmpty(detailInfo.isCollection)) {
            detailInfo.isCollection = 0;
        }
    }

    /**
     * Adding succeeded: switch the icon and set the flag to 1 so the next tap removes it.
     */
    @Override
    public void collectionSuccess() {
        TextDrawableUtil.setDrawableTop(mActivity, tvCollection, R.mipmap.ic_shoucang);
        if (EmptyUtils.isNotEmpty(detailInfo) && EmptyUtils.isNotEmpty(detailInfo.isCollection)) {
            detailInfo.isCollection = 1;
        }
    }

    @Override
    public void getShopDetailSuccess(InjuryShopDetailInfo detailInfo) {
        if (EmptyUtils.isNotEmpty(detailInfo)) {
            // Stored before the views are filled so the later actions can read the shop's IM id,
            // phone, coordinates and collection flag.
            this.detailInfo = detailInfo;
            if (EmptyUtils.isNotEmpty(detailInfo.logo)) {
                Glide.with(mActivity).load(detailInfo.logo).into(ivAvaral);
            }
            tvStoreName.setText(EmptyUtils.isEmpty(detailInfo.storeName) ? "" : detailInfo.storeName);
            tvStoreIntegral.setText(EmptyUtils.isEmpty(detailInfo.score) ? "" : String.valueOf(detailInfo.score));
            tvStoreCommentNum.setText(EmptyUtils.isEmpty(detailInfo.commentCount) ? "" : String.valueOf(detailInfo.commentCount));
            tvStoreServiceNum.setText(EmptyUtils.isEmpty(detailInfo.serviceCount) ? "" : String.valueOf(detailInfo.serviceCount));

            tvStoreAddressDetail.setText(EmptyUtils.isEmpty(detailInfo.addressDetail) ? "" : String.valueOf(detailInfo.addressDetail));
            tvStoreDesc.setText(EmptyUtils.isEmpty(detailInfo.storeIntroduce) ? "" : String.valueOf(detailInfo.storeIntroduce));

            // The licence block is hidden only when both images are missing; either image alone
            // makes it visible again below.
            if (EmptyUtils.isEmpty(detailInfo.businessLicense) && EmptyUtils.isEmpty(detailInfo.medicalCare)) {
                llImageShopAbout.setVisibility(View.GONE);
                tvImageShopAbout.setVisibility(View.GONE);
            }
            // Each licence image is shown or hidden on its own, so a shop with only one of the two
            // shows one picture.
            if (EmptyUtils.isNotEmpty(detailInfo.businessLicense)) {
                llImageShopAbout.setVisibility(View.VISIBLE);
                ivImage1.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(detailInfo.businessLicense).into(ivImage1);
            } else {
                ivImage1.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(detailInfo.medicalCare)) {
                llImageShopAbout.setVisibility(View.VISIBLE);
                ivImage2.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(detailInfo.medicalCare).into(ivImage2);
            } else {
                ivImage2.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(detailInfo.isCollection)) {
                if (detailInfo.isCollect == 0) {
                    TextDrawableUtil.setDrawableTop(mActivity, tvCollection, R.mipmap.daohangshoucangyishoucang);
                } else {
                    TextDrawableUtil.setDrawableTop(mActivity, tvCollection, R.mipmap.ic_shoucang);
                }
            }
            // The cover field holds image URLs separated by commas; each piece becomes one banner
            // page.
            if(EmptyUtils.isNotEmpty(detailInfo.gatehead)){
                // Example: "a.jpg,b.jpg" splits into two entries, giving a banner with two pages.
                List<String> coverImages=cn.hutool.core.text.CharSequenceUtil.split(detailInfo.gatehead,",");
                if(EmptyUtils.isNotEmpty(coverImages)&&coverImages.size()>0){
                    ImageShopBannerAdapter shopBannerAdapter=new ImageShopBannerAdapter(coverImages, mActivity);
                    banner.setAdapter(shopBannerAdapter);
                }
            }

        }

    }


    /**
     * Full benefit list from the last successful response, kept so the see-more toggle can
     * re-slice it without another request.
     */
    public List<InjuryShopDetailGoodInfo> fuliDatas;

    @Override
    public void getFuliListSuccess(List<InjuryShopDetailGoodInfo> lookDatas) {
        // A non-empty response is cached and shown in full when expanded, or cut to its first
        // three entries when collapsed; e.g. five benefits while collapsed shows three.
        if (EmptyUtils.isNotEmpty(lookDatas) && lookDatas.size() > 0) {
            fuliDatas = lookDatas;
            if (isShowAllCoupon) {
                storeBenefitsAdapter.addNewData(lookDatas);
            } else {
                if (lookDatas.size() > 3) {
                    List<InjuryShopDetailGoodInfo> benerfits = ListUtil.sub(lookDatas, 0, 3);
                    storeBenefitsAdapter.addNewData(benerfits);
                } else {
                    storeBenefitsAdapter.addNewData(lookDatas);
                }
            }
        } else {
            // An empty or missing response clears the section with an empty list rather than
            // leaving old items.
            storeBenefitsAdapter.addNewData(new ArrayList<>());
        }

    }

    /**
     * Full service list from the last successful response, used by the see-more toggle the same
     * way as fuliDatas.
     */
    public List<InjuryServiceOfShopDetailInfo> servicedatas;

    @Override
    public void getServcieInfoSuccess(HomeServiceInfo serviceInfo) {

    }

    @Override
    public void getServiceInfoError() {

    }

    @Override
    public void getServiceTypesSuccess(List<HomeServiceTypesInfo> homeServiceTypesInfos) {
        if (EmptyUtils.isNotEmpty(homeServiceTypesInfos)) {
            // A synthetic "All" entry is put first and preselected, which is why position 0 in the
            // category click handler means all categories; no id is set on it.
            List<HomeServiceTypesInfo> homeServiceTypesInfos1 = new ArrayList<>();
            HomeServiceTypesInfo homeServiceTypesInfo = new HomeServiceTypesInfo();
            homeServiceTypesInfo.name = "全部";
            homeServiceTypesInfo.selected = true;
            homeServiceTypesInfos1.add(homeServiceTypesInfo);
            homeServiceTypesInfos1.addAll(homeServiceTypesInfos);
            // A null response leaves the chips empty, and then getSelectTypes returns null.
            serviceTypesAdapter.addNewData(homeServiceTypesInfos1);
        }
    }

    @Override
    public void getServiceListSuccess(List<InjuryServiceOfShopDetailInfo> lookDatas) {
        // Same rule as the benefits: cache the full list, show all when expanded, otherwise at
        // most the first three; an empty response clears the list.
        if (EmptyUtils.isNotEmpty(lookDatas) && lookDatas.size() > 0) {
            servicedatas = lookDatas;
            if (isShowAllService) {
                serviceAdapter.addNewData(lookDatas);
            } else {
                if (lookDatas.size() > 3) {
                    List<InjuryServiceOfShopDetailInfo> serviceinfos = ListUtil.sub(lookDatas, 0, 3);
                    serviceAdapter.addNewData(serviceinfos);
                } else {
                    serviceAdapter.addNewData(lookDatas);
                }
            }
        } else {
            serviceAdapter.addNewData(new ArrayList<>());
        }
    }

    @Override
    public void getTeamsSuccess(List<InjuryMedicineTeamInfo> doctorTeamInfos) {
        if (EmptyUtils.isNotEmpty(doctorTeamInfos) && doctorTeamInfos.size() > 0) {
            // The count in the title is the size of the returned list; an empty response leaves
            // the title and list unchanged.
            tvDoctorsTeamNum.setText("医师团队(" + doctorTeamInfos.size() + ")");
            doctorTeamAdapter.addNewData(doctorTeamInfos);
        }
    }

    @Override
    public void getCommentSuccess(CommonComments commonComments) {
        // The indicator stops first so every return path below ends the refresh or load-more
        // animation.
        stopRefreshAndLoadMore(refreshLayout);
        // A null response, null rows or an empty rows list all end paging; on page 1 the list is
        // also cleared so an empty filter shows no old comments.
        if (EmptyUtils.isEmpty(commonComments)) {
            loadMore = false;
            if (page == 1) {
                commentsAdapter.addNewData(new ArrayList<>());
            }
            return;
        }
        if (EmptyUtils.isEmpty(commonComments.rows)) {
            loadMore = false;
            if (page == 1) {
                commentsAdapter.addNewData(new ArrayList<>());
            }
            return;
        }
        if (commonComments.rows.size() <= 0) {
            loadMore = false;
            if (page == 1) {
                commentsAdapter.addNewData(new ArrayList<>());
            }
            return;
        }
        // Fewer than 10 rows is taken as the last page: e.g. 7 rows ends paging, while exactly 10
        // rows keeps load-more enabled.
        if (commonComments.rows.size() < 10) {
            loadMore = false;
        }
        // Page 1 replaces the list, which is what a refresh or tab change needs; later pages are
        // appended below the existing rows.
        if (page == 1) {
            commentsAdapter.addNewData(commonComments.rows);
        } else {
            commentsAdapter.addData(commonComments.rows);
        }
    }
    /**
     * 显示分享
     */
    private void displayShareDialog() {
        // Opens the share dialog as an XPopup custom popup; choosing a platform hands it to
        // ShareUtil.
        ShareDialog shareDialog = new ShareDialog(mActivity);
        shareDialog.setOnShareDialogListener(new ShareDialog.OnShareDialogListener() {
            @Override
            public void share(int whichPlatform) {
                if (EmptyUtils.isEmpty(whichPlatform)) {
                    return;
                }
                // The title, text and link are fixed strings, so the share does not carry this
                // shop's id or name.
                ShareUtil.share(mActivity,whichPlatform, "看牙去哪儿?来示例呀", "示例,健康口腔专家", "", "https://app.example/download/#/");
            }
        });
        // XPopup wraps the custom dialog and the returned popup is what gets shown.
        BasePopupView dialog3 = new XPopup.Builder(mActivity)
                .asCustom(shareDialog);
        dialog3.show();
    }

    private void displayShopDialog() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(shopid)) {
            return;
        }
        BasePopupView shopDialog = new ShopDialog(mActivity, shopid, userInfo.user_token);
        new XPopup.Builder(mActivity).asCustom(shopDialog);
        shopDialog.show();
    }

    private void startnvigation() {
        // Navigation needs a logged-in user, GPS switched on, and a loaded shop with a latitude;
        // each failed check shows a login prompt, the GPS dialog or a toast and stops.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (!GpsUtils.isOpen(mActivity)) {
            displayOpenGpsDialog();
            return;
        }
        if(EmptyUtils.isEmpty(detailInfo)){
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        if(EmptyUtils.isEmpty(detailInfo.latitude)){
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        // When location permission is missing, the map launch moves into the permission callback
        // and this method returns, so nothing opens until the user answers.
        if (!XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            XXPermissions permission = XXPermissions.with(mActivity);
            permission.permission(FusionType.GPSPERMISSION);
            permission.request(new OnPermissionCallback() {
                // Granted: the same map selection as below runs, trying three installed map apps
                // by package name in a fixed order and showing a toast when none is installed.
                @Override
                public void onGranted(List<String> permissionsGranted, boolean isAll) {
                    //判断设备上有没有安装百度、高德和腾讯地图
                    if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {
                        MapUtils.gotoBaiduMap(mActivity, detailInfo.latitude, detailInfo.longitude, detailInfo.storeName);
                    } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                        MapUtils.gotoGaodeMap(mActivity, detailInfo.latitude, detailInfo.longitude, detailInfo.storeName);
                    } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
                        MapUtils.gotoTengxunMap(mActivity, detailInfo.latitude, detailInfo.longitude, detailInfo.storeName);
                    } else {
                        toast("请安装地图");
                    }
                }

                // A permanent denial opens the system permission settings page through
                // XXPermissions; an ordinary denial only shows a toast.
                @Override
                public void onDenied(List<String> permissionsDenied, boolean never) {
                    if (never) {
                        XXPermissions.startPermissionActivity(mActivity, permissionsDenied);
                    } else {
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }
            });
            // Returning here stops the direct launch below from running before the permission is
            // granted.
            return;
        }
        // The first of the three map packages found on the device is used, given the shop's
        // coordinates and name as the destination.
        if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {//传入指定应用包名
            MapUtils.gotoBaiduMap(mActivity, detailInfo.latitude, detailInfo.longitude, detailInfo.storeName);
        } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
            MapUtils.gotoGaodeMap(mActivity, detailInfo.latitude, detailInfo.longitude, detailInfo.storeName);
        } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
            MapUtils.gotoTengxunMap(mActivity, detailInfo.latitude, detailInfo.longitude, detailInfo.storeName);
        } else {
            toast("请安装地图");
        }
    }

    public void displayOpenGpsDialog() {
        // Confirming calls GpsUtils.openGps; cancelling closes the dialog without further action.
        new XPopup.Builder(mActivity).asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        GpsUtils.openGps(mActivity);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false).show();
    }

    public void loadData() {
        // Unlike the first load in initViewsAndEvents, paging and refresh require a logged-in user
        // and show login otherwise.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(shopid)) {
            return;
        }
        // Requests the current page under the current showType, so onRefresh and onLoadMore only
        // need to set page before calling.
        commentPresenter.getComments(EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token) ? "" : String.valueOf(userInfo.user_token), mActivity, shopid, String.valueOf(3), page, String.valueOf(showType));
    }
    //拨号呼出电话
    public void callPhone(String widgetPhoneStr) {

        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The tel: scheme marks the data as a phone number for the dialer.
        Uri data = Uri.parse("tel:" + widgetPhoneStr);
        intent.setData(data);
        startActivity(intent);
    }
}
