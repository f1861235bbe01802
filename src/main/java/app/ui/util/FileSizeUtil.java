package app.ui.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * 文件大小（字节）
 */
public class FileSizeUtil {

    private static final FileSizeUtil INSTANCE = new FileSizeUtil();

    public static FileSizeUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 本地路径或 content:// 地址的文件大小，取不到为 0
     */
    public long getFileSize(Context context, String path) {
        if (path == null || path.length() == 0) {
            return 0;
        }
        if (path.startsWith("content://")) {
            Cursor cursor = null;
            try {
                // Only the SIZE column is requested, so it is column 0 of the first row; a
                // provider that returns no row leaves the result at 0.
                cursor = context.getContentResolver().query(Uri.parse(path),
                        new String[]{OpenableColumns.SIZE}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The finally block closes the cursor even after the early return inside try.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return 0;
        }
        File file = new File(path);
        // A missing path gives 0, the same as an empty file.
        return file.exists() ? file.length() : 0;
    }
}
