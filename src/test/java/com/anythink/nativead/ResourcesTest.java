/*
 * Checks under Robolectric that the package's generated resources work: every layout inflates,
 * every view id turns up in some inflated layout, every drawable loads, and the splash skip string
 * reads "Skip". R fields are read by reflection with getInt(null) because they are static int
 * constants.
 */
package com.anythink.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachLayoutInflatesWithTheViewsOfR() throws Exception {
        List<View> layouts = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            // A null root inflates each layout standalone; one that cannot inflate throws and
            // fails the test.
            layouts.add(LayoutInflater.from(context).inflate(layout.getInt(null), null));
        }
        for (Field id : R.id.class.getFields()) {
            boolean found = false;
            for (View layout : layouts) {
                // The |= keeps found true once any layout contains the id, so an id needs only one
                // owning layout.
                found |= layout.findViewById(id.getInt(null)) != null;
            }
            assertTrue(id.getName(), found);
        }
    }

    @Test
    public void eachDrawableLoadsAndTheSkipTextReads() throws Exception {
        for (Field drawable : R.drawable.class.getFields()) {
            // The field name is the failure message, so a drawable that loads as null is named.
            assertNotNull(drawable.getName(), context.getDrawable(drawable.getInt(null)));
        }
        assertEquals("Skip", context.getString(R.string.anythink_plugin_splash_skip_text));
    }
}
