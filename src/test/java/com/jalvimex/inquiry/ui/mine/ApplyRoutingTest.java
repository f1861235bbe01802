/*
 * Tests where the merchant, clinic and doctor entries of the Mine tab lead at each stage of an
 * application. With no applications, each entry must start its form. Applications are then sent
 * over the server API, and each entry must start its state page. Once the server's review approves
 * all three, each entry must open the shared success page with the title and notice of its own
 * kind. The helper tap reads only the class name of the next start, while success builds the page
 * to read its texts.
 */
package com.jalvimex.inquiry.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.activity.vetify.BusinessVertifyApplyActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.BusinessVertifyApplyStateActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.DoctorsNursesVertifyApplyActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.DoctorsNursesVertifyApplyStateActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.StoreVertifyApplyActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.StoreVertifyApplyStateActivity;
import com.jalvimex.inquiry.ui.mine.activity.vetify.VertifyCommonSuccessActivity;

import org.junit.Test;

/** Mine's merchant, clinic and doctor entries open the form with no application, the state page once one is pending, the success page of its kind once approved. */
public class ApplyRoutingTest extends AppTestBase {

    @Test
    public void formFirstThenStatePageThenSuccessPage() {
        // The token is kept for the direct API calls that stand in for filled-in forms.
        String token = loginAs("13800000002").user_token;
        MineFragment mine = MineEntry.mineTab();
        Activity main = mine.getActivity();
        assertEquals(BusinessVertifyApplyActivity.class.getName(), tap(main, mine.llBusiness));
        assertEquals(StoreVertifyApplyActivity.class.getName(), tap(main, mine.llStore));
        assertEquals(DoctorsNursesVertifyApplyActivity.class.getName(), tap(main, mine.llDoctorNurse));

        // Type 2 is a merchant and type 1 a clinic, as MineEntry.applyInFull also uses them; the
        // doctor entry has its own endpoint.
        MineEntry.call(server.baseUrl(), "api/person/applyOutpatientDepartment?type=2&name=shop&legalPersonPhone=13800000002", token);
        MineEntry.call(server.baseUrl(), "api/person/applyOutpatientDepartment?type=1&name=clinic&legalPersonPhone=13800000002", token);
        MineEntry.call(server.baseUrl(), "api/person/appMedicalSettlement?medicalCareId=1&name=hong&contact=13800000002", token);
        // Each entry is tapped after all three applications exist, so the routing depends only on
        // the server's state and not on tap order.
        assertEquals(BusinessVertifyApplyStateActivity.class.getName(), tap(main, mine.llBusiness));
        assertEquals(StoreVertifyApplyStateActivity.class.getName(), tap(main, mine.llStore));
        assertEquals(DoctorsNursesVertifyApplyStateActivity.class.getName(), tap(main, mine.llDoctorNurse));

        // approved by the reviewer: each entry opens the success page of its own kind
        server.reviewApplication(2, "merchant", true, null);
        server.reviewApplication(2, "clinic", true, null);
        server.reviewApplication(2, "doctor", true, null);
        // success builds the real page, since the title and notice are only set when the activity
        // starts.
        assertEquals("商家入驻: 恭喜你申请商家入驻成功", success(main, mine.llBusiness));
        assertEquals("机构入驻: 恭喜你申请机构入驻成功", success(main, mine.llStore));
        assertEquals("医护入驻: 恭喜你申请医护入驻成功", success(main, mine.llDoctorNurse));
    }

    /** The success page's title and notice. */
    private static String success(Activity main, View entry) {
        // MineEntry.open fails if another screen starts first, so the entry must go straight to
        // the success page.
        VertifyCommonSuccessActivity page = MineEntry.open(main, entry, VertifyCommonSuccessActivity.class);
        // The title and notice are joined with ": " so one comparison checks both.
        return page.actionBar.getCenter_txt().getText() + ": " + page.tvNotice.getText();
    }

    /**
     * Returns the class name of the next screen the entry starts, without building it.
     */
    private static String tap(Activity main, View entry) {
        entry.performClick();
        // peek leaves the intent queued while waiting, and getNextStartedActivity then takes it
        // off, so the next tap starts with an empty queue.
        waitUntil("next screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }
}
