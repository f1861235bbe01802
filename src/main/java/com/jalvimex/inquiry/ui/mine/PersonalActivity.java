/*
 * Shows and edits the signed-in user's profile. initViewsAndEvents fills the sex picker, phone and
 * name fields from the inherited userInfo, and the action bar's save text sends them through
 * UserPresenter.editUser. The sex picker writes its chosen position straight back into
 * userInfo.sex, so the save handler reads sex from userInfo rather than from a view. Tapping the
 * avatar row opens a single-photo picker whose result comes back through onActivityResult and is
 * shown in the round avatar view. The other rows open password editing or a logout confirmation
 * that clears stored account data before going to login.
 */
package com.jalvimex.inquiry.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.base.dialog.DialogClickListener;
import app.ui.image.ImageLoader;
import app.model.Pickable;
import app.ui.util.PickerUtil;
import com.example.framwork.widget.CustomSelectTextView1;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.Utils.SharedPreferencesHelper;
import com.jalvimex.inquiry.ui.currency.model.AddUserInfo;
import com.jalvimex.inquiry.ui.currency.model.SexIndo;
import com.jalvimex.inquiry.ui.currency.presenter.UserPresenter;
import com.jalvimex.inquiry.widget.PhotoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PersonalActivity extends BaseTitleActivity {

    @BindView(R.id.iv_cus_header)
    public CircleImageView imgAvatar;
    @BindView(R.id.select_sex)
    public CustomSelectTextView1 selectSex;
    @BindView(R.id.tv_phone)
    public EditText tvPhone;
    @BindView(R.id.tv_name)
    public EditText tvName;


    /**
     * Request code passed to the photo picker; onActivityResult only handles results that carry
     * this same value.
     */
    public static final int REQUESTCODE = 101;
    public UserPresenter presenter;
    /**
     * Latest picker selection, replaced on each accepted result; file holds the path string built
     * from it and loaded into the avatar.
     */
    public List<LocalMedia> mSelectImg = new ArrayList<>();
    public String file;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_personal;
    }

    @Override
    public String getActionBarTitle() {
        actionBar.setRightText("保存");
        actionBar.setRightTextColor(R.color.color_333333);
        actionBar.getRightTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the request from the cached account (name, token, role, sex) plus the
                // trimmed text fields; it relies on presenter having been created in
                // initViewsAndEvents before the user can tap.
                AddUserInfo userInfo1 = new AddUserInfo();
                userInfo1.UserName = userInfo.userName;
                userInfo1.user_token = userInfo.user_token;
                userInfo1.RoleID = userInfo.userType;
                userInfo1.Sex = userInfo.sex;
                userInfo1.FullName = tvName.getText().toString().trim();
                userInfo1.MobilePhone = tvPhone.getText().toString().trim();
                presenter.editUser(userInfo1, mActivity);
            }
        });
        return "个人资料";
    }

    @Override
    public void initViewsAndEvents() {
        presenter = new UserPresenter(this);
        // The picker position doubles as the sex code: getSex lists female at 0 and male at 1, so
        // choosing male stores 1.
        selectSex.setOnClickListener(new PickerUtil.OnPickerClickListener() {
            @Override
            public void onClick(Integer position, String value) {
                userInfo.sex = position;
                selectSex.setRightContent(value);
            }
        });
        selectSex.setList(getSex());
        // Only 1 shows as male; any other stored value, such as 0 or 2, shows female.
        selectSex.setRightContent(userInfo.sex == 1 ? "男" : "女");
        tvPhone.setText(userInfo.phonenumber);
        tvName.setText(String.valueOf(userInfo.nickName));
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    /**
     * Index order matters: entry 0 is female and entry 1 is male, matching the position-to-sex
     * mapping used by the picker listener and by initViewsAndEvents.
     */
    private List<? extends Pickable> getSex() { //设置性别数据源
        List<SexIndo> infos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            if (i == 0) {
                infos.add(new SexIndo("女", i));
            } else {
                infos.add(new SexIndo("男", i));
            }
        }
        return infos;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through, leaving the previous avatar and
        // file untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUESTCODE) {
                mSelectImg = PictureSelector.obtainMultipleResult(data);
                // An empty selection keeps the old preview.
                if (mSelectImg.size() > 0) {
                    file = PhotoUtils.getPhotoUri(mActivity, mSelectImg);
                    ImageLoader.load(mActivity, imgAvatar, file);
                }
            }
        }
    }


    @OnClick({R.id.view_ava, R.id.view_pass, R.id.tv_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_ava:
                PhotoUtils.selectSinglePhoto(mActivity, REQUESTCODE);
                break;
            case R.id.view_pass:
                Goto.goEditPass(mActivity,"");
                break;
            case R.id.tv_quit:
                // The left button only closes the dialog; the right one clears account manager
                // data and shared preferences before opening login, so the login screen starts
                // with nothing cached.
                showTwoBtnDialog("是否退出登录？", "我再想想", "退出登录", new DialogClickListener() {
                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }

                    @Override
                    public void rightClick() {
                        AccountManger.getInstance(mActivity).clearUserInfo();
                        new SharedPreferencesHelper().clear();
                        Goto.goLogin(mActivity);
                    }
                });
                break;
        }
    }
}
