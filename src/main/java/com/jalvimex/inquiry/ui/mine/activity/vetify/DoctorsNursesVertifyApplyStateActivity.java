/*
 * Shows a medical-staff onboarding application, fills it from the user's saved application, and
 * lets the user resubmit it when the saved status allows editing. initViewsAndEvents locks every
 * input, creates three ApplyCommonPresenter instances that each report to this activity through a
 * different listener interface, then requests the doctor-type list and the saved application,
 * whose callbacks fill the type list and the form. The two ID photos are picked and uploaded one
 * at a time through onActivityResult, and their returned URLs are kept in idCardUrls1 and
 * idCardUrls2. Certificate images stay in the picker view until sumbit uploads them together and
 * sends the whole application. A WeChat authorization fills wechatOpeniD and wechatName, which
 * sumbit requires before sending.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import android.content.Intent;
import android.text.InputType;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.jalvimex.inquiry.ui.mine.model.BankInfo;
import com.jalvimex.inquiry.ui.mine.model.MyCenterApplyMedicineInfo;
import com.jalvimex.inquiry.ui.mine.presenter.ApplyCommonPresenter;

import app.ui.util.EmptyUtils;
import app.common.util.ListUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class DoctorsNursesVertifyApplyStateActivity extends BaseTitleActivity implements ApplyCommonPresenter.OnApplyMediniceListener, ApplyCommonPresenter.OnGetApplyMediniceInfoListener, ApplyCommonPresenter.OnGetMedicineTypesListener, ApplyCommonPresenter.OnBankInfoListener {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_contact)
    public EditText etContact;
    @BindView(R.id.et_alipay_account)
    public EditText etAlipayAccount;
    @BindView(R.id.et_alipay_name)
    public EditText etAlipayName;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.iv_agree)
    public ImageView ivAgree;
    @BindView(R.id.iv_idcard1)
    public ImageView ivIdcard1;
    @BindView(R.id.iv_idcard2)
    public ImageView ivIdcard2;
    @BindView(R.id.rlv_medicine_types)
    public RecyclerView rlvMedicineTypes;
    @BindView(R.id.iv_medicine_apply)
    public CustomSelectAllView ivMedicineApply;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_bottom_btn)
    public LinearLayout llBottomBtn;
    @BindView(R.id.ll_vertify_failed)
    public LinearLayout llVertifyFailed;
    @BindView(R.id.ll_vertify_applying)
    public LinearLayout llVertifyApplying;
    @BindView(R.id.et_email)
    public EditText etEmail;
    public MyCenterMedicineTypesAdapter mAdapter;
    /**
     * First record returned by getMediniceInfoSuccess; the form fields are filled from it.
     */
    public MyCenterApplyMedicineInfo userApplyInfo;
    @BindView(R.id.ll_wechat_bind)
    public LinearLayout llWechatBind;
    @BindView(R.id.tv_bind_wechat)
    public TextView tvBindWechat;

    public UploadImagePresenter uploadPresenter;
    public ApplyCommonPresenter mApplyPresenter;
    /**
     * Presenter that loads the saved application; its results arrive in getMediniceInfoSuccess.
     */
    public ApplyCommonPresenter mPresenter;
    /**
     * Presenter that loads the doctor types; its results arrive in getMedicineTypesSuccess.
     */
    public ApplyCommonPresenter OnGetMedicineTypePresenter;
    /**
     * Server URLs of the uploaded ID front and back photos; an empty value means no photo yet, and
     * sumbit refuses to send while either is empty.
     */
    public String idCardUrls1 = "";
    public String idCardUrls2 = "";
    public int bankId = -1;
    /**
     * WeChat user id and name, set by a completed authorization or copied from the saved
     * application; sumbit requires the id.
     */
    public String wechatOpeniD = "";
    public String wechatName = "";
    /**
     * Gates the WeChat bind row; it is set to true only when the saved status is 3.
     */
    public boolean isBindWechat = false;

    @Override
    public String getActionBarTitle() {
        return "医护入驻";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_store_vertify_apply_state1;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {

        tvContent.setText("《医护入驻细则》");
        // Inputs start read-only, and only status 3 in getMediniceInfoSuccess unlocks them.
        setLayoutEditState(false);


        // The certificate picker is opened without the camera option, and its result comes back
        // under request code 3036, which onActivityResult hands back to this view.
        ivMedicineApply.setCamera(false);
        ivMedicineApply.setRequestCode(3036);

        uploadPresenter = new UploadImagePresenter(mActivity);
        // The casts choose which listener overload of the constructor each presenter gets, because
        // this activity implements several of the listener interfaces.
        mApplyPresenter = new ApplyCommonPresenter(mActivity, (ApplyCommonPresenter.OnApplyMediniceListener) this);
        mPresenter = new ApplyCommonPresenter(mActivity, (ApplyCommonPresenter.OnGetApplyMediniceInfoListener) this);
        OnGetMedicineTypePresenter = new ApplyCommonPresenter(mActivity, (ApplyCommonPresenter.OnGetMedicineTypesListener) this);


        initRecylerView();
        initListener();
        // Both requests run independently; when no user or token is present the saved-application
        // request is sent with an empty token.
        OnGetMedicineTypePresenter.getDoctorTypes(mActivity);
        mPresenter.getMedicineApplyInfo(!EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "");
    }

    private void setBottomAccountLayout(boolean isBusiness, boolean isAlipay, boolean isWeixin) {
    }

    private void setPayTypeState(boolean llTab, boolean LLalipay, boolean llwechat) {
    }

    /**
     * Switches all text fields, both ID photo views and the certificate picker together, so the
     * form is either fully editable or fully locked.
     */
    private void setLayoutEditState(boolean isEdit) {

        setEditState(etName, isEdit);
        setEditState(etContact, isEdit);
        setEditState(etAlipayAccount, isEdit);
        setEditState(etAlipayName, isEdit);
        setEditState(etEmail, isEdit);
        ivIdcard1.setClickable(isEdit);
        ivIdcard2.setClickable(isEdit);
        ivMedicineApply.setClickEnable(isEdit);
    }

    /**
     * TYPE_NULL together with focus turned off keeps the soft keyboard away, so the field still
     * shows its text but cannot be edited.
     */
    public void setEditState(EditText editText, boolean isEdit) {
        editText.setFocusable(isEdit);
        editText.setFocusableInTouchMode(isEdit);
        editText.setInputType(isEdit ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }

    private void initRecylerView() {

        // Types are laid out in wrapping rows, and vertical scrolling is turned off so that the
        // list grows inside the page instead of scrolling by itself.
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvMedicineTypes.setLayoutManager(mLayoutManager);
        mAdapter = new MyCenterMedicineTypesAdapter();
        rlvMedicineTypes.setAdapter(mAdapter);

    }

    private void initListener() {

        // Tapping submit runs the same validation path as the tv_sumbit case in
        // BusinessVertifyApplyClickListener.
        tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sumbit();
            }
        });


        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter,
                                    View view, int position) {

                // Single selection: only the tapped item keeps selected = true and every other
                // item is cleared, so tapping position 2 of 4 items leaves index 2 as the only
                // selected entry.
                List mData = adapter.getData();
                for (int i = 0; i < mData.size(); i++) {
                    if (i == position) {
                        ((HomeDoctorTypesInfo) mData.get(i)).selected = true;
                    } else {
                        ((HomeDoctorTypesInfo) mData.get(i)).selected = false;
                    }
                }
                // The whole list is refreshed because the previously selected row may sit anywhere
                // in it.
                mAdapter.notifyDataSetChanged();
            }
        });

        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of this image is the agreement flag that sumbit checks last.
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
                // The row ignores taps until a failed review has unlocked editing.
                if (!isBindWechat) {
                    return;
                }

                BindWeChat();
            }
        });
    }

    /**
     * 绑定微信
     */
    public void BindWeChat() {
        // Binding needs a logged-in user with a token; otherwise the login prompt is shown
        // instead.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }

        // Records the privacy-policy consent with MobSDK before the ShareSDK platform is used.
        MobSDK.submitPolicyGrantResult(true, null);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.isClientValid();
        if (wechat.isAuthValid()) { // 已授权时先移除账号，重新授权
            wechat.removeAccount(true);
        }
        // On completion the platform database's user id becomes wechatOpeniD and its user name
        // becomes wechatName, but only when the id is non-empty. Errors and cancellation leave
        // both values unchanged, so sumbit keeps asking the user to bind.
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String info = "onComplete ---->  登录成功" + platform.getDb().exportData();
                String userid = platform.getDb().getUserId();
                if (EmptyUtils.isNotEmpty(platform)) {
                    if (EmptyUtils.isNotEmpty(platform.getDb())) {
                        if (EmptyUtils.isNotEmpty(platform.getDb().getUserId())) {
                            wechatOpeniD = String.valueOf(platform.getDb().getUserId());
                            wechatName = platform.getDb().getUserName();
                            tvBindWechat.setText("已绑定");

                        }
                    }
                }

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String omd = "onError ---->  登录失败" + throwable.toString();
                String omd1 = "onError ---->  登录失败" + throwable.getStackTrace().toString();
                String omd2 = "onError ---->  登录失败" + throwable.getMessage();
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.SSOSetting(false);  //设置false表示使用SSO授权方式
        // Starts the authorization and user-info request; the result arrives in the listener set
        // above.
        wechat.showUser(null);
    }

    @OnClick({R.id.tv_content, R.id.tv_sumbit, R.id.iv_idcard1, R.id.iv_idcard2})
    public void BusinessVertifyApplyClickListener(View v) {
        switch (v.getId()) {
            case R.id.tv_content:
                // Opens the rules page with a title and the "YH-YSSZ" key.
                Goto.goToMyInviteCodeRule(mActivity, "医护入住细则", "YH-YSSZ");
                break;

            case R.id.tv_sumbit:
                sumbit();
                break;

            case R.id.iv_idcard1:
                // Request codes 3034 (front) and 3035 (back) tell onActivityResult which ID photo
                // slot the picked image fills.
                uploadPresenter.selectSingleImage(mActivity, 3034);
                break;

            case R.id.iv_idcard2:
                uploadPresenter.selectSingleImage(mActivity, 3035);
                break;
        }
    }


    /**
     * 获取选择的医师类型
     */
    private HomeDoctorTypesInfo getSelectMedicineType() {
        // Returns null for a missing adapter or for null or empty data; otherwise returns the
        // first item whose selected flag is set, or null when none is set. The item click handler
        // keeps at most one item selected.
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
            // The flag is checked with isNotEmpty before its value is read.
            if (EmptyUtils.isNotEmpty(list.get(i).selected) && list.get(i).selected) {
                return list.get(i);
            }
        }

        return null;
    }

    /**
     * Uses the same scan as getSelectMedicineType but only reports whether a selection exists;
     * sumbit relies on it so that the later lookup finds an item.
     */
    private boolean isHasSeletMedicineType() {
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

    /**
     * Checks run in a fixed order: login, name, contact, ID front, ID back, doctor type,
     * certificates, Alipay account, Alipay name, WeChat, email, agreement. The first failure shows
     * its toast and returns, so each tap shows at most one message.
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

        if (!isHasSeletMedicineType()) {
            toast("请选择申请人身份");
            return;
        }
        // A null certificate list and an empty one are both rejected.
        if (EmptyUtils.isEmpty(ivMedicineApply.getSelectsImageList())) {
            toast("请上传相关证件图片");
            return;
        }

        if (ivMedicineApply.getSelectsImageList().size() <= 0) {
            toast("请上传相关证件图片");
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
        if (EmptyUtils.isEmpty(etEmail.getText().toString())) {
            toast("请填写邮箱");
            return;
        }

        if (!ivAgree.isSelected()) {
            toast("请阅读并同意连锁店入住细则");
            return;
        }

        // The type is read before the upload starts; the isHasSeletMedicineType check above has
        // already confirmed that a selected item exists.
        HomeDoctorTypesInfo medicineType  = getSelectMedicineType();
        // Certificate images are uploaded as one batch. On success the returned URLs are joined
        // with commas, so ["u1","u2"] becomes "u1,u2", and the field texts are read at callback
        // time, so edits made during the upload are the ones sent.
        uploadPresenter.upImagesToStrings(ivMedicineApply.getSelectsImageList(),
                !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnFileUploadToStringListener() {
                    @Override
                    public void OnFileUploadSuccess(List<String> list) {
                        //上传图片拼接 ，分割
                        String imgUrl = ListUtils.join(list, ",");
                        mApplyPresenter.applyMedicine(String.valueOf(medicineType.id), etName.getText().toString(), etContact.getText().toString(), idCardUrls1,
                                idCardUrls2, imgUrl, etEmail.getText().toString(), etAlipayAccount.getText().toString(), etAlipayName.getText().toString(), wechatName, wechatOpeniD, userInfo.user_token);
                    }

                    @Override
                    public void OnFileUploadError() {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base activity sees every result before the request codes are matched here.
        super.onActivityResult(requestCode, resultCode, data);

        if (EmptyUtils.isNotEmpty(requestCode)) {
            switch (requestCode) {

                case 3034:
                    // The presenter turns the picker result into a local path, which is then
                    // uploaded. Only a non-empty returned URL replaces idCardUrls1 and is loaded
                    // into the view with Glide; otherwise the previous value stays.
                    String path1 = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(path1, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo fileInfo) {
                            if (EmptyUtils.isNotEmpty(fileInfo) && EmptyUtils.isNotEmpty(fileInfo.url)) {
                                idCardUrls1 = fileInfo.url;
                                Glide.with(mActivity).load(fileInfo.url).into(ivIdcard1);
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });

                    break;

                case 3035:
                    // Same flow as case 3034, but it fills idCardUrls2 and the back-side image.
                    String path2 = uploadPresenter.onSingleActivityResult(requestCode, resultCode, data, mActivity);
                    uploadPresenter.UpSingleImage(path2, !EmptyUtils.isEmpty(userInfo) && !EmptyUtils.isEmpty(userInfo.user_token) ? userInfo.user_token : "", new UploadImagePresenter.OnSingleImageUpListener() {
                        @Override
                        public void OnFileUploadSuccess(FileInfo fileInfo) {
                            if (EmptyUtils.isNotEmpty(fileInfo) && EmptyUtils.isNotEmpty(fileInfo.url)) {
                                idCardUrls2 = fileInfo.url;
                                Glide.with(mActivity).load(fileInfo.url).into(ivIdcard2);
                            }
                        }

                        @Override
                        public void OnFileUploadError() {

                        }
                    });
                    break;

                case 3036:
                    // The certificate picker handles its own result, because it was given request
                    // code 3036 in initViewsAndEvents.
                    ivMedicineApply.handleActivityResult(requestCode, resultCode, data);
                    break;


            }
        }

    }

    @Override
    public void getMediniceInfoSuccess(List<MyCenterApplyMedicineInfo> userApplyList) {

        // Only the first record is used; a null or empty list leaves the form and its locked state
        // as they were.
        if (EmptyUtils.isNotEmpty(userApplyList)) {
            if (userApplyList.size() <= 0) {
                return;
            }

            //请求成功
            userApplyInfo = userApplyList.get(0);
            MyCenterApplyMedicineInfo userInfo = userApplyInfo;
            etName.setText(EmptyUtils.isEmpty(userInfo.name) ? "" : userInfo.name);
            etContact.setText(EmptyUtils.isEmpty(userInfo.contact) ? "" : userInfo.contact);
            etAlipayAccount.setText(EmptyUtils.isEmpty(userInfo.alipayAccount) ? "" : userInfo.alipayAccount);
            etAlipayName.setText(EmptyUtils.isEmpty(userInfo.alipayRealName) ? "" : userInfo.alipayRealName);
            // Null fields become empty strings. The bound label needs both id and nickname, while
            // sumbit needs only the id.
            wechatOpeniD = EmptyUtils.isEmpty(userInfo.wxUid) ? "" : userInfo.wxUid;
            wechatName = EmptyUtils.isEmpty(userInfo.wxNickName) ? "" : userInfo.wxNickName;
            if(EmptyUtils.isNotEmpty(userInfo.wxUid)&&EmptyUtils.isNotEmpty(userInfo.wxNickName)){
                tvBindWechat.setText("已绑定");
            }

            if (EmptyUtils.isNotEmpty(userInfo.idcardJustPic)) {
                idCardUrls1 = userInfo.idcardJustPic;
                Glide.with(mActivity).load(userInfo.idcardJustPic).into(ivIdcard1);
            }

            if (EmptyUtils.isNotEmpty(userInfo.idcardBackPic)) {
                idCardUrls2 = userInfo.idcardBackPic;
                Glide.with(mActivity).load(userInfo.idcardBackPic).into(ivIdcard2);
            }

            // Certificates are stored as one comma-separated string, the same format that sumbit
            // builds with join, so "u1,u2" shows as two images.
            if (EmptyUtils.isNotEmpty(userInfo.relevantCertificates)) {
                List picList = Arrays.asList(userInfo.relevantCertificates.split(","));
                if (EmptyUtils.isNotEmpty(picList)) {
                    if (picList.size() > 0) {
                        ivMedicineApply.setStringList(picList);
                    }
                }
            }
            // Status 1 hides the submit area and shows the under-review notice. Status 3 unlocks
            // editing, enables WeChat binding and shows the submit area with the failure notice.
            // Any other value keeps the initial read-only form and the layout's default
            // visibility.
            if (EmptyUtils.isNotEmpty(userInfo.status)) {
                switch (userInfo.status) {
                    case 1://审核中
                        llBottomBtn.setVisibility(View.GONE);
                        llVertifyApplying.setVisibility(View.VISIBLE);
                        llVertifyFailed.setVisibility(View.GONE);
                        break;

                    case 3://审核失败

                        isBindWechat = true;

                        setLayoutEditState(true);
                        llBottomBtn.setVisibility(View.VISIBLE);
                        llVertifyApplying.setVisibility(View.GONE);
                        llVertifyFailed.setVisibility(View.VISIBLE);
                        break;
                }
            }
            // Email is filled last, after the status handling.
            etEmail.setText(!EmptyUtils.isEmpty(userInfo.email) ? userInfo.email : "");

        }

    }

    @Override
    public void getMediniceInfoError() {
    }

    @Override
    public void getMedicineTypesSuccess(List<HomeDoctorTypesInfo> medicineTypes) {
        // Types are appended through addNewData; a null or empty list adds nothing, and the types
        // show as unselected until the user taps one.
        if (EmptyUtils.isNotEmpty(medicineTypes)) {
            if (medicineTypes.size() > 0) {
                mAdapter.addNewData(medicineTypes);
            }
        }
    }

    @Override
    public void getMedicineTypesError() {

    }

    @Override
    public void applyMediniceSuccess() {
        // A successful resubmission closes the screen.
        toast("医护入驻重新提交成功");
        finish();
    }

    @Override
    public void applyMediniceError(BaseBean resultEntity) {
        // On failure the screen stays open with the entered data, so the user can submit again;
        // resultEntity is not read.
        toast("医护入驻重新提交失败");
    }

    @Override
    public void getBankListSuccess(List<BankInfo> back) {
        if (EmptyUtils.isNotEmpty(back)) {
            back.size();
        }
    }

    @Override
    public void getBankListError() {

    }
}
