/*
 * Exercises the followed-doctors screen against the test server. It logs in, waits for the doctor
 * fragment to load exactly one doctor, taps that row's follow button, and then waits until the
 * follows table has no record with followUserId 3.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.mine.fragment.AttentionDoctorFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The doctors I follow; unfollowing one removes the follow on the server. */
public class MyAttentionTest extends AppTestBase {

    @Test
    public void followedDoctorIsListedAndUnfollowed() {
        loginAs("13800000001");
        MyCenterAttentionActivity follows = Robolectric.buildActivity(MyCenterAttentionActivity.class).setup().get();
        AttentionDoctorFragment doctors = follows.doctorFragment;
        // The adapter can still be null right after setup, so it is checked before its data is
        // read.
        waitUntil("doctors", () -> doctors.mAdapter != null && doctors.mAdapter.getData().size() == 1);
        assertEquals("李医生", doctors.mAdapter.getData().get(0).nickName);

        UiSteps.row(doctors.rvContent, 0).findViewById(R.id.btn_attention).performClick();
        waitUntil("unfollowed", () -> UiSteps.record(server.table("follows"), "followUserId", 3) == null);
    }
}
