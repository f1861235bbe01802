/*
 * Builds MainActivity so its preview image loader is set, then asks that loader to show a missing
 * JPEG and then a missing GIF from the cache directory into one sized ImageView. Each callback is
 * recorded on a shared StringBuilder. The test passes only when both loads report failure, in the
 * order they were asked for.
 */
package com.jalvimex.inquiry.common;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalvimex.inquiry.AppTestBase;
import com.jalvimex.inquiry.ui.MainActivity;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The preview's image loader, set by MainActivity, tells the viewer how an image's or a GIF's load ended. */
public class TestImageLoaderTest extends AppTestBase {

    @Test
    public void anImageOrGifThatCannotLoadIsReportedFailed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView view = new ImageView(main);
        // Gives the view a 10 by 10 size before any load is asked for, as a view inside the viewer
        // would have.
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 10)); // a laid-out view, as in the viewer
        StringBuilder told = new StringBuilder();
        MySimpleTarget viewer = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                told.append("ready ");
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                told.append("failed ");
            }
        };
        ZoomMediaLoader.getInstance().getLoader().displayImage(main.homeFragment,
                new File(main.getCacheDir(), "gone.jpg").getPath(), view, viewer);
        // The GIF load starts only after the image's answer has arrived, so the order of words in
        // told follows the order of the calls.
        waitUntil("the loader's answer for the image", () -> told.length() > 0);
        ZoomMediaLoader.getInstance().getLoader().displayGifImage(main.homeFragment,
                new File(main.getCacheDir(), "gone.gif").getPath(), view, viewer);
        // On "failed failed " split(" ") gives two parts, because Java drops trailing empty
        // strings. A single answer gives one part, so the wait ends only on the second answer.
        waitUntil("the loader's answer for the GIF", () -> told.toString().split(" ").length == 2);
        assertEquals("failed failed ", told.toString());
    }
}
