package app.ui.util;

/**
 * Json 解析工具
 */
public class JsonHelper {
    /**
     * from JSON 对象
     *
     * @param json  json
     * @param clazz clazz
     * @return T，解析失败时为 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // A null input returns null without calling the parser, and any parse exception also
        // yields null.
        if (json == null) {
            return null;
        }
        try {
            return i.a.a.a.h(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
