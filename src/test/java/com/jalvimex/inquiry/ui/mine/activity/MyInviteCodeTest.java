package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job #85: My invite code shows the user's own code; entering an inviter's code and confirming binds him. */
public class MyInviteCodeTest extends AppTestBase {

    @Test
    public void showsCodeAndBindsInviter() {
        loginAs("13800000006");
        MineFragment mine = MineEntry.mineTab();
        MyInviteCodeActivity page = MineEntry.open(mine.getActivity(), mine.llMyInviteCode, MyInviteCodeActivity.class);
        assertEquals("INV006", page.tvInviteCode.getText().toString());

        // an empty code is refused on the spot
        page.etSure.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入要绑定的邀请码", ShadowToast.getTextOfLatestToast());

        page.etSure.setText("INV001");
        page.etSure.onEditorAction(EditorInfo.IME_ACTION_DONE);
        MineEntry.tapInDialog("确定");
        waitUntil("bound", () -> "绑定邀请码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.table("users").replace(" ", "").matches("(?s).*\"userId\":6[^}]*\"superiorId\":1[,}].*"));
    }
}
