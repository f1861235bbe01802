/*
 * Checks under Robolectric that the framework's generated layout id keeps a fixed value, resolves
 * to the pickerview_custom_city entry, and inflates into a view containing the confirm and cancel
 * views.
 */
package com.example.framwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The framework's R keeps its given values, and they name the packaged resources the pickers inflate. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkResourcesTest {

    @Test
    public void givenLayoutIdInflatesThePickerLayout() {
        Context context = RuntimeEnvironment.getApplication();
        // Pinning the number makes any change to the generated id fail here.
        assertEquals(2131493406, R.layout.pickerview_custom_city);
        assertEquals("pickerview_custom_city", context.getResources().getResourceEntryName(R.layout.pickerview_custom_city));
        // A null parent inflates the layout on its own, so the lookups below search only this
        // layout.
        View picker = LayoutInflater.from(context).inflate(R.layout.pickerview_custom_city, null);
        assertNotNull(picker.findViewById(R.id.tv_confirm));
        assertNotNull(picker.findViewById(R.id.tv_cancel));
    }
}
