/*
 * Wraps GPreviewBuilder in a fluent builder: with(activity) creates it, each setter forwards one
 * option and returns this, and show starts the preview. The image loader is set globally through
 * ZoomMediaLoader, so setImageLoader must run before any show.
 */
package lib.frame.core.widget.preview;

import android.app.Activity;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;

import java.util.List;

/**
 * 大图预览（GPreview）
 */
public class ImagePreview {

    /**
     * Mapped to the library's own indicator types in setIndicatorType.
     */
    public enum IndicatorType {
        Number, Dot
    }

    private final GPreviewBuilder builder;

    private ImagePreview(Activity activity) {
        builder = GPreviewBuilder.from(activity);
    }

    public static ImagePreview with(Activity activity) {
        return new ImagePreview(activity);
    }

    /**
     * 设置预览用的图片加载器（应用启动后设置一次）
     */
    public static void setImageLoader(IZoomMediaLoader loader) {
        // Affects every later preview, not just one instance.
        ZoomMediaLoader.getInstance().init(loader);
    }

    public <T extends IThumbViewInfo> ImagePreview setImageList(List<T> list) {
        builder.setData(list);
        return this;
    }

    public ImagePreview setStartPosition(int position) {
        builder.setCurrentIndex(position);
        return this;
    }

    public ImagePreview setFullScreen(boolean fullScreen) {
        builder.setFullscreen(fullScreen);
        return this;
    }

    public ImagePreview setEnableDrag(boolean enableDrag) {
        builder.setDrag(enableDrag);
        return this;
    }

    public ImagePreview setIndicatorType(IndicatorType type) {
        // Dot maps to the library's dot indicator; Number and null both map to the number
        // indicator.
        builder.setType(type == IndicatorType.Dot ? GPreviewBuilder.IndicatorType.Dot : GPreviewBuilder.IndicatorType.Number);
        return this;
    }

    public void show() {
        builder.start();
    }
}
