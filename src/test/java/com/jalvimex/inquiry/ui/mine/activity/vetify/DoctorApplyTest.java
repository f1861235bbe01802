package com.jalvimex.inquiry.ui.mine.activity.vetify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job #90: the doctor/nurse form checks its fields in order; a pending application shows read-only as under review. */
public class DoctorApplyTest extends AppTestBase {

    @Test
    public void formChecksThenPendingState() {
        String token = loginAs("13800000002").user_token;
        MineFragment mine = MineEntry.mineTab();
        DoctorsNursesVertifyApplyActivity form = MineEntry.open(mine.getActivity(), mine.llDoctorNurse,
                DoctorsNursesVertifyApplyActivity.class);
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());
        form.etName.setText("Hong");
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写您的联系方式", ShadowToast.getTextOfLatestToast());
        form.etContact.setText("13800000002");
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择身份证正面照片", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", server.table("doctorApplications"));

        MineEntry.call(server.baseUrl(), "api/person/appMedicalSettlement?medicalCareId=1&name=Hong&contact=13800000002"
                + "&email=hong@example.com", token);
        DoctorsNursesVertifyApplyStateActivity state = MineEntry.open(mine.getActivity(), mine.llDoctorNurse,
                DoctorsNursesVertifyApplyStateActivity.class);
        waitUntil("application", () -> state.etName.getText().length() > 0);
        assertEquals("13800000002", state.etContact.getText().toString());
        assertEquals("hong@example.com", state.etEmail.getText().toString());
        assertEquals(View.VISIBLE, state.llVertifyApplying.getVisibility());
        assertEquals(View.GONE, state.llBottomBtn.getVisibility());
    }
}
