/*
 * Fills the doctor/nurse application through the activity's own callbacks. Picture results go to
 * onActivityResult under request codes 3031, 3032 and 3033, which upload them and fill the two ID
 * card URL fields and the certificate adapter. A first submit is refused until WeChat is bound
 * through a ShareSDK client that the test installs. The second submit stores a record that is read
 * back by user id. Two later openings of the state screen show it pending and then, after the
 * server's reviewer rejects it, failed with its bottom buttons back.
 */
package com.jalvimex.inquiry.ui.mine.activity.vetify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor/nurse application, with its pictures uploaded and WeChat bound (refused until then), is submitted;
 * the entry then shows it under review, and after the reviewer rejects it, open again for a new submission.
 */
public class DoctorApplyTest extends AppTestBase {

    @Test
    public void applicationWithWechatIsSubmittedThenReviewed() throws Exception {
        loginAs("13800000002");
        MineFragment mine = MineEntry.mineTab();
        DoctorsNursesVertifyApplyActivity form = MineEntry.open(mine.getActivity(), mine.llDoctorNurse,
                DoctorsNursesVertifyApplyActivity.class);
        form.etName.setText("Hong");
        form.etContact.setText("13800000002");
        // Each request code fills one slot: 3031 the card front, 3032 the back, 3033 a
        // certificate. The uploads run in the background, hence the wait below.
        form.onActivityResult(3031, Activity.RESULT_OK, Screens.pickedPhoto(form, "card-front.png"));
        form.onActivityResult(3032, Activity.RESULT_OK, Screens.pickedPhoto(form, "card-back.png"));
        form.onActivityResult(3033, Activity.RESULT_OK, Screens.pickedPhoto(form, "certificate.png"));
        // Waiting on all three results, not just one, makes sure every upload has finished before
        // the submit reads them.
        waitUntil("ID card pictures uploaded", () -> !form.idCardUrls1.isEmpty() && !form.idCardUrls2.isEmpty()
                && form.mAdapter.getData().size() == 2);
        // Picks the list's second medical care type; the stored record later shows medicalCareId 2
        // for it.
        UiSteps.row(form.rlvMedicineTypes, 1).performClick();
        form.etEmail.setText("hong@example.com");
        form.etAlipayAccount.setText("xh@example.com");
        form.etAlipayName.setText("小红");
        form.ivAgree.performClick();
        // Everything else is filled in, so the only refusal left is the missing WeChat binding.
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请绑定微信", ShadowToast.getTextOfLatestToast());

        // Installs a WeChat client for ShareSDK with an open id, nickname and avatar. Tapping the
        // bind row authorises through it, and the label changes to bound.
        ShareSDK.installClient(Wechat.NAME, "wx-open-2", "小红", "https://example.com/xh.png");
        form.llWechatBind.performClick();
        waitUntil("WeChat bound", () -> "已绑定".equals(form.tvBindWechat.getText().toString()));
        form.tvSumbit.performClick();
        waitUntil("submitted", form::isFinishing);
        assertEquals("申请医护信息提交成功,请耐心等待", ShadowToast.getTextOfLatestToast());
        // The stored record is found by userId 2, the logged-in account. It must carry the open id
        // and nickname of the installed client.
        JsonObject stored = UiSteps.record(server.table("doctorApplications"), "userId", 2);
        assertEquals("2", stored.get("medicalCareId").getAsString());
        assertEquals("wx-open-2", stored.get("wxUid").getAsString());
        assertEquals("小红", stored.get("wxNickName").getAsString());

        DoctorsNursesVertifyApplyStateActivity pending = MineEntry.open(mine.getActivity(), mine.llDoctorNurse,
                DoctorsNursesVertifyApplyStateActivity.class);
        // Waiting on a filled field makes sure the state screen has loaded the application before
        // its banners are checked.
        waitUntil("application shown", () -> pending.etEmail.getText().length() > 0);
        assertEquals(View.VISIBLE, pending.llVertifyApplying.getVisibility());
        assertEquals(View.GONE, pending.llBottomBtn.getVisibility());

        // The reviewer rejects user 2's doctor application. A freshly opened state screen must
        // then show the failed banner instead of the pending one, bring the bottom buttons back
        // and keep the WeChat binding.
        server.reviewApplication(2, "doctor", false, "证件照片不清晰");
        DoctorsNursesVertifyApplyStateActivity rejected = MineEntry.open(mine.getActivity(), mine.llDoctorNurse,
                DoctorsNursesVertifyApplyStateActivity.class);
        waitUntil("application shown", () -> rejected.etEmail.getText().length() > 0);
        assertEquals(View.VISIBLE, rejected.llVertifyFailed.getVisibility());
        assertEquals(View.GONE, rejected.llVertifyApplying.getVisibility());
        assertEquals(View.VISIBLE, rejected.llBottomBtn.getVisibility());
        assertEquals("已绑定", rejected.tvBindWechat.getText().toString());
    }
}
