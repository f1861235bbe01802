/*
 * Opens the complaint screen through Goto and feeds it a picked picture by calling
 * onActivityResult directly with PictureSelector's result intent, so no picker UI runs. After text
 * is entered and submitted, the page must finish. The stored complaint must hold both the text and
 * a /files/ URL, which shows the picture was uploaded before the complaint was saved.
 */
package com.jalvimex.inquiry.ui.mine.activity.set;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A complaint with a picked picture: the picture is uploaded, then the complaint stored with its URL. */
public class ServiceComplaintsTest extends AppTestBase {

    @Test
    public void complaintWithPictureIsStored() throws Exception {
        loginAs("13800000002");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToServiceComplain(host);
        ServiceComplaintsActivity page = Robolectric.buildActivity(ServiceComplaintsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        // A real temporary file on disk is used, and its path is set as both the normal path and
        // the Android Q path of the LocalMedia.
        File png = File.createTempFile("proof", ".png");
        Files.write(png.toPath(), new byte[2048]); // a picture under 1 KB counts as broken
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setAndroidQToPath(png.getPath());
        // The request code must be the screen's own REQUEST_IMAGES and the result RESULT_OK, or
        // the picked list would not be read.
        page.onActivityResult(ServiceComplaintsActivity.REQUEST_IMAGES, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        page.etContent.setText("医生迟到了一个小时");
        page.tvSubmit.performClick();
        waitUntil("complaint stored", () -> page.isFinishing());
        String complaints = server.table("complaints");
        assertTrue(complaints.contains("医生迟到了一个小时"));
        // A /files/ path inside the stored complaint shows that the upload's returned URL was
        // saved with it.
        assertTrue(complaints.contains("/files/"));
    }
}
