/*
 * Opens My invite code for a user who has no inviter yet. It checks the user's own code and that
 * the bind input is visible. Binding INV001 through the keyboard's done action and the confirm
 * dialog sets superiorId 1 on userId 6. After that, reopening the page hides the input.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** My invite code shows the user's own code; entering an inviter's code and confirming binds him, and the input goes. */
public class MyInviteCodeTest extends AppTestBase {

    @Test
    public void showsCodeAndBindsInviter() {
        loginAs("13800000006");
        MineFragment mine = MineEntry.mineTab();
        MyInviteCodeActivity page = MineEntry.open(mine.getActivity(), mine.llMyInviteCode, MyInviteCodeActivity.class);
        assertEquals("INV006", page.tvInviteCode.getText().toString());
        waitUntil("bind input (no inviter yet)", () -> page.etSure.isShown() && page.tvSure.isShown());

        // an empty code is refused on the spot
        page.etSure.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入要绑定的邀请码", ShadowToast.getTextOfLatestToast());

        page.etSure.setText("INV001");
        page.etSure.onEditorAction(EditorInfo.IME_ACTION_DONE);
        MineEntry.tapInDialog("确定");
        waitUntil("bound", () -> "绑定邀请码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Spaces are stripped so the regex sees compact JSON. [^}]* keeps the match inside userId
        // 6's own object, and [,}] stops superiorId 10 or 11 from counting as 1.
        assertTrue(server.table("users").replace(" ", "").matches("(?s).*\"userId\":6[^}]*\"superiorId\":1[,}].*"));

        // with an inviter the page no longer offers the bind input
        MyInviteCodeActivity again = MineEntry.open(mine.getActivity(), mine.llMyInviteCode, MyInviteCodeActivity.class);
        // The team count filling in shows the page has loaded, so the hidden input is checked
        // against the loaded inviter state.
        waitUntil("team count", () -> again.tvTeamCount.getText().length() > 0);
        assertFalse(again.etSure.isShown());
    }
}
