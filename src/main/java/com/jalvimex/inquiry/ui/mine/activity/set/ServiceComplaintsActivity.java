/*
 * Sends a complaint with optional images. When images are chosen they are uploaded first, and the
 * returned string is passed to serviceAndRepair along with the text. Image-picker results reach
 * ivImages through onActivityResult.
 */
package com.jalvimex.inquiry.ui.mine.activity.set;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.mine.ivew.FeedbckView;
import com.jalvimex.inquiry.ui.mine.presenter.FeedbckPresenter;

import java.util.List;

/**
 * 投诉建议：填写内容、可选图片，先上传图片再提交投诉（需登录）
 */
public class ServiceComplaintsActivity extends BaseTitleActivity implements FeedbckView {
    /**
     * Handed to ivImages so the view can tell its own picker results apart in onActivityResult.
     */
    public static final int REQUEST_IMAGES = 3001;

    public EditText etContent;
    public CustomSelectAllView ivImages;
    public TextView tvSubmit;

    public FeedbckPresenter feedbckPresenter;

    @Override
    public void getIntentData(Intent intent) {
    }

    @Override
    public String getActionBarTitle() {
        return "投诉建议";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_service_complaints;
    }

    @Override
    public void initViewsAndEvents() {
        etContent = findViewById(R.id.et_content);
        ivImages = findViewById(R.id.iv_images);
        tvSubmit = findViewById(R.id.tv_submit);
        // Lets the user take photos as well as choose them.
        ivImages.setCamera(true);
        ivImages.setRequestCode(REQUEST_IMAGES);
        feedbckPresenter = new FeedbckPresenter(mActivity, this);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogin(true)) {
                    return;
                }
                // final so the upload callback below can still send the same text.
                final String content = etContent.getText().toString().trim();
                if (content.isEmpty()) {
                    toast("请输入投诉内容");
                    return;
                }
                List<String> images = ivImages.getSelectsImageList();
                // With no images, an empty string stands in the image field and the complaint goes
                // out at once.
                if (images == null || images.isEmpty()) {
                    feedbckPresenter.serviceAndRepair(content, "", userInfo.user_token);
                    return;
                }
                // The complaint is only submitted after the upload succeeds. A failed upload shows
                // a toast and nothing is submitted.
                feedbckPresenter.uploadMore(images, new FeedbckPresenter.OnUploadBusnicessImagesListener() {
                    @Override
                    public void onUpLoadSuccess(String result) {
                        feedbckPresenter.serviceAndRepair(content, result, userInfo.user_token);
                    }

                    @Override
                    public void onUploadError() {
                        toast("图片上传失败");
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the view was given REQUEST_IMAGES through setRequestCode.
        ivImages.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void serviceComplaintsSuccess() {
        toast("提交成功");
        // Closes only on success, so a failed submit keeps the text and images.
        finish();
    }

    @Override
    public void serviceComplaintsError() {
        toast("提交失败");
    }

    @Override
    public void feedbackSuccess() {
    }

    @Override
    public void feedbackError() {
    }

    @Override
    public void getAllImagesSuccess() {
    }
}
