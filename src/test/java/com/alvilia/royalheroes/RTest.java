/*
 * Robolectric tests check the generated resource classes against the packaged resources: each
 * drawable and raw field must resolve to its own name, drawables must load, raw files must begin
 * with a prefix fitting their kind, and the id after ouya_xiaomi_icon must not resolve.
 */
package com.alvilia.royalheroes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void eachDrawableIdLoadsItsImage() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // The resource ids are static fields, so getInt(null) reads them without an instance.
            int id = field.getInt(null);
            assertEquals("com.alvilia.royalheroes:drawable/" + field.getName(), resources.getResourceName(id));
            assertNotNull(resources.getDrawable(id, null));
        }
    }

    @Test(expected = Resources.NotFoundException.class)
    public void idPastTheLastDrawableIsRefused() {
        resources.getDrawable(R.drawable.ouya_xiaomi_icon + 1, null);
    }

    @Test
    public void eachRawIdOpensItsFile() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            assertEquals("com.alvilia.royalheroes:raw/" + name, resources.getResourceName(id));
            try (InputStream in = resources.openRawResource(id)) {
                String head = new String(in.readNBytes(15), "ISO-8859-1");
                // "theme" is tested before "map", so a name containing both expects the PNG
                // signature; the field name is the failure message.
                assertTrue(name, head.startsWith(name.contains("theme") ? "\u0089PNG" : name.contains("map") ? "<!DOCTYPE html>" : "This app"));
            }
        }
    }
}
