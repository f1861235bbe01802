/*
 * Creates a VIP order for the invitee on the server and marks it paid. It then opens My team for
 * the inviter, expects one member, and opens that member to reach an expenses screen for user id 2
 * with one record.
 */
package com.jalvimex.inquiry.ui.mine.activity;

import static org.junit.Assert.assertEquals;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.mine.MineEntry;
import com.jalvimex.inquiry.ui.mine.MineFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** My team lists the users I invited; tapping one shows what he has spent. */
public class MyTeamTest extends AppTestBase {

    @Test
    public void teamMemberAndHisSpending() {
        // the invitee (小红) bought a VIP meal earlier and paid for it
        String invitee = MineEntry.serverLogin(server, "13800000002");
        String order = MineEntry.call(server.baseUrl(), "api/order/createOrder?type=1&joinId=1&peopleCount=1&isIntegral=0", invitee);
        // The order number is pulled from the raw JSON reply; the optional quote accepts it
        // whether it is a string or a number.
        Matcher no = Pattern.compile("\"orderNo\":\"?(\\d+)").matcher(order);
        no.find();
        server.markPaid(no.group(1));

        loginAs("13800000001");
        MineFragment mine = MineEntry.mineTab();
        MyCenterTeamsActivity team = MineEntry.open(mine.getActivity(), mine.llMyTeam, MyCenterTeamsActivity.class);
        waitUntil("team", () -> team.mAdapter.getData().size() == 1);
        assertEquals("小红", team.mAdapter.getData().get(0).nickNameX);

        // The recycler view has no size in the test, so it is measured and laid out by hand;
        // without this, getChildAt(0) has no row to open.
        team.rvContent.measure(0, 0);
        team.rvContent.layout(0, 0, 1000, 2000);
        MyCenterTeamExpensesRecordActivity spent = MineEntry.open(team, team.rvContent.getChildAt(0),
                MyCenterTeamExpensesRecordActivity.class);
        assertEquals("2", spent.userid);
        waitUntil("spending", () -> spent.mAdapter.getData().size() == 1);
    }
}
