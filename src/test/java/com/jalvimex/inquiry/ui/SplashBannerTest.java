/*
 * Runs the banner splash variant. After the consent is accepted, the test waits for a banner page
 * holding banner_iv, then checks that the image is shown and sized to the banner's height minus
 * its page's vertical padding.
 */
package com.jalvimex.inquiry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The banner splash variant: after the consent the server's splash ad fills the banner. */
public class SplashBannerTest extends AppTestBase {

    @Test
    public void consentThenTheAdFillsTheBanner() {
        SplashBannerActivity splash = Robolectric.buildActivity(SplashBannerActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        // findViewById searches only the banner's current children, so this turns non-null once a
        // page with the image has been added.
        waitUntil("ad page", () -> splash.banner.findViewById(R.id.banner_iv) != null);
        View ad = splash.banner.findViewById(R.id.banner_iv);
        assertTrue(ad.isShown());
        // the picture fills the banner's height, inside the page's padding
        assertEquals(splash.banner.getHeight() - 2 * ((View) ad.getParent()).getPaddingTop(), ad.getHeight());
    }
}
