/*
 * Gives code 1 to a second user, who then creates and pays an activation order for store 1 through
 * the API. Opening the only code from the Mine list must therefore show the activated screen
 * rather than the detail screen. That screen shows a 12-character write-off code and a visible
 * refresh button. A confirmed refresh must replace the code with a different one.
 */
package com.jalvimex.inquiry.ui.mine.activity.vertificationcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.GuangzhouGeocoder;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;
import com.jalvimex.inquiry.ui.mine.activity.MyCenterVerificationCodeActivity;
import com.jalvimex.inquiry.ui.mine.fragment.verificationcode.VerificationCodeAllFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** An activated code shows its write-off code and state; refreshing asks for a new code. */
@Config(shadows = GuangzhouGeocoder.class)
public class VertificationCodeUsedTest extends AppTestBase {

    @Test
    public void activatedCodeAndRefresh() {
        String giver = MineEntry.serverLogin(server, "13800000001");
        MineEntry.call(server.baseUrl(), "api/write/code/turnToIncrease?id=1&phoneNumber=13800000002", giver);
        String token = loginAs("13800000002").user_token;
        // activated earlier at store 1 (the activation order paid)
        Matcher no = Pattern.compile("\"orderNo\":\"?(\\d+)").matcher(MineEntry.call(server.baseUrl(),
                "api/order/createOrder?type=9&joinId=1&storeId=1&peopleCount=1&isIntegral=0", token));
        assertTrue(no.find());
        // The paid type-9 order with storeId 1 leaves the code activated, which is why tapping the
        // row opens VertificationCodeUsedActivity.
        server.markPaid(no.group(1));
        MineEntry.inGuangzhou();

        MineFragment mine = MineEntry.mineTab();
        MyCenterVerificationCodeActivity codes = MineEntry.open(mine.getActivity(), mine.llVerificationCode,
                MyCenterVerificationCodeActivity.class);
        VerificationCodeAllFragment all = codes.allFragment;
        waitUntil("codes", () -> all.mAdapter != null && all.mAdapter.getData().size() == 1);
        // Forced measure and layout give the list a child view at index 0, which is then tapped to
        // open the code.
        all.rvContent.measure(0, 0);
        all.rvContent.layout(0, 0, 1000, 2000);
        VertificationCodeUsedActivity page = MineEntry.open(codes, all.rvContent.getChildAt(0), VertificationCodeUsedActivity.class);
        waitUntil("detail", () -> page.tvOrderState.getText().length() > 0);
        assertEquals("已激活", page.tvOrderState.getText().toString());
        assertEquals("洁牙核销券", page.tvGoodName.getText().toString());
        assertEquals(View.VISIBLE, page.tvRefresh.getVisibility());
        String first = page.tvQrCode.getText().toString();
        // The code is expected to be exactly 12 characters long, a rule that holds both before and
        // after the refresh.
        assertEquals(12, first.length());

        page.tvRefresh.performClick();
        // The refresh needs confirmation, given here by tapping the dialog button with the text
        // 确定.
        MineEntry.tapInDialog("确定");
        waitUntil("new code", () -> !first.equals(page.tvQrCode.getText().toString()));
        assertNotEquals(first, page.tvQrCode.getText().toString());
    }
}
