// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar.ClearableCookieJar), not served here.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * This stub declares nothing of its own; the library's ClearableCookieJar adds clear() and
 * clearSession().
 */
public interface ClearableCookieJar extends CookieJar {
}
