/*
 * Shows one doctor's profile page. It reads the doctor's user id from the launching intent and
 * sends three requests: the doctor detail, the service list and page 1 of the store list. The
 * answers come back through the listener interfaces this activity implements, and they fill the
 * views and adapters. The detail answer is kept in doctorDetailData, which the click handlers
 * (dial, navigate, reward, follow, start consultation) read, so those handlers do nothing until it
 * arrives. Starting a consultation creates an order, which then leads to payment, a free-order
 * post or, on error code 100, an existing group chat. Pull-to-refresh and load-more page through
 * the store list using page and loadMore.
 */
package com.jalvimex.inquiry.ui.work.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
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
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.common.ShareUtil;
import com.jalvimex.inquiry.ui.common.dialog.ShareDialog;
import com.jalvimex.inquiry.ui.helper.MapUtils;
import com.jalvimex.inquiry.ui.home.model.CommonCreateOrderInfo;
import com.jalvimex.inquiry.ui.home.presenter.CommonOrderPresenter;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.work.adapter.DoctorSubImageAdapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryDoctorCommentAdapter;
import com.jalvimex.inquiry.ui.work.adapter.InquiryDoctorDetailServiceAdapter;
import com.jalvimex.inquiry.ui.work.model.ChatInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineDetail;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineServiceInfo;
import com.jalvimex.inquiry.ui.work.model.InjuryMedicineStoreInfo;
import com.jalvimex.inquiry.ui.work.presenter.InquiryDoctorDetailChatInfoPresenter;
import com.jalvimex.inquiry.ui.work.presenter.InquiryDoctorDetailPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.decor.DividerItemDecoration;
import app.ui.decor.GridSpacingItemDecoration;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.ToastUtil2;
import app.core.text.util.StringUtils;

import java.util.List;

/**
 * One activity serves as the listener for every presenter, so each presenter below is built with
 * this cast to the single interface whose callbacks it should drive.
 */
public class InquiryDoctorDetailActivity extends BaseTitleActivity implements CommonOrderPresenter.OnMoneyZeroInfoListener, CommonPresenter.OnCancleAttentionListener, CommonPresenter.OnAttentionListener, InquiryDoctorDetailPresenter.OnCreateOrderOnlineListener, InquiryDoctorDetailPresenter.OnDoctorDetailInfoListener, InquiryDoctorDetailPresenter.OnDoctorServiceInfoListener, InquiryDoctorDetailPresenter.OnDoctorStoresInfoListener, OnRefreshLoadMoreListener {

    /**
     * Doctor user id from the "userid" intent extra; while it is null or empty, no data is
     * requested and the more-comments and reload paths return early.
     */
    public String userid;
    /**
     * Four instances of the same presenter class, each built with a different listener interface,
     * so each reports just one kind of result: detail, services, stores or order creation.
     */
    public InquiryDoctorDetailPresenter doctorDetailPresenter;
    public InquiryDoctorDetailPresenter serviceListPresenter;
    public InquiryDoctorDetailPresenter storePresenter;
    public InquiryDoctorDetailPresenter createOrderPresenter;
    /**
     * Following and unfollowing use separate presenter instances, so success and error come back
     * through distinct callbacks.
     */
    public CommonPresenter attentionPresenter;
    public CommonPresenter cancelAttentionPresenter;
    public CommonOrderPresenter commonOrderPresenter;
    public DoctorSubImageAdapter subAdapter;
    public InquiryDoctorDetailServiceAdapter serviceAdapter;
    /**
     * Null until getDoctorDetailInfoSuccess runs; the follow callbacks overwrite its isFollow
     * afterwards, so the next tap on the follow button takes the other branch.
     */
    public InjuryMedicineDetail doctorDetailData;
    public InquiryDoctorCommentAdapter commentAdapter;

    public InquiryDoctorDetailChatInfoPresenter chatInfoPresenter;
    /**
     * 1-based page of the store list: onLoadMore raises it before requesting, the error callback
     * lowers it again (never below 1), and onRefresh resets it to 1.
     */
    public int page = 1;
    /**
     * Set false once a page comes back empty or with fewer than 10 items; onLoadMore then only
     * stops the footer, and onRefresh sets it back to true.
     */
    public boolean loadMore = true;

    @BindView(R.id.iv_attention_doctor_avaral)
    public CircleImageView ivAttentionDoctorAvaral;//头像
    @BindView(R.id.tv_online_state)
    public ShapeTextView tvOnlineState;//在线状态
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R.id.tv_simple_desc)
    public TextView tvSimpleDesc;//简述
    /**
     * Doctor name view; getDoctorDetailInfoSuccess hides it when the name is empty.
     */
    @BindView(R.id.tv_doctor_name)
    public TextView tv;//姓名
    @BindView(R.id.tv_doctor_good_skill)
    public TextView tvDoctorGoodSkill;//擅长
    @BindView(R.id.rlv_zhengshu)
    public RecyclerView rlvZhengshu;
    @BindView(R.id.tv_ask_num)
    public TextView tvAskNum;//问诊量
    @BindView(R.id.tv_comment_num)
    public TextView tvCommentNum;//评价量
    @BindView(R.id.iv_call_phone)
    public ImageView ivCallPhone;//打电话
    @BindView(R.id.tv_address_detail)
    public TextView tvAddressDetail;//详细地址
    @BindView(R.id.tv_store_name)
    public TextView tvStoreName;
    @BindView(R.id.tv_service_num)
    public TextView tvServiceNum;//服务数
    @BindView(R.id.rlv_service)
    public RecyclerView rlvService;//服务
    @BindView(R.id.rlv_comments)
    public RecyclerView rlvComments;//评论
    @BindView(R.id.tv_more_comments)
    public TextView tvMoreComments;//查看更多评论
    @BindView(R.id.constraintLayout)
    public ConstraintLayout cl;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.tv_reward)
    public TextView tvReward;//打赏
    @BindView(R.id.btn_attention)
    public TextView btnAttention;//关注
    @BindView(R.id.tv_start_injury)
    public TextView tvStartInjury;//开始问诊
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_share)
    public TextView tvShare;//分享


    /**
     * Butter Knife routes all seven bound ids here, and the id picks the handler; each handler
     * does its own login and data checks.
     */
    @OnClick({R.id.iv_call_phone, R.id.tv_address_detail, R.id.tv_reward, R.id.btn_attention, R.id.tv_start_injury, R.id.tv_share, R.id.tv_more_comments})
    public void DoctorDeatilViewClickListener(View view) {
        int id = view.getId();
        if (id == R.id.iv_call_phone) {
            callPhone();
        } else if (id == R.id.tv_address_detail) {
            startnvigation();
        } else if (id == R.id.tv_reward) {
            reward();
        } else if (id == R.id.btn_attention) {
            attention();
        } else if (id == R.id.tv_start_injury) {
            startInjury();
        } else if (id == R.id.tv_share) {
            displayShareDialog();
        } else if (id == R.id.tv_more_comments) {
            // The comments page is keyed by the doctor user id, so it cannot open without one.
            if (EmptyUtils.isEmpty(userid)) {
                return;
            }
            Goto.goToDoctorComments(mActivity, userid);
        }

    }

    /**
     * Dials only after the detail has loaded with a non-empty servicePhone; the actual intent is
     * built by the callPhone(String) overload.
     */
    private void callPhone() {
        if (EmptyUtils.isEmpty(doctorDetailData)) {
            return;
        }
        if (EmptyUtils.isEmpty(doctorDetailData.servicePhone)) {
            return;
        }
        //打电话
        callPhone(doctorDetailData.servicePhone);
    }

    /**
     * Same guard order as the other user actions: a missing userInfo or token shows the login
     * prompt, and a missing detail returns silently. The reward target is doctorUserId.
     */
    private void reward() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(doctorDetailData)) {
            return;
        }
        Goto.goToCircleReward(mActivity, doctorDetailData.doctorUserId);
    }

    /**
     * Toggles follow state from isFollow: 0 means not followed and sends a follow request, and any
     * other value sends an unfollow. A null isFollow does nothing. The result lands in
     * attentionSuccess or cancleAttentionSuccess, which flip isFollow and the label.
     */
    private void attention() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(doctorDetailData)) {
            return;
        }
        if (EmptyUtils.isEmpty(doctorDetailData.isFollow)) {
            return;
        }
        if (doctorDetailData.isFollow == 0) {
            //未关注
            attentionPresenter.attention(doctorDetailData.doctorUserId, String.valueOf(3), -1, userInfo.user_token, mActivity);
        } else {
            //已经关注
            cancelAttentionPresenter.cancleAttention(doctorDetailData.doctorUserId, String.valueOf(3), -1, userInfo.user_token);
        }
    }

    private void displayAttentionDialog() {
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.asConfirm(doctorDetailData.isFollow == 0 ? "确认是否关注" + doctorDetailData.name : "确认是否取消关注" + doctorDetailData.name, "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (doctorDetailData.isFollow == 0) {
                    //未关注
                    attentionPresenter.attention(doctorDetailData.doctorUserId, String.valueOf(3), -1, userInfo.user_token, mActivity);
                } else {
                    //已经关注
                    cancelAttentionPresenter.cancleAttention(doctorDetailData.doctorUserId, String.valueOf(3), -1, userInfo.user_token);
                }
            }
        }).show();
    }

    /**
     * Sends the detail's id (not doctorUserId) to create an online consultation order; the answer
     * arrives in createOrderSuccess or createOrderError.
     */
    private void startInjury() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(doctorDetailData)) {
            return;
        }
        //开始问诊,先创建订单
        createOrderPresenter.createInjuryOnlineOrder(String.valueOf(doctorDetailData.id), userInfo.user_token);
    }

    private void displayStartInjuryDialog() {
        XPopup.Builder confirmDialog = new XPopup.Builder(mActivity);
        confirmDialog.asConfirm("是否开始问诊", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                //开始问诊,先创建订单
                createOrderPresenter.createInjuryOnlineOrder(String.valueOf(doctorDetailData.id), userInfo.user_token);
            }
        }).show();

    }

    /**
     * The dialog's share callback passes the chosen target id to ShareUtil with a fixed title and
     * description and an empty image argument.
     */
    private void displayShareDialog() {
        ShareDialog dialog = new ShareDialog(mActivity);
        dialog.setOnShareDialogListener(new ShareDialog.OnShareDialogListener() {
            @Override
            public void share(int id) {
                if (EmptyUtils.isEmpty(id)) {
                    return;
                }
                ShareUtil.share(mActivity, id, "看牙去哪儿?来悦齿呀", "悦齿,健康口腔专家", "", "https://app.example/download/#/");
            }
        });
        // The dialog is wrapped by an XPopup builder through asCustom and then shown through the
        // dialog itself.
        XPopup.Builder shareDialog = new XPopup.Builder(mActivity);
        shareDialog.asCustom(dialog);
        dialog.show();
    }

    /**
     * Checks run in a fixed order: login, then whether GPS is on (otherwise the settings dialog),
     * then loaded detail with a latitude (otherwise a toast), then the location permission. The
     * coordinates and store name then go to a map app.
     */
    private void startnvigation() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        //需要打开GPS定位权限
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            displayOpenGpsDialog();
            return;
        }
        if (EmptyUtils.isEmpty(doctorDetailData)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        if (EmptyUtils.isEmpty(doctorDetailData.latitude)) {
            toast("店铺数据不完整,无法实现此功能");
            return;
        }
        //检查权限
        if (!XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
            XXPermissions permission = XXPermissions.with(mActivity);
            permission.permission(FusionType.GPSPERMISSION).request(new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted, boolean isAll) {
                    //授权成功，开始执行操作
                    if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {//传入指定应用包名
                        MapUtils.gotoBaiduMap(mActivity, doctorDetailData.latitude, doctorDetailData.longitude, doctorDetailData.storeName);//传入定位到的坐标和要显示的msg
                    } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {//传入指定应用包名
                        MapUtils.gotoGaodeMap(mActivity, doctorDetailData.latitude, doctorDetailData.longitude, doctorDetailData.storeName);//传入定位到的坐标和要显示的msg
                    } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {//传入指定应用包名
                        MapUtils.gotoTengxunMap(mActivity, doctorDetailData.latitude, doctorDetailData.longitude, doctorDetailData.storeName);//传入定位到的坐标和要显示的msg
                    } else {
                        toast("请安装地图");
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, boolean doNotAskAgain) {
                    //捕获拒绝授权
                    if (doNotAskAgain) {
                        //请求跳转到系统设置授权
                        XXPermissions.startPermissionActivity(mActivity, permissionsDeniedForever);
                    } else {
                        //授权失败，考虑是否需要提示
                        ToastUtil2.show(mActivity, "请求权限失败");
                    }
                }
            });
        } else {
            //已经打开权限
            if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {//传入指定应用包名
                MapUtils.gotoBaiduMap(mActivity, doctorDetailData.latitude, doctorDetailData.longitude, doctorDetailData.storeName);//传入定位到的坐标和要显示的msg
            } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {//传入指定应用包名
                MapUtils.gotoGaodeMap(mActivity, doctorDetailData.latitude, doctorDetailData.longitude, doctorDetailData.storeName);//传入定位到的坐标和要显示的msg
            } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {//传入指定应用包名
                MapUtils.gotoTengxunMap(mActivity, doctorDetailData.latitude, doctorDetailData.longitude, doctorDetailData.storeName);//传入定位到的坐标和要显示的msg
            } else {
                toast("请安装地图");
            }

        }
    }

    /**
     * Confirming opens the device GPS settings; cancelling leaves the page as it is, so the user
     * must tap the address again after turning GPS on.
     */
    public void displayOpenGpsDialog() {
        XPopup.Builder dialog = new XPopup.Builder(mActivity);
        dialog.asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                GpsUtils.openGpsSettings(mActivity);
            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {

            }
        }, false).show();
    }


    private void startChat() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.userSig)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(doctorDetailData)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);

        bundle.putString("chatId", doctorDetailData.name);
        bundle.putString("chatName", "与" + doctorDetailData.name + "对话");
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    //调用拨号界面
    public void callPhone(String phone_num) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone_num);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_inquiry_doctor_detail;
    }

    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent)) {
            if (intent.hasExtra("userid")) {
                userid = intent.getStringExtra("userid");
            }
        }
    }

    @Override
    public String getActionBarTitle() {
        return "医师详情";
    }

    /**
     * Presenters and adapters are created before the requests go out, because the success
     * callbacks write straight into the adapters and into doctorDetailData.
     */
    @Override
    public void initViewsAndEvents() {
        commonOrderPresenter = new CommonOrderPresenter(mActivity, this);
        chatInfoPresenter = new InquiryDoctorDetailChatInfoPresenter(mActivity);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        //关注
        attentionPresenter = new CommonPresenter(mActivity, (CommonPresenter.OnAttentionListener) this);
        //取消关注
        cancelAttentionPresenter = new CommonPresenter(mActivity, (CommonPresenter.OnCancleAttentionListener) this);
        //创建线上问诊订单
        createOrderPresenter = new InquiryDoctorDetailPresenter(mActivity, (InquiryDoctorDetailPresenter.OnCreateOrderOnlineListener) this);
        //医师详情
        doctorDetailPresenter = new InquiryDoctorDetailPresenter(mActivity, (InquiryDoctorDetailPresenter.OnDoctorDetailInfoListener) this);
        //医师服务
        serviceListPresenter = new InquiryDoctorDetailPresenter(mActivity, (InquiryDoctorDetailPresenter.OnDoctorServiceInfoListener) this);
        //医师名下门店
        storePresenter = new InquiryDoctorDetailPresenter(mActivity, (InquiryDoctorDetailPresenter.OnDoctorStoresInfoListener) this);
        initRecylerView();
        initListener();
        //页面数据加载
        if (EmptyUtils.isNotEmpty(userid)) {
            //医师详情
            doctorDetailPresenter.getDoctorDetail(userid, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.userId) ? "" : String.valueOf(userInfo.userId), EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token);
            //医师服务列表
            serviceListPresenter.getDoctorServices(userid, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token);
            //医师名下门店
            storePresenter.getDoctorStores(userid, 1, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token);
        }

    }

    /**
     * Certificates show as a 3-column grid with spacing 17; services and stores use vertical
     * lists, and the store list gets a divider decoration.
     */
    private void initRecylerView() {
        subAdapter = new DoctorSubImageAdapter();
        rlvZhengshu.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rlvZhengshu.addItemDecoration(new GridSpacingItemDecoration(3, 17, false));
        rlvZhengshu.setAdapter(subAdapter);

        serviceAdapter = new InquiryDoctorDetailServiceAdapter();
        rlvService.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvService.setAdapter(serviceAdapter);
        commentAdapter = new InquiryDoctorCommentAdapter();
        rlvComments.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvComments.addItemDecoration(new DividerItemDecoration(mActivity, 1, 1, R.color.c_f3f4f5));
        rlvComments.setAdapter(commentAdapter);

    }

    /**
     * The cast assumes the service adapter holds ServiceListBean items, which
     * getDoctorServiceInfoSuccess supplies; the clicked item's id opens its detail page.
     */
    private void initListener() {
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                InjuryMedicineServiceInfo.ServiceListBean serviceInfo = (InjuryMedicineServiceInfo.ServiceListBean) adapter.getData().get(position);
                //服务详情
                Goto.goToServiceDetail(mActivity, String.valueOf(serviceInfo.id));
            }
        });

    }

    /**
     * No action when the free-order post fails.
     */
    @Override
    public void bugGoodsError() {

    }

    /**
     * Result of postWhenMoneyZeroInfo from the free-order branch of createOrderSuccess; a non-null
     * order opens the payment-success page as if it had been paid.
     */
    @Override
    public void bugGoodsSuccess(CommonCreateOrderInfo orderInfo) {
        if (EmptyUtils.isNotEmpty(orderInfo)) {
            //购物成功
            Goto.goToPaySuccess(mActivity, orderInfo);
        }
    }

    @Override
    public void attentionError() {
        toast("关注失败,请重新尝试");
    }

    /**
     * Updates the label, then sets isFollow to 1 only when the detail is loaded and isFollow is
     * non-null, so the next tap on the button unfollows.
     */
    @Override
    public void attentionSuccess(int AttentionType) {
        //关注成功
        toast("关注成功");
        btnAttention.setText("已关注");
        if (EmptyUtils.isNotEmpty(doctorDetailData)) {
            //已经关注
            if (EmptyUtils.isNotEmpty(doctorDetailData.isFollow)) {
                doctorDetailData.isFollow = 1;
            }
        }
    }

    @Override
    public void cancleAttentionError() {
        toast("取消关注失败,请重新尝试");
    }

    /**
     * Mirror of attentionSuccess: the label goes back and isFollow becomes 0, so the next tap
     * follows again.
     */
    @Override
    public void cancleAttentionSuccess(int cancleAttentionType) {
        toast("取消关注成功");
        btnAttention.setText("关注");
        if (EmptyUtils.isNotEmpty(doctorDetailData)) {
            if (EmptyUtils.isNotEmpty(doctorDetailData.isFollow)) {
                doctorDetailData.isFollow = 0;
            }
        }
    }

    /**
     * Only code 100 with a non-empty msg is handled, and every other error is ignored. msg is
     * passed on as the key for the chat-info lookup with the user's token. userInfo is
     * dereferenced without a check, which relies on startInjury having confirmed login before the
     * order request.
     */
    @Override
    public void createOrderError(BaseBean<CommonCreateOrderInfo> data) {
        if (EmptyUtils.isNotEmpty(data)) {
            if (EmptyUtils.isNotEmpty(data.code)) {
                if (data.code == 100) {
                    if (EmptyUtils.isNotEmpty(data.msg)) {
                        if (EmptyUtils.isNotEmpty(chatInfoPresenter)) {
                            chatInfoPresenter.getDoctorDetail(data.msg, userInfo.user_token, new InquiryDoctorDetailChatInfoPresenter.OnChatInfoListener() {
                                @Override
                                public void getChatInfoSuccess(ChatInfo chatInfo) {
                                    if (EmptyUtils.isEmpty(chatInfo)) {
                                        return;
                                    }
                                    // On a non-null chat info, the bundle carries the chat group
                                    // id, the user's nickname, token and id, and the other party's
                                    // id under three keys; "GroupActivity" is then started through
                                    // TUICore.
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("chatType", 2);
                                    bundle.putString("chatId", chatInfo.imGroupId);
                                    bundle.putString("user_nick_name", String.valueOf(userInfo.nickName));//后台的用户姓名(昵称)
                                    bundle.putString("doctorid", String.valueOf(chatInfo.otherParty));
                                    bundle.putString("doctorinfoid", String.valueOf(chatInfo.otherParty));
                                    bundle.putString("doctoruserid", String.valueOf(chatInfo.userId));
                                    bundle.putString("doctorntoken", userInfo.user_token);
                                    bundle.putString("OTHER_PARTEY", String.valueOf(chatInfo.otherParty));
                                    bundle.putString("user_if_self", String.valueOf(userInfo.userId));
                                    bundle.putString("chatName", EmptyUtils.isEmpty(chatInfo.doctorName) ? "" : String.valueOf(chatInfo.doctorName));
                                    TUICore.startActivity("GroupActivity", bundle);
                                }
                            }
                            );
                        }
                    }
                }
            }
        }
    }

    /**
     * When the detail is loaded, the order is stamped with imId, the intent's userid and
     * doctorUserId for the next screens; otherwise it keeps the server values. payPrice above 0
     * (for example 30) opens the payment page with mode 1. 0 or less posts the order as free, and
     * the result arrives in bugGoodsSuccess.
     */
    @Override
    public void createOrderSuccess(CommonCreateOrderInfo orderInfo) {
        if (EmptyUtils.isNotEmpty(doctorDetailData)) {
            orderInfo.imId = doctorDetailData.imId;
            orderInfo.id = userid;
            orderInfo.doctorId = doctorDetailData.doctorUserId;
        }
        if (orderInfo.payPrice > 0) {
            //开始问诊
            Goto.goToReserveServicePay(mActivity, orderInfo, 1);
        } else {
            //创建免费订单成功，同步免费
            commonOrderPresenter.postWhenMoneyZeroInfo(orderInfo.orderNo, userInfo.user_token, orderInfo);
        }
    }

    /**
     * Keeps the whole response for the click handlers. relevantCertificates is a comma-separated
     * string: "a.jpg,b.jpg" splits into two URLs, giving two grid cells.
     */
    @Override
    public void getDoctorDetailInfoSuccess(InjuryMedicineDetail info) {
        if (EmptyUtils.isNotEmpty(info)) {
            doctorDetailData = info;
            if (EmptyUtils.isNotEmpty(info.relevantCertificates)) {
                List<String> imagUrls = StringUtils.split(info.relevantCertificates, ",");
                if (EmptyUtils.isNotEmpty(imagUrls)) {
                    subAdapter.addNewData(imagUrls);
                }
            }
            //医师头像
            if (EmptyUtils.isNotEmpty(info.headUrl)) {
                Glide.with(mActivity).load(info.headUrl).into(ivAttentionDoctorAvaral);
            }
            // Null isOnLine counts as offline, 0 is offline and any other value is online;
            // setSelected switches the label's selected state along with the text.
            if (EmptyUtils.isEmpty(info.isOnLine)) {
                tvOnlineState.setText("离线");
                tvOnlineState.setSelected(false);
            } else {
                if (info.isOnLine == 0) {
                    //离线
                    tvOnlineState.setText("离线");
                    tvOnlineState.setSelected(false);
                } else {
                    //在线
                    tvOnlineState.setText("在线");
                    tvOnlineState.setSelected(true);
                }
            }
            // The care name and " | " are prefixed only when the name is present, and the years
            // default to 0. Example: medicalCareName "A" with ageLimit 5 gives "A | 从业5年", and
            // with both empty it gives "从业0年".
            tvSimpleDesc.setText((EmptyUtils.isEmpty(info.medicalCareName) ? "" : info.medicalCareName + " | ") + (EmptyUtils.isEmpty(info.ageLimit) ? "从业0年" : "从业" + info.ageLimit + "年"));
            tv.setText(EmptyUtils.isEmpty(info.name) ? "" : info.name);
            if (EmptyUtils.isEmpty(info.name)) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
            }

            tvDoctorGoodSkill.setText((EmptyUtils.isEmpty(info.speciality) ? "" : info.speciality));
            // Empty counts show as 0, so the labels never show a blank number.
            tvAskNum.setText((EmptyUtils.isEmpty(info.consultingServiceCount) ? "0 已咨询" : info.consultingServiceCount + " 已咨询"));
            tvCommentNum.setText((EmptyUtils.isEmpty(info.comment) ? "0 评价数" : info.comment + " 评价数"));
            tvAddressDetail.setText(EmptyUtils.isEmpty(info.addressDetail) ? "" : info.addressDetail);
            tvStoreName.setText(EmptyUtils.isEmpty(info.storeName) ? "" : info.storeName);
            //关注状态
            if (EmptyUtils.isNotEmpty(info.isFollow)) {
                if (info.isFollow == 0) {
                    //未关注
                    btnAttention.setText("关注");
                } else {
                    //已经关注
                    btnAttention.setText("已关注");
                }
            }

        }
    }

    @Override
    public void getDoctorDetailInfoError() {

    }

    /**
     * The count is written in parentheses, so 4 services show "(4)". A null or empty list leaves
     * both the count and the list untouched.
     */
    @Override
    public void getDoctorServiceInfoSuccess(InjuryMedicineServiceInfo serviceInfos) {
        if (EmptyUtils.isNotEmpty(serviceInfos)) {
            if (EmptyUtils.isNotEmpty(serviceInfos.serviceList) && serviceInfos.serviceList.size() > 0) {
                tvServiceNum.setText("(" + serviceInfos.serviceList.size() + ")");
                serviceAdapter.addNewData(serviceInfos.serviceList);
            }
        }
    }

    @Override
    public void getDoctorServiceInfoError() {

    }

    /**
     * Stops the refresh or load-more spinner and undoes the increment from onLoadMore, so the next
     * load-more asks for the same page again; page 1 is never lowered.
     */
    @Override
    public void getDoctorStoresInfoError() {
        stopRefreshAndLoadMore(refreshLayout);
        if (page > 1) {
            page--;
        }
    }

    /**
     * A null or empty page ends paging with nothing added. Fewer than 10 items marks the last page
     * but still shows them. Page 1 goes through addNewData and later pages are appended with
     * addData. Example: page 2 with 7 items is appended, loadMore becomes false, and later
     * load-mores just stop the footer.
     */
    @Override
    public void getDoctorStoresInfoSuccess(List<InjuryMedicineStoreInfo> commones) {
        stopRefreshAndLoadMore(refreshLayout);
        if (EmptyUtils.isEmpty(commones)) {
            loadMore = false;
            return;
        }
        if (commones.size() <= 0) {
            loadMore = false;
            return;
        }
        if (commones.size() < 10) {
            loadMore = false;
        }
        if (page == 1) {
            commentAdapter.addNewData(commones);
        } else {
            commentAdapter.addData(commones);
        }

    }

    /**
     * Unlike the first store request in initViewsAndEvents, which sends an empty token for guests,
     * this reload requires a login token and a userid. Without them it only stops the spinner so
     * the layout does not stay stuck loading.
     */
    public void loadData() {
        //获取店铺点评评论
        if (EmptyUtils.isEmpty(userInfo)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        //不为空,加载数据
        if (EmptyUtils.isEmpty(userid)) {
            stopRefreshAndLoadMore(refreshLayout);
            return;
        }
        storePresenter.getDoctorStores(userid, page, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token
        );
    }

    /**
     * page is raised before the request so loadData asks for the next page; a failure rolls it
     * back in getDoctorStoresInfoError.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(refreshLayout);
        }
    }

    /**
     * Only the store list is reloaded from page 1; the doctor detail and the service list are not
     * requested again.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
