// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.cache.CookieCache), not served here.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** The cookies held in memory; iterating may remove expired ones. */
public interface CookieCache extends Iterable<Cookie> {
    /**
     * This stub has no clear(), unlike the library's CookieCache.
     */
    void addAll(Collection<Cookie> cookies);
}
