/*
 * Screen for writing a new circle post or editing an existing one: text, picked images and a
 * location. An item passed as the "data" extra switches to edit mode and prefills the form;
 * without it the location comes from GPS reverse geocoding, and a CommonAddress event can replace
 * it at any time. On submit the text and latitude are checked, newly picked images are uploaded
 * first when there are any, and the post request follows. The presenters report back through the
 * listener methods, which close the screen on success.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.model.ImageTypeInfo;
import com.jalvimex.inquiry.ui.currency.presenter.CirclePostPresenter;
import com.jalvimex.inquiry.ui.currency.presenter.UploadImagePresenter;
import com.jalvimex.inquiry.ui.home.model.CommonAddress;
import com.jalvimex.inquiry.ui.home.presenter.CommonPresenter;
import com.jalvimex.inquiry.ui.mine.model.MyCenterCircleInfo;

import app.net.response.BaseResponse;
import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;
import app.ui.util.ToastUtil2;
import app.location.LocationHelper;
import app.ui.util.JsonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class CriclePostActivity extends BaseTitleActivity implements
        CirclePostPresenter.OnCirclePostListener, CirclePostPresenter.OnCircleEditListener {

    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.etv_cont)
    public TextView etvCont;
    @BindView(R.id.iv_jian)
    public ImageView ivJian;
    @BindView(R.id.sel)
    public CustomSelectAllView sel;
    @BindView(R.id.tv_location_address)
    public TextView tvLocationAddress;
    @BindView(R.id.tv_add_location)
    public TextView tvAddLocation;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.ll_my_circle)
    public LinearLayout llMyCircle;

    /**
     * Non-null means edit mode: its id is sent with the post and its picVoid with the image
     * upload; when null both are sent as empty strings.
     */
    public MyCenterCircleInfo data = null;

    public CommonAddress address;
    /**
     * Kept as strings and empty until a location is known; submit refuses to proceed while lat is
     * empty. Filled by setDataForEdit, startLocation or the address event, whichever ran last.
     */
    public String lat = "";
    public String lng = "";
    public String detailAddress = "";

    /**
     * Two instances of the same presenter class built with different listener casts: mPresenter
     * delivers post results, mPresenters delivers the text loaded by getUserContactUs.
     */
    public CirclePostPresenter mPresenter;
    public CirclePostPresenter mPresenters;
    public UploadImagePresenter updatePresenter;
    public CommonPresenter strPresenter;

    /**
     * Expanded state of etvCont for the iv_jian toggle; starts false.
     */
    public boolean boo;
    /**
     * Holds the HTML text last delivered to onCircleEditSuccess.
     */
    public String strCon;
    public Location location;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_cricle_post;
    }

    @Override
    public String getActionBarTitle() {
        return "发布圈子";
    }

    @Override
    public void getIntentData(Intent intent) {

        if (EmptyUtils.isNotEmpty(intent) && intent.hasExtra("data")) {
            data = (MyCenterCircleInfo) intent.getSerializableExtra("data");
        }
    }

    @Override
    public void initViewsAndEvents() {
        mPresenter = new CirclePostPresenter((Context) mActivity, (CirclePostPresenter.OnCirclePostListener) this);
        mPresenters = new CirclePostPresenter((Context) mActivity, (CirclePostPresenter.OnCircleEditListener) this);
        // The text arrives later in onCircleEditSuccess.
        mPresenters.getUserContactUs();
        updatePresenter = new UploadImagePresenter(mActivity);
        sel.setCamera(false);
        // onActivityResult passes every result to sel, which can match its own request code.
        sel.setRequestCode(2001);
        // Edit mode keeps the stored location, so the GPS lookup only runs for a new post.
        if (EmptyUtils.isNotEmpty(data)) {
            setDataForEdit();
        } else {
            startLocation();
        }
    }

    /**
     * 编辑圈子 /发布圈子赋值
     */
    private void setDataForEdit() {
        etContent.setText(EmptyUtils.isEmpty(data.content) ? "" : data.content);
        // String.valueOf fills lat and lng from the stored coordinates, so edit mode passes the
        // latitude check at submit.
        lat = String.valueOf(data.latitude);
        lng = String.valueOf(data.longitude);
        detailAddress = EmptyUtils.isEmpty(data.addressDetail) ? "" : data.addressDetail;
        tvLocationAddress.setText(detailAddress);
        if (EmptyUtils.isNotEmpty(data.picVoid)) {
            // picVoid is turned back into JSON and parsed as ImageTypeInfo items; only their url
            // values are given to the picker, e.g. two stored images become two preselected urls.
            List<ImageTypeInfo> imgList = BaseResponse.parseArray(JsonHelper.toJsonString(data.picVoid), ImageTypeInfo.class);
            if (EmptyUtils.isNotEmpty(imgList) && imgList.size() > 0) {
                List<String> selectImageList = new ArrayList<>();
                for (int i = 0; i < imgList.size(); i++) {
                    selectImageList.add(imgList.get(i).url);
                }
                sel.setStringList(selectImageList);
            }
            tvLocationAddress.setText(EmptyUtils.isEmpty(data.addressDetail) ? "" : data.addressDetail);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to super first and are then offered to the image picker.
        sel.handleActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_jian, R.id.tv_add_location, R.id.view_scene, R.id.tv_sumbit})
    public void OnCiclePostClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_jian:

                // Icon and line mode follow the state before the flip: from false, the down icon
                // shows and setSingleLine(false) lifts the one-line limit, then boo becomes true;
                // the next tap shows the up icon and sets two lines, then boo becomes false.
                ivJian.setImageResource(boo ? R.mipmap.ic_jianup : R.mipmap.ic_jiandown);

                if (boo) {
                    etvCont.setLines(2);
                } else {
                    etvCont.setSingleLine(boo);
                }

                boo = !boo;
                break;
            case R.id.tv_add_location:
                Goto.goToCircleChoiceAddress(mActivity);
                break;
            case R.id.view_scene:
                Goto.goToPostCircleList(mActivity);
                break;
            case R.id.tv_sumbit:

                // Only the text and lat are checked; lng and images are not required.
                if (EmptyUtils.isEmpty(etContent.getText().toString())) {
                    toast("请填写要发布的圈子的信息");
                    return;
                }
                if (EmptyUtils.isEmpty(lat)) {
                    toast("请选择发布圈子的位置");
                    return;
                }

                // With picked images, the upload runs first and the post is sent from the upload
                // success callback with the returned list; an empty returned list sends nothing.
                // Without images the post goes out with an empty list.
                if (EmptyUtils.isNotEmpty(sel.getSelectsImageList()) && sel.getSelectsImageList().size() > 0) {
                    updatePresenter.upImages(EmptyUtils.isEmpty(data) || EmptyUtils.isEmpty(data.picVoid) ? "" : data.picVoid, sel.getSelectsImageList(), userInfo.user_token, new UploadImagePresenter.OnFileUploadListener() {
                        @Override
                        public void OnFileUploadSuccess(List<Map<String, Object>> list) {
                            if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
                                // An empty id string marks a new post; in edit mode the item's id
                                // is sent.
                                mPresenter.postCirlce(EmptyUtils.isEmpty(data) || EmptyUtils.isEmpty(data.id) ? "" : String.valueOf(data.id), list,
                                        etContent.getText().toString(), lng, lat, detailAddress,
                                        userInfo.user_token);
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                } else {
                    mPresenter.postCirlce(EmptyUtils.isEmpty(data) || EmptyUtils.isEmpty(data.id) ? "" : String.valueOf(data.id), new ArrayList<>(), etContent.getText().toString(),
                            lng, lat, detailAddress, userInfo.user_token);
                }
                break;
        }
    }

//              region 获取我的位置信息

    private void startLocation() {
        // GPS off only shows the dialog and leaves the location empty. GPS on either asks for the
        // permission first or, when already granted, geocodes right away; both branches run the
        // same lookup.
        if (!GpsUtils.isGpsEnabled(mActivity)) {
            displayOpenGpsDialog(mActivity);
        } else {
            if (!XXPermissions.isGranted(mActivity, FusionType.GPSPERMISSION)) {
                XXPermissions.with(mActivity)
                        .permission(FusionType.GPSPERMISSION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedPermissions, boolean all) {
                                // A partial grant does nothing; only a full grant looks up the
                                // location.
                                if (all) {
                                    location = LocationHelper.getMyLocation(mActivity);
                                    List<Address> addList = getAddress(mActivity, location);
                                    if (EmptyUtils.isEmpty(addList)) {
                                        return;
                                    }
                                    if (addList.size() <= 0) {
                                        return;
                                    }
                                    // Coordinates come from the first geocoded address, not the
                                    // raw fix.
                                    lat = String.valueOf(addList.get(0).getLatitude());
                                    lng = String.valueOf(addList.get(0).getLongitude());
                                    // Joins admin area, locality, sub-locality and thoroughfare
                                    // with no separators, skipping empty parts; e.g. A, B, null
                                    // and D give "ABD".
                                    detailAddress = (EmptyUtils.isEmpty(addList.get(0).getAdminArea()) ? "" : addList.get(0).getAdminArea()) + (EmptyUtils.isEmpty(addList.get(0).getLocality()) ? "" : addList.get(0).getLocality()) + (EmptyUtils.isEmpty(addList.get(0).getSubLocality()) ? "" : addList.get(0).getSubLocality()) + (EmptyUtils.isEmpty(addList.get(0).getThoroughfare()) ? "" : addList.get(0).getThoroughfare());
                                    tvLocationAddress.setText(detailAddress);
                                }
                            }

                            @Override
                            public void onDenied(List<String> deniedPermissions, boolean never) {
                                if (never) {
                                    // A permanent denial opens the system permission settings for
                                    // the denied permissions; otherwise a failure toast is shown.
                                    XXPermissions.startPermissionActivity(mActivity, deniedPermissions);
                                } else {
                                    ToastUtil2.showToast(mActivity, "请求权限失败");
                                }
                            }
                        });
            } else {
                // Permission already granted: the same lookup as the granted callback, run at
                // once.
                location = LocationHelper.getMyLocation(mActivity);
                List<Address> addList = getAddress(mActivity, location);
                if (EmptyUtils.isEmpty(addList)) {
                    return;
                }
                if (addList.size() <= 0) {
                    return;
                }
                lat = String.valueOf(addList.get(0).getLatitude());
                lng = String.valueOf(addList.get(0).getLongitude());
                detailAddress = (EmptyUtils.isEmpty(addList.get(0).getAdminArea()) ? "" : addList.get(0).getAdminArea()) + (EmptyUtils.isEmpty(addList.get(0).getLocality()) ? "" : addList.get(0).getLocality()) + (EmptyUtils.isEmpty(addList.get(0).getSubLocality()) ? "" : addList.get(0).getSubLocality()) + (EmptyUtils.isEmpty(addList.get(0).getThoroughfare()) ? "" : addList.get(0).getThoroughfare());
                tvLocationAddress.setText(detailAddress);
            }
        }
    }

    public void displayOpenGpsDialog(Context mActivity) {
        // Confirm opens the GPS settings page; cancel only closes the dialog.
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
                }, false).show();
    }

    // 接收选中的地址事件
    @Subscribe
    public void getAddress(CommonAddress data) {
        // An empty event is ignored; otherwise the chosen place overwrites any GPS or edit-mode
        // location, and detailAddress becomes province, city and POI title joined with no
        // separators.
        if (EmptyUtils.isNotEmpty(data)) {
            address = data;
            lat = String.valueOf(address.poiItem.getLatLonPoint().getLatitude());
            lng = String.valueOf(address.poiItem.getLatLonPoint().getLongitude());
            detailAddress = address.poiItem.getProvinceName() + address.poiItem.getCityName() + address.poiItem.getTitle();
            tvLocationAddress.setText(detailAddress);
        }
    }

    @Override
    public void onCircleEditSuccess(String data) {
        strCon = data;
        // The loaded text is treated as HTML and shown in two lines without changing boo.
        etvCont.setText(Html.fromHtml(data));
        etvCont.setLines(2);
    }

    @Override
    public void onCircleEditError() {

    }

    /**
     * 圈子接口发布接口
     */
    @Override
    public void onCirclePostSuccess() {
        toast("帖子发布成功");
        // finish closes the screen only after a successful post; on failure the form stays for
        // another try.
        finish();
    }

    @Override
    public void onCirclePostError() {
        toast("帖子发布失败,请重试");
    }

    /**
     * Reverse-geocodes location into at most one address. A null location returns null, and any
     * exception, such as the geocoder failing, is printed and leaves the list as it was before the
     * throw, possibly null; callers treat null and empty alike.
     */
    public List<Address> getAddress(Context mContext, Location location) {
        List<Address> addList = null;
        if (null != location) {
            try {
                Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                //述所给的经纬度在地球上所代表的一个反向地理编码的地址列表
                addList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                String result = "获取地址信息：" + addList.toString();
                for (int i = 0; i < addList.size(); i++) {
                    String log = "position:" + i + "，省:" + addList.get(i).getAdminArea() + "，市：" + addList.get(i).getLocality();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return addList;
    }
}
