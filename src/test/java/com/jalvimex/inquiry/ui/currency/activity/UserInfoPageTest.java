/*
 * Opens an author's homepage by tapping the name on a feed row. It checks the profile header and
 * the author's single post against the fake server's data. It then taps follow and confirms both
 * the button text and the stored follow row that links user 1 to user 2.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.CurrencyFragment;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import org.junit.Test;

/** An author's circle homepage from the feed; following them is stored. */
public class UserInfoPageTest extends AppTestBase {

    @Test
    public void authorPageShowsTheirPostsAndFollows() {
        loginAs("13800000001");
        MainActivity main = UiSteps.openFeedTab();
        waitUntil("feed", () -> UiSteps.feedHas(main, 3));
        CurrencyFragment feed = main.currencyFragment;
        UiSteps.row(feed.rvContent, UiSteps.rowOf(feed, 1)).findViewById(R.id.tv_name).performClick();
        UserInfoActivity page = UiSteps.follow(UserInfoActivity.class);
        // The profile and the post list load separately, and the wait covers both before any
        // header field is read.
        waitUntil("profile", () -> page.circleUserInfo != null && page.mAdapter.getData().size() == 1);
        assertEquals("小红", page.tvName.getText().toString());
        // The circle count must read "1", matching the one post in the adapter.
        assertEquals("1", page.tvCircleNum.getText().toString());
        assertEquals(1, page.mAdapter.getData().get(0).id);

        page.tvAttention.performClick();
        waitUntil("followed", () -> "已关注".equals(page.tvAttention.getText().toString()));
        // The logged-in user is id 1 and the author is id 2, so the follow row carries exactly
        // that pair in that order.
        assertTrue(server.table("follows").contains("\"userId\":1,\"followUserId\":2"));
    }
}
