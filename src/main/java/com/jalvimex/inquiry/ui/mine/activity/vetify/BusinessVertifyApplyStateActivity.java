/*
 * Shows a merchant's settlement application and lets the user edit and resubmit it. On start the
 * form is made read-only, and mPresenter loads the existing application (type 2); the first record
 * fills the views, the address map and the URL fields, and its status picks which panel is shown.
 * Each image or certificate the user picks comes back to onActivityResult under its request code,
 * is uploaded at once, and the URL the server returns is stored in a field. The address comes in
 * through an EventBus subscriber. On submit, the form is validated, the slideshow images are
 * uploaded, and then every field and stored URL goes to mApplyPresenter.applyShop.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.framwork.engine.PictureImageEngine;
import app.ui.util.EmptyUtils;
import app.ui.util.ToastUtil2;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.currency.model.FileInfo;
import com.jalvimex.inquiry.ui.currency.presenter.UploadImagePresenter;
import com.jalvimex.inquiry.ui.home.model.CommonAddress;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyShopInfo;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AgreementPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.ApplyCommonPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.UpLoadFilePresenter;

import cn.hutool.core.map.MapUtil;
import cn.hutool.json.JSONUtil;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;

public class BusinessVertifyApplyStateActivity extends BaseTitleActivity implements ApplyCommonPresenter.OnApplyShopListener,
        ApplyCommonPresenter.OnGetApplyShopInfoListener {

    /**
     * Hidden while the application has status 1, so a form under review offers no submit button.
     */
    @BindView(R.id.ll_bottom_btn)
    public LinearLayout llBottomBtn;
    /**
     * Two-step button: while isEdit is false a tap unlocks the form, and once isEdit is true a tap
     * runs sumbit.
     */
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.tv_con)
    public TextView tvCon;
    @BindView(R.id.ll_vertify_failed)
    public LinearLayout llVertifyFailed;
    @BindView(R.id.ll_vertify_applying)
    public LinearLayout llVertifyApplying;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    /**
     * Its selected state works as the agreement checkbox; sumbit stops unless it is selected.
     */
    @BindView(R.id.iv_agree)
    public ImageView ivAgree;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;

    /**
     * Front ID tile: a tap previews idCardUrls1 when set, and otherwise picks an image with
     * request code 3014.
     */
    @BindView(R.id.id_card1)
    public ImageView idCard1;
    @BindView(R.id.id_card2)
    public ImageView idCard2;
    /**
     * Delete badge for the front ID; a tap clears idCardUrls1 and puts the placeholder back.
     */
    @BindView(R.id.iv_de1)
    public ImageView ivDe1;
    @BindView(R.id.iv_de2)
    public ImageView ivDe2;
    @BindView(R.id.et_phone)
    public EditText etPhone;

    /**
     * Single-image picker with request code 3010; its selection list must be non-empty for sumbit
     * to continue.
     */
    @BindView(R.id.iv_business_license)
    public CustomSelectAllView ivBusinessLicense;
    @BindView(R.id.iv_medical_license)
    public CustomSelectAllView ivMedicalLicense;
    @BindView(R.id.iv_related_document)
    public CustomSelectAllView ivRelatedDocument;
    @BindView(R.id.iv_shop_images)
    public CustomSelectAllView ivShopImages;

    /**
     * Picker with request code 3009; its selected images are uploaded only when the form is
     * submitted.
     */
    @BindView(R.id.iv_slideshow)
    public CustomSelectAllView ivSlideshow;

    @BindView(R.id.et_phone_info)
    public EditText etEmail;
    @BindView(R.id.et_wechat_appid)
    public EditText etWechatAppid;
    /**
     * Opens a .p12 file picker with request code 8; it shows the uploaded marker once
     * wechatZhengshu holds a URL.
     */
    @BindView(R.id.iv_wechat_lincnose)
    public ImageView ivWechatLincnose;
    @BindView(R.id.et_wechat_private_key)
    public EditText etWechatPrivateKey;
    @BindView(R.id.tv_address_show)
    public TextView tvAddressShow;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.tv_address_detail)
    public EditText tvAddressDetail;


    @BindView(R.id.et_wechat_account)
    public EditText etWechatAccount;

    @BindView(R.id.et_alipay_bind_appid)
    public EditText etAlipayBindAppid;
    /**
     * Opens a .crt picker with request code 4, whose uploaded URL goes into appPublicKey.
     */
    @BindView(R.id.iv_app_public_key_lincnose)
    public ImageView ivAppPublicKeyLincnose;
    /**
     * Opens a .crt picker with request code 6, whose uploaded URL goes into alipayRoot; it also
     * shows the marker for a loaded aliPayRootCertPath.
     */
    @BindView(R.id.iv_wechat_public_key_lincnose)
    public ImageView ivWechatPublicKeyLincnose;

    @BindView(R.id.et_alipay_private_key)
    public EditText etAlipayPrivateKey;

    //支付宝公钥二进制证书
    @BindView(R.id.iv_alipay_public_key_lincnose)
    public ImageView ivAlipayPublicKeyLincnose;

    @BindView(R.id.et_alipay_public_key)
    public EditText etAlipayPublicKey;

    @BindView(R.id.et_alipay_account)
    public EditText etAlipayAccount;
    @BindView(R.id.et_alipay_real_name)
    public EditText etAlipayRealName;
    @BindView(R.id.et_service_phone)
    public EditText etServicePhone;
    /**
     * Used in initViewsAndEvents to fetch the KFPHONE text that is appended to tvDesc.
     */
    public AgreementPresenter agreementPresenter;

    /**
     * First record from getShopInfoSuccess, null until it arrives; sumbit passes its slide value,
     * or null, to upImages.
     */
    public MyCenterApplyShopInfo data;

    /**
     * False means read-only display; the first tap on tvSumbit sets it, and status 3 on load also
     * sets it.
     */
    public boolean isEdit = false;
    public UpLoadFilePresenter upLoadFilePresenter;

    /**
     * Location keys (province, provinceId, city, cityId, county, countyId, longitude, latitude,
     * addressDetail, houseNumber), filled by getShopInfoSuccess or AddressChoiceEvent; sumbit
     * needs it non-empty and overwrites houseNumber from the detail field.
     */
    public Map<String, Object> address = new HashMap<>();
    /**
     * Server URL of the front ID image; an empty value blocks submission and makes a tap on the
     * tile open the picker instead of a preview.
     */
    public String idCardUrls1 = "";

    public String idCardUrls2 = "";

    public int paytype = 1;

    public int bankId = -1;


    /**
     * Set from the record's medicalCare or from a 3011 upload; it is sent as it is and is never
     * required by sumbit.
     */
    public String medicineLincesne = "";//医疗执照

    //营业执照
    public String busnicessLicense = "";

    /**
     * Two instances, each built with a different listener: mApplyPresenter delivers submit
     * callbacks and mPresenter delivers the loaded info. The casts in initViewsAndEvents choose
     * the constructor overload for each.
     */
    public ApplyCommonPresenter mApplyPresenter, mPresenter;

    //支付宝根证书二进制证书
    public String alipayRoot = "";
    //支付宝公钥二进制证书
    public String alipayPublicKey = "";
    //应用公钥二进制证书
    public String appPublicKey = "";

    //微信证书
    public String wechatZhengshu = "";


    /**
     * Certificate tiles open LFilePicker in single mode: codes 4, 5 and 6 accept .crt files and
     * code 8 accepts .p12 files. The chosen path returns to onActivityResult under the same code,
     * where it is uploaded.
     */
    @OnClick({R.id.id_card1, R.id.id_card2, R.id.tv_content, R.id.ll_address, R.id.iv_wechat_lincnose, R.id.iv_alipay_public_key_lincnose, R.id.iv_app_public_key_lincnose, R.id.iv_wechat_public_key_lincnose, R.id.iv_de1, R.id.iv_de2, R.id.tv_sumbit})
    public void OnBusnicessApplyStateViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.ll_address:
                // The picked address does not return through onActivityResult; it arrives as a
                // CommonAddress event in AddressChoiceEvent.
                Goto.goToChoiceAddress(mActivity);
                break;
            case R.id.iv_alipay_public_key_lincnose:
                // Request code 5 routes the uploaded URL into alipayPublicKey.
                LFilePicker aFileChooser5 = new LFilePicker();
                aFileChooser5.withActivity(mActivity);
                aFileChooser5.withMutilyMode(false);
                aFileChooser5.withRequestCode(5);
                aFileChooser5.withFileFilter(new String[]{".crt"});
                aFileChooser5.start();
                break;

            case R.id.iv_app_public_key_lincnose:
                LFilePicker aFileChooser4 = new LFilePicker();
                aFileChooser4.withActivity(mActivity);
                aFileChooser4.withMutilyMode(false);
                aFileChooser4.withRequestCode(4);
                aFileChooser4.withFileFilter(new String[]{".crt"});
                aFileChooser4.start();
                break;

            case R.id.iv_wechat_public_key_lincnose:
                LFilePicker aFileChooser6 = new LFilePicker();
                aFileChooser6.withActivity(mActivity);
                aFileChooser6.withMutilyMode(false);
                aFileChooser6.withRequestCode(6);
                aFileChooser6.withFileFilter(new String[]{".crt"});
                aFileChooser6.start();
                break;

            case R.id.iv_wechat_lincnose:
                LFilePicker aFileChooser = new LFilePicker();
                aFileChooser.withActivity(mActivity);
                aFileChooser.withMutilyMode(false);
                aFileChooser.withRequestCode(8);
                aFileChooser.withFileFilter(new String[]{".p12"});
                aFileChooser.start();
                break;
            case R.id.iv_de1:
                // With the URL cleared, sumbit rejects the form until a new upload succeeds, and
                // the next tap on the tile opens the picker again.
                ivDe1.setVisibility(View.GONE);
                idCardUrls1 = "";
                idCard1.setImageResource(R.mipmap.bg_idcards1);
                break;
            case R.id.iv_de2:
                ivDe2.setVisibility(View.GONE);
                idCardUrls2 = "";
                idCard2.setImageResource(R.mipmap.bg_idcards2);
                break;
            case R.id.id_card1:
                // A held URL is shown in a one-item external preview at index 0, using the remote
                // URL as the media path.
                if (!TextUtils.isEmpty(idCardUrls1)) {
                    List<LocalMedia> images = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(idCardUrls1);
                    images.add(localMedia);
                    PictureSelectionModel selectionModel = PictureSelector.create(BusinessVertifyApplyStateActivity.this)
                            .themeStyle(R.style.picture_default_style);
                    selectionModel.isNotPreviewDownload(true);
                    selectionModel.imageEngine(PictureImageEngine.create());
                    selectionModel.openExternalPreview(0, images);
                } else {
                    // uploadPresenter is created in initViewsAndEvents, so it exists before any
                    // click arrives.
                    uploadPresenter.selectSingleImage(mActivity, 3014);
                }
                break;
            case R.id.id_card2:
                if (!TextUtils.isEmpty(idCardUrls2)) {
                    List<LocalMedia> images = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(idCardUrls2);
                    images.add(localMedia);
                    PictureSelectionModel selectionModel = PictureSelector.create(BusinessVertifyApplyStateActivity.this)
                            .themeStyle(R.style.picture_default_style);
                    selectionModel.isNotPreviewDownload(true);
                    selectionModel.imageEngine(PictureImageEngine.create());
                    selectionModel.openExternalPreview(0, images);
                } else {
                    uploadPresenter.selectSingleImage(mActivity, 3015);
                }
                break;
            case R.id.tv_sumbit:
                // The first tap only unlocks the fields and relabels the button; a failed
                // validation in sumbit returns early and leaves edit mode on.
                if (!isEdit) {
                    isEdit = true;
                    setLayoutClickable(true);
                    tvSumbit.setText("提交");
                } else {
                    sumbit();
                }
                break;
            case R.id.tv_content:
                // Opens the rules page identified by the key LSMDRZXZ.
                Goto.goToMyInviteCodeRule(mActivity, "商家入住细则", "LSMDRZXZ");
                break;
        }
    }


    @Override
    public void getShopInfoSuccess(List<MyCenterApplyShopInfo> data) {
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            this.data = data.get(0);
            MyCenterApplyShopInfo myCenterApplyInfo = data.get(0);
            address.put("province", myCenterApplyInfo.province);
            address.put("provinceId", myCenterApplyInfo.provinceId);
            address.put("city", myCenterApplyInfo.city);
            address.put("cityId", myCenterApplyInfo.cityId);
            address.put("county", myCenterApplyInfo.county);
            address.put("countyId", myCenterApplyInfo.countyId);
            address.put("longitude", myCenterApplyInfo.longitude);
            address.put("latitude", myCenterApplyInfo.latitude);
            address.put("addressDetail", myCenterApplyInfo.addressDetail);
            address.put("houseNumber", myCenterApplyInfo.houseNumber);

            tvAddressShow.setText(EmptyUtils.isEmpty(myCenterApplyInfo.addressDetail) ? "" : myCenterApplyInfo.addressDetail);
            etPhone.setText(EmptyUtils.isEmpty(myCenterApplyInfo.legalPersonPhone) ? "" : myCenterApplyInfo.legalPersonPhone);
            // URL fields and images are set only when the record has a value, so missing data
            // keeps the placeholders and the empty strings.
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.idcardJustPic)) {
                this.idCardUrls1 = myCenterApplyInfo.idcardJustPic;
                Glide.with(mActivity).load(myCenterApplyInfo.idcardJustPic).into(idCard1);
            }
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.idcardBackPic)) {
                this.idCardUrls2 = myCenterApplyInfo.idcardBackPic;
                Glide.with(mActivity).load(myCenterApplyInfo.idcardBackPic).into(idCard2);
            }
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.businessLicense)) {
                this.busnicessLicense = myCenterApplyInfo.businessLicense;
                ivBusinessLicense.setStringUrl(busnicessLicense);
            }
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.medicalCare)) {
                ivMedicalLicense.setStringUrl(myCenterApplyInfo.medicalCare);
            }
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.gatehead)) {
                // gatehead and relevantCertificates are split with getListStr, while slide uses
                // getListStrType.
                List<String> list = uploadPresenter.getListStr(myCenterApplyInfo.gatehead);
                ivShopImages.setStringList(list);
            }
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.slide)) {
                List<String> list = uploadPresenter.getListStrType(myCenterApplyInfo.slide);
                ivSlideshow.setStringList(list);
            }
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.relevantCertificates)) {
                List<String> list = uploadPresenter.getListStr(myCenterApplyInfo.relevantCertificates);
                ivRelatedDocument.setStringList(list);
            }

            // Assigned again unconditionally, so a record with no license clears any value left
            // from before.
            busnicessLicense = EmptyUtils.isEmpty(myCenterApplyInfo.businessLicense) ? "" : myCenterApplyInfo.businessLicense;
            medicineLincesne = EmptyUtils.isEmpty(myCenterApplyInfo.medicalCare) ? "" : myCenterApplyInfo.medicalCare;
            tvAddressDetail.setText(EmptyUtils.isEmpty(myCenterApplyInfo.houseNumber) ? "" : myCenterApplyInfo.houseNumber);
            etEmail.setText(EmptyUtils.isEmpty(myCenterApplyInfo.email) ? "" : myCenterApplyInfo.email);
            etServicePhone.setText(EmptyUtils.isEmpty(myCenterApplyInfo.servicePhone) ? "" : myCenterApplyInfo.servicePhone);

            // Certificate URLs fall back to "" when absent; sumbit sends them without any check.
            wechatZhengshu = EmptyUtils.isEmpty(myCenterApplyInfo.wxCert) ? "" : myCenterApplyInfo.wxCert;
            alipayPublicKey = EmptyUtils.isEmpty(myCenterApplyInfo.aliPayCertPath) ? "" : String.valueOf(myCenterApplyInfo.aliPayCertPath);
            alipayRoot = EmptyUtils.isEmpty(myCenterApplyInfo.aliPayRootCertPath) ? "" : String.valueOf(myCenterApplyInfo.aliPayRootCertPath);
            appPublicKey = EmptyUtils.isEmpty(myCenterApplyInfo.appCertPath) ? "" : String.valueOf(myCenterApplyInfo.appCertPath);

            // A loaded certificate swaps its tile to the uploaded marker; the tile for each field
            // matches the one its upload callback uses.
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.wxCert)) {
                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatLincnose);
            }
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.appCertPath)) {
                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAppPublicKeyLincnose);
            }
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.aliPayRootCertPath)) {
                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatPublicKeyLincnose);
            }
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.aliPayCertPath)) {
                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAlipayPublicKeyLincnose);
            }

            etAlipayAccount.setText(EmptyUtils.isEmpty(myCenterApplyInfo.aliPayLoginAccount) ? "" : String.valueOf(myCenterApplyInfo.aliPayLoginAccount));
            etAlipayRealName.setText(EmptyUtils.isEmpty(myCenterApplyInfo.aliPayLoginRealName) ? "" : String.valueOf(myCenterApplyInfo.aliPayLoginRealName));
            etAlipayBindAppid.setText(EmptyUtils.isEmpty(myCenterApplyInfo.aliPayAppId) ? "" : String.valueOf(myCenterApplyInfo.aliPayAppId));

            etAlipayPrivateKey.setText(EmptyUtils.isEmpty(myCenterApplyInfo.aliPayPrivateKey) ? "" : String.valueOf(myCenterApplyInfo.aliPayPrivateKey));

            etAlipayPublicKey.setText(EmptyUtils.isEmpty(myCenterApplyInfo.aliPayPublicKey) ? "" : String.valueOf(myCenterApplyInfo.aliPayPublicKey));
            etWechatAppid.setText(EmptyUtils.isEmpty(myCenterApplyInfo.wxAppId) ? "" : String.valueOf(myCenterApplyInfo.wxAppId));
            etWechatPrivateKey.setText(EmptyUtils.isEmpty(myCenterApplyInfo.wxMachPartnerKey) ? "" : String.valueOf(myCenterApplyInfo.wxMachPartnerKey));
            etWechatAccount.setText(EmptyUtils.isEmpty(myCenterApplyInfo.wxMachId) ? "" : String.valueOf(myCenterApplyInfo.wxMachId));


            // Status 1 hides the delete badges and the bottom bar and shows the in-review panel.
            // Status 3 shows the failed panel and unlocks the form. Any other status leaves the
            // read-only layout as it was built.
            if (EmptyUtils.isNotEmpty(myCenterApplyInfo.status)) {
                int status = myCenterApplyInfo.status;
                switch (status) {
                    case 1:
                        //商家认证中
                        ivDe1.setVisibility(View.GONE);
                        ivDe2.setVisibility(View.GONE);
                        llBottomBtn.setVisibility(View.GONE);
                        llVertifyApplying.setVisibility(View.VISIBLE);
                        llVertifyFailed.setVisibility(View.GONE);
                        break;
                    case 3:
                        //认证失败
                        ivDe1.setVisibility(View.VISIBLE);
                        ivDe2.setVisibility(View.VISIBLE);
                        // Since isEdit is already true, the next tap on the bottom button goes
                        // straight to sumbit.
                        isEdit = true;
                        setLayoutClickable(true);
                        tvSumbit.setText("编辑");
                        llBottomBtn.setVisibility(View.VISIBLE);
                        llVertifyApplying.setVisibility(View.GONE);
                        llVertifyFailed.setVisibility(View.VISIBLE);
                        break;
                }
            }


        }
    }

    @Override
    public void getShopInfoError() {

    }

    @Override
    public void applyShopSuccess() {
        // The screen closes after a successful submission.
        toast("商家认证提交成功,请耐心等待");
        finish();
    }

    @Override
    public void applyShopError(BaseBean<String> errorInfo) {
        // Shows the server's message, or a fixed failure text when the message is empty.
        toast(EmptyUtils.isEmpty(errorInfo.msg) ? "商家认证提交失败" : errorInfo.msg);
    }


    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_store_vertify_apply_state4;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public String getActionBarTitle() {
        return "商家入驻";
    }

    @Override
    public void initViewsAndEvents() {
        agreementPresenter = new AgreementPresenter(this);
        tvContent.setText("《商家入驻细则》");
        upLoadFilePresenter = new UpLoadFilePresenter(mActivity);
        initSelectImage();
        uploadPresenter = new UploadImagePresenter(mActivity);
        mApplyPresenter = new ApplyCommonPresenter((Context) mActivity, (ApplyCommonPresenter.OnApplyShopListener) this);
        mPresenter = new ApplyCommonPresenter((Context) mActivity, (ApplyCommonPresenter.OnGetApplyShopInfoListener) this);
        setLayoutClickable(false);
        initListener();
        mPresenter.getShopApplyInfo(2, userInfo.user_token);

        // The description is replaced only when the returned content is non-empty; on error it
        // keeps its layout text.
        agreementPresenter.getCommonTextInfo("KFPHONE", new AgreementPresenter.OnCommonInfoListener() {
            @Override
            public void getCommonInfoSuccess(ProtocolInfo data) {
                if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.content)) {
                    tvDesc.setText("说明：申请入驻疑问请咨询示例平台客服电话:" + data.content);
                }
            }

            @Override
            public void getCommonInfoError() {

            }
        });
    }


    private void initListener() {
        // Each tap flips the selected state, which sumbit reads as agreement.
        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivAgree.isSelected()) {
                    ivAgree.setSelected(false);
                } else {
                    ivAgree.setSelected(true);
                }
            }
        });
    }

    private void setPayTypeState(boolean ali, boolean wechat, boolean bank) {

    }


    /**
     * Request codes 3009 to 3013 are the keys that onActivityResult switches on to route each
     * picker's result.
     */
    private void initSelectImage() {
        ivBusinessLicense.setCamera(false);
        ivMedicalLicense.setCamera(false);
        ivRelatedDocument.setCamera(false);

        ivSlideshow.setCamera(false);
        ivSlideshow.setRequestCode(3009);
        ivBusinessLicense.setRequestCode(3010);
        ivMedicalLicense.setRequestCode(3011);
        ivRelatedDocument.setRequestCode(3012);
        ivShopImages.setCamera(false);
        ivShopImages.setRequestCode(3013);
    }

    /**
     * EditTexts go through setEditState, image pickers through setClickEnable, and the ID tiles
     * and address row through setClickable. The detail address field, agreement toggle, delete
     * badges and certificate tiles are not changed here.
     */
    private void setLayoutClickable(boolean enable) {

        setEditState(etAlipayAccount, enable);
        setEditState(etWechatAccount, enable);
        setEditState(etEmail, enable);
        setEditState(etServicePhone, enable);
        setEditState(etPhone, enable);
        setEditState(etAlipayRealName, enable);
        setEditState(etAlipayBindAppid, enable);
        setEditState(etAlipayPrivateKey, enable);
        setEditState(etAlipayPublicKey, enable);
        setEditState(etWechatAccount, enable);
        setEditState(etWechatPrivateKey, enable);
        setEditState(etWechatAppid, enable);


        ivRelatedDocument.setClickEnable(enable);
        ivBusinessLicense.setClickEnable(enable);
        ivMedicalLicense.setClickEnable(enable);
        ivRelatedDocument.setClickEnable(enable);
        ivShopImages.setClickEnable(enable);

        ivSlideshow.setClickEnable(enable);

        idCard1.setClickable(enable);
        idCard2.setClickable(enable);

        llAddress.setClickable(enable);
    }

    /**
     * TYPE_NULL stops keyboard input while the text stays visible; focus is switched together with
     * the input type so the field neither focuses nor edits.
     */
    public void setEditState(EditText editText, boolean isClickable) {
        editText.setFocusable(isClickable);
        editText.setFocusableInTouchMode(isClickable);
        editText.setInputType(isClickable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }

    /**
     * Checks run in order and the first failure shows its toast and returns. The login check comes
     * first, then the required fields, the address and agreement. The upload and submission happen
     * only after every check passes.
     */
    private void sumbit() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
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

        // The business license is checked through the picker view's selection list, not through
        // busnicessLicense.
        if (EmptyUtils.isEmpty(ivBusinessLicense.getSelectsImageList())) {
            toast("请上传营业执照");
            return;
        }
        if (ivBusinessLicense.getSelectsImageList().size() <= 0) {
            toast("请上传营业执照");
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

        // After a load the map already holds its keys, even when their values are null, so this
        // check passes.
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
        if (!ivAgree.isSelected()) {
            toast("阅读并同意连锁店入住细则");
            return;
        }


        // The typed detail address replaces houseNumber just before upload, so it wins over the
        // loaded value.
        if (EmptyUtils.isNotEmpty(tvAddressDetail) && EmptyUtils.isNotEmpty(tvAddressDetail.getText().toString())) {
            address.put("houseNumber", tvAddressDetail.getText().toString());
        }

        //上传幻灯片图片后提交入驻申请
        uploadPresenter.upImages(data == null ? null : data.slide, ivSlideshow.getSelectsImageList(), userInfo.user_token, new UploadImagePresenter.OnFileUploadListener() {
            @Override
            public void OnFileUploadSuccess(List<Map<String, Object>> infos) {
                // The slideshow upload result is serialised to a JSON string with Hutool and sent
                // as the slide argument.
                String slideUrls = JSONUtil.toJsonStr(infos);

                ToastUtil2.show(mActivity, slideUrls);

                // Shop images and certificates are read from the picker views and joined with
                // commas, for example ["a","b"] becomes "a,b". Their uploads in the 3013 and 3012
                // cases already put the returned strings into those views.
                String gatehead = covertListToString(ivShopImages.getSelectsImageList());//商户图片
                String relevantCertificates = covertListToString(ivRelatedDocument.getSelectsImageList());

                // The argument order must match applyShop's parameters. Text fields are read
                // inside the callback, so their values are taken when the upload finishes.
                mApplyPresenter.applyShop(2, slideUrls, "", etPhone.getText().toString(), idCardUrls1, idCardUrls2, busnicessLicense, medicineLincesne, gatehead, relevantCertificates
                        , "", etEmail.getText().toString(), etServicePhone.getText().toString(), address,
                        etWechatAppid.getText().toString(), etWechatAccount.getText().toString(), etWechatPrivateKey.getText().toString(),
                        etAlipayAccount.getText().toString(), etAlipayRealName.getText().toString(),
                        etAlipayBindAppid.getText().toString(), etAlipayPrivateKey.getText().toString(), etAlipayPublicKey.getText().toString(), appPublicKey, alipayPublicKey, alipayRoot, wechatZhengshu,
                        userInfo.user_token);


            }

            // If the slideshow upload fails, applyShop is not called and nothing is shown.
            @Override
            public void OnFileUploadError() {

            }
        });

    }

    /**
     * Created in initViewsAndEvents and shared by the ID, license, shop image, certificate and
     * slideshow flows.
     */
    public UploadImagePresenter uploadPresenter;


    /**
     * Joins with commas, without a trailing separator: ["a","b","c"] gives "a,b,c", ["a"] gives
     * "a", and null or empty gives "".
     */
    public String covertListToString(List<String> list) {
        if (EmptyUtils.isEmpty(list)) {
            return "";
        }
        if (list.size() <= 0) {
            return "";
        }

        if (list.size() == 1) return list.get(0);

        StringBuffer buffer = new StringBuffer();
        // Only the first element skips the comma prefix, so each later item is appended as
        // ",item".
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                buffer.append(list.get(i));
            } else {
                buffer.append("," + list.get(i));
            }
        }


        return buffer.toString();
    }

    //接收地址选择结果
    @Subscribe
    public void AddressChoiceEvent(CommonAddress commonAddress) {
        // Fills every location key except houseNumber, which keeps its loaded value until sumbit
        // copies in the detail field. The keys provice, proviceId and cityid are read from
        // addresMap exactly as spelled there.
        if (EmptyUtils.isNotEmpty(commonAddress)) {
            if (!EmptyUtils.isEmpty(commonAddress.poiItem.getTitle()) && !EmptyUtils.isEmpty(commonAddress.poiItem.getAdName())) {
                commonAddress.poiItem.getAdName();
            }
            // The label shows the POI's toString text, while the county and coordinates come from
            // the POI's own getters.
            tvAddressShow.setText(commonAddress.poiItem.toString());
            //省
            address.put("province", MapUtil.getStr(commonAddress.addresMap, "provice"));
            address.put("provinceId", MapUtil.getStr(commonAddress.addresMap, "proviceId"));
            address.put("city", MapUtil.getStr(commonAddress.addresMap, "city"));
            address.put("cityId", MapUtil.getStr(commonAddress.addresMap, "cityid"));
            address.put("county", commonAddress.poiItem.getAdName());
            address.put("countyId", commonAddress.poiItem.getAdCode());
            address.put("longitude", commonAddress.poiItem.getLatLonPoint().getLongitude());
            address.put("latitude", commonAddress.poiItem.getLatLonPoint().getLatitude());
            address.put("addressDetail", commonAddress.poiItem.getSnippet());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class still sees every result. Codes 4, 5, 6 and 8 are
        // file-picker results: missing data or a missing RESULT_INFO extra ends the method,
        // otherwise only the first path is uploaded and its fileUrl stored.
        super.onActivityResult(requestCode, resultCode, data);
        if (EmptyUtils.isNotEmpty(requestCode)) {
            switch (requestCode) {
                case 4:
                    if (EmptyUtils.isEmpty(data)) {
                        return;
                    }
                    if (!data.hasExtra(Constant.RESULT_INFO)) {
                        return;
                    }
                    List<String> paths = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    if (EmptyUtils.isNotEmpty(paths) && paths.size() > 0) {
                        upLoadFilePresenter.UpSingleFiles(paths.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo entity) {
                                // Stored for sumbit, which sends it as the appPublicKey argument.
                                BusinessVertifyApplyStateActivity.this.appPublicKey = entity.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAppPublicKeyLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {

                            }
                        });

                    }

                    break;
                case 5:
                    if (EmptyUtils.isEmpty(data)) {
                        return;
                    }
                    if (!data.hasExtra(Constant.RESULT_INFO)) {
                        return;
                    }
                    List<String> paths2 = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    if (EmptyUtils.isNotEmpty(paths2) && paths2.size() > 0) {
                        upLoadFilePresenter.UpSingleFiles(paths2.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo entity) {
                                BusinessVertifyApplyStateActivity.this.alipayPublicKey = entity.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAlipayPublicKeyLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {

                            }
                        });

                    }

                    break;
                case 6:
                    if (EmptyUtils.isEmpty(data)) {
                        return;
                    }
                    if (!data.hasExtra(Constant.RESULT_INFO)) {
                        return;
                    }

                    List<String> paths4 = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    if (EmptyUtils.isNotEmpty(paths4) && paths4.size() > 0) {
                        upLoadFilePresenter.UpSingleFiles(paths4.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo entity) {
                                BusinessVertifyApplyStateActivity.this.alipayRoot = entity.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatPublicKeyLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {

                            }
                        });

                    }

                    break;
                case 8:
                    if (EmptyUtils.isEmpty(data)) {
                        return;
                    }
                    if (!data.hasExtra(Constant.RESULT_INFO)) {
                        return;
                    }
                    List<String> paths3 = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    if (EmptyUtils.isNotEmpty(paths3) && paths3.size() > 0) {
                        upLoadFilePresenter.UpSingleFiles(paths3.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo entity) {
                                BusinessVertifyApplyStateActivity.this.wechatZhengshu = entity.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {

                            }
                        });

                    }

                    break;
                // The path comes from onSingleActivityResult and is uploaded with the token, or
                // with "" when not logged in. Image uploads return entity.url, while the
                // certificate uploads above use fileUrl.
                case 3014:
                    String singleImage = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(singleImage, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo entity) {
                            idCardUrls1 = entity.url;
                            Glide.with(mActivity).load(entity.url).into(idCard1);
                            // The delete badge appears only once an upload has succeeded and the
                            // URL is stored.
                            ivDe1.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;
                case 3015:
                    String singleImage2 = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(singleImage2, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo entity) {
                            idCardUrls2 = entity.url;
                            Glide.with(mActivity).load(entity.url).into(idCard2);
                            ivDe2.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;


                // Unlike the ID cases, this callback checks the entity and its url before storing,
                // so an empty result keeps the previous license.
                case 3010:
                    String singleImage3 = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(singleImage3, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo entity) {

                            if (EmptyUtils.isNotEmpty(entity) && EmptyUtils.isNotEmpty(entity.url)) {
                                BusinessVertifyApplyStateActivity.this.busnicessLicense = entity.url;
                                ivBusinessLicense.setStringUrl(busnicessLicense);
                            }

                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;
                case 3011:
                    String singleImage4 = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(singleImage4, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo entity) {
                            if (EmptyUtils.isNotEmpty(entity) && EmptyUtils.isNotEmpty(entity.url)) {
                                BusinessVertifyApplyStateActivity.this.medicineLincesne = entity.url;
                                ivMedicalLicense.setStringUrl(medicineLincesne);
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;


                case 3009:
                    // The view keeps the local selection itself; the upload is deferred to sumbit.
                    ivSlideshow.onActivityResult(requestCode, resultCode, data);

                    break;
                case 3013:
                    // The selected paths are uploaded, and a non-empty result replaces the view's
                    // list with the returned strings. The raw result is also passed to the view
                    // below.
                    List<String> otherImages = uploadPresenter.onActivityResultList(requestCode, resultCode, data, mActivity);
                    uploadPresenter.upImagesToStrings(otherImages, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, new UploadImagePresenter.OnFileUploadToStringListener() {
                        @Override
                        public void OnFileUploadSuccess(List<String> infos) {
                            if (EmptyUtils.isNotEmpty(infos) && infos.size() > 0) {
                                ivShopImages.setStringList(infos);
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });

                    ivShopImages.onActivityResult(requestCode, resultCode, data);

                    break;

                case 3012:
                    // Same upload as 3013, but the raw result is not passed to the view; only a
                    // successful non-empty upload updates ivRelatedDocument.
                    List<String> paths5 = uploadPresenter.onActivityResultList(requestCode, resultCode, data, mActivity);
                    uploadPresenter.upImagesToStrings(paths5, (EmptyUtils.isEmpty(userInfo) || EmptyUtils.isEmpty(userInfo.user_token)) ? "" : userInfo.user_token, new UploadImagePresenter.OnFileUploadToStringListener() {
                        @Override
                        public void OnFileUploadSuccess(List<String> infos) {
                            if (EmptyUtils.isNotEmpty(infos) && infos.size() > 0) {
                                ivRelatedDocument.setStringList(infos);
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;
            }
        }
    }

}
