/*
 * Posts one circle entry through the API, then opens My posts. The checking fragment must list
 * that new post, and the passed fragment must list the already approved one. Tapping the action on
 * the passed row deletes it; the toast and the missing circles record with id 3 confirm the
 * deletion.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.fragment.CirclePostCheckSuccessFragment;
import com.jalvimex.inquiry.ui.mine.fragment.CirclePostCheckingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** My posts by review state; a passed post is deleted on the server. */
public class MyPostCircleListTest extends AppTestBase {

    @Test
    public void postsAreSplitByReviewAndDeleted() {
        String token = loginAs("13800000001").user_token;
        // A post just released lands under review, which is why it appears on the checking tab and
        // not the passed one.
        MineEntry.call(server.baseUrl(), "api/circle/releaseCircle?content=%E5%BE%85%E5%AE%A1%E6%A0%B8", token); // posted earlier: 待审核
        MyCenterMyPostCircleListActivity mine = Robolectric.buildActivity(MyCenterMyPostCircleListActivity.class).setup().get();
        CirclePostCheckingFragment reviewing = mine.noUserFragment;
        CirclePostCheckSuccessFragment passed = mine.userFragment;
        waitUntil("passed tab", () -> passed.mAdapter != null && passed.mAdapter.getData().size() == 1);
        waitUntil("under review tab", () -> reviewing.mAdapter.getData().size() == 1);
        assertEquals("待审核", reviewing.mAdapter.getData().get(0).content);
        assertEquals("我的第一条动态", passed.mAdapter.getData().get(0).content);

        UiSteps.row(passed.rvContent, 0).findViewById(R.id.tv_action).performClick();
        waitUntil("deleted", () -> "圈子删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Id 3 must be gone after the passed row is deleted, so it is the approved post's id.
        assertNull(UiSteps.record(server.table("circles"), "id", 3));
    }
}
