/*
 * Displays which personal-data items the signed-in user has on record. For avatar, nickname and
 * phone it writes "未设置" when the value is empty and "1条" otherwise. All three row icons open
 * MyCenterUserInfoActivity. Views are filled by ButterKnife, and the user data is read from the
 * application object when the views are initialised.
 */
package com.jalvimex.inquiry.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterUserInfoActivity;

public class DataListActivity extends BaseActivity {

    @BindView(R.id.appTitle)
    public TextView appTitle;
    @BindView(R.id.tv_image)
    public TextView tvImage;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;


    public AppApplication mApplication;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_data_list;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    public void back(View view) {
        finish();
    }

    @Override
    public void initViewsAndEvents() {
        // Binding must come first: the @BindView fields stay null until this call, and appTitle is
        // used on the very next line.
        ButterKnife.bind(this);
        appTitle.setText("个人信息收集清单");
        mApplication = (AppApplication) getApplication();
        // userInfo is not declared in this class; it is assigned here from the user held by the
        // application object, and the three labels below are derived from it.
        userInfo = mApplication.getUserInfo();
        if (TextUtils.isEmpty(userInfo.avatar)) {
            tvImage.setText("未设置");
        } else {
            tvImage.setText("1条");
        }
        if (TextUtils.isEmpty(userInfo.nickName)) {
            tvName.setText("未设置");
        } else {
            tvName.setText("1条");
        }
        if (TextUtils.isEmpty("" + userInfo.phonenumber)) {
            tv_phone.setText("未设置");
        } else {
            tv_phone.setText("1条");
        }

    }

    /**
     * The three cases fall through to one branch, so the image, name and phone icons all lead to
     * the same user-info screen.
     */
    @OnClick({R.id.iv_image, R.id.iv_name, R.id.iv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
            case R.id.iv_name:
            case R.id.iv_phone:
                startActivity(new Intent(DataListActivity.this, MyCenterUserInfoActivity.class));
                break;
        }
    }
}
