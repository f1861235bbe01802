/*
 * Drives a cold start under Robolectric with native graphics on a 360x640dp xhdpi screen.
 * SplashActivity shows the consent dialog, and accepting it stores the flag and lets the splash
 * fetch its ad and count down. The intent the splash started is then fed to a new MainActivity.
 * The test taps every tab, returns to home, writes the visible texts and a PNG of the window, and
 * checks the double-back exit. pressBack, writeScreen and collectTexts are local helpers for those
 * last steps.
 */
package com.jalvimex.inquiry.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvimex.inquiry.AppApplication;
import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.R;
import com.jalvimex.inquiry.sp.SpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Launch, consent, splash countdown, then the main shell with its five tabs. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends AppTestBase {

    @Test
    public void consentThenSplashThenMainWithFiveTabs() throws Exception {
        // Makes sure Robolectric created the manifest's application class, so the run exercises
        // that class rather than a plain Application.
        assertTrue(AppApplication.class.isInstance(org.robolectric.RuntimeEnvironment.getApplication()));
        // setup() runs create, start, resume and visible, so the consent dialog is already up when
        // this returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // getLatestDialog gives the most recent dialog, so no other dialog may open before the
        // consent.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_submit).performClick();
        // The flag must already be stored when the click returns, with no looper idle in between.
        assertFalse(SpUtils.isShowProtocol());

        // the splash ad comes from the stand-in server, then the countdown ends in the main screen
        waitUntil("splash ad", () -> splash.splashPresenter != null && server.requests("api/homePage/guidePage") > 0);
        // The main looper's clock is advanced by five seconds to run the countdown's posted steps.
        // A countdown longer than that leaves no started activity, and the next line fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Robolectric only records the start, and getNextStartedActivity pops that intent.
        // MainActivity is not created by it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The recorded intent is handed to a new controller, so MainActivity sees whatever extras
        // the splash put in it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        // Children 1 to 4 of tlMain are tapped below, so its children must line up one-to-one with
        // these five entries.
        assertEquals(5, main.mTabEntities.size());
        waitUntil("home categories", () -> main.homeFragment.typesAdapter != null && main.homeFragment.typesAdapter.getData().size() == 8);
        for (int tab = 1; tab <= 4; tab++) {
            main.tlMain.getChildAt(tab).performClick();
            // Idling after each tap lets the fragment transaction commit, so the isAdded checks
            // below see committed fragments.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // each tab's fragment is built on its first tap (the circle and mine tabs then ask a guest to log in)
        assertTrue(main.currencyFragment.isAdded());
        assertTrue(main.workFragment.isAdded());
        // Tab 4 was tapped last and is still showing, so only mineFragment is checked for
        // visibility. The others only need to be added.
        assertTrue(main.mineFragment.isVisible());
        main.tlMain.getChildAt(0).performClick();
        waitUntil("home shown", () -> main.homeFragment.isVisible());
        // Written after home is visible, so the dump shows the home tab.
        writeScreen(main);

        // back once asks for a second press, back twice leaves the app
        pressBack(main);
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    /**
     * Sends a full down and up pair, then idles so any toast or finish the handler posts has
     * happened before the caller asserts.
     */
    private static void pressBack(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the screen shows: the visible texts and a PNG of the window, under target/start. */
    private static void writeScreen(MainActivity main) throws Exception {
        // mkdirs returns false when the directory exists. The result is ignored, so each run
        // overwrites screen.txt and screen.png.
        File dir = new File("target/start");
        dir.mkdirs();
        View decor = main.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            texts.forEach(out::println);
        }
        // The bitmap takes the decor's laid-out size, 720x1280 pixels under these qualifiers. A
        // zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the class's native graphics mode makes this draw real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        assertNotNull(texts);
    }

    /**
     * Depth first in child order, so texts come out in the order the layouts nest them.
     */
    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE prunes its whole subtree, so hidden tabs' texts are left out
        // even where their children are VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons and EditTexts are TextViews, so they are listed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // No TextView is a ViewGroup, so a view is either listed or descended into, never both.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
