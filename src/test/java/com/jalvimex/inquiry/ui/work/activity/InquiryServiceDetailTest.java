/*
 * Opens service 1 as a logged-in user and checks its title and clinic. It then loads the one
 * comment under the third type tab and collects the service, which the server stores as a like
 * with join id "1" and join type 6. Finally the book button starts the booking screen with the
 * service id in its "id" extra.
 */
package com.jalvimex.inquiry.ui.work.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.work.Here;

import org.junit.Test;

/** A service's page: collect it, then "book" opens the booking screen for that service. */
public class InquiryServiceDetailTest extends AppTestBase {

    @Test
    public void serviceCollectAndBook() {
        loginAs("13800000001");
        InquiryServiceDetailActivity page = Here.via(InquiryServiceDetailActivity.class, a -> Goto.goToServiceDetail(a, "1"));
        // detailData is set once the service loads, so the title and clinic are read only after
        // that.
        waitUntil("service", () -> page.detailData != null);
        assertEquals("超声波洁牙", page.tvTitle.getText().toString());
        assertEquals("天河口腔门诊", page.tvStoreName.getText().toString());

        page.llTypeTitle3.performClick(); // the comments tab loads its comments
        waitUntil("comments", () -> page.mAdapter.getData().size() == 1);
        assertEquals("下午茶很好吃", page.mAdapter.getData().get(0).content);

        page.tvCollection.performClick();
        waitUntil("collected", () -> server.table("likes").contains("\"joinId\":\"1\",\"joinType\":6"));

        page.findViewById(R.id.tv_yuyue).performClick();
        // Booking starts the screen with no server call in between, so the next started intent is
        // read without waiting.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(InjuryReserveService2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }
}
