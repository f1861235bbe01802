/*
 * Saves an editor's changes by SDK level. At API 17 (JELLY_BEAN_MR1) or lower it calls apply,
 * which saves asynchronously. Above that it calls commit, which saves synchronously, and its
 * boolean result is discarded.
 */
package com.jalvimex.inquiry.sp;

import android.annotation.TargetApi;
import android.content.SharedPreferences.Editor;
import android.os.Build;

/**
 * SharedPreferences.Editor 提交工具
 */
public class EditorUtils {

    public static void fastCommit(final Editor editor) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            GingerbreadCompatLayer.fastCommit(editor);
        } else {
            editor.commit();
        }
    }

    @TargetApi(9)
    public static class GingerbreadCompatLayer {
        public static void fastCommit(Editor editor) {
            editor.apply();
        }
    }
}
