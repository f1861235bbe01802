/*
 * Logs in, opens the circle feed and taps the author name on post 3 to reach UserInfoActivity. A
 * tap on llMyCenterCollection there opens CircleAttentionsActivity. Its doctor fragment must list
 * exactly one followed doctor, whose nickname is checked.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.CurrencyFragment;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.currency.fragment.CircleAttentionDoctorFragment;

import org.junit.Test;

/** Whom an author follows, opened from their circle homepage (doctor tab first). */
public class CircleAttentionsTest extends AppTestBase {

    @Test
    public void authorsFollowedDoctorsAreListed() {
        loginAs("13800000001");
        MainActivity main = UiSteps.openFeedTab();
        waitUntil("feed", () -> UiSteps.feedHas(main, 3));
        CurrencyFragment feed = main.currencyFragment;
        // my own post: my homepage, then "ta关注"
        UiSteps.row(feed.rvContent, UiSteps.rowOf(feed, 3)).findViewById(com.jalvimex.inquiry.R.id.tv_name).performClick();
        UserInfoActivity page = UiSteps.follow(UserInfoActivity.class);
        // Tapping llMyCenterCollection is what leads to CircleAttentionsActivity here.
        page.llMyCenterCollection.performClick();
        CircleAttentionsActivity follows = UiSteps.follow(CircleAttentionsActivity.class);
        CircleAttentionDoctorFragment doctors = follows.doctorFragment;
        // The adapter can be null until the doctor fragment is created, so the wait checks it
        // first.
        waitUntil("doctors", () -> doctors.mAdapter != null && doctors.mAdapter.getData().size() == 1);
        assertEquals("李医生", doctors.mAdapter.getData().get(0).nickName);
    }
}
