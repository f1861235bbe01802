/*
 * Shows the user's invitation code page: a background image from the splash presenter, the cached
 * code and earnings, and then a fresh team count, code and binding state from a user-info request.
 * The user can bind someone else's code through the keyboard Done action or the confirm text,
 * after a login check and a confirm dialog. Copy and share first fetch user info again and act
 * only for a member whose vipMemberId is "1" to "6" and whose isOver is 0; other members get
 * InviteCodeDialog. Clicks arrive through OnInviteCodeClickListener, which dispatches by view id.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BasePopupView;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.BaseTitleActivity;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.common.ShareUtil;
import com.jalvimex.inquiry.ui.common.dialog.ShareDialog;
import com.jalvimex.inquiry.ui.currency.model.SplashModel;
import com.jalvimex.inquiry.ui.currency.presenter.SplashPresenter;
import com.jalvimex.inquiry.ui.home.presenter.UserInfoPresenter;
import com.jalvimex.inquiry.ui.mine.dialog.InviteCodeDialog;
import com.jalvimex.inquiry.ui.mine.presenter.MyInviteCodePresenter;

import app.ui.util.EmptyUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 我的邀请码
 */
public class MyInviteCodeActivity extends BaseTitleActivity implements MyInviteCodePresenter.OnBindVertifyCodeListener, UserInfoPresenter.OnUserInfoListener, SplashPresenter.OnSplashListener {
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.view_top)
    public View viewTop;
    @BindView(R.id.view_center_top)
    public View viewCenterTop;
    @BindView(R.id.tv_invite_code)
    public TextView tvInviteCode;
    @BindView(R.id.view_center_top1)
    public View viewCenterTop1;
    @BindView(R.id.tv_invite_code_desc)
    public TextView tvInviteCodeDesc;
    @BindView(R.id.view_center_top2)
    public View viewCenterTop2;
    @BindView(R.id.tv_invite_code_copy)
    public TextView tvInviteCodeCopy;
    @BindView(R.id.view_center_top3)
    public View viewCenterTop3;
    @BindView(R.id.view_bottom)
    public View viewBottom;
    @BindView(R.id.view_bottom1)
    public View viewBottom1;
    @BindView(R.id.tv_invite_code_rule)
    public TextView tvInviteCodeRule;
    @BindView(R.id.tv_team_count)
    public TextView tvTeamCount;
    @BindView(R.id.tv_get_money)
    public TextView tvGetMoney;
    @BindView(R.id.ll_team)
    public LinearLayout llTeam;
    @BindView(R.id.ll_my_wallet)
    public LinearLayout llMyWallet;
    @BindView(R.id.et_sure)
    public EditText etSure;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rl_bind)
    public RelativeLayout rlBind;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    /**
     * Created with this activity as listener, so its replies land in getUserInfoSuccess below and
     * refresh the page.
     */
    public UserInfoPresenter vertifyCodePresenter;
    public MyInviteCodePresenter myInviteCodePresenter;
    public SplashPresenter splashPresenter;

    @Override
    public void getIntentData(Intent intent) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_my_invite_code;
    }

    @Override
    public String getActionBarTitle() {
        return "我的邀请码";
    }

    /**
     * Created without a listener; copyToVip and share pass their own listener to each getUserInfo
     * call, which keeps their results apart from the page refresh.
     */
    public UserInfoPresenter userInfoPresenter;

    @Override
    public void initViewsAndEvents() {
        // Requests the background image; the reply arrives in getSplshSuccess or getSplshError.
        splashPresenter = new SplashPresenter(this, this);
        splashPresenter.getSplashAd("4");
        userInfoPresenter = new UserInfoPresenter(mActivity);
        vertifyCodePresenter = new UserInfoPresenter(mActivity, this);
        myInviteCodePresenter = new MyInviteCodePresenter(mActivity, this);
        initListener();
        // Fills the page from cached values before the server replies: an empty code shows
        // "******" and an empty profit shows "0".
        if (EmptyUtils.isNotEmpty(userInfo)) {
            tvInviteCode.setText(EmptyUtils.isEmpty(userInfo.invitationCode) ? "******" : String.valueOf(userInfo.invitationCode));
            tvGetMoney.setText(EmptyUtils.isEmpty(userInfo.profit) ? "0" : String.valueOf(userInfo.profit));
        }
        // Refreshes only for a user who has a token; without one the page keeps the cached values.
        if (EmptyUtils.isNotEmpty(userInfo) && EmptyUtils.isNotEmpty(userInfo.user_token)) {
            vertifyCodePresenter.getUserInfo(userInfo.user_token);
        }
    }

    @Override
    public void getSplshSuccess(SplashModel entity) {
        // Loads the returned URL into the background view; on error nothing changes, so the
        // layout's own image stays.
        Glide.with(this).load(entity.url).into(ivBg);
    }

    @Override
    public void getSplshError() {

    }

    /**
     * 监听绑定邀请码信息
     */
    private void initListener() {
        // Reacts only to the keyboard's Done action, which it consumes by returning true; other
        // actions return false and go to the system.
        etSure.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Trims before the emptiness check, so input made only of whitespace is
                    // refused here.
                    if (!TextUtils.isEmpty(etSure.getText().toString().trim())) {
                        bindVertifyCode();
                    } else {
                        toast("请输入要绑定的邀请码");
                    }
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * 绑定验证码
     */
    private void bindVertifyCode() {
        // Both a null userInfo and an empty token send the user to login instead of binding.
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        displayBindVertifyCodeDialog();
    }

    private void displayBindVertifyCodeDialog() {
        // Nothing is sent unless the user confirms this dialog.
        new XPopup.Builder(mActivity).asConfirm("确定添加邀请码为" + etSure.getText().toString(), "", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Reads the field again at confirm time and sends it untrimmed with the token; the
                // reply arrives in getBindVertifyCodeSuccess or getBindVertifyCodeError.
                myInviteCodePresenter.bindVertifyCode(etSure.getText().toString(), userInfo.user_token);
            }
        }).show();
    }

    /**
     * Only shows a toast; the bind row's visibility is not updated until the next
     * getUserInfoSuccess.
     */
    @Override
    public void getBindVertifyCodeSuccess() {
        toast("绑定邀请码成功");
    }

    @Override
    public void getBindVertifyCodeError() {
        toast("绑定邀请码失败");
    }

    /**
     * 会员复制邀请码，否则弹出会员对话框
     */
    private void copyToVip() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Decides on fresh user info from the server rather than on the cached userInfo.
        userInfoPresenter.getUserInfo(userInfo.user_token, new UserInfoPresenter.OnUserInfoListener() {
            @Override
            public void getUserInfoSuccess(UserInfo entity) {
                if (EmptyUtils.isNotEmpty(entity.vipMemberId)) {
                    // Example: vipMemberId "3" with isOver 0 copies the code, and "3" with isOver
                    // 1 opens InviteCodeDialog. "7", or a listed id with a null isOver, does
                    // nothing.
                    switch (entity.vipMemberId) {
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                        case "5":
                        case "6":
                            //已经是vip
                            if(EmptyUtils.isNotEmpty(entity.isOver)){
                                if(entity.isOver == 0){
                                    //没有过期
                                    copyContentToClipboard(entity.invitationCode,mActivity);
                                    toast("复制成功");
                                }else{
                                    //过期了
                                    dispalyVipDialog();
                                }
                            }
                            break;
                    }
                } else {
                    //没有
                    dispalyVipDialog();
                }
            }

            // A failed request shows nothing to the user.
            @Override
            public void getUserInfoError() {

            }
        });
    }

    /**
     * 分享
     */
    private void share() {
        if (EmptyUtils.isEmpty(userInfo)) {
            displayLogin();
            return;
        }
        if (EmptyUtils.isEmpty(userInfo.user_token)) {
            displayLogin();
            return;
        }
        // Uses the same membership check as copyToVip, but a current member gets the share dialog
        // instead of a copy.
        userInfoPresenter.getUserInfo(userInfo.user_token, new UserInfoPresenter.OnUserInfoListener() {
            @Override
            public void getUserInfoSuccess(UserInfo entity) {
                if (EmptyUtils.isNotEmpty(entity.vipMemberId)) {
                    switch (entity.vipMemberId) {
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                        case "5":
                        case "6":
                            //已经是vip
                            if (EmptyUtils.isNotEmpty(entity.isOver)) {
                                if (entity.isOver == 0) {
                                    //没有过期
                                    displayShareDialog();
                                } else {
                                    //过期了
                                    dispalyVipDialog();
                                }
                            }
                            break;
                    }
                } else {
                    //没有
                    dispalyVipDialog();
                }
            }

            @Override
            public void getUserInfoError() {

            }
        });

    }

    private void displayShareDialog() {
        ShareDialog shareDialog = new ShareDialog(mActivity);
        shareDialog.setOnShareDialogListener(new ShareDialog.OnShareDialogListener() {
            @Override
            public void share(int position) {
                // Returns early when EmptyUtils treats the position as empty; otherwise it shares
                // the fixed texts and link for the chosen position.
                if (EmptyUtils.isEmpty(position)) {
                    return;
                }
                ShareUtil.share(mActivity, position,
                        "看牙去哪儿?来美齿呀",
                        "美齿,健康口腔专家", "",
                        "https://app.example/download/#/");
            }
        });
        new XPopup.Builder(mActivity).asCustom(shareDialog);
        shareDialog.show();
    }

    private void dispalyVipDialog() {
        // Passes the cached token to InviteCodeDialog; both callers reach this only after checking
        // userInfo and its token.
        BasePopupView basePopupView = new InviteCodeDialog(mActivity,userInfo.user_token);
        new XPopup.Builder(mActivity).asCustom(basePopupView);
        basePopupView.show();
    }


    @Override
    public void getUserInfoSuccess(UserInfo entity) {
        // A missing team count shows "0" and a missing code shows "******".
        if (EmptyUtils.isNotEmpty(entity)) {
            tvTeamCount.setText(EmptyUtils.isEmpty(entity.teamCount) ? "0" : String.valueOf(entity.teamCount));
            tvInviteCode.setText(EmptyUtils.isEmpty(entity.invitationCode) ? "******" : String.valueOf(entity.invitationCode));
        }
        // Example: superiorId 12 hides the bind row. A null entity, a null superiorId or 0 shows
        // the row with its confirm text and makes the input focusable.
        if (EmptyUtils.isNotEmpty(entity) && EmptyUtils.isNotEmpty(entity.superiorId) && entity.superiorId > 0) {
            rlBind.setVisibility(View.GONE);
        } else {
            rlBind.setVisibility(View.VISIBLE);
            tvSure.setVisibility(View.VISIBLE);
            etSure.setFocusable(true);
        }
    }

    @Override
    public void getUserInfoError() {

    }


    @OnClick({R.id.tv_invite_code_copy, R.id.tv_invite_code_rule, R.id.ll_team, R.id.ll_my_wallet, R.id.tv_sure, R.id.tv_share})
    public void OnInviteCodeClickListener(View v) {
        // The binding attaches this method to exactly these six views, so every case here has a
        // matching listener.
        switch (v.getId()) {
            case R.id.tv_invite_code_rule://邀请规则
                Goto.goToMyInviteCodeRule(mActivity, "邀请规则", "YQGZ");
                break;
            case R.id.tv_invite_code_copy://复制到会员
                copyToVip();
                break;
            case R.id.tv_share://分享我的邀请码
                share();
                break;
            case R.id.ll_team://我的团队
                Goto.goToMyTeam(mActivity);
                break;
            case R.id.ll_my_wallet://我的钱包
                Goto.goToMyWallet(mActivity);
                break;
            case R.id.tv_sure:
                // Unlike the keyboard path, this check does not trim, so input made only of
                // whitespace still reaches the login check and the confirm dialog.
                if (TextUtils.isEmpty(etSure.getText().toString())) {
                    toast("请输入要绑定的邀请码");
                    return;
                }
                bindVertifyCode();
                break;
        }
    }

    /**
     * 复制邀请码到你本地的手机
     */
    public void copyContentToClipboard(String str, Context context){
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", str);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }
}
