// Stand-in for GPreview (com.previewlibrary.enitity.IThumbViewInfo), not served here.
package com.previewlibrary.enitity;

/** One picture (or video) for the preview. */
public interface IThumbViewInfo {
    /**
     * GPreview's version is also Parcelable and adds getBounds.
     */
    String getUrl();

    String getVideoUrl();
}
