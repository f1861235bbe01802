/*
 * Shows a clinic onboarding application form, pre-fills it from the server and submits it. Setup
 * builds the presenters, gives the image widgets their request codes and asks for the user's
 * earlier application. getShopInfoSuccess copies that record into the fields, widgets and stored
 * URLs, then locks or unlocks the form by its status. Picker results come back through
 * onActivityResult, where most picks are uploaded at once and their returned URLs kept in fields;
 * slideshow images wait for submit. sumbit checks the required inputs in order, uploads the
 * slideshow images, then passes the field values, stored URLs and shared address map to applyShop,
 * whose success closes the screen.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.currency.model.FileInfo;
import com.jalvimex.inquiry.ui.currency.presenter.UploadImagePresenter;
import com.jalvimex.inquiry.ui.home.model.CommonAddress;
import com.jalvimex.inquiry.ui.mine.dialog.AddressChoiceDialog;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyShopInfo;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AgreementPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.ApplyCommonPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.UpLoadFilePresenter;

import kit.core.android.picture.PictureConfig;
import app.ui.util.EmptyUtils;
import kit.file.picker.FilePicker;
import kit.file.picker.constant.FileConstants;
import app.widget.popup.Popup.ConfirmDialog;

import lib.common.base.collection.MapUtils;
import app.ui.util.JsonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 门店审核申请页面
 */
public class StoreVertifyApplyStateActivity extends BaseTitleActivity implements ApplyCommonPresenter.OnApplyShopListener, ApplyCommonPresenter.OnGetApplyShopInfoListener {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    /**
     * Uploads the certificate files picked under request codes 14, 15, 16 and 18; each success
     * stores the returned fileUrl in one of the certificate URL fields further down.
     */
    public UpLoadFilePresenter upLoadFilePresenter;
    /**
     * Handles image picking and upload: single images for codes 4002, 4003, 4006 and 4007, lists
     * for 4004 and 4005, and the slideshow batch at submit time. It also splits stored image
     * strings back into lists when the form is pre-filled.
     */
    public UploadImagePresenter uploadPresenter;
    @BindView(R.id.id_card1)
    public ImageView idCard1;
    @BindView(R.id.id_card2)
    public ImageView idCard2;
    /**
     * Address sent with the application, keyed province, provinceId, city, cityId, county,
     * countyId, longitude, latitude and addressDetail. An address event or the fetched record
     * fills it, and sumbit adds houseNumber; while it is empty, submission stops with a toast.
     */
    public Map<String, Object> address = new HashMap<>();
    /**
     * Used only for applyShop; the cast in initViewsAndEvents hands it this activity as an
     * OnApplyShopListener, so its results arrive in applyShopSuccess and applyShopError.
     */
    public ApplyCommonPresenter mApplyPresenter;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    /**
     * URLs of the uploaded ID card front and back images. An empty string means no image: a tap on
     * the card then opens the picker instead of the preview, and sumbit refuses to continue.
     */
    public String idCardUrls1 = "";
    public String idCardUrls2 = "";

    @BindView(R.id.iv_business_license)
    public CustomSelectAllView ivBusinessLicense;
    @BindView(R.id.iv_medical_license)
    public CustomSelectAllView ivMedicalLicense;
    @BindView(R.id.iv_related_document)
    public CustomSelectAllView ivRelatedDocument;
    @BindView(R.id.iv_slideshow)
    public CustomSelectAllView ivSlideshow;
    @BindView(R.id.iv_shop_images)
    public CustomSelectAllView ivShopImages;
    @BindView(R.id.iv_de1)
    public ImageView ivDe1;
    @BindView(R.id.iv_de2)
    public ImageView ivDe2;
    @BindView(R.id.ll_bottom_btn)
    public LinearLayout llBottomBtn;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.tv_address_show)
    public TextView tvAddressShow;
    @BindView(R.id.et_address_detail)
    public EditText tvAddressDetail;
    @BindView(R.id.et_service_phone)
    public EditText etServicePhone;
    @BindView(R.id.et_email)
    public EditText etEmail;
    /**
     * A second presenter of the same type, given this activity as an OnGetApplyShopInfoListener,
     * so the fetched record arrives in getShopInfoSuccess.
     */
    public ApplyCommonPresenter mPresenter;
    /**
     * First record from the fetch, or null when none came back; only its slide value is read
     * later, when sumbit passes it to upImages.
     */
    public MyCenterApplyShopInfo detailData;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.ll_vertify_failed)
    public LinearLayout llVertifyFailed;
    @BindView(R.id.ll_vertify_applying)
    public LinearLayout llVertifyApplying;
    @BindView(R.id.tv_con)
    public TextView tvCon;
    @BindView(R.id.iv_agree)
    public ImageView ivAgree;
    public AgreementPresenter agreementPresenter;
    /**
     * Single URLs of the business license and medical license images, sent as they are with the
     * application. The fetched record or an upload under codes 4002 and 4003 sets them; sumbit
     * does not read them from the widgets' lists.
     */
    public String busnicessLicense = "";
    public String medicineLincesne = "";

    @BindView(R.id.iv_wechat_public_key_lincnose)
    public ImageView ivWechatPublicKeyLincnose;
    @BindView(R.id.iv_wechat_lincnose)
    public ImageView ivWechatLincnose;
    @BindView(R.id.iv_app_public_key_lincnose)
    public ImageView ivAppPublicKeyLincnose;
    @BindView(R.id.iv_alipay_public_key_lincnose)
    public ImageView ivAlipayPublicKeyLincnose;
    @BindView(R.id.et_alipay_account)
    public EditText etAlipayAccount;
    @BindView(R.id.et_alipay_appid)
    public EditText etAlipayBindAppid;
    @BindView(R.id.et_alipay_realname)
    public EditText etAlipayRealName;
    @BindView(R.id.et_alipay_private_key)
    public EditText etAlipayPrivateKey;
    @BindView(R.id.et_alipay_public_key)
    public EditText etAlipayPublicKey;
    @BindView(R.id.et_wechat_appid)
    public EditText etWechatAppid;
    @BindView(R.id.et_wechat_account)
    public EditText etWechatAccount;
    @BindView(R.id.et_wechat_private_key)
    public EditText etWechatPrivateKey;
    /**
     * URLs of uploaded certificate files sent with the application. Each stays empty until a
     * fetched record supplies one or an upload succeeds under code 16, 15, 14 or 18 in this order.
     */
    public String alipayRoot = "";
    public String alipayPublicKey = "";
    public String appPublicKey = "";
    public String wechatZhengshu = "";

    @BindView(R.id.tv_desc)
    public TextView tvDesc;

    @Override
    public String getActionBarTitle() {
        return "口腔入驻";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_store_vertify_apply_state3;
    }

    /**
     * No extras are read; the form is filled from the server fetch started in initViewsAndEvents.
     */
    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        agreementPresenter = new AgreementPresenter(this);
        tvContent.setText("《门诊入驻细则》");
        upLoadFilePresenter = new UpLoadFilePresenter(mActivity);
        uploadPresenter = new UploadImagePresenter(mActivity);
        // This activity implements both listener interfaces, so the casts choose which one each
        // presenter receives: mApplyPresenter reports submit results and mPresenter reports the
        // fetched record.
        mApplyPresenter = new ApplyCommonPresenter(mActivity, (ApplyCommonPresenter.OnApplyShopListener) this);
        mPresenter = new ApplyCommonPresenter(mActivity, (ApplyCommonPresenter.OnGetApplyShopInfoListener) this);
        // Unlocks the form first; a fetched record that is under review locks it again in
        // getShopInfoSuccess.
        setLayoutClickable(true);
        // The request codes set here are the ones onActivityResult routes on, so this runs before
        // any widget can open a picker.
        initSelectImage();
        initListener();
        // Asks for this user's earlier application; getShopInfoSuccess fills the form from its
        // first record.
        mPresenter.getShopApplyInfo(1, userInfo.user_token);
        // Fetches the text stored under the KFPHONE key and appends its content to the description
        // line; on error, or when data or its content is empty, the description keeps its layout
        // text.
        agreementPresenter.getCommonTextInfo("KFPHONE", new AgreementPresenter.OnCommonInfoListener() {
            @Override
            public void getCommonInfoSuccess(ProtocolInfo data) {
                if (EmptyUtils.isNotEmpty(data)) {
                    if (EmptyUtils.isNotEmpty(data.content)) {
                        tvDesc.setText("说明：申请入驻疑问请咨询示例平台客服电话:" + data.content);
                    }
                }
            }

            @Override
            public void getCommonInfoError() {

            }
        });
    }

    //初始化同意协议按钮的监听事件
    private void initListener() {
        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected state on each tap, so two taps bring the icon back to where
                // it started.
                if (ivAgree.isSelected()) {
                    ivAgree.setSelected(false);
                } else {
                    ivAgree.setSelected(true);
                }
            }
        });
    }

    //初始化添加图片的组件
    private void initSelectImage() {
        // Camera capture is off for the picker widgets, and each widget gets the code
        // onActivityResult routes on: 4001 slideshow, 4002 business license, 4003 medical license,
        // 4004 related documents, 4005 shop front images.
        ivBusinessLicense.setCamera(false);
        ivMedicalLicense.setCamera(false);
        ivRelatedDocument.setCamera(false);
        ivSlideshow.setCamera(false);
        ivSlideshow.setRequestCode(4001);
        ivBusinessLicense.setRequestCode(4002);
        ivMedicalLicense.setRequestCode(4003);
        ivRelatedDocument.setRequestCode(4004);
        ivShopImages.setCamera(false);
        ivShopImages.setRequestCode(4005);
    }

    /**
     * Sets both clickability and editability of the form fields listed here. Setup calls it with
     * true, and a record under review locks these fields.
     */
    private void setLayoutClickable(boolean canClick) {
        // Name, phone, email and service phone only get setClickable here; the payment fields also
        // go through setEditState further down, which removes focus and keyboard input.
        etAlipayAccount.setClickable(canClick);
        etWechatAccount.setClickable(canClick);
        etEmail.setClickable(canClick);
        etServicePhone.setClickable(canClick);
        ivRelatedDocument.setClickEnable(canClick);
        ivBusinessLicense.setClickEnable(canClick);
        ivMedicalLicense.setClickEnable(canClick);
        ivRelatedDocument.setClickEnable(canClick);
        ivShopImages.setClickEnable(canClick);
        ivSlideshow.setClickEnable(canClick);
        etPhone.setClickable(canClick);
        etName.setClickable(canClick);
        idCard1.setClickable(canClick);
        idCard2.setClickable(canClick);
        llAddress.setClickable(canClick);
        setEditState(etAlipayAccount, canClick);
        setEditState(etAlipayRealName, canClick);
        setEditState(etAlipayBindAppid, canClick);
        setEditState(etAlipayPrivateKey, canClick);
        setEditState(etAlipayPublicKey, canClick);
        setEditState(etWechatAccount, canClick);
        setEditState(etWechatPrivateKey, canClick);
        setEditState(etWechatAppid, canClick);
    }

    public void setEditState(EditText edit, boolean isEnable) {
        // Without focus the field cannot take the cursor, and input type 0 (InputType.TYPE_NULL)
        // gives no text entry, while 1 (TYPE_CLASS_TEXT) restores plain text entry; both steps are
        // needed to lock or unlock typing.
        edit.setFocusable(isEnable);
        edit.setFocusableInTouchMode(isEnable);
        edit.setInputType(!isEnable ? 0 : 1);
    }

    /**
     * EventBus subscriber taking a CommonAddress. County, its code, coordinates and snippet come
     * from the poi item, while province and city come from addresMap, read under the keys provice,
     * proviceId, city and cityid and stored under the names sumbit and the fetched record use.
     */
    @Subscribe
    public void AddressChoiceEvent(CommonAddress data) {
        if (EmptyUtils.isNotEmpty(data)) {
            String address = "AddressChoiceEvent: " + data.poiItem.toString();
            if (!EmptyUtils.isEmpty(data.poiItem.getCityName()) && !EmptyUtils.isEmpty(data.poiItem.getAdName())) {
                data.poiItem.getAdName();
            }
            // The label shows the poi item's string form; the map gets its individual parts.
            tvAddressShow.setText(data.poiItem.toString());
            // this.address is needed here because the local string also named address hides the
            // field inside this method.
            this.address.put("province", MapUtils.getValue(data.addresMap, "provice"));
            this.address.put("provinceId", MapUtils.getValue(data.addresMap, "proviceId"));
            this.address.put("city", MapUtils.getValue(data.addresMap, "city"));
            this.address.put("cityId", MapUtils.getValue(data.addresMap, "cityid"));
            this.address.put("county", data.poiItem.getAdName());
            this.address.put("countyId", data.poiItem.getAdCode());
            this.address.put("longitude", data.poiItem.getLatLonPoint().getLongitude());
            this.address.put("latitude", data.poiItem.getLatLonPoint().getLatitude());
            this.address.put("addressDetail", data.poiItem.getSnippet());
        }
    }

    @OnClick({R.id.tv_content, R.id.tv_sumbit, R.id.id_card1, R.id.id_card2, R.id.ll_address, R.id.iv_de1, R.id.iv_de2, R.id.iv_wechat_lincnose, R.id.iv_wechat_public_key_lincnose, R.id.iv_app_public_key_lincnose, R.id.iv_alipay_public_key_lincnose})
    public void OnBusnicessApplyStateViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
                // Opens the rules page with a title and the fixed code LSMDRZXZ.
                Goto.goToMyInviteCodeRule(mActivity, "门店入住细则", "LSMDRZXZ");
                break;
            case R.id.iv_alipay_public_key_lincnose:
                // Each certificate icon opens a file picker limited to one suffix, .crt for three
                // icons and .p12 for the last, with camera off. The request code decides which URL
                // field onActivityResult fills: 15 alipayPublicKey, 14 appPublicKey, 16
                // alipayRoot, 18 wechatZhengshu.
                FilePicker picker = new FilePicker();
                picker.setContext(mActivity);
                picker.setShowCamera(false);
                picker.setRequestCode(15);
                picker.setSuffixes(new String[]{".crt"});
                picker.start();
                break;
            case R.id.iv_app_public_key_lincnose:
                FilePicker picker1 = new FilePicker();
                picker1.setContext(mActivity);
                picker1.setShowCamera(false);
                picker1.setRequestCode(14);
                picker1.setSuffixes(new String[]{".crt"});
                picker1.start();
                break;
            case R.id.iv_wechat_public_key_lincnose:
                FilePicker picker2 = new FilePicker();
                picker2.setContext(mActivity);
                picker2.setShowCamera(false);
                picker2.setRequestCode(16);
                picker2.setSuffixes(new String[]{".crt"});
                picker2.start();
                break;
            case R.id.iv_wechat_lincnose:
                FilePicker picker3 = new FilePicker();
                picker3.setContext(mActivity);
                picker3.setShowCamera(false);
                picker3.setRequestCode(18);
                picker3.setSuffixes(new String[]{".p12"});
                picker3.start();
                break;
            case R.id.iv_de1:
                // Removing a card image clears its URL and restores the placeholder, so the next
                // tap picks a new image and sumbit asks for it again.
                ivDe1.setVisibility(View.GONE);
                idCardUrls1 = "";
                idCard1.setImageResource(R.mipmap.bg_idcards1);
                break;
            case R.id.iv_de2:
                ivDe2.setVisibility(View.GONE);
                idCardUrls2 = "";
                idCard2.setImageResource(R.mipmap.bg_idcards2);
                break;
            case R.id.tv_sumbit:
                sumbit();
                break;
            case R.id.ll_address:
                Goto.goToChoiceAddress(mActivity);
                break;
            case R.id.id_card1:
                // 已上传则预览，否则选择图片
                if (!TextUtils.isEmpty(idCardUrls1)) {
                    // The stored URL is wrapped in a one-item LocalMedia list and opened at index
                    // 0 in the external preview.
                    List<LocalMedia> localMediaList = new ArrayList();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(idCardUrls1);
                    localMediaList.add(localMedia);
                    PictureSelectionModel modle = PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style);
                    modle.isNotPreviewDownload(true);
                    modle.imageEngine(PictureConfig.getOptions());
                    modle.openExternalPreview(0, localMediaList);
                } else {
                    // Code 4006 sends the chosen front image to the upload branch in
                    // onActivityResult, which sets idCardUrls1.
                    uploadPresenter.selectSingleImage(mActivity, 4006);
                }
                break;
            case R.id.id_card2:
                // Same flow as the front side, using idCardUrls2 and code 4007.
                if (!TextUtils.isEmpty(idCardUrls2)) {
                    List<LocalMedia> localMediaList = new ArrayList();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(idCardUrls2);
                    localMediaList.add(localMedia);
                    PictureSelectionModel modle = PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style);
                    modle.isNotPreviewDownload(true);
                    modle.imageEngine(PictureConfig.getOptions());
                    modle.openExternalPreview(0, localMediaList);
                } else {
                    uploadPresenter.selectSingleImage(mActivity, 4007);
                }
                break;
            default:
                break;
        }
    }

    //提交申请
    private void sumbit() {
        // Without a user or a token, displayLogin is called and nothing is sent.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Checks run in screen order and stop at the first failure with its toast, so one tap
        // shows at most one message.
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            toast("请填写法人的名称");
            return;
        }
        if (EmptyUtils.isEmpty(etPhone.getText().toString())) {
            toast("请填写法人的电话号码");
            return;
        }
        if (EmptyUtils.isEmpty(idCardUrls1)) {
            toast("请选择身份证正面照片");
            return;
        }
        if (EmptyUtils.isEmpty(idCardUrls2)) {
            toast("请选择身份证背面照片");
            return;
        }
        // Each required image widget is checked for an empty list and again for a size of zero.
        // Related documents are not checked, so they may be left out.
        if (EmptyUtils.isEmpty(ivBusinessLicense.getSelectsImageList())) {
            toast("请上传营业执照");
            return;
        }
        if (ivBusinessLicense.getSelectsImageList().size() <= 0) {
            toast("请上传营业执照");
            return;
        }
        if (EmptyUtils.isEmpty(ivMedicalLicense.getSelectsImageList())) {
            toast("请上传医疗许可证");
            return;
        }
        if (ivMedicalLicense.getSelectsImageList().size() <= 0) {
            toast("请上传医疗许可证");
            return;
        }
        if (EmptyUtils.isEmpty(ivShopImages.getSelectsImageList())) {
            toast("请上传门头照片");
            return;
        }
        if (ivShopImages.getSelectsImageList().size() <= 0) {
            toast("请上传门头照片");
            return;
        }
        if (EmptyUtils.isEmpty(ivSlideshow.getSelectsImageList())) {
            toast("请上传幻灯片照片");
            return;
        }
        if (ivSlideshow.getSelectsImageList().size() <= 0) {
            toast("请上传幻灯片照片");
            return;
        }
        // The map counts as chosen once it holds any key, whether from an address event or from a
        // fetched record.
        if (address.isEmpty()) {
            toast("请选择地址");
            return;
        }
        if (EmptyUtils.isEmpty(tvAddressDetail.getText().toString())) {
            toast("请填写您的详细地址");
            return;
        }
        if (EmptyUtils.isEmpty(etServicePhone.getText().toString())) {
            toast("请填写服务电话");
            return;
        }
        if (EmptyUtils.isEmpty(etEmail.getText().toString())) {
            toast("请填写邮箱");
            return;
        }
        // The typed detail address goes into the map as houseNumber, replacing any value the
        // fetched record put there.
        if (EmptyUtils.isNotEmpty(tvAddressDetail) && EmptyUtils.isNotEmpty(tvAddressDetail.getText().toString())) {
            address.put("houseNumber", tvAddressDetail.getText().toString());
        }
        // Slideshow images are uploaded only here. The first argument is the earlier record's
        // slide string, or empty when there is no record or no slide; on success the returned list
        // of maps is turned into JSON and sent as the slide value.
        uploadPresenter.upImages(EmptyUtils.isEmpty(detailData) ? "" : EmptyUtils.isEmpty(detailData.slide) ? "" : detailData.slide, ivSlideshow.getSelectsImageList(), userInfo.user_token, new UploadImagePresenter.OnFileUploadListener() {
            @Override
            public void OnFileUploadSuccess(List<Map<String, Object>> data) {
                String slide = JsonHelper.toJson(data);
                // Shop front and related document lists are joined with commas, for example two
                // items a and b become "a,b".
                String gateHead = covertListToString(ivShopImages.getSelectsImageList());
                String zhengshus = covertListToString(ivRelatedDocument.getSelectsImageList());
                // Arguments must stay in applyShop's order: the empty string sits between the
                // joined documents and the email, and the ID card, license and certificate values
                // come from the stored URL fields, not from the widgets.
                mApplyPresenter.applyShop(1,
                        slide,
                        etName.getText().toString(), etPhone.getText().toString(),
                        idCardUrls1, idCardUrls2, busnicessLicense, medicineLincesne, gateHead, zhengshus, "", etEmail.getText().toString(), etServicePhone.getText().toString(), address, etWechatAppid.getText().toString(), etWechatAccount.getText().toString(), etWechatPrivateKey.getText().toString(), etAlipayAccount.getText().toString(), etAlipayRealName.getText().toString(), etAlipayBindAppid.getText().toString(), etAlipayPrivateKey.getText().toString(), etAlipayPublicKey.getText().toString(), appPublicKey, alipayPublicKey, alipayRoot, wechatZhengshu, userInfo.user_token);
            }

            // When the slideshow upload fails, applyShop is not called and no message is shown
            // here.
            @Override
            public void OnFileUploadError() {

            }
        });
    }

    /**
     * 将数组转换为字符串。
     */
    public String covertListToString(List<String> list) {
        // Joins items with commas and no spaces: an empty list gives "", ["x"] gives "x", and
        // ["x","y","z"] gives "x,y,z".
        if (EmptyUtils.isEmpty(list)) {
            return "";
        }
        if (list.size() <= 0) {
            return "";
        }
        if (list.size() == 1) {
            return list.get(0);
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            // Only the first item lacks a leading comma, so the buffer grows from x to x,y to
            // x,y,z.
            if (i == 0) {
                buffer.append(list.get(i));
            } else {
                buffer.append("," + list.get(i));
            }
        }
        return buffer.toString();
    }

    @Override
    public void applyShopSuccess() {
        // Closing the screen after success leaves the form; the new application shows up in a
        // later fetch.
        toast("门诊认证提交成功,请耐心等待");
        finish();
    }

    @Override
    public void applyShopError(BaseBean<String> data) {
        // Shows the server's message when there is one, else a fixed failure text; the form stays
        // open with its values so the user can resubmit.
        toast(EmptyUtils.isEmpty(data.msg) ? "商家认证提交失败" : data.msg);
    }

    @Override
    public void getShopInfoSuccess(List<MyCenterApplyShopInfo> data) {
        // Only the first record is used; with no records the form stays blank and unlocked. The
        // address keys written below match those AddressChoiceEvent writes, plus houseNumber.
        if (EmptyUtils.isNotEmpty(data)) {
            if (data.size() > 0) {
                detailData = data.get(0);
                MyCenterApplyShopInfo info = data.get(0);
                address.put("province", info.province);
                address.put("provinceId", info.provinceId);
                address.put("city", info.city);
                address.put("cityId", info.cityId);
                address.put("county", info.county);
                address.put("countyId", info.countyId);
                address.put("longitude", info.longitude);
                address.put("latitude", info.latitude);
                address.put("addressDetail", info.addressDetail);
                address.put("houseNumber", info.houseNumber);
                // Only the county appears as the address label; the detail text goes into the
                // detail field further down.
                tvAddressShow.setText(info.county);
                etName.setText(EmptyUtils.isEmpty(info.legalPersonName) ? "" : info.legalPersonName);
                etPhone.setText(EmptyUtils.isEmpty(info.legalPersonPhone) ? "" : info.legalPersonPhone);
                // Setting the ID card URLs makes a tap preview the image instead of picking one,
                // and the delete icons appear so the images can be replaced.
                if (EmptyUtils.isNotEmpty(info.idcardJustPic)) {
                    idCardUrls1 = info.idcardJustPic;
                    Glide.with(mActivity).load(info.idcardJustPic).into(idCard1);
                    ivDe1.setVisibility(View.VISIBLE);
                }
                if (EmptyUtils.isNotEmpty(info.idcardBackPic)) {
                    idCardUrls2 = info.idcardBackPic;
                    Glide.with(mActivity).load(info.idcardBackPic).into(idCard2);
                    ivDe2.setVisibility(View.VISIBLE);
                }
                if (EmptyUtils.isNotEmpty(info.businessLicense)) {
                    busnicessLicense = info.businessLicense;
                    ivBusinessLicense.setStringUrl(busnicessLicense);
                }
                if (EmptyUtils.isNotEmpty(info.medicalCare)) {
                    medicineLincesne = info.medicalCare;
                    ivMedicalLicense.setStringUrl(medicineLincesne);
                }
                if (EmptyUtils.isNotEmpty(info.gatehead)) {
                    // Shop front and document strings are split with getListStr; the slideshow
                    // string uses getListStrType instead, since sumbit sends slide as JSON of the
                    // upload results while the other two are comma-joined.
                    List<String> gateHeads = uploadPresenter.getListStr(info.gatehead);
                    ivShopImages.setStringList(gateHeads);
                }
                if (EmptyUtils.isNotEmpty(info.slide)) {
                    List<String> gateHeads = uploadPresenter.getListStrType(info.slide);
                    ivSlideshow.setStringList(gateHeads);
                }
                if (EmptyUtils.isNotEmpty(info.relevantCertificates)) {
                    List<String> gateHeads = uploadPresenter.getListStr(info.relevantCertificates);
                    ivRelatedDocument.setStringList(gateHeads);
                }
                tvAddressDetail.setText(EmptyUtils.isEmpty(info.addressDetail) ? "" : info.addressDetail);
                etEmail.setText(EmptyUtils.isEmpty(info.email) ? "" : info.email);
                etServicePhone.setText(EmptyUtils.isEmpty(info.servicePhone) ? "" : info.servicePhone);
                etAlipayAccount.setText(EmptyUtils.isEmpty(info.acountNumber) ? "" : String.valueOf(info.acountNumber));
                alipayPublicKey = EmptyUtils.isEmpty(info.aliPayCertPath) ? "" : String.valueOf(info.aliPayCertPath);
                alipayRoot = EmptyUtils.isEmpty(info.aliPayRootCertPath) ? "" : String.valueOf(info.aliPayRootCertPath);
                appPublicKey = EmptyUtils.isEmpty(info.appCertPath) ? "" : String.valueOf(info.appCertPath);
                // A certificate already on file swaps its icon for the uploaded marker, and the
                // URL field keeps the value, so resubmitting sends it unchanged.
                if (EmptyUtils.isNotEmpty(info.appCertPath)) {
                    Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAppPublicKeyLincnose);
                }
                if (EmptyUtils.isNotEmpty(info.aliPayRootCertPath)) {
                    Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatPublicKeyLincnose);
                }
                if (EmptyUtils.isNotEmpty(info.aliPayCertPath)) {
                    Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAlipayPublicKeyLincnose);
                }
                wechatZhengshu = EmptyUtils.isEmpty(info.wxCert) ? "" : info.wxCert;
                if (EmptyUtils.isNotEmpty(info.wxCert)) {
                    Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatLincnose);
                }
                busnicessLicense = EmptyUtils.isEmpty(info.businessLicense) ? "" : info.businessLicense;
                medicineLincesne = EmptyUtils.isEmpty(info.medicalCare) ? "" : info.medicalCare;
                // This replaces the account text set earlier from acountNumber, so the field ends
                // up showing aliPayLoginAccount.
                etAlipayAccount.setText(EmptyUtils.isEmpty(info.aliPayLoginAccount) ? "" : String.valueOf(info.aliPayLoginAccount));
                etAlipayRealName.setText(EmptyUtils.isEmpty(info.aliPayLoginRealName) ? "" : String.valueOf(info.aliPayLoginRealName));
                etAlipayBindAppid.setText(EmptyUtils.isEmpty(info.aliPayAppId) ? "" : String.valueOf(info.aliPayAppId));
                etAlipayPrivateKey.setText(EmptyUtils.isEmpty(info.aliPayPrivateKey) ? "" : String.valueOf(info.aliPayPrivateKey));
                etAlipayPublicKey.setText(EmptyUtils.isEmpty(info.aliPayPublicKey) ? "" : String.valueOf(info.aliPayPublicKey));
                etWechatAppid.setText(EmptyUtils.isEmpty(info.wxAppId) ? "" : String.valueOf(info.wxAppId));
                etWechatPrivateKey.setText(EmptyUtils.isEmpty(info.wxMachPartnerKey) ? "" : String.valueOf(info.wxMachPartnerKey));
                etWechatAccount.setText(EmptyUtils.isEmpty(info.wxMachId) ? "" : String.valueOf(info.wxMachId));
                if (EmptyUtils.isNotEmpty(info.status)) {
                    int status = info.status;
                    // 1：审核中，3：审核失败
                    switch (status) {
                        // Under review: the listed fields are locked, the delete icons and submit
                        // bar hidden, and the applying panel shown.
                        case 1:
                            setLayoutClickable(false);
                            ivDe1.setVisibility(View.GONE);
                            ivDe2.setVisibility(View.GONE);
                            llBottomBtn.setVisibility(View.GONE);
                            llVertifyApplying.setVisibility(View.VISIBLE);
                            llVertifyFailed.setVisibility(View.GONE);
                            break;
                        // Status 2 and any value not listed leave the views as setup left them.
                        case 2:
                            break;
                        // Failed review: the form stays unlocked from setup, the delete icons and
                        // submit bar are shown, and the failure panel appears so the user can
                        // correct and resubmit.
                        case 3:
                            ivDe1.setVisibility(View.VISIBLE);
                            ivDe2.setVisibility(View.VISIBLE);
                            llBottomBtn.setVisibility(View.VISIBLE);
                            llVertifyApplying.setVisibility(View.GONE);
                            llVertifyFailed.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void getShopInfoError() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (EmptyUtils.isNotEmpty(requestCode)) {
            switch (requestCode) {
                // 14~18：证书文件选择结果，4001~4007：图片选择结果
                case 18:
                    // A missing intent or path extra ends the method; only the first picked path
                    // is uploaded, and on success its URL is stored and the icon set to the
                    // uploaded marker. An upload error keeps the previous URL.
                    if (EmptyUtils.isEmpty(data)) return;
                    if (!data.hasExtra(FileConstants.EXTRA_PATHS)) {
                        return;
                    }
                    List<String> browser = data.getStringArrayListExtra(FileConstants.EXTRA_PATHS);
                    if (EmptyUtils.isNotEmpty(browser) && browser.size() > 0) {
                        upLoadFilePresenter.UpSingleFiles(browser.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo data) {
                                wechatZhengshu = data.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {
                            }
                        });
                    }
                    break;
                case 16:
                    if (EmptyUtils.isEmpty(data)) return;
                    if (!data.hasExtra(FileConstants.EXTRA_PATHS)) {
                        return;
                    }
                    List<String> browser16 = data.getStringArrayListExtra(FileConstants.EXTRA_PATHS);
                    if (EmptyUtils.isNotEmpty(browser16) && browser16.size() > 0) {
                        upLoadFilePresenter.UpSingleFiles(browser16.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo data) {
                                // Code 16 comes from the iv_wechat_public_key_lincnose icon, so
                                // alipayRoot is shown on that same icon, as getShopInfoSuccess
                                // does for a stored root certificate.
                                alipayRoot = data.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatPublicKeyLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {
                            }
                        });
                    }
                    break;
                case 15:
                    if (EmptyUtils.isEmpty(data)) return;
                    if (!data.hasExtra(FileConstants.EXTRA_PATHS)) {
                        return;
                    }
                    List<String> browser15 = data.getStringArrayListExtra(FileConstants.EXTRA_PATHS);
                    if (EmptyUtils.isNotEmpty(browser15) && browser15.size() > 0) {
                        upLoadFilePresenter.UpSingleFiles(browser15.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo data) {
                                alipayPublicKey = data.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAlipayPublicKeyLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {
                            }
                        });
                    }
                    break;
                case 14:
                    if (EmptyUtils.isEmpty(data)) return;
                    if (!data.hasExtra(FileConstants.EXTRA_PATHS)) {
                        return;
                    }
                    List<String> browser14 = data.getStringArrayListExtra(FileConstants.EXTRA_PATHS);
                    if (EmptyUtils.isNotEmpty(browser14) && browser14.size() > 0) {
                        upLoadFilePresenter.UpSingleFiles(browser14.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo data) {
                                appPublicKey = data.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAppPublicKeyLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {
                            }
                        });
                    }
                    break;
                case 4001:
                    // No upload happens here; sumbit uploads the slideshow list through upImages.
                    ivSlideshow.onActivityResult(requestCode, resultCode, data);
                    break;
                case 4002:
                    // The result becomes one local path that is uploaded at once; only a non-empty
                    // URL replaces busnicessLicense and is shown in the widget. A missing user or
                    // token sends an empty token rather than stopping.
                    String path2 = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(path2, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token, new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo data) {
                            if (EmptyUtils.isNotEmpty(data)) {
                                if (EmptyUtils.isNotEmpty(data.url)) {
                                    busnicessLicense = data.url;
                                    ivBusinessLicense.setStringUrl(busnicessLicense);
                                }
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;
                case 4003:
                    // Same flow as the business license, filling medicineLincesne and the medical
                    // license widget.
                    String path3 = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(path3, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token, new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo data) {
                            if (EmptyUtils.isNotEmpty(data)) {
                                if (EmptyUtils.isNotEmpty(data.url)) {
                                    medicineLincesne = data.url;
                                    ivMedicalLicense.setStringUrl(medicineLincesne);
                                }
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;
                case 4004:
                    // Related document picks are uploaded as a list, and a non-empty list of
                    // returned URLs replaces what the widget holds.
                    List<String> browser6 = uploadPresenter.onActivityResultList(requestCode, resultCode, data, mActivity);
                    uploadPresenter.upImagesToStrings(browser6, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token, new UploadImagePresenter.OnFileUploadToStringListener() {
                        @Override
                        public void OnFileUploadSuccess(List<String> data) {
                            if (EmptyUtils.isNotEmpty(data)) {
                                if (data.size() > 0) {
                                    ivRelatedDocument.setStringList(data);
                                }
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;
                case 4005:
                    List<String> browser5 = uploadPresenter.onActivityResultList(requestCode, resultCode, data, mActivity);
                    uploadPresenter.upImagesToStrings(browser5, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token, new UploadImagePresenter.OnFileUploadToStringListener() {
                        @Override
                        public void OnFileUploadSuccess(List<String> data) {
                            if (EmptyUtils.isNotEmpty(data)) {
                                if (data.size() > 0) {
                                    ivShopImages.setStringList(data);
                                }
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    // The raw result is also passed to the widget, so both this call and the
                    // upload callback set the shop front list.
                    ivShopImages.onActivityResult(requestCode, resultCode, data);
                    break;
                case 4006:
                    String path = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(path, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token, new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo data) {
                            // Success stores the front URL, shows the image and reveals the delete
                            // icon, so the next tap on the card previews it.
                            idCardUrls1 = data.url;
                            Glide.with(mActivity).load(data.url).into(idCard1);
                            ivDe1.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;
                case 4007:
                    String path1 = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(path1, EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token, new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo data) {
                            // Back side counterpart: the URL goes to idCardUrls2 and its delete
                            // icon is shown.
                            idCardUrls2 = data.url;
                            Glide.with(mActivity).load(data.url).into(idCard2);
                            ivDe2.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    //选择地图
    private void displayChoiceAddressDialog() {
        // Shows an address dialog whose chosen map is passed to the two-argument
        // Goto.goToChoiceAddress, unlike the address row, which calls the one-argument form.
        AddressChoiceDialog dialog = new AddressChoiceDialog(mActivity);
        dialog.setOnChoiceAddressListener(new AddressChoiceDialog.OnChoiceAddressListener() {
            @Override
            public void getChoiceAddressSuccess(HashMap map) {
                Goto.goToChoiceAddress(mActivity, map);
            }
        });
        new ConfirmDialog(mActivity).attach(dialog);
        dialog.show();
    }
}
