/*
 * Shows one purchased membership package and the shops where it can be used. The header (name,
 * picture, purchase and expiry times, write-off code, state) comes from a serialized extra read in
 * getIntentData. The shop list is fetched page by page through the presenter, with a province id,
 * a city id and coordinates. loadData takes these from a fresh location fix combined with either a
 * stored address or a city lookup, or from fixed defaults when GPS or permission is missing.
 * Presenter callbacks feed the adapter and update the page and loadMore fields, which refresh,
 * load-more and reload reset or advance.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.framwork.widget.LoadDataLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.ButtomDialog;
import com.jalvimex.inquiry.ui.helper.MapUtils;
import com.jalvimex.inquiry.ui.home.model.AddressInfo;
import com.jalvimex.inquiry.ui.home.model.AddressOpenInfo;
import com.jalvimex.inquiry.ui.home.presenter.AddressFilterPresenter;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterMemberPackageCouponShopAdatper;
import com.jalvimex.inquiry.ui.mine.ivew.MyCenterMemberPackageDetailsView;
import com.jalvimex.inquiry.ui.mine.model.VipCouponShopListBean;
import com.jalvimex.inquiry.ui.mine.model.VipMenuInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterMemberPackageDetailsPresenter;

import app.ui.util.JsonHelper;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 会员套餐详情
 */
public class MyCenterMemberPackageDetailsActivity extends BaseTitleActivity implements MyCenterMemberPackageDetailsView, OnRefreshLoadMoreListener, LoadDataLayout.OnReloadListener {

    /**
     * 会员套餐名字
     */
    @BindView(R.id.tv_name)
    public TextView tvName;
    /**
     * 会员套餐图片
     */
    @BindView(R.id.iv_vip_menu)
    public RoundedImageView ivVipMenu;
    /**
     * 购买时间
     */
    @BindView(R.id.tv_time_buy)
    public TextView tvTimeBuy;
    /**
     * 到期时间
     */
    @BindView(R.id.tv_time_pass)
    public TextView tvTimePass;
    /**
     * 核销码
     */
    @BindView(R.id.tv_vertify_code)
    public TextView tvVertifyCode;
    /**
     * 复制
     */
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    /**
     * 状态
     */
    @BindView(R.id.tv_state)
    public TextView tvState;
    /**
     * Shop list. Its adapter and click handling are attached in initRecylerView.
     */
    @BindView(R.id.rlvShops)
    public RecyclerView rlvShops;

    /**
     * Created in initViewsAndEvents before anything else. Every location fix, city lookup,
     * shop-list request and booking goes through it, and its callbacks land on this activity.
     */
    public MyCenterMemberPackageDetailsPresenter mPresenter;
    /**
     * City, area and province names from the last location result or from the stored address.
     * locationCity is what filterCity receives in the permission-dialog path.
     */
    public String locationCity = "";
    public String locationCiryArea = "";
    /**
     * Coordinates sent with each list request, as text. They come from String.valueOf on the first
     * geocoded Address, or from the default strings.
     */
    public String lat = "", lng = "";
    /**
     * Province id and city id sent with each list request. They come from the stored
     * AddressOpenInfo, from filterCity's regionPCode and regionCode, or from the defaults.
     */
    public String pid = "";
    public String cityid = "";
    public String locationSheng = "";
    public MyCenterMemberPackageCouponShopAdatper mAapter;
    public AddressInfo.ChildrenBeanX addressInfo;
    public AddressFilterPresenter addressFilterPresenter;
    /**
     * One-based page number for list requests. Refresh and reload set it to 1, load-more
     * increments it, and a failed request past page 1 steps it back.
     */
    public int page = 1;
    /**
     * Cleared when a page comes back empty or with fewer than 10 rows. Once it is false,
     * onLoadMore only stops the footer and sends nothing.
     */
    public boolean loadMore = true;
    /**
     * The activity itself is registered as both refresh and load-more listener in
     * initViewsAndEvents.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Package passed in the "data" extra; it may stay null. With no detailData the header keeps
     * its layout texts, and loadData sends no request.
     */
    public VipMenuInfo detailData;
    /**
     * Fallback region and coordinates that loadData sends when GPS is off or fine location
     * permission is not granted, so the list still loads.
     */
    public String defaultCity = "武汉市";
    public String defaultCityCode = "420100";
    public String defaultPId = "420000";
    public String defaultLng = "114.298572";
    public String defaultLat = "30.584355";


    /**
     * Shown when permission was already requested once but is not granted now. Confirming opens
     * the app's permission settings page, where the user can grant it by hand. The dialog has no
     * cancel handler.
     */
    private void dislplayPErmanentDeniedDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        XXPermissions.startPermissionActivity(mActivity);
                    }
                })
                .show();
    }

    /**
     * Explains the location use before the first request. Confirming requests
     * FusionType.LOCATION_PER, and cancelling posts the refuse event. Both outcomes of the request
     * store a true permission state, so later loadData calls skip this dialog and check the real
     * grant instead.
     */
    private void displayRequestLocationPermissionDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("", "本次服务用到定位功能去获取个人与目的地距离,用户拒绝会影响app功能正常使用", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        {// 回调哦
                            XXPermissions permissionHelper = XXPermissions.with(mActivity);
                            permissionHelper.permission(FusionType.LOCATION_PER);
                            permissionHelper.request(new OnPermissionCallback() {
                                @Override
                                public void onDenied(List<String> deniedPermissions, boolean permanentDenied) {
                                    // True is stored even on denial because it records that the
                                    // request was made. The next loadData then sees the permission
                                    // missing and shows the settings dialog with defaults.
                                    SpUtils.saveLocationPermissionState(true);
                                    EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                }

                                @Override
                                public void onGranted(List<String> grantedPermissions, boolean isAllGranted) {
                                    // Acts only when every requested permission was granted. A
                                    // partial grant takes the else branch and is broadcast as a
                                    // refusal.
                                    if (isAllGranted) {
                                        EventBus.getDefault().post("LOCATION_PERMISSON_PASS");
                                        SpUtils.saveLocationPermissionState(true);
                                        // 允许权限 请求Gps 并去获取定位信息
                                        if (!GpsUtils.isGpsOpen(mActivity)) {
                                            mPresenter.displayOpenGpsDialog(mActivity);
                                        } else {
                                            // If an address is stored as AddressOpenInfo JSON,
                                            // only the coordinates come from the fix. Region ids
                                            // and names come from the stored address, so no city
                                            // lookup is needed.
                                            if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                                                mPresenter.startLocation(mActivity, new MyCenterMemberPackageDetailsPresenter.OnLocationListener() {
                                                    @Override
                                                    public void onLocaton(List<Address> list, Location currentLocation) {
                                                        // An empty geocoder result sends no request, so the
                                                        // list keeps whatever it shows.
                                                        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                                                            lat = String.valueOf(list.get(0).getLatitude());
                                                            lng = String.valueOf(list.get(0).getLongitude());
                                                            AddressOpenInfo info = JsonHelper.fromJson(SpUtils.getAddress(), AddressOpenInfo.class);
                                                            if (EmptyUtils.isNotEmpty(info)) {
                                                                pid = info.provinceId;
                                                                cityid = info.cityId;
                                                                locationCity = info.city;
                                                                locationCiryArea = info.county;
                                                                locationSheng = info.province;
                                                                // An empty orderid is sent as "" rather than null.
                                                                mPresenter.getCouponShopList(page, String.valueOf(detailData.mealId), pid, cityid, lat, lng, userInfo.user_token, EmptyUtils.isEmpty(detailData.orderid) ? "" : detailData.orderid);
                                                            }
                                                        }
                                                    }
                                                });

                                            } else {
                                                // With no stored address, the fix's locality is
                                                // resolved to region codes by filterCity. The list
                                                // is requested only when that lookup succeeds.
                                                mPresenter.startLocation(mActivity, new MyCenterMemberPackageDetailsPresenter.OnLocationListener() {
                                                    @Override
                                                    public void onLocaton(List<Address> list, Location currentLocation) {
                                                        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                                                            locationCity = list.get(0).getLocality();
                                                            locationCiryArea = list.get(0).getSubLocality();
                                                            locationSheng = list.get(0).getAdminArea();
                                                            lng = String.valueOf(list.get(0).getLongitude());
                                                            lat = String.valueOf(list.get(0).getLatitude());
                                                            mPresenter.filterCity(mActivity, locationCity, new MyCenterMemberPackageDetailsPresenter.OnfilterLocationData() {
                                                                @Override
                                                                public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBean) {
                                                                    // regionPCode fills the province id and regionCode
                                                                    // the city id for the request.
                                                                    pid = childrenBean.regionPCode;
                                                                    cityid = childrenBean.regionCode;
                                                                    mPresenter.getCouponShopList(page, String.valueOf(detailData.mealId), pid, cityid, lat, lng, userInfo.user_token, EmptyUtils.isEmpty(detailData.orderid) ? "" : detailData.orderid);
                                                                }
                                                            });
                                                        }
                                                    }
                                                });
                                            }
                                        }

                                    } else {
                                        // 未全部授予定位权限
                                        EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                                    }
                                }
                            });
                        }
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        EventBus.getDefault().post("LOCATION_PERMISSION_REFUSE");
                    }
                })
                .show();
    }

    @Override
    public String getActionBarTitle() {
        return "商家列表";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_member_package_details;
    }

    @Override
    public void getIntentData(Intent intent) {
        // A null intent, or one without "data", leaves detailData null.
        if (EmptyUtils.isEmpty(intent)) return;
        if (intent.hasExtra("data")) {
            // The extra must be a serialized VipMenuInfo, otherwise this cast throws
            // ClassCastException.
            detailData = (VipMenuInfo) intent.getSerializableExtra("data");
        }
    }

    @Override
    public void initViewsAndEvents() {
        // The presenter is created first because loadData uses it. The adapter is set up before
        // loadData so the first list callback has somewhere to put rows.
        mPresenter = new MyCenterMemberPackageDetailsPresenter(mActivity, this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        setDataForLayout();
        initRecylerView();
        initListener();
        loadData();
    }

    /**
     * Picks the region and coordinates for the current page and requests it. If GPS is off, it
     * shows the GPS dialog and uses the defaults. If permission was never requested or is stored
     * as false, it shows the explanation dialog and the request waits for its callback. If
     * permission was requested but is missing, it shows the settings dialog and uses the defaults.
     * Otherwise it takes a fresh fix. Example: GPS off on page 1 sends the request with
     * defaultPId, defaultCityCode, defaultLat and defaultLng straight away.
     */
    public void loadData() {
        if (!GpsUtils.isGpsOpen(mActivity)) {// 先去开启定位
            mPresenter.displayOpenGpsDialog(mActivity);
            // 定位失败需要给默认值 武汉
            if (EmptyUtils.isEmpty(detailData)) return;
            if (EmptyUtils.isEmpty(detailData.mealId)) return;
            pid = defaultPId;
            cityid = defaultCityCode;
            lat = defaultLat;
            lng = defaultLng;
            mPresenter.getCouponShopList(page, String.valueOf(detailData.mealId), pid, cityid, lat, lng, userInfo.user_token, EmptyUtils.isEmpty(detailData.orderid) ? "" : detailData.orderid);
            return;
        }
        // 有没有请求过定位权限
        if (EmptyUtils.isEmpty(SpUtils.getLocationPermissionState())) {
            displayRequestLocationPermissionDialog();
        } else if (!SpUtils.getLocationPermissionState()) {
            displayRequestLocationPermissionDialog();
        } else {
            // The state says a request was made, but fine location is not granted now, whether it
            // was refused earlier or revoked later.
            if (!XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {// 没有定位权限 显示永久禁用弹框，去设置页面开启权限
                dislplayPErmanentDeniedDialog();
                // 判断权限失败 需要给默认值 武汉
                if (EmptyUtils.isEmpty(detailData)) return;
                if (EmptyUtils.isEmpty(detailData.mealId)) return;
                pid = defaultPId;
                cityid = defaultCityCode;
                lat = defaultLat;
                lng = defaultLng;
                mPresenter.getCouponShopList(page, String.valueOf(detailData.mealId), pid, cityid, lat, lng, userInfo.user_token, EmptyUtils.isEmpty(detailData.orderid) ? "" : detailData.orderid);
            } else {
                if (EmptyUtils.isEmpty(detailData)) return;
                if (EmptyUtils.isEmpty(detailData.mealId)) return;
                // This is the same split as in the dialog callback: the stored address supplies
                // the region and the fix supplies the coordinates.
                if (EmptyUtils.isNotEmpty(SpUtils.getAddress())) {
                    mPresenter.startLocation(mActivity, new MyCenterMemberPackageDetailsPresenter.OnLocationListener() {
                        @Override
                        public void onLocaton(List<Address> list, Location currentLocation) {
                            if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                                lat = String.valueOf(list.get(0).getLatitude());
                                lng = String.valueOf(list.get(0).getLongitude());
                                AddressOpenInfo info = JsonHelper.fromJson(SpUtils.getAddress(), AddressOpenInfo.class);
                                if (EmptyUtils.isNotEmpty(info)) {
                                    locationCity = info.city;
                                    locationCiryArea = info.county;
                                    locationSheng = info.province;
                                    pid = info.provinceId;
                                    cityid = info.cityId;
                                    mPresenter.getCouponShopList(page, String.valueOf(detailData.mealId), pid, cityid, lat, lng, userInfo.user_token, EmptyUtils.isEmpty(detailData.orderid) ? "" : detailData.orderid);
                                }
                            }
                        }
                    });
                } else {
                    // Without a stored address, only lat and lng are set from the fix. The
                    // locality goes straight to filterCity, and the name fields are left
                    // unchanged.
                    mPresenter.startLocation(mActivity, new MyCenterMemberPackageDetailsPresenter.OnLocationListener() {
                        @Override
                        public void onLocaton(List<Address> list, Location currentLocation) {
                            if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                                lat = String.valueOf(list.get(0).getLatitude());
                                lng = String.valueOf(list.get(0).getLongitude());
                                mPresenter.filterCity(mActivity, list.get(0).getLocality(), new MyCenterMemberPackageDetailsPresenter.OnfilterLocationData() {
                                    @Override
                                    public void onFilterLocationSuccess(AddressInfo.ChildrenBeanX childrenBean) {
                                        pid = childrenBean.regionPCode;
                                        cityid = childrenBean.regionCode;
                                        mPresenter.getCouponShopList(page, String.valueOf(detailData.mealId), pid, cityid, lat, lng, userInfo.user_token, EmptyUtils.isEmpty(detailData.orderid) ? "" : detailData.orderid);
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Vertical list of shops. Child clicks are routed by view id: the address icon starts
     * navigation, and the shop button books or offers a call.
     */
    private void initRecylerView() {
        mAapter = new MyCenterMemberPackageCouponShopAdatper();
        rlvShops.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rlvShops.setAdapter(mAapter);
        mAapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is read from the adapter's current data at the clicked position.
            VipCouponShopListBean vipCouponShopListBean = (VipCouponShopListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_address:
                    // 开启地图导航
                    startnvigation(vipCouponShopListBean);
                    break;
                case R.id.tv_shop:
                    // 未预约时提交预约，已预约时拨打电话
                    if (EmptyUtils.isEmpty(vipCouponShopListBean.type)) {//预约
                        if (EmptyUtils.isEmpty(vipCouponShopListBean.id)) return;
                        if (EmptyUtils.isEmpty(detailData)) return;
                        if (EmptyUtils.isEmpty(detailData.orderid)) return;
                        mPresenter.yuyue(position, String.valueOf(vipCouponShopListBean.id), detailData.orderid, userInfo.user_token, mActivity);
                    } else if (vipCouponShopListBean.type == 0) {//预约
                        if (EmptyUtils.isEmpty(vipCouponShopListBean.id)) return;
                        if (EmptyUtils.isEmpty(detailData)) return;
                        if (EmptyUtils.isEmpty(detailData.orderid)) return;
                        mPresenter.yuyue(position, String.valueOf(vipCouponShopListBean.id), detailData.orderid, userInfo.user_token, mActivity);
                    } else {//拨打电话
                        // A new bottom dialog is inflated on each tap. Tapping the number opens
                        // the dialer with ACTION_DIAL, which needs no call permission and leaves
                        // the dialog open. The cancel button dismisses it.
                        View dialog_license_option = LayoutInflater.from(this).inflate(R.layout.dialog_button, null);
                        ButtomDialog mShareDialog = new ButtomDialog(this, dialog_license_option, true, true);
                        mShareDialog.show();
                        TextView tv_edit = (TextView) dialog_license_option.findViewById(R.id.phone);
                        tv_edit.setText("呼叫" + mAapter.getItem(position).storePhoneNumber);
                        tv_edit.setOnClickListener(v -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + mAapter.getItem(position).storePhoneNumber));
                            startActivity(intent);
                        });
                        dialog_license_option.findViewById(R.id.cancel_button)
                                .setOnClickListener(v -> mShareDialog.dismiss());
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Copies the write-off code as text to the clipboard and reports success. If detailData or the
     * code is missing, it reports failure instead.
     */
    private void initListener() {
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isEmpty(detailData)) {
                    toast("复制失败");
                    return;
                }
                if (EmptyUtils.isEmpty(detailData.writeOffCode)) {
                    toast("复制失败");
                    return;
                }

                copyContentToClipboard(String.valueOf(detailData.writeOffCode), mActivity);
                toast("复制成功");
            }
        });
    }

    /**
     * 设置页面内容
     */
    private void setDataForLayout() {
        // Without detailData every header view keeps its layout default.
        if (EmptyUtils.isEmpty(detailData)) return;
        tvName.setText(EmptyUtils.isEmpty(detailData.mealName) ? "" : detailData.mealName);
        if (EmptyUtils.isNotEmpty(detailData.mealPic)) {
            Glide.with(mActivity).load(detailData.mealPic).into(ivVipMenu);
        }
        // The label prefix is always written, and the value is appended only when present. A
        // missing payTime therefore shows the bare label.
        tvTimeBuy.setText(EmptyUtils.isEmpty(detailData.payTime) ? "购买时间：" : "购买时间：" + detailData.payTime);
        tvTimePass.setText(EmptyUtils.isEmpty(detailData.overdueTime) ? "到期时间：" : "到期时间：" + detailData.overdueTime);
        tvVertifyCode.setText(EmptyUtils.isEmpty(detailData.writeOffCode) ? "核销码：" : "核销码：" + detailData.writeOffCode);
        // Type 2 shows the written-off text. Type 1, any other value or null shows the pending
        // text.
        if (EmptyUtils.isNotEmpty(detailData.type)) {
            switch (detailData.type) {
                case 1:
                    tvState.setText("待使用");
                    break;
                case 2:
                    tvState.setText("已核销");
                    break;
                default://默认为待使用 1
                    tvState.setText("待使用");
                    break;
            }
        } else {
            tvState.setText("待使用");
        }
    }

    @Override
    public void getListDataSuccess(List<VipCouponShopListBean> vipCouponShopListBeans) {
        // The indicators are stopped first so they stop on every return path below.
        stopRefreshAndLoadMore(refreshLayout);
        // A null or empty page ends paging and leaves the adapter as it was.
        if (EmptyUtils.isEmpty(vipCouponShopListBeans)) {
            loadMore = false;
            return;
        }
        if (vipCouponShopListBeans.size() <= 0) {
            loadMore = false;
            return;
        }
        // Ten rows is treated as a full page. For example, 7 rows marks the last page, while
        // exactly 10 keeps loadMore true, so the next call may return empty and then stops.
        if (vipCouponShopListBeans.size() < 10) loadMore = false;
        // Page 1 replaces the adapter data through addNewData, and later pages are appended with
        // addData.
        if (page == 1) {
            mAapter.addNewData(vipCouponShopListBeans);
        } else {
            mAapter.addData(vipCouponShopListBeans);
        }
    }

    @Override
    public void getListDataError(BaseBean baseBean) {
        stopRefreshAndLoadMore(refreshLayout);
        // Undoes the increment from onLoadMore so the next pull retries the same page. Page 1 is
        // never decremented.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void getYuyueSuccess(int position) {
        if (EmptyUtils.isEmpty(position)) return;
        if (EmptyUtils.isEmpty(mAapter)) return;
        if (EmptyUtils.isEmpty(mAapter.getData())) return;
        if (mAapter.getData().size() <= 0) return;
        if (position >= mAapter.getData().size()) return;
        List<VipCouponShopListBean> dataBeans = mAapter.getData();
        for (int i = 0; i < dataBeans.size(); i++) {
            if (i == position) {//设置当前点击 的状态
                dataBeans.get(i).type = 2;
            } else {
                dataBeans.get(i).type = 0;
            }
        }
        mAapter.notifyDataSetChanged();
        View dialog_license_option = LayoutInflater.from(this).inflate(R.layout.dialog_button, null);
        ButtomDialog mShareDialog = new ButtomDialog(this, dialog_license_option, true, true);
        mShareDialog.show();
        TextView tv_edit = (TextView) dialog_license_option.findViewById(R.id.phone);
        tv_edit.setText("呼叫" + mAapter.getItem(position).storePhoneNumber);
        tv_edit.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mAapter.getItem(position).storePhoneNumber));
            startActivity(intent);
        });
        dialog_license_option.findViewById(R.id.cancel_button)
                .setOnClickListener(v -> mShareDialog.dismiss());
    }

    @Override
    public void getYuyueError(BaseBean baseBean) {

    }


    /**
     * Requires a logged-in user with a token, GPS on and a shop latitude; otherwise it prompts or
     * shows a toast. It then checks FusionType.GPSPERMISSION and requests it if missing. Three map
     * apps are tried in a fixed order, and the first one installed gets the shop's latitude,
     * longitude and name. If none is installed, a toast asks the user to install one.
     */
    private void startnvigation(VipCouponShopListBean vipCouponShopListBean) {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
        } else if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
        } else {
            if (!GpsUtils.isGpsOpen(mActivity)) {
                displayOpenGpsDialog();
                return;
            }
            if (EmptyUtils.isEmpty(vipCouponShopListBean)) {
                toast("店铺数据不完整,无法实现此功能");
                return;
            }
            // Only the latitude is checked here. The longitude is passed to the map call as it is.
            if (EmptyUtils.isEmpty(vipCouponShopListBean.storeLatitude)) {
                toast("店铺数据不完整,无法实现此功能");
                return;
            }
            // 调起地图导航功能
            if (!XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {// 判断有没有定位权限
                // 回调哦
                XXPermissions permissionHelper = XXPermissions.with(mActivity);
                permissionHelper.permission(FusionType.GPSPERMISSION);
                permissionHelper.request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> deniedPermissions, boolean permanentDenied) {
                        // A permanent denial opens the settings page for the denied permissions. A
                        // one-time denial only shows a toast.
                        if (permanentDenied) {//永久拒绝
                            XXPermissions.startPermissionActivity(mActivity, deniedPermissions);
                        } else {
                            ToastUtil2.showToast(mActivity, "请求权限失败");
                        }
                    }

                    @Override
                    public void onGranted(List<String> grantedPermissions, boolean isAllGranted) {
                        // The same app order as in the already-granted branch below is used once
                        // the request succeeds.
                        if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {
                            MapUtils.gotoBaiduMap(mActivity, vipCouponShopListBean.storeLatitude, vipCouponShopListBean.storeLongitude, vipCouponShopListBean.storeName);
                        } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                            MapUtils.gotoGaodeMap(mActivity, vipCouponShopListBean.storeLatitude, vipCouponShopListBean.storeLongitude, vipCouponShopListBean.storeName);
                        } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
                            MapUtils.gotoTengxunMap(mActivity, vipCouponShopListBean.storeLatitude, vipCouponShopListBean.storeLongitude, vipCouponShopListBean.storeName);
                        } else {
                            toast("请安装地图");
                        }

                    }
                });

            } else {// 已有定位权限 调起地图
                if (MapUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {
                    MapUtils.gotoBaiduMap(mActivity, vipCouponShopListBean.storeLatitude, vipCouponShopListBean.storeLongitude, vipCouponShopListBean.storeName);
                } else if (MapUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                    MapUtils.gotoGaodeMap(mActivity, vipCouponShopListBean.storeLatitude, vipCouponShopListBean.storeLongitude, vipCouponShopListBean.storeName);
                } else if (MapUtils.isAvilible(mActivity, "com.tencent.map")) {
                    MapUtils.gotoTengxunMap(mActivity, vipCouponShopListBean.storeLatitude, vipCouponShopListBean.storeLongitude, vipCouponShopListBean.storeName);
                } else {
                    toast("请安装地图");
                }
            }
        }
    }

    /**
     * 复制传进来的字符串
     */
    public void copyContentToClipboard(String content, Context context) {
        //首先获取剪贴管理器
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个新的ClipData，它是剪贴内容的容器
        ClipData clip = ClipData.newPlainText("Label", content);
        //将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(clip);
    }

    /**
     * The activity's own GPS dialog, used by navigation; loadData uses the presenter's version
     * instead. Confirming opens the GPS settings, and cancelling does nothing.
     */
    public void displayOpenGpsDialog() {
        new XPopup.Builder(mActivity)
                .asConfirm("开启GPS", "GPS未开启将影响应用的正常使用", "取消", "去开启", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        GpsUtils.openGpsSettings(mActivity);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false)
                .show();
    }

    /**
     * Advances the page and runs the whole of loadData again, including the GPS and permission
     * checks and a fresh location fix. For example, page 1 becomes 2, and an error rolls it back
     * to 1.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (loadMore) {
            page++;
            loadData();
        } else {
            stopRefreshAndLoadMore(this.refreshLayout);
        }
    }

    /**
     * Resets paging so the next success replaces the adapter data through addNewData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadMore = true;
        loadData();
    }

    /**
     * Called by LoadDataLayout's reload and does the same reset and reload as a pull-to-refresh.
     */
    @Override
    public void onReload(View v, int viewId) {
        page = 1;
        loadMore = true;
        loadData();
    }
}
