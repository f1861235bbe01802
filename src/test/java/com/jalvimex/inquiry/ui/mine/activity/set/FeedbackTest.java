/*
 * Checks three submit cases on the feedback screen, each built from a Goto intent. A guest with
 * text is sent to login. A logged-in user with empty text gets a toast. A logged-in user with text
 * has the feedback stored, and the page finishes. The final request count proves that only the
 * last submit reached the server.
 */
package com.jalvimex.inquiry.ui.mine.activity.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Feedback needs a login and a text; the text is stored on the server. */
public class FeedbackTest extends AppTestBase {

    /**
     * Each call builds a new host and a new FeedbckActivity, so the guest screen and the logged-in
     * screen share no view state.
     */
    private static FeedbckActivity openFeedback() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToFeedback(host);
        return Robolectric.buildActivity(FeedbckActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void feedbackIsStoredForLoggedInUser() {
        FeedbckActivity guest = openFeedback();
        guest.etContent.setText("页面打不开");
        guest.tvSubmit.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000002");
        FeedbckActivity page = openFeedback();
        // This empty submit is refused locally; the request count of 1 at the end shows it never
        // called the server.
        page.tvSubmit.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        page.etContent.setText("预约页面加载很慢");
        page.tvSubmit.performClick();
        // The page finishing is the signal that the submit succeeded, so the server table is
        // checked only after that.
        waitUntil("feedback stored", () -> page.isFinishing());
        assertTrue(server.table("feedbacks").contains("预约页面加载很慢"));
        assertEquals(1, server.requests("api/feedback/submitFeedback"));
    }
}
