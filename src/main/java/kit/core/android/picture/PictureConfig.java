/*
 * Returns the PictureImageEngine that PictureSelector uses to load images for preview.
 */
package kit.core.android.picture;

import com.example.framwork.engine.PictureImageEngine;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片预览的加载配置（PictureSelector 图片引擎）
 */
public class PictureConfig {

    private PictureConfig() {
    }

    public static ImageEngine getOptions() {
        return PictureImageEngine.create();
    }
}
