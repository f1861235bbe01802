package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job #34: reviewing a paid merchant order with stars, text and a photo. */
public class MyCenterInjuryOrderCommentTest extends AppTestBase {

    @Test
    public void photoIsRequiredThenTheReviewIsStored() throws Exception {
        loginAs("13800000001");
        String orderId = Screens.placeOrder("4"); // free: paid at once
        Activity host = Screens.host();
        Goto.goToInjuryOrderComment(host, orderId);
        MyCenterInjuryOrderCommentActivity review = Screens.started(host, MyCenterInjuryOrderCommentActivity.class);
        review.etMyCenterMessageCenterContent.setText("洗得很干净");
        assertEquals("5/200", review.tvContentNum.getText().toString());
        review.tvSumbit.performClick();
        assertEquals("请选择上传的图片和视频", ShadowToast.getTextOfLatestToast());

        // the photo picker answers with one picture
        File photo = new File(review.getCacheDir(), "tooth.jpg");
        Files.write(photo.toPath(), new byte[4096]);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/jpeg");
        review.onActivityResult(3000, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        assertEquals(1, review.rlvMyCenterMessageCenter.getSelectImageList().size());

        review.ratingbarAttitude.setRating(4);
        review.tvSumbit.performClick();
        waitUntil("review", review::isFinishing);
        assertEquals("订单评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.requests("api/qiNiu/upload"));
        String comments = server.table("comments");
        assertTrue(comments.contains("\"content\":\"洗得很干净\""));
        assertTrue(comments.contains("\"stars\":4"));
        assertTrue(server.table("orders").contains("\"status\":6"));
    }
}
