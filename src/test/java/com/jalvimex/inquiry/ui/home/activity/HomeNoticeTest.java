/*
 * Builds the notice list from the main screen's started intent and waits for two notices in
 * newest-first order. Tapping the older notice must start the detail page with the notice passed
 * as the serializable "data" extra. Tapping the newer one must start the service detail with id
 * "1". A pull-down refresh must then request the list again and end with the same two rows.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.HomePlace;
import com.jalvimex.inquiry.ui.home.model.HomeNoticeInfo;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.work.activity.InquiryServiceDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The platform notice list, newest first; a type-1 notice opens its detail page, a type-2 one its service. */
public class HomeNoticeTest extends AppTestBase {

    @Test
    public void listsNoticesAndOpensDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Goto.goToHomeNotice(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        HomeNoticeActivity notices = Robolectric.buildActivity(HomeNoticeActivity.class, intent).setup().get();
        waitUntil("notices", () -> notices.mAdapter.getData().size() == 2);

        // Row 0 holds the newer notice and row 1 the older one.
        View first = HomePlace.row(notices.rvContent, 0);
        assertEquals("洁牙特惠", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        View second = HomePlace.row(notices.rvContent, 1);
        assertEquals("平台上线公告", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());

        second.performClick();
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(HomeNoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The whole notice object travels in the intent, so its title is read back from the
        // deserialized extra.
        assertEquals("平台上线公告", ((HomeNoticeInfo) detail.getSerializableExtra("data")).title);

        first.performClick();
        Intent service = shadowOf(notices).getNextStartedActivity();
        assertEquals(InquiryServiceDetailActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("1", service.getStringExtra("id"));

        // a guest pulls the list down: it loads again
        int loads = server.requests("api/announcemet/list");
        notices.refreshLayout.autoRefresh();
        // Waits for both a further request and the list back at two rows, so the reload neither
        // duplicates nor drops notices.
        waitUntil("reload", () -> server.requests("api/announcemet/list") > loads && notices.mAdapter.getData().size() == 2);
    }
}
