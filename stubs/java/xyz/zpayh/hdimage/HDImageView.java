// Stand-in for HDImageView (xyz.zpayh.hdimage.HDImageView), not served here: an ImageView.
package xyz.zpayh.hdimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Here the whole image is decoded at full size into a plain ImageView, without the library's
 * region-by-region loading of large images or its gesture zoom.
 */
public class HDImageView extends ImageView {

    public HDImageView(Context context) {
        super(context);
    }

    public HDImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the image at a file:// or content:// URI, or downloads an http(s) one first. */
    public void setImageURI(String uri) {
        if (!uri.startsWith("http")) {
            setImageURI(Uri.parse(uri));
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(uri).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Bitmap result = bitmap;
            post(() -> setImageBitmap(result));
        }).start();
    }
}
