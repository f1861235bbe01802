/*
 * Shows a plain splash screen that waits for the privacy and service agreement to be accepted,
 * checks the runtime environment, then counts down waittingTimeout seconds before opening the main
 * screen. Accepting the dialog clears the stored flag so later launches go straight to initData();
 * declining finishes the activity. If EnvironmentChecker reports an unsafe environment, a
 * non-cancellable notice takes the place of the countdown and its button closes the activity.
 * Either the timer finishing or a tap on the countdown label reports the policy grant to MobSDK,
 * opens the main screen and finishes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.framwork.utils.EnvironmentChecker;
import com.mob.MobSDK;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.Utils.MyDialog;

public class SplashsActivity extends AppCompatActivity {

    public ImageView ivStart;
    public TextView tvTime;
    /**
     * Countdown length in seconds; 4 gives a 4000 ms timer ticking every 1000 ms.
     */
    public int waittingTimeout = 4;

    public CountDownTimer timer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashs);
        if(SpUtils.isShowProtocol()){
            displayProtocolDialog();
        } else {
            initData();
        }
    }

    private void displayProtocolDialog(){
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
            SpUtils.saveShowProtocol(false);
            MobSDK.submitPolicyGrantResult(true, null);
            initData();
        });
        popView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }


    private void initData() {
        // The environment check runs only after the agreement; on failure the countdown views are
        // never looked up or wired, so the notice's button is the way out.
        if (EnvironmentChecker.isUnsafe()){
            showNormalDialog();
            return;
        }else {
            // Views are looked up here rather than in onCreate, after the environment check.
            tvTime = findViewById(R.id.tv_time);
            ivStart = findViewById(R.id.iv_start);
            countdown();
            initListener();
        }
    }

    private void initListener(){
        // The skip tap opens the main screen and finishes; the timer is left to onDestroy to
        // cancel.
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobSDK.submitPolicyGrantResult(true, null);
                Goto.goMain(SplashsActivity.this);
                finish();
            }
        });
    }

    private void countdown() {
        if (timer != null) {
            timer.cancel();
        }
        // The label shows whole seconds left, truncated, so a tick at 3990 ms reads 3.
        timer = new CountDownTimer(waittingTimeout * 1000, 1000) {
            @Override
            public void onTick(long l) {
                int sec = (int) l / 1000;
                tvTime.setText(String.valueOf(sec) + "秒|跳过");
            }

            @Override
            public void onFinish() {
                Goto.goMain(SplashsActivity.this);
                MobSDK.submitPolicyGrantResult(true, null);
                finish();
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        // timer stays null when the dialog was declined or the environment check failed, hence the
        // check.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 创建文案
     * @param protocalTextView
     */
    public void setTitles(TextView protocalTextView) {
        // Turns the two bracketed titles in the dialog text into tappable links styled by
        // MyClickText; both must appear in the text, as a missing one gives indexOf -1, which
        // setSpan rejects with an exception.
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
        protocalTextView.setHighlightColor(getResources().getColor(R.color.transparent));
        protocalTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * type 0 opens the privacy page, any other value the user service agreement page.
     */
    public class MyClickText extends ClickableSpan {
        public int type = 0;
        public MyClickText(int type){
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            if(type == 0){
                Goto.goToMyInviteCodeRule(SplashsActivity.this,"隐私协议","YH-YSZC");
            }else {
                Goto.goToMyInviteCodeRule(SplashsActivity.this,"用户服务协议","YH-YHXY");
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.theme));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Non-cancellable notice shown for an unsafe environment; its only button finishes the
     * activity.
     */
    private void showNormalDialog() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(SplashsActivity.this);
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
}
