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

/** Job #88: the merchant form checks its fields in order; a pending application shows read-only as under review. */
public class BusinessApplyTest extends AppTestBase {

    @Test
    public void formChecksThenPendingState() {
        String token = loginAs("13800000002").user_token;
        MineFragment mine = MineEntry.mineTab();
        BusinessVertifyApplyActivity form = MineEntry.open(mine.getActivity(), mine.llBusiness, BusinessVertifyApplyActivity.class);
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请填写法人的电话号码", ShadowToast.getTextOfLatestToast());
        form.etPhone.setText("13800000002");
        form.tvSumbit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择身份证正面照片", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", server.table("shopApplications"));

        MineEntry.call(server.baseUrl(), "api/person/applyOutpatientDepartment?type=2&name=shop&legalPersonPhone=13800000002"
                + "&email=hong@example.com&servicePhone=020123", token);
        BusinessVertifyApplyStateActivity state = MineEntry.open(mine.getActivity(), mine.llBusiness,
                BusinessVertifyApplyStateActivity.class);
        waitUntil("application", () -> state.etPhone.getText().length() > 0);
        assertEquals("13800000002", state.etPhone.getText().toString());
        assertEquals("hong@example.com", state.etEmail.getText().toString());
        assertEquals(View.VISIBLE, state.llVertifyApplying.getVisibility());
        assertEquals(View.GONE, state.llBottomBtn.getVisibility());
    }
}
