/*
 * Builds one Gson on first request; the synchronized getter keeps concurrent first callers from
 * creating separate instances.
 */
package app.lib.core.json;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class GsonProvider {

    private static Gson gson;

    private GsonProvider() {
    }

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
