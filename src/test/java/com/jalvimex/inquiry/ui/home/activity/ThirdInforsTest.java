/*
 * Goes from Settings to the third-party SDK list. Each screen is built straight from the intent
 * the screen before it queued. The test checks the adapter's full count, then lays the list out so
 * that its first row's name can be read.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The third-party SDK list from Settings shows every SDK row. */
public class ThirdInforsTest extends AppTestBase {

    @Test
    public void listsEverySdk() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToSetting(host);
        // The start is read from the queue at once with no wait, so Goto must start Settings
        // synchronously; an empty queue would leave a null intent here.
        MyCenterSettingActivity setting = Robolectric.buildActivity(MyCenterSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.tv_three).performClick();

        ThirdInforsActivity list = Robolectric.buildActivity(ThirdInforsActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        // The count comes from the adapter, so all 16 rows are counted even though only those that
        // fit the layout get views.
        assertEquals(16, list.recycler.getAdapter().getItemCount());
        // Measure and layout at 720 by 1280 pixels bind the rows that fit, without which
        // getChildCount stays 0.
        list.recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.recycler.layout(0, 0, 720, 1280);
        assertTrue(list.recycler.getChildCount() > 0);
        // getChildAt(0) is adapter position 0 because the list has not been scrolled.
        assertEquals("微信", ((TextView) list.recycler.getChildAt(0).findViewById(R.id.tab2)).getText().toString());
    }
}
