/*
 * Builds gift history from both sides before opening it. A second account gives user 1 a gift.
 * User 1 gives one gift by API to a new WeChat-only account and one through the tip screen to user
 * 3. The history opened from the tip screen must list both given gifts, label the phone-less
 * receiver by user id, and name the giver of the received gift.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.currency.activity.CircleRewardActivity;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.fragment.RewardHistoryGetFragment;
import com.jalvimex.inquiry.ui.mine.fragment.RewardHistorySendFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A gift I gave shows under "打赏礼物" in my gift history, opened from the tip screen; a gift I got names its giver. */
public class MyRewardHistoryTest extends AppTestBase {

    @Test
    public void givenGiftIsListed() {
        String other = MineEntry.serverLogin(server, "13800000002"); // 小红 tips me from her own phone
        MineEntry.call(server.baseUrl(), "api/gift/giveGift?giftId=1&count=1&rewardUserId=1", other);
        loginAs("13800000001");
        // earlier I gave a gift to someone signed up by WeChat, with no phone: a short user name
        MineEntry.call(server.baseUrl(), "api/login/quickLogin?type=1&uid=wx-new", "");
        String wechatUser = UiSteps.record(server.table("users"), "wxLoginUid", "wx-new").get("userId").getAsString();
        // currentUser() holds the token from loginAs above, so this gift is sent as the logged-in
        // user.
        MineEntry.call(server.baseUrl(), "api/gift/giveGift?giftId=1&count=1&rewardUserId=" + wechatUser, currentUser().user_token);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The id 3 passed here matches the rewardUserId awaited in giftRecords below.
        Goto.goToCircleReward(from, "3");
        CircleRewardActivity reward = UiSteps.follow(CircleRewardActivity.class);
        waitUntil("gifts", () -> reward.mAdapter.getData().size() == 2);
        UiSteps.row(reward.rlvGifts, 0).performClick();
        UiSteps.idle();
        reward.llPay.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // The wait looks only for user 3's record, so the earlier API gift to the WeChat account
        // cannot satisfy it.
        waitUntil("tipped", () -> UiSteps.record(server.table("giftRecords"), "rewardUserId", 3) != null);

        reward.findViewById(R.id.tv_reward_history).performClick();
        MyRewardHistoryActivity history = UiSteps.follow(MyRewardHistoryActivity.class);
        RewardHistorySendFragment given = history.userFragment;
        waitUntil("given gifts", () -> given.mAdapter != null && given.mAdapter.getData().size() == 2);
        assertEquals("鲜花", given.mAdapter.getData().get(0).giftName);
        // Row 1 is the API gift to the WeChat account; with no phone, its label is 用户 followed by
        // the user id.
        assertEquals("赠送给(用户" + wechatUser + ")", ((TextView) UiSteps.row(given.rvContent, 1).findViewById(R.id.tv)).getText().toString());
        RewardHistoryGetFragment received = history.noUserFragment;
        waitUntil("received gifts", () -> received.mAdapter != null && received.mAdapter.getData().size() == 1);
        assertEquals("(小红)赠送", ((TextView) UiSteps.row(received.rvContent, 0).findViewById(R.id.tv)).getText().toString());
    }
}
