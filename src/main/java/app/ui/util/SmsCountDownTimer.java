/*
 * Count-down for a verification-code button: each tick disables the view and shows the seconds
 * left, and finishing re-enables it with its earlier text.
 */
package app.ui.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class SmsCountDownTimer extends CountDownTimer {

    private final TextView textView;

    private final CharSequence originalText;

    public SmsCountDownTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // The label is captured before the first tick replaces it, so onFinish can put it back.
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Adding 999 rounds up to whole seconds: 4001 ms shows "5s" and 1 ms shows "1s".
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(originalText);
    }
}
