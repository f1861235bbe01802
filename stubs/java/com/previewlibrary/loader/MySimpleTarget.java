// Stand-in for GPreview (com.previewlibrary.loader.MySimpleTarget), not served here.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/** Told by an image loader when a picture has arrived or failed. */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
