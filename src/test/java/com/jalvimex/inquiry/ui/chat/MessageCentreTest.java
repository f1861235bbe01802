/*
 * Opens tab 3 of a logged-in MainActivity and waits for the TUIConversationFragment's list of five
 * message kinds. It then taps the last row and checks that the server stored a read mark for it
 * and saw exactly one readOrderMessage call.
 */
package com.jalvimex.inquiry.ui.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The message tab lists one row per message kind (the user's notice among them); tapping it marks it read. */
public class MessageCentreTest extends AppTestBase {

    @Test
    public void noticeListedAndMarkedRead() {
        loginAs("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tlMain.getChildAt(3).performClick();
        TUIConversationFragment[] tab = new TUIConversationFragment[1];
        waitUntil("messages", () -> {
            // The fragment is searched for on every check because it exists only once the tab is
            // shown. The array carries it to the later steps.
            main.getSupportFragmentManager().getFragments().forEach(f -> {
                if (f instanceof TUIConversationFragment) tab[0] = (TUIConversationFragment) f;
            });
            return tab[0] != null && tab[0].mAdapter != null && tab[0].mAdapter.getData().size() == 5;
        });
        assertEquals("问答信息", tab[0].mAdapter.getData().get(0).title); // placeholders for the kinds with no message
        assertEquals("核销通知", tab[0].mAdapter.getData().get(4).title);
        assertEquals("欢迎加入", tab[0].mAdapter.getData().get(4).content);

        // Measuring and laying out by hand at 1080x3000 creates the view holders. Without it,
        // findViewHolderForAdapterPosition returns null.
        tab[0].rlvMessageList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        tab[0].rlvMessageList.layout(0, 0, 1080, 3000);
        tab[0].rlvMessageList.findViewHolderForAdapterPosition(4).itemView.performClick();
        // The likes snapshot is matched as text, so joinId and joinType must appear in this order
        // and form.
        waitUntil("read", () -> server.table("likes").contains("\"joinId\":\"1\",\"joinType\":9"));
        // Exactly one call is allowed, so a repeated request on the tap makes this fail.
        assertEquals(1, server.requests("api/orderMessage/readOrderMessage"));
    }
}
