// Stand-in for an unknown third-party library in a me.* package (given name m.a.a.a.a; the library cannot be told), written from its one caller.
package m.a.a.a;

import android.app.Activity;

/**
 * A one-off setup call made on the main screen. What the library set up cannot be told from the
 * caller, so the stand-in has nothing to set up.
 */
public class a {

    private a() {
    }

    public static void a(Activity activity) {
    }
}
