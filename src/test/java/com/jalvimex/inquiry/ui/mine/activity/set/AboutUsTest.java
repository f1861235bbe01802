/*
 * Opens Settings through Goto from a plain host activity, taps the about-us row and builds the
 * about screen from the resulting intent. Robolectric's WebView shadow records loadDataWithBaseURL
 * calls instead of rendering them. The test waits for a recorded call and looks for an expected
 * paragraph in its data.
 */
package com.jalvimex.inquiry.ui.mine.activity.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** "About us" from Settings shows the server's about text. */
public class AboutUsTest extends AppTestBase {

    @Test
    public void aboutUsShowsServerText() {
        // No login is needed; a bare Activity is enough to host the Goto call, and its shadow
        // holds the started intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToSetting(host);
        MyCenterSettingActivity setting = Robolectric.buildActivity(MyCenterSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.tv_my_center_setting_about_us).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        // The recorded call stays null until the about page passes its HTML to the WebView.
        waitUntil("about text", () -> shadowOf(about.webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(about.webView).getLastLoadDataWithBaseURL().data.contains("<p>YH-YGWM</p>"));
    }
}
