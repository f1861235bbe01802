/*
 * Decides whether a path names a video from its extension alone, without reading the file.
 */
package app.ui.base.util;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * 文件类型判断
 */
public class FileTypeUtil {

    private FileTypeUtil() {
    }

    /**
     * 按扩展名判断是否为视频
     */
    public static boolean isVideo(String path) {
        if (path == null) {
            return false;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return false;
        }
        // Locale.ROOT lower-casing makes "clip.MP4" match as "mp4" in any device language; a
        // trailing dot leaves an empty extension, which ends as false.
        String ext = path.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime != null) {
            return mime.startsWith("video/");
        }
        // Reached only when the platform map has no type for the extension; a known non-video type
        // has already returned false.
        return ext.equals("mp4") || ext.equals("3gp") || ext.equals("avi") || ext.equals("mkv")
                || ext.equals("mov") || ext.equals("flv") || ext.equals("wmv") || ext.equals("webm");
    }
}
