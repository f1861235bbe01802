/*
 * Collects a medical staff onboarding application and submits it. The form holds name, contact,
 * front and back ID photos, one staff type picked from a list loaded from the server, several
 * certificate images, email, payment account fields, a WeChat binding and an agreement tick. Two
 * ApplyCommonPresenter instances split the work: one loads the type list into the adapter, and the
 * other sends the application. ID photos are picked, uploaded in onActivityResult, and kept as
 * returned URLs in idCardUrls1/2; the WeChat authorization stores its openId and name in fields.
 * sumbit checks every input in a fixed order, uploads the certificate images, joins their URLs and
 * only then calls applyMedicine.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.framwork.engine.PictureImageEngine;
import app.ui.util.EmptyUtils;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mob.MobSDK;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.currency.model.FileInfo;
import com.jalvimex.inquiry.ui.currency.presenter.UploadImagePresenter;
import com.jalvimex.inquiry.ui.home.model.HomeDoctorTypesInfo;
import com.jalvimex.inquiry.ui.mine.adapter.MyCenterMedicineTypesAdapter;
import com.jalvimex.inquiry.ui.mine.presenter.ApplyCommonPresenter;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 医护入驻申请
 */
public class DoctorsNursesVertifyApplyActivity
        extends BaseTitleActivity
        implements ApplyCommonPresenter.OnGetMedicineTypesListener, ApplyCommonPresenter.OnApplyMediniceListener {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_contact)
    public EditText etContact;
    @BindView(R.id.iv_idcard1)
    public ImageView ivIdcard1;
    @BindView(R.id.iv_idcard2)
    public ImageView ivIdcard2;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.et_alipay_account)
    public EditText etAlipayAccount;
    @BindView(R.id.et_alipay_name)
    public EditText etAlipayName;
    @BindView(R.id.rlv_medicine_types)
    public RecyclerView rlvMedicineTypes;//类型集合
    @BindView(R.id.iv_medicine_apply)
    public CustomSelectAllView ivMedicineApply;
    @BindView(R.id.tv_con)
    public TextView tvCon;
    @BindView(R.id.ll_wechat_bind)
    public LinearLayout llWechatBind;

    /**
     * Used by three paths: the ID photo picker clicks, the single-image uploads in
     * onActivityResult, and the batch certificate upload in sumbit. It is assigned in
     * initViewsAndEvents.
     */
    public UploadImagePresenter uploadPresenter;
    /**
     * Same class as mPresenter but built with the types listener, so it only reports
     * getMedicineTypesSuccess/Error back to this activity.
     */
    public ApplyCommonPresenter OnGetMedicineTypePresenter;//获取用药类型的方法封装
    public ApplyCommonPresenter mPresenter;//中心的用药申请接口


    @BindView(R.id.iv_de1)
    public ImageView ivDe1;
    @BindView(R.id.iv_de2)
    public ImageView ivDe2;
    @BindView(R.id.iv_agree)
    public ImageView ivAgree;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.tv_bind_wechat)
    public TextView tvBindWechat;

    //适配器
    public MyCenterMedicineTypesAdapter mAdapter;


    //身份证正面照
    public String idCardUrls1 = "";

    //身份证反面照
    public String idCardUrls2 = "";
    //微信授权的openId与昵称
    public String wechatOpeniD = "";
    /**
     * Both stay empty until a WeChat authorization completes with a non-empty user id; sumbit
     * treats an empty openId as not bound, and both values are sent with the application.
     */
    public String wechatName = "";


    @Override
    public String getActionBarTitle() {
        return "医护入驻";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_store_vertify_apply;
    }

    @Override
    public void initViewsAndEvents() {

        tvContent.setText("《医护入驻细则》");

        tvCon.setText("为了向客户提供更好的服务保障，医生需提交姓名、手机号、身份证、营业执照、执业许可证等信息以核实医护人员的真实性和执业范围。");

        //资质证件图片多选
        ivMedicineApply.setCamera(false);
        // Request code for the multi-select certificate view; onActivityResult forwards results
        // with this code to the view, while 3031 and 3032 route the two ID photo results.
        ivMedicineApply.setRequestCode(3033);

        uploadPresenter = new UploadImagePresenter(mActivity);

        // The cast on this picks the constructor overload for the apply listener, so this instance
        // only reports application success or failure.
        mPresenter = new ApplyCommonPresenter((Context) mActivity, (ApplyCommonPresenter.OnApplyMediniceListener) this);
        OnGetMedicineTypePresenter = new ApplyCommonPresenter((Context) mActivity, (ApplyCommonPresenter.OnGetMedicineTypesListener) this);
        // Must run before initListener, which attaches the click handler to the mAdapter created
        // here; the type request below comes after both so its success callback finds the adapter
        // ready.
        initRecylerView();

        initListener();
        //获取可选的医护类型
        OnGetMedicineTypePresenter.getDoctorTypes(mActivity);

    }




    @Override
    public void getIntentData(Intent intent) {

    }

    @OnClick({
            R.id.iv_idcard1,
            R.id.iv_idcard2,
            R.id.tv_sumbit,
            R.id.tv_content,
            R.id.iv_de1,
            R.id.iv_de2
    })
    public void BusinessVertifyApplyClickListener(View v) {
        // Each ID image opens a preview when its URL is set and the picker when it is empty; the
        // two delete icons reset one side each.
        switch (v.getId()) {

            case R.id.tv_content:
                // Opens the rules page; the code string is passed through as given and not
                // interpreted here.
                Goto.goToMyInviteCodeRule(mActivity, "医护入住细则", "YH-YSSZ");
                break;
            case R.id.tv_sumbit:
                sumbit();
                break;
            case R.id.iv_idcard1:
                // A non-empty URL means an upload already succeeded, so a tap previews it rather
                // than re-picking; to replace the photo the delete icon must clear it first.
                if (!TextUtils.isEmpty(idCardUrls1)) {
                    List<LocalMedia> images = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setPath(idCardUrls1);
                    images.add(media);
                    // The preview gets a one-item LocalMedia list whose path is the uploaded URL,
                    // opened at index 0 with download disabled.
                    PictureSelectionModel previewModel = PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style);//主题样式
                    previewModel.isNotPreviewDownload(true);
                    previewModel.imageEngine(PictureImageEngine.create());
                    previewModel.openExternalPreview(0, images);//预览图片在图片集中的位置，预览图片集合

                } else {
                    // Request code 3031 brings the picked image back to the front-side case in
                    // onActivityResult.
                    uploadPresenter.selectSingleImage(mActivity, 3031);
                }
                break;
            case R.id.iv_idcard2:
                if (!TextUtils.isEmpty(idCardUrls2)) {
                    List<LocalMedia> images = new ArrayList<>();
                    LocalMedia media = new LocalMedia();
                    media.setPath(idCardUrls2);
                    images.add(media);
                    PictureSelectionModel previewModel = PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style);//主题样式
                    previewModel.isNotPreviewDownload(true);
                    previewModel.imageEngine(PictureImageEngine.create());
                    previewModel.openExternalPreview(0, images);//预览图片在图片集中的位置，预览图片集合
                } else {
                    uploadPresenter.selectSingleImage(mActivity, 3032);
                }
                break;
            case R.id.iv_de1:
                // Clearing the URL makes sumbit reject the form again until a new upload succeeds;
                // the placeholder image and hidden icon restore the empty look.
                ivDe1.setVisibility(View.GONE);
                idCardUrls1 = "";
                ivIdcard1.setImageResource(R.mipmap.bg_idcards1);
                break;
            case R.id.iv_de2:
                ivDe2.setVisibility(View.GONE);
                idCardUrls2 = "";
                ivIdcard2.setImageResource(R.mipmap.bg_idcards2);
                break;
            default:
                break;
        }
    }


    /**
     * 回调数据区域 多图和单张图的回调，都在这里
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (EmptyUtils.isNotEmpty(requestCode)) {
            switch (requestCode) {
                //单选
                //身份证正面照
                case 3031: {
                    // The presenter turns the picker result into a local path, which is then
                    // uploaded with the user token, or with an empty token when there is no
                    // logged-in user.
                    String path = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(path, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo fileInfo) {
                            // Only a non-empty returned URL is stored; on an empty result or an
                            // upload error, idCardUrls1 keeps its previous value.
                            if (EmptyUtils.isNotEmpty(fileInfo) && EmptyUtils.isNotEmpty(fileInfo.url)) {
                                idCardUrls1 = fileInfo.url;
                                // Glide shows the remote image, and the delete icon appears so the
                                // user can clear it.
                                com.bumptech.glide.Glide.with(mActivity).load(fileInfo.url).into(ivIdcard1);
                                ivDe1.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                }
                break;
                //身份证反面照
                case 3032: {
                    // Same flow as the front side, but the URL is stored in idCardUrls2 and shown
                    // in ivIdcard2.
                    String path = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(path, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo fileInfo) {
                            if (EmptyUtils.isNotEmpty(fileInfo) && EmptyUtils.isNotEmpty(fileInfo.url)) {
                                idCardUrls2 = fileInfo.url;
                                com.bumptech.glide.Glide.with(mActivity).load(fileInfo.url).into(ivIdcard2);
                                ivDe2.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                }
                break;
                //多选
                case 3033: {
                    // The custom view handles its own result and keeps the selected image list
                    // that sumbit reads later.
                    ivMedicineApply.onActivityResult(requestCode, resultCode, data);
                }
                break;
                default:
                    break;
            }
        }

    }


    //初始化RecylerView
    private void initRecylerView() {
        // Row direction with wrapping lays the type items out like tags across several lines;
        // vertical scrolling is turned off so the list does not scroll on its own.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {    //禁止纵向滚动
                return false;
            }
        };
        rlvMedicineTypes.setLayoutManager(flexboxLayoutManager);
        mAdapter = new MyCenterMedicineTypesAdapter();
        rlvMedicineTypes.setAdapter(mAdapter);
    }

    private void initListener() {
        //单选医护类型
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                ((HomeDoctorTypesInfo) list.get(i)).selected = i == position ? true : false;
            }
            mAdapter.notifyDataSetChanged();
        });
        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's selected state is the agreement flag itself; sumbit reads it
                // directly, and no separate field is kept.
                if (ivAgree.isSelected()) {
                    ivAgree.setSelected(false);
                } else {
                    ivAgree.setSelected(true);
                }
            }
        });
        llWechatBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindWeChat();
            }
        });
    }


    ///微信授权
    //微信登陆
    public void BindWeChat() {
        // Binding needs a logged-in user with a token; otherwise the login prompt is shown and no
        // authorization starts.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Reports privacy consent to MobSDK before any ShareSDK platform call.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.isClientValid();

        // Removing a cached authorization makes the next step authorize afresh, so the openId
        // comes from the current login.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }

        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String s = "onComplete ----> " + " 登录成功" + platform.getDb().exportData();
                String s1 = platform.getDb().getUserId();
                // The openId, name and "bound" label are only set when a non-empty user id comes
                // back; otherwise the fields stay empty and sumbit still asks for binding.
                if (EmptyUtils.isNotEmpty(platform) && EmptyUtils.isNotEmpty(platform.getDb()) && EmptyUtils.isNotEmpty(platform.getDb().getUserId())) {
                    wechatOpeniD = String.valueOf(platform.getDb().getUserId());
                    wechatName = platform.getDb().getUserName();
                    tvBindWechat.setText("已绑定");
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String s = "onError ----> " + " 登录失败" + throwable.toString();
                String s1 = "onError ----> " + " 登录失败" + throwable.getStackTrace().toString();
                String s2 = "onError ----> " + " 登录失败" + throwable.getMessage();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.SSOSetting(false);
        // Starts authorization and the user lookup; the outcome arrives in the listener set above,
        // not as a return value.
        platform.showUser(null);

    }

    /**
     * 提交医护入驻申请
     */
    private void sumbit() {
        // Checks run in a fixed order, and the first failing one shows its message and returns;
        // for example, an empty name and an empty contact show only the name message.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            toast("请填写真实姓名");
            return;
        }
        if (EmptyUtils.isEmpty(etContact.getText().toString())) {
            toast("请填写您的联系方式");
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
        // A type must be selected, which also means the list loaded; getSelectMedicineType below
        // therefore finds an item.
        if (!isHasSeletMedicineType()) {
            toast("请选择申请人身份");
            return;
        }
        // Both an empty result and a zero size count as no certificate images.
        if (EmptyUtils.isEmpty(ivMedicineApply.getSelectsImageList())) {
            toast("请上传相关证件图片");
            return;
        }
        if (ivMedicineApply.getSelectsImageList().size() <= 0) {
            toast("请上传相关证件图片");
            return;
        }
        if (EmptyUtils.isEmpty(etEmail.getText().toString())) {
            toast("请填写邮箱");
            return;
        }
        if (EmptyUtils.isEmpty(etAlipayAccount.getText().toString())) {
            toast("请填写支付宝账号");
            return;
        }
        if (EmptyUtils.isEmpty(etAlipayName.getText().toString())) {
            toast("请填写支付宝名称");
            return;
        }
        if (EmptyUtils.isEmpty(wechatOpeniD)) {
            toast("请绑定微信");
            return;
        }
        if (!ivAgree.isSelected()) {
            toast("请阅读并同意连锁店入住细则");
            return;
        }
        // The selected type is read before the asynchronous upload and captured by the callback
        // below.
        HomeDoctorTypesInfo medicineTypes = getSelectMedicineType();


        // Certificate images are uploaded first, and the application is sent only from the success
        // callback with the returned URLs; an upload error sends nothing.
        uploadPresenter.upImagesToStrings(ivMedicineApply.getSelectsImageList(), !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnFileUploadToStringListener() {
            @Override
            public void OnFileUploadSuccess(List<String> list) {
                // Joins the URLs with commas, for example ["a.jpg", "b.jpg"] becomes
                // "a.jpg,b.jpg".
                String upload_file = cn.hutool.core.collection.CollUtil.join(list, ",");
                // Text fields are read again when the upload finishes, so edits made during the
                // upload are what get sent.
                mPresenter.applyMedicine(String.valueOf(medicineTypes.id), etName.getText().toString(), etContact.getText().toString(), idCardUrls1, idCardUrls2, upload_file, etEmail.getText().toString(), etAlipayAccount.getText().toString(), etAlipayName.getText().toString(), wechatName, wechatOpeniD, userInfo.user_token);

            }

            @Override
            public void OnFileUploadError() {

            }
        });
    }

    //获取到了当前被选中的用药类型
    private HomeDoctorTypesInfo getSelectMedicineType() {
        // Returns the first item whose selected flag is true, or null when the adapter is missing
        // or empty or nothing is selected; selected is checked for emptiness before it is read as
        // a boolean.
        if (EmptyUtils.isEmpty(mAdapter)) {
            return null;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return null;
        }
        if (mAdapter.getData().size() <= 0) {
            return null;
        }
        List<HomeDoctorTypesInfo> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected) {
                return list.get(i);
            }
        }
        return null;
    }

    //是否有被选中的用药类型
    private boolean isHasSeletMedicineType(
    ) {
        // Same scan as getSelectMedicineType, reduced to a yes/no answer; the two must agree for
        // sumbit's check to protect the later lookup.
        if (EmptyUtils.isEmpty(mAdapter)) {
            return false;
        }
        if (EmptyUtils.isEmpty(mAdapter.getData())) {
            return false;
        }
        if (mAdapter.getData().size() <= 0) {
            return false;
        }
        List<HomeDoctorTypesInfo> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void getMedicineTypesSuccess(List<HomeDoctorTypesInfo> list) {
        // Only a non-empty list is handed to the adapter; an empty or failed load leaves the list
        // blank, so sumbit stops at the staff type check.
        if (EmptyUtils.isNotEmpty(list) && list.size() > 0) {
            mAdapter.addNewData(list);
        }
    }

    @Override
    public void getMedicineTypesError() {

    }

    @Override
    public void applyMediniceSuccess() {
        // On success, the user is told to wait and the screen closes.
        toast("申请医护信息提交成功,请耐心等待");
        finish();
    }

    @Override
    public void applyMediniceError(BaseBean baseBean) {
        toast("申请医护失败");

    }
}
