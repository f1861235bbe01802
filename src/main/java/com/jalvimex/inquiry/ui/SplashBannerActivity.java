/*
 * Runs a splash screen that, once the user has accepted the privacy and service agreement dialog,
 * shows a looping banner of splash items and then signs the user in to Tencent IM before opening
 * the main screen. Splash items come either from a cached JSON record less than an hour old or
 * from SplashNewPresenter, whose success callback caches the fresh list with a timestamp. A
 * CountDownTimer sized from the item count, or a tap on the skip label, ends the splash by
 * stopping any banner video and calling login(). Dragging the banner by hand stops both the
 * auto-loop and the countdown, so leaving then takes a tap on the skip label.
 */
package com.jalvimex.inquiry.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.mob.MobSDK;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.sp.SpUserInfo;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.MyDialog;
import com.jalvimex.inquiry.ui.currency.model.SplashModel;
import com.jalvimex.inquiry.ui.currency.presenter.SplashNewPresenter;
import com.jalvimex.inquiry.ui.home.adapter.MyBannerAdapter;
import com.jalvimex.inquiry.ui.work.model.SplashInfo;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import cn.hutool.json.JSONUtil;

import app.ui.util.EmptyUtils;
import app.ui.util.JsonHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class SplashBannerActivity extends AppCompatActivity implements SplashNewPresenter.OnSplashListener {

    public Banner banner;
    public ShapeTextView tvTime;

    /**
     * Countdown for the current splash; each countdown() call replaces it, and cancleTime() stops
     * it on skip, drag or destroy.
     */
    public CountDownTimer timer;
    public AppApplication mApplication;
    public UserInfo userInfo;
    /**
     * Stays null until initbanner() runs, so every use outside the banner callbacks checks it
     * first.
     */
    public MyBannerAdapter mAdapter;
    /**
     * Created in initData() with this activity as listener; its results come back through
     * getSplshSuccess or getSplshError.
     */
    public SplashNewPresenter splashPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_new);
        banner = findViewById(R.id.banner);
        tvTime = findViewById(R.id.tv_time);
        // Wired before any data loads, so a tap can come before a banner exists; the skip
        // handler's adapter check covers that case.
        initListener();
        mApplication = (AppApplication) getApplication();
        userInfo = mApplication.getUserInfo();
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.transparentStatusBar();
        barConfig.transparentNavigationBar();
        barConfig.transparentBar();
        barConfig.init();


        // Splash loading waits for the agreement: initData() runs either here or from the dialog's
        // accept button.
        if(SpUtils.isShowProtocol()){
            displayProtocolDialog();
        } else {
            initData();
        }
    }

    private void displayProtocolDialog(){
        // The full display width is applied to the dialog's root layout so its content spans the
        // screen.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        View popView= getLayoutInflater().inflate(R.layout.dialog_privacy, null);
        final MyDialog dialog = new MyDialog(this,popView,false,false);
        LinearLayout mainlayout = popView.findViewById(R.id.mainlayout);
        ViewGroup.LayoutParams layoutParams = mainlayout.getLayoutParams();
        layoutParams.width = width;
        mainlayout.setLayoutParams(layoutParams);
        TextView tvContext = popView.findViewById(R.id.tv_context);
        setTitles(tvContext);
        popView.findViewById(R.id.tv_submit).setOnClickListener(view -> {
            dialog.dismiss();
            // Clearing the flag means later launches skip the dialog and go straight to
            // initData().
            SpUtils.saveShowProtocol(false);
            MobSDK.submitPolicyGrantResult(true, null);
            initData();
        });
        popView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
            // Declining closes the splash without loading anything.
            finish();
        });

        dialog.show();
    }


    /**
     * Validates the cached splash record step by step and, at the first failed check, requests
     * fresh data from the presenter instead: missing string, empty parse result, missing or
     * non-positive timestamp, timestamp in the future, record an hour or more old, or no items.
     */
    private void initData() {
        splashPresenter = new SplashNewPresenter(this,this);
        initListener();
        if(EmptyUtils.isEmpty(SpUtils.getSplash())){
            splashPresenter.getSplashAd("1");
            return;
        }
        SplashInfo splashInfo = JsonHelper.fromJson(SpUtils.getSplash(), SplashInfo.class);
        if(EmptyUtils.isEmpty(splashInfo)){
            splashPresenter.getSplashAd("1");
            return;
        }
        if(EmptyUtils.isEmpty(splashInfo.time)){
            splashPresenter.getSplashAd("1");
            return;
        }
        if(splashInfo.time <= 0){
            splashPresenter.getSplashAd("1");
            return;
        }

        Long nowTime = System.currentTimeMillis();
        // A saved time later than the current clock, such as after the device clock is set back,
        // counts as invalid rather than fresh.
        if(nowTime < splashInfo.time){
            splashPresenter.getSplashAd("1");
            return;
        }
        // cached splash data is reused for one hour
        if(nowTime - splashInfo.time >= 60*60*1000){
            splashPresenter.getSplashAd("1");
            return;
        }
        if(EmptyUtils.isEmpty(splashInfo.data)){
            splashPresenter.getSplashAd("1");
            return;
        }
        if(splashInfo.data.size() <= 0){
            splashPresenter.getSplashAd("1");
            return;
        }

        // The countdown grows with the item count: n items give countdown(n+1), which is
        // (n+1)*2000 ms, so 3 items run 8 seconds.
        countdown(splashInfo.data.size()+1);

        initbanner(splashInfo.data);
    }

    /**
     * The skip handler reports the policy grant, stops any banner video, and cancels the countdown
     * so onFinish cannot call login() a second time.
     */
    private void initListener(){
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobSDK.submitPolicyGrantResult(true, null);
                if(EmptyUtils.isNotEmpty(mAdapter)){
                    mAdapter.setVideoStop();
                }
                cancleTime();
                login();
            }
        });
    }

    private void cancleTime(){
        if(EmptyUtils.isNotEmpty(timer)){
            timer.cancel();
        }
    }

    /**
     * time is a number of 2-second slots, not seconds; the label shows whole seconds left,
     * truncated, so a tick at 7990 ms reads 7.
     */
    private void countdown(int time) {
        // Only one timer may be live, otherwise two onFinish callbacks could each call login().
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(time*2000, 1000) {
            @Override
            public void onTick(long l) {
                int sec = (int) l / 1000;
                tvTime.setText(String.valueOf(sec) + "秒|跳过");
            }

            @Override
            public void onFinish() {
                // The video is stopped before login() leaves the screen.
                if(EmptyUtils.isNotEmpty(mAdapter)){
                    mAdapter.setVideoStop();
                }
                MobSDK.submitPolicyGrantResult(true, null);
                login();
            }
        };
        timer.start();
    }

    /**
     * Binds the items to the banner, ties it to this activity's lifecycle, starts on the first
     * page with auto-loop on, and adds a rectangle page indicator.
     */
    private void initbanner(List<SplashModel> data){

        mAdapter = new MyBannerAdapter(this,data);
        banner.addBannerLifecycleObserver(this)
                .setStartPosition(0)
                .setAdapter(mAdapter,false)
                .isAutoLoop(true);

        banner.setScrollTime(2000);


        RectangleIndicator rectangleIndicator= new RectangleIndicator(this);
        banner.setIndicator(rectangleIndicator);

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving to an item that is not a video stops the adapter's video playback.
                if(!mAdapter.getData(position).isVedio()){
                    mAdapter.setVideoStop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(EmptyUtils.isNotEmpty(state)){
                    switch (state){
                        // A user drag turns off auto-loop and the countdown; the label drops its
                        // seconds and the splash waits for a tap on it.
                        case ViewPager2.SCROLL_STATE_DRAGGING:
                            banner.isAutoLoop(false);
                            tvTime.setText("跳过");
                            cancleTime();
                            break;
                    }
                }
            }
        });

        banner.start();

    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so a pending onFinish cannot call login() on a destroyed
        // activity; banner and video are released afterwards.
        cancleTime();
        super.onDestroy();
        if(EmptyUtils.isNotEmpty(banner)){
            banner.onDestroy(this);
        }
        if(EmptyUtils.isNotEmpty(mAdapter)){
            mAdapter.setVideoStop();
        }
    }

    /**
     * 创建文案
     * @param protocalTextView
     */
    public void setTitles(TextView protocalTextView) {
        // Makes the two bracketed titles in the dialog text tappable: span 0 opens the privacy
        // policy page and span 1 the user service agreement. Both titles must appear in the layout
        // text, since a missing one gives indexOf -1, which setSpan rejects with an exception.
        String str=protocalTextView.getText().toString();
        SpannableString spannableString=new SpannableString(str);
        MyClickText myClickText = new MyClickText(0);
        MyClickText myClickText2 = new MyClickText(1);
        spannableString.setSpan(myClickText,
                str.indexOf("《隐私政策》"),
                str.indexOf("《隐私政策》")+"《隐私政策》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(myClickText2,
                str.indexOf("《用户服务协议》"),
                str.indexOf("《用户服务协议》")+"《用户服务协议》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        protocalTextView.setText(spannableString);
        // A transparent highlight keeps a tapped title from flashing a background colour.
        protocalTextView.setHighlightColor(getResources().getColor(R.color.transparent));
        // LinkMovementMethod is what delivers taps to the ClickableSpan objects.
        protocalTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * type 0 opens the privacy page and any other value the service agreement page, each with its
     * own title and code passed to Goto.goToMyInviteCodeRule.
     */
    public class MyClickText extends ClickableSpan {
        public int type = 0;
        public MyClickText(int type){
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            if(type == 0){
                Goto.goToMyInviteCodeRule(SplashBannerActivity.this,"隐私协议","YH-YSZC");
            }else {
                Goto.goToMyInviteCodeRule(SplashBannerActivity.this,"用户服务协议","YH-YHXY");
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Titles are drawn in the theme colour without the default link underline.
            ds.setColor(getResources().getColor(R.color.theme));
            ds.setUnderlineText(false);
        }
    }

    /**
     * With a saved user record, initialises the IM SDK, stores whether that worked, and on success
     * signs in with the record's imId and userSig; the main screen opens from the sign-in callback
     * whether it errors or succeeds. If the record parses to nothing, the main screen opens
     * without sign-in.
     */
    private void login() {
        if (EmptyUtils.isNotEmpty(SpUserInfo.getUserInfo())) {
            UserInfo userInfo = JSONUtil.toBean(SpUserInfo.getUserInfo(), UserInfo.class);
            V2TIMManager v2TIMManager = V2TIMManager.getInstance();
            boolean isInitSdk = v2TIMManager.initSDK(this, 1400710529, null);
            SpUtils.saveSDKInitState(isInitSdk);
            if(isInitSdk){
                if (EmptyUtils.isNotEmpty(userInfo)) {
                    TUILogin.login(lib.framework.base.AppContextHolder.get(), 1400710529, userInfo.imId, userInfo.userSig, new TUICallback() {
                        @Override
                        public void onError(int code, String msg) {
                            Goto.goMain(SplashBannerActivity.this);
                            SplashBannerActivity.this.finish();
                        }

                        @Override
                        public void onSuccess() {
                            Goto.goMain(SplashBannerActivity.this);
                            SplashBannerActivity.this.finish();
                        }
                    });
                } else {
                    Goto.goMain(SplashBannerActivity.this);
                    finish();
                }
            }else {
                // After a failed init, initSDK is called once more and that result replaces the
                // stored state, but no sign-in is attempted.
                boolean init = V2TIMManager.getInstance().initSDK(this, 1400710529, null);
                SpUtils.saveSDKInitState(init);
                Goto.goMain(SplashBannerActivity.this);
                finish();
            }
        }else {
            // Without a saved user record the SDK is still initialised and its state stored before
            // the main screen opens.
            boolean init = V2TIMManager.getInstance().initSDK(this, 1400710529, null);
            SpUtils.saveSDKInitState(init);
            Goto.goMain(SplashBannerActivity.this);
            finish();
        }
    }

    /**
     * Blocking notice whose only button closes the activity; setCancelable(false) keeps back
     * presses and outside taps from dismissing it.
     */
    private void showNormalDialog() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(SplashBannerActivity.this);
        normalDialog.setTitle("运行提示");
        normalDialog.setMessage("检测到当前运行环境存在安全风险，无法使用。");
        normalDialog.setPositiveButton("确定",
                (dialog, which) -> {
                    finish();
                });
        normalDialog.setCancelable(false);
        // 显示
        normalDialog.create().show();
    }

    @Override
    public void getSplshSuccess(List<SplashModel> data) {
        if(EmptyUtils.isNotEmpty(data)){
            if(data.size() > 0){
                SplashInfo splashInfo = new SplashInfo();
                splashInfo.data = data;
                splashInfo.time = System.currentTimeMillis();
                SpUtils.saveSplash(JSONUtil.toJsonStr(splashInfo));
                countdown(data.size()+1);
                initbanner(data);
            }
        }
    }

    @Override
    public void getSplshError() {

    }
}
