package com.jalvimex.inquiry.ui.currency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.CurrencyFragment;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A post's detail from the feed: its comments, and a new comment shows up in them. */
public class CircleDetailTest extends AppTestBase {

    @Test
    public void detailListsCommentsAndTakesANewOne() {
        CircleDetailActivity detail = openPostOne("13800000001");
        assertEquals("今天去洁牙了，感觉很好！", detail.tvContent.getText().toString());
        assertEquals("赞！", detail.commentAdapter.getData().get(0).content);

        detail.tvComment.performClick();
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_content)).setText("说得好");
        box.findViewById(R.id.tv_post).performClick();
        waitUntil("new comment", () -> detail.commentAdapter.getData().size() == 2);
        assertEquals("说得好", detail.commentAdapter.getData().get(0).content);
    }

    @Test
    public void commentLikeFollowsTheCommentsOwnStateNotThePosts() {
        CircleDetailActivity detail = openPostOne("13800000003");
        detail.ivZan.performClick();
        UiSteps.confirm();
        waitUntil("post liked", () -> detail.circleDetailData.isLike == 1);
        assertNull(UiSteps.record(server.table("likes"), "joinType", 2));

        // The post is liked now, the comment is not: the tap likes the comment.
        UiSteps.row(detail.rlvType2, 0).findViewById(R.id.tv_zan).performClick();
        waitUntil("comment liked", () -> UiSteps.record(server.table("likes"), "joinType", 2) != null);
        waitUntil("shown liked", () -> detail.commentAdapter.getData().get(0).isLike == 1);
        // so the next tap takes the like back
        UiSteps.row(detail.rlvType2, 0).findViewById(R.id.tv_zan).performClick();
        waitUntil("comment unliked", () -> UiSteps.record(server.table("likes"), "joinType", 2) == null);
        waitUntil("shown unliked", () -> detail.commentAdapter.getData().get(0).isLike == 0);
    }

    /** Post 1's detail, opened from the feed by the given user, once its one comment is listed. */
    static CircleDetailActivity openPostOne(String phone) {
        loginAs(phone);
        MainActivity main = UiSteps.openFeedTab();
        waitUntil("feed", () -> UiSteps.feedHas(main, 3));
        CurrencyFragment feed = main.currencyFragment;
        UiSteps.row(feed.rvContent, UiSteps.rowOf(feed, 1)).performClick();
        CircleDetailActivity detail = UiSteps.follow(CircleDetailActivity.class);
        waitUntil("comments", () -> detail.commentAdapter.getData().size() == 1);
        return detail;
    }
}
