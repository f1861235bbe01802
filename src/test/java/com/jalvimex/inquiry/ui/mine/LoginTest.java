/*
 * Logs in by phone and SMS code through AppTestBase.loginAs, then checks the returned token
 * against the server's profile endpoint.
 */
package com.jalvimex.inquiry.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.model.UserInfo;

import org.junit.Test;

/** Log in with phone + SMS code; the token is kept and the server knows it. */
public class LoginTest extends AppTestBase {

    @Test
    public void phoneAndSmsCodeLogIn() {
        UserInfo user = loginAs("13800000001");
        assertNotNull(user.user_token);
        assertEquals("13800000001", user.phonenumber);
        // The reply must name user 1, so the server maps the token to that user and does not only
        // accept it.
        assertTrue(MineEntry.call(server.baseUrl(), "api/person/detail", user.user_token).contains("\"userId\":1"));
    }
}
