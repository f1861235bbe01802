/*
 * Logs in, then creates a post with a video entry directly through the server's HTTP API, using
 * the login token. It then opens that post from the feed and taps its one media row. The test
 * passes when the started VideoPlayerActivity intent carries the video URL as its url extra.
 */
package com.jalvimex.inquiry.ui.currency.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.currency.CurrencyFragment;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.currency.VideoPlayerActivity;
import com.jalvimex.inquiry.ui.home.activity.Screens;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.Test;

/** A post's detail with a video (its own class: the new post changes the feed that CircleDetailTest counts). */
public class CircleDetailVideoTest extends AppTestBase {

    @Test
    public void aVideoThatTheAppUploadedPlaysFromTheDetail() throws Exception {
        String token = loginAs("13800000005").user_token;
        // a post whose video the app uploaded: UploadImagePresenter gives its media entry type 0
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "api/circle/releaseCircle?content=v&picVoid="
                + URLEncoder.encode("[{\"type\":0,\"url\":\"https://img.example/v.mp4\"}]", "UTF-8")).openConnection();
        post.setRequestMethod("POST");
        // The session token goes in the Authorization header unchanged; all of the post's fields
        // travel in the query string of this POST.
        post.setRequestProperty("Authorization", token);
        assertEquals(200, post.getResponseCode());
        // The POST reply is not parsed, so the new post's id is read back from the server's
        // circles table by its content "v".
        int posted = UiSteps.record(server.table("circles"), "content", "v").get("id").getAsInt();
        // The server call comes before the feed opens, and the feed is then expected to show four
        // posts.
        server.reviewCircle(posted, true);

        MainActivity main = UiSteps.openFeedTab();
        // Four entries: the three posts the other detail tests count, plus this one.
        waitUntil("feed", () -> UiSteps.feedHas(main, 4));
        CurrencyFragment feed = main.currencyFragment;
        // rowOf finds the feed position of the post with this id, so the test does not depend on
        // where the new post sorts.
        UiSteps.row(feed.rvContent, UiSteps.rowOf(feed, posted)).performClick();
        CircleDetailActivity detail = UiSteps.follow(CircleDetailActivity.class);
        waitUntil("the video", () -> detail.subImageAdapter.getData().size() == 1);
        UiSteps.row(detail.rlvImages, 0).performClick();
        assertEquals("https://img.example/v.mp4", Screens.startedIntent(detail, VideoPlayerActivity.class).getStringExtra("url"));
    }
}
