/*
 * Collects a withdrawal request to a WeChat account. On setup it limits the amount field to two
 * decimals, creates the upload and withdrawal presenters and, when a token is held, fills the name
 * and phone from fetched user info. Pressing submit checks login and then each field in order,
 * stopping at the first failure with a toast. Selected images are uploaded first and their
 * returned paths joined into one string, otherwise an empty string is sent. The withdrawal
 * presenter reports back through applyWithdrawSuccess or applyWithdrawErro, and picker results
 * reach the image view only through onActivity.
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

public class ApplyWithdrawalWeChatFragment extends BaseFragment implements ApplyWithdrawalPresenter.OnApplyWithdrawListener {
    @BindView(R.id.iv_select_image_wechat)
    public CustomSelectAllView ivSelectImageWechat;
    @BindView(R.id.tv_apply_withdrawal_history)
    public TextView tvApplyWithdrawalHistory;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.et_wechat_account)
    public EditText etWechatAccount;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    public UploadImage1Presenter upImagePresenter;
    /**
     * Request code 15 is handed to the image picker, so results carrying it must be routed back
     * through onActivity.
     */
    public static final Integer ALIPAY_SELECT_IMAGE = 15;
    public ApplyWithdrawalPresenter mPresenter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_apply_withdrawal_wechat;
    }

    @Override
    public void initViewsAndEvents(View root, Bundle savedInstanceState) {
        afterDotTwo(etMoney);
        upImagePresenter = new UploadImage1Presenter(mActivity, this);
        // The fragment implements OnApplyWithdrawListener, so passing it here is how
        // applyWithdrawSuccess and applyWithdrawErro receive the submit outcome.
        mPresenter = new ApplyWithdrawalPresenter(mActivity, this, this);
        ivSelectImageWechat.setCamera(false);
        ivSelectImageWechat.setRequestCode(ALIPAY_SELECT_IMAGE);
        if (EmptyUtils.isNotEmpty(userInfo)) {
            if (EmptyUtils.isNotEmpty(userInfo.user_token)) {
                // Prefills name and phone only. Errors are ignored, so the fields stay blank for
                // manual entry. The callback's userInfo parameter shadows the fragment field.
                mPresenter.getUserInfo(userInfo.user_token, new ApplyWithdrawalPresenter.OnUserInfoLisener() {
                    @Override
                    public void getUserInfoError() {

                    }

                    @Override
                    public void getUserInfoSuccess(UserInfo userInfo) {
                        if (EmptyUtils.isNotEmpty(userInfo.alipayRealName)) {
                            etName.setText(userInfo.alipayRealName);
                        }
                        if (EmptyUtils.isNotEmpty(userInfo.phonenumber)) {
                            etPhone.setText(userInfo.phonenumber);
                        }
                    }
                });
            }
        }

    }

    @Override
    public void lazyInit(View root, Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_apply_withdrawal_history, R.id.tv_sumbit})
    public void ApplyWithdrawAlipayClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_sumbit://提交


                sumbit();
                break;
            case R.id.tv_apply_withdrawal_history:
                com.jalvimex.inquiry.common.Goto.goToApplyWithdrawalHIstory(mActivity);
                break;

        }
    }

    /**
     * Checks run in a fixed order: login, amount, account, name, phone presence, phone length.
     * Only the first failure is reported, so a user with several empty fields sees one message at
     * a time.
     */
    private void sumbit() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        {
            if (EmptyUtils.isEmpty(userInfo.user_token)) {
                displayLogin();
                return;
            }
        }
        if (EmptyUtils.isEmpty(etMoney.getText().toString())) {
            toast("请输入提现金额");
            return;
        }
        if (EmptyUtils.isEmpty(etWechatAccount.getText().toString())) {
            toast("请输入微信账号");
            return;
        }
        if (EmptyUtils.isEmpty(etName.getText().toString())) {
            toast("请输入申请人姓名");
            return;
        }
        if (EmptyUtils.isEmpty(etPhone.getText().toString())) {
            toast("请输入手机号码");
            return;
        }
        // The length is measured on the trimmed text, so " 13800000000 " passes as 11 digits,
        // while "1380000000" (10) fails.
        if (etPhone.getText().toString().trim().length() != 11) {
            toast("请输入正确的手机号码");
            return;
        }
        // When images are picked, the request is sent only from the upload callback. The field
        // values are read at that later moment, not at the time of the click.
        if (EmptyUtils.isNotEmpty(ivSelectImageWechat.getSelectsImageList()) && ivSelectImageWechat.getSelectsImageList().size() > 0) {
            upImagePresenter.upImagesToStrings(ivSelectImageWechat.getSelectsImageList(), userInfo.user_token, new UploadImage1Presenter.OnFileUploadToStringListener() {
                @Override
                public void OnFileUploadSuccess(List<String> imagePaths) {
                    // If the upload succeeds but returns an empty list, no withdrawal is sent and
                    // no message is shown.
                    if (EmptyUtils.isNotEmpty(imagePaths) && imagePaths.size() > 0) {
                        String images = upImagePresenter.convertListToString(imagePaths);

                        mPresenter.applyWithdrawWithWechat(String.valueOf(userInfo.userId)
                                , etMoney.getText().toString(), etWechatAccount.getText().toString()
                                , etName.getText().toString(), etPhone.getText().toString(), images, userInfo.user_token);

                    }

                }

                @Override
                public void OnFileUploadError() {
                    toast("图片上传失败");

                }
            });
        } else {
            // With no images selected, an empty string is sent in place of the joined image paths.
            mPresenter.applyWithdrawWithWechat(String.valueOf(userInfo.userId)
                    , etMoney.getText().toString(), etWechatAccount.getText().toString()
                    , etName.getText().toString(), etPhone.getText().toString(), "", userInfo.user_token);
        }

    }

    public static ApplyWithdrawalWeChatFragment newInstance() {
        return new ApplyWithdrawalWeChatFragment();
    }

    /**
     * The host activity must forward its results here, or images picked with request code 15 never
     * appear in the picker view.
     */
    public void onActivity(int requestCode, int resultCode, Intent data) {
        ivSelectImageWechat.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Attached to the amount field. The first block turns ".5" into "0.5". The second block cuts
     * the text to two decimals, so typing "12.345" becomes "12.34". Each setText fires the watcher
     * again, but the text it then sees needs no further change.
     */
    public static void afterDotTwo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //以小数点开头时在前面补0
                if (editText.getText().toString().trim() != null && !editText.getText().toString().trim().equals("")) {
                    if (editText.getText().toString().trim().substring(0, 1).equals(".")) {
                        editText.setText("0" + editText.getText().toString().trim());
                        editText.setSelection(editText.getText().toString().length());
                    }
                }


                //最多保留两位小数
                if (s.toString().contains(".")) {
                    // For "12.345": length 6, dot index 2, so 6 - 1 - 2 = 3 digits after the dot.
                    // That is more than 2, so the text is cut to subSequence(0, 2 + 2 + 1), which
                    // gives "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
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
        // This closes the host through ApplyWithdrawalActivity's static Applyactivity reference,
        // so that activity must have set the reference first.
        ApplyWithdrawalActivity.Applyactivity.finish();
    }

    @Override
    public void applyWithdrawErro(BaseBean<String> result) {

        // A null result falls back to a generic failure text. Otherwise the server's msg is shown
        // as is.
        toast(EmptyUtils.isEmpty(result) ? "提现失败" : result.msg);


    }

}
