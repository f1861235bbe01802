/*
 * Screen for rating and commenting on an order, built from a rating bar, a text box with a live
 * character counter, and an image/video picker. Submitting first checks for a logged-in user with
 * a token, non-empty text and at least one selected item. It then uploads the selection through
 * UploadImagePresenter, and only in that upload's success callback hands the returned data, text,
 * order id and rating to MyCenterInjuryOrderCommentPresenter. That presenter answers through the
 * two OnOrderCommentListener callbacks at the bottom; on success the screen posts an EventBus
 * string and finishes. Picker results arrive through onActivityResult and have to be forwarded to
 * the picker.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.framwork.widget.selectgvimage.CustomSelectAllView;
import com.willy.ratingbar.ScaleRatingBar;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.ui.currency.presenter.UploadImagePresenter;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterInjuryOrderCommentPresenter;
import com.youth.banner.util.LogUtils;

import com.willy.ratingbar.BaseRatingBar;

import app.ui.util.EmptyUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyCenterInjuryOrderCommentActivity extends BaseTitleActivity implements MyCenterInjuryOrderCommentPresenter.OnOrderCommentListener {


    @BindView(R.id.ratingbar_attitude)
    public ScaleRatingBar ratingbarAttitude;
    @BindView(R.id.et_my_center_message_center_content)
    public EditText etMyCenterMessageCenterContent;
    @BindView(R.id.rlv_my_center_message_center)
    public CustomSelectAllView rlvMyCenterMessageCenter;
    @BindView(R.id.tv_sumbit)
    public TextView tvSumbit;
    @BindView(R.id.tv_integral)
    public TextView tvIntegral;
    @BindView(R.id.tv_content_num)
    public TextView tvContentNum;
    public MyCenterInjuryOrderCommentPresenter mPresenter;
    /**
     * Order id taken from the launching intent's "id" extra; it stays null if the extra is
     * missing, and is then passed as null to the comment submission.
     */
    public String orderId;

    public UploadImagePresenter filePresenter;

    @Override
    public String getActionBarTitle() {
        return "服务评价";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_injury_order_comment;
    }


    @Override
    public void getIntentData(Intent intent) {
        if (EmptyUtils.isNotEmpty(intent) && intent.hasExtra("id")) {
            orderId = intent.getStringExtra("id");
        }
    }

    @Override
    public void initViewsAndEvents() {
        rlvMyCenterMessageCenter.setCamera(false);
        mPresenter = new MyCenterInjuryOrderCommentPresenter(mActivity, this);
        filePresenter = new UploadImagePresenter(mActivity);
        rlvMyCenterMessageCenter.setRequestCode(3000);//便于在Activity或Fragment中设置相应的回调
        initListener();
    }


    private void initListener() {
        tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing user and a missing token both open login instead of submitting, since
                // the token is needed by the upload and by the comment request.
                if (EmptyUtils.isEmpty(userInfo)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(userInfo.user_token)) {
                    displayLogin();
                    return;
                }
                if (EmptyUtils.isEmpty(etMyCenterMessageCenterContent.getText().toString())) {
                    toast("请填写评论内容");
                    return;
                }
                // At least one picked item is required, so a comment is only ever sent together
                // with an upload.
                if (EmptyUtils.isEmpty(rlvMyCenterMessageCenter.getSelectImageList())) {
                    toast("请选择上传的图片和视频");
                    return;
                }
                if (rlvMyCenterMessageCenter.getSelectImageList().size() <= 0) {
                    toast("请选择上传的图片和视频");
                    return;
                }

                //上传文件
                filePresenter.upImages("", rlvMyCenterMessageCenter.getSelectsImageList(), userInfo.user_token, new UploadImagePresenter.OnFileUploadListener() {
                    @Override
                    public void OnFileUploadSuccess(List<Map<String, Object>> data) {
                        // Text and rating are read when the upload completes, so any edits made
                        // while the upload runs are what gets submitted.
                        mPresenter.sumbitComment(etMyCenterMessageCenterContent.getText().toString(), orderId, data, ratingbarAttitude.getRating(), userInfo.user_token);
                    }

                    @Override
                    public void OnFileUploadError() {

                    }
                });
            }
        });


        ratingbarAttitude.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float Score, boolean isFromUser) {
                LogUtils.e("分数" + Score);
                tvIntegral.setText(Score+"分");
            }
        });


        etMyCenterMessageCenterContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (EmptyUtils.isEmpty(editable)) {
                    tvContentNum.setText("0/200");
                    return;
                }
                tvContentNum.setText(etMyCenterMessageCenterContent.getText().toString().length() + "/200");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the picker regardless of its request code; the picker was
        // given request code 3000 in initViewsAndEvents.
        rlvMyCenterMessageCenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSumbitCommentSuccess() {
        toast("订单评论成功");
        // The string event lets any EventBus subscriber for it react before this screen closes.
        EventBus.getDefault().post("INJURY_ORDER_ALL_COMMENT");
        finish();
    }

    @Override
    public void onSUmbitCommentError() {
        toast("订单评论失败,请重试");
    }
}
