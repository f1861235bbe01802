/*
 * Static helpers that bring shop, order and profile screens up the way a user reaches them.
 * inGuangzhou prepares the device state that screens read on start: permissions, a GPS fix and the
 * stored address. host builds a bare Activity to call Goto from. started and startedIntent then
 * take the matching Intent from that activity's started-activity queue and build the real screen
 * from it, so every step goes through the app's own intents. row lays a RecyclerView out at phone
 * size so its rows exist to tap, and orderScreen, placeOrder and myBookings chain these steps
 * against the stub server.
 */
package com.jalvimex.inquiry.ui.home.activity;

import com.jalvimex.inquiry.GuangzhouGeocoder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.common.Goto;
import com.jalvimex.inquiry.sp.SpUtils;
import com.jalvimex.inquiry.ui.work.activity.PayActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shop screens as a user reaches them: GPS on, location allowed, in Guangzhou (with GuangzhouGeocoder); screens opened through Goto. */
public final class Screens extends AppTestBase {
    /**
     * No instances: every member is static, and extending AppTestBase only gives these helpers its
     * static waitUntil, declared and server.
     */
    private Screens() {
    }

    public static void inGuangzhou() {
        Context app = RuntimeEnvironment.getApplication();
        // Both the fine and the coarse location permissions are granted, so a check for either one
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled as well as given a fix, so GPS reads as switched on, not only as
        // holding an old location.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.32);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The stored permission flag and address match what the app keeps after an earlier grant
        // and city pick, so screens that read SpUtils instead of locating still see Guangzhou
        // (province 440000, city 440100).
        SpUtils.saveLocationPermissionState(true);
        SpUtils.saveAddress("{\"province\":\"广东省\",\"provinceId\":\"440000\",\"city\":\"广州市\",\"cityId\":\"440100\"}");
    }

    /** A screen to start others from, as the app's own screens do. */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The activity of the given type that the host started (waiting for it; other screens' starts are passed over). */
    public static <T extends Activity> T started(Activity host, Class<T> type) {
        // The screen is built from the very intent the host sent, through declared, so extras set
        // by Goto reach it.
        return Robolectric.buildActivity(type, startedIntent(host, type)).setup().get();
    }

    /** The intent that started a screen of the given type. */
    public static Intent startedIntent(Activity host, Class<? extends Activity> type) {
        // A one-element array, because the lambda can only write through an effectively final
        // holder.
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            // Each poll drains the host's queue up to the first intent for this class. Starts of
            // other classes are consumed and lost, and once one matches the loop stops, leaving
            // later starts queued for the next wait.
            for (Intent next = shadowOf(host).getNextStartedActivity(); next != null && found[0] == null;
                    next = shadowOf(host).getNextStartedActivity()) {
                // Implicit intents have no component, so they are skipped instead of throwing on
                // getClassName.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return declared(found[0]);
    }

    /** A discount item's order screen, reached from the item's detail page; the caller must be logged in. */
    public static HomeDealerGoodsOrderActivity orderScreen(String goodsId) {
        // A fresh host for each call keeps its queue free of starts left by earlier screens.
        Activity host = host();
        Goto.goToDealerGoodDetail(host, goodsId);
        HomeDealerGoodDetailActivity detail = started(host, HomeDealerGoodDetailActivity.class);
        // Waits for the detail reply, so the bottom button is tapped on a filled page.
        waitUntil("detail", () -> detail.data != null);
        detail.llBottomBtn.performClick();
        // The order screen is started by the detail activity, not by the host, so the detail
        // activity's queue is searched.
        return started(detail, HomeDealerGoodsOrderActivity.class);
    }

    /** Buys one of a discount item from its page; returns the order's id once the app has the server's answer. */
    public static String placeOrder(String goodsId) {
        HomeDealerGoodsOrderActivity order = orderScreen(goodsId);
        order.tvSumbitReservationOrder.performClick();
        // Submitting shows a confirm popup; the order goes ahead only once its confirm button is
        // tapped.
        confirm();
        // a priced order opens the cash desk (its start is taken here, not left for a later screen's wait);
        // a free one is settled by the app's no-money callback, which closes the screen
        waitUntil("order", () -> {
            // Each poll takes one start off the order screen's queue, so a start for any other
            // screen is dropped while polling goes on.
            Intent next = shadowOf(order).getNextStartedActivity();
            return order.isFinishing() || next != null && new ComponentName(order, PayActivity.class).equals(next.getComponent());
        });
        // The last row of the stub server's orders table is taken to be this order, so no other
        // order may be created between the submit and this read.
        JsonArray orders = JsonParser.parseString(server.table("orders")).getAsJsonArray();
        return orders.get(orders.size() - 1).getAsJsonObject().get("orderId").getAsString();
    }

    /** The photo picker's answer: one picture, a file of 4 KB under the given name. */
    public static Intent pickedPhoto(Context context, String name) throws java.io.IOException {
        java.io.File photo = new java.io.File(context.getCacheDir(), name);
        // The 4096 bytes are all zeros; they are written only so that a real file of that size
        // exists at the path.
        java.nio.file.Files.write(photo.toPath(), new byte[4096]);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        // Both the plain path and the Android Q path point at the same file, so code reading
        // either one finds it.
        media.setAndroidQToPath(photo.getPath());
        media.setMimeType("image/jpeg");
        // The library's putIntentResult packs the one-item list into a result Intent, which the
        // caller hands to the screen as the picker's result.
        return com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media)));
    }

    /** Lets the screen settle between two taps (a debounced click listener takes one turn of the main loop to re-arm). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the confirm button of the confirm popup on top. */
    public static void confirm() {
        // find walks the newest dialog's views depth-first for the first ConfirmPopupView, so that
        // dialog must be the popup; no popup there means a NullPointerException here.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ConfirmPopupView.class).getConfirmTextView().performClick();
    }

    /** Taps a list row (viewId 0) or a view in it, as laid out on a phone screen. */
    public static void tap(RecyclerView list, int position, int viewId) {
        // A viewId of 0 stands for the whole row, which works because Android resource ids are
        // never 0.
        View row = row(list, position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
    }

    /** A list row as laid out on a phone screen. */
    public static View row(RecyclerView list, int position) {
        // The measure and layout pass at 1080 by 4000 pixels makes the list bind its rows. Without
        // it, findViewHolderForAdapterPosition returns null and the next line throws, and rows
        // below the 4000-pixel height stay unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of a sideways list whose rows are a screen wide, scrolled to it first as a user does. */
    public static void choose(RecyclerView list, int position) {
        // scrollToPosition only records the target; the layout pass inside row applies it, so the
        // row is bound before it is tapped.
        list.scrollToPosition(position);
        row(list, position).performClick();
    }

    /** My booking orders, opened through their Goto call, once the "all" tab lists the given number of orders. */
    public static com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderAllFragment myBookings(int count) {
        Activity host = host();
        Goto.goToMyOrder(host, 0);
        com.jalvimex.inquiry.ui.mine.fragment.order.MyCenterOrderAllFragment all =
                started(host, com.jalvimex.inquiry.ui.mine.activity.order.MyCenterOrderActivity.class).merchantFragment;
        // mAdapter is null until the fragment sets it up, so it is checked before the count. The
        // exact count waits for the list to settle on that many orders.
        waitUntil("orders", () -> all.mAdapter != null && all.mAdapter.getData().size() == count);
        return all;
    }

    /** The main screen after a tap on the tile at this position of the home tab's category grid (the caller is logged in). */
    public static com.jalvimex.inquiry.ui.MainActivity tapHomeTile(int position) {
        com.jalvimex.inquiry.ui.MainActivity main = Robolectric.buildActivity(com.jalvimex.inquiry.ui.MainActivity.class).setup().get();
        com.jalvimex.inquiry.ui.home.HomeNoViewPagerFragment home = main.homeFragment;
        // The grid is filled from a reply, so it waits for the adapter to exist and hold all eight
        // tiles before laying the grid out and tapping.
        waitUntil("categories", () -> home.typesAdapter != null && home.typesAdapter.getData().size() == 8);
        row(home.rlvTypes, position).performClick();
        return main;
    }

    /**
     * Depth-first search from view, the view itself included, for the first view of the given
     * type; it returns null when none matches. The loop condition doubles as the ViewGroup check,
     * so a leaf view ends the search at once.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
