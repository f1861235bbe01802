// Stand-in for GPreview (com.previewlibrary.GPreviewBuilder), not served here.
package com.previewlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pictures full screen, starting at the current index: a swipe moves to the next or
 * previous one, the indicator tells which is shown, and a tap closes the preview when single
 * fling is on.
 */
public class GPreviewBuilder {

    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final List<IThumbViewInfo> data = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private boolean drag;
    private boolean fullscreen;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        data.clear();
        data.addAll(imgUrls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /** Drag-down-to-close; the stand-in keeps the choice only. */
    public GPreviewBuilder setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    public GPreviewBuilder setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        // A Dialog over the caller stands in for the preview activity that GPreview starts, and
        // its pictures cannot be pinch-zoomed.
        Dialog dialog = new Dialog(activity, fullscreen ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(activity);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(activity);
        indicator.setTextColor(Color.WHITE);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        int[] shown = {currentIndex};
        float[] downX = new float[1];
        root.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX[0] = event.getX();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = event.getX() - downX[0];
                int slop = root.getWidth() / 8;
                if (dx < -slop && shown[0] < data.size() - 1) {
                    show(image, indicator, ++shown[0]);
                } else if (dx > slop && shown[0] > 0) {
                    show(image, indicator, --shown[0]);
                } else if (Math.abs(dx) <= slop && singleFling) {
                    dialog.dismiss();
                }
            }
            return true;
        });
        dialog.setContentView(root);
        show(image, indicator, shown[0]);
        dialog.show();
    }

    private void show(ImageView image, TextView indicator, int index) {
        StringBuilder text = new StringBuilder();
        if (type == IndicatorType.Number) {
            text.append(index + 1).append('/').append(data.size());
        } else {
            for (int i = 0; i < data.size(); i++) {
                text.append(i == index ? '●' : '○');
            }
        }
        indicator.setText(text);
        image.setImageDrawable(null);
        String url = data.get(index).getUrl();
        if (url == null) {
            return;
        }
        // Pictures load on a plain thread from an http URL or a file path. GPreview instead loads
        // them through the loader given to ZoomMediaLoader, and getVideoUrl is never read here.
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = url.startsWith("http") ? new URL(url).openStream() : new java.io.FileInputStream(url)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            // Only the picture still being shown takes the result.
            image.post(() -> {
                if (indicator.getText().toString().equals(text.toString())) {
                    image.setImageBitmap(result);
                }
            });
        }).start();
    }
}
