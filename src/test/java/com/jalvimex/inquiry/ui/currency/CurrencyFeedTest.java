/*
 * Covers the circle feed on tab 1 in two passes. As a guest, opening the tab shows an XPopup
 * confirm popup, never requests circleList and leaves the adapter empty. After loginAs, a fresh
 * MainActivity loads the feed. The test checks post 1's text, author and first picture, then taps
 * post 2's like count. The like must then be gone from the adapter, the row's count and the
 * server's likes table.
 */
package com.jalvimex.inquiry.ui.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.adapter.CircleSubImageAdapter;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The circle feed on tab 1 with its posts' pictures; taking back a like reaches the server; the feed needs a login. */
public class CurrencyFeedTest extends AppTestBase {

    @Test
    public void feedNeedsLoginShowsPassedPostsAndStoresALike() {
        MainActivity guest = UiSteps.openFeedTab();
        // Idling lets the tab's fragment start and show its popup before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(UiSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ConfirmPopupView.class));
        assertEquals(0, server.requests("api/circle/circleList"));
        assertEquals(0, guest.currencyFragment.mAdapter.getData().size());

        loginAs("13800000001");
        // A new MainActivity is built after login instead of reusing the guest one.
        MainActivity main = UiSteps.openFeedTab();
        waitForLoads("api/circle/circleList", 2);
        waitUntil("feed", () -> UiSteps.feedHas(main, 3));
        CurrencyFragment feed = main.currencyFragment;
        // Rows are found by post id, not position, so the order the posts arrive in does not
        // matter.
        View first = UiSteps.row(feed.rvContent, UiSteps.rowOf(feed, 1));
        assertEquals("今天去洁牙了，感觉很好！", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("小红", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView media = first.findViewById(R.id.rlv_circle_media);
        // Only the end of the picture URL is compared, so the host part does not matter.
        assertTrue(((CircleSubImageAdapter) media.getAdapter()).getData().get(0).url.endsWith("/p1.png"));

        // post 2 is liked by me: a tap on its like count takes the like back
        int row = UiSteps.rowOf(feed, 2);
        View item = UiSteps.row(feed.rvContent, row);
        // Post 2 starts with one like, the current user's, and after the tap it must read 0.
        assertEquals("1", ((TextView) item.findViewById(R.id.tv_zan)).getText().toString());
        item.findViewById(R.id.tv_zan).performClick();
        waitUntil("unlike", () -> feed.mAdapter.getData().get(row).isLike == 0);
        // After the unlike, no entry in the likes snapshot may still carry joinId 2.
        assertTrue(!server.table("likes").contains("\"joinId\":\"2\""));
        // The row is fetched and laid out again, so the count is read from the rebound view rather
        // than the one held before the tap.
        assertEquals("0", ((TextView) UiSteps.row(feed.rvContent, row).findViewById(R.id.tv_zan)).getText().toString());
    }
}
