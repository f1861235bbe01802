/*
 * Android fragment for requesting a wallet withdrawal to an Alipay account. Setup attaches a
 * two-decimal filter to the amount field and creates the withdrawal and image-upload presenters.
 * When a token exists, it also fills name, phone and account from the user profile. A submit click
 * checks login and then each field in order, stopping at the first failure with a toast or the
 * login prompt. Selected proof images are uploaded first and their joined URLs are sent with the
 * request; with no images an empty proof string is sent, and the presenter reports back through
 * applyWithdrawSuccess or applyWithdrawErro.
 */
package com.jalvimex.inquiry.ui.mine.fragment.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.currency.presenter.UploadImage1Presenter;
import com.jalvimex.inquiry.ui.mine.activity.wallet.ApplyWithdrawalActivity;
import com.jalvimex.inquiry.ui.mine.presenter.ApplyWithdrawalPresenter;

import app.ui.util.EmptyUtils;

import java.util.List;

public class ApplyWithdrawalAlipayFragment extends BaseFragment implements ApplyWithdrawalPresenter.OnApplyWithdrawListener {

    @BindView(R.id.iv_select_image_alipay)
    public CustomSelectAllView ivSelectImageAlipay;
    @BindView(R.id.tv_apply_withdrawal_history)
    public TextView tvApplyWithdrawalHistory;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.et_alipay_account)
    public EditText etAlipayAccount;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;

    /**
     * Sends the withdrawal request and fetches the profile; this fragment is passed in as its
     * result listener.
     */
    public ApplyWithdrawalPresenter mPresenter;
    public UploadImage1Presenter upImagePresenter;
    /**
     * Request code given to the image picker in initViewsAndEvents; the bank fragment uses 0x0E
     * for its own picker.
     */
    public static final Integer ALIPAY_SELECT_IMAGE = 0x0D;

    public static ApplyWithdrawalAlipayFragment newInstance() {
        return new ApplyWithdrawalAlipayFragment();
    }
    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_apply_withdrawal_alipay;
    }
    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        afterDotTwo(etMoney);
        mPresenter = new ApplyWithdrawalPresenter(mActivity,this,this);
        upImagePresenter = new UploadImage1Presenter(mActivity,this);
        ivSelectImageAlipay.setCamera(false);
        ivSelectImageAlipay.setRequestCode(ALIPAY_SELECT_IMAGE);
        // Without a token the profile fetch is skipped, so the fields stay as the layout shows
        // them; a fetch error is ignored.
        if(EmptyUtils.isNotEmpty(userInfo)&&EmptyUtils.isNotEmpty(userInfo.user_token)){
            mPresenter.getUserInfo(userInfo.user_token, new ApplyWithdrawalPresenter.OnUserInfoLisener() {
                @Override
                public void getUserInfoSuccess(UserInfo info) {
                    // Each field is filled only when the profile holds a value, so an empty
                    // profile value never clears what is already there.
                    if(EmptyUtils.isNotEmpty(info.alipayRealName)){
                        etName.setText(info.alipayRealName);
                    }
                    if(EmptyUtils.isNotEmpty(info.phonenumber)){
                        etPhone.setText(info.phonenumber);
                    }
                    if(EmptyUtils.isNotEmpty(info.alipayAccount)){
                        etAlipayAccount.setText(info.alipayAccount);
                    }
                }

                @Override
                public void getUserInfoError() {
                }
            });
        }
    }
    /**
     * Not a lifecycle override: picker results reach ivSelectImageAlipay only when the host passes
     * them through this method.
     */
    public void onActivity(int requestCode, int resultCode, Intent data) {
        ivSelectImageAlipay.onActivityResult(requestCode,resultCode,data);
    }
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    /**
     * Both clickable views share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_apply_withdrawal_history,R.id.tv_sumbit})
    public void ApplyWithdrawAlipayClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_withdrawal_history:
                Goto.goToApplyWithdrawalHIstory(mActivity);
                break;

            case R.id.tv_sumbit:
                sumbit();
                break;
        }
    }

    private void sumbit() {
        // Login is checked before any field, so a logged-out user sees the login prompt rather
        // than a field message.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        if(EmptyUtils.isEmpty(etMoney.getText().toString())){
            toast("请输入提现金额");
            return;
        }
        if(EmptyUtils.isEmpty(etAlipayAccount.getText().toString())){
            toast("请输入支付宝账号");
            return;
        }
        if(EmptyUtils.isEmpty(etName.getText().toString())){
            toast("请输入申请人姓名");
            return;
        }
        if(EmptyUtils.isEmpty(etPhone.getText().toString())){
            toast("请输入手机号码");
            return;
        }
        // Only the trimmed length is checked, so the phone must be exactly 11 characters, e.g.
        // 13800000000.
        if(etPhone.getText().toString().trim().length()!=11){
            toast("请输入正确的手机号码");
            return;
        }
        // With images selected, the request waits for the upload; if the upload reports an empty
        // URL list, no request is sent.
        if(EmptyUtils.isNotEmpty(ivSelectImageAlipay.getSelectsImageList())&&ivSelectImageAlipay.getSelectsImageList().size()>0){
            upImagePresenter.upImagesToStrings(ivSelectImageAlipay.getSelectsImageList(), userInfo.user_token, new UploadImage1Presenter.OnFileUploadToStringListener() {
                @Override
                public void OnFileUploadSuccess(List<String> urlList) {
                    if(EmptyUtils.isNotEmpty(urlList)&&urlList.size()>0){
                        // convertListToString joins the uploaded URLs into the single proofImg
                        // string that the request carries.
                        String proofImg = upImagePresenter.convertListToString(urlList);
                        mPresenter.applyWithdrawWithAlipay(String.valueOf(userInfo.userId), etMoney.getText().toString(), etAlipayAccount.getText().toString(), etName.getText().toString(), etPhone.getText().toString(), proofImg,userInfo.user_token);
                    }
                }

                @Override
                public void OnFileUploadError() {
                    toast("图片上传失败");

                }
            });
        }else {
            // No images selected: the request goes out at once with an empty proof string.
            mPresenter.applyWithdrawWithAlipay(String.valueOf(userInfo.userId), etMoney.getText().toString(), etAlipayAccount.getText().toString(), etName.getText().toString(), etPhone.getText().toString(), "",userInfo.user_token);
        }
    }
    // Prefixes a leading "." with "0" and keeps at most two decimal places.
    public static void afterDotTwo(EditText editText) {

        // Final copy so the anonymous watcher can reach the field.
        final EditText edittext = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "." first turns the field into "0."; setText fires this watcher
                // again, which now finds no leading dot and stops.
                if (edittext.getText().toString().trim() != null && !edittext.getText().toString().trim().equals("") && edittext.getText().toString().trim().substring(0, 1).equals(".")) {
                    edittext.setText("0" + edittext.getText().toString().trim());
                    edittext.setSelection(edittext.getText().toString().length());
                }
                // Counts digits after the first dot: for "12.345", 6 - 1 - 2 = 3 > 2, so the text
                // is cut to index 2 + 3 = 5, giving "12.34", and the cursor moves to the end.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    edittext.setText(s);
                    edittext.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    @Override
    public void applyWithdrawSuccess() {
        toast("提现成功");
        // After the toast, closes the hosting withdrawal screen through its static Applyactivity
        // reference.
        ApplyWithdrawalActivity.Applyactivity.finish();
    }

    @Override
    public void applyWithdrawErro(BaseBean<String> baseBean) {
        // A null response shows a generic failure text; otherwise the server's msg is shown.
        toast(EmptyUtils.isEmpty(baseBean)?"提现失败":baseBean.msg);
    }
}
