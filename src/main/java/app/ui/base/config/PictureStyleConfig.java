package app.ui.base.config;

import com.luck.picture.lib.style.PictureParameterStyle;

/**
 * 相册（PictureSelector）全局样式
 */
public class PictureStyleConfig {

    private PictureStyleConfig() {
    }

    public static PictureParameterStyle getDefaultStyle() {
        return PictureParameterStyle.ofDefaultStyle();
    }
}
