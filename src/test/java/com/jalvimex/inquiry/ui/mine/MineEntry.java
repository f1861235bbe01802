/*
 * Static helpers for tests of the profile area and for setting up server state without the UI.
 * mineTab builds the main screen, selects the Mine tab and empties the started-activity queue.
 * open, tapInDialog and inDialog then drive taps on the main looper and read the result. call,
 * applyInFull, booking and serverLogin talk to the stub server over plain HTTP with a token,
 * creating the applications, orders and sessions that screens later read. inGuangzhou puts
 * location permission, a GPS fix and the stored address in place before a screen starts.
 */
package com.jalvimex.inquiry.ui.mine;

import com.jalvimex.inquiry.GuangzhouGeocoder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.MainActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.Robolectric;

/** Test helper: the Mine tab of the main screen, the screen an entry opens, and a direct server call for setup. */
public final class MineEntry {

    private MineEntry() {
    }

    /** The main screen with its Mine tab (tab 4) selected, as a user taps it. */
    public static MineFragment mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((android.view.ViewGroup) main.tlMain).getChildAt(4).performClick();
        // Runs the work the tab click posted to the main looper before any start is read.
        shadowOf(Looper.getMainLooper()).idle();
        // started activities are queued for the whole app: drop those of earlier screens (login's goMain)
        while (shadowOf(main).getNextStartedActivity() != null) {
            // The looper is run between polls, so the loop ends only when no start remains after
            // all posted work has run.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // mineFragment is returned as the main screen holds it after the tab switch.
        return main.mineFragment;
    }

    /** Taps the entry and builds the activity it starts (waiting for a reply it may need first). */
    public static <T extends Activity> T open(Activity from, View entry, Class<T> type) {
        entry.performClick();
        // A 15-second wall-clock deadline. Each pass runs the main looper so replies posted there
        // are handled, then sleeps 20 ms to let background work move on.
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            android.content.Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                // The first start must be the expected screen: any other start fails at once
                // instead of being skipped, unlike Screens.startedIntent.
                if (!type.getName().equals(next.getComponent().getClassName())) {
                    throw new AssertionError("started " + next.getComponent().getClassName());
                }
                // Built from the started intent through declared, so the extras the entry set
                // reach the new screen.
                return Robolectric.buildActivity(type, AppTestBase.declared(next)).setup().get();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        // Reached only when 15 seconds pass with nothing started from the given activity's queue.
        throw new AssertionError("nothing started from " + from.getClass().getSimpleName());
    }

    /** Setup through the server's own API (what another screen or an earlier session did). */
    public static String call(String baseUrl, String pathAndQuery, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + pathAndQuery).openConnection();
            // The token goes as the raw Authorization value, with no scheme prefix.
            c.setRequestProperty("Authorization", token);
            // getInputStream throws for an HTTP error status; that and any I/O failure become an
            // AssertionError, so a failed setup call stops the test.
            try (InputStream in = c.getInputStream()) {
                // The whole body is read and decoded as UTF-8 before the stream closes.
                return new String(in.readAllBytes(), "UTF-8");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A merchant (type 2) or clinic (type 1) application sent in full, as its form sends it once every picture is uploaded. */
    public static void applyInFull(String baseUrl, String token, int type) {
        String picture = baseUrl + "img/document.png";
        // Names and values alternate, so the array's length must stay even for the loop's i + 1 to
        // be valid.
        String[] fields = {"type", String.valueOf(type), "legalPersonName", "Hong", "legalPersonPhone", "13800000002",
                "idcardJustPic", picture, "idcardBackPic", picture, "businessLicense", picture, "medicalCare", picture,
                "gatehead", picture, "slide", "[{\"url\":\"" + picture + "\",\"type\":1}]", "province", "广东省",
                "provinceId", "440000", "city", "广州市", "cityId", "440100", "county", "天河区", "countyId", "440106",
                "longitude", "113.328", "latitude", "23.135", "addressDetail", "体育西路1号", "houseNumber", "体育西路1号", "servicePhone", "020123", "email", "hong@example.com"};
        StringBuilder query = new StringBuilder("api/person/applyOutpatientDepartment?");
        for (int i = 0; i < fields.length; i += 2) {
            // Each value is URL-encoded as UTF-8 so the Chinese names and the JSON slide list
            // reach the server intact; names are sent as they are. A trailing & is left after the
            // last pair.
            query.append(fields[i]).append('=').append(java.net.URLEncoder.encode(fields[i + 1], java.nio.charset.StandardCharsets.UTF_8)).append('&');
        }
        call(baseUrl, query.toString(), token);
    }

    /** A booking made earlier (service 1 with doctor 1, for one, on the given day at 09:00): the created order, with orderId and orderNo. */
    public static com.google.gson.JsonObject booking(stubserver.StubServer server, String token, String day) {
        // serviceName is already percent-encoded, and day is joined to %2009:00:00, an encoded
        // space and the time, so day must be a plain date that needs no encoding.
        String reply = call(server.baseUrl(), "api/order/cerateOutpatientOrder?serviceId=1&medicalId=1&peopleCount=1&payOrderType=1"
                + "&serviceName=%E8%B6%85%E5%A3%B0%E6%B3%A2%E6%B4%81%E7%89%99&subscribeTime=" + day + "%2009:00:00", token);
        // Returns the reply's data object; a reply without data gives null here, and a reply that
        // is not JSON throws.
        return com.google.gson.JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
    }

    /** Taps the view showing exactly this text in the latest dialog (a popup's button). */
    public static void tapInDialog(String text) {
        View found = inDialog(text);
        // A missing button fails with its text in the message instead of a NullPointerException.
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" in the dialog");
        }
        found.performClick();
        // The looper is run so the click's posted work, such as a dismissal or a request, happens
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing exactly this text in the latest dialog, or null. */
    public static View inDialog(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A dismissed dialog counts as none, so a popup that has just closed is not searched.
        return d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first in child order; it returns the first TextView, buttons included since they are
     * TextViews, whose text equals the given text exactly.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** GPS on, location allowed, the device in Guangzhou (the city the user picked earlier); the test class adds GuangzhouGeocoder. */
    public static void inGuangzhou() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // The fix at 23.13, 113.32 becomes the GPS provider's last known location, and the address
        // saved below is what the app reads as the chosen city, with province 440000 and city
        // 440100.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.32);
        shadowOf(lm).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        com.jalvimex.inquiry.sp.SpUtils.saveLocationPermissionState(true);
        com.jalvimex.inquiry.sp.SpUtils.saveAddress("{\"province\":\"广东省\",\"provinceId\":\"440000\",\"city\":\"广州市\",\"cityId\":\"440100\"}");
    }

    /** Another device's session: logs the phone in on the server alone and returns its token. */
    public static String serverLogin(stubserver.StubServer server, String phone) {
        // authCode comes first so the stub server issues a code, which lastCode reads back in
        // place of an SMS; no token is sent with either call.
        call(server.baseUrl(), "api/login/authCode?phoneNumber=" + phone, "");
        String reply = call(server.baseUrl(), "api/login/loginPhoneAndCode?phoneNumber=" + phone + "&code=" + server.lastCode(phone), "");
        // The token is cut out of the raw reply with a regex, so it must be a plain JSON string
        // with no escaped quotes; a reply without one fails with the reply as its message.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"token\":\"([^\"]+)\"").matcher(reply);
        if (!m.find()) {
            throw new AssertionError(reply);
        }
        return m.group(1);
    }
}
