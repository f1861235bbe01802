/*
 * Password change screen with two modes, chosen by the userId intent extra. Without it the user
 * changes their own password: the old password field is shown and required, the account comes from
 * userInfo.userName, and success leads to the login screen. With it the old password field is
 * hidden and the given id is used as the account. Input is checked locally, then the presenter
 * makes the change and calls editPassSuccess.
 */
package com.jalvimex.inquiry.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.model.PassWordInfo;
import com.jalvimex.inquiry.ui.mine.presenter.EditPassPresenter;

public class EditPassActivity extends BaseTitleActivity implements EditPassPresenter.IEditPassView {

    @BindView(R.id.edt_pwd)
    public EditText edtPwd;
    @BindView(R.id.edt_new_pwd)
    public EditText edtNewPwd;
    @BindView(R.id.edt_t_pwd)
    public EditText edtTpwd;
    public EditPassPresenter presenter;
    /**
     * Empty or null means the user is changing their own password.
     */
    public String userId;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_edit_pass;
    }

    @Override
    public String getActionBarTitle() {
        return "修改登录密码";
    }

    @Override
    public void initViewsAndEvents() {
        presenter = new EditPassPresenter(this,this);
        // userId must already be read from the intent here; otherwise the old password field is
        // always shown.
        if (TextUtils.isEmpty(userId)){
            edtPwd.setVisibility(View.VISIBLE);
        }else {
            edtPwd.setVisibility(View.GONE);

        }
    }

    @Override
    public void getIntentData(Intent intent) {
        userId = intent.getStringExtra("userId");
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The old password is required only in own-password mode.
                if (TextUtils.isEmpty(userId)){
                    if (edtPwd.getText().toString().isEmpty()){
                        toast("请输入原密码");
                        return;
                    }
                }

                String newPwd = edtNewPwd.getText().toString();
                String tPwd = edtTpwd.getText().toString();
                if (TextUtils.isEmpty(newPwd)){
                    toast("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(tPwd)){
                    toast("请再次输入新密码");
                    return;
                }
                // Both entries must match exactly; for example "abc123" and "abc124" are rejected.
                if (!TextUtils.equals(newPwd,tPwd)){
                    toast("两次密码输入不一致");
                    return;
                }
                // The account is userInfo.userName when no userId was given, otherwise userId.
                presenter.editPass(new PassWordInfo(
                        TextUtils.isEmpty(userId)?userInfo.userName:userId,
                        edtPwd.getText().toString(),edtNewPwd.getText().toString()));
                break;
            default:
                break;
        }
    }

    @Override
    public void editPassSuccess() {
        toast("密码修改成功");
        finish();
        // Only a user who changed their own password is sent to log in again.
        if (TextUtils.isEmpty(userId)){
            Goto.goLogin(mActivity);

        }
    }
}
