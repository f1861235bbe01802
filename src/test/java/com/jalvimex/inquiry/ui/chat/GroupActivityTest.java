/*
 * Follows one consultation through the chat screen. The user logs in, starts a free consultation,
 * reopens it from the injury history, and GroupActivity is built from the intent the history row
 * started. In the chat, the reward button opens GiftDialog and its first gift is sent. The over
 * button then opens the rating dialog, which gets four stars and is submitted. The checks read the
 * server's giftRecords and consultations tables rather than the UI.
 */
package com.jalvimex.inquiry.ui.chat;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.chat.dialog.MediaCommentDialog;
import com.jalvimex.inquiry.ui.currency.UiSteps;
import com.jalvimex.inquiry.ui.currency.dialog.GiftDialog;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.jalvimex.inquiry.ui.work.Here;
import com.jalvimex.inquiry.ui.work.activity.InjuryHistoryActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** In the consultation chat (reopened from the history) the user tips the doctor, then ends the consultation and rates him. */
public class GroupActivityTest extends AppTestBase {

    @Test
    public void tipThenEndAndRate() {
        loginAs("13800000001");
        Here.startFreeConsultation();
        InjuryHistoryActivity history = Here.via(InjuryHistoryActivity.class, Goto::goToInjuryHistory);
        waitUntil("records", () -> history.mAdapter.getData().size() == 1);
        UiSteps.row(history.rvContent, 0).performClick();
        // The history screen's start is only recorded, so its intent is replayed here and
        // GroupActivity gets the same extras.
        GroupActivity chat = Robolectric.buildActivity(GroupActivity.class, Screens.startedIntent(history, GroupActivity.class)).setup().get();
        Screens.idle();
        // The cast assumes the chat fragment's root view is the ChatView.
        ChatView chatView = (ChatView) chat.chatFragment.getView();

        chatView.getTvReward().performClick();
        // The gift dialog's views hang off the latest dialog's window, not the activity, so the
        // search starts at that decor view.
        GiftDialog gifts = UiSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), GiftDialog.class);
        // Send is tapped only once both gifts and userInfo have arrived.
        waitUntil("gifts", () -> gifts.mAdapter.getData().size() == 2 && gifts.userInfo != null);
        UiSteps.row(gifts.rlvGift, 0).findViewById(R.id.tv_gift_send).performClick();
        waitUntil("tip", () -> UiSteps.record(server.table("giftRecords"), "rewardUserId", 4) != null); // the doctor's user

        chatView.getInputLayout().getTvOver().performClick();
        // A one-element array lets the lambda keep the dialog it finds, since lambdas capture only
        // effectively final locals.
        MediaCommentDialog[] rating = new MediaCommentDialog[1];
        waitUntil("rating dialog", () -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                MediaCommentDialog found = UiSteps.find(shown.getWindow().getDecorView(), MediaCommentDialog.class);
                // Each check scans every shown dialog, and a later showing match overwrites an
                // earlier one. A dialog that is not showing never replaces a dialog already found.
                rating[0] = found != null && shown.isShowing() ? found : rating[0];
            }
            return rating[0] != null;
        });
        // The star bar is set directly rather than by touch. Four is the value the stars column
        // must hold afterwards.
        UiSteps.find(rating[0], ScaleRatingBar.class).setRating(4);
        rating[0].tvSumbit.performClick();
        // The submit button's selected state is taken as the sign that the rating went through.
        waitUntil("rated", () -> rating[0].tvSumbit.isSelected());
        // The consultation is looked up by otherParty 2, then must carry type 2 and the four
        // stars.
        JsonObject consultation = UiSteps.record(server.table("consultations"), "otherParty", 2);
        assertEquals(2, consultation.get("type").getAsInt());
        assertEquals(4, consultation.get("stars").getAsInt());
    }
}
