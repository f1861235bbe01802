/*
 * Drives the feed and the circle settings screen end to end. A post's more menu hides its author,
 * the settings screen's hidden-author fragment lists that author, and its button removes the hide
 * again. The fake server's "hides" table gives the final check. Each wait relies on the load
 * started by the step before it, so the steps must run in this order.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Switch;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.CurrencyFragment;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.currency.fragment.CircleNoSeeHeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Hide an author from the feed's menu, see them in the circle settings, and undo it there. */
public class ShowContralManagerTest extends AppTestBase {

    @Test
    public void hiddenAuthorIsListedAndCanBeRestored() {
        loginAs("13800000001");
        MainActivity main = UiSteps.openFeedTab();
        // Waits for two requests to the circle list endpoint before reading any row, so the feed
        // is checked only after both loads have landed.
        waitForLoads("api/circle/circleList", 2);
        waitUntil("feed", () -> UiSteps.feedHas(main, 3));
        CurrencyFragment feed = main.currencyFragment;
        // Opens the more menu on the row that rowOf picks for index 1.
        UiSteps.row(feed.rvContent, UiSteps.rowOf(feed, 1)).findViewById(R.id.iv_more).performClick();
        ((Switch) ShadowDialog.getLatestDialog().findViewById(R.id.switch_attention)).setChecked(true);
        // Flipping the dialog's switch above hides that row's author, so the feed drops from three
        // rows to two.
        waitUntil("feed without 小红", () -> UiSteps.feedHas(main, 2));

        feed.getView().findViewById(R.id.tv_circle_setting).performClick();
        // UiSteps.follow yields the settings activity that the tap above started.
        ShowContralManagerActivity settings = UiSteps.follow(ShowContralManagerActivity.class);
        CircleNoSeeHeFragment hidden = settings.doctorFragment;
        // The fragment's adapter starts out null and fills asynchronously, so the wait checks it
        // before reading its data.
        waitUntil("hidden list", () -> hidden.mAdapter != null && hidden.mAdapter.getData().size() == 1);
        assertEquals("小红", hidden.mAdapter.getData().get(0).nickName);

        UiSteps.row(hidden.rvContent, 0).findViewById(R.id.btn_attention).performClick();
        // The restore is judged on the stored rows. No entry may still target user 2, and no row
        // of kind hide may remain.
        waitUntil("restored", () -> !server.table("hides").contains("\"retrieveUserId\":2"));
        assertFalse(server.table("hides").contains("\"kind\":\"hide\""));
    }
}
