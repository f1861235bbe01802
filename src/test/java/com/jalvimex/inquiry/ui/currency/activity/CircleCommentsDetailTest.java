/*
 * Opens post 1's detail as the first user and taps its first comment to reach that comment's
 * thread, then checks the one reply listed. It then posts a reply through the comment dialog and
 * checks both the list and the server's comments table.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A comment's thread, reached from the post detail; a reply joins the thread. */
public class CircleCommentsDetailTest extends AppTestBase {

    @Test
    public void threadShowsRepliesAndTakesANewOne() {
        CircleDetailActivity detail = CircleDetailTest.openPostOne("13800000001");
        UiSteps.row(detail.rlvType2, 0).performClick();
        CircleCommentsDetailActivity thread = UiSteps.follow(CircleCommentsDetailActivity.class);
        // The thread's replies arrive from the server after the screen opens, so the test polls
        // until the one reply is listed.
        waitUntil("replies", () -> thread.commentAdapter.getData().size() == 1);
        assertEquals("谢谢", thread.commentAdapter.getData().get(0).content);

        thread.tvComment.performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_content)).setText("不客气");
        box.findViewById(R.id.tv_post).performClick();
        waitUntil("reply", () -> thread.commentAdapter.getData().size() == 2);
        // The comments table is matched as JSON text: the new reply must be stored with commentId
        // 1.
        assertTrue(server.table("comments").contains("\"content\":\"不客气\",\"commentId\":1"));
    }
}
