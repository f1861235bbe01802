/*
 * Runs the startup screen. When SpUtils.isShowProtocol is set, a consent dialog comes first:
 * agreeing clears the flag and calls initData, and refusing finishes. initData asks
 * SplashPresenter for a splash ad, which is shown through getSplshSuccess as a video or an image.
 * It then starts a countdown, and its end or a tap on tvTime opens the main screen and finishes.
 * onDestroy cancels the timer and releases the video player.
 */
package com.jalvimex.inquiry.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.view.ShapeTextView;
import com.mob.MobSDK;
import com.tencent.qcloud.tuicore.TUILogin;
import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.MyDialog;
import com.jalvimex.inquiry.ui.currency.model.SplashModel;
import com.jalvimex.inquiry.ui.currency.presenter.SplashPresenter;

import lib.framework.base.AppContextHolder;
import app.ui.util.EmptyUtils;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;

public class SplashActivity extends AppCompatActivity implements SplashPresenter.OnSplashListener{

    public CountDownTimer timer;
    /**
     * Countdown length in seconds; countdown multiplies it by 1000, so 4 gives a 4000 ms timer
     * ticking every 1000 ms.
     */
    public int waittingTimeout = 4;
    public VideoView videoView;
    public UserInfo userInfo;
    public AppApplication mApplication;
    public ShapeTextView tvTime;
    public ImageView ivStart;

    private void countdown() {
        // Cancels an earlier timer so that it cannot also open the main screen.
        if (timer != null) {
            timer.cancel();
        }

        timer = new CountDownTimer(waittingTimeout * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The division is on ints and drops the fraction, so 2500 ms remaining shows
                // "2秒|跳过".
                tvTime.setText(String.valueOf((int) millisUntilFinished / 1000) + "秒|跳过");
            }

            @Override
            public void onFinish() {
                // When time runs out, it opens the main screen, reports the policy grant and
                // finishes; the tvTime tap in initListener does the same.
                Goto.goMain(SplashActivity.this);
                MobSDK.submitPolicyGrantResult(true, null);
                finish();
            }
        };
        timer.start();
    }

    public SplashPresenter splashPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        videoView = findViewById(R.id.player);

        mApplication = (AppApplication) getApplication();
        userInfo = mApplication.getUserInfo();

        ImmersionBar statusBarManager = ImmersionBar.with(this);
        statusBarManager.transparentStatusBar();
        statusBarManager.transparentNavigationBar();
        statusBarManager.transparentBar();
        statusBarManager.init();

        // initData runs only after consent: directly when the flag is off, otherwise from the
        // dialog's agree button.
        if (SpUtils.isShowProtocol()) {
            displayProtocolDialog();
        } else {
            initData();
        }


    }

    private void displayProtocolDialog() {
        int intScreenWidth = getWindowManager().getDefaultDisplay()
                .getWidth();
        LayoutInflater listContainer = getLayoutInflater();
        final View dialog_view = listContainer.inflate(R.layout.dialog_privacy,
                null);
        final MyDialog dialog = new MyDialog(this, dialog_view,
                false, false);
        LinearLayout dviewLayout = (LinearLayout) dialog_view
                .findViewById(R.id.mainlayout);
        ViewGroup.LayoutParams params = dviewLayout
                .getLayoutParams();
        params.width = intScreenWidth;
        dviewLayout.setLayoutParams(params);

        setTitles((TextView) dialog_view.findViewById(R.id.tv_context));
        dialog_view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            dialog.dismiss();
            // With the flag cleared, later launches skip this dialog and go straight to initData.
            SpUtils.saveShowProtocol(false);
            MobSDK.submitPolicyGrantResult(true, null);
            initData();
        });
        dialog_view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // Refusing closes the splash without requesting the ad or starting the timer.
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    private void initData() {
        TUILogin.init(AppContextHolder.get(), 1400710529, null, null);

        // tvTime is looked up here, before countdown and initListener, because both use it.
        tvTime = findViewById(R.id.tv_time);
        ivStart = findViewById(R.id.iv_start);

        splashPresenter = new SplashPresenter(SplashActivity.this, this);
        // This activity is passed as the presenter's OnSplashListener, which declares
        // getSplshSuccess and getSplshError.
        splashPresenter.getSplashAd("1");

        countdown();
        initListener();
    }

    private void initListener() {
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobSDK.submitPolicyGrantResult(true, null);
                Goto.goMain(SplashActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (timer != null) timer.cancel();
        if (videoView != null) videoView.release();
        super.onDestroy();
    }

    /**
     * Span for the consent dialog text: type 0 opens the privacy page, and any other value opens
     * the service agreement page.
     */
    public class MyClickText extends ClickableSpan {
        public int type = 0;

        public MyClickText(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            if (type == 0) {
                Goto.goToMyInviteCodeRule(SplashActivity.this, "隐私协议", "YH-YSZC");
            } else {
                Goto.goToMyInviteCodeRule(SplashActivity.this, "用户服务协议", "YH-YHXY");
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            // Calls super first, then replaces its link color with the theme color and removes the
            // underline.
            paint.setColor(getResources().getColor(R.color.theme));
            paint.setUnderlineText(false);
        }
    }

    public void setTitles(TextView textView) {
        String s = textView.getText().toString();
        SpannableString ss = new SpannableString(s);

        MyClickText click1 = new MyClickText(0);
        MyClickText click2 = new MyClickText(1);

        // Each span length is the title's character count, brackets included: 6 for 《隐私政策》 and 8
        // for 《用户服务协议》. If a title is absent, indexOf returns -1 and setSpan throws, so the dialog
        // text must contain both.
        ss.setSpan(click1, s.indexOf("《隐私政策》"), s.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(click2, s.indexOf("《用户服务协议》"), s.indexOf("《用户服务协议》") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ss);
        //必须加上
        textView.setHighlightColor(getResources().getColor(R.color.transparent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showNormalDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("运行提示");
        builder.setMessage("检测到当前运行环境存在安全风险，无法使用。");
        builder.setPositiveButton("确定", (dialog, which) -> {
            finish();
        });
        builder.setCancelable(false);
        // 显示
        builder.create().show();
    }

    @Override
    public void getSplshError() {

    }

    @Override
    public void getSplshSuccess(SplashModel splashModel) {
        //广告的类型(2：视频，其余：图片)
        if (!EmptyUtils.isNotEmpty(splashModel)) return;
        // Nothing is shown when the model or URL is empty, or when the activity was destroyed
        // before the result arrived.
        if (!EmptyUtils.isNotEmpty(splashModel.url) || isDestroyed()) return;
        if (splashModel.type == 2) {
            // Makes the player visible, gives it a default controller and the Ijk player factory,
            // then starts it; onDestroy releases it.
            videoView.setVisibility(View.VISIBLE);
            videoView.setUrl(splashModel.url);
            StandardVideoController controller = new StandardVideoController(SplashActivity.this);
            controller.addDefaultControlComponent("", false);
            videoView.setVideoController(controller);
            videoView.setPlayerFactory(IjkPlayerFactory.create());
            videoView.start();
        } else {
            // Hides the player so only ivStart shows the image that Glide loads.
            videoView.setVisibility(View.GONE);

            Glide.with(SplashActivity.this)
                    .load(splashModel.url)
                    .into(ivStart);
        }
    }
}
