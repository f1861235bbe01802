/*
 * Collects a merchant's onboarding application and submits it through ApplyCommonPresenter. The
 * application covers the legal person's phone, both ID card photos, licence, shop and slideshow
 * images, a picked address, contact details and optional WeChat and Alipay credentials and
 * certificate files. Each image or certificate is uploaded as soon as it is picked:
 * onActivityResult branches on the request code and stores the returned URL in a String field or
 * hands it to a CustomSelectAllView widget. The address map is filled by the AddressChoiceEvent
 * subscriber. sumbit checks the required inputs in a fixed order, uploads the slideshow images,
 * and only when that upload succeeds calls applyShop with everything gathered so far; the outcome
 * comes back through applyShopSuccess or applyShopError.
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
import com.example.framwork.engine.PictureImageEngine;
import app.ui.util.EmptyUtils;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.leon.lfilepickerlibrary.utils.Constant;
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
import com.jalvimex.inquiry.ui.mine.model.BankInfo;
import com.jalvimex.inquiry.ui.mine.model.ProtocolInfo;
import com.jalvimex.inquiry.ui.mine.presenter.AgreementPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.ApplyCommonPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.UpLoadFilePresenter;

import cn.hutool.core.map.MapUtil;
import cn.hutool.json.JSONUtil;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 店家入驻认证
 */
public class BusinessVertifyApplyActivity extends BaseTitleActivity implements ApplyCommonPresenter.OnApplyShopListener, ApplyCommonPresenter.OnBankInfoListener {
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.et_wechat_appid)
    public EditText etWechatAppid;
    @BindView(R.id.et_wechat_account)
    public EditText etWechatAccount;
    @BindView(R.id.et_wechat_private_key)
    public EditText etWechatPrivateKey;
    @BindView(R.id.iv_wechat_lincnose)
    public ImageView ivWechatLincnose;
    @BindView(R.id.iv_wechat_public_key_lincnose)
    public ImageView ivWechatPublicKeyLincnose;
    @BindView(R.id.et_alipay_account)
    public EditText etAlipayAccount;
    @BindView(R.id.et_alipay_real_name)
    public EditText etAlipayRealName;
    @BindView(R.id.et_alipay_bind_appid)
    public EditText etAlipayBindAppid;
    @BindView(R.id.et_alipay_private_key)
    public EditText etAlipayPrivateKey;
    @BindView(R.id.et_alipay_public_key)
    public EditText etAlipayPublicKey;
    @BindView(R.id.iv_alipay_public_key_lincnose)
    public ImageView ivAlipayPublicKeyLincnose;
    @BindView(R.id.iv_app_public_key_lincnose)
    public ImageView ivAppPublicKeyLincnose;


    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.id_card1)
    public ImageView idCard1;
    @BindView(R.id.iv_de1)
    public ImageView ivDe1;
    @BindView(R.id.id_card2)
    public ImageView idCard2;
    @BindView(R.id.iv_de2)
    public ImageView ivDe2;
    @BindView(R.id.iv_business_license)
    public CustomSelectAllView ivBusinessLicense;
    @BindView(R.id.iv_shop_images)
    public CustomSelectAllView ivShopImages;
    @BindView(R.id.ll_medicae)
    public LinearLayout llMedicae;
    @BindView(R.id.iv_medical_license)
    public CustomSelectAllView ivMedicalLicense;

    @BindView(R.id.iv_related_document)
    public CustomSelectAllView ivRelatedDocument;
    @BindView(R.id.iv_slideshow)
    public CustomSelectAllView ivSlideshow;

    @BindView(R.id.tv_address_show)
    public TextView tvAddressShow;

    @BindView(R.id.tv_address_detail)
    public EditText tvAddressDetail;
    @BindView(R.id.et_service_phone)
    public EditText etServicePhone;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.iv_agree)
    public ImageView ivAgree;
    @BindView(R.id.tv_con)
    public TextView tvCon;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;

    public int bankId = -1;
    public int paytype = 1;


    /**
     * Created with the OnApplyShopListener role in initViewsAndEvents, so applyShop results land
     * in applyShopSuccess and applyShopError of this activity.
     */
    public ApplyCommonPresenter mPresenter;

    public ApplyCommonPresenter mBankPresenter; //银行信息

    /**
     * Starts empty and is filled by AddressChoiceEvent with region names, region ids, coordinates
     * and the place title; sumbit adds houseNumber just before upload and refuses to continue
     * while the map is still empty.
     */
    public Map<String, Object> address = new HashMap<>();
    /**
     * Opens the single or multi image pickers and uploads their results; the slideshow upload in
     * sumbit also goes through it.
     */
    public UploadImagePresenter uploadPresenter;
    /**
     * Server URL of the uploaded front ID photo, set in case 3005. Empty means nothing uploaded:
     * tapping idCard1 then opens the picker instead of a preview, sumbit rejects the form, and
     * tapping iv_de1 resets it to empty.
     */
    public String idCardUrls1 = "";
    /**
     * Server URL of the uploaded back ID photo, set in case 3006 and cleared by iv_de2; sumbit
     * requires it to be non-empty.
     */
    public String idCardUrls2 = "";
    /**
     * URL set in case 3003 after the medical licence image uploads; sent to applyShop as is, and
     * empty if nothing was uploaded.
     */
    public String medicineLincesne = "";


    /**
     * URL set in case 3002 after a business licence upload; sumbit validates the widget's list,
     * but this field is what applyShop receives.
     */
    public String busnicessLicense = "";
    /**
     * URL of the .crt file picked with request code 3, which is the picker opened from
     * iv_wechat_public_key_lincnose; applyShop receives it in the alipayRoot position.
     */
    public String alipayRoot = "";
    /**
     * URL of the .crt file picked with request code 2 from iv_alipay_public_key_lincnose.
     */
    public String alipayPublicKey = "";
    /**
     * URL of the .crt file picked with request code 1 from iv_app_public_key_lincnose.
     */
    public String appPublicKey = "";
    /**
     * URL of the .p12 file picked with request code 7 from iv_wechat_lincnose.
     */
    public String wechatZhengshu = "";

    /**
     * Fetches the text shown after the description label when the screen opens.
     */
    public AgreementPresenter agreementPresenter;


    private void displayChoiceAddressDialog() {
        AddressChoiceDialog dialog = new AddressChoiceDialog(mActivity);
        dialog.setOnChoiceAddressListener(new AddressChoiceDialog.OnChoiceAddressListener() {
            @Override
            public void getChoiceAddressSuccess(HashMap map) {
                Goto.goToChoiceAddress(mActivity, map);
            }
        });
        new XPopup.Builder(mActivity).asCustom(dialog);
        dialog.show();
    }

    /**
     * Uploads the certificate files chosen through LFilePicker in request codes 1, 2, 3 and 7; its
     * success callback yields FileInfo.fileUrl rather than FileInfo.url.
     */
    public UpLoadFilePresenter upLoadFilePresenter;


    @Override
    public void getIntentData(Intent intent) {

    }

    /**
     * Creates every presenter before anything can use them: clicks and activity results call
     * uploadPresenter and upLoadFilePresenter, and the bank list request at the end needs
     * mBankPresenter.
     */
    @Override
    public void initViewsAndEvents() {
        agreementPresenter = new AgreementPresenter(this);
        tvContent.setText("《商家入驻细则》");
        this.upLoadFilePresenter = new UpLoadFilePresenter(mActivity);
        this.uploadPresenter = new UploadImagePresenter(mActivity);
        // The two ApplyCommonPresenter instances share a constructor signature shape, and the
        // casts choose which listener role of this activity each one is built with.
        this.mPresenter = new ApplyCommonPresenter(mActivity, (ApplyCommonPresenter.OnApplyShopListener) this);
        mBankPresenter = new ApplyCommonPresenter(mActivity, (ApplyCommonPresenter.OnBankInfoListener) this);
        this.ivBusinessLicense.setCamera(false);
        this.ivMedicalLicense.setCamera(false);
        this.ivRelatedDocument.setCamera(false);
        this.ivSlideshow.setCamera(false);
        // Each image widget gets its own request code so onActivityResult can tell the results
        // apart: 3001 slideshow, 3002 business licence, 3003 medical licence, 3004 related
        // documents and 3007 shop images. The ID photos use 3005 and 3006, and the certificate
        // pickers use 1, 2, 3 and 7.
        this.ivSlideshow.setRequestCode(3001);
        this.ivBusinessLicense.setRequestCode(3002);
        this.ivMedicalLicense.setRequestCode(3003);
        this.ivRelatedDocument.setRequestCode(3004);
        this.ivShopImages.setCamera(false);
        this.ivShopImages.setRequestCode(3007);
        initListener();
        // Asks for the common text stored under "KFPHONE"; when both the returned object and its
        // content are present, the content is appended to the description label, and otherwise the
        // label keeps its layout text.
        agreementPresenter.getCommonTextInfo("KFPHONE", new AgreementPresenter.OnCommonInfoListener() {
            @Override
            public void getCommonInfoSuccess(ProtocolInfo protocolInfo) {
                if (EmptyUtils.isNotEmpty(protocolInfo)) {
                    if (EmptyUtils.isNotEmpty(protocolInfo.content)) {
                        tvDesc.setText("说明：申请入驻疑问请咨询示例平台客服电话:" + protocolInfo.content);
                    }
                }
            }

            @Override
            public void getCommonInfoError() {

            }
        });
        // Requests the bank list, passing an empty token when there is no logged-in user or the
        // user has no token, so this call does not dereference a null userInfo.
        this.mBankPresenter.getBanKList(EmptyUtils.isEmpty(userInfo) ? "" : EmptyUtils.isEmpty(userInfo.user_token) ? "" : userInfo.user_token);
    }

    /**
     * Makes ivAgree a toggle. Its selected state is the only record of agreement, and sumbit stops
     * with a toast while it is unselected.
     */
    private void initListener() {
        this.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ivAgree.isSelected()) {
                    ivAgree.setSelected(false);
                } else {
                    ivAgree.setSelected(true);
                }
            }
        });
    }


    private void setBottomAccountLayout(boolean isShow, boolean isZfb, boolean isWechat) {

    }


    /**
     * Routes the bound views' clicks. Certificate icons open a file picker with a fixed request
     * code, ID photo slots either preview or pick, and the delete icons clear an ID photo.
     */
    @OnClick({R.id.id_card1, R.id.id_card2, R.id.iv_business_license, R.id.iv_shop_images,
            R.id.iv_medical_license, R.id.iv_slideshow, R.id.ll_address, R.id.iv_related_document,
            R.id.tv_content, R.id.iv_de1, R.id.iv_de2, R.id.tv_sumbit, R.id.iv_wechat_lincnose, R.id.iv_wechat_public_key_lincnose, R.id.iv_alipay_public_key_lincnose, R.id.iv_app_public_key_lincnose
    })
    public void BusinessVertifyApplyClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_sumbit:
                sumbit();
                break;
            // Removing the front ID photo hides its delete icon, clears the stored URL and
            // restores the placeholder image; the next tap on idCard1 therefore opens the picker
            // again, and sumbit will ask for the photo.
            case R.id.iv_de1:
                this.ivDe1.setVisibility(View.GONE);
                idCardUrls1 = "";
                idCard1.setImageResource(R.mipmap.bg_idcards1);
                break;
            case R.id.iv_de2:
                this.ivDe2.setVisibility(View.GONE);
                idCardUrls2 = "";
                idCard2.setImageResource(R.mipmap.bg_idcards2);
                break;
            // Opens the rules page with a title and a text key; the key is passed through
            // unchanged.
            case R.id.tv_content:
                Goto.goToMyInviteCodeRule(mActivity, "商家入住细则", "LSMDRZXZ");
                break;
            case R.id.ll_address:
                Goto.goToChoiceAddress(mActivity);
                break;
            // Once a front ID photo has been uploaded, a tap previews the server URL as a one-item
            // list starting at index 0; before that, a tap opens a single-image picker whose
            // result comes back as request code 3005.
            case R.id.id_card1:
                if (!TextUtils.isEmpty(idCardUrls1)) {
                    List<LocalMedia> lists = new ArrayList<>();
                    LocalMedia local = new LocalMedia();
                    local.setPath(idCardUrls1);
                    lists.add(local);
                    PictureSelector.create(BusinessVertifyApplyActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true).imageEngine(PictureImageEngine.create()).openExternalPreview(0, lists);
                } else {
                    uploadPresenter.selectSingleImage(mActivity, 3005);

                }

                break;
            // Opens a single-select file picker limited to .crt files; request code 1 sends the
            // chosen path to case 1 of onActivityResult, which uploads it and fills appPublicKey.
            case R.id.iv_app_public_key_lincnose: //应用公钥证书
                LFilePicker provinceCityPicker = new LFilePicker();
                provinceCityPicker.withActivity(mActivity); //上下文对象用于获取数据
                provinceCityPicker.withMutilyMode(false); //是否多选
                provinceCityPicker.withRequestCode(1); //设置requestCode
                provinceCityPicker.withFileFilter(new String[]{".crt"});//设置文件类型
                provinceCityPicker.start();   //调用


                break;
            // Same picker with request code 2; case 2 uploads the file and fills alipayPublicKey.
            case R.id.iv_alipay_public_key_lincnose://支付宝公钥
                LFilePicker provinceCityPicker2 = new LFilePicker();
                provinceCityPicker2.withActivity(mActivity); //上下文对象用于获取数据
                provinceCityPicker2.withMutilyMode(false); //是否多选
                provinceCityPicker2.withRequestCode(2); //设置requestCode
                provinceCityPicker2.withFileFilter(new String[]{".crt"});//设置文件类型
                provinceCityPicker2.start();   //调用

                break;
            // Same .crt picker with request code 3; case 3 uploads the file and stores its URL in
            // alipayRoot.
            case R.id.iv_wechat_public_key_lincnose://微信平台证书公钥
                LFilePicker provinceCityPicker3 = new LFilePicker();
                provinceCityPicker3.withActivity(mActivity); //上下文对象用于获取数据
                provinceCityPicker3.withMutilyMode(false); //是否多选
                provinceCityPicker3.withRequestCode(3); //设置requestCode
                provinceCityPicker3.withFileFilter(new String[]{".crt"});//设置文件类型
                provinceCityPicker3.start();   //调用
                break;
            // Picker limited to .p12 files with request code 7; case 7 uploads the file and fills
            // wechatZhengshu.
            case R.id.iv_wechat_lincnose:
                LFilePicker provinceCityPicker4 = new LFilePicker();
                provinceCityPicker4.withActivity(mActivity); //上下文对象用于获取数据
                provinceCityPicker4.withMutilyMode(false); //是否多选
                provinceCityPicker4.withRequestCode(7); //设置requestCode
                provinceCityPicker4.withFileFilter(new String[]{".p12"});//设置文件类型
                provinceCityPicker4.start();   //调用
                break;
            case R.id.iv_slideshow:
                break;
            case R.id.iv_business_license:
                break;
            case R.id.iv_shop_images:
                break;
            case R.id.iv_medical_license:
                break;
            case R.id.iv_related_document:
                break;
            // Mirrors the front ID case: previews the uploaded back photo if there is one,
            // otherwise picks a single image with request code 3006.
            case R.id.id_card2:

                if (!TextUtils.isEmpty(idCardUrls2)) {
                    List<LocalMedia> lists = new ArrayList<>();
                    LocalMedia local = new LocalMedia();
                    local.setPath(idCardUrls2);
                    lists.add(local);

                    PictureSelector.create(BusinessVertifyApplyActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true).imageEngine(PictureImageEngine.create()).openExternalPreview(0, lists);

                } else {

                    uploadPresenter.selectSingleImage(mActivity, 3006);

                }
                break;

            default:
                break;
        }
    }

    /**
     * Joins the strings with commas and no spaces, so ["a","b","c"] gives "a,b,c". A null or empty
     * list gives "", and a single element is returned unchanged, which matches what the loop would
     * produce.
     */
    public String covertListToString(List<String> list) {
        if (EmptyUtils.isEmpty(list)) {
            return "";
        }
        if (list.size() <= 0) {
            return "";
        }
        if (list.size() == 1) {
            return list.get(0);
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                stringBuffer.append(list.get(i));
            } else {
                stringBuffer.append("," + list.get(i));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with one toast, so the
     * user sees only the earliest missing item. A missing user or token opens the login prompt
     * instead. The payment account fields and certificate files are not checked, and empty values
     * are sent for any left blank.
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

        if (EmptyUtils.isEmpty(this.idCardUrls1)) {
            toast("请选择身份证正面照片");
            return;
        }
        if (EmptyUtils.isEmpty(this.idCardUrls2)) {
            toast("请选择身份证背面照片");
            return;
        }

        // Both a null list and an empty list are rejected, with the same message for each.
        if (EmptyUtils.isEmpty(this.ivBusinessLicense.getSelectsImageList())) {
            toast("请上传营业执照");
            return;
        }

        if (this.ivBusinessLicense.getSelectsImageList().size() <= 0) {
            toast("请上传营业执照");
            return;
        }

        if (EmptyUtils.isEmpty(this.ivShopImages.getSelectsImageList())) {
            toast("请上传门头照片");
            return;
        }
        if (this.ivShopImages.getSelectsImageList().size() <= 0) {
            toast("请上传门头照片");
            return;
        }

        //幻灯片 ivSlideshow

        if (EmptyUtils.isEmpty(this.ivSlideshow.getSelectsImageList())) {
            toast("请上传幻灯片照片");
            return;
        }

        if (this.ivSlideshow.getSelectsImageList().size() <= 0) {
            toast("请上传幻灯片照片");
            return;
        }

        // The address map stays empty until AddressChoiceEvent has run at least once.
        if (this.address.isEmpty()) {
            toast("请选择地址");
            return;
        }
        if (EmptyUtils.isEmpty(this.tvAddressDetail.getText().toString())) {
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


        // Submission is refused unless the agreement toggle is selected.
        if (!this.ivAgree.isSelected()) {
            toast("阅读并同意连锁店入住细则");
            return;
        }

        // The typed street detail is stored as houseNumber only at submit time, so later edits to
        // the field still reach the request.
        if (EmptyUtils.isNotEmpty(tvAddressDetail))
            if (EmptyUtils.isNotEmpty(tvAddressDetail.getText().toString()))
                address.put("houseNumber", tvAddressDetail.getText().toString());

        // Only the slideshow images are uploaded here, with an empty first argument; all other
        // images and files were uploaded when they were picked. The apply request is sent only
        // after this upload succeeds, and the error callback is left empty.
        uploadPresenter.upImages("", ivSlideshow.getSelectsImageList(), userInfo.user_token, new UploadImagePresenter.OnFileUploadListener() {
            @Override
            public void OnFileUploadSuccess(List<Map<String, Object>> uploadImages) {
                // The upload result, a list of maps, is serialized to a JSON string, which becomes
                // the image argument of applyShop.
                String imags = JSONUtil.toJsonStr(uploadImages);
                // Shop images and related documents are sent as comma-joined strings of whatever
                // the widgets hold, for example "u1,u2" for two entries, or "" when none.
                String shopImags = covertListToString(ivShopImages.getSelectsImageList());
                String documents = covertListToString(ivRelatedDocument.getSelectsImageList());

                // Passes a fixed 2 and empty strings in three positions. The text fields are read
                // at this moment, and the URL fields hold whatever the earlier uploads stored, so
                // any certificate not yet uploaded is sent as an empty string. The response is
                // delivered to applyShopSuccess or applyShopError.
                mPresenter.applyShop(2, imags, "",
                        etPhone.getText().toString(),
                        idCardUrls1,
                        idCardUrls2,
                        busnicessLicense,
                        medicineLincesne,
                        shopImags,
                        documents,
                        "", etEmail.getText().toString(),
                        etServicePhone.getText().toString(),
                        address,
                        etWechatAppid.getText().toString(),
                        etWechatAccount.getText().toString(),
                        etWechatPrivateKey.getText().toString(),
                        etAlipayAccount.getText().toString(),
                        etAlipayRealName.getText().toString(),
                        etAlipayBindAppid.getText().toString(),
                        etAlipayPrivateKey.getText().toString(),
                        etAlipayPublicKey.getText().toString(),
                        appPublicKey,
                        alipayPublicKey,
                        alipayRoot,
                        wechatZhengshu,
                        userInfo.user_token
                );
            }

            @Override
            public void OnFileUploadError() {

            }
        });
    }

    /**
     * Calls super first so base-class handling still runs, then dispatches on the request codes
     * set in initViewsAndEvents and in the click handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!EmptyUtils.isNotEmpty(requestCode)) {
            return;
        }
        switch (requestCode) {
            // Result of the .crt picker for the app public key. It returns early on a null Intent
            // or a missing RESULT_INFO extra, and since the picker is single-select only the first
            // path is uploaded.
            case 1:  //应用证书公钥
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                if (!data.hasExtra(Constant.RESULT_INFO)) {
                    return;
                }
                List<String> docs = data.getStringArrayListExtra(Constant.RESULT_INFO);
                if (EmptyUtils.isNotEmpty(docs)) {
                    if (docs.size() > 0) {
                        this.upLoadFilePresenter.UpSingleFiles(docs.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo fileInfo) {
                                // The uploaded file's URL is kept for applyShop, and the icon
                                // switches to the uploaded marker as visual confirmation; if the
                                // upload fails, nothing changes.
                                appPublicKey = fileInfo.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAppPublicKeyLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {

                            }
                        });
                    }
                }
                break;
            // Same flow as case 1, but the URL goes into alipayPublicKey and the marker appears on
            // the Alipay public key icon.
            case 2://支付宝公钥

                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                if (!data.hasExtra(Constant.RESULT_INFO)) {
                    return;
                }
                List<String> docs2 = data.getStringArrayListExtra(Constant.RESULT_INFO);
                if (EmptyUtils.isNotEmpty(docs2)) {
                    if (docs2.size() > 0) {
                        this.upLoadFilePresenter.UpSingleFiles(docs2.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo fileInfo) {
                                alipayPublicKey = fileInfo.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAlipayPublicKeyLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {

                            }
                        });
                    }
                }


                break;
            // Same flow for the .p12 file; the URL is stored in wechatZhengshu and the marker is
            // shown on ivWechatLincnose.
            case 7://微信商户API证书
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                if (!data.hasExtra(Constant.RESULT_INFO)) {
                    return;
                }
                List<String> docs7 = data.getStringArrayListExtra(Constant.RESULT_INFO);
                if (EmptyUtils.isNotEmpty(docs7)) {
                    if (docs7.size() > 0) {
                        this.upLoadFilePresenter.UpSingleFiles(docs7.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo fileInfo) {
                                wechatZhengshu = fileInfo.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {

                            }
                        });
                    }
                }
                break;
            // Same flow for the .crt picked from the WeChat platform icon; the URL is stored in
            // alipayRoot.
            case 3://微信平台证书公钥
                if (EmptyUtils.isEmpty(data)) {
                    return;
                }
                if (!data.hasExtra(Constant.RESULT_INFO)) {
                    return;
                }
                List<String> docs3 = data.getStringArrayListExtra(Constant.RESULT_INFO);
                if (EmptyUtils.isNotEmpty(docs3)) {
                    if (docs3.size() > 0) {
                        this.upLoadFilePresenter.UpSingleFiles(docs3.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo fileInfo) {
                                alipayRoot = fileInfo.fileUrl;
                                Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatPublicKeyLincnose);
                            }

                            @Override
                            public void OnFileUploadError() {

                            }
                        });
                    }
                }
                break;
            // Takes the local path from the single-image picker and uploads it, using an empty
            // token when there is no user or token. The URL is stored and shown only if the result
            // and its url are both non-empty.
            case 3002: //营业执照
                String bus = this.uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                this.uploadPresenter.UpSingleImage(bus,
                        !EmptyUtils.isEmpty(userInfo) ?
                                (!EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "") : "",
                        new UploadImagePresenter.OnSingleImageUpListener() {
                            @Override
                            public void OnFileUploadSuccess(FileInfo fileInfo) {
                                if (EmptyUtils.isNotEmpty(fileInfo)) {
                                    if (EmptyUtils.isNotEmpty(fileInfo.url)) {
                                        busnicessLicense = fileInfo.url;
                                        ivBusinessLicense.setStringUrl(busnicessLicense);
                                    }
                                }
                            }

                            @Override
                            public void OnFileUploadError() {

                            }
                        });
                break;
            // The slideshow widget processes its own picker result. No upload happens here; its
            // images are uploaded later inside sumbit.
            case 3001: //幻灯片
                this.ivSlideshow.handleActivityResult(requestCode, resultCode, data);
                break;
            // Uploads the picked front ID photo. On success it stores the URL, loads it into
            // idCard1 and shows the delete icon, which enables the preview and delete paths in the
            // click handler.
            case 3005: //法人身份正面
                String idCards1 = this.uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                this.uploadPresenter.UpSingleImage(idCards1, !EmptyUtils.isEmpty(userInfo) ? (!EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "") : "", new UploadImagePresenter.OnSingleImageUpListener() {
                    @Override
                    public void OnFileUploadSuccess(FileInfo fileInfo) {
                        idCardUrls1 = fileInfo.url;
                        Glide.with(mActivity).load(fileInfo.url).into(idCard1);
                        ivDe1.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void OnFileUploadError() {

                    }
                });
                break;
            // Same as 3005 for the back ID photo, updating idCardUrls2, idCard2 and ivDe2.
            case 3006: //法人身份背面
                String idCards2 = this.uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                this.uploadPresenter.UpSingleImage(idCards2, !EmptyUtils.isEmpty(userInfo) ? (!EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "") : "", new UploadImagePresenter.OnSingleImageUpListener() {
                    @Override
                    public void OnFileUploadSuccess(FileInfo fileInfo) {
                        idCardUrls2 = fileInfo.url;
                        Glide.with(mActivity).load(fileInfo.url).into(idCard2);
                        ivDe2.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void OnFileUploadError() {

                    }
                });
                break;
            // Uploads the medical licence image and stores its URL only when both the result and
            // its url are non-empty.
            case 3003: //医疗机构执业许可证
                String str = this.uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                this.uploadPresenter.UpSingleImage(str, !EmptyUtils.isEmpty(userInfo) ? (!EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "") : "", new UploadImagePresenter.OnSingleImageUpListener() {
                    @Override
                    public void OnFileUploadSuccess(FileInfo fileInfo) {
                        if (EmptyUtils.isNotEmpty(fileInfo)) {
                            if (EmptyUtils.isNotEmpty(fileInfo.url)) {
                                medicineLincesne = fileInfo.url;
                                ivMedicalLicense.setStringUrl(medicineLincesne);
                            }
                        }
                    }

                    @Override
                    public void OnFileUploadError() {

                    }
                });
                break;
            // Uploads every picked shop image. The returned URL strings replace the widget's list,
            // and sumbit later reads and joins that list.
            case 3007: //店铺照片
                List<String> shangImagesPaths = this.uploadPresenter.onActivityResultList(requestCode, resultCode, data, mActivity);
                this.uploadPresenter.upImagesToStrings(shangImagesPaths, !EmptyUtils.isEmpty(userInfo) ? (!EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "") : "", new UploadImagePresenter.OnFileUploadToStringListener() {
                    @Override
                    public void OnFileUploadSuccess(List<String> datas) {
                        if (EmptyUtils.isNotEmpty(datas)) {
                            if (datas.size() > 0) {
                                ivShopImages.setStringList(datas);
                            }
                        }
                    }

                    @Override
                    public void OnFileUploadError() {

                    }
                });
                break;
            // Same multi-upload flow as 3007 for the related documents widget; a null or empty
            // result leaves the widget unchanged.
            case 3004: //相关证书（可多选）
                List<String> xianguanImgPaths = this.uploadPresenter.onActivityResultList(requestCode, resultCode, data, mActivity);
                this.uploadPresenter.upImagesToStrings(xianguanImgPaths, !EmptyUtils.isEmpty(userInfo) ? (!EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "") : "", new UploadImagePresenter.OnFileUploadToStringListener() {
                    @Override
                    public void OnFileUploadSuccess(List<String> datas) {
                        if (EmptyUtils.isNotEmpty(datas)) {
                            if (datas.size() > 0) {
                                ivRelatedDocument.setStringList(datas);
                            }
                        }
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

    @Override
    public String getActionBarTitle() {
        return "商家入驻";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_store_vertify_apply2;
    }


    /**
     * EventBus subscriber for the chosen address. It reads the region fields from addresMap under
     * the keys spelled provice, proviceId, city, cityid, qu and quid, and writes them back under
     * province, provinceId, city, cityId, county and countyId. Coordinates and the place title
     * come from poiItem. Each event overwrites the earlier values.
     */
    @Subscribe
    public void AddressChoiceEvent(CommonAddress commonAddress) {
        if (EmptyUtils.isNotEmpty(commonAddress)) {

            if (!EmptyUtils.isEmpty(commonAddress.poiItem.getTitle())) {
                if (!EmptyUtils.isEmpty(commonAddress.poiItem.getAdName())) {
                    commonAddress.poiItem.getAdName();
                }
            }
            // The label shows the string form of the picked place, while the structured data goes
            // into the address map below.
            tvAddressShow.setText(commonAddress.poiItem.toString());

            this.address.put("province", MapUtil.getStr(commonAddress.addresMap, "provice"));
            this.address.put("provinceId", MapUtil.getStr(commonAddress.addresMap, "proviceId"));
            this.address.put("city", MapUtil.getStr(commonAddress.addresMap, "city"));
            this.address.put("cityId", MapUtil.getStr(commonAddress.addresMap, "cityid"));
            this.address.put("county", MapUtil.getStr(commonAddress.addresMap, "qu"));
            this.address.put("countyId", MapUtil.getStr(commonAddress.addresMap, "quid"));
            this.address.put("longitude", commonAddress.poiItem.getLatLonPoint().getLongitude());
            this.address.put("latitude", commonAddress.poiItem.getLatLonPoint().getLatitude());
            this.address.put("addressDetail", commonAddress.poiItem.getTitle());

        }

    }

    @Override
    public void getBankListSuccess(List<BankInfo> bankInfos) {
        if (EmptyUtils.isNotEmpty(bankInfos)) {

            int bankCount = bankInfos.size();

        }
    }

    @Override
    public void getBankListError() {

    }

    /**
     * Confirms the submission with a toast and closes the screen, so the entered data is not kept.
     */
    @Override
    public void applyShopSuccess() {
        toast("商家认证提交成功,请耐心等待");
        finish();
    }

    /**
     * Shows the server's message when it has one, otherwise a fixed failure text; the screen stays
     * open so the user can resubmit.
     */
    @Override
    public void applyShopError(BaseBean<String> data) {
        String msg = "商家认证提交失败";
        if (EmptyUtils.isNotEmpty(data.msg)) {
            msg = data.msg;
        }
        toast(msg);
    }
}
