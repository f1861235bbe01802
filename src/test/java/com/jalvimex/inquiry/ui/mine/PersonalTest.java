/*
 * Drives the profile screen end to end. From a host it opens the profile, goes to the password
 * page, fills old, new and repeated password, and waits for that page to finish before checking
 * the toast and the server's users table. It then picks index 1 in the sex dialog's number picker,
 * confirms, edits the name and taps the action bar's right text. Last, it checks the stored
 * nickName and sex, reading the users table through the user helper.
 */
package com.jalvimex.inquiry.ui.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.NumberPicker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.home.activity.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The legacy profile screen saves the new password, then the name and the sex picked from its list (old framework). */
public class PersonalTest extends AppTestBase {

    @Test
    public void passwordThenNameAndSexAreSaved() {
        loginAs("13800000002");
        Activity host = Screens.host();
        Goto.goPersonal(host);
        PersonalActivity personal = Screens.started(host, PersonalActivity.class);

        personal.findViewById(R.id.view_pass).performClick();
        EditPassActivity pass = Screens.started(personal, EditPassActivity.class);
        pass.edtPwd.setText("000000");
        pass.edtNewPwd.setText("abc123");
        pass.edtTpwd.setText("abc123");
        pass.findViewById(R.id.tv_confirm).performClick();
        // The page finishing marks the reply as handled, so the toast and the stored password are
        // read only after it.
        waitUntil("password saved", pass::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // userId 2 is the record the logged-in phone is taken to belong to.
        assertEquals("abc123", user(2).get("password").getAsString());

        personal.selectSex.performClick();
        // The picker lives inside the dialog's decor view, so it is searched there; value 1 is
        // what the checks below expect to appear as 男 on screen and as sex 1 on the server.
        Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class).setValue(1);
        MineEntry.tapInDialog("确定");
        assertEquals("男", personal.selectSex.getRightContent());
        personal.tvName.setText("小红红");
        personal.actionBar.getRightTxt().performClick();
        waitUntil("profile saved", personal::isFinishing);
        assertEquals("小红红", user(2).get("nickName").getAsString());
        assertEquals(1, user(2).get("sex").getAsInt());
    }

    /**
     * Parses the whole users table on every call and returns the first entry whose userId matches;
     * no match fails the test with an AssertionError instead of returning null.
     */
    private static JsonObject user(int userId) {
        for (JsonElement u : JsonParser.parseString(server.table("users")).getAsJsonArray()) {
            if (u.getAsJsonObject().get("userId").getAsInt() == userId) {
                return u.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + userId);
    }
}
