/*
 * Opens My write-off codes from the Mine tab and expects the 全部 tab to list one code with a 转赠
 * action. The code is given away twice through give: first to an unregistered phone, which the
 * server refuses, then to a registered one. The writeCodes table must then show userId 2 as owner
 * and userId 1 as giver.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;
import com.jalvimex.inquiry.ui.mine.fragment.verificationcode.VerificationCodeAllFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My write-off codes lists a received code; giving it away moves it to the receiver's phone. */
public class VerificationCodeTest extends AppTestBase {

    @Test
    public void giveReceivedCodeToAnotherUser() {
        loginAs("13800000001");
        MineFragment mine = MineEntry.mineTab();
        MyCenterVerificationCodeActivity page = MineEntry.open(mine.getActivity(), mine.llVerificationCode,
                MyCenterVerificationCodeActivity.class);
        assertEquals("全部", page.tabLayout.getTabAt(0).getText().toString());
        VerificationCodeAllFragment all = page.allFragment;
        waitUntil("codes", () -> all.mAdapter != null && all.mAdapter.getData().size() == 1);
        // Laid out by hand so the first row exists as a child view to read and tap.
        all.rvContent.measure(0, 0);
        all.rvContent.layout(0, 0, 1000, 2000);
        assertEquals("洁牙核销券", ((TextView) all.rvContent.getChildAt(0).findViewById(R.id.tv_service_name)).getText().toString());
        TextView state = all.rvContent.getChildAt(0).findViewById(R.id.tv_vertify_code_state);
        assertEquals("转赠", state.getText().toString());

        // an unregistered phone is refused by the server
        give(state, "13900000000");
        // The refused attempt leaves the code with the user, so the same state view can be tapped
        // again.
        waitUntil("refused", () -> "转增失败".equals(ShadowToast.getTextOfLatestToast()));
        give(state, "13800000002");
        waitUntil("given", () -> "转增成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.table("writeCodes").contains("\"userId\":2"));
        assertTrue(server.table("writeCodes").contains("\"giveUserId\":1"));
    }

    /**
     * Each call opens a new dialog from the state view, so the latest dialog is the one just
     * shown; the phone is typed and submitted without waiting.
     */
    private static void give(TextView state, String phone) {
        state.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_phone)).setText(phone);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sumbit).performClick();
    }
}
