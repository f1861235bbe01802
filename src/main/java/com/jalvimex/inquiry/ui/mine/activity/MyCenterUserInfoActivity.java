/*
 * Shows and edits the signed-in user's profile: avatar, nickname and phone. initViewsAndEvents
 * creates the three presenters, loads the profile through loadData and then installs the nickname
 * listeners. getUserInfoSuccess fills the views and clears isSetData, which stops the text watcher
 * from sending a rename while the fields are being filled. A picked image is shown at once, then
 * uploaded, and the returned URL is saved as the new avatar through a chained RxJava pipeline.
 * Successful renames and avatar changes are written back into the shared userInfo object, which
 * later requests read their nickname and avatar from.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.currency.model.FileInfo;
import com.jalvimex.inquiry.ui.currency.presenter.UploadImagePresenter;
import com.jalvimex.inquiry.ui.mine.ivew.MyCenterUserInfoView;
import com.jalvimex.inquiry.ui.mine.presenter.ImageLoaderPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterUserInfoPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

public class MyCenterUserInfoActivity extends BaseTitleActivity implements MyCenterUserInfoView {
    @BindView(R.id.iv_avaral)
    public CircleImageView ivAvaral;
    @BindView(R.id.ll_avaral)
    public LinearLayout llAvaral;
    @BindView(R.id.tv_name)
    public EditText tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    /**
     * Request code given to the image picker and matched again in onActivityResult to recognise
     * its result.
     */
    public static final int USERINFOIMAGESELECT = 12;
    public MyCenterUserInfoPresenter mPresenter;
    public ImageLoaderPresenter imagePresenter;
    public UploadImagePresenter uploadImagePresenter;

    /**
     * Path of the last picked image, which is previewed and then uploaded.
     */
    public String localPath = "";

    @Override
    public String getActionBarTitle() {
        return "个人资料";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_user_info;
    }

    @Override
    public void getIntentData(Intent mIntent) {

    }

    @Override
    public void initViewsAndEvents() {
        mPresenter = new MyCenterUserInfoPresenter(mActivity, this);
        imagePresenter = new ImageLoaderPresenter(mActivity);
        uploadImagePresenter = new UploadImagePresenter(mActivity);
        loadData();
        initListener();
    }

    private void initListener(){
        tvName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Done action submits. Returning false leaves the default editor-action
                // handling in place.
                if (i == EditorInfo.IME_ACTION_DONE){
                    if (EmptyUtils.isNotEmpty(tvName.getText().toString())){
                        // The current avatar and phone number are sent along with the new name,
                        // and they come from the cached userInfo, not from the screen.
                        mPresenter.changeUserNickName(userInfo.avatar, tvName.getText().toString(), userInfo.phonenumber, userInfo.user_token, new MyCenterUserInfoPresenter.OnChangeUserNameListener() {
                            @Override
                            public void changeUserNameError() {
                                toast("昵称更改失败");
                            }

                            @Override
                            public void changeUserNameSuccess(String nickName) {
                                toast("昵称更改成功");
                                if (EmptyUtils.isNotEmpty(nickName)){
                                    // Only a non-empty name from the server replaces the cached
                                    // nickname, which the avatar update later sends.
                                    userInfo.nickName = nickName;
                                }
                            }
                        });
                    }else {
                        toast("输入内容不能为空");
                    }
                }
                return false;
            }
        });

        tvName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field shows the empty-input toast straight away, on the edit
                // itself.
                if (EmptyUtils.isEmpty(editable.toString())){
                    toast("输入内容不能为空");
                    return;
                }

                // While isSetData is still true (before the first profile has been shown), edits
                // are ignored, so filling tvName from the server does not come back as a rename.
                if (isSetData){
                    return;
                }

                // Past that guard, every text change sends its own rename request, in addition to
                // the Done action above.
                if (EmptyUtils.isNotEmpty(tvName.getText().toString())){
                    mPresenter.changeUserNickName(userInfo.avatar, tvName.getText().toString(), userInfo.phonenumber, userInfo.user_token, new MyCenterUserInfoPresenter.OnChangeUserNameListener() {
                        @Override
                        public void changeUserNameError() {
                            toast("昵称更改失败");
                        }

                        @Override
                        public void changeUserNameSuccess(String nickName) {
                            toast("昵称更改成功");
                            if (EmptyUtils.isNotEmpty(nickName)){
                                userInfo.nickName = nickName;
                            }
                        }
                    });
                }else {
                    toast("输入内容不能为空");
                }
            }
        });
    }

    private void loadData(){
        // Both guards show the login prompt and send no request when there is no user or no token.
        if (EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }

        if (EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }

        mPresenter.getUserInfo(userInfo.user_token);
    }

    @OnClick({R.id.ll_avaral, R.id.ll_phone})
    public void UserInfoClickListener(View view){
        switch (view.getId()){
            case R.id.ll_avaral:
                // Passing USERINFOIMAGESELECT routes the picker's result to the matching case in
                // onActivityResult.
                imagePresenter.userSelecterImage(this, USERINFOIMAGESELECT);
                break;
            case R.id.ll_phone:
                Goto.goToVertifyPhone(this.mActivity);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (EmptyUtils.isNotEmpty(requestCode) && EmptyUtils.isNotEmpty(data)){
            switch (requestCode){
                case USERINFOIMAGESELECT:
                    // Only the first selected item is used, even if the picker returns several.
                    List<LocalMedia> mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    if (mLocalMedia != null && mLocalMedia.size() != 0) {
                        LocalMedia localMedia = mLocalMedia.get(0);
                        // The path source depends on localMedia.isCompressed() and, failing that, on whether
                        // the device runs Android Q or later.
                        if (localMedia.isCompressed()) {
                            localPath = localMedia.getCompressPath();
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                localPath = localMedia.getAndroidQToPath();
                            } else {
                                localPath = localMedia.getPath();
                            }
                        }
                        // The preview is loaded from the local file before the upload starts, so
                        // the new image is on screen whatever the upload's outcome.
                        Glide.with(mActivity).load(localPath).into(ivAvaral);
                        upDateUserImage(localPath);
                    }

            }
        }
    }

    /**
     * Runs two steps in order: upload the file to get a URL, then save that URL as the avatar
     * together with the cached nickname and phone. flatMap starts the second step only when the
     * first emits a URL, and an error in either step skips the rest and reaches onError.
     */
    private void upDateUserImage(String pathSrc){
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                // The emitter is driven from the upload callback, so the stream moves on when the
                // presenter reports back, not when subscribe returns.
                uploadImagePresenter.UpSingleImage(pathSrc, userInfo.user_token, new UploadImagePresenter.OnSingleImageUpListener() {
                    @Override
                    public void OnFileUploadError() {
                        emitter.onError(new Error("错误"));
                        emitter.onComplete();
                    }

                    @Override
                    public void OnFileUploadSuccess(FileInfo fileInfo) {
                        // An upload that reports success but returns no file info is treated as a
                        // failure.
                        if (EmptyUtils.isNotEmpty(fileInfo)) {
                            emitter.onNext(fileInfo.url);
                            emitter.onComplete();
                        }else {
                            emitter.onError(new Error("错误"));
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).flatMap(new Function<String, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(String url) throws Throwable {
                return Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
                        mPresenter.changeUserAvaral(url,
                                userInfo.nickName,
                                userInfo.phonenumber,
                                userInfo.user_token, new MyCenterUserInfoPresenter.OnChangeUserAvaralListener() {
                            @Override
                            public void changeUserAvaralError() {
                                emitter.onError(new Throwable("错误"));
                                emitter.onComplete();
                            }

                            @Override
                            public void changeUserAvaralSuccess(String avartal) {
                                // The avatar value the server returns is passed on to onNext
                                // below.
                                emitter.onNext(avartal);
                                emitter.onComplete();
                            }
                        });
                    }
                });
            }
        })
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        toast("修改用户头像成功");
                        if (EmptyUtils.isNotEmpty(s)){
                            // Only a non-empty value replaces the cached avatar, which later
                            // nickname changes send.
                            userInfo.avatar = s;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("修改用户头像失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateUserInfoSuccess() {

    }

    /**
     * Stays true until the first profile has been shown; afterTextChanged ignores edits while it
     * is set.
     */
    public boolean isSetData = true;

    @Override
    public void getUserInfoSuccess(UserInfo info) {
        if (EmptyUtils.isNotEmpty(info)){
            // With no avatar URL, the image currently shown is kept.
            if (EmptyUtils.isNotEmpty(info.avatar))
            Glide.with(mActivity).load(info.avatar).into(ivAvaral);
            tvName.setText(EmptyUtils.isEmpty(info.nickName) ? "" : String.valueOf(info.nickName));
            tvPhone.setText(EmptyUtils.isEmpty(info.phonenumber) ? "" : info.phonenumber);
            // Cleared only after both setText calls, so the text set here is not sent back as a
            // rename.
            isSetData = false;
        }
    }

    @Override
    public void getUserInfoError() {

    }

    @Override
    public void onEventMainThread(String str) {
        // Only the "user_info" event reloads the profile; any other string goes only to the base
        // handler.
        super.onEventMainThread(str);
        if (EmptyUtils.isNotEmpty(str)){
            switch (str){
                case "user_info":
                    loadData();
                    break;
            }
        }
    }
}
