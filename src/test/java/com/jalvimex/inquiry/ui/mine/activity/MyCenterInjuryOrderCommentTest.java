/*
 * Follows a merchant order from purchase to review. The user shows the order's code and the fake
 * server writes the order off with it; the list is then refreshed until the status is 3 and the
 * button reads 待评价. On the review screen the submit checks fire in a fixed order: text first, then
 * media. A photo is then fed in and four stars are set. Afterwards the server must hold one
 * upload, the comment with its content and stars, and the order at status 6.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.activity.busnicessorder.MyCenterBusnicessOrderActivity;
import com.jalvimex.inquiry.ui.mine.dialog.VertifyCodeDialog;
import com.jalvimex.inquiry.ui.mine.fragment.busnicessorder.BusnicessOrderAllFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A merchant order written off by the store is reviewed from the order list with stars, text and a photo. */
public class MyCenterInjuryOrderCommentTest extends AppTestBase {

    @Test
    public void writtenOffOrderIsReviewedWithAPhoto() throws Exception {
        loginAs("13800000001");
        Screens.placeOrder("4"); // free: paid at once
        Activity host = Screens.host();
        Goto.goToBusnicessOrder(host);
        MyCenterBusnicessOrderActivity orders = Screens.started(host, MyCenterBusnicessOrderActivity.class);
        BusnicessOrderAllFragment all = orders.merchantFragment;
        waitUntil("orders", () -> all.mAdapter != null && all.mAdapter.getData().size() == 1);

        // the user shows the order's code, the store scans it
        Screens.tap(all.rvContent, 0, R.id.tv_btn_bottom_right);
        VertifyCodeDialog code = Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), VertifyCodeDialog.class);
        waitUntil("code", () -> code.tvVertifyCode.getText().length() > 0);
        server.writeOff(code.tvVertifyCode.getText().toString());
        // The list is asked to reload after the server-side write-off; the next wait reads the
        // reloaded status.
        all.refreshLayout.autoRefresh();
        waitUntil("written off", () -> all.mAdapter.getData().get(0).status == 3);
        TextView button = Screens.row(all.rvContent, 0).findViewById(R.id.tv_btn_bottom_right);
        assertEquals("待评价", button.getText().toString());
        button.performClick();
        MyCenterInjuryOrderCommentActivity review = Screens.started(orders, MyCenterInjuryOrderCommentActivity.class);
        review.tvSumbit.performClick(); // nothing written yet
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        review.etMyCenterMessageCenterContent.setText("洗得很干净");
        // The counter shows the typed length against the 200 limit: the five-character text gives
        // 5/200.
        assertEquals("5/200", review.tvContentNum.getText().toString());
        review.tvSumbit.performClick();
        // With text present, the next check that fails is the media one.
        assertEquals("请选择上传的图片和视频", ShadowToast.getTextOfLatestToast());

        // A media pick is simulated by handing the result straight to onActivityResult with
        // request code 3000; the next assertion shows the screen took it as a selected image.
        review.onActivityResult(3000, Activity.RESULT_OK, Screens.pickedPhoto(review, "tooth.jpg"));
        assertEquals(1, review.rlvMyCenterMessageCenter.getSelectImageList().size());

        review.ratingbarAttitude.setRating(4);
        review.tvSumbit.performClick();
        // The screen finishing marks the end of the successful submit, so the server state can be
        // checked after it.
        waitUntil("review", review::isFinishing);
        assertEquals("订单评论成功", ShadowToast.getTextOfLatestToast());
        // Exactly one upload, matching the single picked photo.
        assertEquals(1, server.requests("api/qiNiu/upload"));
        String comments = server.table("comments");
        assertTrue(comments.contains("\"content\":\"洗得很干净\""));
        assertTrue(comments.contains("\"stars\":4"));
        assertTrue(server.table("orders").contains("\"status\":6"));
    }
}
