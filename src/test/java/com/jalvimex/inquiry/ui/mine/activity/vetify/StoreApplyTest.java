/*
 * Drives the clinic verification screens from the Mine tab's store entry. The empty form is
 * refused in field order (name, then phone, then ID card front) with nothing stored. A picked
 * related document is uploaded once through the upload endpoint. An application filed directly
 * appears read-only on the state screen. After the server's reviewer rejects it, a new state
 * screen accepts input again, and resubmitting stores the new email with status 1 in the same
 * shopApplications table the merchant test uses.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The clinic form checks its fields in order and uploads its documents; a pending application shows read-only, a rejected one is edited and resubmitted. */
public class StoreApplyTest extends AppTestBase {

    @Test
    public void formChecksThenPendingThenRejectedAndResubmitted() throws Exception {
        String token = loginAs("13800000002").user_token;
        MineFragment mine = MineEntry.mineTab();
        StoreVertifyApplyActivity form = MineEntry.open(mine.getActivity(), mine.llStore, StoreVertifyApplyActivity.class);
        // An empty submit stops at the first check, the legal person's name.
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写法人的名称", ShadowToast.getTextOfLatestToast());
        form.etName.setText("Hong");
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写法人的电话号码", ShadowToast.getTextOfLatestToast());
        form.etPhone.setText("13800000002");
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择身份证正面照片", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Three refusals so far, and still no row reached the server.
        assertEquals("[]", server.table("shopApplications"));

        // related documents are uploaded once picked: the form sends their addresses
        form.onActivityResult(3004, Activity.RESULT_OK, Screens.pickedPhoto(form, "certificate.jpg"));
        // The picker result under code 3004 is uploaded. The image list holds its returned http
        // address once done, after exactly one upload request.
        waitUntil("uploaded", () -> form.ivRelatedDocument.getSelectsImageList().toString().contains("http"));
        assertEquals(1, server.requests("api/qiNiu/upload"));

        // Files the full application straight through the API, since the form here never got past
        // the picture checks.
        MineEntry.applyInFull(server.baseUrl(), token, 1);
        StoreVertifyApplyStateActivity state = MineEntry.open(mine.getActivity(), mine.llStore, StoreVertifyApplyStateActivity.class);
        waitUntil("application", () -> state.etName.getText().length() > 0);
        assertEquals("Hong", state.etName.getText().toString());
        assertEquals("13800000002", state.etPhone.getText().toString());
        assertEquals(View.VISIBLE, state.llVertifyApplying.getVisibility());
        assertEquals(View.GONE, state.llBottomBtn.getVisibility());
        // While pending, even the Alipay account field takes no focus, so the whole screen stays
        // read-only.
        assertFalse(state.etAlipayAccount.isFocusable());

        // the reviewer rejects it: the state page opens for editing, the edit is resubmitted for review
        server.reviewApplication(2, "clinic", false, "医疗许可证已过期");
        StoreVertifyApplyStateActivity failed = MineEntry.open(mine.getActivity(), mine.llStore, StoreVertifyApplyStateActivity.class);
        waitUntil("rejected", () -> failed.llVertifyFailed.getVisibility() == View.VISIBLE);
        // Rejected: the bottom buttons return, and the account field, ID card picture and address
        // row accept input again.
        assertEquals(View.VISIBLE, failed.llBottomBtn.getVisibility());
        assertTrue(failed.etAlipayAccount.isFocusable() && failed.idCard1.isClickable() && failed.llAddress.isClickable());
        failed.etEmail.setText("clinic@example.com");
        failed.tvSumbit.performClick();
        // The screen finishes only once the server accepts. The row then holds the edited email
        // and status 1.
        waitUntil("resubmitted", failed::isFinishing);
        assertEquals("门诊认证提交成功,请耐心等待", ShadowToast.getTextOfLatestToast());
        String stored = server.table("shopApplications");
        assertTrue(stored.contains("\"email\":\"clinic@example.com\"") && stored.contains("\"status\":1"));
    }
}
