/*
 * Counts mtimes down by one every mcountdowninterval milliseconds on a Handler bound to the thread
 * that built the timer. start() calls onstart, records the start time and posts runnable. Each run
 * decrements mtimes, reports it through ontick and reposts itself. At zero, finishcountdown calls
 * onfinish and clears isstart. cancel() removes pending posts.
 */
package com.jalvimex.inquiry.common;

import android.os.Handler;
import android.os.SystemClock;

public class Countdowntimer {
    public final long mcountdowninterval;
    public int mtimes; //总计数秒
    public int alltimes;
    public boolean isstart;
    public long starttime; //开始计数时的系统时间
    public final Handler mhandler;
    public ontimercallback mcallback;

    public Countdowntimer(int CountDownSecond, long CountDownInterval) {
        this.mtimes = CountDownSecond;
        this.mcountdowninterval = CountDownInterval;
        mhandler = new Handler();
    }

    private void finishcountdown() {
        if (mcallback != null) {
            mcallback.onfinish();
        }
        isstart = false;
    }
    public final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: alltimes 60, mtimes 57 and interval 1000 make autometime 3000 ms; if 3120
            // ms really passed, delaytime is 120 and the next post waits 880 ms.
            mtimes--;
            if (mtimes > 0) {
                if (mcallback != null) {
                    mcallback.ontick(mtimes);
                }
                long systemtime = SystemClock.elapsedRealtime(); //每隔几秒系统时间
                long autometime = (alltimes - mtimes) * mcountdowninterval;  //当前计数秒*间隔
                long delaytime = systemtime - starttime - autometime; //存在误差 减掉误差时间
                // A run more than a whole interval late reports each skipped tick at once, and
                // ends the countdown if that drains mtimes.
                while (delaytime > mcountdowninterval) {
                    mtimes--;
                    if (mcallback != null) {
                        mcallback.ontick(mtimes);
                    }
                    delaytime = delaytime - mcountdowninterval;
                    if (mtimes <= 0) {
                        finishcountdown();
                        return;
                    }
                }
                mhandler.postDelayed(this, mcountdowninterval - delaytime); //减去处理时间误差
            } else {
                finishcountdown();
            }
        }
    };

    public void cancel() { //可以自行调用取消操作
        mhandler.removeCallbacksAndMessages(null);
        isstart = false;
    }

    public synchronized void start(ontimercallback cb) {
        // The callback is replaced even when the rest of the call is skipped because a run is
        // already active.
        mcallback = cb;
        if (!isstart && mcountdowninterval > 0) {
            isstart = true;
            if (mcallback != null) {
                mcallback.onstart();
            }
            starttime = SystemClock.elapsedRealtime();
            if (mtimes <= 0) {
                finishcountdown();
            } else {
                // alltimes fixes the total that runnable uses to work out how much time should
                // have passed.
                alltimes = mtimes; //总秒
                mhandler.postDelayed(runnable, mcountdowninterval);
            }
        }
    }

    public interface ontimercallback {
        void onstart();

        void onfinish();

        void ontick(int allTime);
    }
}
