/*
 * Launches SplashActivity, taps the consent dialog's cancel button and advances five seconds. It
 * then checks that the splash finished, the consent flag still reads true, no next activity was
 * started and no splash presenter was ever created.
 */
package com.jalvimex.inquiry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.sp.SpUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The launch consent's decline path: the splash closes, nothing is loaded and the consent is asked again next time. */
@RunWith(RobolectricTestRunner.class)
public class ConsentDeclineTest {

    @Test
    public void declinedConsentClosesTheAppAndAsksAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Five seconds matches the accept path's countdown, so a delayed start of the next screen
        // would still show up in the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(splash.isFinishing());
        assertTrue(SpUtils.isShowProtocol());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertEquals(null, splash.splashPresenter);
    }

}
