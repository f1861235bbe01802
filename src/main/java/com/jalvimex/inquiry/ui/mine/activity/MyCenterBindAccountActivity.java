/*
 * Lets a signed-in user link an Alipay account and a WeChat account and shows whether each is
 * already linked. On start it creates one user-info presenter and two bind presenters, then, if a
 * token exists, fetches the user's profile; getUserInfoSuccess colours both status labels and
 * pre-fills the Alipay fields. The bind button checks login and both inputs, asks for
 * confirmation, then sends the Alipay bind. Tapping the WeChat row authorizes through ShareSDK and
 * sends the returned platform user id with the token. Each bind's success callback sets its label
 * to the bound text in green.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.mob.MobSDK;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.net.BaseBean;
import com.jalvimex.inquiry.ui.home.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.mine.presenter.MyCenterBindAccountPresenter;

import app.ui.util.EmptyUtils;

import java.util.HashMap;

public class MyCenterBindAccountActivity extends BaseTitleActivity implements UserInfoPresenter.OnUserInfoListener,
                MyCenterBindAccountPresenter.OnAlipayBindListener,
                    MyCenterBindAccountPresenter.OnWechatBindListener {
    
    /**
     * Tapping this row starts WeChat binding unless the WeChat status label already shows the
     * bound text.
     */
    @BindView(R.id.ll_wechat)
    public LinearLayout llWechat;
    @BindView(R.id.et_acount)
    public EditText etAcount;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_bind)
    public TextView tvBind;


    /**
     * Both presenters are the same class; each is built with a different listener so Alipay
     * results and WeChat results reach separate callbacks.
     */
    public MyCenterBindAccountPresenter mBindAlipayPresenter;
    public MyCenterBindAccountPresenter mBindWeChatPresenter;
    @BindView(R.id.tv_wechat_bind_status)
    public ShapeTextView tvWechatBindStatus;
    public UserInfoPresenter userInfoPresenter;
    @BindView(R.id.tv_alipay_bind_status)
    public ShapeTextView tvAlipayBindStatus;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_center_bind_account;
    }

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public void initViewsAndEvents() {
        userInfoPresenter = new UserInfoPresenter(mActivity,this);
        // The activity implements both listener interfaces, so the explicit casts pick which
        // constructor overload runs; without them the call would be ambiguous.
        mBindAlipayPresenter = new MyCenterBindAccountPresenter(mActivity,(MyCenterBindAccountPresenter.OnAlipayBindListener) this);
        mBindWeChatPresenter = new MyCenterBindAccountPresenter(mActivity,(MyCenterBindAccountPresenter.OnWechatBindListener) this);
        // userInfo comes from the base activity; with no user or no token nothing is fetched and
        // both labels keep their layout defaults.
        if (EmptyUtils.isNotEmpty(userInfo)){
            if (EmptyUtils.isNotEmpty(userInfo.user_token)){
                userInfoPresenter.getUserInfo(userInfo.user_token);
            }
        }

    }

    @Override
    public String getActionBarTitle() {
        return "第三方账户绑定";
    }

    @OnClick({R.id.ll_wechat,R.id.tv_bind})
    public void OnBindVieClickListener(View view){
        switch (view.getId()){
            case R.id.tv_bind://绑定
                BindAlipay();
                break;
            case R.id.ll_wechat://绑定微信
                // The trimmed label text is compared with the bound text, so an account already
                // marked bound by getUserInfoSuccess or BindWechatSuccess is not authorized again;
                // the Alipay button has no such check and can rebind.
                if (TextUtils.equals(tvWechatBindStatus.getText().toString().trim(),"已绑定")){
                    return;
                }
                BindWeChat();
                break;
        }
    }
    /**
     * Checks run in order (user, token, account, name) and stop at the first failure: a missing
     * login opens the login prompt, an empty field shows a toast. Trimming means input that is
     * only spaces counts as empty.
     */
    private void BindAlipay(){
        if (EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(etAcount.getText().toString().trim())){
            toast("请输入支付宝账号");
            return;
        }
        if (EmptyUtils.isEmpty(etName.getText().toString().trim())){
            toast("请输入支付宝名称");
            return;
        }
        displayBindAlipayDialog();
    }
    /*绑定支付宝确认弹窗*/
    private void displayBindAlipayDialog(){
        XPopup.Builder dialog = new XPopup.Builder(mActivity);
        dialog.asConfirm("是否绑定的支付宝账号", "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Field values are read again at confirm time and sent untrimmed; the outcome
                // arrives at BindAlipaySuccess or BindAlipayError through the listener given at
                // construction.
                mBindAlipayPresenter.OnBindAlipay(etAcount.getText().toString(),etName.getText().toString(),userInfo.user_token);
            }

        }).show();
    }

    @Override
    public void BindAlipaySuccess() {
        toast("绑定支付宝成功");
        tvAlipayBindStatus.setText("已绑定");
        tvAlipayBindStatus.setTextColor(getResources().getColor(R.color.c_23C694));
    }

    @Override
    public void BindAlipayError(BaseBean<String> baseBean) {
        // The server's message is shown when present, otherwise a fixed failure text.
        toast(EmptyUtils.isEmpty(baseBean.msg) ? "绑定支付宝失败" : baseBean.msg);
    }

    /**
     * After the same login checks, MobSDK is told the privacy policy was accepted before ShareSDK
     * is used. A still-valid WeChat authorization is removed so showUser runs a fresh
     * authorization instead of reusing the old account. The listener is set before showUser so the
     * result is not missed.
     */
    public void BindWeChat(){
        if (EmptyUtils.isEmpty(userInfo)){
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)){
            displayLogin();
            return;
        }
        MobSDK.submitPolicyGrantResult(true, null);
        Platform mWechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
        if (mWechatPlatform.isAuthValid()) {
            mWechatPlatform.removeAccount(true);
        }
        mWechatPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String s = "onComplete ---->  登录成功" + platform.getDb().exportData();
                String userId = platform.getDb().getUserId();
                if (EmptyUtils.isNotEmpty(platform)){
                    if (EmptyUtils.isNotEmpty(platform.getDb())){
                        if (EmptyUtils.isNotEmpty(platform.getDb().getUserId())){
                            mBindWeChatPresenter.bindWxAccount(platform.getDb().getUserId(),
                                    userInfo.user_token);
                        }

                    }
                }

            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                String error = "onError ---->  登录失败" + throwable.toString();
                String errorMsg = "onError ---->  登录失败" + throwable.getStackTrace().toString();
                String msg = "onError ---->  登录失败" + throwable.getMessage();
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        mWechatPlatform.SSOSetting(false);
        mWechatPlatform.showUser(null);
    }
    @Override
    public void BindWechatSuccess() {
        toast("绑定微信成功");
        tvWechatBindStatus.setText("已绑定");
        tvWechatBindStatus.setTextColor(getResources().getColor(R.color.c_23C694));
    }

    @Override
    public void BindWechatError(BaseBean<String> baseBean) {
        toast(EmptyUtils.isEmpty(baseBean.msg) ? "绑定微信失败" : baseBean.msg);
    }

    @Override
    public void getUserInfoSuccess(UserInfo data) {
        if (EmptyUtils.isNotEmpty(data)){
            if (EmptyUtils.isNotEmpty(data.wxUid)){
                tvWechatBindStatus.setText("已绑定");
                tvWechatBindStatus.setTextColor(getResources().getColor(R.color.c_23C694));
            }else {
                tvWechatBindStatus.setTextColor(getResources().getColor(R.color.color_666666));
            }
            if (EmptyUtils.isNotEmpty(data.alipayAccount)){
                tvAlipayBindStatus.setText("已绑定");
                tvAlipayBindStatus.setTextColor(getResources().getColor(R.color.c_23C694));
                etAcount.setText(data.alipayAccount);
                etName.setText(data.alipayRealName);
            }else {
                tvAlipayBindStatus.setTextColor(getResources().getColor(R.color.color_666666));
            }
        }
    }

    @Override
    public void getUserInfoError() {

    }


}
