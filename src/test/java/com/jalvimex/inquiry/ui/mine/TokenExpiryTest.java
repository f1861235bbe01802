/*
 * Replaces the logged-in user's token with one the server does not know, opens the main screen and
 * taps its fifth tab. It then waits until the stored account is cleared. It also confirms that the
 * profile endpoint was called after the swap.
 */
package com.jalvimex.inquiry.ui.mine;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.AccountManger;
import com.jalvimex.inquiry.model.UserInfo;
import com.jalvimex.inquiry.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A token the server no longer knows gets code 401: the app drops the stored account. */
public class TokenExpiryTest extends AppTestBase {

    @Test
    public void unknownTokenClearsTheAccount() {
        UserInfo user = loginAs("13800000002");
        int before = server.requests("api/person/detail");
        user.user_token = "expired-token";
        // Storing the changed user makes later requests carry the unknown token.
        AccountManger.getInstance().setUserInfo(user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 4 of the main tab layout is the fifth tab, the Mine tab going by the wait label
        // below; opening it sends the profile request that gets 401.
        main.tlMain.getChildAt(4).performClick();
        waitUntil("401 handled", () -> currentUser() == null);

        assertNull(currentUser());
        // The count is compared with the value taken before the token swap, so it counts only
        // requests sent with the dead token.
        waitUntil("Mine asked with the dead token", () -> server.requests("api/person/detail") > before);
    }
}
