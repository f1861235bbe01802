/*
 * Carries one image's thumbnail and full-size URLs; being Serializable lets a list travel in an
 * Intent or Bundle.
 */
package app.ui.preview;

import java.io.Serializable;

/**
 * 预览图片信息（缩略图 / 大图）
 */
public class ImageInfo implements Serializable {

    public String thumbnailUrl;

    public String bigImageUrl;

    /**
     * 本地图片：缩略图和大图都用这个路径
     */
    public void setPath(String path) {
        this.thumbnailUrl = path;
        this.bigImageUrl = path;
    }
}
