/*
 * Drives a logged-in member from the Mine tab's VIP card to the VIP centre and checks the first
 * page's tier labels. The card tap only queues an intent on the main activity's Robolectric
 * shadow, so the test waits for that intent and then builds the centre activity from it. The tier
 * fragment fills its labels later, so a second wait runs before the three text checks.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;
import com.jalvimex.inquiry.ui.mine.fragment.MyCenterVipCenter1Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** An active member taps the VIP card in Mine and sees his tier, expiry and invitees. */
public class VipCentreTest extends AppTestBase {

    @Test
    public void activeMemberSeesHisTier() {
        loginAs("13800000001");
        MineFragment mine = MineEntry.mineTab();
        Activity main = mine.getActivity();
        mine.cardApplyFans.performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still receives it.
        waitUntil("VIP centre", () -> shadowOf(main).peekNextStartedActivity() != null);
        MyCenterVipCenter1Activity page = Robolectric.buildActivity(MyCenterVipCenter1Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("1", page.type);
        assertEquals(0, page.viewPager.getCurrentItem());
        MyCenterVipCenter1Fragment tier = page.fragment1;
        // tvLevel is checked for null as well as for text, because the fragment's views may not
        // exist yet when polling starts.
        waitUntil("tier", () -> tier.tvLevel != null && tier.tvLevel.getText().length() > 0);
        assertEquals("当前等级:白莲粉丝", tier.tvLevel.getText().toString());
        assertEquals("2027-12-31 23:59:59到期", tier.tvTime.getText().toString());
        assertEquals("邀请白莲粉丝:1人", tier.tvPeopleNum.getText().toString());
    }
}
