/*
 * Opens PictureSelector's gallery for a single image. After the result arrives, it chooses which
 * path of the first LocalMedia to use.
 */
package com.jalvimex.inquiry.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.example.framwork.engine.PictureImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 选一张图片（相册）并取回它的本地路径
 */
public class PhotoUtils {

    /**
     * 打开相册单选图片，结果在 onActivityResult(requestCode) 中用 PictureSelector.obtainMultipleResult 取
     */
    public static void selectSinglePhoto(Activity activity, int requestCode) {
        // SINGLE mode with maxSelectNum 1 keeps the result list to at most one item, which returns
        // to onActivityResult under requestCode.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.create())
                .selectionMode(PictureConfig.SINGLE)
                .maxSelectNum(1)
                .forResult(requestCode);
    }

    /**
     * 第一张选中图片的路径：压缩过用压缩路径，Android 10 起用沙盒路径
     */
    public static String getPhotoUri(Context context, List<LocalMedia> medias) {
        // An empty list throws IndexOutOfBoundsException here, so callers must pass the selector's
        // non-empty result.
        LocalMedia media = medias.get(0);
        // The compressed file wins over any other path; otherwise Android 10 and later get the
        // sandbox copy path and older versions get the original path.
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }
}
