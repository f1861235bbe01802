/*
 * Shows remaining time as hours:minutes:seconds, driven by a CountDownTimer with a one-second
 * interval. start replaces any running timer and shows the full time at once, and each tick then
 * rewrites the text. onFinish shows zero and calls the end listener. stop and detaching from the
 * window both cancel the timer, so a detached view gets no more ticks.
 */
package com.jalvimex.inquiry.widget.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * 倒计时控件：start(毫秒) 后每秒刷新剩余时间（时:分:秒），到时回调 OnCountdownEndListener
 */
public class CountdownView extends AppCompatTextView {
    public CountDownTimer timer;
    public OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millisecond) {
        // Cancels any earlier countdown so two timers never write the same text.
        stop();
        // Zero or negative input shows 00:00:00, starts nothing and never calls the end listener.
        if (millisecond <= 0) {
            updateShow(0);
            return;
        }
        updateShow(millisecond);
        timer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                updateShow(0);
                // The listener may be unset; it fires only when a timer runs out, never on stop.
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void updateShow(long millisecond) {
        // Milliseconds are truncated, so 999 shows 00:00:00, and 3725400 gives 3725 s, shown as
        // 01:02:05. Hours are not wrapped, so 100 hours shows 100:00:00.
        long seconds = millisecond / 1000;
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
