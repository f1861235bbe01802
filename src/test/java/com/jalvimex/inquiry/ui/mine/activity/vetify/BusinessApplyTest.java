/*
 * Drives the merchant verification screens from the Mine tab against the test server. An empty
 * form is refused field by field with a toast, and nothing is stored. Then an application filed
 * directly for user 2, the account logged in here, shows read-only on the state screen. After the
 * server's reviewer rejects it, a fresh state screen becomes editable and resubmits. Each screen
 * is opened anew through mine.llBusiness.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The merchant form checks its fields in order; a pending application shows read-only, a rejected one is edited and resubmitted. */
public class BusinessApplyTest extends AppTestBase {

    @Test
    public void formChecksThenPendingThenRejectedAndResubmitted() {
        String token = loginAs("13800000002").user_token;
        MineFragment mine = MineEntry.mineTab();
        BusinessVertifyApplyActivity form = MineEntry.open(mine.getActivity(), mine.llBusiness, BusinessVertifyApplyActivity.class);
        // Submitting with every field empty stops at the first check, the phone number. Idling the
        // main looper lets the toast post before it is read.
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写法人的电话号码", ShadowToast.getTextOfLatestToast());
        // With the phone filled in, the next check in order is the ID card front picture, so the
        // form is still refused.
        form.etPhone.setText("13800000002");
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择身份证正面照片", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // No refused attempt reaches the server: the applications table stays an empty JSON array.
        assertEquals("[]", server.table("shopApplications"));

        // Files a complete application for user 2 straight through the API, so the state screen
        // has data without the pictures the form would demand.
        MineEntry.applyInFull(server.baseUrl(), token, 2);
        BusinessVertifyApplyStateActivity state = MineEntry.open(mine.getActivity(), mine.llBusiness,
                BusinessVertifyApplyStateActivity.class);
        // The state screen loads the application asynchronously, so waiting on a filled field
        // avoids reading blanks.
        waitUntil("application", () -> state.etPhone.getText().length() > 0);
        assertEquals("13800000002", state.etPhone.getText().toString());
        assertEquals("hong@example.com", state.etEmail.getText().toString());
        // Under review, the pending banner shows and the bottom buttons are hidden, so nothing can
        // be edited or resent.
        assertEquals(View.VISIBLE, state.llVertifyApplying.getVisibility());
        assertEquals(View.GONE, state.llBottomBtn.getVisibility());

        // the reviewer rejects it: the state page opens for editing, the edit is resubmitted for review
        server.reviewApplication(2, "merchant", false, "营业执照不清晰");
        BusinessVertifyApplyStateActivity failed = MineEntry.open(mine.getActivity(), mine.llBusiness,
                BusinessVertifyApplyStateActivity.class);
        waitUntil("rejected", () -> failed.llVertifyFailed.getVisibility() == View.VISIBLE);
        // A rejected application turns the submit button into an edit action.
        assertEquals("编辑", failed.tvSumbit.getText().toString());
        failed.etEmail.setText("shop@example.com");
        failed.ivAgree.performClick();
        failed.tvSumbit.performClick();
        // The screen finishes only once the server accepts. The stored row then carries the edited
        // email and status 1.
        waitUntil("resubmitted", failed::isFinishing);
        assertEquals("商家认证提交成功,请耐心等待", ShadowToast.getTextOfLatestToast());
        String stored = server.table("shopApplications");
        assertTrue(stored.contains("\"email\":\"shop@example.com\"") && stored.contains("\"status\":1"));
    }
}
