/*
 * Drives a verification-code button label as a countdown: each tick blocks clicks and shows the
 * whole seconds left, and finishing restores the prompt text and makes it clickable again.
 */
package com.jalvimex.inquiry.ui.mine.helper;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 描述:验证获取后的倒计时
 */
public class CountDownTimerBindPhoneUtils extends CountDownTimer {
    public TextView mTextView;
    public CountDownTimerBindPhoneUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView=textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so a tick with 59500 ms left shows "59s".
        mTextView.setText(millisUntilFinished / 1000 + "s");
        mTextView.setTextColor(Color.parseColor("#000000"));
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }
}
