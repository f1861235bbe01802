/*
 * Binds a WeChat account and then an Alipay account from the bind-account screen. A WeChat client
 * with open id wx-open-2 is registered first, and the screen is built from the intent Goto starts.
 * The test waits for profile loads before tapping anything. The WeChat tap must flip its status to
 * bound and store the open id as the user's wxUid. The Alipay bind must refuse empty fields with a
 * toast and no dialog. With the account and name filled, it must show a confirm dialog whose 确定
 * button completes the binding.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.ui.currency.UiSteps;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bind WeChat through the WeChat app (here signed in as the test says), and an Alipay account (empty fields refused, confirm first). */
public class BindAccountTest extends AppTestBase {

    /**
     * Walks the view tree depth-first and clicks every TextView whose text equals the given
     * string, not just the first; leaves that are not TextViews are ignored.
     */
    private static void tap(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                tap(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }

    @Test
    public void bindWechatAndAlipayAccounts() {
        loginAs("13800000002");
        ShareSDK.installClient(Wechat.NAME, "wx-open-2", "小红", "https://example.com/xh.png");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Goto.goToBindAccount(host);
        MyCenterBindAccountActivity page = Robolectric.buildActivity(MyCenterBindAccountActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits until the profile endpoint has been hit at least twice in all, so the taps below
        // do not race the page's own load.
        waitUntil("profile", () -> server.requests("api/person/detail") >= 2);

        page.llWechat.performClick();
        waitUntil("wechat bound", () -> "已绑定".equals(page.tvWechatBindStatus.getText().toString()));
        assertEquals("wx-open-2", UiSteps.record(server.table("users"), "phonenumber", "13800000002").get("wxUid").getAsString());

        // Counting the shown dialogs before the tap lets the check below prove that the empty form
        // opened none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        page.tvBind.performClick();
        // Idling runs the posted work, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        page.etAcount.setText("xh@example.com");
        page.etName.setText("小红");
        page.tvBind.performClick();
        // The confirm dialog is the newest one; clicking its 确定 is what the wait below depends on.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitUntil("alipay bound", () -> "已绑定".equals(page.tvAlipayBindStatus.getText().toString()));
        assertTrue(server.table("users").contains("xh@example.com"));
    }
}
