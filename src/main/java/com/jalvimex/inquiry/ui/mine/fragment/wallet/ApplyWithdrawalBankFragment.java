/*
 * Android fragment for requesting a wallet withdrawal to a bank card. Setup creates two withdrawal
 * presenters, one that reports the bank list and one that reports the submit result. It loads the
 * bank list into the bank picker and records the chosen bank when the picker reports a selection.
 * Submit checks login and each field in order, stopping at the first failure. It then sends the
 * request directly, or after uploading the selected proof images, using the bank's displayed name
 * as the bank value; the picker only gets its list in getBankListSuccess.
 */
package com.jalvimex.inquiry.ui.mine.fragment.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.widget.CustomSelectTextView1;
import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseFragment;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.currency.presenter.UploadImage1Presenter;
import com.jalvimex.inquiry.ui.mine.model.BankInfo;
import com.jalvimex.inquiry.ui.mine.presenter.ApplyWithdrawalPresenter;

import app.ui.util.EmptyUtils;
import app.ui.util.PickerUtil;

import java.util.List;

public class ApplyWithdrawalBankFragment extends BaseFragment implements ApplyWithdrawalPresenter.OnBankInfoListener,ApplyWithdrawalPresenter.OnApplyWithdrawListener {
    /**
     * Presenter that reports the bank list to this fragment through OnBankInfoListener.
     */
    public ApplyWithdrawalPresenter mBankPresenter;

    @BindView(R.id.iv_select_image_bank)
    public CustomSelectAllView ivSelectImageBank;
    @BindView(R.id.tv_apply_withdrawal_history)
    public TextView tvApplyWithdrawalHistory;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.iv_bank)
    public CustomSelectTextView1 ivBank;
    @BindView(R.id.et_bank_idcard)
    public EditText etBankIdcard;
    @BindView(R.id.et_acount_name)
    public EditText etAcountName;
    @BindView(R.id.tv_account_phone)
    public EditText tvAccountPhone;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;

    /**
     * Presenter that reports withdrawal results through OnApplyWithdrawListener.
     */
    public ApplyWithdrawalPresenter mPresenter;
    /**
     * Id reported by the bank picker; it is used only in the submit check, while the request sends
     * the picker's displayed name.
     */
    public int bankId;
    public UploadImage1Presenter upImagePresenter;
    /**
     * Request code for this form's image picker; the Alipay fragment uses 0x0D.
     */
    public static final Integer ALIPAY_SELECT_IMAGE = 0x0E;

    public static ApplyWithdrawalBankFragment newInstance() {
        return new ApplyWithdrawalBankFragment();
    }
    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_apply_withdrawal_bank;
    }
    @Override
    public void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The casts choose the constructor overload, so each presenter is handed exactly one
        // listener role.
        mBankPresenter = new ApplyWithdrawalPresenter((Context) mActivity, (BaseFragment) this, (ApplyWithdrawalPresenter.OnBankInfoListener) this);
        upImagePresenter = new UploadImage1Presenter(mActivity,this);
        mPresenter = new ApplyWithdrawalPresenter((Context) mActivity, (BaseFragment) this, (ApplyWithdrawalPresenter.OnApplyWithdrawListener) this);
        ivSelectImageBank.setCamera(false);
        ivSelectImageBank.setRequestCode(ALIPAY_SELECT_IMAGE);
        // Without a login the bank list is still requested, with an empty token.
        String token = "";
        if(!EmptyUtils.isEmpty(userInfo)&&!EmptyUtils.isEmpty(userInfo.user_token)){
            token = userInfo.user_token;
        }
        mBankPresenter.getBanKList(token);
        initListener();
    }
    /**
     * Manual entry point for hosts that pass picker results in themselves, as in the Alipay
     * fragment.
     */
    public void onActivity(int requestCode, int resultCode, Intent data) {
        ivSelectImageBank.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to this fragment by the system are also handed to the image picker.
        ivSelectImageBank.onActivityResult(requestCode,resultCode,data);
    }

    private void initListener(){
        ivBank.setOnClickListener(new PickerUtil.OnPickerClickListener() {
            @Override
            public void onClick(Integer id, String value) {
                // Stores the picked id and shows the name; a null or empty name is shown as blank.
                bankId = id;
                ivBank.setRightContent(EmptyUtils.isEmpty(value) ? "" : value);
            }
        });
    }
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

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
        if(EmptyUtils.isEmpty(bankId)){
            toast("请选择所在银行");
            return;
        }
        if(EmptyUtils.isEmpty(etBankIdcard.getText().toString())){
            toast("请输入银行卡号");
            return;
        }
        if(EmptyUtils.isEmpty(etAcountName.getText().toString())){
            toast("请输入持卡人姓名");
            return;
        }
        if(EmptyUtils.isEmpty(tvAccountPhone.getText().toString())){
            toast("请输入持卡人手机号");
            return;
        }
        // As in the Alipay form, only the trimmed length is checked, and it must be exactly 11.
        if(tvAccountPhone.getText().toString().trim().length()!=11){
            toast("请输入正确的手机号码");
            return;
        }
        // Submits at once when no image is selected; selected images are uploaded first and their
        // joined URLs are sent from the upload callback.
        if(!EmptyUtils.isNotEmpty(ivSelectImageBank.getSelectsImageList())||ivSelectImageBank.getSelectsImageList().size()<=0){
            // ivBank.getRightContent() is the bank name shown after the picker callback, not
            // bankId.
            mPresenter.applyWithdrawWithBank(String.valueOf(userInfo.userId), etMoney.getText().toString(), ivBank.getRightContent(),etBankIdcard.getText().toString(), etAcountName.getText().toString(), tvAccountPhone.getText().toString(), "",userInfo.user_token);
        }else {
            upImagePresenter.upImagesToStrings(ivSelectImageBank.getSelectsImageList(), userInfo.user_token, new UploadImage1Presenter.OnFileUploadToStringListener() {
                @Override
                public void OnFileUploadSuccess(List<String> urlList) {
                    // An empty URL list from the upload sends nothing and shows no message.
                    if(EmptyUtils.isNotEmpty(urlList)&&urlList.size()>0){
                        mPresenter.applyWithdrawWithBank(String.valueOf(userInfo.userId), etMoney.getText().toString(), ivBank.getRightContent(),etBankIdcard.getText().toString(), etAcountName.getText().toString(), tvAccountPhone.getText().toString(), upImagePresenter.convertListToString(urlList),userInfo.user_token);
                    }
                }

                @Override
                public void OnFileUploadError() {
                    toast("图片上传失败");
                }
            });
        }
    }

    @Override
    public void getBankListError() {

    }

    @Override
    public void getBankListSuccess(List<BankInfo> bankInfoList) {
        // An empty or null list leaves the picker unchanged.
        if (EmptyUtils.isNotEmpty(bankInfoList) && bankInfoList.size() > 0) {
            ivBank.setList(bankInfoList);

        }
    }

    @Override
    public void applyWithdrawSuccess() {
        // Unlike the Alipay form, success only shows a toast and leaves the screen open.
        toast("申请提现成功");
    }

    @Override
    public void applyWithdrawErro(BaseBean<String> baseBean) {
        // A null response shows the generic failure text; otherwise the server's msg is shown.
        toast(EmptyUtils.isEmpty(baseBean)?"提现失败":baseBean.msg);
    }
}
