/*
 * Settings screen that routes each menu item to another page or dialog and handles app update,
 * logout and account cancellation. On start it initialises the frame library and asks
 * MyCenterSettingPresenter for the latest version, caching the answer in detailData through
 * getVersionInfoSuccess. The update item compares the installed version name with the cached one,
 * fetching it again first if nothing is cached, and on confirm hands the download URL to
 * UpdateManager. Logout and a successful account cancellation both call finishAllActivities, clear
 * the stored account, post a LOGOUT_SUCCESS event and open login.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.home.activity.DataListActivity;
import com.jalvimex.inquiry.ui.home.activity.ThirdInforsActivity;
import com.jalvimex.inquiry.ui.mine.model.VersionInfo;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterSettingPresenter;

import app.support.version.util.VersionComparator;

import com.example.framwork.app.ActivityStackManager;
import frame.common.base.manager.AppInitializer;
import frame.common.base.update.UpdateConfig;
import frame.common.base.update.UpdateManager;

import app.ui.util.EmptyUtils;
import app.ui.util.GpsUtils;

import org.greenrobot.eventbus.EventBus;

/**设置
 *点击 关于我们 进入我的-关于我们
 *点击 用户协议 进入我的-用户协议
 *点击 联系我们 进入：我的-联系我们
 * 点击 版本更新：弹窗：检测到新版本
 * 点击 退出登录返回用户登录页面
 * 点击 问题反馈进行问题反馈*/
public class MyCenterSettingActivity extends BaseTitleActivity implements MyCenterSettingPresenter.OnVersioInfoListener {
    /** 联系我们 */
    @BindView(R.id.tv_my_center_setting_contact_us)
    public TextView tvMyCenterSettingContactUs;

    //退出登录
    @BindView(R.id.tv_my_center_setting_login_out)
    public TextView tvMyCenterSettingLoginOut;

    //关于我们
    @BindView(R.id.tv_my_center_setting_about_us)
    public TextView tvMyCenterSettingAboutUs;

    //用户协议
    @BindView(R.id.tv_my_center_setting_user_agreement)
    public TextView tvMyCenterSettingUserAgreement;
    //问题反馈
    @BindView(R.id.tv_my_center_feedback)
    public TextView tvMyCenterFeedback;
    //绑定账号
    @BindView(R.id.tv_my_center_bind)
    public TextView tvMyCenterBind;

    //服务投诉
    @BindView(R.id.tv_my_center_service_complaints)
    public TextView tvMyCenterServiceComplaints;

    //版本升级
    @BindView(R.id.tv_my_center_update_app)
    public TextView tvMyCenterUpdateApp;


    /**
     * Created in initViewsAndEvents and used both for the version request and for account
     * cancellation.
     */
    public MyCenterSettingPresenter myCenterSettingPresenter;

    /**
     * Latest server version info, or null until a non-empty result arrives. displayUpAppDialog
     * reads its version, content and url.
     */
    public VersionInfo detailData;

    @Override
    public void initViewsAndEvents() {
        // Initialises the frame library with this activity and the package name before the version
        // request is sent.
        AppInitializer.init(this,getPackageName());

        myCenterSettingPresenter=new MyCenterSettingPresenter(mActivity,this);
        // The answer comes back through this activity's getVersionInfoSuccess or
        // getVersionInfoError.
        myCenterSettingPresenter.getVersionInfo();
    }

    @OnClick({ R.id.tv_data,R.id.tv_three,R.id.tv_my_center_setting_contact_us,
            R.id.tv_my_center_setting_login_out,R.id.tv_my_center_setting_about_us,
            R.id.tv_my_center_setting_user_agreement,R.id.tv_my_center_feedback,
            R.id.tv_my_center_bind,R.id.tv_account_cancellation,R.id.tv_my_center_service_complaints,
            R.id.tv_my_center_update_app,R.id.tv_private_desc,R.id.tv_tripartite_desc,R.id.tv_my_center_user,R.id.tv_my_center_privte})
    public void myCenterSettingClickListener(final View view){
        // One handler serves every id listed in @OnClick. An id added there without a case here
        // does nothing.
        switch (view.getId()){
            case R.id.tv_data:
                startActivity(new Intent(this,DataListActivity.class));
                break;

            case R.id.tv_three:
                startActivity(new Intent(this,ThirdInforsActivity.class));
                break;

            case R.id.tv_private_desc:
                // The private-permission, third-party SDK, user-service and privacy items all go
                // through goToMyInviteCodeRule with a page title and a content type key.
                Goto.goToMyInviteCodeRule(mActivity,"隐私权限目的说明","YSXQMDSM");
                break;

            case R.id.tv_tripartite_desc:
                Goto.goToMyInviteCodeRule(mActivity,"引入三方SDK目的说明","SFMDSM");
                break;

            case R.id.tv_my_center_service_complaints:
                Goto.goToServiceComplain(mActivity);
                break;
            case R.id.tv_account_cancellation:
                displayCancleAccountDialog();
                break;

            case R.id.tv_my_center_bind:
                Goto.goToBindAccount(mActivity);
                break;

            case R.id.tv_my_center_feedback:
                Goto.goToFeedback(mActivity);
                break;

            case R.id.tv_my_center_setting_user_agreement:
                // User agreement and contact us share goToAgreement and differ only in the int
                // passed.
                Goto.goToAgreement(mActivity, 2);
                break;

            case R.id.tv_my_center_setting_about_us:
                Goto.goToAboutUs(mActivity);
                break;

            case R.id.tv_my_center_setting_contact_us:
                Goto.goToAgreement(mActivity, 3);
                break;


            case R.id.tv_my_center_setting_login_out:
                displayLoginOutDialog();
                break;

            case R.id.tv_my_center_update_app:
                versionUpdate();
                break;
            case R.id.tv_my_center_user:
                Goto.goToMyInviteCodeRule(mActivity, "用户服务协议", "YH-YHXY");
                break;
            case R.id.tv_my_center_privte:
                Goto.goToMyInviteCodeRule(mActivity, "隐私协议", "YH-YSZC");
                break;
        }
    }

    @Override
    public String getActionBarTitle() {
        return "设置";
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_setting;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    /**版本更新 */
    private void versionUpdate(){
        // Nothing is cached yet, for example because the start-up request failed or is still
        // pending. Ask again with a one-off listener that caches and compares the result.
        if (EmptyUtils.isEmpty(detailData)){
            myCenterSettingPresenter.getVersionInfo(new MyCenterSettingPresenter.OnVersioInfoListener() {
                @Override
                public void getVersionInfoSuccess(VersionInfo detailData) {
                    // An empty answer ends silently, with no toast and no dialog.
                    if (EmptyUtils.isEmpty(detailData)){
                        return;
                    }
                    MyCenterSettingActivity.this.detailData=detailData;
                    // Compares the installed version name with the server one. A result of 0 or
                    // more means the installed version is not older, so only a negative result
                    // opens the update dialog.
                    int versionCode=VersionComparator.comparator.compare(GpsUtils.getVersionName(mActivity),
                            MyCenterSettingActivity.this.detailData.version);
                    if (versionCode >= 0) {
                        toast("已经是最新版本");
                    }else{
                        displayUpAppDialog();
                    }
                }

                @Override
                public void getVersionInfoError() {

                }
            });

        }else{
        // Without an installed version name there is nothing to compare, so the click does
        // nothing.
        if (EmptyUtils.isEmpty(GpsUtils.getVersionName(mActivity))){
            return;
        }
        int versionCode=VersionComparator.comparator.compare(GpsUtils.getVersionName(mActivity),
                detailData.version);
        if (versionCode >= 0) {
            toast("已经是最新版本");
        }else{
            displayUpAppDialog();
        }
        }

    }

    /**更新版本 */
    private void displayUpAppDialog(){
        // Both callers reach this only after detailData has been filled, so its fields are read
        // directly.
        String body = "更新内容" +"\n"+detailData.content;
        new XPopup.Builder(mActivity)
                .asConfirm("版本更新，"+detailData.version+"来啦！",body,"取消","立即更新",new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only the download URL and a fixed sign string are set on the config
                        // before UpdateManager.start takes over.
                        UpdateConfig config = new UpdateConfig.Builder(mActivity)
                                .build();
                        config.setContext(mActivity);
                        config.setUrl(detailData.url);
                        config.setSign("yahe");
                        UpdateManager.getInstance().start(config);

                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                },false).show();
    }


    /**提示重新登录 */
    private void displayCancleAccountDialog() {
        // With no user or no user token, the login prompt is shown instead of the confirmation,
        // since the cancel request needs the token.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        } else {
            if (EmptyUtils.isEmpty(userInfo.user_token)) {
                displayLogin();
                return;
            }
        }

        new XPopup.Builder(mActivity).asConfirm("提示", "注销账号后信息不可恢复是否还要继续注销", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Sends the token from userInfo. On error, the server message is shown, or a
                // generic failure toast when there is none.
                myCenterSettingPresenter.cancleAccount(userInfo.user_token, new MyCenterSettingPresenter.OnCancleAccountListener() {
                    @Override
                    public void getCancleAccountError(BaseBean errorBean) {
                        if (EmptyUtils.isEmpty(errorBean) || EmptyUtils.isEmpty(errorBean.msg)) {
                            toast("注销账号失败");
                        } else {
                            toast(errorBean.msg);
                        }
                    }

                    @Override
                    public void getCancleAccountSuccess() {
                        // Same teardown as logout, in the same order: close all activities, clear
                        // the stored account, broadcast LOGOUT_SUCCESS, open login, then finish
                        // this screen. Unlike logout, it does not sign out of IM.
                        ActivityStackManager.getInstance().finishAllActivities();
                        AccountManger.getInstance(mActivity).clearUserInfo();
                        EventBus.getDefault().post("LOGOUT_SUCCESS");
                        Goto.goLogin(mActivity);
                        finish();
                    }

                });

            }
        }).show();
    }

    /**退出登录 */
    private void displayLoginOutDialog() {
        ConfirmPopupView view= new XPopup.Builder(mActivity).asConfirm("", "确定要退出当前账号吗？", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Local logout runs before the IM sign-out, so the stored account is cleared
                // whatever TUILogin reports.
                ActivityStackManager.getInstance().finishAllActivities();
                AccountManger.getInstance(mActivity).clearUserInfo();
                EventBus.getDefault().post("LOGOUT_SUCCESS");
                Goto.goLogin(mActivity);
                //退出IM
                if (TUILogin.isUserLogined()) {
                    // The saved SDK init flag is set to false and this screen finished only when
                    // IM logout succeeds. onError does neither.
                    TUILogin.logout(new TUICallback() {
                        @Override
                        public void onSuccess() {
                            SpUtils.saveSDKInitState(false);
                            finish();
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
                } else {
                    finish();
                }

            }
        });
        view.getConfirmTextView().setTextColor(getResources().getColor(R.color.color_23C694));
        view.show();
    }

    @Override
    public void getVersionInfoSuccess(VersionInfo detailData) {
        // A null or empty result keeps any earlier cached version instead of clearing it.
        if(EmptyUtils.isNotEmpty(detailData)){
            this.detailData=detailData;
        }
    }

    @Override
    public void getVersionInfoError() {

    }
}
