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

/** The preview's image loader, set by MainActivity, tells the viewer how a GIF's load ended. */
public class TestImageLoaderTest extends AppTestBase {

    @Test
    public void aGifThatCannotLoadIsReportedFailed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView view = new ImageView(main);
        view.setLayoutParams(new ViewGroup.LayoutParams(10, 10)); // a laid-out view, as in the viewer
        StringBuilder told = new StringBuilder();
        ZoomMediaLoader.getInstance().getLoader().displayGifImage(main.homeFragment,
                new File(main.getCacheDir(), "gone.gif").getPath(), view, new MySimpleTarget() {
                    @Override
                    public void onResourceReady() {
                        told.append("ready");
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        told.append("failed");
                    }
                });
        waitUntil("the loader's answer", () -> told.length() > 0);
        assertEquals("failed", told.toString());
    }
}
