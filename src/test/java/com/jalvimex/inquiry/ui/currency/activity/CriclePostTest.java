/*
 * Exercises posting a circle with GuangzhouGeocoder answering every Geocoder. A post without a
 * location is refused with a toast and never reaches the server. MineEntry.inGuangzhou is then
 * called and pending starts are drained. A place search must list three results, and tapping the
 * first fills the address from the geocoder's province and city plus the place name, and the saved
 * post carries coordinates. Finally post 3 is failed on the server, opened from the failed tab of
 * my posts, edited and resubmitted, and must be stored with new content and status 1.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.GuangzhouGeocoder;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterMyPostCircleListActivity;
import com.jalvimex.inquiry.ui.mine.fragment.CirclePostCheckFailedFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Posting from the feed needs a location: a place searched in the user's city and tapped is the post's address;
 * a failed post is edited and goes back to review.
 */
@Config(shadows = GuangzhouGeocoder.class)
public class CriclePostTest extends AppTestBase {

    @Test
    public void postWithASearchedPlaceAndAFailedPostIsEdited() {
        loginAs("13800000001");
        MainActivity main = UiSteps.openFeedTab();
        waitUntil("feed", () -> UiSteps.feedHas(main, 3));
        // The post button is in the feed fragment's view, not the activity's own layout.
        main.currencyFragment.getView().findViewById(R.id.iv_post_circle).performClick();
        CriclePostActivity post = UiSteps.follow(CriclePostActivity.class);
        post.etContent.setText("新动态");
        post.tvSumbit.performClick();
        // The toast is read straight after the click, so the location check runs before any
        // request.
        assertEquals("请选择发布圈子的位置", ShadowToast.getTextOfLatestToast());
        assertTrue(!server.table("circles").contains("新动态"));

        MineEntry.inGuangzhou();
        // The body is empty because getNextStartedActivity removes one recorded start per call.
        // The loop ends when none is left, so the next follow cannot pick up an older start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // an earlier screen's location permission request, answered by inGuangzhou
        }
        // Idling runs whatever inGuangzhou's answer posted before the location button is tapped.
        UiSteps.idle();
        post.tvAddLocation.performClick();
        CircleChoiceAddressActivity places = UiSteps.follow(CircleChoiceAddressActivity.class);
        places.tvSearch.setText("口腔");
        // IME_ACTION_SEARCH mimics the keyboard's search key on the field holding the keyword.
        places.tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("places found", () -> places.mAdapter.getData().size() == 3);
        assertEquals("天河口腔门诊()", ((TextView) UiSteps.row(places.rvContent, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("中山大学附属口腔医院()", ((TextView) UiSteps.row(places.rvContent, 1).findViewById(R.id.tv_title)).getText().toString());
        UiSteps.row(places.rvContent, 0).performClick();
        // Picking a place closes the picker at once, with no looper idle.
        assertTrue(places.isFinishing());
        // The address joins the geocoder's province and city with the place title, without
        // separators or the brackets shown in the list.
        assertEquals("广东省广州市天河口腔门诊", post.tvLocationAddress.getText().toString());
        post.tvSumbit.performClick();
        waitUntil("posted with its place", () -> post.isFinishing());
        JsonObject posted = UiSteps.record(server.table("circles"), "content", "新动态");
        // The stored longitude and latitude must match to within 1e-9, so any rounding on the way
        // fails the check.
        assertEquals(113.328, posted.get("longitude").getAsDouble(), 1e-9);
        assertEquals(23.135, posted.get("latitude").getAsDouble(), 1e-9);

        // a post of mine failed review: edit it from "my posts", it goes back to review
        server.reviewCircle(3, false);
        MyCenterMyPostCircleListActivity mine = Robolectric.buildActivity(MyCenterMyPostCircleListActivity.class).setup().get();
        // Page 2 of the viewpager is the failed-posts page, whose fragment is read from
        // failedFragment.
        mine.viewpager.setCurrentItem(2);
        CirclePostCheckFailedFragment failed = mine.failedFragment;
        waitUntil("failed posts", () -> failed.mAdapter != null && failed.mAdapter.getData().size() == 1);
        UiSteps.row(failed.rvContent, 0).findViewById(R.id.tv_action).performClick();
        // The editor must open already filled with the failed post's old content.
        CriclePostActivity edit = UiSteps.follow(CriclePostActivity.class);
        assertEquals("我的第一条动态", edit.etContent.getText().toString());
        edit.etContent.setText("改过的动态");
        edit.tvSumbit.performClick();
        waitUntil("posted", () -> edit.isFinishing());
        assertEquals("帖子发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject edited = UiSteps.record(server.table("circles"), "id", 3);
        assertEquals("改过的动态", edited.get("content").getAsString());
        // Status 1 is what the post must hold after resubmission, alongside the new content.
        assertEquals(1, edited.get("status").getAsInt());
    }
}
