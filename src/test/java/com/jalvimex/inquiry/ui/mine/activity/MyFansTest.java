/*
 * Loads the fans list and expects one fan. It then taps that fan's follow button and waits until
 * the follows table holds userId 1 following userId 2. At least one follow request must reach the
 * server.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My fans; following one back is stored. */
public class MyFansTest extends AppTestBase {

    @Test
    public void fanIsListedAndFollowedBack() {
        loginAs("13800000001");
        MyCenterFansActivity fans = Robolectric.buildActivity(MyCenterFansActivity.class).setup().get();
        waitUntil("fans", () -> fans.mAdapter.getData().size() == 1);
        assertEquals("小红", fans.mAdapter.getData().get(0).nickName);

        UiSteps.row(fans.rvContent, 0).findViewById(R.id.btn_attention).performClick();
        // This is a substring match on the stored JSON, so the field order userId then
        // followUserId matters.
        waitUntil("followed back", () -> server.table("follows").contains("\"userId\":1,\"followUserId\":2"));
        assertTrue(server.requests("api/circle/follow") > 0);
    }
}
