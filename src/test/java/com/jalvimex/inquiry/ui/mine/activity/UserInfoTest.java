/*
 * Tests the profile screen in three steps that share one page. First the loaded profile is shown.
 * Then a new nickname and a picked avatar are saved. Finally a nickname change is refused after
 * the phone number was changed through a separate server login. The avatar step fakes the picker
 * by answering the intent the page started with a PictureSelector result built from a temporary
 * file.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The profile shows the server's data; a new nickname and a picked avatar are saved on the server; a refused phone stores nothing. */
public class UserInfoTest extends AppTestBase {

    @Test
    public void profileShowsAndSavesNicknameAndAvatar() throws Exception {
        loginAs("13800000002");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToUserInfo(host);
        MyCenterUserInfoActivity page = Robolectric.buildActivity(MyCenterUserInfoActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The wait ends when isSetData is false, which is taken as the profile having been applied
        // to the fields.
        waitUntil("profile", () -> !page.isSetData);
        assertEquals("小红", page.tvName.getText().toString());
        assertEquals("13800000002", page.tvPhone.getText().toString());

        // Setting the name text alone triggers the save; no button is pressed.
        page.tvName.setText("小红红");
        // the app's answer, not only the server's store: the avatar save below sends the nickname the answer keeps
        waitUntil("nickname saved", () -> "昵称更改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.table("users").contains("小红红"));

        page.findViewById(R.id.ll_avaral).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        File png = File.createTempFile("avatar", ".png");
        // A few header bytes are written so the picked file is not empty.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        // Both the path and the Android Q path point at the same file, so whichever one the page
        // reads finds it.
        media.setAndroidQToPath(png.getPath());
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        // The result is delivered for the exact intent the page started, which is how the page's
        // result handler is reached.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        waitUntil("avatar saved", () -> "修改用户头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // A stored /files/ path plus an upload request show that the avatar went through the
        // upload before the profile was saved.
        assertTrue(server.table("users").contains("/files/"));
        assertTrue(server.requests("api/qiNiu/upload") > 0);

        // the phone was changed on another device: the screen's phone is refused, and the new name is not stored
        String other = MineEntry.serverLogin(server, "13800000002");
        MineEntry.call(server.baseUrl(), "api/login/authCode?phoneNumber=13900000002", "");
        // The phone is changed under the other login with the code taken from lastCode, while the
        // page still holds the old number.
        MineEntry.call(server.baseUrl(), "api/person/uploadPhoneCode?phoneNumber=13900000002&code=" + server.lastCode("13900000002"), other);
        page.tvName.setText("小红花");
        waitUntil("refused", () -> "昵称更改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.table("users").contains("小红花"));
    }
}
