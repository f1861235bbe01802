/*
 * Static helpers shared by the circle, gift and chat tests, all working on Robolectric activities
 * and views on the main thread. openFeedTab builds a MainActivity on the feed tab, and feedHas and
 * rowOf locate posts. row lays a RecyclerView out so a row's view exists, and follow builds the
 * next screen the app asked for. find, confirm and record dig into dialogs and server table
 * snapshots. Nothing is kept between calls.
 */
package com.jalvimex.inquiry.ui.currency;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvimex.inquiry.ui.MainActivity;
import com.jalvimex.inquiry.ui.home.activity.Screens;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps the circle/gift job tests share: open the feed, lay out a list row, follow an intent, confirm a popup. */
public final class UiSteps {

    private UiSteps() {
    }

    /** MainActivity switched to tab 1 (the circle feed). */
    public static MainActivity openFeedTab() {
        // setup() runs the full start-up lifecycle, so the tab click lands on a visible screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.tlMain.getChildAt(1).performClick();
        return main;
    }

    /** The feed has its first page of the given size. */
    public static boolean feedHas(MainActivity main, int rows) {
        // Returns false rather than throwing while the fragment or its adapter does not exist yet,
        // so it works as a wait condition.
        return main.currencyFragment != null && main.currencyFragment.mAdapter != null
                && main.currencyFragment.mAdapter.getData().size() == rows;
    }

    /** The position of a post in the feed. */
    public static int rowOf(CurrencyFragment feed, int postId) {
        // A linear scan by post id, where the first match wins if an id repeats.
        for (int i = 0; i < feed.mAdapter.getData().size(); i++) {
            if (feed.mAdapter.getData().get(i).id == postId) {
                return i;
            }
        }
        // A missing post fails the test here instead of handing row a bad position.
        throw new AssertionError("post " + postId + " not in feed");
    }

    /** Lays a list out on a tall screen and returns the view of one row. */
    public static View row(RecyclerView list, int position) {
        // 20000 px of height lets the list lay out every row of a short list at once. A row beyond
        // that gets no view holder, and itemView then throws a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the screen of this type once the app asks for it (other screens' starts are passed over), as the system would. */
    public static <T extends Activity> T follow(Class<T> expected) {
        // The Activity built here is never set up, so none of its lifecycle runs.
        return Screens.started(Robolectric.buildActivity(Activity.class).get(), expected); // the started screens are queued app-wide
    }

    /** Lets the main looper run (ButterKnife ignores a second click until it has). */
    public static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps "confirm" on the confirm popup shown last. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched. If another dialog opened after the popup, find
        // returns null and this throws.
        find(dialog.getWindow().getDecorView(), ConfirmPopupView.class).getConfirmTextView().performClick();
    }

    /** The first view of a type inside a view tree. */
    public static <T> T find(View root, Class<T> type) {
        // The root itself is checked first, then children depth first in order, so the shallowest
        // leftmost match wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // null also covers a root that is a plain View of another type.
        return null;
    }

    /** The first row of a server table snapshot whose key has the given value, or null. */
    public static JsonObject record(String tableJson, String key, Object value) {
        // The snapshot must be a JSON array of objects, or Gson throws.
        for (JsonElement row : JsonParser.parseString(tableJson).getAsJsonArray()) {
            JsonElement v = row.getAsJsonObject().get(key);
            // Values are compared as strings. Value 3 matches the number 3 or the string "3", but
            // not 3.0. A missing or JSON null key never matches, and a nested object under the key
            // makes getAsString throw.
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
