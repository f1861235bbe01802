/*
 * Hands PictureSelector the image engine from PictureImageEngine.create(), the same engine the
 * preview screen in Navigator uses.
 */
package app.ui.base.config;

import com.example.framwork.engine.PictureImageEngine;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 相册（PictureSelector）全局图片加载引擎
 */
public class PictureStyleConfig {

    private PictureStyleConfig() {
    }

    public static ImageEngine getDefaultStyle() {
        return PictureImageEngine.create();
    }
}
