/*
 * Drives the search flow from the main screen. The history screen loads its hot-keyword chips from
 * the server, and a keyword typed into its box is saved to the stored history before the results
 * screen starts. The results screen then lists services near the Guangzhou fix. Its second tab
 * swaps in a clinic list held by a separate adapter and RecyclerView.
 */
package com.jalvimex.inquiry.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.home.HomePlace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Hot chips from the server, a typed keyword searched near the user and kept in the history; the tabs switch lists. */
@Config(shadows = HomePlace.Geocoded.class)
public class HomeSearchTest extends AppTestBase {

    @Test
    public void keywordSearchesServicesNearbyAndIsRemembered() {
        loginAs("13800000001");
        HomePlace.inGuangzhou();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Goto.goToHomeSearchHistory(main);
        HomeSearchHistoryActivity history = HomePlace.started(HomeSearchHistoryActivity.class);
        // The chips come from a server reply, so the first chip's text is read only once all three
        // are bound.
        waitUntil("hot words", () -> history.hotAdapter.getData().size() == 3);
        assertEquals("洁牙", ((TextView) HomePlace.row(history.rlvSearchHot, 0)
                .findViewById(R.id.tg_search_History)).getText().toString());

        history.tvSearch.setText("洁牙");
        history.tvSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // History is one comma-joined string with the just-typed keyword in front, so a prefix
        // check is enough whatever older entries follow it.
        assertTrue(SpUtils.getSearchHistory().startsWith("洁牙,"));
        HomeSearchActivity search = HomePlace.started(HomeSearchActivity.class);
        // Results load after the screen starts, so rows are read through HomePlace.row only once
        // the adapter holds data.
        waitUntil("results", () -> search.mAdapter.getData().size() > 0);
        View first = HomePlace.row(search.rvContentService, 0);
        assertEquals("超声波洁牙", ((TextView) first.findViewById(R.id.tv_goods_title)).getText().toString());
        // the clinic is about 0.99 km from the Guangzhou fix
        assertEquals("距0.99km", ((TextView) first.findViewById(R.id.tv_distance)).getText().toString());

        // the clinic tab shows its own list in place of the services
        search.tabLayout.getTabAt(1).select();
        // The clinic tab fills mShopAdapter rather than replacing the service data, and the two
        // lists differ only in which RecyclerView is shown.
        waitUntil("clinics", () -> search.mShopAdapter.getData().size() == 1);
        assertEquals("越秀齿科", search.mShopAdapter.getData().get(0).storeName);
        assertTrue(search.rvContent.isShown());
        assertFalse(search.rvContentService.isShown());
    }
}
