/*
 * Sends one text feedback through FeedbckPresenter. The presenter's result comes back as
 * feedbackSuccess or feedbackError. The other FeedbckView callbacks belong to the complaints page
 * and stay empty here.
 */
package com.jalvimex.inquiry.ui.mine.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.ivew.FeedbckView;
import com.jalvimex.inquiry.ui.mine.presenter.FeedbckPresenter;

/**
 * 意见反馈：填写内容后提交（需登录）
 */
public class FeedbckActivity extends BaseTitleActivity implements FeedbckView {

    public EditText etContent;
    public TextView tvSubmit;

    public FeedbckPresenter feedbckPresenter;

    @Override
    public void getIntentData(Intent intent) {
    }

    @Override
    public String getActionBarTitle() {
        return "意见反馈";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initViewsAndEvents() {
        etContent = findViewById(R.id.et_content);
        tvSubmit = findViewById(R.id.tv_submit);
        feedbckPresenter = new FeedbckPresenter(mActivity, this);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLogin(true) gates the request; when it fails, nothing is sent.
                if (!isLogin(true)) {
                    return;
                }
                String content = etContent.getText().toString().trim();
                // Text of only spaces is caught here too, since it was trimmed.
                if (content.isEmpty()) {
                    toast("请输入反馈内容");
                    return;
                }
                // The user's token comes from userInfo, which initPUserInfo prepares before the
                // page is built.
                feedbckPresenter.feedback(content, userInfo.user_token);
            }
        });
    }

    @Override
    public void feedbackSuccess() {
        toast("提交成功");
        // The page closes only on success; on failure the text stays for another try.
        finish();
    }

    @Override
    public void feedbackError() {
        toast("提交失败");
    }

    @Override
    public void getAllImagesSuccess() {
    }

    @Override
    public void serviceComplaintsSuccess() {
    }

    @Override
    public void serviceComplaintsError() {
    }
}
