/*
 * Abstract serializable base for an item that carries a list of ImageInfo. It can build a tappable
 * placeholder view, and bind is an empty hook that subclasses may override.
 */
package app.ui.preview;

import android.content.Context;
import android.widget.ImageView;

import com.example.framwork.R;

import java.io.Serializable;
import java.util.List;

public abstract class ImageItem implements Serializable {

    public Context context;

    public List<ImageInfo> imageInfo;

    public ImageItem() {

    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /**
     * The placeholder is a MoreNumView that crops its image to fill its bounds and starts with the
     * default drawable.
     */
    public ImageView createPlaceholder(Context context) {
        MoreNumView layout = new MoreNumView(context);
        layout.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.setImageResource(R.drawable.ic_default_color);
        return layout;
    }

    public void bind(Context context, BindParams bindParams, int i, List<ImageInfo> list) {
    }
}
