/*
 * Serializable preview item for the image-preview library, which reads the picture from url and,
 * for a video, the clip from videoUrl.
 */
package com.jalvimex.inquiry.ui.currency.model;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.io.Serializable;

/**
 * 大图预览的一项：图片用 url，视频用 videoUrl
 */
public class PreInfo implements Serializable, IThumbViewInfo {
    public String url;
    public String videoUrl;

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }
}
