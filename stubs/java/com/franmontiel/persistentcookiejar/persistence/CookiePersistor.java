// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.persistence.CookiePersistor), not served here.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** Where cookies outlive the process. */
public interface CookiePersistor {
    /**
     * This stub has no clear(), unlike the library's CookiePersistor.
     */
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);
}
