/*
 * Checks that config texts load into a WebView on two routes: the user agreement in Settings,
 * opened with type YH-YHXY, and the privacy link on the login screen. Each page is built from the
 * intent its source started. shownHtml waits for the WebView's last loadDataWithBaseURL call and
 * returns its data. The server fixtures return each type's key wrapped in a paragraph, and that is
 * what the checks look for.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.LoginActivity;
import com.jalvimex.inquiry.ui.mine.activity.set.AgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Agreement / config texts open from Settings and from the login screen, filled from the server. */
public class AgreementTest extends AppTestBase {

    /**
     * Only content set through loadDataWithBaseURL counts; the helper polls until such a call
     * exists and returns the data of the latest one.
     */
    private static String shownHtml(Activity page) {
        WebView web = page.findViewById(R.id.web_view);
        waitUntil("config text", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void settingsUserAgreementShowsServerText() {
        // A bare Activity serves only as a context whose started intent can be captured.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToSetting(host);
        Intent toSetting = shadowOf(host).getNextStartedActivity();
        MyCenterSettingActivity setting = Robolectric.buildActivity(MyCenterSettingActivity.class, toSetting).setup().get();

        setting.findViewById(R.id.tv_my_center_user).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        // The type extra selects which config text the page asks the server for.
        assertEquals("YH-YHXY", next.getStringExtra("type"));
        MyCenterInviteCodeRuleActivity page = Robolectric.buildActivity(MyCenterInviteCodeRuleActivity.class, next).setup().get();
        assertTrue(shownHtml(page).contains("<p>YH-YHXY</p>"));
    }

    @Test
    public void loginPrivacyLinkShowsPrivacyPolicy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_privte).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        assertTrue(shownHtml(page).contains("<p>YH-YSZC</p>"));
    }
}
