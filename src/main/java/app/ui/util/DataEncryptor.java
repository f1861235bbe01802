/*
 * Encodes text as Base64 of its UTF-8 bytes, a reversible encoding that uses no key.
 */
package app.ui.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 请求参数编码（UTF-8 文本转 Base64，便于放进单个表单参数）
 */
public class DataEncryptor {

    private static final DataEncryptor INSTANCE = new DataEncryptor();

    public static DataEncryptor getInstance() {
        return INSTANCE;
    }

    public String encrypt(String data) {
        if (data == null) {
            return "";
        }
        // NO_WRAP keeps the output on one line, with no newline inserted every 76 characters.
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
