/*
 * Opens PictureSelector's external image preview for a list of ImageInfo, starting at a chosen
 * index.
 */
package app.ui.base.navigation;

import android.app.Activity;
import android.content.Context;

import com.example.framwork.engine.PictureImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

import app.ui.preview.ImageInfo;

/**
 * 页面跳转
 */
public class Navigator {

    private Navigator() {
    }

    /**
     * 打开图片预览，从 position 开始
     */
    public static void toImagePreviewActivity(Context context, List<ImageInfo> items, int position) {
        // Only bigImageUrl is copied into each LocalMedia, in list order, so position indexes
        // items directly; thumbnailUrl is not used.
        List<LocalMedia> medias = new ArrayList<>();
        for (ImageInfo item : items) {
            LocalMedia media = new LocalMedia();
            media.setPath(item.bigImageUrl);
            medias.add(media);
        }
        // The context is cast to Activity, so an application or service context throws
        // ClassCastException.
        PictureSelector.create((Activity) context)
                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                .imageEngine(PictureImageEngine.create())
                .openExternalPreview(position, medias);
    }
}
