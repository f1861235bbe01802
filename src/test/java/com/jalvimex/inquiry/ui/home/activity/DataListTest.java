/*
 * Walks from a bare host activity through the settings screen to the personal-data checklist,
 * building each screen from the intent the previous one started. The checklist must show one entry
 * each for image, name and phone. Its iv_name view must start the profile screen.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterSettingActivity;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterUserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The personal-data checklist from Settings counts the user's data and opens the profile. */
public class DataListTest extends AppTestBase {

    @Test
    public void checklistCountsDataAndOpensProfile() {
        loginAs("13800000001");
        // A plain Activity serves only as a context for Goto. The intent it starts is then read
        // from its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToSetting(host);
        MyCenterSettingActivity setting = Robolectric.buildActivity(MyCenterSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.tv_data).performClick();
        // The tv_data tap is expected to queue the checklist's intent on the settings activity's
        // shadow.
        Intent next = shadowOf(setting).getNextStartedActivity();

        DataListActivity list = Robolectric.buildActivity(DataListActivity.class, next).setup().get();
        // Each count shows as the number followed by the unit 条; the logged-in user has one of
        // each.
        assertEquals("1条", list.tvImage.getText().toString());
        assertEquals("1条", list.tvName.getText().toString());
        assertEquals("1条", list.tv_phone.getText().toString());

        // Tapping iv_name must start the user-info screen.
        list.findViewById(R.id.iv_name).performClick();
        assertEquals(MyCenterUserInfoActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }
}
