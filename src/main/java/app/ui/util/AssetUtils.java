/*
 * Reads text files from the app's assets and lists files under a directory tree; both helpers
 * absorb I/O failures and return empty results.
 */
package app.ui.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * assets 与文件工具
 */
public class AssetUtils {

    private AssetUtils() {
    }

    /**
     * 读取 assets 下的文本文件（UTF-8），失败时为空串
     */
    public static String readAsset(String fileName, Context context) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            // Bytes are gathered whole and decoded once at the end, so a multi-byte UTF-8
            // character split across two 4 KB reads still decodes correctly.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset and an empty one both give "", so the result alone cannot tell them
            // apart.
            return "";
        } finally {
            // The stream is closed whether reading succeeded or not; an error while closing is
            // ignored so it cannot replace the returned text.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static String readAssetFile(String fileName, Context context) {
        return readAsset(fileName, context);
    }

    public static boolean isFile(File file) {
        return file != null && file.isFile();
    }

    /**
     * 递归列出目录下满足 filter 的文件
     */
    public static List<File> listFiles(File dir, FileFilter filter) {
        List<File> result = new ArrayList<>();
        if (dir == null || !dir.isDirectory()) {
            return result;
        }
        // listFiles returns null when the directory cannot be read, which ends this branch with
        // the empty list.
        File[] children = dir.listFiles();
        if (children == null) {
            return result;
        }
        for (File child : children) {
            // Directories are always descended and never passed to filter; the filter, or its
            // absence, decides only for plain files.
            if (child.isDirectory()) {
                result.addAll(listFiles(child, filter));
            } else if (filter == null || filter.accept(child)) {
                result.add(child);
            }
        }
        return result;
    }
}
