/*
 * Checks the privacy-consent flag in SpUtils under Robolectric. Fresh app state reads true, and
 * once false is saved, the getter returns false.
 */
package com.jalvimex.inquiry.sp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    /** SplashActivity shows the privacy dialog while this flag is unset, and stores false on accept. */
    @Test
    public void consentFlagStartsUnacceptedAndPersists() {
        assertTrue(SpUtils.isShowProtocol());
        SpUtils.saveShowProtocol(false);
        assertFalse(SpUtils.isShowProtocol());
    }
}
