/*
 * Thin wrappers around Glide that load a source into an ImageView, with each request tied to the
 * given context's lifecycle.
 */
package app.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    private ImageLoader() {
    }

    /**
     * 加载地址、文件、Uri 或资源
     */
    public static void load(Context context, ImageView imageView, Object source) {
        Glide.with(context).load(source).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).into(imageView);
    }

    /**
     * 缩略图（按原图 1/4 加载）
     */
    public static void loadThumbnail(Context context, ImageView imageView, String path) {
        // thumbnail(0.25f) first shows the image at a quarter of the target size while the full
        // image loads, and the result is center-cropped to fill the view.
        Glide.with(context).load(path).thumbnail(0.25f).centerCrop().into(imageView);
    }

    public static void loadResource(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }
}
