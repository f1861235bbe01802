/*
 * Runs the store admission form: the user fills in text fields, picks ID-card, license, shop and
 * slideshow images and certificate files, chooses an address, ticks the agreement and submits.
 * Most picks leave the screen with a request code and come back through onActivityResult, which
 * uploads them and stores the returned URL in a field such as idCardUrls1, busnicessLicense or
 * alipayRoot, or hands the result to the matching picker view. The region and coordinate keys of
 * the address map come only from the AddressChoiceEvent subscriber. sumbit reads all of this
 * shared state, so uploads must finish and an address must arrive before it can send a complete
 * request. It then uploads the slideshow images and calls applyShop, whose outcome arrives in
 * applyShopSuccess or applyShopError.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.FusionType;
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
import com.jalvimex.inquiry.ui.work.helper.PermissersUtils;

import cn.hutool.core.map.MapUtil;
import cn.hutool.json.JSONUtil;

import com.example.framwork.engine.PictureImageEngine;
import app.ui.util.EmptyUtils;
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
import com.lxj.xpopup.XPopup;

/**
 * 功能描述：门店认证申请
 */
public class StoreVertifyApplyActivity extends BaseTitleActivity implements ApplyCommonPresenter.OnApplyShopListener, ApplyCommonPresenter.OnBankInfoListener {


    //********************************加载基础认证信息
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    /**
     * Tapping shows a preview once idCardUrls1 is set; otherwise it starts a single-image pick
     * with code 3005.
     */
    @BindView(R.id.id_card1)
    public ImageView idCard1;
    @BindView(R.id.id_card2)
    public ImageView idCard2;
    /**
     * sumbit checks this view's selection, but the license it sends is busnicessLicense, which
     * only the 3002 upload callback sets.
     */
    @BindView(R.id.iv_business_license)
    public CustomSelectAllView ivBusinessLicense;
    /**
     * Slideshow picks are not uploaded when chosen, because code 3001 only feeds the view; sumbit
     * uploads them and sends the result as the JSON bannerLists.
     */
    @BindView(R.id.iv_slideshow)
    public CustomSelectAllView ivSlideshow;
    @BindView(R.id.tv_address_show)
    public TextView tvAddressShow;
    @BindView(R.id.et_address_detail)
    public EditText tvAddressDetail;

    /**
     * Sends the application; it is built with this activity as OnApplyShopListener, so results
     * land in applyShopSuccess or applyShopError.
     */
    public ApplyCommonPresenter mPresenter;
    //********************************加载基础认证信息

    //********************************加载社会信任认证信息
    @BindView(R.id.iv_related_document)
    public CustomSelectAllView ivRelatedDocument;
    //********************************加载社会信任认证信息


    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.iv_de1)
    public ImageView ivDe1;
    @BindView(R.id.iv_de2)
    public ImageView ivDe2;
    @BindView(R.id.et_service_phone)
    public EditText etServicePhone;
    @BindView(R.id.et_email)
    public EditText etEmail;


    /**
     * Used in initViewsAndEvents to fetch the customer-service phone text shown in tvDesc.
     */
    public AgreementPresenter agreementPresenter;
    @BindView(R.id.tv_con)
    public TextView tvCon;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;


    /**
     * A second ApplyCommonPresenter, wired to the bank-list callbacks rather than the apply
     * callbacks.
     */
    public ApplyCommonPresenter mBankPresenter;


    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.iv_medical_license)
    public CustomSelectAllView ivMedicalLicense;

    @BindView(R.id.ll_medicae)
    public LinearLayout llMedicae;
    /**
     * Handles image picking and uploading; created in initViewsAndEvents, which must run before
     * any click or result that uses it.
     */
    public UploadImagePresenter uploadPresenter;

    @BindView(R.id.iv_shop_images)
    public CustomSelectAllView ivShopImages;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    /**
     * Its selected state is the agreement flag: initListener toggles it and sumbit refuses to
     * continue while it is not selected.
     */
    @BindView(R.id.iv_agree)
    public ImageView ivAgree;

    /**
     * These WeChat and Alipay fields are passed to applyShop as typed with no validation, so a
     * blank field is sent as an empty string.
     */
    @BindView(R.id.et_wechat_appid)
    public EditText etWechatAppid;
    @BindView(R.id.et_wechat_account)
    public EditText etWechatAccount;
    @BindView(R.id.et_wechat_private_key)
    public EditText etWechatPrivateKey;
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
    /**
     * Starts the .p12 picker with code 17; the uploaded address ends up in wechatZhengshu.
     */
    @BindView(R.id.iv_wechat_lincnose)
    public ImageView ivWechatLincnose;
    /**
     * Starts a .crt picker with code 13; the uploaded address is stored in alipayRoot and the done
     * icon is drawn back onto this view.
     */
    @BindView(R.id.iv_wechat_public_key_lincnose)
    public ImageView ivWechatPublicKeyLincnose;
    /**
     * Starts a .crt picker with code 11; the uploaded address is stored in appPublicKey.
     */
    @BindView(R.id.iv_app_public_key_lincnose)
    public ImageView ivAppPublicKeyLincnose;
    /**
     * Starts a .crt picker with code 12; the uploaded address is stored in alipayPublicKey.
     */
    @BindView(R.id.iv_alipay_public_key_lincnose)
    public ImageView ivAlipayPublicKeyLincnose;

    /**
     * Uploads the certificate files for codes 17, 11, 12 and 13 and reports the address in
     * FileInfo.fileUrl, while image uploads report FileInfo.url.
     */
    public UpLoadFilePresenter upLoadFilePresenter;
    /**
     * Empty until the matching certificate upload succeeds; sumbit sends whatever is here, empty
     * or not.
     */
    public String alipayRoot = "";
    public String alipayPublicKey = "";
    public String appPublicKey = "";//公钥证书

    /**
     * Shows an AddressChoiceDialog; when the user makes a choice, the chosen map is passed on to
     * the address-choice screen through Goto.goToChoiceAddress.
     */
    private void displayChoiceAddressDialog() {
        AddressChoiceDialog mAddressChoice = new AddressChoiceDialog(mActivity);
        mAddressChoice.setOnChoiceAddressListener(new AddressChoiceDialog.OnChoiceAddressListener() {
            @Override
            public void getChoiceAddressSuccess(HashMap addresMap) {
                //选择地址
                Goto.goToChoiceAddress(mActivity, addresMap);
            }
        });

        new XPopup.Builder(mActivity).asCustom(mAddressChoice);

        mAddressChoice.show();
    }

    /**
     * Makes ivAgree a toggle: each tap flips its selected state, which sumbit reads as consent.
     */
    private void initListener() {
        ivAgree.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Validates the form from top to bottom and stops at the first missing item with a toast, so
     * the user sees one problem at a time. Login comes first: an absent userInfo or an empty token
     * opens the login prompt. Payment fields, certificates and related documents are not checked.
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


        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            toast("请填写法人的名称");
            return;
        }

        if (EmptyUtils.isEmpty(etPhone.getText().toString())) {
            toast("请填写法人的电话号码");
            return;
        }


        // idCardUrls1 and idCardUrls2 are set only when the 3005 or 3006 upload succeeds, so a
        // card that is picked but still uploading counts as missing.
        if (EmptyUtils.isEmpty(idCardUrls1)) {
            toast("请选择身份证正面照片");
            return;
        }
        if (EmptyUtils.isEmpty(idCardUrls2)) {
            toast("请选择身份证背面照片");
            return;
        }

        // A null or empty selection stops submission with the same toast on either branch; the
        // same pattern repeats for the medical license, shop and slideshow views.
        if (EmptyUtils.isEmpty(ivBusinessLicense.getSelectsImageList())) {
            toast("请上传营业执照");
            return;
        } else {
            if (ivBusinessLicense.getSelectsImageList().size() <= 0) {
                toast("请上传营业执照");
                return;
            }
        }

        if (EmptyUtils.isEmpty(ivMedicalLicense.getSelectsImageList())) {
            toast("请上传医疗许可证");
            return;
        } else {
            if (ivMedicalLicense.getSelectsImageList().size() <= 0) {
                toast("请上传医疗许可证");
                return;
            }
        }

        if (EmptyUtils.isEmpty(ivShopImages.getSelectsImageList())) {
            toast("请上传门头照片");
            return;
        } else {
            if (ivShopImages.getSelectsImageList().size() <= 0) {
                toast("请上传门头照片");
                return;
            }
        }

        if (EmptyUtils.isEmpty(ivSlideshow.getSelectsImageList())) {
            toast("请上传幻灯片照片");
            return;
        } else {
            if (ivSlideshow.getSelectsImageList().size() <= 0) {
                toast("请上传幻灯片照片");
                return;
            }
        }

        // address gains keys only in AddressChoiceEvent, and houseNumber is added after this
        // check, so typed detail text alone does not pass it.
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



        // The agreement is checked last, after every field, so the user is only reminded to agree
        // once the form is complete.
        if (!ivAgree.isSelected()) {
            toast("阅读并同意连锁店入住细则");
            return;
        }

        // houseNumber is written into the shared map on each attempt, so a later submit overwrites
        // it with the current text.
        if (EmptyUtils.isNotEmpty(tvAddressDetail) && EmptyUtils.isNotEmpty(tvAddressDetail.getText().toString())) {
            address.put("houseNumber", tvAddressDetail.getText().toString());
        }

        // Only the slideshow images are uploaded at this point; the other images were uploaded
        // when picked, and their URLs are read from fields and views inside the success callback,
        // so they reflect the state at the moment the upload finishes.
        uploadPresenter.upImages("", ivSlideshow.getSelectsImageList(), userInfo.user_token, new UploadImagePresenter.OnFileUploadListener() {
            @Override
            public void OnFileUploadSuccess(List<Map<String, Object>> maps) {
                //请求后台接口，申请成为商家
                String bannerLists = JSONUtil.toJsonStr(maps);

                // Shop and related-document selections are joined with commas, for example two
                // entries a and b become "a,b"; an empty selection becomes "".
                String shopImages = covertListToString(ivShopImages.getSelectsImageList());

                String relatedImage = covertListToString(ivRelatedDocument.getSelectsImageList());
                // Arguments are positional: 1, banner JSON, legal name and phone, both ID-card
                // URLs, license and medical license URLs, shop and related image strings, an empty
                // string, email, service phone, the address map, the eight WeChat and Alipay text
                // fields, then appPublicKey, alipayPublicKey, alipayRoot, wechatZhengshu and the
                // token. This order must match applyShop's parameters.
                mPresenter.applyShop(1, bannerLists, etName.getText().toString(), etPhone.getText().toString()
                        , idCardUrls1, idCardUrls2, busnicessLicense,medicineLincesne, shopImages,relatedImage
                        , "", etEmail.getText().toString(), etServicePhone.getText().toString(), address, etWechatAppid.getText().toString(), etWechatAccount.getText().toString(), etWechatPrivateKey.getText().toString(), etAlipayAccount.getText().toString(), etAlipayRealName.getText().toString(), etAlipayBindAppid.getText().toString(), etAlipayPrivateKey.getText().toString(), etAlipayPublicKey.getText().toString(), appPublicKey, alipayPublicKey, alipayRoot, wechatZhengshu,userInfo.user_token);

            }

            // An upload failure does nothing here, so applyShop is not called and the form stays
            // as it was.
            @Override
            public void OnFileUploadError() {

            }
        });


    }

    /**
     * 将List<String>转成 用","分隔的字符串
     */
    public String covertListToString(List<String> list) {
        // A null or empty list gives "", so callers can pass a view with nothing selected.
        if (EmptyUtils.isEmpty(list)) {
            return "";
        }

        if (list.size() <= 0) {
            return "";
        }

        // One item is returned unchanged; otherwise items are joined with commas and no spaces,
        // e.g. [a, b, c] gives "a,b,c".
        if (list.size() == 1) {
            return list.get(0);
        } else {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    sb.append(list.get(i));
                } else {
                    sb.append("," + list.get(i));
                }
            }

            return sb.toString();

        }
    }


    /**
     * EventBus subscriber that copies a chosen location into address: region names and IDs from
     * addresMap, coordinates and snippet from poiItem. Each event overwrites the keys written by
     * an earlier one, and a null event is ignored.
     */
    @Subscribe
    public void AddressChoiceEvent(CommonAddress hashMap) {

        if (EmptyUtils.isNotEmpty(hashMap)) {
            String logMessage = "AddressChoic11eEvent: " + hashMap.poiItem.toString();

            if (!EmptyUtils.isEmpty(hashMap.poiItem.getTitle()) && !EmptyUtils.isEmpty(hashMap.poiItem.getAdName())) {
                hashMap.poiItem.getAdName();
            }
            // The label shows poiItem.toString(), not the values stored in the map.
            tvAddressShow.setText(hashMap.poiItem.toString());

            // The lookup keys on the right ("provice", "proviceId", "cityid", "qu", "quid") must
            // match what the address screen puts into addresMap; the keys on the left are what
            // applyShop receives.
            address.put("province", MapUtil.getStr(hashMap.addresMap, "provice"));
            address.put("provinceId", MapUtil.getStr(hashMap.addresMap, "proviceId"));
            address.put("city", MapUtil.getStr(hashMap.addresMap, "city"));
            address.put("cityId", MapUtil.getStr(hashMap.addresMap, "cityid"));
            address.put("county", MapUtil.getStr(hashMap.addresMap, "qu"));
            address.put("countyId", MapUtil.getStr(hashMap.addresMap, "quid"));
            address.put("longitude", hashMap.poiItem.getLatLonPoint().getLongitude());
            address.put("latitude", hashMap.poiItem.getLatLonPoint().getLatitude());
            address.put("addressDetail", hashMap.poiItem.getSnippet());

        }


    }


    /**
     * ButterKnife routes clicks on each listed ID to this method, so an ID added to the switch
     * must also be added to this list.
     */
    @OnClick({R.id.tv_sumbit, R.id.iv_de1, R.id.iv_de2, R.id.ll_address, R.id.tv_content, R.id.iv_wechat_lincnose, R.id.iv_wechat_public_key_lincnose, R.id.id_card1, R.id.id_card2,R.id.iv_app_public_key_lincnose,R.id.iv_alipay_public_key_lincnose})
    public void BusinessVertifyApplyClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_sumbit:
                sumbit();

                break;
            case R.id.iv_wechat_lincnose:
                // The codes passed to withRequestCode() are matched in onActivityResult: 17 for the .p12 file
                // here, and 13, 11 and 12 for the .crt files below. They must stay distinct from
                // each other and from the 3001–3007 image codes.
                LFilePicker manager2 = new LFilePicker();
                manager2.withActivity(mActivity);
                manager2.withMutilyMode(false);
                manager2.withRequestCode(17);
                manager2.withFileFilter(new String[]{".p12"});
                manager2.start();
                break;
            case R.id.iv_wechat_public_key_lincnose:
                // The three .crt pickers first ask for FusionType.IMAGePERMISSION and do nothing
                // if it is refused; the .p12 picker above starts without that check.
                PermissersUtils.getInstance().checkPermiser(FusionType.IMAGePERMISSION, mActivity, new PermissersUtils.OnPermissersListener() {
                    @Override
                    public void OnPermissersResult(boolean hasPermission) {
                        if (hasPermission) {
                            LFilePicker manager = new LFilePicker();
                            manager.withActivity(mActivity);
                            manager.withMutilyMode(false);
                            manager.withRequestCode(13);
                            manager.withFileFilter(new String[]{".crt"});
                            manager.start();

                        }
                    }
                });


                break;

            case R.id.iv_app_public_key_lincnose:
                PermissersUtils.getInstance().checkPermiser(FusionType.IMAGePERMISSION, mActivity, new PermissersUtils.OnPermissersListener() {
                    @Override
                    public void OnPermissersResult(boolean hasPermission) {
                        if (hasPermission) {
                            LFilePicker manager = new LFilePicker();
                            manager.withActivity(mActivity);
                            manager.withMutilyMode(false);
                            manager.withRequestCode(11);
                            manager.withFileFilter(new String[]{".crt"});
                            manager.start();

                        }
                    }
                });
                break;
            case R.id.iv_alipay_public_key_lincnose:
                PermissersUtils.getInstance().checkPermiser(FusionType.IMAGePERMISSION, mActivity, new PermissersUtils.OnPermissersListener() {
                    @Override
                    public void OnPermissersResult(boolean hasPermission) {
                        if (hasPermission) {
                            LFilePicker manager = new LFilePicker();
                            manager.withActivity(mActivity);
                            manager.withMutilyMode(false);
                            manager.withRequestCode(12);
                            manager.withFileFilter(new String[]{".crt"});
                            manager.start();

                        }
                    }
                });
                break;
            // Opens the address choice screen without a pre-filled map, unlike
            // displayChoiceAddressDialog.
            case R.id.ll_address:


                //选择地址
                Goto.goToChoiceAddress(mActivity);


                break;
            case R.id.id_card1:
                // With an uploaded URL, the tap opens an external preview of a one-item list at
                // index 0 instead of replacing the photo; the user must delete it with iv_de1
                // first to pick again.
                if (!TextUtils.isEmpty(idCardUrls1)) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(idCardUrls1);
                    selectList.add(localMedia);
                    PictureSelectionModel result = PictureSelector.create(this).themeStyle(R.style.picture_default_style);
                    result.isNotPreviewDownload(true);
                    result.imageEngine(PictureImageEngine.create());
                    result.openExternalPreview(0, selectList);
                } else {
                    // The picked image returns through onActivityResult case 3005, which uploads
                    // it and sets idCardUrls1.
                    uploadPresenter.selectSingleImage(mActivity, 3005);
                }


                break;
            case R.id.id_card2:
                if (!TextUtils.isEmpty(idCardUrls2)) {
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(idCardUrls2);
                    selectList.add(localMedia);
                    PictureSelectionModel result = PictureSelector.create(this).themeStyle(R.style.picture_default_style);
                    result.isNotPreviewDownload(true);
                    result.imageEngine(PictureImageEngine.create());
                    result.openExternalPreview(0, selectList);
                } else {
                    uploadPresenter.selectSingleImage(mActivity, 3006);
                }

                break;
            // Opens the rules page with this title and key, passed as given.
            case R.id.tv_content:
                //查看入驻细则
                Goto.goToMyInviteCodeRule(mActivity, "门店入住细则", "LSMDRZXZ");

                break;
            // Clearing the URL makes sumbit fail the ID-card check and switches the next tap on
            // idCard1 from preview back to picking.
            case R.id.iv_de1:
                ivDe1.setVisibility(View.GONE);
                idCardUrls1 = "";
                idCard1.setImageResource(R.mipmap.bg_idcards1);

                break;
            case R.id.iv_de2:
                ivDe2.setVisibility(View.GONE);
                idCardUrls2 = "";
                idCard2.setImageResource(R.mipmap.bg_idcards2);

                break;
            default:
                break;
        }
    }


    //******************************地址信息
    public Map<String, Object> address = new HashMap<>();

    public int paytype = 1;

    /**
     * Creates the presenters before anything can use them, sets the request codes that
     * onActivityResult switches on, and loads the customer-service phone into tvDesc.
     */
    @Override
    public void initViewsAndEvents() {

        agreementPresenter = new AgreementPresenter(this);

        tvContent.setText("《门诊入驻细则》");

        tvCon.setText("为了向客户提供更好的服务保障，医生需提交姓名、手机号、身份证、营业执照、执业许可证等信息以核实医护人员的真实性和执业范围。");

        //初始化选择文件上传presenter
        upLoadFilePresenter = new UpLoadFilePresenter(mActivity);

        llMedicae.setVisibility(View.VISIBLE);
        ivMedicalLicense.setVisibility(View.VISIBLE);
        uploadPresenter = new UploadImagePresenter(mActivity);


        // The casts choose which ApplyCommonPresenter constructor runs, since this activity
        // implements both listener interfaces: mPresenter gets apply results, mBankPresenter gets
        // bank-list results.
        mPresenter = new ApplyCommonPresenter((Context) mActivity, (ApplyCommonPresenter.OnApplyShopListener) this);
        mBankPresenter = new ApplyCommonPresenter((Context) mActivity, (ApplyCommonPresenter.OnBankInfoListener) this);
        //是否支持拍照
        ivBusinessLicense.setCamera(false);
        ivMedicalLicense.setCamera(false);
        ivRelatedDocument.setCamera(false);
        ivSlideshow.setCamera(false);

        // 设置请求码
        ivSlideshow.setRequestCode(3001);
        // 设置请求码
        ivBusinessLicense.setRequestCode(3002);
        // 设置请求码
        ivMedicalLicense.setRequestCode(3003);

        // 设置请求码
        ivRelatedDocument.setRequestCode(3004);


        // 3007 must stay in step with the case in onActivityResult that uploads shop images.
        ivShopImages.setCamera(false);
        ivShopImages.setRequestCode(3007);

        //获取客服电话

        agreementPresenter.getCommonTextInfo("KFPHONE", new AgreementPresenter.OnCommonInfoListener() {
            @Override
            public void getCommonInfoSuccess(ProtocolInfo protocolInfo) {
                // Only non-empty content replaces tvDesc; on error or empty content the layout's
                // own text remains.
                if (EmptyUtils.isNotEmpty(protocolInfo)) {
                    //判断内容content
                    if (EmptyUtils.isNotEmpty(protocolInfo.content)) {
                        tvDesc.setText("说明：申请入驻疑问请咨询晨星平台客服电话:" + protocolInfo.content);
                    }
                }
            }

            @Override
            public void getCommonInfoError() {

            }
        });

        // Installs the agreement toggle last, after the views it touches are bound.
        initListener();

    }

    /**
     * An empty string means not uploaded; set by the 3005 and 3006 upload callbacks and cleared by
     * iv_de1 and iv_de2.
     */
    public String idCardUrls1 = "";
    public String idCardUrls2 = "";
    /**
     * Set only by the 3002 and 3003 upload callbacks; sumbit sends these, not the views'
     * selections.
     */
    public String busnicessLicense = "";
    public String medicineLincesne = "";

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_store_vertify_apply1;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public String getActionBarTitle() {
        return "口腔入驻";
    }

    /**
     * Shows the server's message, or a default text when msg is empty, and leaves the form open so
     * the user can correct and resubmit.
     */
    @Override
    public void applyShopError(BaseBean<String> baseBean) {
        String message = "";

        if (EmptyUtils.isEmpty(baseBean.msg)) {
            message = "商家认证提交失败";
        } else {
            message = baseBean.msg;
        }

        toast(message);
    }

    /**
     * Closes the form after a successful submission, so entered data is not kept.
     */
    @Override
    public void applyShopSuccess() {
        toast("商家认证提交成功,请耐心等待");
        finish();
    }

    /**
     * Required by OnBankInfoListener; it does not change the screen.
     */
    @Override
    public void getBankListSuccess(List<BankInfo> bankInfos) {

        if (EmptyUtils.isNotEmpty(bankInfos)) {
            bankInfos.size();
        }

    }

    @Override
    public void getBankListError() {

    }

    /**
     * Address of the uploaded .p12 file from code 17; empty until that upload succeeds.
     */
    public String wechatZhengshu = "";

    /**
     * Dispatches on request code: 17, 11, 12 and 13 are file-picker results uploaded through
     * upLoadFilePresenter; 3001 to 3007 are image results. Uploads run asynchronously, so the
     * fields they set may still be empty if the user submits straight away.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (EmptyUtils.isNotEmpty(requestCode)) {
            switch (requestCode) {

                case 17:
                    // Missing data or a missing RESULT_INFO extra returns from the whole method,
                    // not just this case; super has already run.
                    if (EmptyUtils.isEmpty(data)) {
                        return;
                    }

                    if (!data.hasExtra(Constant.RESULT_INFO)) {
                        return;
                    }

                    List<String> dataList = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    // Only the first path is used, matching the single-selection mode set on the
                    // picker.
                    if (EmptyUtils.isNotEmpty(dataList)) {
                        if (dataList.size() > 0) {
                            //上传证书文件
                            upLoadFilePresenter.UpSingleFiles(dataList.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                                @Override
                                public void OnFileUploadSuccess(FileInfo fileInfo) {
                                    // File uploads report their address in fileUrl, unlike the
                                    // image uploads below, which use url.
                                    wechatZhengshu = fileInfo.fileUrl;
                                    // A fixed uploaded-file icon replaces the picker image, since
                                    // a certificate has no picture to show.
                                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatLincnose);

                                }

                                @Override
                                public void OnFileUploadError() {

                                }
                            });

                        }
                    }
                    break;
                case 3001:
                    // Slideshow picks are only kept in the view; they are uploaded in sumbit.
                    ivSlideshow.handleActivityResult(requestCode, resultCode, data);
                    break;
                case 3002:
                    //照片选择回调营业执照
                    String license = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);

                    // The token falls back to "" when there is no logged-in user, so the upload is
                    // still attempted.
                    uploadPresenter.UpSingleImage(license, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo fileInfo) {

                            //营业执照许可证
                            busnicessLicense = fileInfo.url;

                            // The view shows the uploaded URL, and busnicessLicense holds the same
                            // value for sumbit.
                            ivBusinessLicense.setStringUrl(busnicessLicense);
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;

                case 3003:
                    //照片选择回调医疗许可证
                    String medicael = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);

                    uploadPresenter.UpSingleImage(medicael, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo fileInfo) {

                            //医疗许可证
                            medicineLincesne = fileInfo.url;


                            ivMedicalLicense.setStringUrl(medicineLincesne);
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;

                case 3004:
                    //照片选择回调社会信任：上传后显示并提交返回的地址
                    List<String> relatedPaths = uploadPresenter.onActivityResultList(requestCode, resultCode, data, mActivity);
                    uploadPresenter.upImagesToStrings(relatedPaths, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnFileUploadToStringListener() {
                        @Override
                        public void OnFileUploadSuccess(List<String> fileNameList) {
                            if (EmptyUtils.isNotEmpty(fileNameList)) {
                                // An empty returned list leaves the view unchanged.
                                ivRelatedDocument.setStringList(fileNameList);
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;
                case 3005:

                    //照片选择回调身份证照片1
                    String idCard1Res = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);

                    uploadPresenter.UpSingleImage(idCard1Res, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo fileInfo) {

                            idCardUrls1 = fileInfo.url;

                            // Loads the uploaded URL, not the local path, and shows the delete
                            // button so iv_de1 can reset the card.
                            com.bumptech.glide.Glide.with(mActivity).load(fileInfo.url).into(idCard1);

                            ivDe1.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;

                case 3006:
                    //照片选择回调身份证照片2
                    String idCard2Res = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);

                    uploadPresenter.UpSingleImage(idCard2Res, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo fileInfo) {

                            idCardUrls2 = fileInfo.url;


                            // Same flow as case 3005, but for the back of the card: idCardUrls2,
                            // idCard2 and ivDe2.
                            com.bumptech.glide.Glide.with(mActivity).load(fileInfo.url).into(idCard2);
                            ivDe2.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;

                case 11: //app公钥
                    if (EmptyUtils.isEmpty(data)) {
                        return;
                    }

                    if (!data.hasExtra(Constant.RESULT_INFO)) {
                        return;
                    }

                    List<String> dataList1 = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    if (EmptyUtils.isNotEmpty(dataList1)) {
                        if (dataList1.size() > 0) {
                            //上传证书文件
                            upLoadFilePresenter.UpSingleFiles(dataList1.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                                @Override
                                public void OnFileUploadSuccess(FileInfo fileInfo) {
                                    // Code 11 maps to appPublicKey, matching the picker started
                                    // from ivAppPublicKeyLincnose.
                                    appPublicKey = fileInfo.fileUrl;
                                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAppPublicKeyLincnose);

                                }

                                @Override
                                public void OnFileUploadError() {

                                }
                            });

                        }
                    }


                    break;
                case 12: //alipayPublicKey
                    if (EmptyUtils.isEmpty(data)) {
                        return;
                    }

                    if (!data.hasExtra(Constant.RESULT_INFO)) {
                        return;
                    }

                    List<String> dataList2 = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    if (EmptyUtils.isNotEmpty(dataList2)) {
                        if (dataList2.size() > 0) {
                            //上传证书文件
                            upLoadFilePresenter.UpSingleFiles(dataList2.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                                @Override
                                public void OnFileUploadSuccess(FileInfo fileInfo) {
                                    // Code 12 maps to alipayPublicKey, matching the picker started
                                    // from ivAlipayPublicKeyLincnose.
                                    alipayPublicKey = fileInfo.fileUrl;
                                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivAlipayPublicKeyLincnose);

                                }

                                @Override
                                public void OnFileUploadError() {

                                }
                            });

                        }
                    }


                    break;
                case 13: //alipayRoot
                    if (EmptyUtils.isEmpty(data)) {
                        return;
                    }

                    if (!data.hasExtra(Constant.RESULT_INFO)) {
                        return;
                    }

                    List<String> dataList3 = data.getStringArrayListExtra(Constant.RESULT_INFO);

                    if (EmptyUtils.isNotEmpty(dataList3)) {
                        if (dataList3.size() > 0) {
                            //上传证书文件
                            upLoadFilePresenter.UpSingleFiles(dataList3.get(0), userInfo.user_token, new UpLoadFilePresenter.OnSingleFileUpListener() {
                                @Override
                                public void OnFileUploadSuccess(FileInfo fileInfo) {
                                    alipayRoot = fileInfo.fileUrl;
                                    // The icon goes back onto ivWechatPublicKeyLincnose, the view
                                    // that launched code 13.
                                    com.bumptech.glide.Glide.with(mActivity).load(R.mipmap.bg_file_uploaded).into(ivWechatPublicKeyLincnose);

                                }

                                @Override
                                public void OnFileUploadError() {

                                }
                            });

                        }
                    }


                    break;

                case 3007:
                    //上传营业图片
                    List<String> imageStringList3 = uploadPresenter.onActivityResultList(requestCode, resultCode, data, mActivity);

                    uploadPresenter.upImagesToStrings(imageStringList3, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnFileUploadToStringListener() {
                        @Override
                        public void OnFileUploadSuccess(List<String> fileNameList) {
                            if (EmptyUtils.isNotEmpty(fileNameList)) {
                                if (fileNameList.size() > 0) {

                                    // The returned list is handed to the shop-images view, which
                                    // sumbit later reads through getSelectsImageList.
                                    ivShopImages.setStringList(fileNameList);

                                }
                            }
                        }

                        @Override
                        public void OnFileUploadError() {


                        }
                    });
                // Case 3007 has no break and runs into default, which only breaks.
                default:
                    break;
            }
        }
    }

}
